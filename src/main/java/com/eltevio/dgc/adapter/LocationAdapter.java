/*
 * Fills list rows from a Location list, showing each location's name and address in an addr_item
 * layout. Each row view is tagged with its Location so click handling can read it back from the
 * view.
 */
package com.eltevio.dgc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevio.dgc.entity.Location;

import ibuger.jiyishequ.R;

import java.util.List;

public class LocationAdapter extends BaseAdapter {
    private Context context;
    private List<Location> locations;
    private LayoutInflater inflater;

    public LocationAdapter(Context context, List<Location> locations) {
        this.context = context;
        this.locations = locations;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested.
        if (locations != null) {
            return locations.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return locations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A new row is inflated only when no recycled view is offered. Otherwise the recycled
            // view's text is overwritten below.
            view = inflater.inflate(R.layout.addr_item, null);
        }

        Location location = locations.get(position);
        TextView name = (TextView) view.findViewById(R.id.addr_name);
        name.setText(location.getName());
        TextView detail = (TextView) view.findViewById(R.id.addr_detail);
        detail.setText(location.getAddress());
        // Replaces whatever Location the recycled view carried before.
        view.setTag(location);
        return view;
    }
}
