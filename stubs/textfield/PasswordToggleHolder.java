// Stand-in for a shrunk library internal (Material's password toggle end icon): redraws the
// input it holds.
package textfield;

import android.widget.EditText;

public final class PasswordToggleHolder {
   public EditText editText;

   public void refresh() {
      editText.invalidate();
   }
}
