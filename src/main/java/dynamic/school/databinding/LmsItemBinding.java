/*
 * An LMS row exposing only its content view.
 */
package dynamic.school.databinding;
/** Binding of lms_item.xml. */
public class LmsItemBinding extends Binding {
    public android.view.View layoutContent;
}
