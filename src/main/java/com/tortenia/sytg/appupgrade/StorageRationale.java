/*
 * Storage permission rationale that displays nothing and resumes the request straight away by
 * calling execute, so no explanation precedes the prompt.
 */
package com.tortenia.sytg.appupgrade;

import android.content.Context;

import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

final class StorageRationale<T> implements Rationale<List<String>> {
   public static final StorageRationale INSTANCE = new StorageRationale<>();

   @Override
   public final void showRationale(Context context, List<String> permissions, RequestExecutor executor) {
      executor.execute();
   }
}
