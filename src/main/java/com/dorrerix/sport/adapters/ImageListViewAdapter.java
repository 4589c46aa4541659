/*
 * Adapts a list of maps to rows of the item_image_list layout, reading each row's image, title and
 * time from the map at its position under "imgId", "title" and "time". The adapter keeps the
 * caller's list reference rather than a copy, so its count and rows follow that list.
 */
package com.dorrerix.sport.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrerix.sport.R;

import java.util.List;
import java.util.Map;

/**
 * Shows one row a map, in list order: the map's imgId, title and time.
 */
public class ImageListViewAdapter extends BaseAdapter {
    private final Context context;
    private final List<Map<String, Object>> list;

    public ImageListViewAdapter(Context context, List<Map<String, Object>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names the same row only while the list order
        // stays.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is given; a recycled row has all three views
        // rewritten below, so no old values remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_image_list, parent, false);
        }
        // The casts need imgId to be an Integer resource id and title and time to be Strings. A
        // missing imgId gives null, which throws a NullPointerException when it is unboxed for
        // setImageResource.
        Map<String, Object> map = list.get(position);
        ((ImageView) convertView.findViewById(R.id.item_img)).setImageResource((Integer) map.get("imgId"));
        ((TextView) convertView.findViewById(R.id.item_title)).setText((String) map.get("title"));
        ((TextView) convertView.findViewById(R.id.item_time)).setText((String) map.get("time"));
        return convertView;
    }
}
