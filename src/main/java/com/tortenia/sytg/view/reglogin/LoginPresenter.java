package com.tortenia.sytg.view.reglogin;

import android.content.Context;

import com.tortenia.sytg.net.ApiRepository;
import com.tortenia.sytg.view.base.ContextRequestHolder;

public final class LoginPresenter extends ContextRequestHolder {
    
    private final Context context;
    
    private final LoginView view;
    
    public final void login() {
        // drop a login request that is still running
        c.a.a.b_2 disposable = (c.a.a.b_2)ContextRequestHolder.getCallbacks(this).get(1);
        if (disposable != null) {
            disposable.a();
        }
        // Mobile and password are read from the view at call time, not stored in the presenter.
        ApiRepository.INSTANCE.login(this.view.getMobile(), this.view.getPassword())
            .a(io.reactivex.android.b.b_2.a()).a(new LoginCallback(1, this));
    }
    
    public LoginPresenter(Context context, LoginView view) {
        super(context);
        d.f.b.j.b(context, "context");
        d.f.b.j.b(view, "view");
        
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
