package fenleno.sidikmu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/*
 * Membuat FaqActivity yang mewarisi AppCompatActivity.
 */
public class FaqActivity extends AppCompatActivity {

 // Metode yang dijalankan ketika activity pertama kali dibuat.
 @Override
 protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.activity_faq); // Menghubungkan activity dengan layout activity_faq.xml.
 }
}
