package com.qualeren.shareplus.simpleAct;

import qualeren.addon.gesture.GestureListenerAdapter;

/**
 * 监听用户拖动时间轴事件并作对应的处理
 * 
 *
 */
class TrackDragListener extends GestureListenerAdapter{
	final EditeActivity2 activity;
	int dragAnchor;		//拖动时拖动的xy锚定点
	int headPx;			//拖动开始时游标的横坐标
	long headValue;		//拖动开始时时间轴的中心时间
	int minPx;			//游标拖动时的横向最小坐标
	int maxPx;			//游标拖动时的横向最大坐标
	
	TrackDragListener(EditeActivity2 activity){
		this.activity = activity;
	}
	
	@Override
	public void onDragStart(int x, int y){
		dragAnchor = x;					//记录拖动开始坐标
		headPx = activity.videoBar.getHeadPx();//记录拖动开始时游标坐标
		headValue = activity.videoBar.getHeadValue();//记录拖动开始时间
		// minPx is where the start value would sit: head 300, scale 0.1, 2000 ms after start gives
		// 100.
		minPx = (int)(headPx-activity.videoBar.getScale()*(headValue-activity.videoBar.getStartValue()));//设置游标所能滑动的横向最小坐标
		if(minPx<0)minPx = 0;
		maxPx = (int)(headPx+activity.videoBar.getScale()*(activity.videoBar.getEndValue()-headValue));	//设置游标所能滑动的横向最大坐标
		// Both limits stay inside the view: minPx at least 0, maxPx at most its width.
		if(maxPx>activity.videoBar.getWidth())maxPx = activity.videoBar.getWidth();
	}
	
	@Override
	public void onDrag(int x, int y) {
		int x0 = headPx+x-dragAnchor;	//根据起始触碰的坐标与当前坐标计算出拖动的坐标
		if(x0<minPx){
			x0 = minPx;
		}else if(x0>maxPx){
			x0 = maxPx;
		}
		activity.moveHead(x0);	//设置游标所在的屏幕横坐标
		// Pixel offset divided by scale converts back to time: 50 px at scale 0.1 gives 500 ms.
		long value = (long)(headValue+(x0-headPx)/activity.videoBar.getScale());
		activity.seekHead(value, true);	//拖动时间轴
		// x is relative to headView, which moveHead moves along, so the anchor stays and the head moves on from x0.
		headPx = x0;
		headValue = value;
	}

	@Override
	public void onDragEnd(int x, int y) {
	}

}
