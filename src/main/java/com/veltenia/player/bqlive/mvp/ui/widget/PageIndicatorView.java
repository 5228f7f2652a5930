/*
 * Draws a centred horizontal row of equal-size dots, one per page, and keeps mDots in the same
 * order as the child views so a page index maps straight to a dot. initIndicator has to run first:
 * before it there are no dots and setSelectedPage changes nothing. Each dot's background drawable
 * and its selected state are always set together.
 */
package com.veltenia.player.bqlive.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veltenia.tv.player.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of dots, one per page; the dot of the selected page uses the selected drawable.
 */
public class PageIndicatorView extends LinearLayout {
    /**
     * Holds the same ImageViews as the children, in the same order; it is the only way
     * setSelectedPage finds a dot by index.
     */
    private final List<ImageView> mDots = new ArrayList<>();
    private int mDotSize;
    private int mDotMargin;

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels; at density 2.0 each dot is 12 px square with 8 px on each side,
        // and the int cast truncates fractions.
        mDotSize = (int) (6 * density);
        mDotMargin = (int) (4 * density);
    }

    /**
     * Rebuilds the dots for count pages; the first page starts selected.
     */
    public void initIndicator(int count) {
        // Clearing both the list and the children lets a repeat call replace the row instead of
        // appending to it; a count of zero or less leaves it empty.
        mDots.clear();
        removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(mDotSize, mDotSize);
            params.leftMargin = mDotMargin;
            params.rightMargin = mDotMargin;
            dot.setLayoutParams(params);
            dot.setBackgroundResource(i == 0 ? R.drawable.shape_point_select : R.drawable.shape_point_normal);
            dot.setSelected(i == 0);
            mDots.add(dot);
            addView(dot);
        }
    }

    /**
     * Marks page as the selected one; an index with no dot leaves every dot unselected.
     */
    public void setSelectedPage(int page) {
        for (int i = 0; i < mDots.size(); i++) {
            // A negative or too-large page matches no index, so every dot falls back to the normal
            // drawable.
            mDots.get(i).setBackgroundResource(i == page ? R.drawable.shape_point_select : R.drawable.shape_point_normal);
            mDots.get(i).setSelected(i == page);
        }
    }
}
