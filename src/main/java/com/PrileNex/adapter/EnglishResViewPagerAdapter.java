/*
 * Supplies ViewPager pages, one fragment per data entry: entry 0 always gets an
 * EnglishRecommendFragment and each later entry gets a PrileNexFragment built from that entry. The
 * constructor builds the list and passes it to setFragments, which removes those fragments from
 * the FragmentManager and calls notifyDataSetChanged. getItemPosition returns POSITION_NONE, so
 * every page is treated as changed on each refresh.
 */
package com.PrileNex.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.Beans.TelneVoTreeBean;
import com.PrileNex.fragment.EnglishRecommendFragment;
import com.PrileNex.fragment.PrileNexFragment;

import java.util.ArrayList;

/**
 * 英语学习资源分类的fragment中ViewPager的adapter
 */
public class EnglishResViewPagerAdapter extends FragmentPagerAdapter {

    public ArrayList<Fragment> mFragmentList;
    private FragmentManager mFragmentManager;
    private ArrayList<TelneVoTreeBean.DataBean> mDatas;

    /**
     * data must be non-null. Its size sets the page count, and getItem indexes the fragment list,
     * so both stay the same length (e.g. 4 entries give 4 fragments).
     */
    public EnglishResViewPagerAdapter(@NonNull FragmentManager fm,ArrayList<TelneVoTreeBean.DataBean> data) {
        // Uses the legacy behavior in which fragments are told which page is visible through
        // setUserVisibleHint.
        super(fm, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        mFragmentManager = fm;
        mDatas = data;
        mFragmentList = new ArrayList<>();
        for(int i=0;i< mDatas.size();i++){
            if(i==0){
                mFragmentList.add(EnglishRecommendFragment.newInstance());
            }else{
                mFragmentList.add(PrileNexFragment.newInstance(mDatas.get(i)));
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
        return mDatas.size();
    }

    /**
     * Only positions from 1 up hold an PrileNexFragment. Position 0 throws
     * ClassCastException here.
     */
    public void updateData(int position,String id,String cat,int change){
        ((PrileNexFragment)mFragmentList.get(position)).updata(id,cat,change);
    }

    /**
     * When called from the constructor, mFragmentList already is fragmentList, so the removal
     * applies to the new fragments themselves. executePendingTransactions runs the removal at
     * once, and only while the manager is not destroyed.
     */
    private void setFragments(ArrayList<Fragment> fragmentList){
        if(mFragmentList != null){
            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
            for (Fragment fragment : mFragmentList) {
                fragmentTransaction.remove(fragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
            if(!mFragmentManager.isDestroyed()){
                mFragmentManager.executePendingTransactions();
            }
        }
        mFragmentList = fragmentList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
