package fenleno.sidikmu;

import android.support.v7.app.AppCompatActivity;

// Layar presensi: baru berjudul, isinya belum ada.
public class PresensiActivity extends AppCompatActivity {
}
