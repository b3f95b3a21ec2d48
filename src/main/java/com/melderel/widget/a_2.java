package com.melderel.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.navigation.NavController;

import com.google.android.play.core.appupdate.j_2;
import com.melderel.checkout.helper.MelderelCheckOut;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.view.fragments.i_2;
import com.payu.ui.viewmodel.f_2;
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
import dynamic.school.ui.admin.accountandinventory.balancesheet.BalanceSheetAdapter;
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

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public final class a_2 implements View.OnClickListener {
    // Selects the branch of onClick; set by the constructor that was used.
    public final int a;
    public final Object b;

    public a_2(MelderelButton.a_2 h) { this.a = 0; this.b = h; }
    public a_2(com.payu.ui.model.adapters.a_2 h) { this.a = 1; this.b = h; }
    public a_2(com.payu.ui.model.widgets.f_2 h) { this.a = 2; this.b = h; }
    public a_2(RelativeLayout h) { this.a = 3; this.b = h; }
    public a_2(i_2 h) { this.a = 4; this.b = h; }
    public a_2(FileViewActivity h) { this.a = 5; this.b = h; }
    public a_2(YoutubePlayerActivity h) { this.a = 6; this.b = h; }
    public a_2(ItemBalanceSheetBinding h) { this.a = 7; this.b = h; }
    public a_2(BalanceSheetFragment h) { this.a = 8; this.b = h; }
    public a_2(CashAndBankBookFragment h) { this.a = 9; this.b = h; }
    public a_2(ItemDayBookBinding h) { this.a = 10; this.b = h; }
    public a_2(DayBookFragment h) { this.a = 11; this.b = h; }
    public a_2(LedgerVoucherFragment h) { this.a = 12; this.b = h; }
    public a_2(ItemProfitAndLossBinding h) { this.a = 13; this.b = h; }
    public a_2(StockLedgerFragment h) { this.a = 14; this.b = h; }
    public a_2(TrialBalanceFragment h) { this.a = 15; this.b = h; }
    public a_2(AllowedOrBlockedIpListFragment h) { this.a = 16; this.b = h; }
    public a_2(Dashboard1Fragment h) { this.a = 17; this.b = h; }
    public a_2(dynamic.school.ui.admin.discount.DiscountBottomSheet h) { this.a = 18; this.b = h; }
    public a_2(dynamic.school.ui.admin.examreport.pastexams.marks.PastExamMarksFragment h) { this.a = 19; this.b = h; }
    public a_2(FragmentSendSmsBinding h) { this.a = 20; this.b = h; }
    public a_2(dynamic.school.ui.admin.smsnotification.vp.SendNotificationFragment h) { this.a = 21; this.b = h; }
    public a_2(ItemTransportListBinding h) { this.a = 22; this.b = h; }
    public a_2(TransportRoutesFragment h) { this.a = 23; this.b = h; }
    public a_2(VisitorsBookFragment h) { this.a = 24; this.b = h; }
    public a_2(SendNoticeBottomSheet h) { this.a = 25; this.b = h; }
    public a_2(dynamic.school.ui.common.eventcalendar.EventCalendarBottomSheet h) { this.a = 26; this.b = h; }
    public a_2(String h) { this.a = 27; this.b = h; }
    public a_2(ScanToLoginFragment h) { this.a = 28; this.b = h; }
    public a_2(MyLeaveListFragment h) { this.a = 29; this.b = h; }

    @Override
    public final void onClick(View view) {
        switch (a) {
            case 0: {
                MelderelButton.a_2 h = (MelderelButton.a_2) ((j_2) ((MelderelButton.a_2) b).a).b;
                new MelderelCheckOut(h.this$0.getContext(), h.this$0.config != null ? h.this$0.config : null).show();
                return;
            }
            case 1: {
                ((com.payu.ui.model.adapters.a_2) b).e();
                return;
            }
            case 2: {
                com.payu.ui.model.widgets.f_2 h = (com.payu.ui.model.widgets.f_2) b;
                if (h.r) {
                    h.d();
                }
                return;
            }
            case 3: {
                RelativeLayout h = (RelativeLayout) b;
                int i = CheckoutActivity.w0;
                h.requestFocus();
                return;
            }
            case 4: {
                i_2 h = (i_2) b;
                f_2 f = h.x0 instanceof f_2 ? (f_2) h.x0 : null;
                if (f != null) f.I0.setValue(Boolean.TRUE);
                return;
            }
            case 5: {
                FileViewActivity h = (FileViewActivity) b;
                int i = FileViewActivity.DEFAULT_INDEX;
                h.finish();
                return;
            }
            case 6: {
                YoutubePlayerActivity h = (YoutubePlayerActivity) b;
                int i = YoutubePlayerActivity.DEFAULT_INDEX;
                h.finish();
                return;
            }
            case 7: {
                ItemBalanceSheetBinding h = (ItemBalanceSheetBinding) b;
                int i = BalanceSheetAdapter.ViewHolder.DEFAULT_INDEX;
                h.layoutDetails.setVisibility(h.layoutDetails.getVisibility() != 0 ? 0 : 8);
                boolean v = h.layoutDetails.getVisibility() == 0;
                if (v) {
                    h.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_up_24, 0, 0, 0);
                } else {
                    h.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
                }
                return;
            }
            case 8: {
                BalanceSheetFragment h = (BalanceSheetFragment) b;
                int i = BalanceSheetFragment.DEFAULT_INDEX;
                DialogHelper.showDateRangePicker(h.requireContext(), new BalanceSheetDateRangeListener(h), h.getChildFragmentManager());
                return;
            }
            case 9: {
                CashAndBankBookFragment h = (CashAndBankBookFragment) b;
                int i = CashAndBankBookFragment.DEFAULT_INDEX;
                DialogHelper.showDateRangePicker(h.requireContext(), new CashAndBankBookDateRangeListener(h), h.getChildFragmentManager());
                return;
            }
            case 10: {
                ItemDayBookBinding h = (ItemDayBookBinding) b;
                int i = dynamic.school.ui.admin.accountandinventory.dayBook.DayBookAdapter.ViewHolder.DEFAULT_INDEX;
                if (h.layoutDetails.getVisibility() == 0) {
                    h.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
                    h.layoutDetails.setVisibility(8);
                } else {
                    h.layoutDetails.setVisibility(0);
                    h.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_up_24, 0, 0, 0);
                }
                return;
            }
            case 11: {
                DayBookFragment h = (DayBookFragment) b;
                int i = DayBookFragment.DEFAULT_INDEX;
                DialogHelper.showDateRangePicker(h.requireContext(), new DayBookDateRangeListener(h), h.getChildFragmentManager());
                return;
            }
            case 12: {
                LedgerVoucherFragment h = (LedgerVoucherFragment) b;
                int i = LedgerVoucherFragment.DEFAULT_INDEX;
                DialogHelper.showDateRangePicker(h.requireContext(), new LedgerVoucherDateRangeListener(h), h.getChildFragmentManager());
                return;
            }
            case 13: {
                ItemProfitAndLossBinding h = (ItemProfitAndLossBinding) b;
                int i = dynamic.school.ui.admin.accountandinventory.profitandlossac.ProfitAndLossAdapter.ViewHolder.DEFAULT_INDEX;
                h.layoutDetails.setVisibility(h.layoutDetails.getVisibility() != 0 ? 0 : 8);
                boolean v = h.layoutDetails.getVisibility() == 0;
                if (v) {
                    h.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_up_24, 0, 0, 0);
                } else {
                    h.tvTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_keyboard_arrow_down_24, 0, 0, 0);
                }
                return;
            }
            case 14: {
                StockLedgerFragment h = (StockLedgerFragment) b;
                int i = StockLedgerFragment.DEFAULT_INDEX;
                DialogHelper.showDateRangePicker(h.requireContext(), new StockLedgerDateRangeListener(h), h.getChildFragmentManager());
                return;
            }
            case 15: {
                TrialBalanceFragment h = (TrialBalanceFragment) b;
                int i = TrialBalanceFragment.DEFAULT_INDEX;
                DialogHelper.showDateRangePicker(h.requireContext(), new TrialBalanceDateRangeListener(h), h.getChildFragmentManager());
                return;
            }
            case 16: {
                AllowedOrBlockedIpListFragment h = (AllowedOrBlockedIpListFragment) b;
                int i = AllowedOrBlockedIpListFragment.DEFAULT_INDEX;
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(h);
                controller.navigate(R.id.action_allowedOrBlockedIpListFragment_to_allowOrBlockIpFragment, null, null);
                return;
            }
            case 17: {
                Dashboard1Fragment h = (Dashboard1Fragment) b;
                int i = Dashboard1Fragment.DEFAULT_INDEX;
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(h);
                controller.navigate(R.id.action_dashboard1Fragment_to_dashboard2Fragment, null, null);
                return;
            }
            case 18: {
                dynamic.school.ui.admin.discount.DiscountBottomSheet h = (dynamic.school.ui.admin.discount.DiscountBottomSheet) b;
                int i = dynamic.school.ui.admin.discount.DiscountBottomSheet.DEFAULT_INDEX;
                h.dismiss();
                return;
            }
            case 19: {
                dynamic.school.ui.admin.examreport.pastexams.marks.PastExamMarksFragment h = (dynamic.school.ui.admin.examreport.pastexams.marks.PastExamMarksFragment) b;
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(h);
                Bundle bundle = new Bundle();
                bundle.putString("examType", "test");
                bundle.putInt("selectedTab", 0);
                controller.navigate(R.id.action_examReportFragment_to_examwiseEvaluationFragment, bundle, null);
                return;
            }
            case 20: {
                FragmentSendSmsBinding h = (FragmentSendSmsBinding) b;
                int i = dynamic.school.ui.admin.smsnotification.vp.SendSmsFragment.DEFAULT_INDEX;
                String.valueOf(h.etPrimary.getText());
                h.tilPrimary.setErrorEnabled(false);
                h.tilSecondary.setErrorEnabled(false);
                AmountFormatter.format(h.etPrimary, h.tilPrimary, null, 2);
                AmountFormatter.format(h.etSecondary, h.tilSecondary, null, 2);
                return;
            }
            case 21: {
                dynamic.school.ui.admin.smsnotification.vp.SendNotificationFragment h = (dynamic.school.ui.admin.smsnotification.vp.SendNotificationFragment) b;
                int i = dynamic.school.ui.admin.smsnotification.vp.SendNotificationFragment.DEFAULT_INDEX;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || EasyPermissions.hasPermissions(h.requireContext(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("image/*");
                    h.startActivityForResult(intent, 102);
                } else {
                    EasyPermissions.requestPermissions(h, h.getString(R.string.msg_need_permission_to_attach), 101, "android.permission.READ_EXTERNAL_STORAGE");
                }
                return;
            }
            case 22: {
                ItemTransportListBinding h = (ItemTransportListBinding) b;
                int i = dynamic.school.ui.admin.transportlist.TransportListAdapter.ViewHolder.DEFAULT_INDEX;
                h.tvName.setSelected(!h.tvName.isSelected());
                return;
            }
            case 23: {
                TransportRoutesFragment h = (TransportRoutesFragment) b;
                Intent intent = new Intent(h.requireActivity(), MultipleVechicleViewActivity.class);
                LoginResponseModel value = UserSession.loginResponse;
                if (value != null) {
                    intent.putExtra("user_id_", value.getUserId());
                    AppConfig appConfig = AppConfig.INSTANCE;
                    intent.putExtra("base_url_", appConfig.getBaseUrl());
                    intent.putExtra("ws_url_", appConfig.wsUrl(new Preference(h.requireContext()).isNepal() ? "wss://203.0.113.10:7798" : "wss://203.0.113.20:7798"));
                    intent.putExtra("user_group_", value.getUserGroup());
                    intent.putExtra("access_token_", value.getAccessToken());
                    h.requireActivity().startActivity(intent);
                }
                return;
            }
            case 24: {
                VisitorsBookFragment h = (VisitorsBookFragment) b;
                int i = VisitorsBookFragment.DEFAULT_INDEX;
                DialogHelper.showDateRangePicker(h.requireContext(), new VisitorsBookDateRangeCallback(h), h.getChildFragmentManager());
                return;
            }
            case 25: {
                SendNoticeBottomSheet h = (SendNoticeBottomSheet) b;
                int i = SendNoticeBottomSheet.DEFAULT_INDEX;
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
                dynamic.school.ui.common.eventcalendar.EventCalendarBottomSheet h = (dynamic.school.ui.common.eventcalendar.EventCalendarBottomSheet) b;
                int i = dynamic.school.ui.common.eventcalendar.EventCalendarBottomSheet.DEFAULT_INDEX;
                h.dismiss();
                return;
            }
            case 27: {
                String str = (String) b;
                int i = dynamic.school.ui.common.leaveapprove.LeaveApproveAdapter.LeaveCountViewHolder.VIEW_TYPE;
                if (str.length() == 0) return;
                if (kotlin.text.StringsKt.endsWith(str, ".pdf", false)) {
                    Intent intent = new Intent(view.getContext(), FileViewActivity.class);
                    intent.putExtra("file_type", "file_Pdf");
                    intent.putExtra("file_url", str);
                    view.getContext().startActivity(intent);
                } else {
                    Context context = view.getContext();
                    List listA = kotlin.collections.CollectionsKt.arrayListOf(new String[]{str});
                    ImageViewerLoader loader = new ImageViewerLoader(false);
                    com.stfalcon.imageviewer.viewer.builder.a_2 a2Var = new com.stfalcon.imageviewer.viewer.builder.a_2(listA, loader);
                    a2Var.a = -16777216;
                    a2Var.b = 0;
                    com.stfalcon.imageviewer.viewer.dialog.a_2 holder = new com.stfalcon.imageviewer.viewer.dialog.a_2(context, a2Var);
                    if (listA.isEmpty()) {
                        String tag = context.getString(com.stfalcon.imageviewer.c_2.library_name);
                        Log.w(tag, "Images list cannot be empty! Viewer ignored.");
                    } else {
                        holder.c = true;
                        holder.a.show();
                    }
                }
                timber.log.Timber.d("clicked");
                return;
            }
            case 28: {
                ScanToLoginFragment h = (ScanToLoginFragment) b;
                int i = ScanToLoginFragment.DEFAULT_INDEX;
                h.requireActivity().onBackPressed();
                return;
            }
            default: {
                MyLeaveListFragment h = (MyLeaveListFragment) b;
                int i = MyLeaveListFragment.DEFAULT_INDEX;
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(h);
                controller.navigate(R.id.action_my_leave_list_to_leave_request, null, null);
                return;
            }
        }
    }
}
