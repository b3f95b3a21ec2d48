/*
 * Hosts a two-tab pager for choosing SMS notification recipients. A class/section page and an
 * employee page both receive the same int read from the "value" argument. The pager adapter is
 * built only when arguments exist, and the tab layout is then linked to the pager so tab titles
 * come from that adapter.
 */
package dynamic.school.ui.admin.smsnotification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import dynamic.school.base.BaseFragment;
import dynamic.school.base.TabPagerAdapter;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.databinding.SmsNotificationAdminFragmentBinding;
import dynamic.school.ui.admin.smsnotification.vp.ClassSectionFragment;
import dynamic.school.ui.admin.smsnotification.vp.EmployeeSelectionFragment;

public final class SmsNotificationAdminFragment extends BaseFragment {

    public SmsNotificationAdminFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.sms_notification_admin_fragment,
                container,
                false
        );

        // With no arguments the pager gets no adapter here, so no pages are built.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when "value" is missing from a non-null bundle.
            int setupData = bundle.getInt("value");
            // Child fragment manager makes the pages children of this fragment, and titles pair
            // with pages by index: 0 is the student/class-section page and 1 is the employee page.
            binding.viewPager.setAdapter(new TabPagerAdapter(
                    getChildFragmentManager(),
                    kotlin.collections.CollectionsKt.listOf(new Object[]{
                            new ClassSectionFragment(
                                    setupData
                            ),
                            new EmployeeSelectionFragment(setupData)
                    }),
                    kotlin.collections.CollectionsKt.listOf(new String[]{
                            getString(R.string.label_student),
                            getString(R.string.employee)
                    })
            ));
        }

        // Runs after the adapter is set so the tabs can be filled from its page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        return binding.getRoot();
    }
}
