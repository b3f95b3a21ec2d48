/*
 * Shows twelve library book rows striped in alternating background colours. Only the background is
 * set when a row is bound, and the row content comes from the inflated layout. The click callback
 * given to the constructor is stored in onClick.
 */
package dynamic.school.ui.admin.library;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.databinding.LibraryBookBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class LibraryAdapter extends RecyclerView.Adapter<LibraryAdapter.LibraryBookHolder> {

    public final Function0<Unit> onClick;

    public LibraryAdapter(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @NotNull
    @Override
    public LibraryBookHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LibraryBookBinding binding = (LibraryBookBinding) BindingInflater.inflate(parent,
                R.layout.item_admin_library_book, parent, false);
        return new LibraryBookHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LibraryBookHolder holder, int position) {
        // Even positions get background_color and odd ones white. Position 11, the last row, is
        // odd and so white. The colour is set on every bind so recycled rows match their position.
        holder.binding.getRoot().setBackgroundColor(ContextCompat.getColor(holder.binding.getRoot().getContext(),
                (position % 2 == 0) ? R.color.background_color : R.color.white));
    }

    @Override
    public int getItemCount() {
        // Fixed at twelve rows independent of any data.
        return 12;
    }

    public static final class LibraryBookHolder extends RecyclerView.ViewHolder {

        public final LibraryBookBinding binding;

        public LibraryBookHolder(@NotNull LibraryBookBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
