/*
 * Keeps the activity's selectedList in step with the photo checkbox. It looks up the path of the
 * photo at currentIndex in CacheManager's item list. Checking adds that path, up to nine entries,
 * and unchecking removes it, with updateCount called after each change.
 */
package com.qualeren.shareplus.simpleAct;

import net.qualeren.addon.R;

import android.widget.CompoundButton;

import qualeren.addon.cache2.LocalCacheEntry;
import qualeren.addon.cache.CacheManager;

class ImageSwicherPhotoCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ImageSwicherActivity activity;

    ImageSwicherPhotoCheckListener(ImageSwicherActivity paramImageSwicherActivity) {
        this.activity = paramImageSwicherActivity;
    }

    public void onCheckedChanged(CompoundButton paramCompoundButton,
                                 boolean paramBoolean) {
        // currentIndex must be a valid index into the list from loadOtherItems(false), or get
        // throws.
        String str = ((LocalCacheEntry) CacheManager.getInstance()
                .loadOtherItems(false).get(this.activity.currentIndex)).getDir();
        if (paramBoolean) {
            // A path already in the list is not added a second time.
            if (this.activity.selectedList.contains(str)) {
                return;
            }
            if (this.activity.selectedList.size() < 9) {
                this.activity.selectedList.add(str);
                this.activity.updateCount();
                return;
            }
            // At the limit of 9 a tip is shown and the box is unchecked; setChecked(false) calls
            // this method again with false, and since the path is not in the list nothing changes.
            this.activity.redTips.showTips(R.string.store_photo_max,
                    3000);
            this.activity.checkBox.setChecked(false);
            return;
        }
        if (this.activity.selectedList.contains(str)) {
            this.activity.selectedList.remove(str);
            this.activity.updateCount();
            return;
        }
    }
}
