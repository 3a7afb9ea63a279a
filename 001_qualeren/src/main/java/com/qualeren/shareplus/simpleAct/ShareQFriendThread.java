/*
 * Worker thread that checks isQqInstalled and reads the share URL, then sends one Message to the
 * share activity's handler, so the result is handled on the handler's own thread.
 */
package com.qualeren.shareplus.simpleAct;

import android.os.Message;

import qualeren.addon.account.ShareSdk;
import qualeren.addon.qq.QqClient;

class ShareQFriendThread extends Thread {
    final ShareQFriendClickListener listener;
    
    ShareQFriendThread(ShareQFriendClickListener ql) {
        listener = ql;
    }
    
    @Override
    public void run() {
        // what: 0 = QQ not installed, 1 = link ready, 2 = no link
        Message m = new Message();
        // arg1 is set to 32 whichever outcome follows.
        m.arg1 = 32;
        boolean isQqInstalled = QqClient.getInstance().isQqInstalled(
                ShareSdk.getInstance().getContext());
        if (isQqInstalled) {
            String qrCode = listener.activity.shareItem.getShareUrl(true);
            if (qrCode != null) {
                m.what = 1;
                // The share URL gets the suffix "/6" appended before it is sent as obj.
                m.obj = qrCode + "/6";
            } else {
                m.what = 2;
            }
        } else {
            m.what = 0;
        }
        listener.activity.handler.sendMessage(m);
    }
}
