/*
 * Creates its own InputEditText in the constructor and adds it as the layout's child, so layouts
 * don't declare one. Callers set a validator, call isValid to test the trimmed text, call
 * setStatus to show or clear the error, and call requestInputFocus to move focus into the field.
 */
package com.cytavex.android.obiletpartnerapp.presentation.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.cytavex.android.obiletpartnerapp.presentation.common.CytavexInputValidator;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A text field checked by its validator. Status 9 shows the validator's error, any other clears it,
 * and so does an edit.
 */
public class CytavexInputLayout extends TextInputLayout {

    public static final int STATUS_ERROR = 9;

    private final InputEditText inputEditText;
    /**
     * Null until setValidator is called; with none, isValid is always true.
     */
    private CytavexInputValidator validator;

    public interface InputFocusChangeListener {
        void onFocusChange(View view, boolean hasFocus);
    }

    public CytavexInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputEditText = new InputEditText(getContext());
        addView(inputEditText);
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change, including a setText from code, removes a shown error; the text isn't
                // checked again until the next isValid.
                setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setValidator(CytavexInputValidator validator) {
        this.validator = validator;
    }

    public boolean isValid() {
        // Tests the trimmed text, so surrounding spaces never count toward the validator's checks.
        return validator == null || validator.isValid(getInputString());
    }

    public String getInputString() {
        return inputEditText.getText(true).toString();
    }

    public InputEditText getInputEditText() {
        return inputEditText;
    }

    public void setStatus(int status) {
        // With STATUS_ERROR, the message is taken from the validator for the current trimmed text,
        // so a validator must be set before this call.
        setError(status == STATUS_ERROR ? validator.getErrorMessage(getInputString()) : null);
    }

    public void requestInputFocus() {
        inputEditText.requestFocus();
    }

    public void setInputFocusChangeListener(InputFocusChangeListener listener) {
        // The listener is adapted by method reference and replaces any earlier focus listener on
        // the edit text.
        inputEditText.setOnFocusChangeListener(listener::onFocusChange);
    }

    public static class InputEditText extends TextInputEditText {

        public InputEditText(Context context) {
            super(context);
        }

        /**
         * The text as typed, or trimmed of surrounding spaces.
         */
        public CharSequence getText(boolean trimmed) {
            // Trimmed returns a new String, so "  12 " becomes "12"; untrimmed returns the live
            // Editable, which later edits change.
            return trimmed ? getText().toString().trim() : getText();
        }
    }
}
