/*
 * Robolectric checks that the Settings screen writes each setting through LovelySame at the right
 * moment. Seek bars save only when onStopTrackingTouch fires, which the tests call by hand; the
 * colour dialog saves on OK and drops the pick on Cancel; each two-choice pop-up writes only its
 * own key. The tests rely on each test starting with empty preferences, so defaults such as size 3
 * and white hold at first.
 */
package fenravo.blazdigitalclocklivewallpaper.livewallpaper.clocklivewallpaper.digitalclock.blazdigitalclock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;
import java.util.function.ToIntFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Settings settings = Robolectric.buildActivity(Settings.class).setup().get();

    /**
     * Sets the bar, then fires the finger-lift callback that Settings saves on.
     */
    private void slide(int id, int progress) {
        SeekBar bar = settings.findViewById(id);
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /**
     * Idling the main looper runs whatever the click posted before the latest dialog is fetched.
     */
    private Dialog open(int id) {
        settings.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void barsSaveWhenTheFingerLifts() {
        SeekBar size = settings.findViewById(R.id.Clock_Size_SeekBar);
        size.setProgress(40);
        // Still the default: moving the bar alone saves nothing.
        assertEquals(3f, LovelySame.getclock_size(settings), 0);
        shadowOf(size).getOnSeekBarChangeListener().onStopTrackingTouch(size);
        assertEquals(5.5f, LovelySame.getclock_size(settings), 0.001);

        slide(R.id.Clock_Space_SeekBar, 100);
        slide(R.id.Clock_Space_SeekBar_Horizontal, 50);
        assertEquals(100, LovelySame.getclock_space(settings));
        assertEquals(50, LovelySame.getclock_space_hori(settings));
    }

    @Test
    public void barsReleasedWithoutMovingKeepTheStoredValues() {
        LovelySame.setclock_size(settings, 5f);
        LovelySame.setclock_space(settings, 100);
        LovelySame.setclock_space_hori(settings, 50);
        // A new activity loads the stored values into its bars; releasing each one untouched must
        // write the same values back, so bar positions have to map back to them exactly.
        Settings reopened = Robolectric.buildActivity(Settings.class).setup().get();
        for (int id : new int[] {R.id.Clock_Size_SeekBar, R.id.Clock_Space_SeekBar, R.id.Clock_Space_SeekBar_Horizontal}) {
            SeekBar bar = reopened.findViewById(id);
            shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        }
        assertEquals(5f, LovelySame.getclock_size(settings), 0.001);
        assertEquals(100, LovelySame.getclock_space(settings));
        assertEquals(50, LovelySame.getclock_space_hori(settings));
    }

    private void touchPicker(Dialog d, float x, float y) {
        d.findViewById(R.id.colorPicker).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void colourIsSavedOnOkAndDroppedOnCancel() {
        Dialog d = open(R.id.color_piker_layou);
        touchPicker(d, 120, 120);
        d.findViewById(R.id.button).performClick();
        assertEquals("the middle picks nothing", Color.WHITE, LovelySame.getcolor(settings));

        d = open(R.id.color_piker_layou);
        // The right edge of the ring is red.
        touchPicker(d, 235, 120);
        d.findViewById(R.id.button).performClick();
        assertEquals(Color.RED, LovelySame.getcolor(settings));

        d = open(R.id.color_piker_layou);
        // With (120, 120) as the centre this picks hue 90, not red, so the red that stays shows
        // Cancel saved nothing.
        touchPicker(d, 120, 235);
        d.findViewById(R.id.Cancel).performClick();
        assertEquals(Color.RED, LovelySame.getcolor(settings));
    }

    @Test
    public void eachPopUpWritesItsOwnSetting() {
        // The three lists run in step: row i opens the pop-up titled titles[i], whose key
        // settingsRead[i] reads.
        int[] rows = {R.id.Second_Layou, R.id.Show_date_Or_Not_Layou, R.id.Show_day_of_week_layou,
                R.id.Show_Twelvw_And_TwentyFour_Hr, R.id.Show_Glow_layou, R.id.Show_Neon, R.id.Show_Bat, R.id.Style_Layou};
        String[] titles = {"Show Second Or Not", "Show Date Or Not", "Show Day Of Week Or Not", "Time Format",
                "Clock Glow Effect", "Clock Neon Effect", "Show Battery Or Not", "3D Digital Clock"};
        List<ToIntFunction<Context>> settingsRead = List.of(LovelySame::getsecond_no_yes, LovelySame::getshowdate_not,
                LovelySame::getshowday_ofweek_not, LovelySame::gettime_format, LovelySame::getglow, LovelySame::getneon,
                LovelySame::getbat, LovelySame::getstyle);
        for (int i = 0; i < rows.length; i++) {
            Dialog d = open(rows[i]);
            assertEquals(titles[i], ((TextView) d.findViewById(R.id.textView1)).getText().toString());
            // textView3 is the choice that writes 1; the check after the loop shows textView2
            // writing 0.
            d.findViewById(R.id.textView3).performClick();
            for (int j = 0; j < rows.length; j++) {
                // Keys up to i read 1 and later keys still 0, so a pop-up that wrote any other key
                // would fail; e.g. at i = 2 the time-format key must still read 0.
                assertEquals(titles[j], j <= i ? 1 : 0, settingsRead.get(j).applyAsInt(settings));
            }
        }
        Dialog d = open(R.id.Show_Bat);
        d.findViewById(R.id.textView2).performClick();
        assertEquals(0, LovelySame.getbat(settings));
    }

    @Test
    public void backgroundDialogWritesBlackOrClockColour() {
        // open returns a newly shown dialog, so each button is clicked on its own one.
        open(R.id.Show_Back).findViewById(R.id.Clock_Background).performClick();
        assertEquals(1, LovelySame.getbackground(settings));
        open(R.id.Show_Back).findViewById(R.id.Black_Background).performClick();
        assertEquals(0, LovelySame.getbackground(settings));
    }
}
