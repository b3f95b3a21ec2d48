package dynamic.school.databinding;

/** Binding of activity_youtube_player.xml. */
public class ActivityYoutubePlayerBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.TextView tvTitle;
    public android.widget.TextView tvVideoId;
    public android.view.View btnClose;
}
