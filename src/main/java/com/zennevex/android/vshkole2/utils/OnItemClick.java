/*
 * Callback for a click on a list item, reported by the item's position.
 */
package com.zennevex.android.vshkole2.utils;

public interface OnItemClick {
    void onClick(int position);
}
