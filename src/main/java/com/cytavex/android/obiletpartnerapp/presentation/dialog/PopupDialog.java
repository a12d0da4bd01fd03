/*
 * Dialog that loads a fixed remote image into its image view when created, then shows the popup
 * container about one second later by means of a countdown timer. The close button dismisses it.
 * Its view fields are filled in by PopupDialog_ViewBinding.
 */
package com.cytavex.android.obiletpartnerapp.presentation.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexButton;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexImageView;
import com.cytavex.android.obiletpartnerapp.util.ImageUtils;

public class PopupDialog extends CytavexDialog {
    @BindView(R.id.popup_img)
    CytavexImageView popupImg;
    @BindView(R.id.popup_close)
    CytavexButton popupClose;
    @BindView(R.id.popup_container)
    LinearLayout popupContainer;

    public PopupDialog(Context context) {
        // Passes the app's dialog theme to the base dialog constructor.
        super(context, R.style.CytavexDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageUtils.urlToImageView(popupImg, "http://media.example/Upload/popup.jpg");
        // Total time and tick interval are both 1000 ms. onTick does nothing, so the only effect
        // is onFinish making the container visible one second after onCreate.
        CountDownTimer timer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                popupContainer.setVisibility(View.VISIBLE);
            }
        };
        timer.start();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.base_pop_up_dialog;
    }

    @Override
    protected void prepareView(View view) {
        super.prepareView(view);
    }

    /**
     * Bound to the close button by the binding class through a debouncing listener.
     */
    @OnClick(R.id.popup_close)
    void onClickClose() {
        dismiss();
    }
}
