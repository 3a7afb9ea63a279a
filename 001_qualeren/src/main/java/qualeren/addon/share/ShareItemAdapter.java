/*
 * Lets the share screen's grid show a list of ShareItemView objects.
 */
package qualeren.addon.share;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * Puts the share screen's target items (ShareItemView) in its grid.
 */
public class ShareItemAdapter extends BaseAdapter {

	private ArrayList<ShareItemView> items = new ArrayList<ShareItemView>();

	/**
	 * The given list is kept as is, not copied.
	 */
	public void setItems(ArrayList<ShareItemView> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each item is itself the view, so convertView is not reused.
		return items.get(position);
	}
}
