package dynamic.school.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_teacher_group_mark_obtained.xml. */
public class GroupMarkObtainedBinding extends androidx.databinding.ViewDataBinding {
    public ImageView ivPhoto;
    public TextView tvName;
    public TextView tvClassSection;
    public TextView tvLabel;
    public View layoutGroupOne;
    public RecyclerView rvMarkObtained;
    public View layoutGroupOneDetail;
    public TextView tvGpa;
    public TextView tvGpGrade;
    public TextView tvResult;
    public View layoutGroupTwo;
    public RecyclerView rvMarkDetails;
    public View layoutGroupTwoDetail;
    public TextView tvFullMark;
    public TextView tvPassMark;
    public TextView tvObtainMark;
    public TextView tvPercentage;
    public TextView tvRankInSection;
    public TextView tvRankInClass;
    public TextView tvDivision;
    public com.puskal.oniondiagram.OnionDiagramView onionDiagram;
}
