/*
 * A slide with an image above its title and content texts.
 */
package dynamic.school.databinding;

/** Binding of item_slide.xml. */
public class ItemSlideBinding extends androidx.databinding.ViewDataBinding {
    public android.widget.ImageView imgSlide;
    public android.widget.TextView tvTitle;
    public android.widget.TextView tvContent;
}
