/*
 * Renders a social links widget cell. Each constructor inflates the social layout into the content
 * area it inherits from the common cell, findViews looks up the link container, and initUI colors
 * the content background and the four borders from the parameters. WSocialUIParameters reads those
 * colors and the top and bottom margins from a settings string, and getContainer hands the
 * container out so links can be added from outside.
 */
package com.obvizo.v2.core.widgets.social.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obvizo.shoppingapp.R;
import com.obvizo.v2.core.common.utils.ui.UiUtils;
import com.obvizo.v2.core.widgets.WidgetCommonBaseUIParameters;
import com.obvizo.v2.core.widgets.WidgetsSettings;
import com.obvizo.v2.core.widgets.common.views.WidgetCommonCell;

public class WSocialCell extends WidgetCommonCell {
	/**
	 * Stays null until findViews runs, so getContainer returns null before that.
	 */
	private LinearLayout mContainer;

	public WSocialCell(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Relies on the superclass constructor having already set mContent. The inflated views are
		// added as its children rather than returned as a separate view.
		LayoutInflater.from(context).inflate(R.layout.widget_social_layout, mContent, true);
	}

	public WSocialCell(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.widget_social_layout, mContent, true);
	}

	public WSocialCell(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.widget_social_layout, mContent, true);
	}

	@Override
	protected void findViews() {
		mContainer = findViewById(R.id.wsocial_link_container);
	}

	@Override
	public void initUI(WidgetCommonBaseUIParameters params) {
		super.initUI(params);
		// Any other WidgetCommonBaseUIParameters subtype throws ClassCastException here, after
		// super.initUI has already run.
		WSocialUIParameters uiParams = (WSocialUIParameters) params;

		mContent.setBackgroundColor(uiParams.mCellBackgroundColor);
		mLeftBorder.setBackgroundColor(uiParams.mBorderColor);
		mTopBorder.setBackgroundColor(uiParams.mBorderColor);
		mRightBorder.setBackgroundColor(uiParams.mBorderColor);
		mBottomBorder.setBackgroundColor(uiParams.mBorderColor);
	}
	
	public LinearLayout getContainer() {
		return mContainer;
	}
	
	public static class WSocialUIParameters extends WidgetCommonBaseUIParameters {

		@Override
		public WidgetCommonBaseUIParameters generateWidgetParameters(
				String widgetGbKey, String gbsettings) {
			return generateSocialWidgetParameters(widgetGbKey, gbsettings);
		}
		
		public WSocialUIParameters generateSocialWidgetParameters(String widgetGbKey, String gbsettings) {
			// The superclass version is called explicitly, because calling
			// generateWidgetParameters on this would dispatch back to the override above and
			// recurse without end.
			super.generateWidgetParameters(widgetGbKey, gbsettings);

			mCellBackgroundColor = UiUtils.addOpacity(WidgetsSettings.getGbsettingsWidgetsWidgetbackgroundcolor(gbsettings), WidgetsSettings.getGbsettingsWidgetsWidgetbackgroundopacity(gbsettings));
			mBorderColor = WidgetsSettings.getGbsettingsWidgetsBordercolor(gbsettings);
			
			mMarginTop = WidgetsSettings.getGbsettingsWidgetsMarginTop(gbsettings, true);
			mMarginBottom = WidgetsSettings.getGbsettingsWidgetsMarginBottom(gbsettings, true);
			
			// Fields are set on this same instance, so repeated calls overwrite earlier values.
			return this;
		}
	}
	
}
