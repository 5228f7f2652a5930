/*
 * Data for one pie wedge: the caller sets value, and PieView.layoutSlices fills in color, percent
 * and angle from all slices' values; percent has a setter but no getter.
 */
package com.veltenia.player.bqlive.mvp.testviews;

public class PieSlice {
    private float value;
    private int color;

    private float percent;
    private float angle;

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
