// Stand-in for flexbox-layout's FlexWrap (the pre-AndroidX flexbox 1.0.0 is not served).
package com.google.android.flexbox;

public final class FlexWrap {

    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
