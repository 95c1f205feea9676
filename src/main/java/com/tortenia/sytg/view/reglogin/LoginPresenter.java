/*
 * Presenter that sends the login request for a LoginView. It reads the mobile and password from
 * the view, and LoginCallback receives the result on the Android main thread.
 */
package com.tortenia.sytg.view.reglogin;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.view.base.ContextRequestHolder;

public final class LoginPresenter extends ContextRequestHolder {
    
    private final Context context;
    
    private final LoginView view;
    
    public final void login() {
        // drop a login request that is still running
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable)ContextRequestHolder.getCallbacks(this).get(1);
        if (disposable != null) {
            disposable.dispose();
        }
        // observeOn moves the callbacks to the main thread, where LoginCallback shows toasts and
        // notifies the view.
        ApiRepository.INSTANCE.login(this.view.getMobile(), this.view.getPassword())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LoginCallback(1, this));
    }
    
    public LoginPresenter(Context context, LoginView view) {
        super(context);
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        
        this.context = context;
        this.view = view;
    }
    
    public static final Context contextOf(LoginPresenter loginPresenter) {
        return loginPresenter.context;
    }
    
    public static final LoginView viewOf(LoginPresenter loginPresenter) {
        return loginPresenter.view;
    }
}
