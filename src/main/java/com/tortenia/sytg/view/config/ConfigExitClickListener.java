/*
 * Handles the exit click on the config screen. It overwrites the saved account with zero and an
 * empty string, resets the buy-day and sell-state preferences, closes the activity, then resets
 * MainActivity's shared state.
 */
package com.tortenia.sytg.view.config;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.RecommendStockPrefs;
import com.tortenia.sytg.view.main.MainActivity;

final class ConfigExitClickListener implements View.OnClickListener {
   final ConfigActivity activity;

   @Override
   public final void onClick(View view) {
      AccountStore.INSTANCE.saveUserInfo(this.activity, 0, "");
      RecommendStockPrefs.INSTANCE.resetBuyDay(this.activity);
      RecommendStockPrefs.INSTANCE.resetSellState(this.activity);
      // Preferences are cleared before closing, and the finish waits for any running activity
      // transition.
      ActivityCompat.finishAfterTransition(this.activity);
      MainActivity.Companion.reset();
   }

   ConfigExitClickListener(ConfigActivity activity) {
      this.activity = activity;
   }
}
