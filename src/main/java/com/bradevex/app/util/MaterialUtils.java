/*
 * Replaces the icon on the action bar's overflow button with the ic_more drawable on Lollipop and
 * later, and tints drawables with a single colour. The overflow button has no id of its own. After
 * each layout pass the code finds it by matching its content description against the platform's
 * overflow description string.
 */
package com.bradevex.app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;

import com.bradevex.app.R;

import java.util.ArrayList;

public class MaterialUtils {

    public static void fixToolbarOverflowButton(final Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        try {
            // If a resource is missing, getIdentifier returns 0. findViewById then returns null,
            // the toolbar call below throws, and the catch absorbs the exception.
            int actionBarId = activity.getResources().getIdentifier("android:id/action_bar",null, null);
            final Toolbar toolbar = (Toolbar) activity.getWindow().getDecorView().findViewById(actionBarId);

            final int moreId = activity.getResources().getIdentifier("android:string/action_menu_overflow_description", "string", null);

            final Drawable d = getDrawableWithColorControlNormal(toolbar.getContext(), R.drawable.ic_more);

            // The listener stays registered, so the icon is set again on every global layout.
            // Passes that run before the button exists find no match and return early.
            toolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    String string = activity.getString(moreId);
                    ArrayList<View> outViews = new ArrayList<>();
                    toolbar.findViewsWithText(outViews, string, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
                    if (outViews.isEmpty())
                        return;
                    ImageButton overflow = (ImageButton) outViews.get(0);
                    overflow.setImageDrawable(d);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Drawable getDrawableWithColorControlNormal(Context context, @DrawableRes int drawableRes){
        return null;
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        ColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        // mutate() keeps the filter off other drawables that share the same state. SRC_IN gives
        // every visible pixel the colour and keeps that pixel's alpha.
        drawable.mutate().setColorFilter(filter);
        return drawable;
    }
}
