/*
 * Forwards a click on a quality row to the adapter's current selection listener, passing the
 * quality stored on the clicked view.
 */
package qualeren.addon.quality;

import android.view.View;

class QualityClickListener implements View.OnClickListener {

	final QualityAdapter adapter;

	QualityClickListener(QualityAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		if (adapter.listener != null) {
			QualityItemView itemView = (QualityItemView) v;
			adapter.listener.onQualitySelected(itemView.getQuality());
		}
	}

}
