/*
 * On any recording error, resets the record bar to idle, switches back to the tool bar and shows a
 * toast.
 */
package qualeren.addon.overlay;

import net.qualeren.addon.R;

import qualeren.addon.bootstrap.SdkHost;
import qualeren.addon.callback.OnAudioListener;
import qualeren.addon.videolist.DialogFactory;

class RecordErrorListener extends OnAudioListener {

    final RecordBarView recordBar;

    RecordErrorListener(RecordBarView recordBar) {
        this.recordBar = recordBar;
    }

    @Override
    public void onError(int errorId) {
        recordBar.setState(0);
        FloatBarManager.setState(1, false);
        // Only 261 gets screenlib_msg_nosdcard; every other id gets screenlib_msg_unknow.
        if (errorId == 261) {
            DialogFactory fac = new DialogFactory();
            fac.makeToast(SdkHost.getApplication2(), SdkHost.getAppContext(), 3000,
                    R.string.screenlib_msg_nosdcard);
        } else {
            DialogFactory fac = new DialogFactory();
            fac.makeToast(SdkHost.getApplication2(), SdkHost.getAppContext(), 3000,
                    R.string.screenlib_msg_unknow);
        }
    }
}
