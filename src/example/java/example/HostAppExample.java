/*
 * Runs the host app's main paths once under Robolectric and prints what each returns. It sets an
 * app id and starts the SDK, then loads and shows a full-screen ad. It opens the shop wall in
 * PNActivity and creates LDService so that LActivity can show the lock screen. Last, it fetches a
 * paint list from a local PaintServer and stores and reads it back through PaintDao. Order
 * matters: SDK.init must come before the ad views, and LDService before LActivity, as AdSdkTest
 * and LbdaTest show.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.LActivity;
import com.android.LDService;
import com.android.PNActivity;
import com.android.bfa.a.SDK;
import com.android.bfa.a.view.DtShopView;
import com.android.bfa.a.view.DtView;
import com.android.bfa.a.view.LoadType;
import com.android.bfa.a.view.ViewType;
import com.dt.screenlock.db.PaintDao;
import com.dt.screenlock.model.Paint;
import com.dt.screenlock.model.PaintListResponse;
import com.dt.screenlock.net.PaintApiClient;
import com.dt.screenlock.server.PaintServer;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the host app under Robolectric and prints what comes back; it asserts nothing. Run it with
 * the README's example command.
 */
@RunWith(RobolectricTestRunner.class)
public class HostAppExample {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void run() throws Exception {
		SDK.getInstance().setAppId("APPID 2024");
		SDK.getInstance().init(app);
		System.out.println("SDK app id: " + SDK.getInstance().getAppId());

		DtView ad = new DtView(app, "home", ViewType.FULLSCREEN, LoadType.SYNCHRONOUS, ok -> System.out.println("ad loaded: " + ok));
		ad.setShowListener(() -> System.out.println("ad shown"));
		ad.load();
		ad.show();

		DtShopView shop = new DtShopView(app, "shop-1", "Paint shop");
		shop.show();
		// DtShopView.show only starts PNActivity by intent, and Robolectric records that intent
		// without launching it, so it is replayed into an activity built here.
		Intent shopIntent = shadowOf(app).getNextStartedActivity();
		System.out.println("shop wall: " + title(Robolectric.buildActivity(PNActivity.class, shopIntent).setup().get()));

		// Creating the service loads the lbda plugin that LActivity needs.
		Robolectric.buildService(LDService.class).create();
		Intent lock = new Intent(app, LActivity.class).putExtra("type", 2).putExtra("aid", "lock-1").putExtra("title", "Lock screen").putExtra("isCloseVisible", 1);
		System.out.println("lbda screen: " + title(Robolectric.buildActivity(LActivity.class, lock).setup().get()));

		PaintServer server = PaintServer.start();
		// A one-element array lets the callback hand the response back, because an inner class can
		// only capture effectively final locals.
		JSONObject[] answer = new JSONObject[1];
		PaintApiClient.getInstance().init(app);
		PaintApiClient.getInstance().requestPaintList(1, 1, 0, "example", new JsonHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				answer[0] = response;
			}
		});
		// The reply arrives through the main looper, so the loop idles the looper and sleeps,
		// waiting at most about ten seconds.
		for (int i = 0; i < 1000 && answer[0] == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		server.stop();
		PaintDao dao = new PaintDao(app);
		// Clearing first leaves only this reply's paints to print.
		dao.clearPaints();
		dao.insertPaints(new PaintListResponse(answer[0]).getPaints());
		for (Paint paint : dao.getAllPaints())
			System.out.println("paint " + paint.getId() + ": " + paint.getName() + " by " + paint.getArtist());
	}

	/**
	 * PNActivity and LActivity both put the title text in the first child of their content page.
	 */
	private static String title(Activity activity) {
		ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		return ((TextView) page.getChildAt(0)).getText().toString();
	}
}
