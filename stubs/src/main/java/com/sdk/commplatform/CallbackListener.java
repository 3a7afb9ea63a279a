// Stand-in for the billing and sign-in platform SDK (com.sdk.commplatform): the answer of a platform call,
// a code (0 = success) and a result.
package com.sdk.commplatform;

public interface CallbackListener<T> {
    void callback(int code, T result);
}
