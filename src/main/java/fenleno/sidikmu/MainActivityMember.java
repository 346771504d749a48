/*
 * Member home screen. It builds an auto-scrolling image slider with a page indicator, shows the
 * student name read from the SessionManager session, and makes each card open another screen:
 * grades, attendance, obligations, savings, website, inbox and PPDB results. The logout card
 * clears the session after a one-second delay and then closes this screen. When the activity is
 * destroyed, trimCache and deleteDir remove the app's cache directory recursively.
 */
package fenleno.sidikmu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import fenleno.sidikmu._sliders.FragmentSlider;
import fenleno.sidikmu._sliders.SliderIndicator;
import fenleno.sidikmu._sliders.SliderPagerAdapter;
import fenleno.sidikmu._sliders.SliderView;

public class MainActivityMember extends AppCompatActivity {

    private LinearLayout mLinearLayout;
    private SliderView sliderView;
    private SliderIndicator mIndicator;
    private SliderPagerAdapter mAdapter;
    Button btn_profile,btn_profile2;
    /**
     * Filled from the session map under the keys "nis" and "nama" in onCreate.
     */
    String namasiswax,nis;
    TextView profil_namasiswa;
    CardView card_inbox,card_keuangan,card_logout,card_nilai,card_ppdb,card_presensi,card_tabungan,card_website;
    SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sessionManager = new SessionManager(getApplicationContext());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_member);

        //Slider
        sliderView = (SliderView) findViewById(R.id.sliderView);
        mLinearLayout = (LinearLayout) findViewById(R.id.pagesContainer);
        // setupSlider uses sliderView and mLinearLayout, so it must run after both lookups above.
        setupSlider();

        sessionManager = new SessionManager(this);
        // If the session lacks a key, get returns null for it, and that null becomes the name
        // shown below.
        HashMap<String, String> user = sessionManager.getUserDetails();

        nis = user.get("nis");
        namasiswax = user.get("nama");
        profil_namasiswa = (TextView) findViewById(R.id.profil_namasiswa);
        profil_namasiswa.setText(namasiswax);

        //Logout
        card_logout = (CardView) findViewById(R.id.cardlogout);
        card_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Handler is created on the main thread, so the Runnable runs there 1000 ms
                // later: it logs out first and then finishes this screen.
                sessionManager = new SessionManager(getApplicationContext());
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        sessionManager.logout();
                        finish();
                    }
                }, 1000L);
            }
        });

        // Each card starts its target screen on top of this one, keeping this activity in the back
        // stack.
        card_nilai = (CardView) findViewById(R.id.cardnilai);
        card_nilai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are passed; the grades screen reads nis from the session on its own.
                Intent i = new Intent(MainActivityMember.this, NilaiActivity.class);
                startActivity(i);
            }
        });

        card_presensi = (CardView) findViewById(R.id.cardpresensi);
        card_presensi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivityMember.this, PresensiActivity.class);
                startActivity(i);
            }
        });

        card_keuangan = (CardView) findViewById(R.id.cardkeuangan);
        card_keuangan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivityMember.this, KewajibanActivity.class);
                startActivity(i);
            }
        });

        card_tabungan = (CardView) findViewById(R.id.cardtabungan);
        card_tabungan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivityMember.this, TabunganActivity.class);
                startActivity(i);
            }
        });

        card_website = (CardView) findViewById(R.id.cardwebsite);
        card_website.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivityMember.this, WebsiteActivity.class);
                startActivity(i);
            }
        });

        card_inbox = (CardView) findViewById(R.id.cardinbox);
        card_inbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivityMember.this, InboxActivity.class);
                startActivity(i);
            }
        });

        //PPDB
        card_ppdb = (CardView) findViewById(R.id.cardppdb);
        card_ppdb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivityMember.this, InfoHasilPpdb.class);
                startActivity(i);
            }
        });

        // Called after setContentView so the view tree already exists when bindings are looked up.
        ButterKnife.bind(this);
    }


    /**
     * Sets a 1000 ms scroll duration and builds five FragmentSlider pages, each from an image
     * address. It hands them to SliderPagerAdapter with the support fragment manager, then gives
     * SliderIndicator the container, the slider, the circle drawable and the page count, which is
     * 5 here.
     */
    private void setupSlider() {
        sliderView.setDurationScroll(1000);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(FragmentSlider.newInstance("http://media.school.example/img/slide_1.jpg"));
        fragments.add(FragmentSlider.newInstance("http://media.school.example/img/slide_2.jpg"));
        fragments.add(FragmentSlider.newInstance("http://media.school.example/img/slide_3.jpg"));
        fragments.add(FragmentSlider.newInstance("http://media.school.example/img/banner_1.jpg"));
        fragments.add(FragmentSlider.newInstance("http://media.school.example/img/banner_2.jpg"));
        mAdapter = new SliderPagerAdapter(getSupportFragmentManager(), fragments);
        sliderView.setAdapter(mAdapter);
        mIndicator = new SliderIndicator(this, mLinearLayout, sliderView, R.drawable.indicator_circle);
        // The count comes from the list itself, so adding or removing a page keeps the indicator
        // in step.
        mIndicator.setPageCount(fragments.size());
        mIndicator.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Any exception from trimCache is only printed, so destruction continues either way.
        try {
            trimCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing when getCacheDir is null or not a directory. Any exception inside is caught and
     * discarded, so callers never see a failure.
     */
    public static void trimCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first: every child, and recursively its contents, is removed before the
     * directory itself, because File.delete only removes empty directories. It stops at the first
     * child that fails and returns false, leaving the remaining entries in place. For a plain file
     * the loop is skipped and the file is deleted directly. The cache directory itself is deleted
     * too.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            // list gives bare names, so each one is resolved against dir with new File(dir, name).
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }
}
