/*
 * Stands in for many separate click handlers with one class. Each constructor stores a screen,
 * binding or string as target and fixes kind, and onClick switches on kind, casts target back and
 * runs that target's action. The actions fall into a few groups: closing activities or dismissing
 * sheets, expanding and collapsing list items, opening date-range pickers, navigating with the
 * fragment's NavController, starting activities or file pickers, and payment buttons. Each
 * instance does exactly one thing, so a screen that needs two actions needs two listeners.
 */
package com.melderel.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.navigation.NavController;

import com.melderel.checkout.helper.MelderelCheckOut;
import com.payu.ui.model.adapters.PaymentOptionsAdapter;
import com.payu.ui.model.widgets.PayButton;
import com.payu.ui.view.fragments.CheckoutFragment;
import com.payu.ui.viewmodel.CheckoutViewModel;
import com.stfalcon.imageviewer.viewer.builder.BuilderData;
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;
import com.elmenix.ridegps.MultipleVechicleViewActivity;

import dynamic.school.base.AppConfig;
import dynamic.school.base.UserSession;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.data.local.sharedpreference.Preference;
import dynamic.school.data.model.LoginResponseModel;
import dynamic.school.databinding.FragmentSendSmsBinding;
import dynamic.school.databinding.ItemBalanceSheetBinding;
import dynamic.school.databinding.ItemDayBookBinding;
import dynamic.school.databinding.ItemProfitAndLossBinding;
import dynamic.school.databinding.ItemTransportListBinding;
import dynamic.school.ui.FileViewActivity;
import dynamic.school.ui.YoutubePlayerActivity;
import dynamic.school.ui.admin.accountandinventory.balancesheet.BalanceSheetDateRangeListener;
import dynamic.school.ui.admin.accountandinventory.balancesheet.BalanceSheetFragment;
import dynamic.school.ui.admin.accountandinventory.cashandbankbook.CashAndBankBookDateRangeListener;
import dynamic.school.ui.admin.accountandinventory.cashandbankbook.CashAndBankBookFragment;
import dynamic.school.ui.admin.accountandinventory.dayBook.DayBookDateRangeListener;
import dynamic.school.ui.admin.accountandinventory.dayBook.DayBookFragment;
import dynamic.school.ui.admin.accountandinventory.ledgervoucher.LedgerVoucherDateRangeListener;
import dynamic.school.ui.admin.accountandinventory.ledgervoucher.LedgerVoucherFragment;
import dynamic.school.ui.admin.accountandinventory.stockledger.StockLedgerDateRangeListener;
import dynamic.school.ui.admin.accountandinventory.stockledger.StockLedgerFragment;
import dynamic.school.ui.admin.accountandinventory.trialbalance.TrialBalanceDateRangeListener;
import dynamic.school.ui.admin.accountandinventory.trialbalance.TrialBalanceFragment;
import dynamic.school.ui.admin.alloworblockip.AllowedOrBlockedIpListFragment;
import dynamic.school.ui.admin.dashboard.one.Dashboard1Fragment;
import dynamic.school.ui.admin.transportlist.transportroutes.TransportRoutesFragment;
import dynamic.school.ui.admin.visitorsbook.VisitorsBookDateRangeCallback;
import dynamic.school.ui.admin.visitorsbook.VisitorsBookFragment;
import dynamic.school.ui.common.bottomsheets.sendnotice.SendNoticeBottomSheet;
import dynamic.school.ui.common.login.ScanToLoginFragment;
import dynamic.school.ui.common.myleave.MyLeaveListFragment;
import dynamic.school.utils.AmountFormatter;
import dynamic.school.utils.DialogHelper;
import dynamic.school.utils.ImageViewerLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/** Click listener shared by many screens: each constructor binds one target and the kind of click it handles. */
public final class SharedClickListener implements View.OnClickListener {
    // Selects the branch of onClick; set by the constructor that was used.
    public final int kind;
    /**
     * Both fields are final and set together by a single constructor, so the cast in each branch
     * always matches the stored type.
     */
    public final Object target;

    /**
     * Kind numbers follow constructor order and are matched only by the switch below, so a new
     * target needs a new constructor and a case with the same number.
     */
    public SharedClickListener(MelderelButton h) { this.kind = 0; this.target = h; }
    public SharedClickListener(PaymentOptionsAdapter h) { this.kind = 1; this.target = h; }
    public SharedClickListener(PayButton h) { this.kind = 2; this.target = h; }
    public SharedClickListener(RelativeLayout h) { this.kind = 3; this.target = h; }
    public SharedClickListener(CheckoutFragment h) { this.kind = 4; this.target = h; }
    public SharedClickListener(FileViewActivity h) { this.kind = 5; this.target = h; }
    public SharedClickListener(YoutubePlayerActivity h) { this.kind = 6; this.target = h; }
    public SharedClickListener(ItemBalanceSheetBinding h) { this.kind = 7; this.target = h; }
    public SharedClickListener(BalanceSheetFragment h) { this.kind = 8; this.target = h; }
    public SharedClickListener(CashAndBankBookFragment h) { this.kind = 9; this.target = h; }
    public SharedClickListener(ItemDayBookBinding h) { this.kind = 10; this.target = h; }
    public SharedClickListener(DayBookFragment h) { this.kind = 11; this.target = h; }
    public SharedClickListener(LedgerVoucherFragment h) { this.kind = 12; this.target = h; }
    public SharedClickListener(ItemProfitAndLossBinding h) { this.kind = 13; this.target = h; }
    public SharedClickListener(StockLedgerFragment h) { this.kind = 14; this.target = h; }
    public SharedClickListener(TrialBalanceFragment h) { this.kind = 15; this.target = h; }
    public SharedClickListener(AllowedOrBlockedIpListFragment h) { this.kind = 16; this.target = h; }
    public SharedClickListener(Dashboard1Fragment h) { this.kind = 17; this.target = h; }
    public SharedClickListener(dynamic.school.ui.admin.discount.DiscountBottomSheet h) { this.kind = 18; this.target = h; }
    public SharedClickListener(dynamic.school.ui.admin.examreport.pastexams.marks.PastExamMarksFragment h) { this.kind = 19; this.target = h; }
    public SharedClickListener(FragmentSendSmsBinding h) { this.kind = 20; this.target = h; }
    public SharedClickListener(dynamic.school.ui.admin.smsnotification.vp.SendNotificationFragment h) { this.kind = 21; this.target = h; }
    public SharedClickListener(ItemTransportListBinding h) { this.kind = 22; this.target = h; }
    public SharedClickListener(TransportRoutesFragment h) { this.kind = 23; this.target = h; }
    public SharedClickListener(VisitorsBookFragment h) { this.kind = 24; this.target = h; }
    public SharedClickListener(SendNoticeBottomSheet h) { this.kind = 25; this.target = h; }
    public SharedClickListener(dynamic.school.ui.common.eventcalendar.EventCalendarBottomSheet h) { this.kind = 26; this.target = h; }
    /**
     * A file or image URL; kind 27 picks a viewer by its extension.
     */
    public SharedClickListener(String h) { this.kind = 27; this.target = h; }
    public SharedClickListener(ScanToLoginFragment h) { this.kind = 28; this.target = h; }
    /**
     * Kind 29 has no case of its own; the default branch handles it.
     */
    public SharedClickListener(MyLeaveListFragment h) { this.kind = 29; this.target = h; }

    @Override
    public final void onClick(View view) {
        // Every branch returns, so no case falls through to the next.
        switch (kind) {
            case 0: {
                MelderelButton h = (MelderelButton) target;
                // config is read at click time, so a config set after the button was created is
                // used, and a null one is passed on as null.
                new MelderelCheckOut(h.getContext(), h.config).show();
                return;
            }
            case 1: {
                ((PaymentOptionsAdapter) target).onOptionClick();
                return;
            }
            case 2: {
                PayButton h = (PayButton) target;
                // A disabled PayButton swallows the click and nothing else happens.
                if (h.payEnabled) {
                    h.pay();
                }
                return;
            }
            case 3: {
                RelativeLayout h = (RelativeLayout) target;
                // Asks for focus for the layout itself; the request succeeds only if the layout is
                // focusable.
                h.requestFocus();
                return;
            }
            case 4: {
                CheckoutFragment h = (CheckoutFragment) target;
                // instanceof is false for null, so a missing view model, or one of another type,
                // leaves the click without effect.
                CheckoutViewModel f = h.viewModel instanceof CheckoutViewModel ? (CheckoutViewModel) h.viewModel : null;
                // setValue needs the main thread, which click callbacks run on.
                if (f != null) f.closeCheckout.setValue(Boolean.TRUE);
                return;
            }
            case 5: {
                FileViewActivity h = (FileViewActivity) target;
                // The close buttons of the file and video screens just finish their activity.
                h.finish();
                return;
            }
            case 6: {
                YoutubePlayerActivity h = (YoutubePlayerActivity) target;
                h.finish();
                return;
            }
            case 7: {
                ItemBalanceSheetBinding h = (ItemBalanceSheetBinding) target;
                // Visibility is toggled first and then read back, so the arrow matches the new
                // state. INVISIBLE counts as hidden, so the first tap on such a row shows it.
                h.layoutDetails.setVisibility(h.layoutDetails.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                boolean v = h.layoutDetails.getVisibility() == View.VISIBLE;
                if (v) {
                    h.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_up_24, 0, 0, 0);
                } else {
                    h.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
                }
                return;
            }
            case 8: {
                BalanceSheetFragment h = (BalanceSheetFragment) target;
                // The picker dialog goes through the fragment's child FragmentManager, and its
                // listener is constructed with the fragment. requireContext throws if the fragment
                // is no longer attached. Kinds 9, 11, 12, 14, 15 and 24 repeat this for their own
                // screens.
                DialogHelper.showDateRangePicker(h.requireContext(), new BalanceSheetDateRangeListener(h), h.getChildFragmentManager());
                return;
            }
            case 9: {
                CashAndBankBookFragment h = (CashAndBankBookFragment) target;
                DialogHelper.showDateRangePicker(h.requireContext(), new CashAndBankBookDateRangeListener(h), h.getChildFragmentManager());
                return;
            }
            case 10: {
                ItemDayBookBinding h = (ItemDayBookBinding) target;
                // Same toggle as kind 7, but decided on the state before the tap: visible rows
                // collapse, while GONE or INVISIBLE rows expand.
                if (h.layoutDetails.getVisibility() == View.VISIBLE) {
                    h.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
                    h.layoutDetails.setVisibility(View.GONE);
                } else {
                    h.layoutDetails.setVisibility(View.VISIBLE);
                    h.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_up_24, 0, 0, 0);
                }
                return;
            }
            case 11: {
                DayBookFragment h = (DayBookFragment) target;
                DialogHelper.showDateRangePicker(h.requireContext(), new DayBookDateRangeListener(h), h.getChildFragmentManager());
                return;
            }
            case 12: {
                LedgerVoucherFragment h = (LedgerVoucherFragment) target;
                DialogHelper.showDateRangePicker(h.requireContext(), new LedgerVoucherDateRangeListener(h), h.getChildFragmentManager());
                return;
            }
            case 13: {
                ItemProfitAndLossBinding h = (ItemProfitAndLossBinding) target;
                // Same show-then-read toggle as kind 7.
                h.layoutDetails.setVisibility(h.layoutDetails.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                boolean v = h.layoutDetails.getVisibility() == View.VISIBLE;
                if (v) {
                    h.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_up_24, 0, 0, 0);
                } else {
                    h.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
                }
                return;
            }
            case 14: {
                StockLedgerFragment h = (StockLedgerFragment) target;
                DialogHelper.showDateRangePicker(h.requireContext(), new StockLedgerDateRangeListener(h), h.getChildFragmentManager());
                return;
            }
            case 15: {
                TrialBalanceFragment h = (TrialBalanceFragment) target;
                DialogHelper.showDateRangePicker(h.requireContext(), new TrialBalanceDateRangeListener(h), h.getChildFragmentManager());
                return;
            }
            case 16: {
                AllowedOrBlockedIpListFragment h = (AllowedOrBlockedIpListFragment) target;
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(h);
                // navigate throws IllegalArgumentException when the action is not reachable from
                // the current destination, for instance on a second tap after the first has
                // already navigated. The same holds for kinds 17, 19 and 29.
                controller.navigate(R.id.action_allowedOrBlockedIpListFragment_to_allowOrBlockIpFragment, null, null);
                return;
            }
            case 17: {
                Dashboard1Fragment h = (Dashboard1Fragment) target;
                int i = Dashboard1Fragment.DEFAULT_INDEX;
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(h);
                // Opens the second dashboard page with no arguments.
                controller.navigate(R.id.action_dashboard1Fragment_to_dashboard2Fragment, null, null);
                return;
            }
            case 18: {
                dynamic.school.ui.admin.discount.DiscountBottomSheet h = (dynamic.school.ui.admin.discount.DiscountBottomSheet) target;
                // Closes the bottom sheet; kind 26 does the same for the event calendar sheet.
                h.dismiss();
                return;
            }
            case 19: {
                dynamic.school.ui.admin.examreport.pastexams.marks.PastExamMarksFragment h = (dynamic.school.ui.admin.examreport.pastexams.marks.PastExamMarksFragment) target;
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(h);
                Bundle bundle = new Bundle();
                // The destination receives exam type test and opens on tab 0.
                bundle.putString("examType", "test");
                bundle.putInt("selectedTab", 0);
                controller.navigate(R.id.action_examReportFragment_to_examwiseEvaluationFragment, bundle, null);
                return;
            }
            case 20: {
                FragmentSendSmsBinding h = (FragmentSendSmsBinding) target;
                // Turns off the error state of both input layouts, then passes a null message to
                // the shared formatter for each field.
                h.tilPrimary.setErrorEnabled(false);
                h.tilSecondary.setErrorEnabled(false);
                AmountFormatter.showError(h.etPrimary, h.tilPrimary, null);
                AmountFormatter.showError(h.etSecondary, h.tilSecondary, null);
                return;
            }
            case 21: {
                dynamic.school.ui.admin.smsnotification.vp.SendNotificationFragment h = (dynamic.school.ui.admin.smsnotification.vp.SendNotificationFragment) target;
                // From API 33 (TIRAMISU) the storage check is skipped; below it, the picker opens
                // only while READ_EXTERNAL_STORAGE is held.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || EasyPermissions.hasPermissions(h.requireContext(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("image/*");
                    // Request code 102 returns the picked image to the fragment's
                    // onActivityResult.
                    h.startActivityForResult(intent, 102);
                } else {
                    // Otherwise EasyPermissions asks with the rationale text and request code 101,
                    // and the picker is not opened on this tap.
                    EasyPermissions.requestPermissions(h, h.getString(R.string.msg_need_permission_to_attach), 101, "android.permission.READ_EXTERNAL_STORAGE");
                }
                return;
            }
            case 22: {
                ItemTransportListBinding h = (ItemTransportListBinding) target;
                // Flips the name view's selected state, so each tap reverses the previous one.
                h.tvName.setSelected(!h.tvName.isSelected());
                return;
            }
            case 23: {
                TransportRoutesFragment h = (TransportRoutesFragment) target;
                // The vehicle map runs as its own activity, started from the hosting activity.
                Intent intent = new Intent(h.requireActivity(), MultipleVechicleViewActivity.class);
                LoginResponseModel value = UserSession.loginResponse;
                // Without a logged-in session the tap does nothing.
                if (value != null) {
                    intent.putExtra("user_id_", value.getUserId());
                    AppConfig appConfig = AppConfig.INSTANCE;
                    intent.putExtra("base_url_", appConfig.getBaseUrl());
                    // The socket URL depends on the stored isNepal preference. ws_url_ and
                    // access_token_ are the extras the vehicle map reads to open its socket.
                    intent.putExtra("ws_url_", appConfig.wsUrl(new Preference(h.requireContext()).isNepal() ? "wss://203.0.113.10:7798" : "wss://203.0.113.20:7798"));
                    intent.putExtra("user_group_", value.getUserGroup());
                    intent.putExtra("access_token_", value.getAccessToken());
                    h.requireActivity().startActivity(intent);
                }
                return;
            }
            case 24: {
                VisitorsBookFragment h = (VisitorsBookFragment) target;
                DialogHelper.showDateRangePicker(h.requireContext(), new VisitorsBookDateRangeCallback(h), h.getChildFragmentManager());
                return;
            }
            case 25: {
                SendNoticeBottomSheet h = (SendNoticeBottomSheet) target;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || EasyPermissions.hasPermissions(h.requireContext(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("*/*");
                    h.startActivityForResult(intent, 102);
                } else {
                    EasyPermissions.requestPermissions(h, h.getString(R.string.msg_need_permission_to_attach), 101, "android.permission.READ_EXTERNAL_STORAGE");
                }
                return;
            }
            case 26: {
                dynamic.school.ui.common.eventcalendar.EventCalendarBottomSheet h = (dynamic.school.ui.common.eventcalendar.EventCalendarBottomSheet) target;
                h.dismiss();
                return;
            }
            case 27: {
                String str = (String) target;
                // An empty URL does nothing, not even the log line.
                if (str.length() == 0) return;
                // The match is case-sensitive: a.pdf opens the PDF screen, while a.PDF goes to the
                // image viewer.
                if (str.endsWith(".pdf")) {
                    Intent intent = new Intent(view.getContext(), FileViewActivity.class);
                    intent.putExtra("file_type", "file_Pdf");
                    intent.putExtra("file_url", str);
                    view.getContext().startActivity(intent);
                } else {
                    // A String target has no context, so the clicked view's context starts both
                    // screens.
                    Context context = view.getContext();
                    List<String> images = new ArrayList<>(Collections.singletonList(str));
                    ImageViewerLoader loader = new ImageViewerLoader(false);
                    // The viewer gets a one-element list on a black background, starting at index
                    // 0.
                    BuilderData<String> data = new BuilderData<>(images, loader);
                    data.backgroundColor = Color.BLACK;
                    data.startPosition = 0;
                    ImageViewerDialog<String> viewer = new ImageViewerDialog<>(context, data);
                    if (images.isEmpty()) {
                        String tag = context.getString(com.stfalcon.imageviewer.R.string.library_name);
                        Log.w(tag, "Images list cannot be empty! Viewer ignored.");
                    } else {
                        viewer.animateOpen = true;
                        viewer.dialog.show();
                    }
                }
                // Logged after both the PDF and the image paths.
                timber.log.Timber.d("clicked");
                return;
            }
            case 28: {
                ScanToLoginFragment h = (ScanToLoginFragment) target;
                // Leaves the scan screen as the system back button would.
                h.requireActivity().onBackPressed();
                return;
            }
            default: {
                // Reached only by kind 29, since the constructors set no other value outside the
                // listed cases.
                MyLeaveListFragment h = (MyLeaveListFragment) target;
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(h);
                controller.navigate(R.id.action_my_leave_list_to_leave_request, null, null);
                return;
            }
        }
    }
}
