/*
 * Adapts two parallel arrays, tile labels and drawable ids, into grid cells inflated from
 * grid_single, one cell per label.
 */
package com.example.hurairapc.muslimapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomGrid extends BaseAdapter
{
    private final Context mContext;
    private final String[] tileNames;
    private final int[] imageId;

    /**
     * The arrays are kept as given; imageId needs at least as many entries as tileNames, since the
     * count comes from tileNames and each position indexes both.
     */
    public CustomGrid(Context c, String[] tileNames, int[] imageId)
    {
        mContext = c;
        this.tileNames = tileNames;
        this.imageId = imageId;
    }

    @Override
    public int getCount()
    {
        return tileNames.length;
    }

    @Override
    public Object getItem(int position)
    {
        return tileNames[position];
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A recycled cell is reused and only its text and image are reset; inflation happens only
        // when the grid has none to give.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.grid_single, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.grid_text)).setText(tileNames[position]);
        ((ImageView) convertView.findViewById(R.id.grid_image)).setImageResource(imageId[position]);
        return convertView;
    }
}
