// Stand-in for the billing and sign-in platform SDK (com.sdk.commplatform): the listeners of the sign-in service.
package com.sdk.commplatform;

public class MiscCallbackListener {

    /** Hears the end of a sign-in: code 0 = signed in. */
    public interface OnLoginProcessListener {
        void finishLoginProcess(int code);
    }
}
