/*
 * Supplies a pager with one page per question bean: every bean but the last gets a
 * LorleNorFragment carrying the wrong-question title and id, and the last bean gets a
 * SearchImageFragment. The constructor builds that list and then calls setFragments. That call
 * drops any fragments of those two types that the FragmentManager still holds and that are not in
 * the new list, commits, and signals a data change. Because getItemPosition always reports
 * POSITION_NONE, every notifyDataSetChanged makes the pager rebuild its pages from the list.
 */
package com.lorleNor.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.Beans.XueKeWangContentsBean;
import com.lorleNor.fragment.LorleNorFragment;
import com.lorleNor.fragment.SearchImageFragment;

import java.util.ArrayList;
import java.util.List;

public class LorleNorAdapter extends FragmentPagerAdapter {
    private FragmentManager mFragmentManager;
    public ArrayList<Fragment> mFragmentList;

    private List<XueKeWangContentsBean> mDatas;

    private String mWrongTitle;

    private String mWrongId;


    public LorleNorAdapter(@NonNull FragmentManager fm,List<XueKeWangContentsBean> datas, String wrongTitle, String wrongId) {
        super(fm);
        this.mFragmentManager = fm;
        this.mDatas = datas;
        this.mWrongTitle = wrongTitle;
        this.mWrongId = wrongId;
        mFragmentList = new ArrayList<Fragment>();
        // With a single bean, the only page is a SearchImageFragment; with no beans the list stays
        // empty and getCount returns 0.
        for (int i = 0; i < datas.size(); i++) {
            if(i==datas.size()-1){
                mFragmentList.add(SearchImageFragment.newInstance(mDatas.get(i)));
            }else {
                mFragmentList.add(LorleNorFragment.newInstance(mDatas.get(i),mWrongTitle,mWrongId));
            }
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
        // The count comes from the beans, which equals the size of the fragment list the
        // constructor built from them.
        return mDatas.size();

    }

    private void setFragments(ArrayList<Fragment> fgs) {
        if (this.mFragmentList != null) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            for (Fragment f : mFragmentManager.getFragments()) {
                if ((f instanceof LorleNorFragment || f instanceof SearchImageFragment) && !fgs.contains(f)) {
                    ft.remove(f);
                }
            }
            ft.commitAllowingStateLoss();
            if (!mFragmentManager.isDestroyed()) {
                mFragmentManager.executePendingTransactions();
            }
        }
        this.mFragmentList = fgs;
        notifyDataSetChanged();
    }
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
