package dynamic.school.ui.admin.home;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Sets a TextView's colour from a colour resource. */
public final class TextColorHelper {
    private TextColorHelper() {}

    public static void setTextColor(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }
}
