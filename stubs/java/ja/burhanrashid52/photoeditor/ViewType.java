package ja.burhanrashid52.photoeditor;

/** Stand-in for PhotoEditor's ViewType (the library is not served): the kind of an added view. */
public enum ViewType { BRUSH_DRAWING, TEXT, IMAGE, EMOJI }
