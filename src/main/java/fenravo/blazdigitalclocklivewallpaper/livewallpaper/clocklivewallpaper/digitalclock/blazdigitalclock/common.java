/*
 * Collects the app's configuration strings as public static fields: a display name, a remote
 * address ending in .json, and identifiers grouped by ad format. No field is final, so any class
 * can overwrite a value at runtime and every later reader sees the change. Every value is a
 * String, including numeric-looking ones, so comparisons need equals rather than ==.
 */
package fenravo.blazdigitalclocklivewallpaper.livewallpaper.clocklivewallpaper.digitalclock.blazdigitalclock;

public class common {
    public static String setup = "1";
    public static String Acccccc = "Clock Studio";
    public static String Link = "https://config.example/settings.json";
    public static String Appid = "YOUR_ADMOB_APP_ID";
    public static String RewardedAd = "/6499/example/rewarded";
    public static String InrewardedAd = "/21775744923/example/rewarded_interstitial";
    /**
     * Holds the same text as ao33 and ao333 below, but each is a separate field, so reassigning
     * one leaves the others unchanged.
     */
    public static String AppOpen = "YOUR_APP_OPEN_AD_UNIT_ID_3";
    /**
     * One and Two, like setup, hold "1" as text rather than as a number.
     */
    public static String One = "1";
    public static String Two = "1";


    public static String tappx = "YOUR_TAPPX_KEY";
    public static String SO = "YOUR_SO_APP_ID";

    /**
     * The six rewarded fields come in pairs (rd11/rd111, rd22/rd222, rd33/rd333) and all hold the
     * same text, so choosing between them has no effect until one is reassigned.
     */
    public static String rd11 = "rewarded";
    public static String rd111 = "rewarded";
    public static String rd22 = "rewarded";
    public static String rd222 = "rewarded";
    public static String rd33 = "rewarded";
    public static String rd333 = "rewarded";


    // RI
    public static String ird11 = "rewarded_interstitial";
    public static String ird111 = "rewarded_interstitial";
    public static String ird22 = "rewarded_interstitial";
    public static String ird222 = "rewarded_interstitial";
    public static String ird33 = "rewarded_interstitial";
    public static String ird333 = "rewarded_interstitial";

    /**
     * Banner AD
     */
    public static String b11 = "YOUR_BANNER_AD_UNIT_ID_1";
    public static String b111 = "YOUR_BANNER_AD_UNIT_ID_1";
    public static String b22 = "YOUR_BANNER_AD_UNIT_ID_2";
    public static String b222 = "YOUR_BANNER_AD_UNIT_ID_2";
    public static String b33 = "YOUR_BANNER_AD_UNIT_ID_3";
    public static String b333 = "YOUR_BANNER_AD_UNIT_ID_3";
    /**
     * banner1 and banner2 repeat the text of b33 and b333 but are separate fields, so updating one
     * group does not update the other.
     */
    public static String banner1 = "YOUR_BANNER_AD_UNIT_ID_3";
    public static String banner2 = "YOUR_BANNER_AD_UNIT_ID_3";


    /**
     * Inter AD
     */
    public static String i11 = "YOUR_INTERSTITIAL_AD_UNIT_ID_1";
    public static String i111 = "YOUR_INTERSTITIAL_AD_UNIT_ID_1";
    public static String i22 = "YOUR_INTERSTITIAL_AD_UNIT_ID_2";
    public static String i222 = "YOUR_INTERSTITIAL_AD_UNIT_ID_2";
    public static String i33 = "YOUR_INTERSTITIAL_AD_UNIT_ID_3";
    public static String i333 = "YOUR_INTERSTITIAL_AD_UNIT_ID_3";
    public static String inter1 = "YOUR_ADMOB_PUBLISHER_ID/\t";
    /**
     * Repeats the text of i33 and i333.
     */
    public static String inter2 = "YOUR_INTERSTITIAL_AD_UNIT_ID_3";


    /**
     * Native AD
     */
    public static String n11 = "YOUR_NATIVE_AD_UNIT_ID_1";
    public static String n111 = "YOUR_NATIVE_AD_UNIT_ID_1";
    public static String n22 = "YOUR_NATIVE_AD_UNIT_ID_2";
    public static String n222 = "YOUR_NATIVE_AD_UNIT_ID_2";
    public static String n33 = "YOUR_NATIVE_AD_UNIT_ID_3";
    public static String n333 = "YOUR_NATIVE_AD_UNIT_ID_3";
    /**
     * nativeid and nativeid2 repeat the text of n33 and n333.
     */
    public static String nativeid = "YOUR_NATIVE_AD_UNIT_ID_3";
    public static String nativeid2 = "YOUR_NATIVE_AD_UNIT_ID_3";


    /**
     * App Open AD
     */
    public static String ao11 = "YOUR_APP_OPEN_AD_UNIT_ID_1";
    public static String ao111 = "YOUR_APP_OPEN_AD_UNIT_ID_1";
    public static String ao22 = "YOUR_APP_OPEN_AD_UNIT_ID_2";
    public static String ao222 = "YOUR_APP_OPEN_AD_UNIT_ID_2";
    public static String ao33 = "YOUR_APP_OPEN_AD_UNIT_ID_3";
    public static String ao333 = "YOUR_APP_OPEN_AD_UNIT_ID_3";
}
