/*
 * Pager adapter over fragments and titles supplied by the caller. Both lists must be set before
 * the pager first asks for pages, and titles needs at least as many entries as items.
 */
package com.cytavex.android.obiletpartnerapp.presentation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages and their titles, index-aligned.
 */
public class CytavexFragmentPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private List<T> items;
    private List<String> titles;

    public CytavexFragmentPagerAdapter(FragmentManager fragmentManager) {
        // Only the page on screen is moved to the resumed state; the other pages stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
