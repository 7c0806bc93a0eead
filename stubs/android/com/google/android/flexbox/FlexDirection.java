// Stand-in for flexbox-layout's FlexDirection (the pre-AndroidX flexbox 1.0.0 is not served; the
// served 3.x needs AndroidX RecyclerView).
package com.google.android.flexbox;

public final class FlexDirection {

    public static final int ROW = 0;

    private FlexDirection() {
    }
}
