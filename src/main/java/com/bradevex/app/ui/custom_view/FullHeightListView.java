package com.bradevex.app.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that measures itself tall enough for every row instead of a bounded, scrolling
 * height.
 */
public class FullHeightListView extends ListView {
  private int mPosition;

  /**
   * Constructor
   *
   * @param context the context of the application
   */
  public FullHeightListView(Context context) {
    super(context);
  }

  /**
   * Constructor
   *
   * @param context the context of the application
   * @param attrs   the attribute of the context
   */
  public FullHeightListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Constructor
   *
   * @param context  the context of the application
   * @param attrs    the attributes of the context
   * @param defStyle the style of the component
   */
  public FullHeightListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Let the list grow to show all of its rows
    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
        MeasureSpec.AT_MOST);
    // MAX_VALUE >> 2 fits the 30 size bits of a MeasureSpec; the top two bits hold the mode, so a
    // larger size would corrupt it.
    super.onMeasure(widthMeasureSpec, expandSpec);
  }
}
