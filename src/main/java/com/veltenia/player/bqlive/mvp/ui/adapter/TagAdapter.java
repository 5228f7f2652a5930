/*
 * Backs a flow tag layout with a growing list. Both clear and addItems notify the layout, each tag
 * is a freshly inflated view that shows the item when it is a string, and even positions report
 * themselves as selected at start.
 */
package com.veltenia.player.bqlive.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.pedant.library.OnInitSelectedPosition;

import com.veltenia.tv.player.app.R;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final List<T> items;
    private final Context context;

    public TagAdapter(Context context){
        this.context=context;
        items=new ArrayList<>();
    }
    public void clear(){
        items.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }
    @Override
    public boolean isSelectedPosition(int i) {
        // Positions 0, 2, 4 and so on count as selected at start, and odd ones do not.
        return i%2==0;
    }



    @Override
    public int getCount() {
        return  items.size();
    }

    @Override
    public Object getItem(int position) {
        // Position must lie within the list, or get throws IndexOutOfBoundsException.
        return  items.get(position);
    }

    @Override
    public long getItemId(int i) {
        return  i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        view=  LayoutInflater.from(context).inflate(R.layout.tag_item,null);
        TextView tvTag= view.findViewById(R.id.tv_tag);
        T item= items.get(i);
        // A non-string item leaves the tag's text as the layout defines it.
        if (item instanceof String){
            tvTag.setText((String) item);
        }

        return view;
    }


}
