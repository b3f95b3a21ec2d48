/*
 * Holds a details text and a close control for the discount bottom sheet.
 */
package dynamic.school.databinding;

import android.view.View;
import android.widget.TextView;

/** Binding of bottom_sheet_admin_discount.xml. */
public class BottomSheetAdminDiscountBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvDetails;
    public View btnClose;
}
