/*
 * Exposes the group mark-obtained screen: photo, text for name, class, grade, marks, percentage,
 * ranks and division, two group sections with details, two mark lists and an onion diagram.
 */
package dynamic.school.databinding;
import android.widget.*;
/** Binding of fragment_teacher_group_mark_obtained.xml. */
public class GroupMarkObtainedBinding extends Binding {
    public ImageView ivPhoto;
    public TextView tvName, tvClassSection, tvLabel, tvGpa, tvGpGrade, tvResult, tvFullMark, tvPassMark, tvObtainMark,
            tvPercentage, tvRankInSection, tvRankInClass, tvDivision;
    public android.view.View layoutGroupOne, layoutGroupOneDetail, layoutGroupTwo, layoutGroupTwoDetail;
    public androidx.recyclerview.widget.RecyclerView rvMarkObtained, rvMarkDetails;
    public com.puskal.oniondiagram.OnionDiagramView onionDiagram;
}
