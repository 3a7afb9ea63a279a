/*
 * Shows recorded videos in a grid. loadVideoList shows a loading message and loads on a
 * VideoListLoadThread, which reports to VideoListHandler. refreshEmpty chooses between the grid
 * and the empty-list layout. The row chosen for deletion is saved across recreation so dialog 4
 * can be built again. onDestroy clears the CacheManager items.
 */
package com.qualeren.shareplus.simpleAct.qqgame;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import net.qualeren.addon.R;
import qualeren.addon.cache.CacheManager;
import qualeren.addon.videolist.VideoListAdapter;

import com.qualeren.shareplus.baseAct.NetworkActivity;

public class VideoListAct extends NetworkActivity
{
	GridView gridView;
	LinearLayout emptyLayout;
	
	VideoListAdapter adapter;
	boolean dataLoaded = false;
	boolean needReload = false;
	/**
	 * -1 means no item is chosen for deletion, and createDialog(4) then builds no dialog.
	 */
	private int deletePosition = -1;
	private void bindListeners()
	{
		titlebar.setOnClickBackListener(new ListBackListener(this));
	}
	final void loadVideoList()
	{
		VideoListHandler loadFinish = new VideoListHandler(this);
		showLoading(R.string.baselib_loading);
		new VideoListLoadThread(this, loadFinish).start();
	}
	@Override
	protected int getLayoutId()
	{
		return R.layout.qqgame_act_videolist;
	}
	@Override
	protected void createDialog(int id)
	{
		switch (id)
		{
		case 4:
		{
			if ((adapter != null) && (deletePosition >= 0))
				alertDialog = adapter.showDeleteDialog(deletePosition);
			break;
		}
		}
	}
	@Override
	protected void bindViews()
	{
		super.bindViews();
		gridView = (GridView) contentView.findViewById(R.id.gridView);
		emptyLayout=(LinearLayout)contentView.findViewById(R.id.layout_empty);
		// Both stay hidden until loading finishes and refreshEmpty picks one.
		emptyLayout.setVisibility(View.GONE);
		gridView.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		if (savedInstanceState != null)
		{
			// Restored before super.onCreate so the position is already set during the base
			// class's creation.
			deletePosition = savedInstanceState.getInt("delPosi");
		}
		super.onCreate(savedInstanceState);

		bindListeners();
		loadVideoList();
	}

	@Override
	protected void onDestroy()
	{
		CacheManager.getInstance().clearItems();
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putInt("delPosi", deletePosition);
	}

	/**
	 * 
	 * 刷新空列表布局的显示和隐藏 如果列表为空 空提示布局显示，列表隐藏 否则，反之
	 * 
	 */
	public void refreshEmpty()
	{
		// Asks CacheManager for its items on every call. A size of 0 shows the empty layout.
		if (CacheManager.getInstance().loadItems(false).size()>0)
		{
			emptyLayout.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
		}
		else
		{
			emptyLayout.setVisibility(View.VISIBLE);
			gridView.setVisibility(View.GONE);
		}
	}
	public void setDelPosi(int position)
	{
		this.deletePosition = position;
	}
	// The list is on screen: the loading indicator goes
	final void onVideosLoaded()
	{
		hideLoading();
	}
	public void showDelAlert()
	{
		showAlert(4);
	}
}
