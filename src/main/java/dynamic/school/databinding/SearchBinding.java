package dynamic.school.databinding;

import android.widget.EditText;

/** Binding of search.xml. */
public class SearchBinding extends androidx.databinding.ViewDataBinding {
    public EditText searchEdit;
}
