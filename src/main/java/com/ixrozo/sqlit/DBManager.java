/*
 * Opens sign.db and keeps one writable SQLiteDatabase; add writes a batch of records into the sign
 * table keyed by itemID.
 */
package com.ixrozo.sqlit;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

/**
 * 本地签到记录库：每个签到日期一行
 */
public class DBManager {
	private final SQLiteDatabase db;

	public DBManager(Context context) {
		db = new SQLiteOpenHelper(context, "sign.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE IF NOT EXISTS sign (itemID TEXT PRIMARY KEY, value TEXT)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		}.getWritableDatabase();
	}

	public void add(List<sqlit> list) {
		db.beginTransaction();
		try {
			for (sqlit item : list) {
				// INSERT OR REPLACE means a duplicate itemID overwrites the earlier value.
				db.execSQL("INSERT OR REPLACE INTO sign (itemID, value) VALUES (?, ?)", new Object[]{item.itemID, item.value});
			}
			db.setTransactionSuccessful();
		} finally {
			// If any insert throws, setTransactionSuccessful is skipped and the whole batch is
			// rolled back.
			db.endTransaction();
		}
	}

	public void closeDB() {
		db.close();
	}
}
