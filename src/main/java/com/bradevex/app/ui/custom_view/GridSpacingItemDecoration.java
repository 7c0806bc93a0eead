/*
 * Computes item offsets so a RecyclerView grid gets even gutters. Positions after the first
 * headerNum are given a column by position modulo spanCount, and spacing is split between each
 * item's left and right so that every column gets the same share. With includeEdge the outer left,
 * right, top and bottom edges also get spacing; header positions get no offsets.
 */
package com.bradevex.app.ui.custom_view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
  private int spanCount;
  private int spacing;
  private boolean includeEdge;
  private int headerNum;

  public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerNum) {
    this.spanCount = spanCount;
    this.spacing = spacing;
    this.includeEdge = includeEdge;
    this.headerNum = headerNum;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view) - headerNum; // item position
    if (position >= 0) {
      int column = position % spanCount; // item column
      if (includeEdge) {
        // Integer math: with spanCount 3 and spacing 30, columns 0, 1 and 2 get left 30, 20, 10
        // and right 10, 20, 30, so each gutter between two columns adds up to 30.
        outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
        outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

        if (position < spanCount) { // top edge
          outRect.top = spacing;
        }
        outRect.bottom = spacing; // item bottom

      } else {
        // Without edges, the same numbers give left 0, 10, 20 and right 20, 10, 0, so the outer
        // edges stay flush.
        outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
        outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
        if (position >= spanCount) {
          outRect.top = spacing; // item top
        }
      }
    }else{
      // Header rows sit outside the grid, so they get no spacing on any side.
      outRect.left = 0;
      outRect.right = 0;
      outRect.top = 0;
      outRect.bottom = 0;
    }

  }

}
