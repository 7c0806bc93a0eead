package com.bradevex.app.ui.adapter.interface_pack;

import android.view.View;

/**
 * Click on a row of a list adapter.
 */
public interface OnItemClickListener {
  void onItemClick(View view, int position);
}
