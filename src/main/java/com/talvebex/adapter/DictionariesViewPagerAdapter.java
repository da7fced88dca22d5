/*
 * Supplies two dictionary pages to a pager, each created with its own starting search keyword
 * passed in at construction.
 */
package com.talvebex.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talvebex.fragment.ChineseDictionaryFragment;
import com.talvebex.fragment.EnglishDictionaryFragment;

public class DictionariesViewPagerAdapter extends FragmentPagerAdapter {
    private String enKey;
    private String chkey;

    public DictionariesViewPagerAdapter(@NonNull FragmentManager fm,String enKey,String chkey) {
        super(fm);
        this.enKey=enKey;
        this.chkey=chkey;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 0 is the English page; with a count of 2, position 1 is always the Chinese
        // page.
        if (position==0){
            return EnglishDictionaryFragment.newInstance(enKey);
        }else {
            return ChineseDictionaryFragment.newInstance(chkey);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
