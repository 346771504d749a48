/*
 * Robolectric tests of the login screen against the local API started by Uji. A correct NIS and
 * password store the session and open the member menu, empty fields and a wrong password are
 * refused without a session, and the FAQ button opens its screen.
 */
package fenleno.sidikmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity login;

    /**
     * Each call builds a fresh LoginActivity, so one test can try several inputs in a row. Idling
     * the main looper runs the click's handlers.
     */
    private void klikMasuk(String nis, String password) throws InterruptedException {
        login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.username)).setText(nis);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A request goes out only when both fields are filled, so only then is there a reply toast
        // to wait for, up to 250 polls of 20 ms, about five seconds. Empty fields fail at once
        // with an error on the field.
        if (!nis.isEmpty() && !password.isEmpty()) {
            Uji.tunggu(() -> ShadowToast.getLatestToast() != null);
        }
    }

    @Test
    public void siswaMasukLaluMenuTerbuka() throws Exception {
        klikMasuk("1001", "rahasia1");
        assertEquals("Selamat, Budi Santoso", ShadowToast.getTextOfLatestToast());
        HashMap<String, String> user = new SessionManager(login).getUserDetails();
        assertEquals("1001", user.get("nis"));
        assertEquals("Budi Santoso", user.get("nama"));
        assertEquals(MainActivityMember.class.getName(), Uji.layarBerikut());
    }

    @Test
    public void isianKosongDanPasswordSalahDitolak() throws Exception {
        klikMasuk("", "rahasia1");
        assertEquals("Username Harus Terisi", ((EditText) login.findViewById(R.id.username)).getError());
        klikMasuk("1001", "");
        assertEquals("Password Harus Terisi", ((EditText) login.findViewById(R.id.password)).getError());
        assertNull(ShadowDialog.getLatestDialog());
        klikMasuk("1001", "salah");
        assertEquals("Gagal, NIS atau password salah", ShadowToast.getTextOfLatestToast());
        // The session is read through a new SessionManager on the same preference file, which must
        // hold no NIS after a failed login.
        assertNull(new SessionManager(login).getUserDetails().get("nis"));
        assertNull(Uji.layarBerikut());
    }

    @Test
    public void tombolFaqMembukaFaq() {
        login = Robolectric.setupActivity(LoginActivity.class);
        login.findViewById(R.id.btnFaq).performClick();
        assertEquals(FaqActivity.class.getName(), Uji.layarBerikut());
        // Launching the target screen checks that it also starts without error.
        Robolectric.setupActivity(FaqActivity.class);
    }
}
