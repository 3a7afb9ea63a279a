/*
 * Feeds the video list with VideoItemView rows and runs the delete prompt. getView reuses or
 * creates a row, gives it a delete listener for its position, then binds the item. A row's delete
 * click sets the activity's pending position and asks the activity to show the prompt that
 * showDeleteDialog builds. The prompt's buttons either delete the item and update the list or only
 * reset the pending position.
 */
package qualeren.addon.videolist;

import net.qualeren.addon.R;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import qualeren.addon.cache2.MediaItem;
import com.qualeren.shareplus.simpleAct.qqgame.VideoListAct;

import java.util.ArrayList;

public class VideoListAdapter extends  BaseAdapter {
	
	/**
	 * List of MediaItem entries. setItems must be called before the list asks for a count, because
	 * getCount reads it directly.
	 */
	ArrayList items;// 存放Item的列表
	VideoListAct activity;// 传入的act
	LayoutInflater inflater;

	
	
	/**
	 * 删除向用户提示弹出框
	 * 
	 * @param position
	 */
	public final AlertDialog showDeleteDialog(int position) {
		// 通过AlertDialog.Builder这个类来实例化我们的一个AlertDialog的对象
		MediaItem video =(MediaItem)items.get(position);
		
		// The video at position is fetched first, so an out-of-range index throws before any
		// dialog appears. The dialog is then shown before its content is set, so the AlertDialog's
		// own layout does not replace the custom one.
		AlertDialog dialog = new AlertDialog.Builder(this.activity.getContainerActivity()).create();
		dialog.show();
		Window window = dialog.getWindow();

		Context hostContext = this.activity.getPackageContext();
		LayoutInflater inflater = LayoutInflater.from(hostContext).cloneInContext(hostContext);
		View v = inflater.inflate(R.layout.alert_publisher_wifi, null, false);

		// Copies the activity window's fullscreen state onto the dialog, as DialogFactory does.
		if ((this.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
			window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		window.setContentView(v);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(lp);
		
		TextView tv_title = (TextView) window.findViewById(R.id.txt_msg);
		TextView tv_content = (TextView) window.findViewById(R.id.txt_msg2);
		// The layout's second message line is hidden, so only the delete question appears.
		tv_content.setVisibility(View.GONE);
		tv_title.setText(R.string.store_item_msg_del);
		
		Button ok = (Button) window.findViewById(R.id.btn_ok);
		Button cancle = (Button) window.findViewById(R.id.btn_cancle);

		cancle.setOnClickListener(new CancelDeleteListener(this, dialog));
		ok.setOnClickListener(new ConfirmDeleteListener(this,	video, position, dialog));
		return dialog;
	}

	public VideoListAdapter(VideoListAct activity) {
		this.activity = activity;
		// The inflater comes from the package context and is handed to every VideoItemView for its
		// deferred inflation.
		this.inflater = (LayoutInflater) this.activity.getPackageContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setItems(ArrayList items){
		this.items=items;
	}
	
	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the index itself, so ids shift after an earlier item is deleted.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v;
		
		MediaItem video = (MediaItem) this.items.get(position);
		VideoItemView itemView;
		// A recycled view is cast to VideoItemView, since this adapter creates only that type of
		// row.
		if (convertView == null) {
			itemView = new VideoItemView(this.activity, this.inflater);
		} else {
			itemView = (VideoItemView) convertView;
		}

		
		// A fresh listener on every call, because a recycled row may now stand for a different
		// position.
		itemView.setOnDelClickListener(new DeleteClickListener(this, position));
		itemView.bind(position, video);
		v = itemView;

		return v;
	}
}
