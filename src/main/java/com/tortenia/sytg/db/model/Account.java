package com.tortenia.sytg.db.model;

import androidx.annotation.Keep;

import com.j256.ormlite.table.DatabaseTable;

import kotlin.Metadata;

@DatabaseTable(
   tableName = "account"
)
@Metadata(
   d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003",
   d2 = {"Lcom/tortenia/sytg/db/model/Account;", "", "()V", "app_lineProductRelease"},
   mv = {1, 1, 15}
)
@Keep
public final class Account {
}
