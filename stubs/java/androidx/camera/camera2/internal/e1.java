package androidx.camera.camera2.internal;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import dynamic.school.ui.teacher.attendance.showattendance.ShowAttendanceFragment;
import iamutkarshtiwari.github.io.ananas.editimage.fragment.s;

/**
 * Shared holder under a camera name: kind {@code a} says what {@code b} is. It names the online-class
 * attendance tabs (page 0 present, 1 absent); as a swatch listener, 21 is the text dialog, 22 the brush one.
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

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(position == 0 ? "Present" : "Absent");
    }
}
