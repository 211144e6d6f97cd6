/*
 * Cancelable alert asking the user to update WhatsApp: OK dismisses it and the negative button
 * tries to open a store page. Both buttons share PlayStoreDialogListener and differ only in kind.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;

public final class UpdateWhatsAppDialogFragment extends DialogFragment {
   public static final int DEFAULT_INDEX = 0;

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // getActivity() supplies the builder's context, so the dialog can only be built while the
      // fragment is attached.
      AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
      builder.setMessage(R.string.add_pack_fail_prompt_update_whatsapp);
      builder.setCancelable(true);
      builder.setPositiveButton(android.R.string.ok, new PlayStoreDialogListener(this, 0));
      // Kind 1 takes the listener's non-zero branch, which picks a store link from the installed
      // apps.
      builder.setNegativeButton(R.string.add_pack_fail_prompt_update_play_link, new PlayStoreDialogListener(this, 1));
      return builder.create();
   }
}
