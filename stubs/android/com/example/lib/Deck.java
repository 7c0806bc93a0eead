// Stand-in for the "Deck" pager library (com.example.lib, not served by any registry): a plain
// ViewPager that shows its pages side by side.
package com.example.lib;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class Deck extends ViewPager {

    public Deck(Context context) {
        super(context);
    }

    public Deck(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
