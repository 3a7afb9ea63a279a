/*
 * Keeps the adapter's shared checkedPhotos list in step with the check boxes. Checking adds a
 * path, up to nine paths, and unchecking removes it; each real change makes the activity refresh
 * its share button state.
 */
package com.qualeren.shareplus.kit.store;

import net.qualeren.addon.R;


class PhotoCheckListener implements CheckChangeListener {
	final PhotoPickAdapter adapter;

	PhotoCheckListener(PhotoPickAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onCheckChanged(PhotoItemView itemView, int index,
			String path, boolean check) {

		if (check) {
			if (!adapter.checkedPhotos.contains(path)) {
				if (adapter.checkedPhotos.size() < 9) {
					adapter.checkedPhotos.add(path);
					adapter.activity
							.refreshSharePhotoEnable(adapter.checkedPhotos);
				} else {
					adapter.activity.showRedTips(R.string.store_photo_max);
					// Over the limit, for example when a tenth photo is checked, the box is
					// reverted and the list stays at nine.
					itemView.setCheck(false);
				}
			}
		} else {
			if (adapter.checkedPhotos.contains(path)) {
				adapter.checkedPhotos.remove(path);
				adapter.activity.refreshSharePhotoEnable(adapter.checkedPhotos);
			}
		}

	}

}
