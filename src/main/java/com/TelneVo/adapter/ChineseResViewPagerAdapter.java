/*
 * Builds one pager fragment per tab entry. Position 0 is always a ChineseRecommendFragment, and
 * every later position is a TelneVoFragment built from the DataBean at that index. Once the list
 * is built, setFragments takes out of the FragmentManager each fragment held in mFragmentList,
 * swaps in the list and notifies the pager. Because getItemPosition returns POSITION_NONE, each
 * notify rebuilds every page. updateData sends a refresh request to one later page.
 */
package com.TelneVo.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.Beans.TelneVoTreeBean;
import com.TelneVo.fragment.ChineseRecommendFragment;
import com.TelneVo.fragment.TelneVoFragment;

import java.util.ArrayList;

public class ChineseResViewPagerAdapter extends FragmentPagerAdapter {
    private FragmentManager mFragmentManager;
    private ArrayList<TelneVoTreeBean.DataBean> mDatas;
    public ArrayList<Fragment> mFragmentList;


    public ChineseResViewPagerAdapter(@NonNull FragmentManager fragmentManager, ArrayList<TelneVoTreeBean.DataBean> mDatas) {
        super(fragmentManager);
        this.mFragmentManager = fragmentManager;
        this.mDatas=mDatas;
        mFragmentList = new ArrayList<>();
        // An empty mDatas gives no fragments and a count of 0; a null mDatas throws when size() is
        // called.
        for (int i = 0; i < mDatas.size(); i++) {
            if (i==0){
                mFragmentList.add(ChineseRecommendFragment.newInstance());
            }else {
                mFragmentList.add(TelneVoFragment.newInstance(this.mDatas.get(i)));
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
        // The count comes from mDatas, which matches mFragmentList's length because the
        // constructor adds exactly one fragment per entry.
        return mDatas.size();
    }

    /**
     * Position 0 holds a ChineseRecommendFragment, so this cast throws ClassCastException there;
     * callers must pass a position from 1 to getCount() - 1.
     */
    public void updateData(int pos,String cat,String type,int page){
        ((TelneVoFragment)mFragmentList.get(pos)).updata(cat,type,page);
    }



    private void setFragments(ArrayList<Fragment> fragments) {
        if (this.mFragmentList != null) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            for (Fragment f : this.mFragmentList) {
                ft.remove(f);
            }
            // commitAllowingStateLoss does not throw if the activity state has already been saved,
            // but the removal may then be lost when that state is restored.
            ft.commitAllowingStateLoss();
            // Runs the pending removal at once so it finishes before notifyDataSetChanged rebuilds
            // the pages; this step is skipped when the manager is already destroyed.
            if (!mFragmentManager.isDestroyed()) {
                mFragmentManager.executePendingTransactions();
            }
        }
        mFragmentList = fragments;
        notifyDataSetChanged();
    }


    /**
     * 返回 POSITION_NONE，使 notifyDataSetChanged 时所有页面都重新创建
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
