/*
 * Connects a Unity game to the Commplatform SDK for init, login, logout with an exit prompt,
 * product listing, payment and recovery of unfinished orders. The static entry points store the
 * receiving Unity object name, and for Pay the JSON arguments, in static fields, then post a
 * message code to the activity's handler. The handler runs the matching private method, which
 * calls the SDK. Each SDK callback builds a JSON object with a "status" field and sends it back
 * with UnitySendMessage to the stored object. Pay stores the order in a local table before paying
 * and deletes it when a result arrives; CheckOrder later asks the platform about any order still
 * stored.
 */
package com.jalvitia.redsparrowsa.hwgame;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.jalvitia.redsparrowsa.database.OrderTableAdapter;
import com.sdk.commplatform.CallbackListener;
import com.sdk.commplatform.Commplatform;
import com.sdk.commplatform.MiscCallbackListener;
import com.sdk.commplatform.entry.AppInfo;
import com.sdk.commplatform.entry.PayResult;
import com.sdk.commplatform.entry.Payment;
import com.sdk.commplatform.entry.PaymentState;
import com.sdk.commplatform.entry.QueryPayment;
import com.sdk.commplatform.entry.SkuDetail;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UnityPlayerActivity extends com.unity3d.player.UnityPlayerActivity
{
	private static final String TAG = "UnityPlayerActivity";
	/**
	 * Message codes sent by the static entry points and switched on in MyHandler.handleMessage.
	 */
	private static final int HANDLE_LOGIN = 1;
	private static final int HANDLE_LOGOUT = 2;
	private static final int HANDLE_GET_SKU = 3;
	private static final int HANDLE_CHECK_ORDER = 4;
	private static final int HANDLE_PAY = 5;
	/**
	 * Name of the Unity object that receives every callback; all requests share it, so a newer
	 * call redirects the results of requests still pending.
	 */
	private static String CallObjcet;
	/**
	 * JSON string from the latest Pay call, parsed later by the private Pay() on the handler's
	 * thread.
	 */
	private static String SendArgs;
	private static UnityPlayerActivity mInstance;
	public static UnityPlayerActivity Instance() { return mInstance; }
	public MyHandler Handler;
	/**
	 * True from the start of the private Pay() until the pay callback or onResume clears it.
	 */
	public static boolean isPaying = false;
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The static entry points dereference Instance(), so calling any of them before onCreate
        // throws a NullPointerException.
        mInstance = this;
        // The no-argument Handler constructor binds to the current thread's Looper, so queued
        // requests run on the thread that ran onCreate.
        Handler = new MyHandler();
        Init();
    }
    
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Coming back while a payment is still pending is reported as a timeout
        if(isPaying){
			// Cleared before sending so the timeout is reported only once per payment; a pay
			// callback arriving later still sends its own result.
			isPaying = false;
	        try {
				JSONObject callJson = new JSONObject();
				callJson.put("status", "onPayOvertime");
		        UnityPlayer.UnitySendMessage(CallObjcet, "PayCallBack", callJson.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Releases the SDK singleton when the activity goes away.
		Commplatform.getInstance().destroy();
	}
	
	public static void Login(String ObjName,String callBack)
	{
		CallObjcet = ObjName;
		// Each entry point only queues a message; the SDK call itself runs later on the handler's
		// thread, not on the caller's.
		Instance().Handler.sendEmptyMessage( HANDLE_LOGIN );
	}
	
	public static void Logout(String ObjName,String callBack)
	{
		CallObjcet = ObjName;
		Instance().Handler.sendEmptyMessage( HANDLE_LOGOUT );
	}
	
	public static void GetSku(String ObjName,String callBack)
	{
		CallObjcet = ObjName;
		Instance().Handler.sendEmptyMessage( HANDLE_GET_SKU );

	}
	
	public static void CheckOrder(String ObjName,String callBack)
	{
		CallObjcet = ObjName;
		Instance().Handler.sendEmptyMessage( HANDLE_CHECK_ORDER );
	}
	
	public static void Pay(String jsonStr,String ObjName,String callBack)
	{
		// Both statics are overwritten before posting, so two Pay calls made before the first
		// message is handled both read the second jsonStr and target the second object.
		SendArgs = jsonStr;
		CallObjcet = ObjName;
		Instance().Handler.sendEmptyMessage( HANDLE_PAY );
	}

	private void Init() {
		AppInfo appInfo = new AppInfo();
        appInfo.setAppId(0);
        appInfo.setAppKey("YOUR_APP_KEY");
        appInfo.setCtx( this);
		// The init result is only logged, except code -9990, which ends the process via
		// System.exit.
		Commplatform.getInstance().Init( 0, appInfo, new CallbackListener<Integer>() {

			@Override
			public void callback(int code, Integer result) {
				if (code == 0) {
		            Log.i(TAG, "Init COM_PLATFORM_SUCCESS");
				} else if (code == -9990) {
					System.exit(0);
					Log.i(TAG, "Init COM_PLATFORM_ERROR_FORCE_CLOSE");
				} else if (code == -9991) {
					Log.i(TAG, "Init COM_PLATFORM_ERROR_ONLINE_CHECK_FAILURE");
				} else {
					Log.i(TAG, "Init other");
				}
			}
		});
	}
	
	private void ShowAds() {
		// The first listener only logs its result; the second tells Unity "onExit" through
		// ExitCallBack.
		Commplatform.getInstance().gameResumeOrExit(UnityPlayerActivity.this,
				new CallbackListener<Integer>() {
					
					@Override
					public void callback(int code, Integer result) {
						Log.i(TAG, "resumeListener result = " + result);
					}
				},
				new CallbackListener<Integer>() {

					@Override
					public void callback(int code, Integer result) {
						try {
							JSONObject callJson = new JSONObject();
							callJson.put("status", "onExit");
					        UnityPlayer.UnitySendMessage(CallObjcet, "ExitCallBack", callJson.toString());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});		
	}
	
    private void Login() {
        // Code 0 maps to "onLoginSuccess"; any other code maps to "onLoginFailed", both sent
        // through LoginCallBack.
        Commplatform.getInstance().Login( UnityPlayerActivity.this, new MiscCallbackListener.OnLoginProcessListener() {

			@Override
			public void finishLoginProcess(int code) {
				try {
					JSONObject callJson = new JSONObject();
					if (code == 0) {
						Log.i(TAG, "Login Success");
						callJson.put("status", "onLoginSuccess");
					} else {
						Log.i(TAG, "Login Failed:" + code);
						callJson.put("status", "onLoginFailed");
					}
					UnityPlayer.UnitySendMessage(CallObjcet, "LoginCallBack", callJson.toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
    }
    
    private void Logout() {
	    Log.i(TAG, "Logout Success");
		Commplatform.getInstance().Logout(0, this);
    	// Logging out immediately starts the resume-or-exit flow.
    	ShowAds();
    }

    private void GetSkuDetails() {
    	Commplatform.getInstance().getSkuDetails(UnityPlayerActivity.this,
				new CallbackListener<List<SkuDetail>>() {

					@Override
					public void callback(int code, List<SkuDetail> result) {
						// Stays empty if building the JSON throws, in which case Unity receives an
						// empty string.
						String callBack = "";
						// A null list is treated as a failure even when the code is 0.
						if (code == 0 && result != null) {
							try {
								// With two SKUs the message is
								// {"status":"onGetSkuSuccess","detail":[{...},{...}]}, each entry
								// holding ProductId, ProductName, Price, Currency and Description.
								JSONArray jsonArray = new JSONArray();
								for (SkuDetail detail : result) {
									JSONObject json = new JSONObject();
									json.put("ProductId", detail.productId);
									json.put("ProductName", detail.title);
									json.put("Price", detail.price_amount);
									json.put("Currency", detail.price_currency_code);
									json.put("Description", detail.description);
									jsonArray.put(json);
								}
								JSONObject callJson = new JSONObject();
								callJson.put("status", "onGetSkuSuccess");
								callJson.put("detail", jsonArray);
								callBack = callJson.toString();
							} catch (JSONException e1) {
								e1.printStackTrace();
							}
							} else {
							try {
								JSONObject json = new JSONObject();
								json.put("status", "onGetSkuFailed");
								json.put("detail", "");
								callBack = json.toString();
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
			        UnityPlayer.UnitySendMessage(CallObjcet, "GetSkuCallBack", callBack);
					}
				});
    }
    
    private void Pay() {
    		// Set before parsing, so a malformed request also leaves the flag true until onResume
    		// clears it.
    		isPaying = true;
    		Payment order = new Payment();
			try {
				// getString throws JSONException when any of the six keys is missing, which nulls
				// the order and skips the payment.
				JSONObject json = new JSONObject(SendArgs);
				String Serial = json.getString("Serial"); 
				String ProductId = json.getString("ProductId"); 
				String ProductName = json.getString("ProductName"); 
				String Price = json.getString("Price"); 
				String Description = json.getString("Description"); 
				String Currency = json.getString("Currency"); 
				double price = 0;
				if(Price != null){
					// A Price string such as "4.99" becomes an amount of 4.99.
					price = Double.parseDouble(Price);
				}		
					// Serial becomes the trade number, the key later used to delete or query the
					// stored row.
					order.setTradeNo(Serial);
					order.setProductId(ProductId);
					order.setSubject(ProductName);
					order.setDesc(Description);
					order.setCurrency(Currency);
					order.setAmount(price);
			} catch (JSONException e1) {
				order = null;
				e1.printStackTrace();
			}
			if (order != null)
			{
		        // Final copy so the anonymous callback can read the order.
		        final Payment _order = order;
		        // Keep the order locally until the payment result is known, so CheckOrder can recover it
		        long ret = OrderTableAdapter.insert( UnityPlayerActivity.this, order);
		        Log.i(TAG, "insert result:" + ret);		        
				Commplatform.getInstance().UniPayExt(order, UnityPlayerActivity.this, new CallbackListener<PayResult>() {
					
					@Override
					public void callback(int code, PayResult result) {
						// Any SDK result, success or failure, ends local tracking of this order.
						isPaying = false;
				        OrderTableAdapter.deleteByOrderId( UnityPlayerActivity.this, _order.getTradeNo());
				        try {
							JSONObject callJson = new JSONObject();
							// productIndex carries the product id on both outcomes, letting Unity
							// tell which purchase finished.
							if (code == 0) {
								Log.i(TAG, "Pay Success");
								callJson.put("status", "onPaymentSuccess");
								callJson.put("productIndex", _order.getProductId());
							} else {
								Log.i(TAG, "Pay Failed");
								callJson.put("status", "onPaymentFailed");
								callJson.put("productIndex", _order.getProductId());
							}
					        UnityPlayer.UnitySendMessage(CallObjcet, "PayCallBack", callJson.toString());
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
			}
			else {
				Log.i(TAG, "Pay Failed: Order is null!");
			}
    }

    private void CheckOrder(){
        // A null or empty list means nothing is outstanding and no query is sent.
        ArrayList<Payment> orderList =  OrderTableAdapter.query(this);
        
        if (orderList != null && orderList.size() > 0) {
            for (Payment order : orderList) {
                Log.i(TAG, "Need replacement order");
                // Each stored order gets its own platform query, with results arriving through
                // separate callbacks.
                _CheckOrder(order);
            }
        }
    }
    
    private void _CheckOrder(final Payment order) {
        QueryPayment query = new QueryPayment();
        query.setTradeNo(order.getTradeNo());
        query.setThirdAppId("");
        Commplatform.getInstance().queryPayment(query,this, new CallbackListener<PaymentState>() {           
            @Override
            public void callback(int code, PaymentState result) {
                // Code 0 is reported through PayCallBack exactly like a live successful payment,
                // so Unity handles recovered and direct purchases the same way.
                if (code == 0) {
                    OrderTableAdapter.deleteByOrderId( UnityPlayerActivity.this, order.getTradeNo());
		            Log.i(TAG, "CheckOrder:COM_PLATFORM_SUCCESS");
	                try {
						JSONObject callJson = new JSONObject();
						callJson.put("status", "onPaymentSuccess");
						callJson.put("productIndex", order.getProductId());
				        UnityPlayer.UnitySendMessage(CallObjcet, "PayCallBack", callJson.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
                } else if (code == -19032) {
                    OrderTableAdapter.deleteByOrderId( UnityPlayerActivity.this, order.getTradeNo());
		            Log.i(TAG, "CheckOrder:COM_PLATFORM_ERROR_UNEXIST_ORDER");
                } else if (code == -18003) {
                    OrderTableAdapter.deleteByOrderId( UnityPlayerActivity.this, order.getTradeNo());
		            Log.i(TAG, "CheckOrder:COM_PLATFORM_ERROR_PAY_FAILURE");
                } else if (code == -10) {
                    OrderTableAdapter.deleteByOrderId( UnityPlayerActivity.this, order.getTradeNo());  
		            Log.i(TAG, "CheckOrder:COM_PLATFORM_ERROR_SERVER_RETURN_ERROR");
                } else {
                    Log.i(TAG, "CheckOrder:" + code);
                }
            }
        });
    }   
    
	/**
	 * Routes each message code to the private method of the enclosing activity; unknown codes are
	 * ignored.
	 */
	public class MyHandler extends Handler {
		public MyHandler() {
		}
		/**
		 * Lets a caller bind the handler to a Looper other than the current thread's.
		 */
		public MyHandler(Looper L) {
			super(L);
		}

		@Override
		public void handleMessage(Message msg) {
			switch( msg.what ) {
			case HANDLE_LOGIN:
				Login( );
				break;
			case HANDLE_LOGOUT:
				Logout( );
				break;
			case HANDLE_GET_SKU:
				GetSkuDetails( );
				break;
			case HANDLE_CHECK_ORDER:
				CheckOrder( );
				break;
			case HANDLE_PAY:
				Pay( );
				break;
			}
		}
	}
}
