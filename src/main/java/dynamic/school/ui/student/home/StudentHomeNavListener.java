/*
 * Click handler for the student home screen that chooses a navigation destination from the action
 * code given at construction. Codes 0 to 3 open the dashboard, profile, notifications and
 * switch-user screens, and any other code opens the QR screen in show-only mode. Each branch looks
 * up the NavController from the fragment at click time, so the fragment must still be attached to
 * a navigation host.
 */
package dynamic.school.ui.student.home;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.ui.common.qr.QrFragment;

public final class StudentHomeNavListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value outside 0 to 3 falls through to the QR destination.
     */
    public final int action;
    public final StudentHomeFragment fragment;

    public StudentHomeNavListener (StudentHomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                StudentHomeFragment fragment = this.fragment;
                int homeTag = StudentHomeFragment.HOME_TAG;
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_studentHome_to_studentDashboardFragment, null, null);
                return;
            }
            case 1: {
                StudentHomeFragment fragment = this.fragment;
                int homeTag = StudentHomeFragment.HOME_TAG;
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                // The home fragment's isRStudent argument is passed on to the profile screen under
                // the "isRStudent" key. For example, true in the home arguments yields true in the
                // bundle.
                boolean isRStudent = fragment.getNavArgs().isRStudent;
                Bundle bundle = new Bundle();
                bundle.putBoolean("isRStudent", isRStudent);
                navController.navigate(R.id.action_studentHome_to_studentProfile, bundle, null);
                return;
            }
            case 2: {
                StudentHomeFragment fragment = this.fragment;
                int homeTag = StudentHomeFragment.HOME_TAG;
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_studentHomeFragment_to_fragmentNotifications, null, null);
                return;
            }
            case 3: {
                StudentHomeFragment fragment = this.fragment;
                int homeTag = StudentHomeFragment.HOME_TAG;
                // This branch passes an empty bundle rather than null.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.action_studentHomeFragment_to_switchUserFragment, new Bundle(), null);
                return;
            }
            default: {
                StudentHomeFragment fragment = this.fragment;
                int homeTag = StudentHomeFragment.HOME_TAG;
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                // The enum constant's name is sent as the "type" string, so the QR screen has to
                // map it back to the same enum.
                String type = QrFragment.QrMode.OnlyShow.name();
                Bundle bundle = new Bundle();
                bundle.putString("type", type);
                navController.navigate(R.id.action_studentHomeFragment_to_qrFragment, bundle, null);
                return;
            }
        }
    }
}
