package com.dt.screenlock.net;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.a.a.a.AsyncHttpClient;
import com.a.a.a.RequestParams;
import com.a.a.a.j;
import com.a.a.a.x;
import com.AppLog;
import com.dt.screenlock.util.DesCipher;

import java.util.Locale;

/**
 * init must run before requestPaintList or post, since both use the context it sets.
 */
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
	 * Missing device or subscriber ids are sent as empty strings, so both parameters are always
	 * present.
	 */
	public void requestPaintList(int level, int type, int lastPaintId, String channel, j callback) {
		RequestParams params = new RequestParams();
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		// These TelephonyManager calls need the READ_PHONE_STATE permission.
		String subscriberId = tm.getSubscriberId();
		String deviceId = tm.getDeviceId();
		if (deviceId == null) {
			deviceId = "";
		}
		if (subscriberId == null) {
			subscriberId = "";
		}
		params.a("lastPaintId", lastPaintId);
		params.a("level", level);
		params.a("type",type);
		params.a("IMEI", deviceId);
		params.a("IMSI", subscriberId);
		params.a("channel", channel);
		params.a("model", android.os.Build.MODEL);
		params.a("language", Locale.getDefault().getLanguage());
		AppLog.a("\nrequest: " + params.toString());
		post("getPaintList", params, callback);
	}

	public void init(Context context) {
		this.context = context;
		httpClient.a(20000);
		DesCipher desCipher = new DesCipher("dan");
		try {
			// If this throws, baseUrl stays "" and buildUrl returns the bare sub-path.
			baseUrl = desCipher.decryptHex("87bd8472c305abb58c5320df115225f3e3fedbdb603c50c28efcd96d47fb8ca6");
		} catch (Exception e) {

		}
	}

	public void post(String url, RequestParams params, j callback) {
		httpClient.a(context, buildUrl(url), params, callback);
	}

}
