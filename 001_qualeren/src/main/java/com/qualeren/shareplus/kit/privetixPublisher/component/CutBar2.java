/*
 * Keeps a selected interval start–end and a playhead position progress, all in milliseconds within
 * total, and draws them as paddings and margins proportional to the measured width. The setters
 * clamp against total, limitMin and limitMax, keep the interval ordered and fire the start and end
 * listeners; the helper touch and click listeners in this package drive them. setLayout must run
 * before bindListeners and the update methods, which use the views it looks up.
 */
package com.qualeren.shareplus.kit.privetixPublisher.component;

import net.qualeren.addon.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class CutBar2 extends FrameLayout{

	private OnEndChangeListener endChangeListener;

	/**
	 * Package-visible so the helper listener classes can call them directly; each may be null and
	 * every call site checks first.
	 */
	OnDragHeadListener 		dragHeadListener;
	OnDragHeadStartListener 	dragHeadStartListener;
	OnDragHeadStopListener 	dragHeadStopListener;
	OnActionUpListener 		actionUpListener;

	private RelativeLayout.LayoutParams 	bottomGroupParams;
	private RelativeLayout.LayoutParams 	playheadParams;
	private RelativeLayout.LayoutParams 	topGroupParams;
	private FrameLayout 					rootLayout;

	private ImageButton 	leftBottomButton;
	private ImageButton 	leftTopButton;
	private LinearLayout	bottomGroup;
	private RelativeLayout	headContainer;	//拖拽按钮的容器
	ImageView 				playhead;		//拖拽按钮
	private ImageView		progressImage;	//划动条
	private RelativeLayout 	progressLayout;	//划动条的容器
	private ImageButton 	rightBottomButton;
	private ImageButton 	rightTopButton;
	private RelativeLayout	sliderBottomLayout;	//左划动按钮的容器
	ImageButton 			sliderBottom;		//左划动按钮
	private RelativeLayout 	sliderTopLayout;	//右划动按钮的容器
	ImageButton 			sliderTop;			//右划动按钮
	private OnStartChangeListener startChangeListener;
	private LinearLayout 	topGroup;

	/**
	 * Divisor when mapping milliseconds to pixels; setTotal keeps it at least 1.
	 * SliderTouchListener reads it to scale drags.
	 */
	long total = 60 * 60 * 1000;						//全部时长（毫秒）
	/**
	 * Kept between limitMin and total; setStart, setEnd and setLimitMax shorten the interval to
	 * fit it.
	 */
	private long 	limitMax	= 60 * 60 * 1000;		//限制最长时间（毫秒），区间长度
	/**
	 * Gap that setStart and setEnd enforce when one handle lands within it of the other.
	 */
	private long 	limitMin	= 5 * 1000;				//限制最短时间（毫秒），区间长度
	private long 	progress	= 0;					//进度（位置，毫秒）
	private long 	start 		= 0;					//区间头（开始，毫秒）
	private long 	end 		= 60 * 60 * 1000;		//区间尾（结束，毫秒）

	private boolean editable = true;				//是否可编辑（区间可拖动）

	public CutBar2(Context context) {
		this(context, null);
	}

	public CutBar2(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CutBar2(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// The layout id is read from index 0 of R.styleable.User, falling back to the cutbar2
		// layout; the TypedArray is recycled once it has been read.
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.User);
		setLayout(ta.getResourceId(0, R.layout.aipaipublisher_com_editer_cutbar2));
		ta.recycle();
		if (!isInEditMode()){
			bindListeners();
		}
	}

	/**
	 * Must run after setLayout, since every view used here comes from its lookups.
	 */
	private void bindListeners() {
		// 类型：1 整体平移，2 区间尾，3 区间头，4 拖拽按钮
		sliderBottom.setOnTouchListener(new SliderTouchListener(this, 3));
		sliderTop.setOnTouchListener(new SliderTouchListener(this, 2));
		progressImage.setOnTouchListener(new SliderTouchListener(this, 1));
		playhead.setOnTouchListener(new SliderTouchListener(this, 4));
		leftBottomButton.setOnClickListener(new StartBackwardListener(this));
		leftTopButton.setOnClickListener(new EndBackwardListener(this));
		rightBottomButton.setOnClickListener(new StartForwardListener(this));
		rightTopButton.setOnClickListener(new EndForwardListener(this));
	}

	/**
	 * Title: updateProgressLayout                                   
	 * @Description:根据 start end total 的值刷新图层，每当start 或end 更新时
	 */
	private void updateProgressLayout() {
		// Measured width is 0 before the first layout pass; onSizeChanged reruns this once it is
		// known. Example: width 600, total 60000, start 15000, end 45000 give paddings of 150 and
		// 150.
		int containterWidth = this.progressLayout.getMeasuredWidth();
		// The float cast keeps the fraction; long division would give 0 for any start below total.
		int startPadding = (int) (containterWidth * ((float) start / total ));
		int endPadding = (int) (containterWidth * ((float) (total - end) / total));				//右margin
		// Padding narrows the bar to the interval; the same pixel values move the bottom group
		// under the start and the top group over the end.
		progressLayout.setPadding(startPadding, 0, endPadding, 0);
		bottomGroupParams.leftMargin = startPadding;
		bottomGroup.setLayoutParams(bottomGroupParams);
		topGroupParams.rightMargin = endPadding;
		topGroup.setLayoutParams(topGroupParams);
	}

	/**
	 * Title: updatePlayhead                                   
	 * @Description:刷新拖拽按钮位置，每当progress 更新时
	 */
	private void updatePlayhead() {

		// Subtracting the head width keeps the head inside the container at progress equal to
		// total. Example: progress 30000 of 60000, container 500, head 40 give margin 230.
		int xPosition = (int) ((float) progress / total * ( headContainer.getWidth() - playhead.getWidth()));
		playheadParams.leftMargin = xPosition;
		playhead.setLayoutParams(playheadParams);
	}

	public long getEnd() {
		return this.end;
	}

	public long getLimitMax() {
		return this.limitMax;
	}

	public long getLimitMin() {
		return this.limitMin;
	}

	public long getProgress() {
		return this.progress;
	}

	public long getStart() {
		return this.start;
	}

	public long getTotal() {
		return this.total;
	}
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Pixel positions need widths that only exist after layout, so both redraws run here.
		updateProgressLayout();
		updatePlayhead();
	}

    /**
     * 
     * Title: setEditAble                                   
     * @Description: set the seek bar editable 设置可编辑状态
     * @param @param editable
     */
    public void setEditAble(boolean editable){
        if (editable != this.editable) {
            this.editable = editable;
            sliderBottom.setClickable(editable);
            sliderTop.setClickable(editable);
            progressImage.setClickable(editable);
            playhead.setClickable(editable);
        }
    }
    
	/**
	 * Title: setEnd                                   
	 * @Description: 设置区间结束处的位置
	 * @param @param position
	 */
	public void setEnd(long position) {

		// An unchanged position returns early with no callback and no redraw.
		if (end == position)
			return;
		else if (position > total)
			end = total;
		else if (position <= start - limitMin)
		{
			// End dropped at least limitMin below start, so the interval flips: old start plus one
			// becomes end, and position floored at 0 becomes start. Example: start 20000, limitMin
			// 5000, position 10000 give 10000 to 20001.
			end = start + 1;
			if (position < 0)
			{
				start = 0;
			}
			else
			{
				start = position;
			}
			if (end - start > limitMax)
			{
				end = start + limitMax;
			}
			if (startChangeListener != null)
			{
				startChangeListener.onStartChange(start);
			}
		}
		else if (position > start - limitMin && position < start + limitMin)
		{
			// Within limitMin of start on either side, end goes to exactly start plus limitMin,
			// capped at total; start 20000 and position 22000 give 25000.
			end = start + limitMin;
			if (end > total)
			{
				end = total;
			}
		}
		else
		{
			end = position;
		}
		// Too long after any branch: start is pulled up, leaving end where the user put it.
		if (end - start > limitMax)
		{
			start = end - limitMax;
			if (startChangeListener != null)
			{
				startChangeListener.onStartChange(start);
			}
		}
		if (endChangeListener != null)
		{
			endChangeListener.onEndChange(end);
		}
		updateProgressLayout();
	}

	/**
	 * Title: setLayout                                   
	 * @Description: initialize user customized cutBar layout
	 * @param @param layoutId
	 */
	public void setLayout(int layoutId) {
		// Inflates the layout as children of this view and caches its parts; the layout must
		// provide each id with the type cast here.
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(layoutId, this, true);

		rootLayout 			= (FrameLayout) 	this.findViewById(R.id.root); // Must be FrameLayout

		playhead 			= (ImageView)   	this.findViewById(R.id.head);
		headContainer 		= (RelativeLayout)	this.findViewById(R.id.relativeLayout_head);
		progressLayout 		= (RelativeLayout)	this.findViewById(R.id.relativeLayout_progress);
		progressImage 		= (ImageView)		this.findViewById(R.id.progress);
		sliderBottom 		= (ImageButton) 	this.findViewById(R.id.slider_b);
		sliderTop 			= (ImageButton) 	this.findViewById(R.id.slider_t);
		sliderBottomLayout 	= (RelativeLayout) 	this.findViewById(R.id.relativeLayout_slider_b);
		sliderTopLayout 	= (RelativeLayout) 	this.findViewById(R.id.relativeLayout_slider_t);

		leftBottomButton 	= (ImageButton) 	this.findViewById(R.id.left_b);
		rightBottomButton 	= (ImageButton) 	this.findViewById(R.id.right_b);
		leftTopButton 		= (ImageButton) 	this.findViewById(R.id.left_t);
		rightTopButton 		= (ImageButton) 	this.findViewById(R.id.right_t);

		bottomGroup 		= (LinearLayout)	this.findViewById(R.id.group_b);
		topGroup 			= (LinearLayout)	this.findViewById(R.id.group_t);

		playhead.setVisibility(INVISIBLE);

		// These LayoutParams are cached and mutated by the update methods, so the head and both
		// groups need RelativeLayout parents.
		this.playheadParams = (RelativeLayout.LayoutParams) playhead.getLayoutParams();
		this.bottomGroupParams = (RelativeLayout.LayoutParams) bottomGroup.getLayoutParams();
		this.topGroupParams = (RelativeLayout.LayoutParams) topGroup.getLayoutParams();
	}

	/**
	 * 
	 * Title: setLimitMax                                   
	 * @Description: 设置截取区域的最大范围
	 * @param @param limitMax
	 */
	public void setLimitMax(long limitMax) {
		// Clamped into limitMin through total; an interval now too long is cut from the end.
		// Example: start 0, end 60000, new limit 20000 give end 20000.
		if (limitMax != this.limitMax) {
			if (limitMax < this.limitMin) {
				this.limitMax = this.limitMin;
			} else if (limitMax > this.total) {
				this.limitMax = this.total;
			} else {
				this.limitMax = limitMax;
			}
			if (end - start > this.limitMax) {
				end = start + this.limitMax;
				if (endChangeListener != null) {
					endChangeListener.onEndChange(end);
				}
			}
			updateProgressLayout();
		}
	}
	
	/**
	 * 
	 * Title: setOffset                                   
	 * @Description:global translation 左右盘座位移
	 * @param @param offset
	 */
public void setOffset(long offset){
	// Shifts both ends by offset, keeping the length; offset is clamped so the interval stays
	// within 0 through total. Example: 50000–58000, total 60000, offset 5000 becomes 2000, giving
	// 52000–60000.
	if (end + offset>total) {
		offset = total - end;
		start+=offset;
		end+=offset;
	} else if (start+offset<0) {
		offset = -start;
		start+=offset;
		end+=offset;
	}else{
		start+=offset;
		end+=offset;
	}
	updateProgressLayout();
	if (startChangeListener!=null) {
		startChangeListener.onStartChange(start);
	}
	if(endChangeListener!=null){
		endChangeListener.onEndChange(end);
	}
}
	public void setOnActionUpListener( OnActionUpListener actionUpListener) {
		this.actionUpListener = actionUpListener;
	}

	public void setOnDragHeadListener( OnDragHeadListener dragHeadListener) {
		this.dragHeadListener = dragHeadListener;
	}

	public void setOnDragHeadStartListener(OnDragHeadStartListener dragHeadStartListener) {
		this.dragHeadStartListener = dragHeadStartListener;
	}

	public void setOnDragHeadStopListener(OnDragHeadStopListener dragHeadStopListener) {
		this.dragHeadStopListener = dragHeadStopListener;
	}

	public void setOnEndChangeListener(OnEndChangeListener listener) {
		this.endChangeListener = listener;
	}

	public void setOnStartChangeListener(OnStartChangeListener start) {
		this.startChangeListener = start;
	}

	public void setPlayheadVisible(boolean visible) {
		if (visible){
			this.playhead.setVisibility(VISIBLE);
		}else{
			this.playhead.setVisibility(INVISIBLE);
		}
	}

	public void setProgress(long progress) {
		// Clamped into 0 through total; only the playhead moves and no listener fires here.
		if (this.progress != progress) {
			if (progress < 0) {
				this.progress = 0;
			} else if (progress > this.total) {
				this.progress = this.total;
			} else {
				this.progress = progress;
			}
			updatePlayhead();
		}
	}

	public void setStart(long position) {
		// Mirrors setEnd with start and end swapped; an unchanged position returns without
		// callbacks.
		if (position == start) {
			return;
		}else if (position < 0){
			start = 0;
		}else if (position>= (end + limitMin)){
			// Start passed at least limitMin beyond end, so the interval flips: old end minus one
			// becomes start, and position capped at total becomes end. Example: end 30000,
			// limitMin 5000, position 40000 give 29999 to 40000.
			start = end -1;
			if (position>total) {
				end = total;
			}else{
				end = position;
			}
			if (end - start>limitMax) {
				start = end - limitMax;
			}
			if (endChangeListener!=null) {
				endChangeListener.onEndChange(end);
			}
		}else if (position>(end-limitMin)&&position<(end+limitMin)) {
			// Within limitMin of end, start goes to exactly end minus limitMin, floored at 0.
			start = end - limitMin;
			if (start<0) {
				start = 0;
			}
		}else{
			start = position;
		}
		// Too long now: end is pulled back, leaving start where the user put it.
		if (end-start>limitMax) {
			end =  start + limitMax;
			if (endChangeListener!=null) {
			endChangeListener.onEndChange(end);
			}
		}
		if (startChangeListener != null) {
			startChangeListener.onStartChange(start);
		}
		updateProgressLayout();
	}

	/**
	 * 设置总长度
	 */
	public void setTotal(long total) {
		if (total == this.total) {
			return;
		} else {
			// At least 1, so the pixel mapping in both update methods never divides by zero.
			if (total < 1) {
				this.total = 1;
			} else {
				this.total = total;
			}
			// Limits, end, start and progress are then clamped to the new total; only end and
			// start fire listeners. Example: total 10000 with the defaults gives limitMax 10000
			// and end 10000 with a callback.
			if (limitMax > this.total) {
				limitMax = this.total;
			}

			if (limitMin > this.total) {
				limitMin = this.total;
			}

			if (end > this.total) {
				this.end = this.total;
				if (endChangeListener != null) {
					endChangeListener.onEndChange(this.end);
				}
			}

			if (start >= end) {
				start = end - 1;
				if (startChangeListener != null) {
					startChangeListener.onStartChange(start);
				}
			}

			if (progress > this.total) {
				this.progress = this.total;
			}

			updateProgressLayout();
			updatePlayhead();
		}
	}

}
