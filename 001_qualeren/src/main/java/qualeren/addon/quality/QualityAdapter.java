/*
 * Feeds an array of quality levels to a list view, building or recycling one QualityItemView per
 * level. Each row is marked against the record manager's pending quality (suggestion label) and
 * saved quality (check mark). Clicks go through a QualityClickListener that reads the adapter's
 * listener at the moment of the click.
 */
package qualeren.addon.quality;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import qualeren.addon.account.RecordManager;

import net.qualeren.addon.HostContext;

public class QualityAdapter extends BaseAdapter {
	private int[] levels;
	private HostContext context;
	/**
	 * Package-private so QualityClickListener can read it when a click happens; while it is null,
	 * clicks do nothing.
	 */
	QualitySelectListener listener;
	
	public QualityAdapter(HostContext context, int[] levels) {
		this.context = context;
		this.levels = levels;
	}

	public void setListener(QualitySelectListener listener) {
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return levels.length;
	}

	@Override
	public Object getItem(int position) {
		return levels[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		QualityItemView itemView = null;
		
		if (convertView != null) {
			itemView = (QualityItemView) convertView;
		}
		else {
			itemView = new QualityItemView(context);
			// A click listener is attached only to new views; recycled views already carry one
			// bound to this adapter.
			itemView.setOnClickListener(new QualityClickListener(this));
		}
		
		int quality = levels[position];
		itemView.setQuality(quality);
		// setSelected must run after setQuality, because the unselected colour depends on the
		// quality just stored.
		itemView.setSugessted(quality == RecordManager.getInstance().getPendingQuality());
		itemView.setSelected(quality == RecordManager.getInstance().getSavedQuality());

		return itemView;
	}

}
