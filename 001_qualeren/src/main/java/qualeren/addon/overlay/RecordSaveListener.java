/*
 * Registered in CacheManager's error listener list; it receives a saved recording path and moves
 * the record bar to the finished state when MediaItem can open it.
 */
package qualeren.addon.overlay;

import net.qualeren.addon.R;

import android.os.Bundle;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.callback.PathCallback;
import qualeren.addon.cache2.MediaItem;
import qualeren.addon.videolist.DialogFactory;

class RecordSaveListener extends PathCallback {

    final RecordBarView recordBar;

    RecordSaveListener(RecordBarView recordBar) {
        this.recordBar = recordBar;
    }

    @Override
    public void onStringText(String path) {
        // An invalid path sends the bar back to idle with the tool bar and a toast, and leaves
        // recordInfo untouched.
        if (MediaItem.openIfValid(path) == null) {
            recordBar.setState(0);
            FloatBarManager.setState(1, false);
            DialogFactory fac = new DialogFactory();
            fac.makeToast(SdkHost.getApplication2(), SdkHost.getAppContext(), 3000,
                    R.string.screenlib_msg_unknow);
            return;
        }
        recordBar.setState(2);
        // A new Bundle each time holds only dir, which the click handler passes to the player.
        recordBar.recordInfo = new Bundle();
        recordBar.recordInfo.putString("dir", path);
    }
}
