/*
 * Binds one passenger to an entry row on the payment form and writes the typed data back into that
 * passenger. bindData fills the header from seat and gender, attaches validators to the HES code,
 * full name and identity number inputs, and sets HES visibility from session settings. It also
 * registers focus listeners, each of which copies its input into the Passenger object only when
 * the field loses focus holding valid text. checkAllInputValid is the check run before submitting
 * and returns false at the first invalid field.
 */
package com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.common.CytavexSession;
import com.cytavex.android.obiletpartnerapp.data.model.Passenger;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.common.CytavexInputValidator;
import com.cytavex.android.obiletpartnerapp.presentation.holder.CytavexViewHolder;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.viewmodel.PassengerModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexInputLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTextView;
import com.cytavex.android.obiletpartnerapp.util.validator.FullNameValidator;
import com.cytavex.android.obiletpartnerapp.util.validator.TCValidator;
import com.cytavex.android.obiletpartnerapp.util.validator.ValidationConstant;
import com.cytavex.android.obiletpartnerapp.util.validator.ValidatorErrorMessageFactory;

public class BusPaymentPassengerViewHolder extends CytavexViewHolder<PassengerModel> {

    CytavexActivity activity;
    CytavexSession session;
    @BindView(R.id.item_passenger_number)
    CytavexTextView itemPassengerNumber;
    @BindView(R.id.item_ticket_contact_hes)
    CytavexInputLayout itemTicketContactHes;
    @BindView(R.id.item_ticket_contact_name)
    CytavexInputLayout itemTicketContactName;
    @BindView(R.id.item_ticket_contact_tckn)
    CytavexInputLayout itemTicketContactTckn;

    public BusPaymentPassengerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The item view's context must be an CytavexActivity.
        activity = (CytavexActivity) itemView.getContext();
        // The session is read once here. bindData reads settings from it on every bind, so
        // hesCodeSettingsInfo and its ayarlar must already be loaded.
        session = activity.session;
    }

    @Override
    public void bindData(PassengerModel item) {
        Passenger pass = item.passenger;

        boolean isLogin = activity.session.isLogin;

        String gender = "";
        // pass.gender must be non-null. The test is case-sensitive, so any value other than
        // exactly "female", such as "Female", gets the "Erkek" label.
        if (pass.gender.equals("female")) {
            gender = "Kadın";
        } else {
            gender = "Erkek";
        }

        // For seat 12 and gender "female", the header reads "(12 - Kadın) YOLCU".
        itemPassengerNumber.setText("(" + pass.seat + " - " + gender + ") YOLCU");

        // The HES validator depends on heskontrolusatrezde, while the field's visibility below
        // depends on heskontroluzorunlu; the two flags are read independently.
        if (session.hesCodeSettingsInfo.ayarlar.heskontrolusatrezde) {
            itemTicketContactHes.setValidator(new CytavexInputValidator(ValidationConstant.VALID_HES_CODE_MIN_LENGTH, ValidationConstant.VALID_HES_CODE_MAX_LENGTH,
                    ValidatorErrorMessageFactory.getHesCodeErrorMessages(activity)));
        }

        itemTicketContactName.setValidator(
                new FullNameValidator(
                        ValidatorErrorMessageFactory.getFullNameErrorMessages(activity)
                )
        );

        itemTicketContactTckn.setValidator(
                new TCValidator(
                        ValidatorErrorMessageFactory.getTcErrorMessages(activity)
                )
        );

        itemTicketContactName.setInputFocusChangeListener(new CytavexInputLayout.InputFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Losing focus with invalid text leaves the earlier pass.name unchanged. In this
                // class, row edits reach the model only through these listeners.
                if (!hasFocus && itemTicketContactName.isValid()) {
                    pass.name = itemTicketContactName.getInputString();
                }
            }
        });

        if (!session.hesCodeSettingsInfo.ayarlar.heskontroluzorunlu) {
            itemTicketContactHes.setVisibility(View.GONE);
        } else {
            itemTicketContactHes.setVisibility(View.VISIBLE);
        }

        itemTicketContactTckn.setInputFocusChangeListener(new CytavexInputLayout.InputFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus && itemTicketContactTckn.isValid()) {
                    pass.identityno = itemTicketContactTckn.getInputString();
                }
            }
        });

        itemTicketContactHes.setInputFocusChangeListener((new CytavexInputLayout.InputFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus && itemTicketContactHes.isValid()) {
                    // Unlike the other two fields, the HES value is read from the edit text
                    // directly instead of through getInputString.
                    pass.HESkodu = itemTicketContactHes.getInputEditText().getText(false).toString();
                }
            }
        }));

    }


    /**
     * Checks the name, then the identity number. It gives the first invalid one the error status
     * and moves focus to it, and the HES field is not checked here. Example: a valid name with an
     * invalid identity number returns false, with focus on the identity field.
     */
    public boolean checkAllInputValid() {

        if (!itemTicketContactName.isValid()) {
            itemTicketContactName.setStatus(CytavexInputLayout.STATUS_ERROR);
            itemTicketContactName.requestInputFocus();
            return false;
        }

        if (!itemTicketContactTckn.isValid()) {
            itemTicketContactTckn.setStatus(CytavexInputLayout.STATUS_ERROR);
            itemTicketContactTckn.requestInputFocus();
            return false;
        }

        return true;
    }
}
