/*
 * Robolectric checks of the wallpaper engine and the launcher. Most tests call drawFrame on a
 * bitmap-backed canvas: the ShadowCanvas text history gives the strings drawn and their paints,
 * and under NATIVE graphics the pixels give the clock's place and the background. Settings are
 * written through LovelySame on the application context first, since the engine reads them each
 * frame.
 */
package fenravo.blazdigitalclocklivewallpaper.livewallpaper.clocklivewallpaper.digitalclock.blazdigitalclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The engine is an inner class, so it comes from a service set up by Robolectric; each test
     * gets its own.
     */
    private final ClockWallpaperService.ClockEngine engine =
            (ClockWallpaperService.ClockEngine) Robolectric.setupService(ClockWallpaperService.class).onCreateEngine();

    private Canvas frame(Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        engine.drawFrame(canvas, bitmap.getWidth(), bitmap.getHeight());
        return canvas;
    }

    private ShadowCanvas frame() {
        return shadowOf(frame(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
    }

    private static List<String> texts(ShadowCanvas canvas) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) {
            texts.add(canvas.getDrawnTextEvent(i).text);
        }
        return texts;
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    @Test
    public void defaultFrameDrawsEveryPieceOnGlowAndPlainLayers() {
        // Sticky, so anything registering for battery changes during drawing still receives level
        // 57 of scale 100, expected below as 57%.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 57).putExtra("scale", 100));
        frame();
        // Only the second frame is checked, after the looper has run whatever the first frame
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowCanvas canvas = frame();
        List<String> texts = texts(canvas);
        assertEquals(12, texts.size());
        assertTrue(texts.get(2), texts.get(2).matches("[0-5][0-9]"));
        // Each layer draws time, AM/PM, seconds, battery, weekday and date; the seconds are
        // checked by pattern since they can tick between frames.
        assertEquals(List.of(now("hh:mm"), now("a"), texts.get(2), "57%", now("EEEE"), now("d MMM yyyy")), texts.subList(0, 6));
        // Both passes draw the same six strings.
        assertEquals(texts.subList(0, 6), texts.subList(6, 12));
        // Neon: the glow layer first, the plain clock over it.
        assertNotNull(canvas.getDrawnTextEvent(0).paint.getMaskFilter());
        assertNull(canvas.getDrawnTextEvent(11).paint.getMaskFilter());
    }

    @Test
    public void batteryReceiversRegisterOnceAndGoWithTheEngine() {
        frame();
        frame();
        // Two receivers after two frames shows a second frame adds none; onDestroy must unregister
        // them all.
        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
        engine.onDestroy();
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
    }

    @Test
    public void hiddenPiecesAndLayersFollowTheSettings() {
        LovelySame.settime_format(app, 1);
        LovelySame.setsecond_no_yes(app, 1);
        LovelySame.setbat(app, 1);
        LovelySame.setshowdate_not(app, 1);
        LovelySame.setneon(app, 1);
        // With neon 1 and glow 0 only the glow layer draws, and with 24-hour time and seconds,
        // battery and date off, just time and weekday remain.
        ShadowCanvas glowOnly = frame();
        assertEquals(List.of(now("HH:mm"), now("EEEE")), texts(glowOnly));
        assertNotNull(glowOnly.getDrawnTextEvent(0).paint.getMaskFilter());

        LovelySame.setshowday_ofweek_not(app, 1);
        LovelySame.setdate_formate(app, 4);
        LovelySame.setshowdate_not(app, 0);
        LovelySame.setglow(app, 1);
        // Glow 1 under neon 1 switches to the plain layer alone, and date pattern 4 is yyyy-MM-dd.
        ShadowCanvas plain = frame();
        assertEquals(List.of(now("HH:mm"), now("yyyy-MM-dd")), texts(plain));
        assertNull(plain.getDrawnTextEvent(0).paint.getMaskFilter());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void backgroundAndPositionFollowTheSettings() {
        LovelySame.setsecond_no_yes(app, 1);
        LovelySame.setbat(app, 1);
        LovelySame.setshowday_ofweek_not(app, 1);
        LovelySame.setshowdate_not(app, 1);
        LovelySame.setneon(app, 1);
        LovelySame.setglow(app, 1);
        // Only the time is left, on the plain layer, so the first lit pixel marks where the clock
        // begins.
        Bitmap bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        frame(bitmap);
        assertEquals(Color.BLACK, bitmap.getPixel(0, 0));
        int[] at = firstLit(bitmap);

        // Offsets are read back before adding, so this holds whatever the display-derived defaults
        // are; the engine translates by both, so the lit area moves exactly 30 right and 40 down.
        LovelySame.setclock_space(app, LovelySame.getclock_space(app) + 40);
        LovelySame.setclock_space_hori(app, LovelySame.getclock_space_hori(app) + 30);
        frame(bitmap);
        int[] moved = firstLit(bitmap);
        assertEquals(at[0] + 30, moved[0]);
        assertEquals(at[1] + 40, moved[1]);

        // Background 1 washes the whole canvas with the default white at a quarter of its alpha,
        // so even the corner turns grey.
        LovelySame.setbackground(app, 1);
        frame(bitmap);
        assertNotEquals(Color.BLACK, bitmap.getPixel(0, 0));
    }

    /** The leftmost column and the topmost row that hold a non-black pixel. */
    private static int[] firstLit(Bitmap bitmap) {
        // Starts past the far edges, so a bitmap with nothing lit returns its width and height.
        int[] at = {bitmap.getWidth(), bitmap.getHeight()};
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Column and row are tracked apart, so the result may be a corner no lit pixel
                // sits on.
                if (bitmap.getPixel(x, y) != Color.BLACK) {
                    at[0] = Math.min(at[0], x);
                    at[1] = Math.min(at[1], y);
                }
            }
        }
        return at;
    }

    @Test
    public void visibleEngineRedrawsEverySecondUntilHidden() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        engine.onVisibilityChanged(true);
        // Becoming visible draws at once and posts the next draw 1000 ms ahead on the main looper.
        assertEquals(SystemClock.uptimeMillis() + 1000, looper.getNextScheduledTaskTime().toMillis());
        engine.onVisibilityChanged(false);
        // Hiding removes the pending draw, leaving nothing scheduled.
        assertEquals(0, looper.getNextScheduledTaskTime().toMillis());
    }

    @Test
    public void launcherOpensTheChooserOnThisWallpaper() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.Set_Wallpaper).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.getAction());
        assertEquals(new ComponentName(main, ClockWallpaperService.class),
                started.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }
}
