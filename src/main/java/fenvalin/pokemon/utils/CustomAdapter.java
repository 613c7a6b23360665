/*
 * Feeds a list of categories to a list view. Each row is built from the category_item layout,
 * showing the category's name, and its icon is loaded by a DownloadImageTask that gets the icon
 * view, context, name and icon URL. The number of rows always equals the list size.
 */
package fenvalin.pokemon.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import fenvalin.pokemon.R;
import fenvalin.pokemon.model.Category;

public class CustomAdapter extends BaseAdapter {

    Context context;
    ArrayList<Category> list;

    public CustomAdapter(Context context, ArrayList<Category> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is never reused, so each scroll
        // creates fresh views and starts a new image download.
        View row = inflater.inflate(R.layout.category_item, null);

        Category item = list.get(position);

        TextView name = row.findViewById(R.id.category_name);
        name.setText(item.name);

        ImageView icon = row.findViewById(R.id.category_icon);

        int height = icon.getMeasuredHeight();
        int width = icon.getMeasuredWidth();

        // When the measured width and height differ, the height is capped at the width so the icon
        // is at most as tall as it is wide.
        if (width != height)
            icon.setMaxHeight(width);
        //add icon image

        new DownloadImageTask(icon, context, item.name).execute(item.icon);

        return row;
    }
}
