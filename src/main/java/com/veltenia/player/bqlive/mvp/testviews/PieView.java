/*
 * Custom view that draws a pie chart from a list of PieSlice. setData stores the list, computes
 * each slice's colour, share and sweep angle, and requests a redraw. onDraw then draws the wedges
 * one after another around the view's centre, starting at startAngle, with the size taken from
 * onSizeChanged.
 */
package com.veltenia.player.bqlive.mvp.testviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class PieView extends View {
    /**
     * Nine colours handed out by slice index, wrapping with modulo.
     */
    private int[] colors = new int[]{0xffccff00, 0xff6495ed, 0xffe32636, 0xff800000, 0xff808000, 0xffff8c69,
            0xff808080, 0xffe6b800, 0xff7cfc00};
    private ArrayList<PieSlice> slices;
    private float startAngle = 0;

    private Paint paint;
    private PointF origin;
    private PointF anchor;
    private float boxSize;
    private float boxGap;

    private int width;
    private int height;

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        origin = new PointF(20, 20);
        anchor = new PointF(origin.x, origin.y);
        boxSize = 20;
        boxGap = 10;

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    private void layoutSlices(ArrayList<PieSlice> src) {
        if (src == null || src.size() == 0) {
            return;
        }
        float sum = 0;
        for (int i = 0; i < src.size(); i++) {
            PieSlice slice = src.get(i);
            sum += slice.getValue();
            // Index 9 wraps to colors[0], so with more than nine slices the colours repeat.
            slice.setColor(colors[i % (colors.length)]);
        }
        for (int i = 0; i < src.size(); i++) {
            PieSlice slice = src.get(i);
            float percentage = slice.getValue() / sum;
            slice.setPercent(percentage);
            // For example, values 1, 1 and 2 give a sum of 4, shares of 0.25, 0.25 and 0.5, and
            // angles of 90, 90 and 180.
            slice.setAngle(percentage * 360);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (slices == null) {
            return;
        }

        // A local copy, so the field is not advanced and every redraw starts at the same angle.
        float startAngle = this.startAngle;

        canvas.translate(width / 2, height / 2);

        // Division happens in int first: for 1080x1920, 540 * 0.8 gives 432.
        float radius = (float) (Math.min(width, height) / 2 * 0.8);
        RectF rect = new RectF(-radius, -radius, radius, radius);

         for (int i = 0; i < slices.size(); i++) {
            PieSlice slice = slices.get(i);
            paint.setColor(slice.getColor());
            // useCenter true closes each arc to the centre, making a wedge; each wedge starts
            // where the previous one ended.
            canvas.drawArc(rect, startAngle, slice.getAngle(), true, paint);
            startAngle += slice.getAngle();

            canvas.save();
            // Moves back to the top-left corner for the legend; restore below undoes this so the
            // next arc stays centred.
            canvas.translate(-width / 2, -height / 2);
            // legend box for the slice, not drawn
            RectF rectF = new RectF(anchor.x, anchor.y, anchor.x + boxSize, anchor.y + boxSize);

            canvas.restore();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

    public void setData(ArrayList<PieSlice> slices) {
        this.slices = slices;
        layoutSlices(this.slices);
        invalidate();
    }

    public void setStartAngle(int degree) {
        this.startAngle = degree;
        invalidate();
    }
}
