/*
 * Dialog callback whose confirm action deletes each selected path through
 * LocalCacheEntry.deleteAsync, empties selectedList, then calls shareSelected; cancel and the
 * third choice do nothing.
 */
package com.qualeren.shareplus.simpleAct;

import java.util.Iterator;

import qualeren.addon.cache2.LocalCacheEntry;
import qualeren.addon.dialog2.DialogCallback;

class ImageSwicherUploadCallback implements DialogCallback {
    final ImageSwicherActivity activity;

    ImageSwicherUploadCallback(ImageSwicherActivity paramImageSwicherActivity) {
        this.activity = paramImageSwicherActivity;
    }

    public void onCancel() {
    }

    public void onConfirm() {
        Iterator localIterator = this.activity.selectedList.iterator();
        while (localIterator.hasNext()) {
            LocalCacheEntry.deleteAsync( (String) localIterator.next(), 1, true);
        }
        // The list is cleared only after the loop ends, so the iterator is never disturbed
        // mid-walk.
        this.activity.selectedList.clear();
        this.activity.shareSelected();
    }

    public void onThird() {
    }
}
