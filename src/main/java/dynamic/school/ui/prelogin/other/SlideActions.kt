package dynamic.school.ui.prelogin.other

import dynamic.school.ui.prelogin.foundermessage.SlideAction

/** Slides of the academic programmes page. */
object AcademicProgramSlideAction : SlideAction

/** Slides of the admission procedure page. */
object AdmissionProcedureSlideAction : SlideAction

/** Slides of the rules and regulations page. */
object RulesSlideAction : SlideAction

/** Slides of the services and facilities page. */
object ServiceFacilitySlideAction : SlideAction

/** Slides of the vision page. */
object VisionSlideAction : SlideAction
