package iamutkarshtiwari.github.io.ananas.editimage.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.ui.teacher.marks.classtest.ViewClickListener;

import java.util.Arrays;
import java.util.List;

/**
 * Ananas' colour-picker list under the name the files use: one swatch per colour in {@code b};
 * a tapped swatch hands its colour to listener {@code c} (an {@code e1}).
 */
public class a_2 extends RecyclerView.Adapter<a_2.b_2> {
    public final List<Integer> b = Arrays.asList(0xFF000000, 0xFFFFFFFF, 0xFFE53935, 0xFFFB8C00,
            0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA);
    public Object c;

    public a_2(Object listener) {
        c = listener;
    }

    @NonNull
    @Override
    public b_2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        int size = (int) (40 * parent.getResources().getDisplayMetrics().density);
        swatch.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new b_2(this, swatch);
    }

    @Override
    public void onBindViewHolder(@NonNull b_2 holder, int position) {
        holder.itemView.setBackgroundColor(b.get(position));
    }

    @Override
    public int getItemCount() {
        return b.size();
    }

    /** A colour swatch; {@code this$0} is its adapter. */
    public static class b_2 extends RecyclerView.ViewHolder {
        public final a_2 this$0;

        public b_2(a_2 adapter, View itemView) {
            super(itemView);
            this$0 = adapter;
            itemView.setOnClickListener(new ViewClickListener(this));
        }
    }
}
