package dynamic.school.ui.teacher.lessonplan

import dynamic.school.data.model.teachermodel.screen.LessonPlanModel
import dynamic.school.ui.teacher.TeacherViewModel

/** Lesson plans: the list and saving a new or edited plan. */
class LessonPlanViewModel : TeacherViewModel() {

    fun getLessonPlans() = load { this.getLessonPlans() }

    fun saveLessonPlan(lessonPlan: LessonPlanModel) = load { this.saveLessonPlan(lessonPlan) }
}
