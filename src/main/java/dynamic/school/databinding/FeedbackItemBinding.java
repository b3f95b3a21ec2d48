package dynamic.school.databinding;
/** Binding of item_feedback.xml. */
public class FeedbackItemBinding extends Binding {
}
