/*
 * Robolectric checks of the launcher and the two selection lists: the launcher's Settings button
 * starts Settings, and tapping a row in the date or font list saves its position and finishes the
 * screen. Row contents are read back from the adapter after the tap.
 */
package fenravo.blazdigitalclocklivewallpaper.livewallpaper.clocklivewallpaper.digitalclock.blazdigitalclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void launcherOpensSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.Open_Settings).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.class.getName(), started.getComponent().getClassName());
    }

    private static ListView tap(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.List);
        // fontselection's listener reads only the position, so passing no row view is enough.
        list.performItemClick(null, position, position);
        assertTrue(screen.isFinishing());
        return list;
    }

    @Test
    public void dateScreenShowsTodayInEachPatternAndSavesTheTappedOne() {
        dateselection screen = Robolectric.buildActivity(dateselection.class).setup().get();
        View row = tap(screen, 3).getAdapter().getView(3, null, null);
        // The expected text comes from today's date, so it holds on any day; row 3 is labelled 4
        // because labels count from 1.
        assertEquals("4.  " + new SimpleDateFormat("dd-MM-yyyy").format(new Date()), ((TextView) row.findViewById(R.id.txt)).getText().toString());
        assertEquals("  (dd-MM-yyyy)", ((TextView) row.findViewById(R.id.txt1)).getText().toString());
        assertEquals(3, LovelySame.getdate_formate(screen));
    }

    @Test
    public void fontScreenSavesTheTappedFont() {
        fontselection screen = Robolectric.buildActivity(fontselection.class).setup().get();
        // fontselection's getView ignores the old view and the parent, so nulls are enough here.
        View row = tap(screen, 2).getAdapter().getView(2, null, null);
        assertEquals("  (" + LovelySame.Font[2] + ")", ((TextView) row.findViewById(R.id.txt1)).getText().toString());
        assertEquals(2, LovelySame.getfont(screen));
    }
}
