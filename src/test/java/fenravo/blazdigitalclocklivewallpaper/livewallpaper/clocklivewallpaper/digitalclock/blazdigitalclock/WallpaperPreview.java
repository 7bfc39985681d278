package fenravo.blazdigitalclocklivewallpaper.livewallpaper.clocklivewallpaper.digitalclock.blazdigitalclock;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not a test: under Robolectric it does Android's part. It starts the
 * app, binds the wallpaper service, creates its engine and writes one frame of a 1080x1920 surface,
 * drawn with the stored settings, to target/wallpaper.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperPreview {
    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        ClockWallpaperService service = Robolectric.buildService(ClockWallpaperService.class).create().bind().get();
        ClockWallpaperService.ClockEngine engine = (ClockWallpaperService.ClockEngine) service.onCreateEngine();
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        engine.drawFrame(new Canvas(bitmap), 1080, 1920);
        File png = new File("target/wallpaper.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wallpaper frame written to " + png);
    }
}
