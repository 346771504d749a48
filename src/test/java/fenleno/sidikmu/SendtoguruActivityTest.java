/*
 * Robolectric tests of the send-to-teacher screen and its bottom tabs. A filled message reaches
 * the local API with the session's NIS and opens the inbox, a failed reply closes the loading
 * dialog and opens nothing, and on each tab screen every tab opens its screen.
 */
package fenleno.sidikmu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SendtoguruActivityTest {

    @Test
    public void pesanSampaiDenganNisLaluInboxTerbuka() throws Exception {
        Uji.masuk();
        // The API's message list lives for the whole test run, so the new message is read at the
        // size taken before sending rather than at index zero.
        int sebelum = Uji.API.pesan.size();
        SendtoguruActivity layar = Robolectric.setupActivity(SendtoguruActivity.class);
        ((EditText) layar.findViewById(R.id.editTextJudul)).setText("Izin");
        ((EditText) layar.findViewById(R.id.editTextIsi)).setText("Besok saya sakit");
        layar.findViewById(R.id.btnKirim).performClick();
        Uji.tunggu(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Pesan terkirim", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[] {"1001", "Izin", "Besok saya sakit"}, Uji.API.pesan.get(sebelum));
        assertEquals(InboxActivity.class.getName(), Uji.layarBerikut());
    }

    // Tanpa sesi tidak ada NIS: API menjawab 404.
    @Test
    public void jawabanGagalMenutupLoadingTanpaMembukaInbox() throws Exception {
        Robolectric.setupActivity(SendtoguruActivity.class).findViewById(R.id.btnKirim).performClick();
        Uji.tunggu(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Koneksi Tidak Stabil", ShadowToast.getTextOfLatestToast());
        // A dialog must have been shown, or this line throws, and by now it must be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(Uji.layarBerikut());
    }

    @Test
    public void tabBawahMembukaLayarnya() {
        int[] tab = {R.id.inbox, R.id.outbox, R.id.send};
        Class<?>[] layar = {InboxActivity.class, OutboxActivity.class, SendtoguruActivity.class};
        // Each of the three screens is started in turn, and its bar is driven through all three
        // tabs. setSelectedItemId calls the listener just as a tap would.
        for (Class<?> asal : layar) {
            AppCompatActivity a = Robolectric.setupActivity(asal.asSubclass(AppCompatActivity.class));
            BottomNavigationView bar = (BottomNavigationView) a.findViewById(R.id.bottom_navigation);
            for (int i = 0; i < tab.length; i++) {
                bar.setSelectedItemId(tab[i]);
                assertEquals(layar[i].getName(), Uji.layarBerikut());
            }
        }
    }
}
