/*
 * Fills PopupDialog's three view fields by ID from a source view and connects the close button to
 * onClickClose; unbind undoes both. The one-argument constructor uses the dialog window's decor
 * view as the source. Required-view lookups throw if an ID is missing or the view has another
 * type, so the layout must contain all three views.
 */
package com.cytavex.android.obiletpartnerapp.presentation.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexButton;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexImageView;

public class PopupDialog_ViewBinding implements Unbinder {
    private PopupDialog target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View popupCloseView;

    public PopupDialog_ViewBinding(PopupDialog target) {
        // getWindow() must already return a window, since its decor view is used as the root for
        // every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public PopupDialog_ViewBinding(final PopupDialog target, View source) {
        this.target = target;

        View view;
        target.popupImg = Utils.findRequiredViewAsType(source, R.id.popup_img, "field 'popupImg'", CytavexImageView.class);
        view = Utils.findRequiredView(source, R.id.popup_close, "field 'popupClose' and method 'onClickClose'");
        target.popupClose = Utils.castView(view, R.id.popup_close, "field 'popupClose'", CytavexButton.class);
        popupCloseView = view;
        // DebouncingOnClickListener drops clicks that come in rapid succession, so a double tap
        // calls onClickClose only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickClose();
            }
        });
        target.popupContainer = Utils.findRequiredViewAsType(source, R.id.popup_container, "field 'popupContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PopupDialog target = this.target;
        // A second unbind call hits this check, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.popupImg = null;
        target.popupClose = null;
        target.popupContainer = null;

        // Removing the listener stops the view from keeping the dialog reachable through the
        // anonymous class.
        popupCloseView.setOnClickListener(null);
        popupCloseView = null;
    }
}
