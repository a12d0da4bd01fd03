/*
 * Bottom sheet that shows a tabbed view pager with one page, the bus stops list. onCreate reads
 * the serialized stops string from its arguments and passes it unchanged to a new
 * SeatSelectionDetailInfoFragment. It then builds the pager adapter from that page and its title.
 * onDialogLoad attaches the adapter and links the tabs, and the sheet's default height is 60
 * percent of the screen.
 */
package com.cytavex.android.obiletpartnerapp.presentation.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.android.obiletpartnerapp.R;
import com.cytavex.android.obiletpartnerapp.presentation.adapter.CytavexFragmentPagerAdapter;
import com.cytavex.android.obiletpartnerapp.presentation.dialog.CytavexBottomSheetDialogFragment;
import com.cytavex.android.obiletpartnerapp.presentation.screen.journeylist.busjourneylist.selectseat.constant.SeatSelectionConstant;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexTabLayout;
import com.cytavex.android.obiletpartnerapp.presentation.widget.CytavexViewPager;
import com.cytavex.android.obiletpartnerapp.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

public class SeatSelectionDetailInfoBottomSheetFragment extends CytavexBottomSheetDialogFragment {
    int selectedIndex = 0;

    @BindView(R.id.detail_info_tabLayout)
    CytavexTabLayout tabLayout;
    @BindView(R.id.detail_info_viewPager)
    CytavexViewPager viewPager;
    CytavexFragmentPagerAdapter<CytavexRegularFragment> pagerAdapter;

    List<CytavexRegularFragment> pagerItems;
    List<String> pagerTitles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must hold this key before onCreate; getArguments() returns null when none
        // were set, and then this call throws.
        String busStops = getArguments().getString(SeatSelectionConstant.BUNDLE_KEY_BUS_STOPS);

        pagerItems = new ArrayList<>();
        pagerTitles = new ArrayList<>();

        SeatSelectionDetailInfoFragment stopsFragment = new SeatSelectionDetailInfoFragment();

        // A fresh Bundle holds the string for the child page, which reads it back under the same
        // key in onFragmentLoad.
        Bundle bundle = new Bundle();
        bundle.putString(SeatSelectionConstant.BUNDLE_KEY_BUS_STOPS, busStops);
        stopsFragment.setArguments(bundle);


        pagerItems.add(stopsFragment);

        // Titles are matched to pagerItems by index, so each page added needs its title added at
        // the same position.
        pagerTitles.add(getString(R.string.seat_selection_other_info_bus_stops_title_label));

        // Uses the child fragment manager, so the pager's pages are nested fragments of this
        // sheet.
        pagerAdapter = new CytavexFragmentPagerAdapter<>(getChildFragmentManager());
        pagerAdapter.setItems(pagerItems);
        pagerAdapter.setTitles(pagerTitles);
    }

    @Override
    protected void onDialogLoad(View view) {
        // The adapter must be set before setupWithViewPager, which builds one tab for each adapter
        // page from the page titles.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public int getContentId() {
        return R.layout.dialog_seat_selection_detail_info_bottom_sheet;
    }

    @OnClick(R.id.detail_info_close_imageView)
    void clickCloseFilter() {
        this.dismiss();
    }

    @Override
    public int getDefaultHeight() {
        // Scales the screen height and truncates it; for example, 1920 px gives 1152.
        return (int) (DisplayUtils.getScreenHeight(getActivity()) * 0.6f);
    }
}
