/*
 * Backs a list view with two parallel string lists. Each row shows the first list's entry in
 * tv_name and the second list's entry at the same position in tv_name1, which is drawn in a font
 * loaded once from the asset first.otf. getView reuses recycled rows through a ViewHolder stored
 * as the row's tag, so lookups by id happen only when a row is first inflated.
 */
package com.example.hurairapc.muslimapp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomListAdapter1 extends BaseAdapter
{
    ArrayList<String> customListDataModelArrayList = new ArrayList<>();
    ArrayList<String> customListDataModelArrayList1 = new ArrayList<>();
    LayoutInflater layoutInflater = null;
    ViewHolder viewHolder = null;
    Activity activity;
    Typeface face;
    int index;

    /**
     * The second list must hold at least as many entries as the first. getCount follows the first
     * list only, so a shorter second list makes getView throw IndexOutOfBoundsException at the
     * first missing position.
     */
    public CustomListAdapter1(Activity activity, ArrayList<String> customListDataModelArrayList, ArrayList<String> customListDataModelArrayList1 , int index)
    {
        this.activity = activity;
        this.face=Typeface.createFromAsset(this.activity.getAssets(),"first.otf");
        this.customListDataModelArrayList = customListDataModelArrayList;
        this.customListDataModelArrayList1 = customListDataModelArrayList1;
        this.index = index;
        layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount()
    {
        return customListDataModelArrayList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return customListDataModelArrayList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        // A null convertView means no recycled row is available; otherwise its tag already carries
        // the holder set up when it was inflated.
        if (convertView == null)
        {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.list_rowcell, null);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.tv_name1 = convertView.findViewById(R.id.tv_name1);


            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        viewHolder.tv_name1.setTypeface(face);
        viewHolder.tv_name.setText(customListDataModelArrayList.get(position));
        viewHolder.tv_name1.setText(customListDataModelArrayList1.get(position));

        return convertView;
    }

    private static class ViewHolder
    {
        TextView tv_name,tv_name1;
        ImageView image_view;
    }
}
