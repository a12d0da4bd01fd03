/*
 * ButterKnife binder for the detail info fragment: it fills filterRecyclerView from the view with
 * id detail_info_recyclerView and sets it back to null on unbind.
 */
package com.cytavex.android.obiletpartnerapp.presentation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;

public class SeatSelectionDetailInfoFragment_ViewBinding implements Unbinder {
  private SeatSelectionDetailInfoFragment target;

  public SeatSelectionDetailInfoFragment_ViewBinding(SeatSelectionDetailInfoFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a CytavexRecyclerView.
    target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.detail_info_recyclerView, "field 'filterRecyclerView'", CytavexRecyclerView.class);
  }

  @Override
  public void unbind() {
    SeatSelectionDetailInfoFragment target = this.target;
    // A second unbind throws, so each binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterRecyclerView = null;
  }
}
