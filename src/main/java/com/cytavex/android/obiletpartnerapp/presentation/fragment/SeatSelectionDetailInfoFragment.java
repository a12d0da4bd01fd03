/*
 * Page that turns the serialized stops string from its arguments into JourneyStop objects and
 * wraps each in a view model. It shows them in a recycler view with dividers. All the work happens
 * in onFragmentLoad, which relies on the arguments set by the bottom sheet. Each of the five
 * showAlertWithMessage overloads returns null and does nothing else.
 */
package com.cytavex.android.obiletpartnerapp.presentation.fragment;

import butterknife.BindView;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.data.model.JourneyStop;
import com.cytavex.android.obiletpartnerapp.presentation.activity.CytavexActivity;
import com.cytavex.android.obiletpartnerapp.presentation.adapter.SeatSelectionLayoutDetailInfoListAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.constant.AlertType;
import com.cytavex.android.obiletpartnerapp.presentation.constant.MessageType;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.constant.SeatSelectionConstant;
import com.cytavex.android.obiletpartnerapp.presentation.viewmodel.SeatSelectionDetailInfoViewModel;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexRecyclerView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SeatSelectionDetailInfoFragment extends CytavexRegularFragment {
    @BindView(R.id.detail_info_recyclerView)
    CytavexRecyclerView filterRecyclerView;

    List<JourneyStop> journeyStops;
    SeatSelectionLayoutDetailInfoListAdapter adapter;
    List<SeatSelectionDetailInfoViewModel> viewModels;

    @Override
    protected void onFragmentLoad() {
        // Same key the bottom sheet used when it built this page's arguments.
        String busStops = getArguments().getString(SeatSelectionConstant.BUNDLE_KEY_BUS_STOPS);

        // The host must be an CytavexActivity, or the cast throws. Arrays.asList gives a fixed-size
        // list backed by the array.
        journeyStops = Arrays.asList(((CytavexActivity) getActivity()).deserialize(busStops, JourneyStop[].class));
        adapter = new SeatSelectionLayoutDetailInfoListAdapter(getActivity());

        // A new list on each load, so a reload replaces the old items instead of adding to them.
        viewModels = new ArrayList<>();

        if (journeyStops != null) {
            // Adds one view model per stop in the deserialized order; for example, three stops
            // give three rows, and an empty array leaves the list empty.
            for (JourneyStop journeyStop : journeyStops) {
                viewModels.add(new SeatSelectionDetailInfoViewModel(journeyStop));
            }
        }

        // Items are given to the adapter before it is attached to the recycler view.
        adapter.setItems(viewModels);

        filterRecyclerView.setAdapter(adapter);
        filterRecyclerView.setDividerWithColor(R.dimen.spacing_none, R.dimen.spacing_0_3pt, R.color.colorGray);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_seat_selection_detail_info;
    }

    @Override
    public PublishSubject<Integer> showAlertWithMessage(String message) {
        return null;
    }

    @Override
    public PublishSubject<Integer> showAlertWithMessage(String message, MessageType messageType, AlertType alertType) {
        return null;
    }

    @Override
    public PublishSubject<Integer> showAlertWithMessage(String message, MessageType messageType, AlertType alertType, String title) {
        return null;
    }

    @Override
    public PublishSubject<Integer> showAlertWithMessage(String message, MessageType messageType, AlertType alertType, String title, String confirm) {
        return null;
    }

    @Override
    public PublishSubject<Integer> showAlertWithMessage(String message, MessageType messageType, AlertType alertType, String title, String confirm, String cancel) {
        return null;
    }
}
