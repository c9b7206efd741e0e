package com.briderix.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.content.Context;
import android.widget.OverScroller;

/**
 * The scroller that glides an ImgTouchvi's image on after a fling.
 */
class FlingScroller extends OverScroller {

    FlingScroller(ImgTouchvi view, Context context) {
        super(context);
    }
}
