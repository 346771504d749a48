/*
 * Shows the inbox layout and hooks its bottom navigation bar, so that choosing a tab starts the
 * matching screen. OutboxActivity inherits this same behaviour.
 */
package fenleno.sidikmu;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

public class InboxActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inbox);

        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // Any item that is neither inbox nor outbox, such as the send tab, falls back to
                // SendtoguruActivity.
                Class<?> tujuan = SendtoguruActivity.class;
                if (item.getItemId() == R.id.inbox) {
                    tujuan = InboxActivity.class;
                } else if (item.getItemId() == R.id.outbox) {
                    tujuan = OutboxActivity.class;
                }
                // Even the tab of the current screen starts a fresh activity on top of the back
                // stack. Returning true marks the item as selected.
                startActivity(new Intent(InboxActivity.this, tujuan));
                return true;
            }
        });
    }
}
