package iamutkarshtiwari.github.io.ananas.editimage.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.ui.teacher.marks.classtest.ViewClickListener;

import java.util.Arrays;
import java.util.List;

/** Ananas' colour-swatch list: a tap on one of {@code colors} goes to {@code callback}. */
public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.ColorViewHolder> {
    /**
     * This stub has four fixed swatches, while Ananas' colour list offers a longer palette.
     */
    public final List<Integer> colors = Arrays.asList(0xFF000000, 0xFFE53935, 0xFF43A047, 0xFF1E88E5);
    public ColorPickerCallback callback;

    public ColorListAdapter(ColorPickerCallback callback) {
        this.callback = callback;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        swatch.setLayoutParams(new RecyclerView.LayoutParams(96, 96));
        return new ColorViewHolder(this, swatch);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(colors.get(position));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /** A swatch of {@code adapter}. */
    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public final ColorListAdapter adapter;

        public ColorViewHolder(ColorListAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            itemView.setOnClickListener(new ViewClickListener(this));
        }
    }
}
