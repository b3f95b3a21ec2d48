package ja.burhanrashid52.photoeditor;

/** Stand-in for PhotoEditor's ViewType: the kind of an added view. */
public enum ViewType { TEXT }
