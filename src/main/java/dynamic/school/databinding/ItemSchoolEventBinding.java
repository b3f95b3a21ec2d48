package dynamic.school.databinding;

/** Binding of item_school_event.xml. */
public class ItemSchoolEventBinding extends androidx.databinding.ViewDataBinding {
    public android.view.View viewColor;
    public android.widget.TextView tvName;
    public android.widget.TextView tvDate;
}
