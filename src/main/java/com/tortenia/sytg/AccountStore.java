/*
 * Keeps the signed-in user's id, token and last-write time in the private "account" preferences
 * file. Every method reopens that file from the context it is given, so there is no setup or call
 * order to follow. Both save methods stamp "UPDATE_TIME" with the current wall-clock milliseconds,
 * and getUpdateTime reads that stamp back.
 */
package com.tortenia.sytg;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class AccountStore {
    public static final AccountStore INSTANCE;
    static {
        AccountStore accountStore = new AccountStore();
        INSTANCE = accountStore;
    }

    private AccountStore() {
    }

    public final String getToken(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        SharedPreferences prefs=context.getSharedPreferences("account",Context.MODE_PRIVATE);
        String token = prefs.getString("TOKEN", "");
        // With the "" default and the null check, a missing token comes back as "" and never as
        // null.
        return (token == null) ? "" : token;
    }

    public final void saveUserInfo(Context context, int id, String token) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(token, "token");
        SharedPreferences prefs=context.getSharedPreferences("account",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.putInt("USER_ID", id);
        editor.putString("TOKEN", token);
        editor.putLong("UPDATE_TIME", System.currentTimeMillis());
        // apply() writes to disk in the background, but the new values are visible at once to
        // later reads of the same preferences.
        editor.apply();
    }

    /**
     * Replaces only the token and the timestamp; USER_ID keeps whatever saveUserInfo last stored.
     */
    public final void saveToken(Context context, String token) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(token, "token");
        SharedPreferences prefs=context.getSharedPreferences("account",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=prefs.edit();
        editor.putString("TOKEN", token);
        editor.putLong("UPDATE_TIME", System.currentTimeMillis());
        editor.apply();
    }

    public final long getUpdateTime(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        SharedPreferences prefs=context.getSharedPreferences("account",Context.MODE_PRIVATE);
        // Returns 0 until one of the save methods has run.
        return prefs.getLong("UPDATE_TIME", 0);
    }

    public final int getUserId(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        SharedPreferences prefs=context.getSharedPreferences("account",Context.MODE_PRIVATE);
        // A missing id reads as 0, so a saved id of 0 cannot be told apart from no saved id.
        return prefs.getInt("USER_ID", 0);
    }
}
