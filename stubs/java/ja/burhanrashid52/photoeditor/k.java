package ja.burhanrashid52.photoeditor;

/** PhotoEditor's listener under the name the files use; {@code a} is onRemoveViewListener. */
public interface k {
    void a(ViewType viewType, int numberOfAddedViews);
}
