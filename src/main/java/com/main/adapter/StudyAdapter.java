/*
 * Supplies two pages: position 0 is WrongBookFragment and every other position is
 * LearningMaterialsFragment.
 */
package com.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.main.study.LearningMaterialsFragment;
import com.main.study.WrongBookFragment;

public class StudyAdapter extends FragmentPagerAdapter {
    public StudyAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A new fragment is created on each call. FragmentPagerAdapter calls getItem only when no
        // fragment for that position is already attached.
        if (position == 0) {
            return WrongBookFragment.newInstance();
        } else {
            return LearningMaterialsFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
