package fenravo.blazdigitalclocklivewallpaper.livewallpaper.clocklivewallpaper.digitalclock.blazdigitalclock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * The live wallpaper. While it is visible, its engine draws the clock once a second with the
 * stored settings.
 */
public class ClockWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new ClockEngine();
    }

    class ClockEngine extends Engine {
        private final Context context = ClockWallpaperService.this;
        private final Canva_DT clock = new Canva_DT(context);
        private final Canva_DT_Blur_Effect glow = new Canva_DT_Blur_Effect(context);
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable drawRunner = new Runnable() {
            @Override
            public void run() {
                draw();
            }
        };
        private boolean visible;

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                draw();
            } else {
                handler.removeCallbacks(drawRunner);
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            draw();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            visible = false;
            handler.removeCallbacks(drawRunner);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            clock.release();
            glow.release();
        }

        /** Draws one frame on the surface, then the next one a second later while visible. */
        private void draw() {
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                Rect frame = holder.getSurfaceFrame();
                drawFrame(canvas, frame.width(), frame.height());
                holder.unlockCanvasAndPost(canvas);
            }
            handler.removeCallbacks(drawRunner);
            if (visible) {
                handler.postDelayed(drawRunner, 1000);
            }
        }

        /**
         * Draws the background and the clock onto a canvas of the given size. Both position bars'
         * defaults (a quarter of the display) leave the clock where the drawers centre it.
         */
        void drawFrame(Canvas canvas, int width, int height) {
            canvas.drawColor(Color.BLACK);
            if (LovelySame.getbackground(context) == 1) {
                // A quarter of the clock colour's opacity over black keeps the clock readable.
                int color = LovelySame.getcolor(context);
                canvas.drawColor(Color.argb(Color.alpha(color) / 4, Color.red(color), Color.green(color), Color.blue(color)));
            }
            canvas.save();
            canvas.translate(LovelySame.getclock_space_hori(context) - width / 4, LovelySame.getclock_space(context));
            if (LovelySame.getneon(context) == 0) {
                glow.draw(canvas, height, width);
                clock.draw(canvas, height, width);
            } else if (LovelySame.getglow(context) == 0) {
                glow.draw(canvas, height, width);
            } else {
                clock.draw(canvas, height, width);
            }
            canvas.restore();
        }
    }
}
