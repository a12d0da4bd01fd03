/*
 * Base bottom sheet whose subclasses supply a layout, a fixed height and a load hook. Views are
 * inflated and bound in onCreateView, onDialogLoad runs after the view is created, and onStart
 * sizes the sheet once the dialog window exists. Bindings are released in onDestroyView.
 */
package com.cytavex.android.obiletpartnerapp.presentation.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet of getContentId(), getDefaultHeight() pixels high.
 */
public abstract class CytavexBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private Unbinder unbinder;

    public abstract int getContentId();

    protected abstract void onDialogLoad(View view);

    public abstract int getDefaultHeight();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onDialogLoad(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet container exists only once the dialog is started, so sizing happens here and
        // not in onCreateView; design_bottom_sheet is the material library's container id.
        View sheet = getDialog().findViewById(R.id.design_bottom_sheet);
        sheet.getLayoutParams().height = getDefaultHeight();
        // Peek equals the full height, so the collapsed state shows the whole sheet; for example,
        // a height of 800 px peeks at 800 px.
        BottomSheetBehavior.from(sheet).setPeekHeight(getDefaultHeight());
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
