package fenleno.sidikmu;

import android.support.v7.app.AppCompatActivity;

// Layar info hasil PPDB: baru berjudul, isinya belum ada.
public class InfoHasilPpdb extends AppCompatActivity {
}
