/*
 * An ExpandableListView whose "animated" expand and collapse calls go straight to expandGroup and
 * collapseGroup, with no animation of their own. The nested adapter base routes every getChildView
 * call to getRealChildView, so subclasses supply child rows through that method and declare the
 * row count through getRealChildrenCount.
 */
package com.zennevex.android.vshkole2.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * ExpandableListView whose groups are opened and closed by the caller, through an adapter that
 * hands its child rows to getRealChildView.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns whatever expandGroup reports for this position.
     */
    public boolean expandGroupWithAnimation(int groupPos) {
        return expandGroup(groupPos);
    }

    public boolean collapseGroupWithAnimation(int groupPos) {
        return collapseGroup(groupPos);
    }

    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        /**
         * getChildrenCount from BaseExpandableListAdapter is still left to subclasses. This class
         * does not derive it from getRealChildrenCount.
         */
        public abstract int getRealChildrenCount(int groupPosition);

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // The arguments pass through unchanged, so recycling convertView is entirely up to the
            // subclass.
            return getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        }
    }
}
