/*
 * The constructor registers the indicator on the pager, so later page changes update the dots with
 * no further call. setPageCount must come before show(), because show() builds the dots only from
 * the stored count.
 */
package fenleno.sidikmu._sliders;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

// Titik-titik di bawah slider: satu per halaman, yang sedang tampil ditandai.
public class SliderIndicator extends ViewPager.SimpleOnPageChangeListener {

    private Context mContext;
    private LinearLayout mContainer;
    private ViewPager mViewPager;
    private int mDrawable;
    private int mPageCount;

    public SliderIndicator(Context context, LinearLayout container, ViewPager viewPager, int drawable) {
        mContext = context;
        mContainer = container;
        mViewPager = viewPager;
        mDrawable = drawable;
        viewPager.addOnPageChangeListener(this);
    }

    public void setPageCount(int pageCount) {
        mPageCount = pageCount;
    }

    public void show() {
        mContainer.removeAllViews();
        for (int i = 0; i < mPageCount; i++) {
            ImageView titik = new ImageView(mContext);
            // Every dot gets the same drawable, so the current page can only look different if
            // that drawable reacts to the selected state, the one thing onPageSelected changes.
            titik.setImageResource(mDrawable);
            titik.setPadding(4, 4, 4, 4);
            mContainer.addView(titik);
        }
        // Marks the dot of the page already showing, since no page-change event fires for it. With
        // a count of zero, the container stays empty and nothing is marked.
        onPageSelected(mViewPager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            // A position past the last dot selects nothing, so a count lower than the pager's
            // pages leaves the later pages unmarked.
            mContainer.getChildAt(i).setSelected(i == position);
        }
    }
}
