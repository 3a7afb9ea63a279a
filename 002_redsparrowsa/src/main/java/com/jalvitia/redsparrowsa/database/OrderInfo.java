/*
 * Names an order table and its columns and builds the SQL that creates it, keyed by an
 * autoincrement _id.
 */
package com.jalvitia.redsparrowsa.database;

public class OrderInfo {
	
	public static final String ID = "_id";
	public static final String ORDER_TABLE = "OrderTable";
	public static final String ORDER_ID = "orderId";
	public static final String PRODUCT_ID = "product_id";
	public static final String PRODUCT_NAME = "product_name";
	public static final String PRODUCT_AMOUNT =  "product_amount";
	public static final String DESCRIPTION =  "description";

	/**
	 * Built once at class load, it reads: create table OrderTable(_id INTEGER primary key
	 * autoincrement,orderId text,product_id text,product_name text,product_amount text,description
	 * text).
	 */
	public static final StringBuffer CREATE_TABLE_STR = new StringBuffer().append("create table ").append(ORDER_TABLE)
											.append("(").append(ID).append(" INTEGER primary key autoincrement,")
											.append(ORDER_ID).append(" text,")
											.append(PRODUCT_ID).append(" text,")
											.append(PRODUCT_NAME).append(" text,")
											.append(PRODUCT_AMOUNT).append(" text,")
											.append(DESCRIPTION).append(" text")
											.append(")");

}
