/*
 * Checks the lock-screen path. LActivity finishes without the plugin, and LDService loads the
 * plugin and is sticky. With the plugin, LActivity shows a titled page where back first reveals
 * the close control and then finishes, and destroying the activity empties the page.
 */
package com.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.lbda.core.loader.PluginLoader;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Jobs 11-12. The plugin stays loaded across the tests of one sandbox, so the test without it runs
 * first (name order).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LbdaTest {

	/**
	 * Shared extras: type 2 selects the plugin screen, and isCloseVisible 0 hides the close
	 * control so that the first back press can reveal it.
	 */
	private final Intent intent = new Intent(RuntimeEnvironment.getApplication(), LActivity.class).putExtra("type", 2).putExtra("aid", "a1")
			.putExtra("title", "Lock").putExtra("titleBg", Color.BLUE).putExtra("isCloseVisible", 0).putExtra("titleTextColor", Color.WHITE);

	@Test
	public void job11aWithoutPluginActivityFinishes() {
		// No test has created LDService yet at this point, so the plugin is null and LActivity
		// finishes during setup.
		assertTrue(Robolectric.buildActivity(LActivity.class, intent).setup().get().isFinishing());
	}

	@Test
	public void job11bServiceLoadsPlugin() {
		Service service = Robolectric.buildService(LDService.class).create().get();
		assertNotNull(PluginLoader.getInstance().getPlugin());
		// START_STICKY asks the system to recreate the service if its process is killed.
		assertEquals(Service.START_STICKY, service.onStartCommand(new Intent(), 0, 1));
	}

	@Test
	public void job12PluginScreenShowsOffersBackAndIsDestroyed() {
		// Creating the service again keeps the plugin that is already loaded, because attach loads
		// only while it is null.
		Robolectric.buildService(LDService.class).create();
		ActivityController<LActivity> controller = Robolectric.buildActivity(LActivity.class, intent).setup();
		Activity activity = controller.get();
		ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		TextView title = (TextView) page.getChildAt(0);
		assertEquals("Lock", title.getText().toString());
		assertEquals(Color.WHITE, title.getCurrentTextColor());
		assertEquals(Color.BLUE, ((ColorDrawable) title.getBackground()).getColor());
		// Child 1 is hidden by isCloseVisible 0. The first back press shows it instead of leaving,
		// and only the second press finishes the activity.
		assertEquals(View.GONE, page.getChildAt(1).getVisibility());
		pressBack(activity);
		assertEquals(View.VISIBLE, page.getChildAt(1).getVisibility());
		assertFalse(activity.isFinishing());
		pressBack(activity);
		assertTrue(activity.isFinishing());
		controller.destroy();
		assertEquals(0, page.getChildCount());
	}

	@Test
	public void job12OtherTypeOrNoExtrasFinish() {
		Robolectric.buildService(LDService.class).create();
		// Type 3, and an intent with no extras, both make LActivity finish at once.
		assertTrue(Robolectric.buildActivity(LActivity.class, new Intent(intent).putExtra("type", 3)).setup().get().isFinishing());
		assertTrue(Robolectric.buildActivity(LActivity.class).setup().get().isFinishing());
	}

	/**
	 * Both events are needed, because Activity calls onBackPressed on the up event only after it
	 * has tracked the down event.
	 */
	private static void pressBack(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}
}
