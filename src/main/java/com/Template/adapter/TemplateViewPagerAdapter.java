/*
 * Turns an ordered list of tab labels into matching fragments, in the same order, and hands them
 * to the base pager adapter.
 */
package com.Template.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.Application.AppApplication;
import com.Template.fragment.BackLogFragment;
import com.Template.fragment.ShortNoteFragment;
import com.Template.fragment.TimeTableFragment;
import com.adapter.BaseeViewPagerAdapter;
import com.fenretia.smartprint.R;

import java.util.ArrayList;

public class TemplateViewPagerAdapter extends BaseeViewPagerAdapter {

    public TemplateViewPagerAdapter(@NonNull FragmentManager fm, ArrayList<String> mTypeArrayList) {
        super(fm);

        mFragmentManager = fm;
        mFragmentList = new ArrayList<>();
        for (int i = 0; i < mTypeArrayList.size(); i++){
            String s = mTypeArrayList.get(i);
            // The timetable label is matched as a literal, while the other two labels are compared
            // with string resources.
            if (s.equals("课表")){
                mFragmentList.add(TimeTableFragment.newInstance());
            }else if (s.equals(AppApplication.getAppContext().getString(R.string.sticky_note))){
                mFragmentList.add(ShortNoteFragment.newInstance());
            }else if (s.equals(AppApplication.getAppContext().getString(R.string.backlog))){
                // Any other label adds no fragment, so the fragment list can be shorter than the
                // label list and later positions shift.
                mFragmentList.add(BackLogFragment.newInstance());
            }
        }
        setFragments(mFragmentList);
    }
}
