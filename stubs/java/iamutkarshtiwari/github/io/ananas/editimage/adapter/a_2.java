package iamutkarshtiwari.github.io.ananas.editimage.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.ui.teacher.marks.classtest.ViewClickListener;

import java.util.Arrays;
import java.util.List;

/** Ananas' colour-swatch list under the name the files use: colours {@code b}; a tap goes to listener {@code c} (an e1). */
public class a_2 extends RecyclerView.Adapter<a_2.b_2> {
    public final List<Integer> b = Arrays.asList(0xFF000000, 0xFFE53935, 0xFF43A047, 0xFF1E88E5);
    public Object c;

    public a_2(Object listener) {
        c = listener;
    }

    @Override
    public b_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        swatch.setLayoutParams(new RecyclerView.LayoutParams(96, 96));
        return new b_2(this, swatch);
    }

    @Override
    public void onBindViewHolder(b_2 holder, int position) {
        holder.itemView.setBackgroundColor(b.get(position));
    }

    @Override
    public int getItemCount() {
        return b.size();
    }

    /** A swatch; {@code this$0} is its adapter. */
    public static class b_2 extends RecyclerView.ViewHolder {
        public final a_2 this$0;

        public b_2(a_2 adapter, View itemView) {
            super(itemView);
            this$0 = adapter;
            itemView.setOnClickListener(new ViewClickListener(this));
        }
    }
}
