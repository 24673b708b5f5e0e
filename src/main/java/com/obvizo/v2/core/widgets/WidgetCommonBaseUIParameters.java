/*
 * Colours and top and bottom margins for a widget cell. The base generateWidgetParameters leaves
 * them unchanged and returns this same object, and WidgetCommonCell.initUI applies the two margins
 * as padding.
 */
package com.obvizo.v2.core.widgets;

public class WidgetCommonBaseUIParameters {
	public int mCellBackgroundColor;
	public int mBorderColor;
	public int mMarginTop;
	public int mMarginBottom;

	public WidgetCommonBaseUIParameters generateWidgetParameters(String widgetGbKey, String gbsettings) {
		return this;
	}
}
