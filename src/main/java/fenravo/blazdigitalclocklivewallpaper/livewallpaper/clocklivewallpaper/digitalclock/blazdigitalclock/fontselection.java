/*
 * Shows one list row per entry of LovelySame.Font, each with a sample time drawn in that font and
 * the file name beside it. A tap stores the row's position as the font index and finishes the
 * screen; Back leaves the setting alone and calls the ad object's Increase_Ads.
 */
package fenravo.blazdigitalclocklivewallpaper.livewallpaper.clocklivewallpaper.digitalclock.blazdigitalclock;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Lists the fonts, each row a sample in its own face. Tapping one stores its position and closes
 * the screen straight away.
 */
public class fontselection extends Activity {
	ListView list;
	Context cont = this;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.date_selection);
		MainActivity.interstitial.Native(cont, (RelativeLayout)findViewById(R.id.Ads_Layout), 2, 10, 0, 0);
		list = (ListView) findViewById(R.id.List);
		list.setAdapter(new ArrayAdapter<String>(cont, R.layout.list_single, LovelySame.Font) {
			@Override
			public View getView(int position, View view, ViewGroup viewGroup) {
				View rowView = getLayoutInflater().inflate(R.layout.list_single, null, true);
				TextView txtTitle = (TextView) rowView.findViewById(R.id.txt);
				TextView txtTitle1 = (TextView) rowView.findViewById(R.id.txt1);
				// Labels count from 1 for display, while the stored index is the 0-based position.
				txtTitle.setText((position + 1) + ".  12:45");
				txtTitle.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/" + LovelySame.Font[position]));
				txtTitle1.setText("  (" + LovelySame.Font[position] + ")");
				return rowView;
			}
		});

		list.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position is stored as is, so the order of Font decides which face each
				// stored index means.
				LovelySame.setfont(cont, position);
				finish();
			}
		});
	}
	@Override
	public void onBackPressed(){
		super.onBackPressed();
		// Only the Back path reaches Increase_Ads; finishing through a tap skips it.
		MainActivity.interstitial.Increase_Ads(cont);
	}
}
