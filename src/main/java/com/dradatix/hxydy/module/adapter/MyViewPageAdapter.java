/*
 * Serves a fixed list of fragments and their matching tab titles to a ViewPager.
 */
package com.dradatix.hxydy.module.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyViewPageAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private List<Fragment> mFragment;
    private List<String> mListTitle;


    public MyViewPageAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList, List<String> listTitle) {
        super(fm);
        this.mContext = context;
        this.mFragment = fragmentList;
        this.mListTitle = listTitle;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragment.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the title list, so the fragment list needs at least as many
        // entries or getItem hits an index error. A null title list gives zero pages.
        return mListTitle == null ? 0 : mListTitle.size();
    }

    //重写这个方法，将设置每个Tab的标题
    @Override
    public CharSequence getPageTitle(int position) {
        return mListTitle.get(position);

    }

    /**
     * This empty override skips FragmentPagerAdapter's own destroyItem, so this adapter does not
     * detach pages that leave the window.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

}
