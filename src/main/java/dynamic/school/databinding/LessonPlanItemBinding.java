/*
 * A lesson plan row exposing only its detail view.
 */
package dynamic.school.databinding;
/** Binding of lesson_plan_item.xml. */
public class LessonPlanItemBinding extends Binding {
    public android.view.View layoutDetail;
}
