/*
 * Stand-in for the app's DES helper. This build decodes nothing: decryptHex answers the server
 * address set in the system property paint.server, which stands for the hidden one, and throws when
 * it is unset; PaintApiClient then keeps an empty base address (see its init).
 */
package com.dt.screenlock.util;

import java.security.GeneralSecurityException;

public class DesCipher {

	public static final String SERVER_PROPERTY = "paint.server";

	public DesCipher(String key) {
	}

	public String decryptHex(String hex) throws GeneralSecurityException {
		String server = System.getProperty(SERVER_PROPERTY);
		if (server == null)
			throw new GeneralSecurityException("no cipher in this build");
		return server;
	}
}
