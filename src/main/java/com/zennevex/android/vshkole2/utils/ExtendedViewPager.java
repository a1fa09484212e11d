/*
 * ViewPager that lets TouchImageView pages pan horizontally before the pager takes a swipe. It
 * sizes itself to the display height minus a static offset.
 */
package com.zennevex.android.vshkole2.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

public class ExtendedViewPager extends ViewPager {

    /**
     * Static, so one value applies to every instance; it is 0 until setSizeOfView is called.
     */
    private static int sizeOfView;

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View view, boolean checkV, int dx, int x, int y) {
        if (view instanceof TouchImageView) {
            // Passes the negated dx to ask whether the image can still pan in the swipe's
            // direction; while it can, the pager does not change page.
            return ((TouchImageView) view).canScrollHorizontallyFroyo(-dx);
        } else {
            return super.canScroll(view, checkV, dx, x, y);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;

        // Replaces the parent's height spec with an exact one; for example, a 1920 px display and
        // sizeOfView 200 give 1720 px.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height - sizeOfView, MeasureSpec.EXACTLY);
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }



    /**
     * Height subtracted from the display height when measuring the pager.
     */

    public static void setSizeOfView(int sizeOfView) {
        ExtendedViewPager.sizeOfView = sizeOfView;
    }
}
