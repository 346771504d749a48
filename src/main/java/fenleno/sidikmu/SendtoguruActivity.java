/*
 * Lets the student send a message with a title and a body. ButterKnife binds the two text fields
 * and routes the send button to Kirimpesan. Kirimpesan reads nis from the session and the text
 * from both fields, then posts them to the Kirimpesan endpoint through Retrofit. Whatever datasend
 * value comes back, the server's message is shown and InboxActivity opens. A bottom navigation bar
 * switches between inbox, outbox and this send screen.
 */
package fenleno.sidikmu;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.util.HashMap;

import fenleno.sidikmu._api.ApiService;
import fenleno.sidikmu._modul.SendValue;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SendtoguruActivity extends AppCompatActivity {

    SessionManager sessionManager;
    /**
     * Assigned by SendtoguruActivity_ViewBinding during ButterKnife.bind, so they stay null until
     * onCreate reaches that call.
     */
    EditText editTextJudul,editTextIsi;
    String nis, judul, isi;
    private ProgressDialog pd;

    /**
     * Package-private so the binding class in the same package can call it from the button's click
     * listener. A new progress dialog is built on every send.
     */
    void Kirimpesan() {
        pd = new ProgressDialog(this);
        pd.setCancelable(false);
        pd.setMessage("Loading...");
        pd.show();

        //getting session nis
        sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getUserDetails();
        // nis is null if no session has been stored.
        nis = user.get("nis");

        // The title and body are sent exactly as typed, including when they are empty.
        judul = editTextJudul.getText().toString();
        isi = editTextIsi.getText().toString();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiService.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService service = retrofit.create(ApiService.class);
        Call<SendValue> call= service.Kirimpesan(nis,judul,isi);
        call.enqueue(new Callback<SendValue>() {
            @Override
            public void onResponse(Call<SendValue> call, Response<SendValue> response) {
                // The dialog is dismissed on every path: here, before the success branches, and in
                // onFailure.
                if (!response.isSuccessful()) {
                    pd.dismiss();
                    Toast.makeText(SendtoguruActivity.this, "Koneksi Tidak Stabil", Toast.LENGTH_SHORT).show();
                    return;
                }
                String value = response.body().getDatasend();
                String message = response.body().getMessage();
                pd.dismiss();
                // Both branches behave the same way: a datasend of "1" and any other value both
                // show the message and open the inbox.
                if ("1".equals(value)){
                    Toast.makeText(SendtoguruActivity.this, message, Toast.LENGTH_SHORT).show();
                    // InboxActivity is started on top, and this screen stays in the back stack.
                    Intent returnIntent = new Intent(SendtoguruActivity.this, InboxActivity.class);
                    startActivity(returnIntent);
                }else {
                    Toast.makeText(SendtoguruActivity.this, message, Toast.LENGTH_SHORT).show();
                    Intent returnIntent = new Intent(SendtoguruActivity.this, InboxActivity.class);
                    startActivity(returnIntent);
                }
            }

            @Override
            public void onFailure(Call<SendValue> call, Throwable t) {
                t.printStackTrace();
                pd.dismiss();
                Toast.makeText(SendtoguruActivity.this, "Jaringan Error", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sessionManager = new SessionManager(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendtoguru);

        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Every item starts a new activity, including send, which stacks another
                // SendtoguruActivity on top of this one. Returning true marks the item as
                // selected.
                switch (item.getItemId()){
                    case R.id.inbox:
                        Intent i = new Intent(SendtoguruActivity.this, InboxActivity.class);
                        startActivity(i);
                        break;
                    case R.id.outbox:
                        Intent i2 = new Intent(SendtoguruActivity.this, OutboxActivity.class);
                        startActivity(i2);
                        break;
                    case R.id.send:
                        Intent i3 = new Intent(SendtoguruActivity.this, SendtoguruActivity.class);
                        startActivity(i3);
                        break;
                }
                return true;
            }
        });

        // Must follow setContentView, because the binding looks up editTextJudul, editTextIsi and
        // btnKirim in the content view.
        ButterKnife.bind(this);
    }
}
