/*
 * Builds one AnswerFragment per XueKeWangContentsBean at construction and hands them to a
 * ViewPager by index from mFragmentList. The constructor calls setFragments once, which removes
 * the listed fragments from the FragmentManager, then stores the list and notifies the pager.
 * setDate pushes a new bean into the existing fragment at a position instead of creating a page.
 * Because getItemPosition always returns POSITION_NONE, every notifyDataSetChanged makes the pager
 * drop and re-add all pages.
 */
package com.dorbeVia.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.Beans.XueKeWangContentsBean;
import com.dorbeVia.fragment.AnswerFragment;

import java.util.ArrayList;
import java.util.List;

public class DorbeViaViewPapgerAdapter extends FragmentPagerAdapter {
    private FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction;
    /**
     * This is the caller's list, not a copy, and getCount reads its size, so it must stay the same
     * length as mFragmentList or getItem will index past the list.
     */
    private List<XueKeWangContentsBean> mDatas;
    public ArrayList<Fragment> mFragmentList;

    public DorbeViaViewPapgerAdapter(@NonNull FragmentManager fm, List<XueKeWangContentsBean> mDatas) {
        super(fm);
        this.mFragmentManager = fm;
        this.mDatas = mDatas;
        mFragmentList = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            Fragment fragment = AnswerFragment.Companion.newInstance((mDatas.get(i)));
            mFragmentList.add(fragment);

        }
        setFragments(mFragmentList);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    public void setDate(int position, XueKeWangContentsBean bean) {
        AnswerFragment fragment = (AnswerFragment) mFragmentList.get(position);
        fragment.updateData(bean);
        AnswerFragment.Companion.newInstance(bean);
        mFragmentList.remove(position);
        mFragmentList.add(position, fragment);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    private void setFragments(ArrayList<Fragment> fragments) {
        if (mFragmentList != null) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            for (Fragment f : mFragmentList) {
                ft.remove(f);
            }
            // Committing with state loss allowed avoids the exception a plain commit throws after
            // the state is saved. Executing pending transactions makes the removals happen now,
            // and this step is skipped once the manager is destroyed.
            ft.commitAllowingStateLoss();
            if (!mFragmentManager.isDestroyed()) {
                mFragmentManager.executePendingTransactions();
            }
        }
        mFragmentList = fragments;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
