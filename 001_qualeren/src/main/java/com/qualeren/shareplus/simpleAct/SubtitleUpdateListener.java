/*
 * Updates the subtitle caption and button when the player reaches a new timeline item. A null item
 * clears the text and shows the add icon. Otherwise the item's text and colour are shown with the
 * delete icon.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.account.TrackChangeListener;
import qualeren.addon.media3.TimelineItem;

import net.qualeren.addon.R;

class SubtitleUpdateListener implements TrackChangeListener {
    final EditeActivity2 activity;

    SubtitleUpdateListener(EditeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onTrackChanged(TimelineItem item) {
        if (item == null) {
            activity.subtitleText.setText("");
            activity.subtitleButton.setImageResource(R.drawable.add_subtitle);
            return;
        }
        String content = item.text;
        // An empty item gets the change_subtitle placeholder written back into it, so it keeps
        // that text afterwards.
        if (item.text.equals("")) {
            content = activity.getString(R.string.change_subtitle);
            item.text = content;
        }
        activity.subtitleText.setText(content);
        activity.subtitleText.setTextColor(item.color);
        activity.subtitleButton.setImageResource(R.drawable.delete_subtitle);
    }
}
