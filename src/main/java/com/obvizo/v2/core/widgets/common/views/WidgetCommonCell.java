/*
 * Base layout for widget cells. It stacks its children vertically, inflates the shared cell layout
 * into itself and keeps references to the content area and the four border views. Subclasses
 * supply findViews, which initUI calls first. initUI then applies the parameters' top and bottom
 * margins as the cell's own padding and keeps the left and right padding as they were.
 */
package com.obvizo.v2.core.widgets.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obvizo.shoppingapp.R;
import com.obvizo.v2.core.widgets.WidgetCommonBaseUIParameters;

public abstract class WidgetCommonCell extends LinearLayout {
	protected ViewGroup mContent;
	protected View mLeftBorder, mTopBorder, mRightBorder, mBottomBorder;

	public WidgetCommonCell(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setOrientation(VERTICAL);
		// The layout must be inflated before the lookups below, or every findViewById would return
		// null.
		inflate(context, R.layout.widget_common_cell, this);
		mContent = findViewById(R.id.widget_content);
		mLeftBorder = findViewById(R.id.widget_left_border);
		mTopBorder = findViewById(R.id.widget_top_border);
		mRightBorder = findViewById(R.id.widget_right_border);
		mBottomBorder = findViewById(R.id.widget_bottom_border);
	}

	public WidgetCommonCell(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WidgetCommonCell(Context context) {
		this(context, null);
	}

	protected abstract void findViews();

	public void initUI(WidgetCommonBaseUIParameters params) {
		findViews();
		setPadding(getPaddingLeft(), params.mMarginTop, getPaddingRight(), params.mMarginBottom);
	}
}
