// Stand-in for the app-open ad manager of the outside ad library gms.adx.monetize; it shows no ad.
package gms.adx.monetize;

import android.app.Application;

public class AppOpenManager_New {
    public AppOpenManager_New(Application application, String s1, String s2, String s3, String s4, String s5) {
    }
}
