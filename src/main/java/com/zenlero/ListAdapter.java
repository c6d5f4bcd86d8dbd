/*
 * Backs a ListView with a fixed array of titles: the count, item and id all come from the array
 * index, and getView either reuses a recycled row or inflates one before setting its text.
 */
package com.zenlero;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrerix.R;

/**
 * One list_items row per tip title, in the order MainActivity passes them.
 */
public class ListAdapter extends BaseAdapter {
	private final String[] titles;
	private final LayoutInflater inflater;

	public ListAdapter(String[] titles, Context context) {
		this.titles = titles;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return titles[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the row ListView offers for recycling; otherwise inflates with attachToRoot
		// false, because ListView adds rows to itself.
		View row = convertView != null ? convertView
				: inflater.inflate(R.layout.list_items, parent, false);
		((TextView) row.findViewById(R.id.tocItem)).setText(titles[position]);
		return row;
	}
}
