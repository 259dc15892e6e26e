/*
 * Exercises the bfa ad SDK under Robolectric: app-id and channel rules, each ad view reaching its
 * plugin object, the shop, score and web walls in PNActivity, and APService. SDK, Bootstrap and
 * the plugin loader are process-wide singletons that stay set across the tests of one sandbox.
 * job00 must therefore run before any init, and the name order makes it run first.
 */
package com.android.bfa.a.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.APService;
import com.android.PNActivity;
import com.android.a.A;
import com.android.a.Sc;
import com.android.a.Sh;
import com.android.bfa.a.SDK;
import com.android.bfa.core.util.Bootstrap;
import com.android.bfa.core.util.Keys;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 1-10. The SDK's singletons live on across the tests of one sandbox, so the one test that
 * needs them before any init runs first (name order).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AdSdkTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void job00ServiceBeforeInitLoadsNoPluginAndViewsDoNothing() {
		// Bootstrap has not started, so ServiceManager.attach loads nothing and the view gets no
		// plugin object. Load and show must then do nothing rather than throw.
		Robolectric.buildService(APService.class).create();
		DtView dtView = new DtView(app, "ad", ViewType.FULLSCREEN, LoadType.SYNCHRONOUS);
		dtView.load();
		dtView.show();
		assertNull(dtView.view);
		assertFalse(dtView.isLoadSuccess());
	}

	@Test
	public void job01InitStoresSettingsStartsServiceAndCore() {
		SDK sdk = SDK.getInstance();
		// Storage keeps the id exactly as given, including the APPID prefix and the trailing
		// space. job02 shows getAppId deriving the id from it.
		sdk.setAppId("APPID 1001 ");
		sdk.setChannel("store");
		sdk.setCustomLabel("lock");
		sdk.setLatentTime(30);
		sdk.setNotifyStatusIcon(7);
		sdk.init(app);
		SharedPreferences settings = app.getSharedPreferences(Keys.settingsName(), 0);
		assertEquals("APPID 1001 ", settings.getString("appId", null));
		assertEquals("store", settings.getString("channel", null));
		assertEquals("lock", settings.getString("customLabel", null));
		assertEquals(30, settings.getLong("latentTime", -1));
		assertEquals(7, settings.getInt("notifyStatusIcon", -1));
		// Robolectric records the started service instead of running it.
		assertEquals(APService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertTrue(Bootstrap.getInstance().isStarted());
		// With the core started, a DtView built now gets a plugin object.
		assertNotNull(new DtView(app, "ad", ViewType.FULLSCREEN, LoadType.SYNCHRONOUS).view);
	}

	@Test
	public void job02AppIdFromSetterOrStoredSettings() {
		assertEquals("", new SDK().getAppId());
		SDK first = new SDK();
		first.setAppId(" APPID42 ");
		// Worked example: " APPID42 " is trimmed and loses its APPID prefix, giving "42".
		assertEquals("42", first.getAppId());
		first.init(app);
		SDK second = new SDK();
		// second sets nothing, so its init falls back to the id that first's init stored.
		second.init(app);
		assertEquals("42", second.getAppId());
	}

	@Test
	public void job02AppIdAndChannelFromMetaDataInKeyOrder() {
		Bundle metaData = new Bundle();
		// Installs an empty meta-data bundle on the app's package info; init reads the id and the
		// channel from it.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
		String[] appIdKeys = { "D_A_ID", "DOT_A_ID", "DT_A_ID", "APP_ID" };
		String[] channelKeys = { "D_CHANNEL_ID", "DOT_CHANNEL_ID", "channel", "DT_CHANNEL_ID", "DC_CHANNEL", "UMENG_CHANNEL" };
		for (String key : appIdKeys)
			metaData.putString(key, " APPID" + key + " ");
		for (String key : channelKeys)
			metaData.putString(key, " " + key + " ");
		// Each key holds a distinct value wrapped in spaces, and the winning key is removed after
		// every round, so the array order is proven to be the lookup order. For example, once
		// D_A_ID is gone, " APPIDDOT_A_ID " gives DOT_A_ID.
		for (String key : appIdKeys) {
			SDK sdk = new SDK();
			sdk.init(app);
			assertEquals(key, sdk.getAppId());
			metaData.remove(key);
		}
		for (String key : channelKeys) {
			SDK sdk = new SDK();
			sdk.init(app);
			assertEquals(key, sdk.getChannelId());
			metaData.remove(key);
		}
		SDK none = new SDK();
		none.init(app);
		// With no channel key left, the channel is an empty string, not null.
		assertEquals("", none.getChannelId());
	}

	@Test
	public void job03FullAndInsertScreenAdsReachPlugin() {
		SDK.getInstance().init(app);
		boolean[] loaded = new boolean[1];
		int[] shown = new int[1];
		DtView full = new DtView(app, "full", ViewType.FULLSCREEN, LoadType.ASYNCHRONOUS, ok -> loaded[0] = ok);
		// FULLSCREEN and ASYNCHRONOUS reach the plugin's A as full 1 and effLoad 1; INSERTSCREEN
		// and SYNCHRONOUS below give 0 and 0.
		assertEquals(1, ((A) full.view).full);
		assertEquals(1, ((A) full.view).effLoad);
		full.setShowListener(() -> shown[0]++);
		full.load();
		// The load callback runs before load returns, so no looper idling is needed.
		assertTrue(loaded[0]);
		assertTrue(full.isLoadSuccess());
		full.show();
		full.close();
		full.show();
		// close resets the showing state, so the second show fires the listener again, for two
		// calls in all.
		assertEquals(2, shown[0]);
		A insert = (A) new DtView(app, "insert", ViewType.INSERTSCREEN, LoadType.SYNCHRONOUS).view;
		assertEquals(0, insert.full);
		assertEquals(0, insert.effLoad);
	}

	@Test
	public void job04BannerReachesPlugin() {
		SDK.getInstance().init(app);
		boolean[] loaded = new boolean[1];
		BNView banner = new BNView(app, "banner", 30, ok -> loaded[0] = ok);
		banner.load();
		assertTrue(loaded[0]);
		assertTrue(banner.isLoadSuccess());
		assertNotNull(new BNView(app, "banner", 30).view);
	}

	@Test
	public void job05PasterMapsTypesAndShowsItsView() {
		SDK.getInstance().init(app);
		PasterType[] types = { PasterType.PASTER_TYPE_SMALL, PasterType.PASTER_TYPE_MIDDLE, PasterType.PASTER_TYPE_BIG };
		// Sizes 1 to 3 must give the same view height as SMALL, MIDDLE and BIG, which shows that
		// the int constructor maps to those types.
		for (int size = 1; size <= 3; size++)
			assertEquals(new PasterView(app, "p", 0, size).getView().getMinimumHeight(), new PasterView(app, "p", 0, types[size - 1]).getView().getMinimumHeight());
		boolean[] shown = new boolean[1];
		PasterView paster = new PasterView(app, "p", 0, PasterType.PASTER_TYPE_BIG, ok -> { });
		paster.setShowListener(() -> shown[0] = true);
		paster.setCloseVisible(1);
		paster.load();
		paster.show();
		ViewGroup view = (ViewGroup) paster.getView();
		assertTrue(shown[0] && paster.isLoadSuccess());
		assertEquals(View.VISIBLE, view.getVisibility());
		// setCloseVisible(1) makes child 1 of the paster's view visible, and close below hides the
		// whole view.
		assertEquals(View.VISIBLE, view.getChildAt(1).getVisibility());
		paster.close();
		assertEquals(View.GONE, view.getVisibility());
	}

	@Test
	public void job06NotificationShowsOnLoad() {
		SDK.getInstance().init(app);
		boolean[] shown = new boolean[1];
		DtNotification notification = new DtNotification(app, "note");
		notification.isShowNotification(true);
		notification.setShowListener(() -> shown[0] = true);
		notification.load();
		assertTrue(shown[0]);
		assertSame(notification.getNotification(), notification.getNotification());
	}

	@Test
	public void job07ShopWallOpensPNActivity() {
		SDK.getInstance().init(app);
		DtShopView shop = new DtShopView(app, "ad7", "Shop");
		// Styling set on DtShopView before show must reach the page that PNActivity builds.
		shop.setTitleBg(Color.BLUE);
		shop.setTitleTextColor(Color.WHITE);
		shop.setCloseBtVisible(1);
		ViewGroup page = showWall(shop, 2);
		// Type 2 builds the plugin's Sh class as the page.
		assertEquals(Sh.class, page.getClass());
		TextView title = (TextView) page.getChildAt(0);
		assertEquals("Shop", title.getText().toString());
		assertEquals(Color.WHITE, title.getCurrentTextColor());
		assertEquals(Color.BLUE, ((ColorDrawable) title.getBackground()).getColor());
		assertEquals(View.VISIBLE, page.getChildAt(1).getVisibility());
		// When the shop class name cannot be built, PNActivity finishes instead of showing an
		// empty page.
		Intent intent = new Intent(app, NoShopActivity.class).putExtra("type", 2).putExtra("adId", "ad7").putExtra("title", "Shop");
		assertTrue(Robolectric.buildActivity(NoShopActivity.class, intent).setup().get().isFinishing());
	}

	/** Points at a shop class that the plugin can't build. */
	public static class NoShopActivity extends PNActivity {
		@Override
		protected String getShopClsName() {
			return "com.android.a.NoSuchShop";
		}
	}

	@Test
	public void job08ScoreWallOpensPNActivity() {
		SDK.getInstance().init(app);
		// DtScoreView opens as type 3 and is built as Sc. With no close setting, child 1 stays
		// hidden.
		ViewGroup page = showWall(new DtScoreView(app, "ad8", "Score"), 3);
		assertEquals(Sc.class, page.getClass());
		assertEquals(View.GONE, page.getChildAt(1).getVisibility());
	}

	@Test
	public void job09WebPageShownAndMissingExtrasFinish() {
		SDK.getInstance().init(app);
		Intent intent = new Intent(app, PNActivity.class).putExtra("type", 4).putExtra("adId", "ad9").putExtra("title", "Web").putExtra("data", "<p>page</p>");
		Activity web = Robolectric.buildActivity(PNActivity.class, intent).setup().get();
		assertEquals("<p>page</p>", ((TextView) content(web)).getText().toString());
		assertFalse(web.isFinishing());
		// Dropping only the title, or all the extras, makes PNActivity finish.
		intent.removeExtra("title");
		assertTrue(Robolectric.buildActivity(PNActivity.class, intent).setup().get().isFinishing());
		assertTrue(Robolectric.buildActivity(PNActivity.class).setup().get().isFinishing());
	}

	@Test
	public void job10ServiceIsSticky() {
		Service service = Robolectric.buildService(APService.class).create().get();
		// A sticky service can be recreated by the system before SDK.init has run, which is the
		// case job00 covers.
		assertEquals(Service.START_STICKY, service.onStartCommand(new Intent(), 0, 1));
	}

	/**
	 * Because Robolectric only records startActivity, the helper checks the recorded intent, then
	 * replays it into a built PNActivity and returns the page.
	 */
	private ViewGroup showWall(DtShopView wall, int type) {
		wall.show();
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(PNActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(type, intent.getIntExtra("type", -1));
		return (ViewGroup) content(Robolectric.buildActivity(PNActivity.class, intent).setup().get());
	}

	/**
	 * The first child of android.R.id.content is the view the activity set as its content.
	 */
	private static View content(Activity activity) {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}
}
