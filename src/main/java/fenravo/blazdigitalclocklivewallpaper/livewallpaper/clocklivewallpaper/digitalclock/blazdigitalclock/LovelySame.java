/*
 * Keeps every clock setting as one key in a private SharedPreferences file named LovelySame,
 * fetched anew on each call through prefs. Int choices go through get and set, so an unset key
 * reads 0, while the size, both offsets and the colour carry their own defaults. Writers use
 * apply, which updates the in-memory values at once and writes to disk later, so a read straight
 * after a set already sees the new value. The wallpaper engine calls these getters on every frame,
 * so a change shows on its next draw.
 */
package fenravo.blazdigitalclocklivewallpaper.livewallpaper.clocklivewallpaper.digitalclock.blazdigitalclock;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * The app's settings, kept in its SharedPreferences. The int choices default to 0, which means
 * shown, on or the first choice, as the Settings pop-ups write them.
 */
public class LovelySame {
    /** File names under assets/fonts/; the stored font is an index into this array. */
    public static String[] Font = {"DejaVuSans-Bold.ttf", "DejaVuSansMono.ttf", "DejaVuSerif.ttf", "DejaVuSans-ExtraLight.ttf"};

    /**
     * Every accessor reaches the file through this one name, so renaming it would make all
     * settings fall back to their defaults.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("LovelySame", Context.MODE_PRIVATE);
    }

    /**
     * A key must always be written with the type it is read with, since SharedPreferences throws
     * ClassCastException on a mismatch; clock_size is the one float key here.
     */
    private static int get(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    private static void set(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /** The display's width in pixels. */
    public static int getwidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The display's height in pixels. */
    public static int getheight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getclock_size(Context context) {
        return prefs(context).getFloat("clock_size", 3);
    }

    public static void setclock_size(Context context, float value) {
        prefs(context).edit().putFloat("clock_size", value).apply();
    }

    /**
     * The default is worked out at each read from the current display, e.g. 480 for a
     * 1920-pixel-high display, until a value is stored.
     */
    public static int getclock_space(Context context) {
        return prefs(context).getInt("clock_space", getheight(context) / 4);
    }

    public static void setclock_space(Context context, int value) {
        set(context, "clock_space", value);
    }

    /**
     * Defaults to width/4, e.g. 270 on a 1080-pixel display; the engine subtracts a quarter of its
     * surface width, so with the default on a surface as wide as the display the clock is not
     * shifted sideways.
     */
    public static int getclock_space_hori(Context context) {
        return prefs(context).getInt("clock_space_hori", getwidth(context) / 4);
    }

    public static void setclock_space_hori(Context context, int value) {
        set(context, "clock_space_hori", value);
    }

    public static int getcolor(Context context) {
        return prefs(context).getInt("color", Color.WHITE);
    }

    public static void setcolor(Context context, int value) {
        set(context, "color", value);
    }

    public static int getdate_formate(Context context) {
        return get(context, "date_formate");
    }

    public static void setdate_formate(Context context, int value) {
        set(context, "date_formate", value);
    }

    /**
     * Index into Font, stored by fontselection as the tapped row's position.
     */
    public static int getfont(Context context) {
        return get(context, "font");
    }

    public static void setfont(Context context, int value) {
        set(context, "font", value);
    }

    public static int getstyle(Context context) {
        return get(context, "style");
    }

    public static void setstyle(Context context, int value) {
        set(context, "style", value);
    }

    public static int getsecond_no_yes(Context context) {
        return get(context, "second_no_yes");
    }

    public static void setsecond_no_yes(Context context, int value) {
        set(context, "second_no_yes", value);
    }

    public static int getbat(Context context) {
        return get(context, "bat");
    }

    public static void setbat(Context context, int value) {
        set(context, "bat", value);
    }

    public static int getshowday_ofweek_not(Context context) {
        return get(context, "showday_ofweek_not");
    }

    public static void setshowday_ofweek_not(Context context, int value) {
        set(context, "showday_ofweek_not", value);
    }

    public static int getshowdate_not(Context context) {
        return get(context, "showdate_not");
    }

    public static void setshowdate_not(Context context, int value) {
        set(context, "showdate_not", value);
    }

    public static int gettime_format(Context context) {
        return get(context, "time_format");
    }

    public static void settime_format(Context context, int value) {
        set(context, "time_format", value);
    }

    /**
     * The engine's layer choice consults this only when neon is not 0: then 0 draws the glow layer
     * alone and any other value the plain clock alone.
     */
    public static int getglow(Context context) {
        return get(context, "glow");
    }

    public static void setglow(Context context, int value) {
        set(context, "glow", value);
    }

    public static int getneon(Context context) {
        return get(context, "neon");
    }

    public static void setneon(Context context, int value) {
        set(context, "neon", value);
    }

    /**
     * Only the value 1 tints the background with the clock colour; any other value leaves it
     * black.
     */
    public static int getbackground(Context context) {
        return get(context, "background");
    }

    public static void setbackground(Context context, int value) {
        set(context, "background", value);
    }
}
