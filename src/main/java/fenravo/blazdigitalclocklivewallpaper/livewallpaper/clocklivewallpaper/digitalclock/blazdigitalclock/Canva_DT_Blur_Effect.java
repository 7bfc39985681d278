/*
 * Renders the same layout as Canva_DT, but as a glow: each text run goes through an outer
 * BlurMaskFilter, so only the blurred halo outside the glyph shapes is painted. Each draw call
 * rereads its settings from LovelySame. The shared Paint keeps whichever mask filter was set last,
 * and that filter carries over to the text drawn after it. The first frame that shows the battery
 * registers a battery receiver, which must be dropped with release().
 */
package fenravo.blazdigitalclocklivewallpaper.livewallpaper.clocklivewallpaper.digitalclock.blazdigitalclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Canva_DT_Blur_Effect {

    Context context;
    /**
     * Recomputed on every draw; a bigger value means smaller text and smaller offsets, since both
     * divide by it.
     */
    Float unitSize;
    Paint paint;
    /**
     * Captured once at construction and used only for sizing; draw's width and height parameters
     * decide positions.
     */
    int mWidth, mHeight;
    /**
     * Updated by the receiver; it reads 0 until the first battery broadcast arrives.
     */
    int batteryLevel;
    boolean batteryRegistered;
    int screenOrientation;
    /**
     * The date setting indexes this array, so it must stay within 0..11.
     */
    String[] Date_Formate = {"d MMM yyyy", "MMM d yyyy", "yyyy MMM d", "dd-MM-yyyy", "yyyy-MM-dd", "dd-yyyy-MM", "d-MMM-yyyy", "MMM-d-yyyy", "yyyy-MMM-d", "dd:MM:yyyy", "yyyy:MM:dd", "dd:yyyy:MM"};
    /**
     * draw uses only the full weekday name at index 1.
     */
    String[] Day_Formate = {"EEE", "EEEE"};

    private BroadcastReceiver broadcastreceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra("level", -1);
            int scale = intent.getIntExtra("scale", -1);
            // Percentage from level and scale, e.g. level 80 of scale 100 gives 80; the cast
            // truncates.
            batteryLevel = (int) (((float) level / scale) * 100.0f);
        }
    };


    public Canva_DT_Blur_Effect(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        mWidth = LovelySame.getwidth(context);
        mHeight = LovelySame.getheight(context);
    }


    public void draw(Canvas canvas, int height, int width) {

        // Loaded from assets each frame, so the font index from LovelySame must be valid for
        // LovelySame.Font.
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/" + LovelySame.Font[LovelySame.getfont(context)]);
        paint.setTypeface(typeFace);

        // Example: mHeight 2400, mWidth 1080 and clock size 1 give 1080 / 1.3 ≈ 830.8 and 2400 /
        // 830.8 ≈ 2.89, so the digits are about 1080 / 2.89 ≈ 374 px.
        unitSize = (float) (mHeight / (mWidth / (1.3 * LovelySame.getclock_size(context))));

        // No style is set in this class, so the paint keeps its default fill style.
        paint.setColor(LovelySame.getcolor(context));

        // Portrait only when width < height; a square surface counts as landscape.
        screenOrientation = getScreenOrientation(width, height);

        // Balanced by the final restore, so the translation stays local to this frame.
        canvas.save();
        // Shift left by width/(7*unitSize) and up by height / 4 in integer arithmetic; landscape
        // rises another eighth of the height.
        canvas.translate(-(width / (7 * unitSize)), -(height / 4));
        if (screenOrientation != 0) {
            canvas.translate(0, -(height / 8));
        }

        canvas.save();
        // 0 selects 12-hour digits with an AM/PM marker; anything else selects 24-hour digits
        // only.
        if (LovelySame.gettime_format(context) == 0) {

            paint.setTextSize(mWidth / unitSize);
            // Radius 14 halos the large digits; the smaller marker and seconds use radius 7.
            paint.setMaskFilter(new BlurMaskFilter(14, BlurMaskFilter.Blur.OUTER));
            if (screenOrientation == 0) {
                canvas.drawText(Get("hh:mm"), width / 2, height / 2, paint);
            } else {
                canvas.drawText(Get("hh:mm"), width / 2, height / 2, paint);
            }

            paint.setTextSize((mWidth / (4 * unitSize)));
            paint.setMaskFilter(new BlurMaskFilter(7, BlurMaskFilter.Blur.OUTER));
            if (screenOrientation == 0) {
                canvas.drawText(Get("a"), (float) ((width / 2) + (width / (0.65 * unitSize))), (height / 2) - (width / (2 * unitSize)), paint);
            } else {
                canvas.drawText(Get("a"), (float) ((width / 2) + (width / (1.1 * unitSize))), (float) ((height / 2) - (width / (3.5 * unitSize))), paint);
            }
        } else {

            paint.setTextSize(mWidth / unitSize);
            paint.setMaskFilter(new BlurMaskFilter(14, BlurMaskFilter.Blur.OUTER));
            if (screenOrientation == 0) {
                canvas.drawText(Get("HH:mm"), width / 2, height / 2, paint);
            } else {
                canvas.drawText(Get("HH:mm"), width / 2, height / 2, paint);
            }
        }

        // Seconds appear at a quarter of the digit size, right of the time on its baseline.
        if (LovelySame.getsecond_no_yes(context) == 0) {
            paint.setTextSize((mWidth / (4 * unitSize)));
            paint.setMaskFilter(new BlurMaskFilter(7, BlurMaskFilter.Blur.OUTER));
            if (screenOrientation == 0) {
                canvas.drawText(Get("ss"), (float) ((width / 2) + (width / (0.65 * unitSize))), height / 2, paint);
            } else {
                canvas.drawText(Get("ss"), (float) ((width / 2) + (width / (1.1 * unitSize))), height / 2, paint);
            }
        }
        if (LovelySame.getbat(context) == 0) {
            // No filter is set here, so the battery text reuses the last one: radius 7 if seconds
            // or the AM/PM marker were drawn, otherwise 14 from the 24-hour digits.
            paint.setTextSize(mWidth / (3 * unitSize));
            // Register only once; the flag stops duplicate registrations and is what release()
            // checks.
            if (!batteryRegistered) {
                IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                context.registerReceiver(broadcastreceiver, iFilter);
                batteryRegistered = true;
            }
            if (screenOrientation == 0) {
                // Placed right of centre, on the same row as the weekday.
                canvas.drawText(batteryLevel + "%", (width / 2) + width / (unitSize * 1.0f), (float) ((height / 2) - (width / (1.3 * unitSize))), paint);
            } else {
                canvas.drawText(batteryLevel + "%", (float) ((width / 2) + (width / (2.2 * unitSize))), (float) ((height / 2) - (width / (2.4 * unitSize))), paint);
            }
        }
        canvas.restore();

        if (LovelySame.getshowday_ofweek_not(context) == 0) {
            // With the battery shown, the weekday shifts left by width/(3.5*unitSize) to share the
            // row; without it, the weekday is centred.
            if (LovelySame.getbat(context) == 0) {
                paint.setTextSize(mWidth / (3 * unitSize));
                if (screenOrientation == 0) {
                    canvas.drawText(Get(Day_Formate[1]), (float) ((width / 2) - (width / (3.5 * unitSize))), (float) ((height / 2) - (width / (1.3 * unitSize))), paint);
                } else {
                    canvas.drawText(Get(Day_Formate[1]), (float) ((width / 2) - (width / (3.5 * unitSize))), (float) ((height / 2) - (width / (2.4 * unitSize))), paint);
                }
            } else {
                paint.setTextSize(mWidth / (3 * unitSize));
                if (screenOrientation == 0) {
                    canvas.drawText(Get(Day_Formate[1]), width / 2, (float) ((height / 2) - (width / (1.3 * unitSize))), paint);
                } else {
                    canvas.drawText(Get(Day_Formate[1]), width / 2, (float) ((height / 2) - (width / (2.4 * unitSize))), paint);
                }
            }
        }

        // The date is centred under the time, in the pattern picked in the settings.
        if (LovelySame.getshowdate_not(context) == 0) {
            paint.setTextSize(mWidth / (3 * unitSize));
            if (screenOrientation == 0) {
                canvas.drawText(Get(Date_Formate[LovelySame.getdate_formate(context)]), width / 2, (float) ((height / 2) + (width / (2.5 * unitSize))), paint);
            } else {
                canvas.drawText(Get(Date_Formate[LovelySame.getdate_formate(context)]), width / 2, (float) ((height / 2) + (width / (4.4 * unitSize))), paint);
            }
        }
        canvas.restore();
    }

    /** Unregisters the battery receiver that the first frame showing the battery registered. */
    public void release() {
        // A second call does nothing, and a later draw can register again.
        if (batteryRegistered) {
            context.unregisterReceiver(broadcastreceiver);
            batteryRegistered = false;
        }
    }

    /**
     * A new SimpleDateFormat is built per call from the pattern and uses the default locale.
     */
    private String Get(String s) {
        SimpleDateFormat sdf = new SimpleDateFormat(s);
        return sdf.format(Calendar.getInstance().getTime());
    }

    public int getScreenOrientation(int width, int height) {
        return width < height ? 0 : 1;
    }
}
