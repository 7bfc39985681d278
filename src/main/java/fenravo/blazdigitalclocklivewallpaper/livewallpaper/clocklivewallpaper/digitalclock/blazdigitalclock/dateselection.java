/*
 * Lists the twelve entries of Date_Formate and, when one is tapped, stores its position through
 * LovelySame.setdate_formate and closes the screen.
 */
package fenravo.blazdigitalclocklivewallpaper.livewallpaper.clocklivewallpaper.digitalclock.blazdigitalclock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.RelativeLayout;

public class dateselection extends Activity {
	ListView list, List;
	/**
	 * Only the index is stored, not the pattern, so reordering or inserting entries changes which
	 * format an already saved index selects.
	 */
	String[] Date_Formate = { 
			"d MMM yyyy",
			"MMM d yyyy",
			"yyyy MMM d",
			"dd-MM-yyyy",
			"yyyy-MM-dd",
			"dd-yyyy-MM",
			"d-MMM-yyyy",
			"MMM-d-yyyy",  
			"yyyy-MMM-d",
			"dd:MM:yyyy",      
			"yyyy:MM:dd",
			"dd:yyyy:MM"
			};
	Context cont = this;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.date_selection);
		MainActivity.interstitial.Native(cont, (RelativeLayout)findViewById(R.id.Ads_Layout), 2, 10, 0, 0);
		CustomList adapter = new CustomList(dateselection.this, Date_Formate);
		list = (ListView) findViewById(R.id.List);
		list.setAdapter(adapter);

		list.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position is the tapped row's index, so tapping the first entry stores 0.
				LovelySame.setdate_formate(cont, position);
				finish();
			}
		});
	}
	@Override
	public void onBackPressed(){
		// Leaving with back calls Increase_Ads, while choosing a format finishes the screen
		// without that call.
		super.onBackPressed();
		MainActivity.interstitial.Increase_Ads(cont);
	}
}
