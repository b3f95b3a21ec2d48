package dynamic.school.databinding;

import android.view.View;

/** Binding of lesson_plan_item.xml. */
public class LessonPlanItemBinding extends androidx.databinding.ViewDataBinding {
    public View layoutDetail;
}
