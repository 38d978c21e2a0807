/*
 * Derives a stable per-device identifier by hashing the platform's ANDROID_ID with MD5 and writing
 * it as hex.
 */
package dradevik.touch.n.learn.util;

import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import dradevik.touch.n.learn.KLPApp;

public class HashUtil {

	/**
	 * The device's id sent with every post: the MD5 hex of its ANDROID_ID. Callers catch the
	 * failure, including a device that has no ANDROID_ID.
	 */
	public static String deviceID() throws NoSuchAlgorithmException {
		String androidId = Settings.Secure.getString(KLPApp.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
		byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes());
		// BigInteger with signum 1 reads the digest as non-negative, and %032x pads with leading
		// zeros, so the result is always 32 lowercase hex digits.
		return String.format("%032x", new BigInteger(1, digest));
	}
}
