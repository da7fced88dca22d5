/*
 * Pager adapter with one FormulaDetailsFragment per formula category in the given list, each
 * created with the category name, the shared first-level bean and the filter "0". Page titles come
 * from the same list, and updateData forwards a new filter value to one page's fragment. Because
 * getItemPosition returns POSITION_NONE, every notifyDataSetChanged makes the pager drop and
 * re-create its pages.
 */
package com.soldetra.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.Beans.FormulaCat1Bean;
import com.Beans.FormulaCatBean;
import com.soldetra.fragment.FormulaDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class FormulaDetailsViewPagerAdapter extends FragmentPagerAdapter {
    private FragmentManager mFragmentManager;
    private List<String> mTagList;
    private boolean isDataSetChange;
    /**
     * Index i holds the page for mlist.get(i); getCount reads mlist, so both lists must keep the
     * same size.
     */
    public ArrayList<Fragment> mFragmentList;
    private ArrayList<FormulaCatBean.DataBean> mlist;
    private FormulaCat1Bean.DataBean mFirstBean;
    private int mSelectPos = 0;


    public FormulaDetailsViewPagerAdapter(FragmentManager fm, ArrayList<FormulaCatBean.DataBean> list, FormulaCat1Bean.DataBean bean) {
        super(fm);
        mFragmentManager = fm;
        mFirstBean = bean;
        mlist = list;
        mFragmentList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            mFragmentList.add(FormulaDetailsFragment.newInstance(mlist.get(i).getCat(), bean,"0"));
        }
        setFragments(mFragmentList);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Fragment getItem(int i) {
        return mFragmentList.get(i);
    }

    public void setSelectItem(int position) {
        mSelectPos = position;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mlist.get(position).getCat();
    }

    /**
     * For example, updateData(2, 5) calls updata("5") on the third page's fragment; the index must
     * lie within the list.
     */
    public void updateData(int index, int filter) {
        FormulaDetailsFragment fragment = (FormulaDetailsFragment) mFragmentList.get(index);
        fragment.updata("" + filter);

    }

    // Makes the pager rebuild every page on notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Removes every fragment in the current list from the manager in one transaction, then
     * installs the given list and notifies the pager.
     */
    private void setFragments(ArrayList<Fragment> fragments) {
        if (mFragmentList != null) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            for (Fragment f : mFragmentList) {
                ft.remove(f);
            }
            // State loss is allowed so the removal can commit even after state has been saved;
            // pending transactions are flushed right away unless the manager is already destroyed.
            ft.commitAllowingStateLoss();
            if (!mFragmentManager.isDestroyed()) {
                mFragmentManager.executePendingTransactions();
            }
        }
        mFragmentList = fragments;
        notifyDataSetChanged();
    }
}
