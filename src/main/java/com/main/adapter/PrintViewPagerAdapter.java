/*
 * Pages through one PrintViewPapgerFragment per category entry, built up front in the constructor
 * and handed out by position. getCount reads mDatas while getItem reads mFragmentList; both come
 * from the same list, so they have the same length.
 */
package com.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.Beans.PrintSourceCatBean;
import com.TelneVo.fragment.TelneVoFragment;
import com.main.printFragment.PrintViewPapgerFragment;

import java.util.ArrayList;

public class PrintViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<PrintSourceCatBean.DataBean> mDatas;
    private FragmentManager mFragmentManager;
    public ArrayList<Fragment> mFragmentList;

    public PrintViewPagerAdapter(@NonNull FragmentManager fm, ArrayList<PrintSourceCatBean.DataBean> datas) {
        super(fm);
        mFragmentManager = fm;
        mDatas = datas;
        mFragmentList = new ArrayList<Fragment>();
        for (int i = 0; i < datas.size(); i++) {
            mFragmentList.add(PrintViewPapgerFragment.newInstance(datas.get(i)));
        }
        setFragments(mFragmentList);
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }


    /**
     * The fragment at select must be a TelneVoFragment, or the cast throws
     * ClassCastException.
     */
    public void updateData(int select, String datanew, String grade, int ossBookType) {
        ((TelneVoFragment)mFragmentList.get(select)).updata(datanew,grade,ossBookType);
    }

    /**
     * Removes each fragment currently in mFragmentList from the manager in one transaction and
     * runs it at once unless the manager is destroyed. It then swaps in the given list and
     * refreshes the pager.
     */
    private void setFragments(ArrayList<Fragment> fragments) {

        if (mFragmentList != null) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            for (Fragment f : mFragmentList) {
                ft.remove(f);
            }
            // commitAllowingStateLoss lets the removal commit even after the host state has been
            // saved, where commit would throw.
            ft.commitAllowingStateLoss();
            if (!mFragmentManager.isDestroyed()) {
                mFragmentManager.executePendingTransactions();
            }
        }
        mFragmentList = fragments;

        notifyDataSetChanged();
    }

    //刷新viewpage
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged and
        // rebuild them.
        return POSITION_NONE;
    }
}
