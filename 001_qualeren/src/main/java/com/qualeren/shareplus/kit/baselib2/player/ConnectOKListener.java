/*
 * Callback fired after a fresh source is prepared and no resume seek is pending.
 */
package com.qualeren.shareplus.kit.baselib2.player;

public interface ConnectOKListener {
    void onConnectOK();
}
