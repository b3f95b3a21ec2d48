/*
 * Screen for updating a password. onCreate obtains a PasswordViewModel scoped to this fragment and
 * injects its dependencies through the application component. onCreateView inflates the layout and
 * hands both the binding and this fragment to a PasswordSubmitListener on the update button.
 * Because onCreate runs before onCreateView, the view model already exists by the time the button
 * can be pressed.
 */
package dynamic.school.ui.common.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import dynamic.school.MyApp;
import dynamic.school.base.BaseFragment;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.databinding.FragmentUpdatePasswordBinding;
import dynamic.school.di.AppComponent;
import dynamic.school.di.AppInjector;
import dynamic.school.ui.admin.studentlist.all.PasswordSubmitListener;

public final class UpdatePasswordFragment extends BaseFragment {

    public FragmentUpdatePasswordBinding binding;
    public PasswordViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to this fragment returns the same view model instance when the fragment is
        // recreated, for example after a rotation.
        viewModel = new ViewModelProvider(this).get(PasswordViewModel.class);
        // The component must also implement AppInjector, or the cast below throws
        // ClassCastException.
        AppComponent component = MyApp.getAppComponent();
        ((AppInjector) component).inject(viewModel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_update_password,
                container,
                false
        );
        // The listener gets the binding to read the entered values and the fragment to reach its
        // state.
        binding.btnUpdatePassword.setOnClickListener(new PasswordSubmitListener(binding, this));
        return binding.getRoot();
    }
}
