package com.tortenia.sytg.services;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.net.BaseNetObserver;
import com.tortenia.sytg.net.models.RespTokenVerify;

import io.reactivex.disposables.Disposable;

import kotlin.text.StringsKt;

/**
 * Saves the token returned by verification. A token the server rejects clears the stored account;
 * other failures are ignored, so the previously saved token stays in use.
 */
public final class TokenVerifyCallback extends BaseNetObserver<RespTokenVerify> {
    final TokenUpdateService service;

    TokenVerifyCallback(TokenUpdateService tokenUpdateService) {
        this.service = tokenUpdateService;
    }

    @Override
    public void onFailure(int code, String msg) {
        if (code == -1 && StringsKt.contains(msg, "token error", false)) {
            AccountStore.INSTANCE.saveUserInfo(this.service, 0, "");
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(RespTokenVerify t) {
        AccountStore.INSTANCE.saveToken(this.service, t.getToken());
    }
}
