/*
 * Serves a fixed list of page fragments and their titles to a ViewPager, indexing both lists by
 * page position.
 */
package com.dalbenex.cloudleader.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their titles. The pages still get setUserVisibleHint, which their lazy
 * loading relies on.
 */
public class Adapter_ViewPager_Fragment extends FragmentPagerAdapter {

    private final List<BaseFragment> fragments;
    private final List<String> titles;

    public Adapter_ViewPager_Fragment(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        // In this mode the adapter marks the primary page visible and the others not through the
        // hint, rather than by limiting their lifecycle states.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance each time; the pager asks for it only when that page's
        // fragment is not already in the fragment manager.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
