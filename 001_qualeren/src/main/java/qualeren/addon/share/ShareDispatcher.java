/*
 * Implements ShareAction by storing the share result, then its detail only when that is non-null
 * and non-empty. It then dispatches a log task to the primary callback host and an upload task to
 * the alternate host, each only if that host exists.
 */
package qualeren.addon.share;

import qualeren.addon.callback.CallbackHost;
import qualeren.addon.dialog2.LazyBeanHolderD;
import qualeren.addon.support.ShareResultStore;

class ShareDispatcher implements ShareAction {
    final ShareController owner;

    ShareDispatcher(ShareController shareController) {
        this.owner = shareController;
    }

    @Override
    public void share(String str, String str2) {
        ShareResultStore.saveResult(str);
        if (!(str2 == null || str2.equals(""))) {
            ShareResultStore.saveDetail(str2);
        }
        CallbackHost host = LazyBeanHolderD.getInstance().getCallbackHost(false);
        if (host != null) {
            // Both tasks are created with the integer 2.
            host.dispatch(new ShareLogTask(this, host, Integer.valueOf(2)));
        }
        CallbackHost altHost = LazyBeanHolderD.getAltInstance().getCallbackHost(false);
        if (altHost != null) {
            altHost.dispatch(new ShareUploadTask(this, altHost, Integer.valueOf(2)));
        }
    }
}
