/*
 * Reads the exam from the bundle under examModel with the untyped get. A missing key gives a null
 * exam, while a value of another type fails the cast.
 */
package dynamic.school.ui.student.onlineexam.studentverification

import android.os.Bundle
import androidx.navigation.NavArgs
import dynamic.school.data.model.commonmodel.onlineexam.OnlineExamModel

/** Arguments of [FaceVerificationFragment]: the exam about to start. */
data class FaceVerificationArgs(val examModel: OnlineExamModel?) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = FaceVerificationArgs(bundle.get("examModel") as OnlineExamModel?)
    }
}
