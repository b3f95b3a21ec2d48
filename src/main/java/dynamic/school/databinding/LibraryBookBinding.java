package dynamic.school.databinding;
/** Binding of item_admin_library_book.xml. */
public class LibraryBookBinding extends Binding {
}
