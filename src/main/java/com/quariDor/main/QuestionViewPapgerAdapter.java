/*
 * A pager adapter that builds one fragment per title. The first page is a WrongBookListFragment
 * and every later page is a TextBooksFragment. The page count follows mDatas, and getItem serves
 * from mFragmentList. getItemPosition returns POSITION_NONE, so each notifyDataSetChanged makes
 * the pager drop and fetch its pages again. updateData reaches a page's fragment directly by
 * index.
 */
package com.quariDor.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.TelneVo.fragment.TelneVoFragment;
import com.quariDor.textBooks.fragment.TextBooksFragment;
import com.quariDor.wrongbook.fragment.WrongBookListFragment;

import java.util.ArrayList;

class QuestionViewPapgerAdapter extends FragmentPagerAdapter {

    private ArrayList<String> mDatas;
    public ArrayList<Fragment> mFragmentList;
    private FragmentManager mFragmentManager;

    public QuestionViewPapgerAdapter(@NonNull FragmentManager fm, ArrayList<String> mDatas) {
        super(fm);
        this.mFragmentManager = fm;
        this.mDatas = mDatas;
        // The field is assigned before setFragments runs, so its removal pass sees a non-null
        // list: these newly created fragments themselves.
        mFragmentList = new ArrayList<>();
        // Example: three titles give [WrongBookListFragment, TextBooksFragment,
        // TextBooksFragment].
        for (int i = 0; i < mDatas.size(); i++) {
            if (i == 0) {
                mFragmentList.add(WrongBookListFragment.newInstance());
            } else {
                mFragmentList.add(TextBooksFragment.newInstance());
            }
        }
        setFragments(mFragmentList);
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return mFragmentList.get(i);
    }

    @Override
    public int getCount() {
        // Equals mFragmentList's size, because the constructor builds exactly one fragment per
        // title.
        return mDatas.size();
    }

    /**
     * Throws ClassCastException unless the fragment at index i is a TelneVoFragment.
     */
    public void updateData(int i, String subject, String level, int type) {
        TelneVoFragment fragment = (TelneVoFragment) mFragmentList.get(i);
        fragment.updata(subject, level, type);
    }


    private void setFragments(ArrayList<Fragment> mFragmentList) {
        // All old fragments are removed in one transaction. commitAllowingStateLoss avoids an
        // exception if state has already been saved. The pending work is run at once, unless the
        // manager is already destroyed.
        if (this.mFragmentList != null) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            for (Fragment f : this.mFragmentList) {
                ft.remove(f);
            }
            ft.commitAllowingStateLoss();
            if (!mFragmentManager.isDestroyed()) {
                mFragmentManager.executePendingTransactions();
            }
        }
        this.mFragmentList = mFragmentList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page is reported as changed, so the pager asks getItem again after each
        // notifyDataSetChanged, not reusing stale pages.
        return POSITION_NONE;
    }
}
