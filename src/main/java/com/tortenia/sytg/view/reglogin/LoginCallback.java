/*
 * Network observer for one login request. On subscription it registers its Disposable with the
 * presenter under its request code. On success it saves the returned user id and token and tells
 * the view. On failure it shows the server message as a toast.
 */
package com.tortenia.sytg.view.reglogin;

import android.content.Context;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespLogin;
import com.tortenia.sytg.text.ToastUtils;

public final class LoginCallback extends BaseNetObserver<RespLogin> {
    
    final int requestCode;
    
    final LoginPresenter presenter;
    
    LoginCallback(int requestCode, LoginPresenter loginPresenter) {
        this.requestCode = requestCode;
        this.presenter = loginPresenter;
    }
    
    @Override
    public void onFailure(int code, String msg) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(msg, "msg");
        
        Context context = LoginPresenter.contextOf(this.presenter);
        ToastUtils.toast(context, msg, 0);
    }
    
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(d, "d");
        
        // Registering under requestCode lets LoginPresenter.login find and dispose this request if
        // login is called again before it finishes.
        this.presenter.addCallback(this.requestCode, d);
    }
    
    @Override
    public void onNext(RespLogin t) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t, "t");
        
        AccountStore accountStore = AccountStore.INSTANCE;
        Context context = LoginPresenter.contextOf(this.presenter);
        // Credentials are saved before the view is told of the success.
        accountStore.saveUserInfo(context, t.getUserId(), t.getToken());
        LoginView view = LoginPresenter.viewOf(this.presenter);
        view.onLoginSuccess();
    }
}
