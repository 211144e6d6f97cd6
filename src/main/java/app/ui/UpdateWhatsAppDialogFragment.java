package app.ui;

import android.app.Dialog;

import androidx.fragment.app.m_2;

import com.DraveLio.animatedstickersanimals.WAStickerAppsanimales.R;
import com.google.android.gms.internal.ads.bm0;

import compat.DialogParams;

/**
 * Prompt shown when adding a pack is cancelled with no result data. It can be cancelled. OK uses
 * listener kind 0, and the second button uses kind 1 to open the Play Store.
 */
public final class UpdateWhatsAppDialogFragment extends m_2 {
   public static final int DEFAULT_INDEX = 0;

   @Override
   public final Dialog M() {
      bm0 builder = new bm0(this.i());
      ((DialogParams)builder.j).message = ((DialogParams)builder.j).context.getText(R.string.add_pack_fail_prompt_update_whatsapp);
      ((DialogParams)builder.j).cancelable = true;
      ((DialogParams)builder.j).positiveText = ((DialogParams)builder.j).context.getText(android.R.string.ok);
      ((DialogParams)builder.j).positiveListener = new PlayStoreDialogListener(this, 0);
      ((DialogParams)builder.j).negativeText = ((DialogParams)builder.j).context.getText(R.string.add_pack_fail_prompt_update_play_link);
      ((DialogParams)builder.j).negativeListener = new PlayStoreDialogListener(this, 1);
      return builder.d();
   }
}
