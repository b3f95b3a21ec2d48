package androidx.camera.camera2.internal;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import dynamic.school.ui.teacher.attendance.showattendance.ShowAttendanceFragment;
import iamutkarshtiwari.github.io.ananas.editimage.fragment.s;

/**
 * Shared callback holder (the app's and the editor's code under a camera name): kind {@code a}
 * says what {@code b} is. For the online-class attendance pager it names the tabs; as a colour
 * swatch listener, 21 sends the colour to the text editor and any other kind to the brush dialog.
 */
public final class e1 implements TabLayoutMediator.TabConfigurationStrategy {
    public final int a;
    public final Object b;

    public e1(ShowAttendanceFragment fragment) {
        a = 0;
        b = fragment;
    }

    public e1(s textEditor) {
        a = 21;
        b = textEditor;
    }

    public e1(iamutkarshtiwari.github.io.ananas.editimage.fragment.paint.a_2 brushDialog) {
        a = 22;
        b = brushDialog;
    }

    /** Page 0 lists the present students, page 1 the absent ones. */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(position == 0 ? "Present" : "Absent");
    }
}
