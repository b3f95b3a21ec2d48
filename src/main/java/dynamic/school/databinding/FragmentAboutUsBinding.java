/*
 * Holds the about page's logo, school and banner images, plus name and content text views.
 */
package dynamic.school.databinding;

/** Binding of fragment_about_us.xml. */
public class FragmentAboutUsBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.ImageView logoImage;
    public android.widget.TextView nameText;
    public android.widget.TextView contentText;
    public android.widget.ImageView schoolImage;
    public android.widget.ImageView bannerImage;
}
