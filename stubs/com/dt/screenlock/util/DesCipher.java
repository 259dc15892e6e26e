/*
 * Stand-in for the app's DES helper. This build decodes nothing: decryptHex always throws, and
 * PaintApiClient then keeps an empty base address (see its init).
 */
package com.dt.screenlock.util;

import java.security.GeneralSecurityException;

public class DesCipher {

	public DesCipher(String key) {
	}

	public String decryptHex(String hex) throws GeneralSecurityException {
		throw new GeneralSecurityException("no cipher in this build");
	}
}
