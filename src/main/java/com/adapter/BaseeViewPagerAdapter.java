/*
 * Serves a replaceable list of fragments to a ViewPager. setFragments removes the old fragments
 * from mFragmentManager before swapping in the new list. getItemPosition reports every page as
 * gone, so the pager rebuilds all pages after each swap.
 */
package com.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class BaseeViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * The constructor does not set this; the caller must assign it before setFragments replaces an
     * existing list.
     */
    public FragmentManager mFragmentManager;
    public ArrayList<Fragment> mFragmentList;

    public BaseeViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // getItem and getCount read mFragmentList, so setFragments must have been called first.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }


    public void setFragments(ArrayList<Fragment> fragments) {
        if (mFragmentList != null) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            for (Fragment f : this.mFragmentList) {
                ft.remove(f);
            }
            // The removal commits even after state is saved, and runs at once unless the manager
            // is already destroyed.
            ft.commitAllowingStateLoss();
            if (!mFragmentManager.isDestroyed()) {
                mFragmentManager.executePendingTransactions();
            }
        }
        this.mFragmentList = fragments;
        notifyDataSetChanged();
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged re-create pages instead of reusing the old
        // fragments.
        return FragmentPagerAdapter.POSITION_NONE;
    }
}
