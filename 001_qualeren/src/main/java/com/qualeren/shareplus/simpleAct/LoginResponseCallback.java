/*
 * Reads the HTTP login response for LoginActivity. Event data 1 means a response arrived. Its JSON
 * code 1 stores the typed bid and the device id, then reports success with the returned user
 * fields and cookie. Codes 12 and 13 set loginTimes to 3 and report 264 or 265, any other code
 * reports 256, and unparsable JSON reports 260. Event data 0 reports 259, and other data values
 * are ignored.
 */
package com.qualeren.shareplus.simpleAct;

import qualeren.addon.callback.AbstractCallback;
import qualeren.addon.callback.Callback;
import qualeren.addon.json.JsonObject;
import qualeren.addon.json.JsonException;
import qualeren.addon.sync.DeviceInfo;
import qualeren.addon.sync.KeyValueStore;
import qualeren.addon.util.HttpRequest;

class LoginResponseCallback extends Callback {
    final LoginActivity activity;

    LoginResponseCallback(LoginActivity paramLoginActivity) {
        this.activity = paramLoginActivity;
    }

    public void onEvent(AbstractCallback paramAbstractCallback) {
        if (((Integer) paramAbstractCallback.getData()).intValue() == 1) {
            // The event owner must be the HttpRequest that produced the response.
            String str = ((HttpRequest) paramAbstractCallback.getOwner()).getResponse();
            try {
                JsonObject localJsonDoc = new JsonObject(str);
                int i = localJsonDoc.getInt("code");
                if (i == 1) {
                    String bid = localJsonDoc.getString("bid");
                    String uid = localJsonDoc.getString("uid");
                    String nick = localJsonDoc.getString("nickname");
                    String avatar = localJsonDoc.getString("avatar");
                    // Each put uses a new KeyValueStore; the stored bid is the text typed by the
                    // user, not the bid from the response.
                    new KeyValueStore().put("b", this.activity.bidInput.getText().toString());
                    new KeyValueStore().put("i", DeviceInfo.getDeviceId(this.activity.getApplicationContext()));
                    String storedPsw = new KeyValueStore().get("p");
                    // 8194 is used when the value stored under "p" equals the typed password, and
                    // 8192 otherwise, including when nothing is stored.
                    int loginType = storedPsw != null && storedPsw.equals(this.activity.pswInput.getText().toString()) ? 8194 : 8192;
                    this.activity.onLoginSuccess(loginType, bid, uid, null, nick, avatar, "", ((HttpRequest) paramAbstractCallback.getOwner()).getCookie());
                    return;
                }
                if (i == 12) {
                    LoginActivity.loginTimes = 3;
                    this.activity.onLoginResult(264, false);
                    return;
                }

                if (i == 13) {
                    LoginActivity.loginTimes = 3;
                    this.activity.onLoginResult(265, false);
                    return;
                }

                this.activity.onLoginResult(256, false);
            } catch (JsonException localException) {
                localException.printStackTrace();
                this.activity.onLoginResult(260, false);
            }
        } else if (((Integer) paramAbstractCallback.getData()).intValue() == 0) {
            this.activity.onLoginResult(259, false);
        }
    }
}
