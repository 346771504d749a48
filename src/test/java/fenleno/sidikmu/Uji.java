/*
 * Starts one local school API for the whole test run and points the app at it. It also gives the
 * tests shared helpers for storing a session, polling for an asynchronous result, and reading the
 * next screen started.
 */
package fenleno.sidikmu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import sekolah.ApiSekolah;

// Aplikasi tes: API tiruan menyala sebelum ApiService membaca alamatnya.
public class Uji extends Application {

    static final ApiSekolah API = mulai();

    private static ApiSekolah mulai() {
        try {
            // Port 0 lets the system pick a free port, and the resulting address is then published
            // as sidikmu.api.
            ApiSekolah api = new ApiSekolah(0);
            System.setProperty("sidikmu.api", api.alamat());
            return api;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static SessionManager masuk() {
        SessionManager sesi = new SessionManager(RuntimeEnvironment.getApplication());
        sesi.createSession("1001", "rahasia1", "Budi Santoso");
        return sesi;
    }

    static void tunggu(BooleanSupplier selesai) throws InterruptedException {
        // Polls at most 250 times, 20 ms apart, and gives up after about five seconds without
        // failing, leaving the caller's assertion to report the problem.
        for (int i = 0; i < 250 && !selesai.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    static String layarBerikut() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }
}
