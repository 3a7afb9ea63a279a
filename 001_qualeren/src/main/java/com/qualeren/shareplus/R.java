package com.qualeren.shareplus;

public final class R {
}
