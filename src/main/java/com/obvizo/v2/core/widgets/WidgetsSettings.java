/*
 * Reads widget appearance values from a JSON settings string, which is parsed again on every call.
 * Text that is not a JSON object is treated as an empty object, so each getter falls back to its
 * default: a white background, opacity 1, a black border and zero margins.
 */
package com.obvizo.v2.core.widgets;

import android.content.res.Resources;
import android.graphics.Color;

import org.json.JSONException;
import org.json.JSONObject;

public class WidgetsSettings {
	private static JSONObject settings(String gbsettings) {
		try {
			return new JSONObject(gbsettings);
		} catch (JSONException e) {
			return new JSONObject();
		}
	}

	/**
	 * Margins are stored in dp and, when inPixels is true, scaled by the system display density: 4
	 * dp at density 2 gives 8 px, and 3 dp at density 1.5 rounds 4.5 up to 5.
	 */
	private static int margin(String gbsettings, String key, boolean inPixels) {
		int dp = settings(gbsettings).optInt(key, 0);
		return inPixels ? Math.round(dp * Resources.getSystem().getDisplayMetrics().density) : dp;
	}

	/**
	 * Color.parseColor throws IllegalArgumentException for a colour string it cannot read, and
	 * that exception is not caught here.
	 */
	public static int getGbsettingsWidgetsWidgetbackgroundcolor(String gbsettings) {
		return Color.parseColor(settings(gbsettings).optString("widgetbackgroundcolor", "#FFFFFF"));
	}

	public static float getGbsettingsWidgetsWidgetbackgroundopacity(String gbsettings) {
		return (float) settings(gbsettings).optDouble("widgetbackgroundopacity", 1);
	}

	public static int getGbsettingsWidgetsBordercolor(String gbsettings) {
		return Color.parseColor(settings(gbsettings).optString("bordercolor", "#000000"));
	}

	public static int getGbsettingsWidgetsMarginTop(String gbsettings, boolean inPixels) {
		return margin(gbsettings, "margintop", inPixels);
	}

	public static int getGbsettingsWidgetsMarginBottom(String gbsettings, boolean inPixels) {
		return margin(gbsettings, "marginbottom", inPixels);
	}
}
