// Stand-in for a shrunk library internal (Material's clear-text end icon): redraws the input it
// holds.
package textfield;

import android.widget.EditText;

public final class ClearableInputHolder {
   public EditText input;

   public void refresh() {
      input.invalidate();
   }
}
