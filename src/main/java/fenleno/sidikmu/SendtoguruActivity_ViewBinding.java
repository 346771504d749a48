/*
 * Connects SendtoguruActivity to its layout for ButterKnife. The constructor looks up both text
 * fields and the send button, stores the fields into the activity, and attaches a debouncing click
 * listener that calls Kirimpesan. unbind reverses this by clearing the fields, the listener and
 * the target.
 */
package fenleno.sidikmu;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SendtoguruActivity_ViewBinding<T extends SendtoguruActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener from the send button.
   */
  private View view2131230761;

  public SendtoguruActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has another type, naming the field in the message.
    target.editTextJudul = Utils.findRequiredViewAsType(source, R.id.editTextJudul, "field 'editTextJudul'", EditText.class);
    target.editTextIsi = Utils.findRequiredViewAsType(source, R.id.editTextIsi, "field 'editTextIsi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnKirim, "method 'Kirimpesan'");
    view2131230761 = view;
    // Debouncing ignores further clicks until the re-enable step posted to the main thread runs,
    // which limits double sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Kirimpesan();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.editTextJudul = null;
    target.editTextIsi = null;

    view2131230761.setOnClickListener(null);
    view2131230761 = null;

    this.target = null;
  }
}
