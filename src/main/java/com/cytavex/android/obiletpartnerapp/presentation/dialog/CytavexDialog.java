/*
 * Base themed dialog. onCreate inflates the subclass's layout without a parent, sets it as the
 * content and then calls prepareView, which subclasses can override to do more than bind.
 */
package com.cytavex.android.obiletpartnerapp.presentation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

public abstract class CytavexDialog extends Dialog {

    public CytavexDialog(Context context, int theme) {
        super(context, theme);
    }

    protected abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no parent, the root's layout params from the layout are dropped and the dialog
        // window decides the size.
        View view = getLayoutInflater().inflate(getLayoutResId(), null);
        setContentView(view);
        prepareView(view);
    }

    /**
     * Binds the dialog's views.
     */
    protected void prepareView(View view) {
        ButterKnife.bind(this, view);
    }
}
