/*
 * Sends paint list requests over HTTP through one lazily created client. init must run before any
 * request: it stores the Context used for the telephony lookup and the post call, sets the timeout
 * and fills baseUrl, to which each sub path is appended directly.
 */
package com.dt.screenlock.net;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.a.a.a.x;
import com.AppLog;
import com.dt.screenlock.util.DesCipher;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.Locale;

public class PaintApiClient {

	private static String baseUrl = "";
	private static PaintApiClient instance;
	private AsyncHttpClient httpClient = new AsyncHttpClient();
	private x jsonHelper = new x();
	private Context context;

	public static PaintApiClient getInstance() {
		if (instance == null) {
			instance = new PaintApiClient();
		}
		return instance;
	}

	private static String buildUrl(String subUrl) {
		return baseUrl + subUrl;
	}

	/**
	 * Posts lastPaintId, level, type, channel, device model, language and the device and
	 * subscriber identifiers to getPaintList; the callback receives the JSON reply.
	 */
	public void requestPaintList(int level, int type, int lastPaintId, String channel, JsonHttpResponseHandler callback) {
		RequestParams params = new RequestParams();
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		String subscriberId = tm.getSubscriberId();
		String deviceId = tm.getDeviceId();
		// A null identifier is sent as an empty string so the parameter is still present.
		if (deviceId == null) {
			deviceId = "";
		}
		if (subscriberId == null) {
			subscriberId = "";
		}
		params.put("lastPaintId", lastPaintId);
		params.put("level", level);
		params.put("type",type);
		params.put("IMEI", deviceId);
		params.put("IMSI", subscriberId);
		params.put("channel", channel);
		params.put("model", android.os.Build.MODEL);
		params.put("language", Locale.getDefault().getLanguage());
		AppLog.debug("\nrequest: " + params.toString());
		post("getPaintList", params, callback);
	}

	public void init(Context context) {
		this.context = context;
		// Timeout in milliseconds, which is 20 seconds.
		httpClient.setTimeout(20000);
		DesCipher desCipher = new DesCipher("dan");
		try {
			// If decryption throws, the exception is ignored and baseUrl keeps its earlier value.
			baseUrl = desCipher.decryptHex("87bd8472c305abb58c5320df115225f3e3fedbdb603c50c28efcd96d47fb8ca6");
		} catch (Exception e) {

		}
	}

	public void post(String url, RequestParams params, JsonHttpResponseHandler callback) {
		httpClient.post(context, buildUrl(url), params, callback);
	}

}
