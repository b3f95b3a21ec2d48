/*
 * Shows the student ID verification screen: onCreateView inflates the layout into a data binding,
 * and once the view exists the Next button is wired to a ClickActionListener that receives this
 * fragment.
 */
package dynamic.school.ui.student.onlineexam.studentverification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import dynamic.school.base.BaseFragment;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.databinding.IdVerificationBinding;
import dynamic.school.ui.common.myleave.ClickActionListener;

public final class IdVerificationFragment extends BaseFragment {

    public IdVerificationBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must be assigned here, because onViewCreated reads btnNext from it and runs
        // only after this method returns.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_id_verification, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnNext.setOnClickListener(new ClickActionListener(this));
    }

}
