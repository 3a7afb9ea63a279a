/*
 * Thumbnail click on a video row. It passes the video's directory under the key "dir" to the edit
 * activity, launches it through ActivityLauncher, then finishes the list activity.
 */
package qualeren.addon.videolist;

import android.os.Bundle;
import android.view.View;

import qualeren.addon.launch.ActivityLauncher;
import com.qualeren.shareplus.simpleAct.qqgame.QEditeActivity;

class PlayClickListener implements View.OnClickListener {

    final VideoItemView item;

    PlayClickListener(VideoItemView item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {

    	// item.video is read at click time, so the click opens whichever video the row holds at
    	// that moment.
    	Bundle bundle = new Bundle();
    	bundle.putString("dir",  item.video.getDir());
    	ActivityLauncher.launchActivityWithExtras(
		        item.activity,
		        QEditeActivity.class.getName(),
		        bundle);
    	// Finishing the list removes it from the back stack, so leaving the editor does not return
    	// to it.
    	item.activity.finish();
    }
}
