/*
 * Test view that draws a black circle path and a blue path derived from it, in a y-up coordinate
 * system centred on the view, using the size kept by onSizeChanged.
 */
package com.veltenia.player.bqlive.mvp.testviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class MyPath extends View {
    private Paint paint;
    private int width, height;

    public MyPath(Context context) {
        super(context);
        initPaint();
    }


    public MyPath(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(10f);
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Integer halves of the size: a 1080x1920 view moves the origin to (540, 960), and before
        // the first onSizeChanged both values are 0.
        canvas.translate(width / 2, height / 2);
        // Flips the y axis so positive y points up.
        canvas.scale(1, -1);

        Path p = new Path();
        p.addCircle(0, 0, 100, Path.Direction.CW);
        Path square = new Path();
        square.addRect(-200, -200, 200, 200, Path.Direction.CW);
        // Offset with a destination copies p, moved 300 right, into square and replaces the
        // rectangle; p itself stays at the origin.
        p.offset(300, 0, square);

        paint.setColor(Color.BLACK);
        canvas.drawPath(p, paint);

        paint.setColor(Color.BLUE);
        canvas.drawPath(square, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }
}
