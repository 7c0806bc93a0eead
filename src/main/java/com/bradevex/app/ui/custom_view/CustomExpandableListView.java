package com.bradevex.app.ui.custom_view;

import android.content.Context;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that measures itself tall enough for every row, so that it can be nested
 * as a child row of another expandable list.
 */
public class CustomExpandableListView extends ExpandableListView {

  public CustomExpandableListView(Context context) {
    super(context);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // MAX_VALUE >> 2 fits the 30 size bits of a MeasureSpec.
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
    super.onMeasure(widthMeasureSpec, expandSpec);
  }
}
