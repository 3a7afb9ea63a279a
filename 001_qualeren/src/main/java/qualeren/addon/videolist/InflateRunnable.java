/*
 * Deferred inflation of a video row. It fills the row's container with the item layout, looks up
 * its views and marks the row loaded. If a bind arrived before loading, it applies that data now.
 */
package qualeren.addon.videolist;

import net.qualeren.addon.R;

import android.view.LayoutInflater;


class InflateRunnable implements Runnable {
    final VideoItemView item;
    final LayoutInflater inflater;

    InflateRunnable(VideoItemView item, LayoutInflater inflater) {
        this.item = item;
        this.inflater = inflater;
    }

    @Override
    public void run() {
        // Skipped when the activity is finishing. The row then stays unloaded, so later binds only
        // store their data.
        if (!this.item.activity.isFinishing()) {
            this.inflater.inflate(R.layout.qqgame_com_videoitem, this.item.container, true);
            this.item.bindViews();
            this.item.loaded = true;
            if (this.item.bound) {
            	this.item.bindData();
            } 
        }
    }
}
