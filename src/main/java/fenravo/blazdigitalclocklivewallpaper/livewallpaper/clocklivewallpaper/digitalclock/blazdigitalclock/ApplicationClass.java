/*
 * Constructs an AppOpenManager_New with the application and fixed string arguments once per
 * process start, right after super.onCreate().
 */
package fenravo.blazdigitalclocklivewallpaper.livewallpaper.clocklivewallpaper.digitalclock.blazdigitalclock;

import android.app.Application;

import gms.adx.monetize.AppOpenManager_New;

public class ApplicationClass extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager_New(this,"Settings","", "","","");
    }
}
