package fenleno.sidikmu;

import android.support.v7.app.AppCompatActivity;

// Layar tabungan: baru berjudul, isinya belum ada.
public class TabunganActivity extends AppCompatActivity {
}
