/*
 * Switches one frame between its declared content children and two lazily built status panels:
 * showContent, showEmpty and showError all end in showOnly, which sets every child's visibility in
 * a single pass. The retry listener is stored in a field so it can be set before the error panel
 * exists and still reach its button when it is built.
 */
package com.veltenia.player.bqlive.mvp.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Frame that shows one state at a time: its own children (the content), an empty view, an error
 * view with a retry button. The two status views are built on first use.
 */
public class MultipleStatusView extends FrameLayout {
    /**
     * Null until the first showEmpty call, then reused on every later call.
     */
    private View mEmptyView;
    private View mErrorView;
    /**
     * Kept as a field so setOnRetryClickListener can reach the button after the error panel has
     * been built.
     */
    private Button mRetryButton;
    private OnClickListener mOnRetryClickListener;

    /**
     * Only the attribute constructor exists, so the view is meant to be inflated from a layout or
     * created with an AttributeSet.
     */
    public MultipleStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The retry button of the error view calls this listener; it may be set before or after the
     * error view is shown.
     */
    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        this.mOnRetryClickListener = onRetryClickListener;
        // Before showError has run the button is still null; the stored listener is then applied
        // when the button is built.
        if (mRetryButton != null) {
            mRetryButton.setOnClickListener(onRetryClickListener);
        }
    }

    public void showContent() {
        // Null matches no status panel, so showOnly shows every content child and hides both
        // panels.
        showOnly(null);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            TextView emptyText = new TextView(getContext());
            emptyText.setText("暂无数据");
            mEmptyView = wrap(emptyText);
            // addView appends the panel after the content children; showOnly then hides the
            // content.
            addView(mEmptyView);
        }
        showOnly(mEmptyView);
    }

    public void showError() {
        if (mErrorView == null) {
            TextView errorText = new TextView(getContext());
            errorText.setText("加载失败");
            mRetryButton = new Button(getContext());
            mRetryButton.setText("重新加载");
            // Applies a listener set earlier, or null if none has been set yet.
            mRetryButton.setOnClickListener(mOnRetryClickListener);
            mErrorView = wrap(errorText, mRetryButton);
            addView(mErrorView);
        }
        showOnly(mErrorView);
    }

    /**
     * Stacks the given views vertically, centered, in a panel that fills the frame.
     */
    private View wrap(View... children) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        for (View child : children) {
            layout.addView(child);
        }
        // Within this FrameLayout subclass, LayoutParams resolves to FrameLayout.LayoutParams,
        // which matches the parent the panel is added to.
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return layout;
    }

    /**
     * Shows the given status view and hides the other status views; with null the content
     * children are shown, otherwise they are hidden.
     */
    private void showOnly(@Nullable View statusView) {
        // Example: children [list, empty, error] with showOnly(error) give list GONE, empty GONE,
        // error VISIBLE; showOnly(null) gives list VISIBLE and both panels GONE.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A panel not yet built is null and matches no real child, so every existing child is
            // then treated as content.
            boolean isStatusView = child == mEmptyView || child == mErrorView;
            if (isStatusView) {
                child.setVisibility(child == statusView ? View.VISIBLE : View.GONE);
            } else {
                child.setVisibility(statusView == null ? View.VISIBLE : View.GONE);
            }
        }
    }
}
