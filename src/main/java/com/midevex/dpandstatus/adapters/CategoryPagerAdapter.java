/*
 * Supplies a ViewPager with three fragment pages: the image grid at position 0, the category list
 * at 1 and the more-apps page at 2. The page count comes from the constructor, not from the
 * switch, so the two must agree.
 */
package com.midevex.dpandstatus.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.midevex.dpandstatus.fragments.CategoryFragment;
import com.midevex.dpandstatus.fragments.ImageGridFragment;
import com.midevex.dpandstatus.fragments.MoreAppsFragment;

public class CategoryPagerAdapter extends FragmentPagerAdapter {
    int count;

    public CategoryPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @Override
    public int getCount() {
        // getItem only has pages for positions 0 to 2, so count should be no more than 3.
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for
        // that position yet. Each instance created here is then reused.
        switch (position) {
            case 0:
                return new ImageGridFragment();
            case 1:
                return new CategoryFragment();
            case 2:
                return new MoreAppsFragment();
            default:
                return null;
        }
    }

}
