// Stand-in for a shrunk library internal: redraws the view it holds.
package textfield;

import android.view.View;

public final class PromptController {
   public View view;

   public void apply() {
      view.invalidate();
   }
}
