/*
 * A topic group when adding videos: topic name, the topic's video list and an add-video button.
 */
package dynamic.school.databinding;
/** Binding of item_teacher_add_video_topicwise.xml. */
public class ItemTeacherAddVideoTopicwiseBinding extends Binding {
    public android.widget.TextView tvTopicName;
    public androidx.recyclerview.widget.RecyclerView rvVideos;
    public android.view.View btnAddVideo;
}
