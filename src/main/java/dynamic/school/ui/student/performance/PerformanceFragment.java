/*
 * Hosts a student's performance screen as two swipeable tabs. onCreateView inflates the layout
 * into the binding. onViewCreated then pairs the tab strip with the pager and gives the pager an
 * adapter holding an exam-wise page and a subject-wise page. onCreate opts the fragment into the
 * options menu so that onCreateOptionsMenu adds the export menu to the toolbar.
 */
package dynamic.school.ui.student.performance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dynamic.school.base.TabPagerAdapter;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.databinding.PerformanceBinding;
import dynamic.school.ui.student.performance.examwise.ExamwiseFragment;
import dynamic.school.ui.student.performance.subjectwise.SubjectwiseFragment;

public final class PerformanceFragment extends Fragment {

    public PerformanceBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.performance_fragment, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PerformanceViewModel viewModel = new ViewModelProvider(this).get(PerformanceViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        timber.log.Timber.d("performance view crated");
        // The tab strip is linked before the pager has an adapter, and it picks up the tabs once
        // the adapter is set on the next line.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The child fragment manager is used because the pages are nested inside this fragment,
        // and the fragment and title lists are built in matching order.
        binding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(),
                kotlin.collections.CollectionsKt.listOf(
                        new Fragment[]{new ExamwiseFragment(), new SubjectwiseFragment()}),
                kotlin.collections.CollectionsKt.listOf(new String[]{"Examwise", "Subjectwise"})
        ));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this call the fragment never receives onCreateOptionsMenu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

        inflater.inflate(R.menu.menu_export, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }
}
