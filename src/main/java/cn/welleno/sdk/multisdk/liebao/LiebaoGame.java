/*
 * Connects the LBSDK game SDK and its LBUser, LBPay and LBData plugins to the host's multi-SDK
 * interfaces for login, payment, logout, role-data submission and lifecycle forwarding. The first
 * login initializes the SDK and registers one ILBSDKListener, and that listener drives everything
 * after it. A successful SDK login is exchanged through GotUserInfoTask for a host user. Pay
 * results are reported through whichever listener is stored at that moment. Payment first obtains
 * an order number from GotPayOrderTask and only then starts the LBPay payment. Listeners, payInfo
 * and the role and zone ids all live in fields, so submitRoleData has to run before pay for the
 * role and server ids to be set.
 */
package cn.welleno.sdk.multisdk.liebao;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import cn.welleno.api.PayInfo;
import cn.welleno.api.ResultListener;
import cn.welleno.api.SDKCallBackListener;
import cn.welleno.api.UserInfo;
import cn.welleno.sdk.common.ConfigInfo;
import cn.welleno.sdk.common.SdkUserInfo;
import cn.welleno.sdk.common.sdkInterface.MultiSDKCallBackInterface;
import cn.welleno.sdk.common.sdkInterface.MultiSDKDataInterface;
import cn.welleno.sdk.common.sdkInterface.MultiSDKInterface;
import cn.welleno.sdk.common.sdkInterface.MultiSDKLifeMangeInterface;
import cn.welleno.sdk.common.sdkInterface.MultiSDKOnStopInterface;
import cn.welleno.sdk.common.task.GotPayOrderTask;
import cn.welleno.sdk.common.task.GotUserInfoTask;
import cn.welleno.sdk.common.task.UserInfoListener;
import cn.welleno.sdk.gosdk.task.PayInfoListener;
import cn.welleno.sdk.gosdk.util.ResUtil;
import cn.welleno.sdk.gosdk.util.SPUtil;
import cn.welleno.sdk.gosdk.util.Utils;

import com.lb.sdk.LBSDK;
import com.lb.sdk.bean.LoginResult;
import com.lb.sdk.bean.PayParams;
import com.lb.sdk.bean.Response;
import com.lb.sdk.bean.UserExtraData;
import com.lb.sdk.listener.ILBSDKListener;
import com.lb.sdk.listener.ILoginPage;
import com.lb.sdk.plugin.LBData;
import com.lb.sdk.plugin.LBPay;
import com.lb.sdk.plugin.LBUser;
import com.lb.sdk.plugin.LBVersion;

public class LiebaoGame implements MultiSDKInterface, MultiSDKLifeMangeInterface, MultiSDKCallBackInterface,
		MultiSDKOnStopInterface, MultiSDKDataInterface {
	public final static String TAG = "GoGameSDK"; 
	private Context context;
	private ConfigInfo configInfo;
	private PayInfo payInfo;
	private ResultListener loginListener;
	private ResultListener payListener;
	private SDKCallBackListener cbListener;
	/**
	 * Listener from the latest logout call; both the onExit callback and the no-exit branch of
	 * logout report code 2007 through it.
	 */
	private SDKCallBackListener mylistener;
	/**
	 * Set by submitRoleData and reused as the role id of each pay request; it stays null until
	 * role data is submitted.
	 */
	private String userId;
	/**
	 * Zone id turned into a string by submitRoleData and sent as the server id of each pay
	 * request.
	 */
	private String zoneId;
	private GotUserInfoTask userInfoTask;
	private GotPayOrderTask payTask;
	/**
	 * Bundle from the latest order creation, holding the order number under "UserOrder";
	 * onPayResult sets its Key to 2000 and passes the same bundle on again.
	 */
	Bundle mydataInfo;
	/**
	 * Becomes true inside initLiebaoSdk; login reads it so that init and listener registration
	 * happen only on the first login.
	 */
	private boolean initSdk = false;
	/**
	 * Only stores its arguments; no SDK call is made until login.
	 */
	public LiebaoGame(Context context, ConfigInfo configInfo) {
		Utils.showLog(Utils.DEBUG, TAG, "sdk init");
		this.configInfo=configInfo;
		this.context=context;
		}
	
	private void LiebaoSdkPay() {
		// A new task is created for each payment, and payTask keeps only the newest one.
		payTask = GotPayOrderTask.newInstance();
		payTask.doRequest(this.context, this.configInfo, this.payInfo,new PayInfoListener() {
					 
			@Override
			public void onGotFail(int code, String msg) {
				Utils.showLog(Utils.DEBUG, TAG, "支付失败！code= " + code+",msg=" + msg);
				if (payListener!=null) {
					// Every order failure is reported as 2004, whatever code and message the task
					// gave.
					payListener.onFailture(2004,"用户未完成支付操作");
				}
			}
			@Override
			public void onGotOrderNumber(final String transNo) {
				// With a null order number nothing is reported and no SDK payment starts.
				if (transNo != null) 
				{
					Bundle bundle = new Bundle();
					// Key 2001 tells the caller the order was created, before the SDK payment
					// runs; a later successful pay result sends the same bundle with Key 2000.
					bundle.putInt("Key", 2001);
					bundle.putString("UserOrder", transNo);
					if (payListener!=null) {
						payListener.onSuccess(bundle);
					}
					mydataInfo=bundle;
					// The values are read from payInfo now, on the callback thread, and captured
					// as finals for the main-thread Runnable.
					final String price = String.valueOf(payInfo.getAmount());
					final String productName=payInfo.getProductName();
					final String body=payInfo.getProductMsg();
					LBSDK.getInstance().runOnMainThread(new Runnable() {
						
						@Override
						public void run() {
							PayParams params = new PayParams();
							params.setRoleId(userId);
							params.setPrice(price);
							params.setAttach(transNo); // 订单号透传
							params.setProductDesc(body); 
							params.setProductName(productName);
							params.setServerId(zoneId);
							LBPay.getInstance().pay(params); 
						}
					});
				}
			}
		});
	}
	
	private void initLiebaoSdk(){
		// The stored context must be an Activity, or this cast throws ClassCastException.
		LBSDK.getInstance().init((Activity)context);
		LBSDK.getInstance().runOnMainThread(new Runnable() {
			
			@Override       
			public void run() {
				LBVersion.getInstance().checkVersion();
			}
		});
		initSdk = true;
		LBSDK.getInstance().setSDKListener(new ILBSDKListener() {
			
			@Override
			public void onSwitchAccount(Response response,
					ILoginPage loginPage) {
				if (cbListener!=null) {
					cbListener.onCallBack(2006, "用户切换账号");
				}
				// Only on code 1 does it hand the login page a code-1 reply; other codes just
				// notify cbListener.
				if (response.getCode() == 1) {
					Response reply = new Response();
					reply.setCode(1);
					reply.setMsg("游戏处理相关操作成功");
					if (loginPage!=null) {
						loginPage.login(reply);
					}
				}
			}
			
			@Override
			public void onResult(Response response) {
			}
			
			@Override
			public void onPayResult(Response response) {
				// Code 1 counts as paid; any other code is reported as 2004.
				if (response.getCode()==1) {
					mydataInfo.putInt("Key", 2000);
					if (payListener!=null) {
						payListener.onSuccess(mydataInfo);
						Utils.showLog(Utils.DEBUG, TAG, "支付成功->dataInfo:" +mydataInfo);
					}
				}else{
					if (payListener!=null) {
						payListener.onFailture(2004, "用户未完成支付操作");
					}
				}
			}
			
			@Override
			public void onLogout(Response response) {
				if (response.getCode() == 1) {
					if (cbListener!=null) {
						cbListener.onCallBack(2006, "用户切换账号");
					}
				}
			}
			
			@Override
			public void onLoginResult(LoginResult loginResult) {
				// Only code 1 goes on to the host-server exchange; other codes never reach
				// loginListener.
				if (loginResult.getCode() == 1) {
					onGotUserInfoByToken(loginResult.getToken(),loginResult.getUsername());
				}
			}
			
			@Override
			public void onExit(Response response) {
				if (response.getCode() == 1) {
					mylistener.onCallBack(2007, "用户退出账号");
				}
			}
		});
		// On the first login, the SDK login starts right after init and listener registration.
		LiebaoLogin();
	}
	
	/**
	 * 静态成员模式构造方法
	 * * 
	 * @param context 应用程序上下文
	 * @param configInfo 当前游戏配置信息
	 * @return 当前类对象
	 */
	public static LiebaoGame newInstance(Context context, ConfigInfo configInfo) {
		return new LiebaoGame(context, configInfo);
	}
	
	/**
	 * Sends the SDK token and username to the host server; the result reaches loginListener as a
	 * bundle on success, or as code 1000 on failure.
	 */
	private void onGotUserInfoByToken(String accessToken,String uid) {
		Utils.showLog(Utils.DEBUG, TAG,"登录GO服务器");
		userInfoTask = GotUserInfoTask.newInstance();
		userInfoTask.doRequest(this.context, this.configInfo, accessToken,uid, new UserInfoListener() {
					@Override
					public void onGotFail(int statusCode, String errString) {
						if (loginListener!=null) {
							loginListener.onFailture(1000,ResUtil.getResStr(context, "get_user_fail"));
						}
					}	
			@Override
			public void onGotUserInfo(SdkUserInfo sdkUserInfo) {
				// A null or invalid user is treated like a failed request and reported as code
				// 1000.
				if ((sdkUserInfo != null) && (sdkUserInfo.isValid())) {
					Utils.showLog(Utils.DEBUG, TAG,
							"登录成功！返回,UserID:" + sdkUserInfo.getUserId()+",GoUserID:"+sdkUserInfo.getGoUserId());
							// Saves the server-given login time in the "INSTALLATION" system map
							// under "LogTime".
							SPUtil.saveSysMap(context, 
									"INSTALLATION", 
									"LogTime", 
									sdkUserInfo.getLoginTime()); 
					Bundle bundle = new Bundle();
					bundle.putString("Account", sdkUserInfo.getGoUserAccount());
					bundle.putString("UserId", sdkUserInfo.getGoUserId());
					if (loginListener!=null) {
						loginListener.onSuccess(bundle);
					}
				} else {
					if (loginListener!=null) {
						loginListener.onFailture(1000,
								ResUtil.getResStr(context, "get_user_fail"));
					}
				}
			}});
	}

	@Override
	public void login(Context context, ResultListener listener) {
		Utils.showLog(Utils.DEBUG, TAG, "sdk login");
		// Replaces the stored context, so later init and pay casts use the Activity from this
		// call.
		this.context = context;
		this.loginListener = listener;
		((Activity) this.context).runOnUiThread(new Runnable() {
			public void run() {
				// The flag is read on the UI thread, so init runs the first time and every later
				// call only starts the SDK login.
				if (initSdk) {
					LiebaoLogin();
				}else {
					initLiebaoSdk();
				}
			}
		});
	}
	

	public void LiebaoLogin() {
		// The lock covers only the posting of the Runnable, not the SDK login itself.
		synchronized (this) {   
	   		LBSDK.getInstance().runOnMainThread(new Runnable() {
				public void run() {
					LBUser.getInstance().login();
				}
			});
		}
	}

	@Override
	public void logout(Context context, UserInfo userInfo,SDKCallBackListener listener) {
		this.mylistener=listener;
		LBSDK.getInstance().runOnMainThread(new Runnable() {
			
			@Override
			public void run() {
				// When the SDK supports exit, the result arrives later through onExit; otherwise
				// 2007 is reported right away.
				if (LBUser.getInstance().isSupport("exit")) {
					LBUser.getInstance().exit();
				}else {
					Utils.showLog(Utils.DEBUG, TAG,"这里是不支持SDK退出时的退出游戏操作");
					mylistener.onCallBack(2007, "用户退出账号");
				}
			}
		});
	}

	@Override
	public void onDestroy(Context context) {
		// Each lifecycle method forwards to the SDK only when LBSDK.getInstance() returns
		// non-null.
		if (LBSDK.getInstance()!=null) {
			LBSDK.getInstance().onDestroy();
		}
	}

	@Override
	public void onPause(Context context) {
		if (LBSDK.getInstance()!=null) {
			LBSDK.getInstance().onPause();
		}
	}

	@Override
	public void onResume(Context context) {
		if (LBSDK.getInstance()!=null) {
			LBSDK.getInstance().onResume();
		}
	}

	@Override
	public void onStart(Context context) {
		if (LBSDK.getInstance()!=null) {
			LBSDK.getInstance().onStart();
		}
	}

	@Override
	public void onStop(Context context) {
		if (LBSDK.getInstance()!=null) {
			LBSDK.getInstance().onStop();
		}
	}

	@Override
	public void pay(Context context, PayInfo payInfo,ResultListener listener) {
		// The context, payInfo and listener overwrite earlier values, so only the latest pay call
		// receives order and result callbacks.
		this.context = context;
		this.payInfo = payInfo;
		this.payListener =listener;
		 ((Activity)context).runOnUiThread(new Runnable() {
			 public void run() {
				 LiebaoSdkPay();
			}
		 });	
	}

	@Override
	public void setCallBackListener(SDKCallBackListener listener) {
		this.cbListener=listener;		
	}
	
	@Override
	public void submitRoleData(Context context,final UserInfo userInfo) {
		// These two ids are kept for later pay requests as well as being sent to the SDK here.
		this.userId=userInfo.getUserId();
		this.zoneId=String.valueOf(userInfo.getZoneId());
		Utils.showLog(Utils.DEBUG, TAG, "提交的DataType:"+userInfo.getBalance());
		LBSDK.getInstance().runOnMainThread(new Runnable() {
			
			@Override
			public void run() {
				UserExtraData data = new UserExtraData();
				// The balance value is used as both the data type and the money number, matching
				// what the log above prints as DataType.
				data.setDataType(userInfo.getBalance());
				data.setMoneyNum(userInfo.getBalance());
				data.setRoleID(userInfo.getUserId());
				data.setRoleLevel(String.valueOf(userInfo.getGame_grade()));
				data.setRoleName(userInfo.getNickName());
				data.setServerID(userInfo.getZoneId());
				data.setServerName(userInfo.getZoneName());
				data.setUid(userInfo.getUserId());
				data.setAttach("12345678");
				LBData.getInstance().submitUserData(data); 
			}
		});
	}
	
}
