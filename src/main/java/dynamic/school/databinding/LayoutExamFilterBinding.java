/*
 * An exam filter holding the subject spinner and the exam type spinner.
 */
package dynamic.school.databinding;

/** Binding of layout_exam_filter.xml. */
public class LayoutExamFilterBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.Spinner subjectSpinner;
    public android.widget.Spinner examTypeSpinner;
}
