package dynamic.school.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of item_teacher_add_video_topicwise.xml. */
public class ItemTeacherAddVideoTopicwiseBinding extends androidx.databinding.ViewDataBinding {
    public TextView tvTopicName;
    public RecyclerView rvVideos;
    public View btnAddVideo;
}
