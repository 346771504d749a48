/*
 * One slider page: a full-size ImageView, cropped to fill, into which Picasso loads the picture
 * from the URL given to newInstance.
 */
package fenleno.sidikmu._sliders;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class FragmentSlider extends Fragment {

    /**
     * The URL goes in the arguments bundle rather than a field, so it survives when the system
     * recreates the fragment through its no-argument constructor.
     */
    public static FragmentSlider newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        FragmentSlider fragment = new FragmentSlider();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView gambar = new ImageView(getActivity());
        gambar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Picasso.with(getActivity()).load(getArguments().getString("url")).into(gambar);
        return gambar;
    }
}
