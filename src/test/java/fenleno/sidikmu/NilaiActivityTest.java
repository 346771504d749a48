/*
 * Robolectric tests of the grade screens. With a session, the subject list shows the subjects that
 * have grades, a tap opens the detail screen with that subject's id, and the detail lists its
 * grades. Without a session, both screens report the failed reply by toast.
 */
package fenleno.sidikmu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NilaiActivityTest {

    /**
     * Waits until the network reply has set an adapter, then reads each visible row as text. A
     * TextView row gives its own text, and any other row gives penilaian and nilai joined by a
     * space.
     */
    private static List<String> baris(RecyclerView rv) throws InterruptedException {
        Uji.tunggu(() -> rv.getAdapter() != null);
        // Measuring and laying out by hand, at 480 by 800 pixels, creates the child views that can
        // then be read.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 800);
        List<String> baris = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i);
            baris.add(v instanceof TextView ? ((TextView) v).getText().toString()
                    : ((TextView) v.findViewById(R.id.penilaian)).getText() + " " + ((TextView) v.findViewById(R.id.nilai)).getText());
        }
        return baris;
    }

    private static RecyclerView daftar(Activity layar) {
        return (RecyclerView) layar.findViewById(R.id.recyclerTemp2);
    }

    @Test
    public void mapelSiswaLaluNilaiMapelItu() throws Exception {
        Uji.masuk();
        RecyclerView mapel = daftar(Robolectric.setupActivity(NilaiActivity.class));
        // IPA is absent because the local API lists only subjects that have grades for this NIS.
        assertEquals(Arrays.asList("Matematika", "Bahasa Indonesia"), baris(mapel));

        mapel.getChildAt(0).performClick();
        Intent detil = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NilaiDetilActivity.class.getName(), detil.getComponent().getClassName());
        assertEquals("MTK", detil.getStringExtra("id_mapel"));

        RecyclerView nilai = daftar(Robolectric.buildActivity(NilaiDetilActivity.class, detil).setup().get());
        assertEquals(Arrays.asList("Ulangan Harian 1 85", "UTS 78"), baris(nilai));
    }

    // Tanpa sesi tidak ada NIS: API menjawab 404.
    @Test
    public void jawabanGagalDiberitahukan() throws Exception {
        Robolectric.setupActivity(NilaiActivity.class);
        Robolectric.setupActivity(NilaiDetilActivity.class);
        // Waits for two toasts, one from each screen, and then reads the later one.
        Uji.tunggu(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Koneksi Tidak Stabil", ShadowToast.getTextOfLatestToast());
    }
}
