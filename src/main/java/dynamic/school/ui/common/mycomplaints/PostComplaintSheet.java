/*
 * Bottom sheet dialog that only inflates the post-complaint layout and returns it, without binding
 * any views or handling input.
 */
package dynamic.school.ui.common.mycomplaints;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dynamic.school.butwShrNaySecSch.R;

public final class PostComplaintSheet extends BottomSheetDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here, because the dialog fragment adds the returned view itself.
        View view = inflater.inflate(
                R.layout.fragment_post_complaint,
                container,
                false
        );
        return view;
    }


}
