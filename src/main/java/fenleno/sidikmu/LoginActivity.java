/*
 * Signs a user in: the login button first asks Firebase Instance ID for this device's messaging
 * token, then checks that username and password are non-empty, and only then posts all three
 * values to the Login endpoint through Retrofit. A response with status true stores a session
 * through SessionManager, closes this screen and opens MainActivityMember with the phone number
 * and student name as extras. Every other outcome only shows a toast. The progress dialog built in
 * onCreate is shown just before the request and dismissed in each callback, so sendTokenToServer
 * depends on onCreate having run first.
 */
package fenleno.sidikmu;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import fenleno.sidikmu._api.ApiService;
import fenleno.sidikmu._modul.ItemUser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginActivity extends AppCompatActivity {

    private EditText edUsername, edPassword, edtoken,edtoken1;
    private String edtokenku, namasiswa;
    /**
     * Session store that is written only after a successful login; it is created from the
     * application context before super.onCreate.
     */
    SessionManager sessionManager;
    /**
     * Built once in onCreate and reused for every login attempt: shown in sendTokenToServer and
     * dismissed in both Retrofit callbacks.
     */
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sessionManager = new SessionManager(getApplicationContext());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        pd = new ProgressDialog(LoginActivity.this);
        pd.setMessage("Loading...");

        edUsername = (EditText) findViewById(R.id.username);
        edPassword = (EditText) findViewById(R.id.password);

        Button btnLogin = (Button) findViewById(R.id.btnLogin);
        Button btnFaq = (Button) findViewById(R.id.btnFaq);

        btnFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(LoginActivity.this, FaqActivity.class);
                startActivity(i);
            }
        });

        // The fields are read inside the token callback rather than at click time, so the values
        // sent are whatever the fields hold when the token arrives.
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is tied to this activity, so Play Services removes it if the
                // activity stops before the token is delivered.
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnSuccessListener(LoginActivity.this, new OnSuccessListener<InstanceIdResult>() {
                            @Override
                            public void onSuccess(InstanceIdResult instanceIdResult) {
                                String username = String.valueOf(edUsername.getText());
                                String password = String.valueOf(edPassword.getText());
                                String token = instanceIdResult.getToken();

                                // The checks run in order, so at most one error shows at a time:
                                // with both fields empty, only the username error appears. Text
                                // made only of spaces passes, because nothing is trimmed.
                                if (username.equals("")) {
                                    edUsername.setError("Username Harus Terisi");
                                } else if (password.equals("")) {
                                    edPassword.setError("Password Harus Terisi");
                                } else {
                                    sendTokenToServer(username, password, token);
                                }

                            }
                        });




            }
        });


    }


    /**
     * Builds a fresh Retrofit client on each call, with Gson turning the response body into
     * ItemUser. enqueue runs the request in the background and delivers the callbacks on the main
     * thread.
     */
    private void sendTokenToServer(String username, String password, String token) {
        pd.show();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiService.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService service = retrofit.create(ApiService.class);
        Call<ItemUser> sendBack = service.Login(username, password, token);
        sendBack.enqueue(new Callback<ItemUser>() {
            @Override
            public void onResponse(Call<ItemUser> call, Response<ItemUser> response) {
                pd.dismiss();
                // isSuccessful means an HTTP 2xx code. A 2xx reply with status false shows the
                // server's message, while any other code shows the connection toast.
                if (response.isSuccessful()) {
                    Boolean status = response.body().getStatus();
                    if (status == true) {
                        namasiswa = response.body().getNama();
                        // The session keeps the username and password as typed, together with the
                        // name returned by the server.
                        sessionManager.createSession(edUsername.getText().toString(), edPassword.getText().toString(), namasiswa);
                        // The message field is used as the greeting text: a message of "Budi"
                        // produces the toast "Selamat, Budi".
                        String username = response.body().getMessage();
                        String f_hp_ayah_username = response.body().getHpAyah();

                        String s = "Selamat, " + username;
                        Toast.makeText(LoginActivity.this, s, Toast.LENGTH_SHORT).show();
                        // The screen is finished before the next one starts, so pressing back from
                        // MainActivityMember does not return to the login form.
                        finish();
                        Intent i = new Intent(LoginActivity.this, MainActivityMember.class);
                        // The extra under the key "username" carries the father's phone field from
                        // the response, not the username that was typed.
                        i.putExtra("username", f_hp_ayah_username);
                        i.putExtra("namasiswa", namasiswa);
                        startActivity(i);
                    } else {
                        String s = "Gagal, " + response.body().getMessage();
                        Toast.makeText(LoginActivity.this, s, Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(LoginActivity.this, "Koneksi Tidak Stabil", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ItemUser> call, Throwable t) {
                // Reached on network or conversion errors; the throwable's message is appended to
                // the toast text.
                pd.dismiss();
                String s = "Error Try " + t.getMessage();
                Toast.makeText(LoginActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        });
    }


}
