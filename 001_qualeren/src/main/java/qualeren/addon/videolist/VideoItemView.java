/*
 * A list row for one video that builds its contents lazily. The constructor adds an empty,
 * screen-sized container and posts an InflateRunnable. bind stores the position and video.
 * bindData applies them only when the layout is loaded and a bind is pending, and the loaded and
 * bound flags cover both orders of bind and inflation. bindData fills the thumbnail and texts,
 * wires the play and delete clicks, and notifies the refresh listener.
 */
package qualeren.addon.videolist;

import net.qualeren.addon.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import qualeren.addon.cache2.MediaItem;
import qualeren.addon.util.DateFormatter;
import qualeren.addon.util.DensityUtil;
import qualeren.addon.util.ScreenUtil;
import com.qualeren.shareplus.simpleAct.qqgame.VideoListAct;

public final class VideoItemView extends RelativeLayout {
    MediaItem video;
    private TextView sizeView;// 大小
    private TextView durationView;// 时长
    private TextView dateView;// 日期
    private ImageView thumbnail;// 缩略图
    private View deleteButton;
    /**
     * True while a bind is waiting to be applied. bind sets it and the end of bindData clears it.
     */
    boolean bound = false;
    /**
     * Set once the item layout has been inflated into container. The view fields are null before
     * that.
     */
    boolean loaded = false;
    VideoListAct activity;
    RelativeLayout container;
    /**
     * Position from the last bind, -1 until then; it is passed to the refresh listener.
     */
    private int position = -1;
    private OnClickListener delClickListener;
    private RefreshListener refreshListener;
    
    public VideoItemView(VideoListAct activity, LayoutInflater inflater) {
        super(activity);
        this.activity = activity;
        this.container = new RelativeLayout(this.activity.getPackageContext());
        // Row height is the screen's shorter side plus 10dp, e.g. a 1080 px side at density 2 gives
        // 1080 + 20 = 1100 px.
        int height=Math.min(ScreenUtil.getScreenWidth(this.activity.getApplicationContext()), ScreenUtil.getScreenHeight(this.activity.getApplicationContext()))+ DensityUtil.dpToPx(10, this.activity.getApplicationContext());
        
        
        this.addView(this.container, LayoutParams.MATCH_PARENT, height);

        // the item layout is inflated later, on the UI thread
        this.postDelayed(new InflateRunnable(this, inflater), inflateDelay);
    }

    /**
     * Even at 0, postDelayed defers the inflation to the view's message queue, so it never runs
     * inside the constructor.
     */
    private static int inflateDelay = 0;

    /**
     * Looks up the views of the inflated layout. This must run after inflation, or every field
     * stays null.
     */
    final void bindViews() {
    	
        this.thumbnail = (ImageView) this.findViewById(R.id.imageview);
        this.durationView = (TextView) this.findViewById(R.id.txt_duration);
        this.sizeView = (TextView) this.findViewById(R.id.txt_size);
        this.dateView = (TextView) this.findViewById(R.id.txt_date);
        this.deleteButton = this.findViewById(R.id.btn_del);
        
    }

    /**
     * Needs bindViews done and a video set by bind. If the activity is finishing, it does nothing
     * and leaves bound set.
     */
    final void bindData() {
    	
        if (!this.activity.isFinishing()) {

            this.thumbnail.setImageBitmap(this.video.getThumbnail());
            ViewGroup.LayoutParams lp = this.thumbnail.getLayoutParams();
            // The thumbnail is square, the screen's shorter side minus 60dp, e.g. 1080 − 120 = 960 px
            // at density 2.
            lp.width = lp.height = Math.min(ScreenUtil.getScreenWidth(this.activity.getApplicationContext()), ScreenUtil.getScreenHeight(this.activity.getApplicationContext())) - DensityUtil.dpToPx(60, this.activity.getApplicationContext());
            this.thumbnail.setLayoutParams(lp);

            
            this.durationView.setText(DateFormatter.format(this.video.getDuration()));
            this.dateView.setText(DateFormatter.format(this.video.getCreated()));
            this.sizeView.setText(DateFormatter.format(this.video.getSize()));

            // A new play listener per bind, capturing this row.
            PlayClickListener listener = new PlayClickListener(this);
            this.thumbnail.setOnClickListener(listener);
            // The adapter's delete listener, made for this row's current position
            this.deleteButton.setOnClickListener(this.delClickListener);
            
            if (this.refreshListener != null) {
                this.refreshListener.onItemRefresh(this, this.position);
            }

            // Clearing bound lets the next bind apply again. For example, a row recycled from
            // position 2 to position 5 runs bindData a second time.
            this.bound = false;
        }
    }

    /**
     * If the layout is not loaded yet, only the data is stored and InflateRunnable applies it
     * later. Two binds before loading just overwrite position and video, so the latest one is
     * shown.
     */
    public void bind(int position, MediaItem video) {
        this.position = position;
        this.video = video;
        if (!this.bound) {
        	this.bound = true;
        	if (this.loaded) {
                this.bindData();
            } 
        } 
    }
    /**
     * Only stored here. It reaches the delete button at the next bindData, so it must be set
     * before bind.
     */
    public final void setOnDelClickListener(OnClickListener delClickListener)
    {
    	this.delClickListener = delClickListener;
    }
    /**
     * Also only stored; bindData calls it after binding each time.
     */
    public final void setOnRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }
}
