/*
 * Keeps the logged-in student's NIS, password and name in a private preference file and hands them
 * back as a map. Logout wipes that file and restarts at the login screen in a new, cleared task.
 */
package fenleno.sidikmu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SessionManager {

    private Context context;
    private SharedPreferences pref;

    public SessionManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences("sesi_siswa", Context.MODE_PRIVATE);
    }

    public void createSession(String nis, String password, String nama) {
        pref.edit().putString("nis", nis).putString("password", password).putString("nama", nama).apply();
    }

    /**
     * Absent keys come back as null values rather than missing entries, so before any session or
     * after logout user.get("nis") is null.
     */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        user.put("nis", pref.getString("nis", null));
        user.put("password", pref.getString("password", null));
        user.put("nama", pref.getString("nama", null));
        return user;
    }

    public void logout() {
        pref.edit().clear().apply();
        Intent i = new Intent(context, LoginActivity.class);
        // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK drops the screens
        // behind it so Back cannot return to them.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
    }
}
