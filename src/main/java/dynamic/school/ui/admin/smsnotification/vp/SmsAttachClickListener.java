/*
 * Handles two kinds of click on the employee selection page, chosen by the type fixed at
 * construction. Type 0 flips the employee adapter's select-all flag and rebinds its rows. Any
 * other type starts an image pick for an attachment, first asking for storage read permission
 * where needed.
 */
package dynamic.school.ui.admin.smsnotification.vp;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import dynamic.school.butwShrNaySecSch.R;

import pub.devrel.easypermissions.EasyPermissions;

public final class SmsAttachClickListener implements View.OnClickListener {
    public final int type;
    public final EmployeeSelectionFragment fragment;

    public SmsAttachClickListener(EmployeeSelectionFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                // The adapter is fetched at click time, so this listener holds no reference to it.
                EmployeeSelectionAdapter adapter = fragment.getAdapter();
                // XOR with true flips the flag, so false becomes true and true becomes false.
                adapter.allSelected ^= true;
                adapter.notifyDataSetChanged();
                return;
            }

            default:
                // Before Android 13 the picker opens only once read access is granted. Otherwise
                // permission is requested under code 101, and picker results return under code 102.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || EasyPermissions.hasPermissions(fragment.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Intent intent;

                    intent = new Intent(Intent.ACTION_GET_CONTENT);
                    // The image MIME wildcard limits the chooser to image content of any subtype.
                    intent.setType("image/*");
                    fragment.startActivityForResult(intent, 102);
                } else {
                    EasyPermissions.requestPermissions(fragment, fragment.getString(R.string.msg_need_permission_to_attach)
                            , 101
                            , Manifest.permission.READ_EXTERNAL_STORAGE);
                }
        }
    }
}
