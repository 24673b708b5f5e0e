/*
 * Replaces a colour's alpha byte with opacity × 255, rounded: 0.5 gives 0x80.
 */
package com.obvizo.v2.core.common.utils.ui;

public class UiUtils {
	public static int addOpacity(int color, float opacity) {
		return (color & 0x00FFFFFF) | (Math.round(opacity * 255) << 24);
	}
}
