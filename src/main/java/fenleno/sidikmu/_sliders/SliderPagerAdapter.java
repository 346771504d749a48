/*
 * Serves a fixed, ready-made list of fragments to a ViewPager. getItem returns the stored
 * instances instead of creating new ones, and the page count is the list size.
 */
package fenleno.sidikmu._sliders;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class SliderPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFrags;

    public SliderPagerAdapter(FragmentManager fm, List<Fragment> frags) {
        super(fm);
        mFrags = frags;
    }

    @Override
    public Fragment getItem(int position) {
        return mFrags.get(position);
    }

    @Override
    public int getCount() {
        return mFrags.size();
    }
}
