// Stand-in for the interstitial and native ads of the outside ad library gms.adx.monetize; it
// shows no ad.
package gms.adx.monetize;

import android.content.Context;
import android.widget.RelativeLayout;

public class Interstitial_Ads {
    public void Native(Context context, RelativeLayout layout, int i1, int i2, int i3, int i4) {
    }

    public void Increase_Ads(Context context) {
    }

    public void Pre_Interstial_Show(Context context) {
    }

    public void Pre_Interstial_Show_End(Context context) {
    }
}
