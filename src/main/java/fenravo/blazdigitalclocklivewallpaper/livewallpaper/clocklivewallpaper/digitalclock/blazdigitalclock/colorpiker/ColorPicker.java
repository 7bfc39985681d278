/*
 * Draws a ring of fully saturated hues around a disc filled with the current colour, and turns a
 * touch outside the disc into the hue at the touch's angle. setColor both stores and redraws, so a
 * touch and an outside caller end up drawn the same way.
 */
package fenravo.blazdigitalclocklivewallpaper.livewallpaper.clocklivewallpaper.digitalclock.blazdigitalclock.colorpiker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ring of hues with the chosen colour in its middle. Touching the ring picks the hue under the
 * finger; the middle picks nothing.
 */
public class ColorPicker extends View {
    /**
     * Red at both ends closes the sweep, and seven evenly spread stops put each colour at the
     * angle of its HSV hue, 60 degrees apart.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED};
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.WHITE;

    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public int getColor() {
        return color;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        ringPaint.setStrokeWidth(radius() / 4);
        ringPaint.setShader(new SweepGradient(w / 2f, h / 2f, HUES, null));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, radius() * 7 / 8, ringPaint);
        centerPaint.setColor(color);
        canvas.drawCircle(cx, cy, radius() / 2, centerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        // Anything farther than half the radius picks, corners included; e.g. in a 240-pixel
        // square a touch at (235, 120) gives dx 115, dy 0, angle 0 and so red.
        if (Math.hypot(dx, dy) > radius() / 2) {
            // Angles grow clockwise from three o'clock, as the sweep of hues does.
            float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
            setColor(Color.HSVToColor(new float[]{hue, 1, 1}));
        }
        return true;
    }
}
