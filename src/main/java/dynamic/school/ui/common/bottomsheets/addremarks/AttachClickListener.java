/*
 * Handles two taps on the add-remarks sheet, picked by `which`. 0 opens the system file picker for
 * an attachment, asking for storage read permission first where needed. Any other value opens a
 * date picker whose result goes to AddRemarksDateCallback.
 */
package dynamic.school.ui.common.bottomsheets.addremarks;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;

import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.utils.ImageLoader;

import pub.devrel.easypermissions.EasyPermissions;

public final class AttachClickListener implements View.OnClickListener {
    public final int which;
    public final AddRemarksBottomSheet fragment;

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0: {
                Fragment host = fragment;
                // Before Android 13, without read permission, this tap only asks for it under code
                // 101 and does not open the file picker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || EasyPermissions.hasPermissions(host.requireContext(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    // Any MIME type is accepted; the picked file comes back to the fragment's
                    // onActivityResult under request code 102.
                    intent.setType("*/*");
                    host.startActivityForResult(intent, 102);
                } else {
                    EasyPermissions.requestPermissions(host, host.getString(R.string.msg_need_permission_to_attach), 101, "android.permission.READ_EXTERNAL_STORAGE");
                }
                return;
            }
            default: {
                AddRemarksBottomSheet addRemarksBottomSheet = fragment;
                // requireContext and requireActivity throw if the sheet is no longer attached; the
                // picker is shown with the activity's fragment manager.
                ImageLoader.showDatePicker(addRemarksBottomSheet.requireContext(), new AddRemarksDateCallback(addRemarksBottomSheet), addRemarksBottomSheet.requireActivity().getSupportFragmentManager());
                return;
            }
        }
    }

    public AttachClickListener(AddRemarksBottomSheet fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }
}
