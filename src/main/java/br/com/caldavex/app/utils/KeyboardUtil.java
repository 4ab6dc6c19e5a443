/*
 * Shows or hides the soft keyboard for a given view through the InputMethodManager system service.
 */
package br.com.caldavex.app.utils;

import android.content.Context;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

public final class KeyboardUtil {
  /**
   * Does nothing unless the view is non-null and focused. Focus is cleared first, and then the
   * keyboard is hidden using the view's window token.
   */
  public static void hide(TextView view) {
    if (view != null && view.hasFocus()) {
      view.clearFocus();
      Context context = view.getContext();
      IBinder windowToken = view.getWindowToken();
      InputMethodManager inputMethodManager =
          (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

      inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }
  }

  public static void show(EditText view) {
    if (view != null) {
      // Focus is requested first so the keyboard has a target.
      view.requestFocus();
      Context context = view.getContext();
      InputMethodManager inputMethodManager =
          (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

      // SHOW_FORCED asks the input method to open the keyboard even without an explicit user
      // request.
      inputMethodManager.showSoftInput(view,
                                       InputMethodManager.SHOW_FORCED);
    }
  }
}
