/*
 * Fills the platform select-dialog row for each ResolveInfo. The base ArrayAdapter creates or
 * reuses the text row. getView then replaces its text with the app label and puts the app icon at
 * its start, sized in dp.
 */
package ru.cyvolia.lin.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * One row per mail app: its icon and label, in the order given, so a row position is the
 * position in the list.
 */
public class EmailAdapter extends ArrayAdapter<ResolveInfo> {

    private static final int ICON_SIZE_DP = 32;

    private final PackageManager packageManager;

    public EmailAdapter(Context context, List<ResolveInfo> apps) {
        // The cast in getView relies on this row layout's root being a TextView.
        super(context, android.R.layout.select_dialog_item, android.R.id.text1, apps);
        packageManager = context.getPackageManager();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        ResolveInfo app = getItem(position);
        view.setText(app.loadLabel(packageManager));

        // 32 dp times density gives, for example, 96 px at density 3.0, and half of that, 48 px,
        // becomes the gap between icon and text.
        int size = (int) (ICON_SIZE_DP * view.getResources().getDisplayMetrics().density);
        Drawable icon = app.loadIcon(packageManager);
        icon.setBounds(0, 0, size, size);
        view.setCompoundDrawables(icon, null, null, null);
        view.setCompoundDrawablePadding(size / 2);
        return view;
    }
}
