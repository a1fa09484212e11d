/*
 * Supplies a single-page FragmentPagerAdapter whose only page is a BookItemFragment, set up from
 * the entity, an optional opposite entity, a book flag and a class id given at construction.
 * getItem decides which entity and flag the fragment receives; the page count is fixed at one and
 * the title is a constant string.
 */
package com.zennevex.android.vshkole2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zennevex.android.vshkole2.BookActivity;
import com.zennevex.android.vshkole2.fragment.BookItemFragment;
import com.zennevex.android.vshkole2.model.Entity;

public class TabSwipeBookAdapter extends FragmentPagerAdapter {

    private Entity entity;
    /**
     * Stays null when the five-argument constructor is used, which makes getItem pass entity and
     * isBook through unchanged.
     */
    private Entity opposite;
    private BookActivity bookActivity;
    private int classId;
    private boolean isBook;

    public TabSwipeBookAdapter(FragmentManager fm, Entity entity, Entity opposite, boolean isBook, BookActivity bookActivity, int classId) {
        super(fm);
        this.entity = entity;
        this.opposite = opposite;
        this.isBook = isBook;
        this.bookActivity = bookActivity;
        this.classId = classId;
    }

    public TabSwipeBookAdapter(FragmentManager fm, Entity entity, boolean isBook, BookActivity bookActivity, int classId) {
        super(fm);
        this.entity = entity;
        this.isBook = isBook;
        this.bookActivity = bookActivity;
        this.classId = classId;
    }

    @Override
    public Fragment getItem(int position) {
        BookItemFragment fragment = new BookItemFragment();
        // With an opposite present, the flag passed on is always false: a book shows the opposite
        // entity, anything else shows its own entity.
        if (opposite == null) {
            fragment.setArguments(entity, isBook, classId);
        } else if (isBook) {
            fragment.setArguments(opposite, false, classId);
        } else {
            fragment.setArguments(entity, false, classId);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Решебник";
    }
}
