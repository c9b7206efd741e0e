/*
 * Static accessors for lock-screen settings kept in the SharedPreferences file named after the
 * app's package. These cover the lock switch, the volume and vibrate switches, the background
 * index, the volume position and the two clock text colours. Each getter supplies its own default
 * when the key is absent. Each setter commits synchronously, so a read right after a write sees
 * the new value. isChangingPassword instead reads the separate "Common_names" file that the PIN
 * and receiver code use.
 */
package com.a.square.star.lockscreen.lock.zipperlock.butterfly.zipper.screen.lock;

import android.content.Context;

public class LockPrefs {
	private static String lockEnabledKey;
	private static String clockColorOneKey = "color_clock_one";
	private static String clockColorTwoKey = "color_clock_two";
	private static String clockSizeKey = "size_for_colok";
	private static String clockKey = "clock";
	private static String backgroundKey = "back_grounds_ones";
	private static String enableLocksKey = "enable_locks";
	private static String volumeKey = "volumes";
	private static String vibrateKey = "vib_rates";
	private static String volumePositionKey = "position_for_volumes";

	public static Boolean isLockEnabled(Context context) {
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean(enableLocksKey, false);
	}

	public static Boolean isVolumeEnabled(Context context) {
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean(volumeKey, false);
	}

	public static Boolean isVibrateEnabled(Context context) {
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getBoolean(vibrateKey, false);
	}

	/**
	 * Defaults to 0 when no background has been stored.
	 */
	public static int getBackground(Context context) {
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(backgroundKey, 0);
	}

	/**
	 * Defaults to 1, unlike the background index, which defaults to 0.
	 */
	public static int getVolumePosition(Context context) {
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(volumePositionKey, 1);
	}

	/**
	 * The default -1 is 0xFFFFFFFF, opaque white as an ARGB colour, so clock text that has never
	 * been given a colour is drawn white.
	 */
	public static int getTimeColor(Context context) {
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(clockColorOneKey, -1);
	}

	/**
	 * Same white default as the time colour.
	 */
	public static int getDateColor(Context context) {
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(clockColorTwoKey, -1);
	}

	public static void setBackground(Context context, int value) {
		// commit blocks until the value is written, and its boolean result is discarded.
		context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(backgroundKey, value).commit();
	}

	public static void setVolumePosition(Context context, int value) {
		context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(volumePositionKey, value).commit();
	}

	public static void setVolumeEnabled(Context context, Boolean value) {
		context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean(volumeKey, value).commit();
	}

	public static void setVibrateEnabled(Context context, Boolean value) {
		context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean(vibrateKey, value).commit();
	}

	public static void setTimeColor(Context context, int value) {
		context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(clockColorOneKey, value).commit();
	}

	public static void setDateColor(Context context, int value) {
		context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(clockColorTwoKey, value).commit();
	}

	/**
	 * Reads "Password_changers" from "Common_names"; PinDigitClickListener sets it back to false
	 * once a new PIN has been confirmed.
	 */
	public static boolean isChangingPassword(Context context) {
		return context.getSharedPreferences("Common_names", Context.MODE_PRIVATE).getBoolean("Password_changers", false);
	}
}
