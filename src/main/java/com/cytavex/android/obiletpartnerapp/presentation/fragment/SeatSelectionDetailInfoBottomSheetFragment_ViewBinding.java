/*
 * Fills the tab layout and view pager fields by ID and connects the close image to
 * clickCloseFilter through a debouncing listener. unbind nulls those fields and removes the
 * listener, and it throws on a second call. There is no one-argument constructor, so the caller
 * must supply the source view.
 */
package com.cytavex.android.obiletpartnerapp.presentation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTabLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexViewPager;

public class SeatSelectionDetailInfoBottomSheetFragment_ViewBinding implements Unbinder {
    private SeatSelectionDetailInfoBottomSheetFragment target;

    private View detailInfoCloseView;

    public SeatSelectionDetailInfoBottomSheetFragment_ViewBinding(final SeatSelectionDetailInfoBottomSheetFragment target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.detail_info_tabLayout, "field 'tabLayout'", CytavexTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.detail_info_viewPager, "field 'viewPager'", CytavexViewPager.class);
        // The close image has no field in the fragment; it is kept only in detailInfoCloseView so
        // that unbind can clear its listener.
        view = Utils.findRequiredView(source, R.id.detail_info_close_imageView, "method 'clickCloseFilter'");
        detailInfoCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickCloseFilter();
            }
        });
    }

    @Override
    public void unbind() {
        SeatSelectionDetailInfoBottomSheetFragment target = this.target;
        // Guards against a second unbind, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        detailInfoCloseView.setOnClickListener(null);
        detailInfoCloseView = null;
    }
}
