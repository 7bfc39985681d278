/*
 * Runs the clock's settings screen: onCreate inflates a title-less full-screen layout, applies
 * MainActivity.typeface to its labels and binds each control to one LovelySame setter, all through
 * cont. Three seek bars start from stored values and persist only when the user releases the
 * thumb, while rows either launch another activity or open a dialog. Pop_Up builds the shared
 * two-choice dialog, and its integer code picks which setting the two answers write as 0 or 1.
 * MainActivity.interstitial is dereferenced before anything else, so it must be set before this
 * activity starts.
 */
package fenravo.blazdigitalclocklivewallpaper.livewallpaper.clocklivewallpaper.digitalclock.blazdigitalclock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import fenravo.blazdigitalclocklivewallpaper.livewallpaper.clocklivewallpaper.digitalclock.blazdigitalclock.colorpiker.ColorPicker;

public class Settings extends Activity {
	/**
	 * The activity itself as a Context, captured so the anonymous listeners below can pass it to
	 * LovelySame and the ad calls without writing Settings.this.
	 */
	Context cont = this;
	SeekBar Clock_Size_SeekBar, Clock_Space_SeekBar, Clock_Space_SeekBar_Horizontal;
	/**
	 * Clickable rows looked up once in onCreate; each gets a single click listener there.
	 */
	RelativeLayout  Datee_Format_Layou, Font_Format_Layou, Style_Layou, Second_Layou,Show_day_of_week_layou, 
			Show_date_Or_Not_Layou, Show_Twelvw_And_TwentyFour_Hr,Show_Glow_layou, Show_Neon, Show_Bat,Show_Back,
			Color_Piker_Layout;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MainActivity.interstitial.Pre_Interstial_Show(cont);
		// Window features must be requested before setContentView, because Android rejects feature
		// requests once content has been added, so keep this order.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.settings);
		// Looks up the ad container in the layout inflated just above, so this call cannot move
		// before setContentView.
		MainActivity.interstitial.Native(cont, (RelativeLayout)findViewById(R.id.Ads_Layout), 1, 10, 0, 0);

		Color_Piker_Layout = (RelativeLayout) findViewById(R.id.color_piker_layou);
		Clock_Size_SeekBar = (SeekBar) findViewById(R.id.Clock_Size_SeekBar);
		Clock_Space_SeekBar = (SeekBar) findViewById(R.id.Clock_Space_SeekBar);
		Clock_Space_SeekBar_Horizontal = (SeekBar) findViewById(R.id.Clock_Space_SeekBar_Horizontal);
		Datee_Format_Layou = (RelativeLayout) findViewById(R.id.Datee_Format_Layou);

		Font_Format_Layou = (RelativeLayout) findViewById(R.id.Font_Format_Layou);
		Style_Layou = (RelativeLayout) findViewById(R.id.Style_Layou);
		Second_Layou = (RelativeLayout) findViewById(R.id.Second_Layou);
		Show_date_Or_Not_Layou = (RelativeLayout) findViewById(R.id.Show_date_Or_Not_Layou);
		Show_day_of_week_layou = (RelativeLayout) findViewById(R.id.Show_day_of_week_layou);
		Show_Twelvw_And_TwentyFour_Hr = (RelativeLayout) findViewById(R.id.Show_Twelvw_And_TwentyFour_Hr);
		Show_Glow_layou = (RelativeLayout) findViewById(R.id.Show_Glow_layou);
		Show_Neon = (RelativeLayout) findViewById(R.id.Show_Neon);
		Show_Bat = (RelativeLayout) findViewById(R.id.Show_Bat);
        Show_Back = (RelativeLayout) findViewById(R.id.Show_Back);

		((TextView) findViewById(R.id.txt1)).setTypeface(MainActivity.typeface);
		((TextView) findViewById(R.id.txt2)).setTypeface(MainActivity.typeface);
		((TextView) findViewById(R.id.txtt)).setTypeface(MainActivity.typeface);
		((TextView) findViewById(R.id.txtt1)).setTypeface(MainActivity.typeface);
		((TextView) findViewById(R.id.txt7)).setTypeface(MainActivity.typeface);

		((TextView) findViewById(R.id.txt3)).setTypeface(MainActivity.typeface);
		((TextView) findViewById(R.id.txt3f)).setTypeface(MainActivity.typeface);
		((TextView) findViewById(R.id.txt3d)).setTypeface(MainActivity.typeface);
		((TextView) findViewById(R.id.txt4)).setTypeface(MainActivity.typeface);
		((TextView) findViewById(R.id.txt5)).setTypeface(MainActivity.typeface);
		((TextView) findViewById(R.id.txt6)).setTypeface(MainActivity.typeface);
		((TextView) findViewById(R.id.txt8)).setTypeface(MainActivity.typeface);
		((TextView) findViewById(R.id.txt81)).setTypeface(MainActivity.typeface);
		((TextView) findViewById(R.id.txt9)).setTypeface(MainActivity.typeface);
		((TextView) findViewById(R.id.txt10)).setTypeface(MainActivity.typeface);

		// Maps clock size to progress as size × 10 − 15, so progress 0 to 75 covers sizes 1.5 to
		// 9.0: a stored 3.0 gives progress 15, and a stored size below 1.5 gives a negative value
		// that SeekBar clamps to 0.
		Clock_Size_SeekBar.setMax(75);
		Clock_Size_SeekBar.setProgress(Math.round(LovelySame.getclock_size(cont) * 10 - 15));
		Clock_Size_SeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			// Seeded after setProgress, so releasing the thumb without moving it re-saves the
			// rounded value: a stored 2.34 becomes progress 8 and is written back as 2.3.
			int progressChanged = Clock_Size_SeekBar.getProgress();
            @Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				progressChanged = progress;
			}
            @Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
            @Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Saves only on release, so intermediate drag positions and the setProgress call
				// above never reach storage; progress 75 stores 75 / 10 + 1.5 = 9.0 after the
				// double result is narrowed to float.
				LovelySame.setclock_size(cont, (float) (progressChanged / 10f + 1.5));
			}
		});

		// Integer division: a display height of 1920 gives a maximum of 960.
		Clock_Space_SeekBar.setMax(LovelySame.getheight(cont) / 2);
		// A stored spacing above the new maximum is clamped by SeekBar, but the stored value
		// itself is not rewritten until the user releases the bar.
		Clock_Space_SeekBar.setProgress(LovelySame.getclock_space(cont));
        Clock_Space_SeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			
			// Captured after setProgress, so it already holds the clamped position, and a release
			// without dragging writes that clamped value over the larger stored one.
			int progressChange = Clock_Space_SeekBar.getProgress();
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Stores the raw progress, an int from 0 to the bar's maximum, with no scaling,
				// unlike the size bar.
				LovelySame.setclock_space(cont, progressChange);
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				progressChange = progress;
			}
		});
		
		// Same rule as the vertical bar, using width: a display width of 1080 gives a maximum of
		// 540.
		Clock_Space_SeekBar_Horizontal.setMax(LovelySame.getwidth(cont) / 2);
		Clock_Space_SeekBar_Horizontal.setProgress(LovelySame.getclock_space_hori(cont));
		Clock_Space_SeekBar_Horizontal.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			
			// Behaves like the vertical bar: seeded with the possibly clamped position and written
			// back on any release.
			int progressChange_Horizontal = Clock_Space_SeekBar_Horizontal.getProgress();
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				LovelySame.setclock_space_hori(cont, progressChange_Horizontal);
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				progressChange_Horizontal = progress;
			}
		});

		
		
		Color_Piker_Layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// A new dialog is built on each click, so the picker always opens on the colour
				// stored at that moment rather than one left over from an earlier dialog.
				final Dialog d = new Dialog(Settings.this);
				d.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// The transparent window background leaves only the inflated layout's own drawing
				// visible instead of the default dialog frame.
				d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				d.setContentView(R.layout.color);

				final ColorPicker colorPicker = (ColorPicker) d.findViewById(R.id.colorPicker);
				colorPicker.setColor(LovelySame.getcolor(cont));

				Button button = (Button) d.findViewById(R.id.button);
				Button button1 = (Button) d.findViewById(R.id.Cancel);
				button.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Only this button persists the colour and calls Increase_Ads; Cancel, the
						// back key and any other dismissal leave the stored colour unchanged.
						int i = colorPicker.getColor();
						LovelySame.setcolor(cont, i);
						d.dismiss();
						MainActivity.interstitial.Increase_Ads(cont);
					}

				});

				button1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						d.dismiss();
					}
				});


				d.setCancelable(true);
				d.show();
			}
		});

		Datee_Format_Layou.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starts the next screen first and then makes the ad call; this activity is not
				// finished, so returning from that screen lands back here.
				startActivity(new Intent(Settings.this, dateselection.class));
				MainActivity.interstitial.Pre_Interstial_Show(cont);
			}
		});

		Font_Format_Layou.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Settings.this, fontselection.class));
				MainActivity.interstitial.Pre_Interstial_Show(cont);
			}
		});

		Style_Layou.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The integer selects a branch in Pop_Up: 8 writes setstyle and the rows below use
				// 1 to 7, so any new row needs a matching branch there.
				Pop_Up(8, "3D Digital Clock", "Yes", "No");
			}
		});

		Second_Layou.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Pop_Up(1, "Show Second Or Not", "Yes", "No");
			}
		});

		Show_date_Or_Not_Layou.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Pop_Up(2, "Show Date Or Not", "Yes", "No");

			}
		});

		Show_day_of_week_layou.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Pop_Up(3, "Show Day Of Week Or Not", "Yes", "No");

			}
		});

		Show_Twelvw_And_TwentyFour_Hr.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The first label maps to stored 0 and the second to 1, so the 12-hour choice is
				// saved as 0 and the 24-hour choice as 1.
				Pop_Up(4, "Time Format", "12Hr Format", "24Hr Format");
			}
		});

		Show_Glow_layou.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Pop_Up(5, "Clock Glow Effect", "Yes", "No");
			}
		});

		Show_Neon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Pop_Up(6, "Clock Neon Effect", "Yes", "No");
			}
		});

		Show_Bat.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Pop_Up(7, "Show Battery Or Not", "Yes", "No");
			}
		});
		
		Show_Back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				
				final Dialog d = new Dialog(Settings.this);
				d.requestWindowFeature(Window.FEATURE_NO_TITLE);
				d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				d.setContentView(R.layout.backgroundselection);
				
				View Black_Background = d.findViewById(R.id.Black_Background);
				View Clock_Background = d.findViewById(R.id.Clock_Background);
				// The clock-colour option is painted with the colour stored when the dialog opens,
				// so it previews exactly what choosing it will use.
				Clock_Background.setBackgroundColor(LovelySame.getcolor(cont));
				
				Black_Background.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
					// The background choice is stored as 0 for black and 1 for the clock colour;
					// only the latter calls Increase_Ads.
					LovelySame.setbackground(cont, 0);
					d.dismiss();
					}
				});
				
				Clock_Background.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						LovelySame.setbackground(cont, 1);
						d.dismiss();
						MainActivity.interstitial.Increase_Ads(cont);
					}
				});
				
				d.setCancelable(true);
				d.show();				
			}
		});
	}

	/**
	 * Builds the shared two-choice dialog: n fills the title, y and no label the options, and m
	 * selects which LovelySame setter they call. In each branch the first option stores 0 and the
	 * second stores 1, while the option that also calls Increase_Ads alternates: the first for
	 * codes 1, 3, 5 and 7, the second for 2, 4, 6 and 8. Any m outside 1 to 8 still shows the
	 * dialog, with the layout's default texts and no listeners, so only the back key closes it.
	 */
	private void Pop_Up(final int m, String n, String y, String no) {
		final Dialog d = new Dialog(Settings.this);
		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		d.setContentView(R.layout.pop_up);

		TextView textView1 = (TextView) d.findViewById(R.id.textView1);
		TextView textView2 = (TextView) d.findViewById(R.id.textView2);
		TextView textView3 = (TextView) d.findViewById(R.id.textView3);
		// Every branch sets the same three texts; only the setter and the ad call attached to each
		// option differ between branches.
		if (m == 1) {
			textView1.setText(n);
			textView2.setText(y);
			textView3.setText(no);
			textView2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					LovelySame.setsecond_no_yes(cont, 0);
					d.dismiss();
					MainActivity.interstitial.Increase_Ads(cont);
				}
			});
			textView3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					LovelySame.setsecond_no_yes(cont, 1);
					d.dismiss();
				}
			});
		} else if (m == 2) {
			textView1.setText(n);
			textView2.setText(y);
			textView3.setText(no);
			textView2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					LovelySame.setshowdate_not(cont, 0);
					d.dismiss();
				}
			});
			textView3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					LovelySame.setshowdate_not(cont, 1);
					d.dismiss();
					MainActivity.interstitial.Increase_Ads(cont);
				}
			});
		} else if (m == 3) {
			textView1.setText(n);
			textView2.setText(y);
			textView3.setText(no);
			textView2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					LovelySame.setshowday_ofweek_not(cont, 0);
					d.dismiss();
					MainActivity.interstitial.Increase_Ads(cont);
				}
			});
			textView3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					LovelySame.setshowday_ofweek_not(cont, 1);
					d.dismiss();
				}
			});
		} else if (m == 4) {
			textView1.setText(n);
			textView2.setText(y);
			textView3.setText(no);
			textView2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					LovelySame.settime_format(cont, 0);
					d.dismiss();
				}
			});
			textView3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					LovelySame.settime_format(cont, 1);
					d.dismiss();
					MainActivity.interstitial.Increase_Ads(cont);
				}
			});

		} else if (m == 5) {
			textView1.setText(n);
			textView2.setText(y);
			textView3.setText(no);
			textView2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					LovelySame.setglow(cont, 0);
					d.dismiss();
					MainActivity.interstitial.Increase_Ads(cont);
				}
			});
			textView3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					LovelySame.setglow(cont, 1);
					d.dismiss();
				}
			});
		} else if (m == 6) {
			textView1.setText(n);
			textView2.setText(y);
			textView3.setText(no);
			textView2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					LovelySame.setneon(cont, 0);
					d.dismiss();
				}
			});
			textView3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					LovelySame.setneon(cont, 1);
					d.dismiss();
					MainActivity.interstitial.Increase_Ads(cont);
				}
			});
		} else if (m == 7) {
			textView1.setText(n);
			textView2.setText(y);
			textView3.setText(no);
			textView2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					LovelySame.setbat(cont, 0);
					d.dismiss();
					MainActivity.interstitial.Increase_Ads(cont);
				}
			});
			textView3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					LovelySame.setbat(cont, 1);
					d.dismiss();
				}
			});
		} else if (m == 8) {
			textView1.setText(n);
			textView2.setText(y);
			textView3.setText(no);
			textView2.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					LovelySame.setstyle(cont, 0);
					d.dismiss();
				}
			});
			textView3.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					LovelySame.setstyle(cont, 1);
					d.dismiss();
					MainActivity.interstitial.Increase_Ads(cont);
				}
			});
		}
		// Being cancelable lets the back key close the dialog without writing any value.
		d.setCancelable(true);
		d.show();
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		MainActivity.interstitial.Pre_Interstial_Show_End(cont);

	}
}
