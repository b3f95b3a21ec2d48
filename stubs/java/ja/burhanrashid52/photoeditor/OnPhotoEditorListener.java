package ja.burhanrashid52.photoeditor;

/** PhotoEditor's listener: told when an added view is removed. */
public interface OnPhotoEditorListener {
    void onRemoveViewListener(ViewType viewType, int numberOfAddedViews);
}
