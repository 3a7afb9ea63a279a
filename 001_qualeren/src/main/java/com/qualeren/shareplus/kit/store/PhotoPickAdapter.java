/*
 * Feeds a grid of LocalCacheEntry photos by reusing PhotoItemView cells. Each bind gives the cell
 * fresh check and open listeners, and both share this adapter's checkedPhotos list. The activity,
 * inflater and checked list are package-visible so those listeners can read and change them.
 */
package com.qualeren.shareplus.kit.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import qualeren.addon.cache2.LocalCacheEntry;

import com.qualeren.shareplus.simpleAct.VideoListActivity;

import java.util.ArrayList;

public class PhotoPickAdapter extends BaseAdapter {
	VideoListActivity activity;
	LayoutInflater inflater;
	private int selectedIndex = -1;
	ArrayList<String> checkedPhotos;
	private ArrayList<LocalCacheEntry> items;

	public PhotoPickAdapter(VideoListActivity activity) {
		this.activity = activity;
		inflater = (LayoutInflater) this.activity.getPackageContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	public void setCheckedPhotos(ArrayList<String> checkedPhotos) {
		this.checkedPhotos = checkedPhotos;
	}

	/**
	 * Must be called before the grid asks for a count, since getCount and getView read items
	 * without a null check.
	 */
	public void setData(ArrayList<LocalCacheEntry> items,
			ArrayList<String> checkedPhotos) {
		this.items = items;
		this.checkedPhotos = checkedPhotos;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int index, View convert, ViewGroup parent) {
		LocalCacheEntry entry = items.get(index);
		PhotoItemView item = null;
		if (convert == null) {
			item = new PhotoItemView(activity, inflater);
		} else {
			item = (PhotoItemView) convert;
		}
		item.setOnCheckChangeListener(new PhotoCheckListener(this));
		item.setOnClickListener(new PhotoOpenListener(this));
		// Passes the shared list itself, so marks made by PhotoCheckListener show up when a cell
		// is bound again.
		item.setData(index, entry, checkedPhotos);
		return item;
	}
}
