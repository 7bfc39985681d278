/*
 * Lists date-format patterns. Each row shows a numbered preview of the current date in that
 * pattern and the raw pattern in parentheses, both set in MainActivity.typeface.
 */
package fenravo.blazdigitalclocklivewallpaper.livewallpaper.clocklivewallpaper.digitalclock.blazdigitalclock;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CustomList extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] web;

    public CustomList(Activity context, String[] web) {
        super(context, R.layout.list_single, web);
        this.context = context;
        this.web = web;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new list_single row is inflated on every call.
        View rowView = inflater.inflate(R.layout.list_single, null, true);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.txt);
        TextView txtTitle1 = (TextView) rowView.findViewById(R.id.txt1);

        // Example: position 0 with pattern dd-MM-yyyy shows "1.  " followed by today's date in
        // that form, and the second view shows "  (dd-MM-yyyy)".
        txtTitle.setText((position + 1) + ".  " + Get(web[position]));
        txtTitle1.setText("  (" + web[position] + ")");

        txtTitle.setTypeface(MainActivity.typeface);
        txtTitle1.setTypeface(MainActivity.typeface);

        return rowView;
    }

    /**
     * Formats the current time when each row is built, so a preview shows the moment its row was
     * bound.
     */
    private String Get(String s) {
        SimpleDateFormat sdf = new SimpleDateFormat(s);
        return sdf.format(Calendar.getInstance().getTime());
    }
}
