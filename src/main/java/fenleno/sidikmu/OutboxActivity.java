package fenleno.sidikmu;

// Layar pesan keluar, dengan tab yang sama seperti Inbox.
public class OutboxActivity extends InboxActivity {
}
