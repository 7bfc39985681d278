/*
 * Paints a digital clock as text onto a caller's canvas: the time, an optional AM/PM marker,
 * seconds, battery percentage, weekday name and date. Every draw call rereads font, size, style,
 * colour and visibility settings from LovelySame, so a changed setting shows on the next frame
 * without rebuilding the object. One Paint is reused and changed on each call. The first frame
 * that shows the battery registers a battery receiver, and it stays registered until release() is
 * called, so the owner must call release() when drawing stops.
 */
package fenravo.blazdigitalclocklivewallpaper.livewallpaper.clocklivewallpaper.digitalclock.blazdigitalclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Canva_DT {

    Context context;
    /**
     * Scale divisor recomputed on every draw; a larger value gives smaller text and tighter
     * offsets, because sizes and offsets divide by it.
     */
    Float unitSize;
    Paint paint;
    /**
     * Read once in the constructor and used only for text sizes and unitSize; positions come from
     * the width and height passed to draw.
     */
    int mWidth, mHeight;
    /**
     * Written by the battery receiver; it stays 0 until the first broadcast arrives.
     */
    int batteryLevel;
    boolean batteryRegistered;
    int screenOrientation;
    /**
     * Indexed by LovelySame.getdate_formate, so that setting must lie in 0..11.
     */
    String[] Date_Formate = {"d MMM yyyy","MMM d yyyy","yyyy MMM d","dd-MM-yyyy","yyyy-MM-dd","dd-yyyy-MM","d-MMM-yyyy","MMM-d-yyyy","yyyy-MMM-d","dd:MM:yyyy","yyyy:MM:dd","dd:yyyy:MM"};
    /**
     * Only index 1, the full weekday name, is used by draw.
     */
    String[] Day_Formate = {"EEE","EEEE"};

    private BroadcastReceiver broadcastreceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            int level = intent.getIntExtra("level", -1);
            int scale = intent.getIntExtra("scale", -1);
            // Turns level over scale into a percentage, e.g. level 45 and scale 100 give 45; the
            // int cast drops any fraction.
            batteryLevel = (int) (((float) level / scale) * 100.0f);
        }
    };

    public Canva_DT(Context context) {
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

        // The typeface is loaded from assets on every frame, so a font change applies at once; the
        // font index must be valid for LovelySame.Font.
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/" + LovelySame.Font[LovelySame.getfont(context)]);
        paint.setTypeface(typeFace);

        // Example: mHeight 1920, mWidth 1080 and clock size 2 give 1080 / 2.6 ≈ 415.4, then 1920 /
        // 415.4 ≈ 4.62, so the main digits are about 1080 / 4.62 ≈ 234 px; a larger clock size
        // raises unitSize and shrinks the text.
        unitSize = (float) (mHeight / (mWidth / (1.3 * LovelySame.getclock_size(context))));

        // Style 0 draws outlined glyphs with rounded joins and caps, with a stroke one fifth of
        // unitSize wide; any other value fills them.
        if (LovelySame.getstyle(context) == 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(unitSize / 5f);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }

        paint.setColor(LovelySame.getcolor(context));

        // Only width < height yields 0, so a square surface is treated as landscape.
        screenOrientation = getScreenOrientation(width, height);

        // This outer save is matched by the final restore, so the shifts below do not leak into
        // the caller's canvas.
        canvas.save();
        // Moves everything left by width/(7*unitSize) and up by a quarter of the height (integer
        // division); landscape moves up a further eighth.
        canvas.translate(-(width / (7 * unitSize)), -(height / 4));

        if (screenOrientation != 0) {
            canvas.translate(0, -(height / 8));
        }

        canvas.save();
        // Format 0 draws 12-hour digits plus a quarter-size AM/PM marker above and to the right;
        // any other value draws 24-hour digits with no marker.
        if (LovelySame.gettime_format(context) == 0) {

            // Both orientation branches draw at the same centre; width / 2 and height / 2 are
            // integer divisions.
            paint.setTextSize(mWidth / unitSize);
            if (screenOrientation == 0) {
                canvas.drawText(Get("hh:mm"), width / 2, height / 2, paint);
            } else {
                canvas.drawText(Get("hh:mm"), width / 2, height / 2, paint);
            }

            paint.setTextSize((mWidth / (4 * unitSize)));
            if (screenOrientation == 0) {
                canvas.drawText(Get("a"), (float) ((width / 2) + (width / (0.65 * unitSize))), (height / 2) - (width / (2 * unitSize)), paint);
            } else {
                canvas.drawText(Get("a"), (float) ((width / 2) + (width / (1.1 * unitSize))), (float) ((height / 2) - (width / (3.5 * unitSize))), paint);
            }
        } else {

            paint.setTextSize(mWidth / unitSize);
            if (screenOrientation == 0) {
                canvas.drawText(Get("HH:mm"), width / 2, height / 2, paint);
            } else {
                canvas.drawText(Get("HH:mm"), width / 2, height / 2, paint);
            }
        }

        // Setting 0 shows seconds at a quarter of the digit size, on the time's baseline and at
        // the same x as the AM/PM marker.
        if (LovelySame.getsecond_no_yes(context) == 0) {
            paint.setTextSize((mWidth / (4 * unitSize)));
            if (screenOrientation == 0) {
                canvas.drawText(Get("ss"), (float) ((width / 2) + (width / (0.65 * unitSize))), height / 2, paint);
            } else {
                canvas.drawText(Get("ss"), (float) ((width / 2) + (width / (1.1 * unitSize))), height / 2, paint);
            }
        }

        if (LovelySame.getbat(context) == 0) {
            paint.setTextSize(mWidth / (3 * unitSize));
            // The flag keeps later frames from registering a second time and tells release() there
            // is something to unregister.
            if (!batteryRegistered) {
                IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
                context.registerReceiver(broadcastreceiver, iFilter);
                batteryRegistered = true;
            }
            if (screenOrientation == 0) {
                // The percentage sits right of centre, on the same row as the weekday.
                canvas.drawText(batteryLevel + "%", (width / 2) + width / (unitSize * 1.0f), (float) ((height / 2) - (width / (1.3 * unitSize))), paint);
            } else {
                canvas.drawText(batteryLevel + "%", (float) ((width / 2) + (width / (2.2 * unitSize))), (float) ((height / 2) - (width / (2.4 * unitSize))), paint);
            }
        }
        canvas.restore();

        if (LovelySame.getshowday_ofweek_not(context) == 0) {
            // When the battery is shown, the weekday moves left by width/(3.5*unitSize) to share
            // its row; otherwise it is centred.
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

        // The date is centred below the time, in the pattern chosen in the settings.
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
        // The flag makes a repeated call do nothing and lets a later draw register again.
        if (batteryRegistered) {
            context.unregisterReceiver(broadcastreceiver);
            batteryRegistered = false;
        }
    }

    /**
     * Formats the current moment with the given pattern in the default locale; an invalid pattern
     * makes the SimpleDateFormat constructor throw IllegalArgumentException during draw.
     */
    private String Get(String s) {
        SimpleDateFormat sdf = new SimpleDateFormat(s);
        return sdf.format(Calendar.getInstance().getTime());
    }

    public int getScreenOrientation(int width, int height) {
        return width < height ? 0 : 1;
    }
}
