/*
 * Supplies one FavoritesFragment page per entry of the list given at construction; the list is
 * kept by reference, so the page count follows its current size.
 */
package com.renreno.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.Beans.FavoritesListBean;
import com.renreno.fragment.FavoritesFragment;

import java.util.ArrayList;

public class FavoritesViewPagerAdapter extends FragmentPagerAdapter {
    private ArrayList<FavoritesListBean.DataBean> mDatas;

    public FavoritesViewPagerAdapter(@NonNull FragmentManager fm, ArrayList<FavoritesListBean.DataBean> datas) {
        super(fm);
        this.mDatas = datas;
    }
    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Each page gets the entry at its own position, which must be below getCount.
        return FavoritesFragment.newInstance(mDatas.get(position));
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }
}
