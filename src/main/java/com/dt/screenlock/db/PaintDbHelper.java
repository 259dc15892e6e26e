/*
 * Process-wide SQLiteOpenHelper for paint.db at schema version 1. getInstance builds it once from
 * the application context, and onCreate creates the table when the database is first opened.
 */
package com.dt.screenlock.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds table paint, text columns data1 to data11 as PaintDao describes them.
 */
public class PaintDbHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "paint.db";
	private static final int DB_VERSION = 1;
	private static PaintDbHelper instance;

	public static synchronized PaintDbHelper getInstance(Context context) {
		if (instance == null) {
			instance = new PaintDbHelper(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * Private, so that callers go through getInstance and share one helper.
	 */
	private PaintDbHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE paint (data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT,"
				+ " data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
