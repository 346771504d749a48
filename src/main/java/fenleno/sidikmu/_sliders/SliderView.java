/*
 * A ViewPager whose animated page changes can be given a fixed length in milliseconds. This works
 * by swapping its private scroller for one that ignores the duration it is asked for.
 */
package fenleno.sidikmu._sliders;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.Scroller;

import java.lang.reflect.Field;

public class SliderView extends ViewPager {

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDurationScroll(final int millis) {
        try {
            // The private field is found by name through reflection. If the lookup or the set
            // fails, the exception is printed and the default scrolling speed stays.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new Scroller(getContext()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, millis);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
