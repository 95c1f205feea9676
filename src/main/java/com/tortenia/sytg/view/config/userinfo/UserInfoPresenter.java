/*
 * Runs the user info screen's network calls: loading the profile, saving a gender and uploading an
 * avatar image. Each uses its own request id, 1, 2 or 3, and its callback registers the
 * subscription under that id. Before a call starts, the previous subscription for the same id is
 * disposed, so repeating an action replaces a request still running. Results are observed on the
 * main thread so callbacks can update the view.
 */
package com.tortenia.sytg.view.config.userinfo;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.net.upload.UploadImageRepo;
import com.tortenia.sytg.view.base.ContextRequestHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class UserInfoPresenter extends ContextRequestHolder {
   private final Context context;
   private final UserInfoView view;

   public final void updateGender(int select) {
      Disposable pending = (Disposable)getCallbacks(this).get(2);
      if (pending != null) {
         pending.dispose();
      }

      // The chosen value also goes into the callback, which reports it to the view once the save
      // completes.
      ApiRepository.INSTANCE.modifyGender(this.getUserID(), this.getToken(), select).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserInfoUpdateCallback(2, this, select));
   }

   public final void uploadAvatar(String filePath) {
      Disposable pending = (Disposable)getCallbacks(this).get(3);
      if (pending != null) {
         pending.dispose();
      }

      // The path is handed to the callback as well as to the upload repository.
      UploadImageRepo.instance.uploadImage(this.getUserID(), this.getToken(), filePath).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserInfoUploadCallback(3, this, filePath));
   }

   /**
    * Returns the context given to the constructor.
    */
   public final Context getAppContext() {
      return this.context;
   }

   public final UserInfoView getView() {
      return this.view;
   }

   public final void loadUserInfo() {
      Disposable pending = (Disposable)getCallbacks(this).get(1);
      if (pending != null) {
         pending.dispose();
      }

      // The user id is passed twice: once with the token and again as the third argument.
      ApiRepository.INSTANCE.userInfo(this.getUserID(), this.getToken(), this.getUserID()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserInfoLoadCallback(1, this));
   }

   public UserInfoPresenter(Context context, UserInfoView view) {
      super(context);
      this.context = context;
      this.view = view;
   }
}
