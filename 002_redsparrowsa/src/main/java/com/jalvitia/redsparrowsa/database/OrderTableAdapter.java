/*
 * Keeps payment orders as rows of a SQLite table in order.db. Each static method opens its own
 * DBHelper, runs one insert, delete or full read, and closes the helper in finally, so no database
 * stays open between calls. insert and query map the same Payment fields to OrderInfo's columns,
 * with the amount kept as text.
 */
package com.jalvitia.redsparrowsa.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sdk.commplatform.entry.Payment;

import java.util.ArrayList;

/**
 * The orders kept until the platform answers them (table OrderInfo.ORDER_TABLE).
 */
public class OrderTableAdapter {

	private static final String DB_NAME = "order.db";
	/**
	 * onCreate builds the table only when order.db is new; an existing file of a lower version
	 * goes to onUpgrade instead.
	 */
	private static final int DB_VERSION = 1;

	private static class DBHelper extends SQLiteOpenHelper {
		DBHelper(Context context) {
			super(context, DB_NAME, null, DB_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(OrderInfo.CREATE_TABLE_STR.toString());
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	public static long insert(Context context, Payment order) {
		ContentValues values = new ContentValues();
		values.put(OrderInfo.ORDER_ID, order.getTradeNo());
		values.put(OrderInfo.PRODUCT_ID, order.getProductId());
		values.put(OrderInfo.PRODUCT_NAME, order.getSubject());
		values.put(OrderInfo.PRODUCT_AMOUNT, String.valueOf(order.getAmount()));
		values.put(OrderInfo.DESCRIPTION, order.getDesc());
		DBHelper helper = new DBHelper(context);
		try {
			// SQLiteDatabase.insert returns the new row id, or -1 when the row could not be
			// written.
			return helper.getWritableDatabase().insert(OrderInfo.ORDER_TABLE, null, values);
		} finally {
			helper.close();
		}
	}

	public static void deleteByOrderId(Context context, String orderId) {
		DBHelper helper = new DBHelper(context);
		try {
			// The trade number is bound to the placeholder; every row with that order id is
			// removed, and none if it is absent.
			helper.getWritableDatabase().delete(OrderInfo.ORDER_TABLE, OrderInfo.ORDER_ID + "=?", new String[] { orderId });
		} finally {
			helper.close();
		}
	}

	public static ArrayList<Payment> query(Context context) {
		ArrayList<Payment> list = new ArrayList<Payment>();
		DBHelper helper = new DBHelper(context);
		try {
			Cursor cursor = helper.getReadableDatabase().query(OrderInfo.ORDER_TABLE, null, null, null, null, null, OrderInfo.ID);
			try {
				while (cursor.moveToNext()) {
					Payment order = new Payment();
					order.setTradeNo(cursor.getString(cursor.getColumnIndex(OrderInfo.ORDER_ID)));
					order.setProductId(cursor.getString(cursor.getColumnIndex(OrderInfo.PRODUCT_ID)));
					order.setSubject(cursor.getString(cursor.getColumnIndex(OrderInfo.PRODUCT_NAME)));
					// The amount comes back from its text form, so 1.5 is stored as "1.5" and read
					// back as 1.5; text that is not a number throws, and the finally blocks still
					// close the cursor and the helper.
					order.setAmount(Double.parseDouble(cursor.getString(cursor.getColumnIndex(OrderInfo.PRODUCT_AMOUNT))));
					order.setDesc(cursor.getString(cursor.getColumnIndex(OrderInfo.DESCRIPTION)));
					list.add(order);
				}
			} finally {
				cursor.close();
			}
		} finally {
			helper.close();
		}
		return list;
	}
}
