/*
 * Reads the stored user id on the service's worker thread and, if someone is signed in, sends that
 * id with the stored token to the verify request, whose reply goes to the callback.
 * Companion.start checks the id before starting, so nothing is started while signed out.
 */
package com.tortenia.sytg.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.tortenia.sytg.AccountStore;
import com.tortenia.sytg.net.ApiRepository;

/**
 * Verifies the signed-in user's token (api/gt/tokenverify); TokenVerifyCallback stores the fresh
 * token the server returns. Started on every screen's resume.
 */
public final class TokenUpdateService extends IntentService {
    public static final Companion Companion = new Companion();

    public TokenUpdateService() {
        super("TokenUpdateService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        int userId = AccountStore.INSTANCE.getUserId(this);
        // An id of 0 means no one is signed in. start() already checked this, but the id is read
        // again when the intent is handled, which can be later than the start.
        if (userId == 0) {
            return;
        }
        // The callback gets this service as its Context, so it can reach the account store.
        ApiRepository.INSTANCE.tokenVerify(userId, AccountStore.INSTANCE.getToken(this))
                .subscribe(new TokenVerifyCallback(this));
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context) {
            if (AccountStore.INSTANCE.getUserId(context) != 0) {
                context.startService(new Intent(context, TokenUpdateService.class));
            }
        }
    }
}
