package dynamic.school.databinding;

/** Binding of item_online_exam.xml. */
public class ItemOnlineExamBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.TextView tvSubject;
    public android.widget.TextView tvExamType;
    public android.widget.TextView tvDate;
    public android.widget.TextView tvStatus;
}
