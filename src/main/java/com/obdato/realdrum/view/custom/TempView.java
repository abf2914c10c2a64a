/*
 * Turns finger drags round the knob's centre into tempo steps. setTemp sets the range and value,
 * and setAngleRate the degrees per step. setCanRotate(true) is needed before touches are taken.
 * onDraw and onTouchEvent share temp and angleRate, so a drag redraws the knob as it goes.
 */
package com.obdato.realdrum.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obdato.realdrum.R;

/**
 * Tempo knob: btn_rotate over btn_rotate_shadow, turned angleRate degrees per tempo step from min,
 * with the tempo written in its middle. Dragging round it turns it within min..max; the new tempo
 * is reported once, when the finger lifts, if it changed.
 */
public class TempView extends View {

    public interface OnTempChangeListener {
        void onTempChange(int temp);
    }

    private final Drawable knob;
    private final Drawable shadow;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int angleRate = 1;
    private int minTemp;
    private int maxTemp;
    private int temp;
    private boolean canRotate;
    private OnTempChangeListener listener;
    /**
     * Tempo when the finger went down; each move recomputes temp from it, and the lift compares
     * against it.
     */
    private int downTemp;
    private float lastAngle;
    /**
     * Signed degrees turned since the finger went down, never clamped, so turning past a limit
     * must be undone before temp moves back.
     */
    private float turned;

    public TempView(Context context, AttributeSet attrs) {
        super(context, attrs);
        knob = ContextCompat.getDrawable(context, R.drawable.btn_rotate);
        shadow = ContextCompat.getDrawable(context, R.drawable.btn_rotate_shadow);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAngleRate(int angleRate) {
        this.angleRate = angleRate;
    }

    /**
     * current is stored as given, without clamping it to min..max.
     */
    public void setTemp(int min, int max, int current) {
        minTemp = min;
        maxTemp = max;
        temp = current;
        invalidate();
    }

    public void setCanRotate(boolean canRotate) {
        this.canRotate = canRotate;
    }

    public void setOnTempChangeListener(OnTempChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight());
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        shadow.setBounds(left, top, left + size, top + size);
        shadow.draw(canvas);
        canvas.save();
        // For example, min 40, temp 100 and angleRate 3 turn the knob 180 degrees.
        canvas.rotate((temp - minTemp) * angleRate, getWidth() / 2f, getHeight() / 2f);
        knob.setBounds(left, top, left + size, top + size);
        knob.draw(canvas);
        canvas.restore();
        textPaint.setTextSize(size / 4f);
        // The baseline is lowered by a tenth of the knob's size so that the digits sit near the
        // centre.
        canvas.drawText(String.valueOf(temp), getWidth() / 2f, getHeight() / 2f + size / 10f, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canRotate) {
            // Returning false leaves the touch to the parent view.
            return false;
        }
        // Angle of the finger round the centre, in -180..180, with 0 to the right and growing
        // clockwise because y grows downward.
        float angle = (float) Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTemp = temp;
                turned = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // The step across the -180/180 line is taken the short way round.
                float step = angle - lastAngle;
                // For example, lastAngle 170 and angle -175 give -345, which becomes +15.
                if (step > 180) {
                    step -= 360;
                } else if (step < -180) {
                    step += 360;
                }
                turned += step;
                // The cast truncates toward zero: with angleRate 3, 10 degrees adds 3 steps and -5
                // degrees subtracts 1.
                temp = Math.max(minTemp, Math.min(maxTemp, downTemp + (int) (turned / angleRate)));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (temp != downTemp && listener != null) {
                    listener.onTempChange(temp);
                }
                break;
            default:
                break;
        }
        // Stored after every event, so on the first move lastAngle holds the angle where the
        // finger went down.
        lastAngle = angle;
        // Consuming the down event makes the move and up events arrive here.
        return true;
    }
}
