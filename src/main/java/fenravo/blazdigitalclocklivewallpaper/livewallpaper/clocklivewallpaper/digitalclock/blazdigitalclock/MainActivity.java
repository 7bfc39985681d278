package fenravo.blazdigitalclocklivewallpaper.livewallpaper.clocklivewallpaper.digitalclock.blazdigitalclock;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import gms.adx.monetize.Interstitial_Ads;

/**
 * Launcher screen: opens the system's live-wallpaper chooser on this wallpaper, and opens
 * Settings. The screens share its typeface and its ad object.
 */
public class MainActivity extends Activity {
	public static Typeface typeface;
	// Created here, not in onCreate, so that Settings also works when it is opened first.
	public static Interstitial_Ads interstitial = new Interstitial_Ads();

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		typeface = Typeface.createFromAsset(getAssets(), "fonts/" + LovelySame.Font[0]);

		findViewById(R.id.Set_Wallpaper).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(MainActivity.this, ClockWallpaperService.class));
				startActivity(intent);
			}
		});

		findViewById(R.id.Open_Settings).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, Settings.class));
			}
		});
	}
}
