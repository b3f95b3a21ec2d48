package dynamic.school.ui.admin.home;

import android.widget.TextView;

import com.elmenix.merocalendar.ViewUtils;

/** Sets a TextView's colour from a colour resource. */
public final class TextColorHelper {
    public static void setTextColor(TextView view, int colorRes) {
        ViewUtils.setTextColorRes(view, colorRes, view);
    }
}
