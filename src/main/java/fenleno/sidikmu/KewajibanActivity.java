package fenleno.sidikmu;

import android.support.v7.app.AppCompatActivity;

// Layar keuangan: baru berjudul, isinya belum ada.
public class KewajibanActivity extends AppCompatActivity {
}
