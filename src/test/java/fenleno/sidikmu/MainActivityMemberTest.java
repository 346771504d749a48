/*
 * Robolectric tests of the member menu, opened after Uji.masuk stores a session. The header shows
 * the student's name, each card opens its screen, logout clears the session after one second, the
 * slider and its dots follow page changes, and destroying the menu empties the cache directory.
 */
package fenleno.sidikmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import fenleno.sidikmu._sliders.SliderView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityMemberTest {

    private SessionManager sesi;
    private ActivityController<MainActivityMember> controller;
    private MainActivityMember menu;

    @Before
    public void bukaMenu() {
        sesi = Uji.masuk();
        // setup() runs create, start and resume. The controller is kept so a test can drive the
        // rest of the lifecycle.
        controller = Robolectric.buildActivity(MainActivityMember.class).setup();
        menu = controller.get();
    }

    @Test
    public void menuMenampilkanNamaDanKartuMembukaLayarnya() {
        assertEquals("Budi Santoso", ((TextView) menu.findViewById(R.id.profil_namasiswa)).getText().toString());
        int[] kartu = {R.id.cardnilai, R.id.cardpresensi, R.id.cardkeuangan, R.id.cardtabungan, R.id.cardwebsite, R.id.cardinbox, R.id.cardppdb};
        Class<?>[] layar = {NilaiActivity.class, PresensiActivity.class, KewajibanActivity.class, TabunganActivity.class,
            WebsiteActivity.class, InboxActivity.class, InfoHasilPpdb.class};
        // The two arrays pair by index. layarBerikut consumes each click's intent, and the target
        // is then launched to check that it starts.
        for (int i = 0; i < kartu.length; i++) {
            menu.findViewById(kartu[i]).performClick();
            assertEquals(layar[i].getName(), Uji.layarBerikut());
            Robolectric.setupActivity(layar[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void keluarSetelahSatuDetikMengosongkanSesi() {
        menu.findViewById(R.id.cardlogout).performClick();
        // The session is still there at 999 ms and gone at 1000 ms, which pins the logout delay to
        // exactly one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals("1001", sesi.getUserDetails().get("nis"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertNull(sesi.getUserDetails().get("nis"));
        assertEquals(LoginActivity.class.getName(), Uji.layarBerikut());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void sliderBergulirSatuDetikDanIndikatorMengikutinya() {
        SliderView slider = (SliderView) menu.findViewById(R.id.sliderView);
        LinearLayout titik = (LinearLayout) menu.findViewById(R.id.pagesContainer);
        assertEquals(5, titik.getChildCount());
        assertTrue(titik.getChildAt(0).isSelected());
        // An animated move to page 1 fires onPageSelected at once, before the scroll ends, so the
        // dots already mark page 1.
        slider.setCurrentItem(1, true);
        for (int i = 0; i < 5; i++) {
            assertEquals(i == 1, titik.getChildAt(i).isSelected());
        }
        // computeScroll moves the scroller to the current clock. The page is still moving at 400
        // ms and has scrolled one full width by 1100 ms, so the scroll length lies between the
        // two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        slider.computeScroll();
        assertTrue(slider.getScrollX() < slider.getWidth());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        slider.computeScroll();
        assertEquals(slider.getWidth(), slider.getScrollX());
    }

    @Test
    public void menutupMenuMenghapusCache() throws Exception {
        // The file must exist before destroy, so that its absence afterwards proves the menu
        // removes cached files when it is destroyed.
        File berkas = new File(menu.getCacheDir(), "gambar.tmp");
        assertTrue(berkas.createNewFile());
        controller.pause().stop().destroy();
        assertFalse(berkas.exists());
    }
}
