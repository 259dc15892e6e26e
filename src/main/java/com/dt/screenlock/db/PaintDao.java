/*
 * Stores Paint records in the SQLite table paint, whose text columns data1 to data11 hold the id,
 * name, description, url, artist, nationality, birth year, death year, count, state and type.
 * Every public method locks on the shared helper, opens the database, does its work and then
 * closes it, so calls through one helper run one at a time. New rows start with count and state
 * "0". incrementCount and toggleState change those two columns, and getPaintsByType returns only
 * rows whose state is 1.
 */
package com.dt.screenlock.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.dt.screenlock.model.Paint;
import com.dt.screenlock.util.DesCipher;

import java.util.ArrayList;
import java.util.List;

public class PaintDao {
	private static final String TAG = PaintDao.class.getSimpleName();
	/**
	 * Shared helper from PaintDbHelper.getInstance; every public method synchronizes on it, so
	 * DAOs sharing the helper never overlap their reads and writes.
	 */
	private PaintDbHelper dbHelper = null;
	/**
	 * Text written to the count (data9) and state (data10) columns of each new row; the
	 * constructor sets it to encode("0"), which is "0".
	 */
	private String defaultValue = "";
	private DesCipher cipher = new DesCipher("fruit_des");

	public PaintDao(Context context) {
		dbHelper = PaintDbHelper.getInstance(context);
		defaultValue = encode("0");
	}

	// Column values are stored as plain text; these hooks leave them unchanged.
	private String encode(String str) {
		return str;
	}

	private String decode(String str) {
		return str;
	}

	/**
	 * Inserts every paint in one transaction, so either all rows are stored or, if any insert
	 * throws, none are.
	 */
	public void insertPaints(List<Paint> paints) {
		synchronized (dbHelper) {
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			if (!db.isOpen())
				return;
			db.beginTransaction();
			try {
				// The column list names data6 before data5, so placeholder 5 fills data6 with the
				// nationality and placeholder 6 fills data5 with the artist, which matches how the
				// readers below map those columns.
				SQLiteStatement sqLiteStatement = db.compileStatement("INSERT INTO paint (data1,data2,data3,data4,data6,data5,data7,data8,data9,data10,data11)"
						+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);");
				int paintsSize = paints.size();
				for (int i = 0; i < paintsSize; i++) {
					// bindString rejects null, so each paint needs a non-null name, description,
					// url, nationality, artist and years; Paint objects built from JSON get empty
					// strings rather than null.
					sqLiteStatement.bindString(1, encode(String.valueOf(paints.get(i).getId())));
					sqLiteStatement.bindString(2, encode(paints.get(i).getName()));
					sqLiteStatement.bindString(3, encode(paints.get(i).getDescription()));
					sqLiteStatement.bindString(4, encode(paints.get(i).getUrl()));
					sqLiteStatement.bindString(5, encode(paints.get(i).getNationality()));
					sqLiteStatement.bindString(6, encode(paints.get(i).getArtist()));
					sqLiteStatement.bindString(7, encode(paints.get(i).getBirthYear()));
					sqLiteStatement.bindString(8, encode(paints.get(i).getDeathYear()));
					// New rows have count and state "0", so they stay out of getPaintsByType until
					// toggleState sets state to 1.
					sqLiteStatement.bindString(9, defaultValue);
					sqLiteStatement.bindString(10, defaultValue);
					sqLiteStatement.bindString(11, String.valueOf(paints.get(i).getType()));

					sqLiteStatement.execute();
					sqLiteStatement.clearBindings();
				}
				db.setTransactionSuccessful();
			} finally {
				// If setTransactionSuccessful has not run, endTransaction rolls back every insert
				// made in this call.
				db.endTransaction();
				db.close();
			}
		}
	}

	/**
	 * Returns paints with state 1 whose type column equals type as text; for type "2", only rows
	 * with data10 "1" and data11 "2" match, and an empty list comes back when none do.
	 */
	public List<Paint> getPaintsByType(String type) {
		synchronized (dbHelper) {

			List<Paint> paints = new ArrayList<Paint>();
			SQLiteDatabase db = dbHelper.getReadableDatabase();

			Cursor cursor = db.rawQuery("SELECT * FROM paint "
					+ "WHERE data10 = ? "
					+ "AND data11 = ?",
					new String[]{encode("1"), encode(type)});

			if (cursor != null) {
				// moveToFirst on an empty cursor leaves it after the last row, so the loop body
				// does not run.
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					Paint paint = new Paint();
					String data1 = cursor.getString(cursor.getColumnIndex("data1"));
					String data2 = cursor.getString(cursor.getColumnIndex("data2"));
					String data3 = cursor.getString(cursor.getColumnIndex("data3"));
					String data4 = cursor.getString(cursor.getColumnIndex("data4"));
					String data5 = cursor.getString(cursor.getColumnIndex("data5"));
					String data6 = cursor.getString(cursor.getColumnIndex("data6"));
					String data9 = cursor.getString(cursor.getColumnIndex("data9"));
					String data10 = cursor.getString(cursor.getColumnIndex("data10"));
					String data7 = cursor.getString(cursor.getColumnIndex("data7"));
					String data8 = cursor.getString(cursor.getColumnIndex("data8"));
					String data11 = cursor.getString(cursor.getColumnIndex("data11"));
					// parseInt throws NumberFormatException if a stored id, count, state or type
					// is not a decimal integer; rows written by this class hold numbers in these
					// columns.
					paint.setId(Integer.parseInt(decode(data1)));
					paint.setName(decode(data2));
					paint.setDescription(decode(data3));
					paint.setUrl(decode(data4));
					paint.setArtist(decode(data5));
					paint.setNationality(decode(data6));
					paint.setCount(Integer.parseInt(decode(data9)));
					paint.setState(Integer.parseInt(decode(data10)));
					paint.setBirthYear(decode(data7));
					paint.setDeathYear(decode(data8));
					paint.setType(Integer.parseInt(decode(data11)));
					paints.add(paint);

					cursor.moveToNext();
				}
			}
			if (cursor != null) {
				cursor.close();
			}
			db.close();
			return paints;
		}
	}

	/**
	 * Uses the same row mapping as getPaintsByType but no filter, so rows of every state and type
	 * are returned.
	 */
	public List<Paint> getAllPaints() {
		synchronized (dbHelper) {
			List<Paint> paints = new ArrayList<Paint>();
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			Cursor cursor = db.rawQuery("SELECT * FROM paint", null);
			if (cursor != null) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					Paint paint = new Paint();
					String data1 = cursor.getString(cursor.getColumnIndex("data1"));
					String data2 = cursor.getString(cursor.getColumnIndex("data2"));
					String data3 = cursor.getString(cursor.getColumnIndex("data3"));
					String data4 = cursor.getString(cursor.getColumnIndex("data4"));
					String data6 = cursor.getString(cursor.getColumnIndex("data6"));
					String data5 = cursor.getString(cursor.getColumnIndex("data5"));
					String data7 = cursor.getString(cursor.getColumnIndex("data7"));
					String data8 = cursor.getString(cursor.getColumnIndex("data8"));
					String data9 = cursor.getString(cursor.getColumnIndex("data9"));
					String data10 = cursor.getString(cursor.getColumnIndex("data10"));
					String data11 = cursor.getString(cursor.getColumnIndex("data11"));
					paint.setId(Integer.parseInt(decode(data1)));
					paint.setName(decode(data2));
					paint.setDescription(decode(data3));
					paint.setUrl(decode(data4));
					paint.setArtist(decode(data5));
					paint.setNationality(decode(data6));
					paint.setBirthYear(decode(data7));
					paint.setDeathYear(decode(data8));
					paint.setCount(Integer.parseInt(decode(data9)));
					paint.setState(Integer.parseInt(decode(data10)));
					paint.setType(Integer.parseInt(decode(data11)));
					paints.add(paint);
					cursor.moveToNext();
				}
			}
			if (cursor != null) {
				cursor.close();
			}
			db.close();
			return paints;
		}
	}

	/**
	 * Matches rows whose data1 equals paintId as text. When several rows match, the last one's
	 * fields win; when none match, the returned Paint keeps its defaults (id 0, null strings).
	 */
	public Paint getPaintById(int paintId) {
		synchronized (dbHelper) {

			Paint paint = null;
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			Cursor cursor = db.rawQuery("SELECT * FROM paint "
					+ "WHERE data1 = ?", new String[]{encode(String.valueOf(paintId))});
			if (cursor != null) {
				paint = new Paint();
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					String data2 = cursor.getString(cursor.getColumnIndex("data2"));
					String data3 = cursor.getString(cursor.getColumnIndex("data3"));
					String data4 = cursor.getString(cursor.getColumnIndex("data4"));
					String data5 = cursor.getString(cursor.getColumnIndex("data5"));
					String data6 = cursor.getString(cursor.getColumnIndex("data6"));
					String data9 = cursor.getString(cursor.getColumnIndex("data9"));
					String data10 = cursor.getString(cursor.getColumnIndex("data10"));
					String data7 = cursor.getString(cursor.getColumnIndex("data7"));
					String data8 = cursor.getString(cursor.getColumnIndex("data8"));
					String data11 = cursor.getString(cursor.getColumnIndex("data11"));
					// The id comes from the argument and is not read back from data1.
					paint.setId(paintId);
					paint.setName(decode(data2));
					paint.setDescription(decode(data3));
					paint.setUrl(decode(data4));
					paint.setArtist(decode(data5));
					paint.setNationality(decode(data6));
					paint.setCount(Integer.parseInt(decode(data9)));
					paint.setState(Integer.parseInt(decode(data10)));
					paint.setBirthYear(decode(data7));
					paint.setDeathYear(decode(data8));
					paint.setType(Integer.parseInt(decode(data11)));
					cursor.moveToNext();
				}
			}
			if (cursor != null) {
				cursor.close();
			}
			db.close();
			return paint;
		}
	}

	/**
	 * Writes the paint's in-memory count plus one into data9 for its id; a paint with count 4
	 * stores "5". The object is not updated, so a second call with it stores "5" again.
	 */
	public void incrementCount(Paint paint) {
		if (paint == null)
			return;
		synchronized (dbHelper) {

			SQLiteDatabase db = dbHelper.getReadableDatabase();
			if (db.isOpen()) {
				db.execSQL("UPDATE paint SET data9='" + encode(String.valueOf(paint.getCount() + 1)) + "' WHERE data1='"
						+ encode(String.valueOf(paint.getId())) + "'");

			}
			db.close();
		}
	}

	/**
	 * Stores the opposite of the paint's current state: 0 becomes 1 and any other value becomes 0;
	 * the Paint object keeps its old state.
	 */
	public void toggleState(Paint paint) {
		if (paint == null)
			return;
		synchronized (dbHelper) {
			int state = (paint.getState() == 0) ? 1 : 0;
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			if (db.isOpen()) {
				db.execSQL("UPDATE paint SET data10='" + encode(String.valueOf(state)) + "' WHERE data1='"
						+ encode(String.valueOf(paint.getId())) + "'");

			}
			db.close();
		}
	}

	/**
	 * Deletes every row but keeps the table.
	 */
	public void clearPaints() {
		synchronized (dbHelper) {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			if (db.isOpen()) {
				db.execSQL("DELETE FROM paint;");
			}
			db.close();
		}
	}

}
