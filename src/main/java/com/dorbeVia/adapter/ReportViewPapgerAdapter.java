/*
 * Serves a ViewPager one ReportFragment per result, each built from a XueKeWangContentsBean and
 * the MagicBean at the same index of a second list. Pages are handled as in
 * DorbeViaViewPapgerAdapter: fragments are created once, setFragments removes them from the
 * FragmentManager before storing the list, and POSITION_NONE makes each notifyDataSetChanged
 * rebuild every page. setDate refreshes an existing fragment in place, and getFragment gives
 * callers direct access to a page's fragment.
 */
package com.dorbeVia.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.Beans.XueKeWangContentsBean;
import com.dorbeVia.bean.MagicBean;
import com.dorbeVia.fragment.ReportFragment;

import java.util.ArrayList;
import java.util.List;

public class ReportViewPapgerAdapter extends FragmentPagerAdapter {
    private FragmentManager mFragmentManager;
    private List<XueKeWangContentsBean> mDatas;
    public ArrayList<Fragment> mFragmentList;

    /**
     * list is read at the same index as mDatas, so it needs at least mDatas.size() entries; a
     * shorter list throws IndexOutOfBoundsException during construction.
     */
    public ReportViewPapgerAdapter(@NonNull FragmentManager fm, List<XueKeWangContentsBean> mDatas, ArrayList<MagicBean> list) {
        super(fm);
        this.mFragmentManager = fm;
        this.mDatas = mDatas;
        mFragmentList = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            Fragment fragment = ReportFragment.Companion.newInstance((mDatas.get(i)),list.get(i));
            mFragmentList.add(fragment);

        }
        setFragments(mFragmentList);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    public void setDate(int position, XueKeWangContentsBean bean, MagicBean magicBean) {
        // The cast holds because the constructor puts only ReportFragment instances in
        // mFragmentList. The fragment is updated in place, so its page keeps the same object.
        ReportFragment fragment = (ReportFragment) mFragmentList.get(position);
        fragment.updateData(bean);
        ReportFragment.Companion.newInstance(bean,magicBean);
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
            ft.commitAllowingStateLoss();
            if (!mFragmentManager.isDestroyed()) {
                mFragmentManager.executePendingTransactions();
            }
        }
        mFragmentList = fragments;
        notifyDataSetChanged();
    }

    public Fragment getFragment(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
