package dynamic.school.databinding;

import android.widget.CompoundButton;

import androidx.annotation.Nullable;

/** Binding of chip.xml. */
public class ChipBinding extends androidx.databinding.ViewDataBinding {
    /** Data-binding variable isChecked: checks the chip. */
    public void setIsChecked(@Nullable Boolean isChecked) {
        ((CompoundButton) getRoot()).setChecked(Boolean.TRUE.equals(isChecked));
    }
}
