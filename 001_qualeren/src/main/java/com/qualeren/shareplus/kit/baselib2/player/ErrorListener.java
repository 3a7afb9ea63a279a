package com.qualeren.shareplus.kit.baselib2.player;

public interface ErrorListener {
    void onError(int what, int extra);
}
