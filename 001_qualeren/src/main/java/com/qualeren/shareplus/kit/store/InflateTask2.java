/*
 * Runs once on the UI thread after a VideoItemView is built: it inflates the cell layout, binds
 * the child views, then renders any data that setData stored before inflation finished.
 */
package com.qualeren.shareplus.kit.store;

import net.qualeren.addon.R;

import android.view.LayoutInflater;


class InflateTask2 implements Runnable {
	final VideoItemView itemView;
	final LayoutInflater inflater;

	InflateTask2(VideoItemView itemView, LayoutInflater inflater) {
		this.itemView = itemView;
		this.inflater = inflater;
	}

	@Override
	public void run() {
		if (!itemView.activity.isFinishing() ) {
			inflater.inflate(R.layout.store_com_videoitem,
					itemView.contentLayout, true);
			itemView.bindViews();
			itemView.inflated = true;
			if (itemView.dataBound)
				itemView.updateState();
		}
	}
}
