/*
 * Stand-in for the paint server, which can't be had: answers POST getPaintList on 127.0.0.1 and a
 * free port with the paints of its data file (paints.json beside this class) of the requested type
 * and with an id above lastPaintId; a request without all of its eight parameters gets 400.
 * start() points the setting that stands for the app's server address at it.
 */
package com.dt.screenlock.server;

import com.dt.screenlock.util.DesCipher;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PaintServer {

	private static final String[] PARAMETERS = { "lastPaintId", "level", "type", "IMEI", "IMSI", "channel", "model", "language" };

	private final HttpServer server;
	private final JSONArray paints;

	private PaintServer() throws Exception {
		try (InputStream in = PaintServer.class.getResourceAsStream("paints.json")) {
			paints = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/getPaintList", this::getPaintList);
		server.start();
	}

	public static PaintServer start() throws Exception {
		PaintServer paintServer = new PaintServer();
		System.setProperty(DesCipher.SERVER_PROPERTY, "http://127.0.0.1:" + paintServer.server.getAddress().getPort() + "/");
		return paintServer;
	}

	public void stop() {
		server.stop(0);
	}

	private void getPaintList(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			String[] keyValue = pair.split("=", 2);
			if (keyValue.length == 2)
				params.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8), URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
		}
		byte[] body;
		int status = 200;
		try {
			for (String key : PARAMETERS)
				if (!params.containsKey(key))
					throw new IllegalArgumentException("missing " + key);
			int type = Integer.parseInt(params.get("type"));
			int lastPaintId = Integer.parseInt(params.get("lastPaintId"));
			JSONArray list = new JSONArray();
			for (int i = 0; i < paints.length(); i++) {
				JSONObject paint = paints.getJSONObject(i);
				if (paint.getInt("type") == type && paint.getInt("id") > lastPaintId)
					list.put(paint);
			}
			body = new JSONObject().put("resultCode", "0").put("paintList", list).toString().getBytes(StandardCharsets.UTF_8);
		} catch (Exception e) {
			status = 400;
			body = "{\"resultCode\": \"1\"}".getBytes(StandardCharsets.UTF_8);
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
