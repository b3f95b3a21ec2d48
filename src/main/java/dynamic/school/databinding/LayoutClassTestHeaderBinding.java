/*
 * A class test header with its back and menu buttons.
 */
package dynamic.school.databinding;
/** Binding of layout_class_test_header.xml. */
public class LayoutClassTestHeaderBinding extends Binding {
    public android.view.View btnBack, btnMenu;
}
