/*
 * Lists the subjects for the logged-in student. It takes nis from the SessionManager session,
 * calls the Tampilkanmapel endpoint through Retrofit, and shows the returned result_mapel list in
 * a vertical RecyclerView through AdapterMapel. A non-cancelable progress dialog covers the screen
 * from onCreate until either callback dismisses it. On destroy, the app cache directory is removed
 * by the same recursive trimCache and deleteDir pair as on the member home screen.
 */
package fenleno.sidikmu;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import fenleno.sidikmu._adapter.AdapterMapel;
import fenleno.sidikmu._api.ApiService;
import fenleno.sidikmu._modul.DataMapel;
import fenleno.sidikmu._modul.SendValue;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NilaiActivity extends AppCompatActivity {

    /**
     * Replaced as a whole by the list from the response rather than added to.
     */
    private List<DataMapel> mItems2 = new ArrayList<>();
    private RecyclerView mRecycler;
    private RecyclerView.LayoutManager mManager;
    private RecyclerView.Adapter mAdapter;
    ProgressDialog pd;
    String nis,id_mapel;
    SessionManager sessionManager;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        sessionManager = new SessionManager(getApplicationContext());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nilai);

        pd = new ProgressDialog(NilaiActivity.this);

        //getting session nis
        sessionManager = new SessionManager(this);
        HashMap<String, String> user = sessionManager.getUserDetails();
        nis = user.get("nis");

        mRecycler = (RecyclerView)findViewById(R.id.recyclerTemp2);
        mManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);

        // The layout manager is set before any adapter exists, so the list can lay out as soon as
        // the response sets one.
        mRecycler.setLayoutManager(mManager);

        pd.setMessage("Loading....");
        // Back cannot close the dialog; only the two callbacks dismiss it.
        pd.setCancelable(false);
        pd.show();

        id_mapel = getIntent().getStringExtra("id_mapel");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiService.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiService service = retrofit.create(ApiService.class);
        // nis comes from the session and is null if no session has been stored.
        Call<SendValue> call = service.Tampilkanmapel(nis);
        call.enqueue(new Callback<SendValue>() {
            @Override
            public void onResponse(Call<SendValue> call, Response<SendValue> response) {
                pd.dismiss();
                // On a non-2xx reply the toast is shown and the method returns, leaving the list
                // empty.
                if (!response.isSuccessful()) {
                    Toast.makeText(NilaiActivity.this, "Koneksi Tidak Stabil", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Gson has already parsed the body into SendValue, and its result_mapel list
                // becomes the adapter's data.
                mItems2 = response.body().getResult_mapel();
                mAdapter = new AdapterMapel(NilaiActivity.this, mItems2);
                mRecycler.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFailure(Call<SendValue> call, Throwable t) {
                pd.dismiss();
                Toast.makeText(NilaiActivity.this, "Jaringan Error", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            trimCache(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Works like the member home screen version but also logs the cache path once deleteDir
     * returns, whether or not deletion succeeded.
     */
    public static void trimCache(Context context) {
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                deleteDir(dir);
                Log.d("EEEEEERRRRRROOOOOOORRRR", "**************** File /data/data/APP_PACKAGE/" + dir + " DELETED *******************");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Depth-first: the children go first and the directory last, stopping at the first failed
     * delete and returning false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }
}
