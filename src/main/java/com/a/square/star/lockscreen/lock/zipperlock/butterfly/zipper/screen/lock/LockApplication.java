/*
 * Application subclass that holds process-wide static state: the picked images, PIN-change
 * progress, sound and vibration switches, ad flags and link strings, and screen geometry. Other
 * classes read and write these fields directly, so the values last only as long as the process.
 * Its helpers check network connectivity and convert bitmaps to and from Base64 PNG strings for
 * storage in preferences.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;

public class LockApplication extends Application {
	public static String savedText;
	public static Bitmap backgroundBitmap = null;
	public static int themeIndex = 1;
	public static int counter = 0;

	public static Bitmap selectedImage = null;
	/**
	 * Holds the first four-digit entry while a new PIN is being chosen; PinDigitClickListener
	 * compares the confirmation entry against it.
	 */
	public static String firstPin = "";
	public static Boolean vibrationEnabled = false;
	public static Boolean volumeEnabled = false;
	public static Boolean soundEnabled = false;
	/**
	 * True between the first and the confirmation entry of a PIN change; it is reset both on a
	 * match and on a mismatch.
	 */
	public static Boolean confirmPending = false;
	public static boolean adLoaded = false;
	public static String adResponse = null;

	public static String adsByLabel = "Ads By Example Studio";
	public static String developerName = "Example Studio";

	public static String exitAdsUrl = "http://ads.example/adsnetwork/api/getNetWork.php?Account_Id=YOUR_ACCOUNT_ID&Account_Type=exit";
	public static String startAdsUrl = "http://ads.example/adsnetwork/api/getNetWork.php?Account_Id=YOUR_ACCOUNT_ID&Account_Type=ticktostart";
	public static String horizontalAdsUrl = "http://ads.example/adsnetwork/api/getNetWork.php?Account_Id=YOUR_ACCOUNT_ID&Account_Type=horizontal";

	public static String appPackage = "";
	public static String marketDetailsUrl = "market://details?id=";
	public static String marketDetailsUrlAlt = "market://details?id=";
	public static String moreAppsUrl = "market://search?q=pub:Example+Studio";
	// icon of the entry shown in place of this app in the promoted lists (it links to moreAppsUrl)
	public static String fallbackIcon = "http://ads.example/adsnetwork/images/more_apps.png";

	/**
	 * Screen size and position start at zero and keep that value until other code assigns them.
	 */
	public static int screenWidth = 0;
	public static int screenHeight = 0;
	public static int positionX = 0;
	public static int positionY = 0;
	public static int adCounter = 0;
	public static boolean adShowing = false;

	/**
	 * Returns false when there is no active network, and true while the active one is connected or
	 * still connecting.
	 */
	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return (networkInfo != null) && (networkInfo.isConnectedOrConnecting());
	}

	public static String bitmapToBase64(Bitmap bitmap) {
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument 100 is ignored and decoding gives back the same
		// pixels.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
		byte[] bytes = outputStream.toByteArray();
		String encoded = Base64.encodeToString(bytes, Base64.DEFAULT);
		Log.d("Image Log:", encoded);
		return encoded;
	}

	public static Bitmap base64ToBitmap(String encoded) {
		byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
		// Returns null when the decoded bytes are not a readable image; Base64.decode throws
		// IllegalArgumentException on malformed input.
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}
}
