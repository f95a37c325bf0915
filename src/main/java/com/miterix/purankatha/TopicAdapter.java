/*
 * Lists story titles. ArrayAdapter inflates and recycles each row, and the title then replaces the
 * toString text ArrayAdapter wrote, so TopicItem needs no toString.
 */
package com.miterix.purankatha;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class TopicAdapter extends ArrayAdapter<TopicItem> {

    // The row layout is a single TextView, which ArrayAdapter inflates and recycles.
    public TopicAdapter(Context context, int resource, ArrayList<TopicItem> topics) {
        super(context, resource, topics);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ArrayAdapter itself throws IllegalStateException when the resource is not a TextView,
        // before this cast runs.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setText(getItem(position).getTitle());
        return row;
    }
}
