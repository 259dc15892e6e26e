/*
 * Covers the paint feature. A real HTTP request goes through PaintApiClient to a local
 * PaintServer, and its JSON is parsed by PaintListResponse and stored by PaintDao. The tests also
 * cover parsing of arrays and single objects, a field-by-field store round trip, and the state
 * toggle and count that pick paints by type. emptyStore runs before each test, so every test
 * starts from an empty table.
 */
package com.dt.screenlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dt.screenlock.db.PaintDao;
import com.dt.screenlock.model.Paint;
import com.dt.screenlock.model.PaintListResponse;
import com.dt.screenlock.net.PaintApiClient;
import com.dt.screenlock.server.PaintServer;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Jobs 13-16.
 */
@RunWith(RobolectricTestRunner.class)
public class PaintTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private PaintDao dao;

	@Before
	public void emptyStore() {
		dao = new PaintDao(app);
		dao.clearPaints();
	}

	@Test
	public void job13PaintListRequestReachesServerAndAnswersCallback() throws Exception {
		PaintServer server = PaintServer.start();
		// The type is Object so that the failure paths can store a status code instead. The cast
		// below then throws ClassCastException rather than letting a failed request pass.
		Object[] answer = new Object[1];
		try {
			PaintApiClient.getInstance().init(app);
			PaintApiClient.getInstance().requestPaintList(3, 1, 1, "store", new JsonHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
					answer[0] = response;
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
					answer[0] = statusCode;
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
					answer[0] = statusCode;
				}
			});
			// The client delivers its callback through the main looper, which Robolectric keeps
			// paused, so the loop idles it with short sleeps for about ten seconds at most.
			for (int i = 0; i < 1000 && answer[0] == null; i++) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(10);
			}
		} finally {
			// The finally block stops the server even when waiting or the client fails, so it
			// never outlives the test.
			server.stop();
		}
		dao.insertPaints(new PaintListResponse((JSONObject) answer[0]).getPaints());
		List<String> names = new ArrayList<String>();
		for (Paint paint : dao.getAllPaints())
			names.add(paint.getId() + " " + paint.getName());
		assertEquals(Arrays.asList("2 The Starry Night", "4 Girl with a Pearl Earring"), names);
	}

	@Test
	public void job14PaintListFromArrayOrSingleObject() throws Exception {
		// Non-object entries such as 5 are skipped, so three entries give two paints, and the
		// second has id 2.
		PaintListResponse list = new PaintListResponse(new JSONObject("{\"paintList\": [{\"id\": 1}, 5, {\"id\": 2}]}"));
		assertEquals(2, list.getPaints().size());
		assertEquals(2, ((Paint) list.getPaints().get(1)).getId());
		// A single object in place of an array becomes a one-item list, and a missing paintList
		// becomes an empty list.
		PaintListResponse single = new PaintListResponse(new JSONObject("{\"paintList\": {\"id\": 3, \"paintName\": \"Iris\"}}"));
		assertEquals("Iris", ((Paint) single.getPaints().get(0)).getName());
		assertTrue(new PaintListResponse(new JSONObject("{}")).getPaints().isEmpty());
	}

	@Test
	public void job15StoreRoundTripsEveryField() {
		dao.insertPaints(Arrays.asList(paint(7, 2), paint(8, 1)));
		Paint stored = dao.getAllPaints().get(0);
		// Worked example: id 7 gives name7 through nation7, birth 1607 and death 1677. Count and
		// state start at 0, and type stays 2 as given.
		assertEquals("7 name7 desc7 url7 artist7 nation7 1607 1677 0 0 2", fields(stored));
		assertEquals(fields(stored), fields(dao.getPaintById(7)));
		// An unknown id gives an empty Paint rather than null, so its name is null.
		assertNull(dao.getPaintById(9).getName());
		dao.clearPaints();
		assertTrue(dao.getAllPaints().isEmpty());
	}

	@Test
	public void job16ChoiceByTypeAndCounts() {
		dao.insertPaints(Arrays.asList(paint(1, 1), paint(2, 1), paint(3, 2)));
		// Choosing a paint needs both the type and the toggled state. Paint 3 is toggled on but
		// has type 2, and paint 2 has type 1 but stays off.
		assertTrue(dao.getPaintsByType("1").isEmpty());
		dao.toggleState(dao.getPaintById(1));
		dao.toggleState(dao.getPaintById(3));
		List<Paint> chosen = dao.getPaintsByType("1");
		assertEquals(1, chosen.size());
		assertEquals(1, chosen.get(0).getId());
		dao.toggleState(dao.getPaintById(1));
		assertTrue(dao.getPaintsByType("1").isEmpty());
		// Each increment adds one to the stored count, so it goes 0, 1, 2.
		dao.incrementCount(dao.getPaintById(2));
		dao.incrementCount(dao.getPaintById(2));
		assertEquals(2, dao.getPaintById(2).getCount());
	}

	/**
	 * Every text field embeds the id, so a row read back with mixed-up fields shows up in the
	 * compared string.
	 */
	private static Paint paint(int id, int type) {
		Paint paint = new Paint();
		paint.setId(id);
		paint.setName("name" + id);
		paint.setDescription("desc" + id);
		paint.setUrl("url" + id);
		paint.setArtist("artist" + id);
		paint.setNationality("nation" + id);
		paint.setBirthYear("160" + id);
		paint.setDeathYear("167" + id);
		paint.setType(type);
		return paint;
	}

	/**
	 * Joins all eleven fields, one for each of the table's eleven columns, into one string for
	 * comparison.
	 */
	private static String fields(Paint p) {
		return p.getId() + " " + p.getName() + " " + p.getDescription() + " " + p.getUrl() + " " + p.getArtist() + " " + p.getNationality() + " "
				+ p.getBirthYear() + " " + p.getDeathYear() + " " + p.getCount() + " " + p.getState() + " " + p.getType();
	}
}
