/*
 * Turns horizontal drags on one of the cut bar's views into calls on its setters, choosing the
 * setter by the type id. Each move converts the raw-x pixel change since the previous event into
 * milliseconds scaled by bar width and total; up or cancel reports the end of the gesture to the
 * matching listener and clears the pressed state.
 */
package com.qualeren.shareplus.kit.privetixPublisher.component;

import android.view.MotionEvent;
import android.view.View;
import qualeren.addon.util.DensityUtil;

// 类型：1 整体平移，2 区间尾，3 区间头，4 拖拽按钮
class SliderTouchListener implements View.OnTouchListener{

	private float lastRawX;
	final CutBar2 cutBar;
	private int sliderId;
	private final int touchSlopPx;

	public SliderTouchListener(CutBar2 a_cutebar, int id) {
		this.cutBar = a_cutebar;

		touchSlopPx = DensityUtil.dpToPx(30,cutBar.getContext());
		lastRawX = 0;
		sliderId = id;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			lastRawX = event.getRawX();
			if(sliderId == 4&&cutBar.dragHeadStartListener!=null){
				cutBar.dragHeadStartListener.onDragHeadStart();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if(sliderId == 4){
				if (cutBar.dragHeadStopListener!=null) {
					cutBar.dragHeadStopListener.onDragHeadStop(cutBar.getProgress());
				}
				cutBar.playhead.setPressed(false);
			}else{
				if (cutBar.actionUpListener != null) {
					cutBar.actionUpListener.onActionUp(sliderId);
				}
				cutBar.sliderBottom.setPressed(false);
				cutBar.sliderTop.setPressed(false);
			}
			break;
		case MotionEvent.ACTION_MOVE:
			final int dMove 	= (int) (event.getRawX() - lastRawX);
			// Raw x is in screen coordinates, so it stays stable while the dragged view itself
			// moves.
			lastRawX = event.getRawX();
			// Example: 10 px on a 600 px bar with total 3600000 gives 60000 ms; the int cast drops
			// fractional pixels first.
			long SEC 			= (long) (((float) dMove / cutBar.getWidth()) * cutBar.total); // This is the time difference between each point the user pass
			if(sliderId == 3){
				cutBar.setStart(cutBar.getStart() + SEC);
			}else if(sliderId == 2){
				cutBar.setEnd(cutBar.getEnd() + SEC);
			}else if (sliderId == 1) {
				cutBar.setOffset(SEC);
				}
			else if(sliderId == 4){
				cutBar.setProgress(cutBar.getProgress() + SEC);
				if (cutBar.dragHeadListener!=null) {
					cutBar.dragHeadListener.onDragHead(cutBar.getProgress());
				}
			}
			
			break;
		default:
			break;
		}

		// Returning false lets the view's own touch handling run too; later events arrive only if
		// something consumed ACTION_DOWN.
		return false;
	}
}
