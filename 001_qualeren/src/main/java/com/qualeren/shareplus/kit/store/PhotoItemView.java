package com.qualeren.shareplus.kit.store;

import net.qualeren.addon.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import qualeren.addon.cache2.LocalCacheEntry;
import qualeren.addon.util.ScreenUtil;

import com.qualeren.shareplus.simpleAct.VideoListActivity;

import java.util.ArrayList;

/**
 * Square grid cell for one screenshot: its thumbnail and a check box. A tap on the picture and a
 * change of the box go to the listeners with the cell's index and the entry's directory.
 */
public final class PhotoItemView extends RelativeLayout {
	private ImageView coverView;
	private CheckBox checkBox;
	private CheckChangeListener checkListener;
	private ClickListener clickListener;
	private int index = -1;
	private String path;

	public PhotoItemView(VideoListActivity activity, LayoutInflater inflater) {
		super(activity);
		RelativeLayout contentLayout = new RelativeLayout(activity.getPackageContext());
		// three square cells per screen width, as the video cells
		int i = ScreenUtil.getScreenWidth(activity) / 3;
		addView(contentLayout, i, i);
		inflater.inflate(R.layout.store_com_photoitem, contentLayout, true);
		coverView = (ImageView) findViewById(R.id.imageview);
		checkBox = (CheckBox) findViewById(R.id.checkbox);
		coverView.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (clickListener != null) {
					clickListener.onItemClick(PhotoItemView.this, index, path);
				}
			}
		});
		checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				if (checkListener != null) {
					checkListener.onCheckChanged(PhotoItemView.this, index, path, checked);
				}
			}
		});
	}

	public void setData(int index, LocalCacheEntry entry, ArrayList<String> checked) {
		this.index = index;
		this.path = entry.getDir();
		coverView.setImageBitmap(entry.getThumbnail());
		checkBox.setChecked(checked != null && checked.contains(path));
	}

	public void setCheck(boolean check) {
		checkBox.setChecked(check);
	}

	public void setOnCheckChangeListener(CheckChangeListener listener) {
		checkListener = listener;
	}

	public void setOnClickListener(ClickListener listener) {
		clickListener = listener;
	}
}
