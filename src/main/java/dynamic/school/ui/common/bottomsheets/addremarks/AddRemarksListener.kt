package dynamic.school.ui.common.bottomsheets.addremarks

import android.net.Uri
import dynamic.school.data.model.teachermodel.AddRemarksRequestParam

/** Receives the remark submitted in [AddRemarksBottomSheet] (its target fragment implements it). */
interface AddRemarksListener {
    fun onAddRemarks(param: AddRemarksRequestParam, attachment: Uri?)
}
