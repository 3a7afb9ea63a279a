/*
 * SdkHost.init registers this on RecordManager to turn error ids into toasts: 514 shows
 * screenlib_msg_short, 261 and 262 show screenlib_msg_nosdcard, and 257 and 258 show
 * screenlib_msg_unknow, each with a duration argument of 3000.
 */
package qualeren.addon.bootstrap;

import net.qualeren.addon.R;

import qualeren.addon.callback.OnAudioListener;
import qualeren.addon.videolist.DialogFactory;

final class ErrorToastListener extends OnAudioListener {

    @Override
    public void onError(int eventId) {
        // Any other id is ignored, so no toast appears for it.
        if (eventId == 514) {
            DialogFactory fac = new DialogFactory();
            fac.makeToast(SdkHost.getApplication2(), SdkHost.getAppContext(),
                    3000, R.string.screenlib_msg_short);
        } else if (eventId == 261 || eventId == 262) {
            DialogFactory fac = new DialogFactory();
            fac.makeToast(SdkHost.getApplication2(), SdkHost.getAppContext(),
                    3000, R.string.screenlib_msg_nosdcard);
        } else if (eventId == 258 || eventId == 257) {
            DialogFactory fac = new DialogFactory();
            fac.makeToast(SdkHost.getApplication2(), SdkHost.getAppContext(),
                    3000, R.string.screenlib_msg_unknow);
        }
    }

}
