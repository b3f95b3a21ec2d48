/*
 * Lists attachments given as path strings. Each row shows the part of the path after its last
 * backslash and hooks the remove icon to an AttachItemClickListener. The preview depends on
 * ImageLoader.getFileType: an image is loaded from the path, while a PDF or sound file gets a
 * fixed icon. Image and sound previews also get a PasswordSubmitListener on tap.
 */
package dynamic.school.ui.common;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.AttachItemClickListener;
import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.databinding.LayoutFileAttachListViewBinding;
import dynamic.school.ui.admin.studentlist.all.PasswordSubmitListener;
import dynamic.school.utils.ImageLoader;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class FilePathAdapter extends RecyclerView.Adapter {
    public Function2<? super Integer, ? super Boolean, Unit> listener;
    /**
     * Callers fill this public list directly; the adapter has no setter and does not notify itself
     * of changes.
     */
    public final ArrayList<String> items;

    public FilePathAdapter(Function2<? super Integer, ? super Boolean, Unit> listener) {
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String path = this.items.get(position);
        Function2<? super Integer, ? super Boolean, Unit> callback = this.listener;
        LayoutFileAttachListViewBinding binding = viewHolder.binding;
        // With no backslash the whole path is shown, so "C:\docs\a.png" gives "a.png" and
        // "/sdcard/a.png" stays as it is.
        binding.tvFileName.setText(StringsKt.substringAfterLast(path, "\\", path));
        binding.ivRemove.setOnClickListener(new AttachItemClickListener(callback, viewHolder, this, path));
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        String fileType = imageLoader.getFileType(path);
        // Each case compares the string with equals after its hash matches, so only the three
        // exact type names take effect. Any other type sets neither the image nor the click
        // listener in this bind.
        switch (fileType.hashCode()) {
            case -735207808:
                if (fileType.equals("file_img")) {
                    imageLoader.loadImage(binding.ivFile, path);
                    // The image case passes the binding to PasswordSubmitListener, while the sound
                    // case below passes the holder.
                    binding.ivFile.setOnClickListener(new PasswordSubmitListener(binding, path));
                }
                break;
            case -735201361:
                if (fileType.equals("file_pdf")) {
                    // The listener of an earlier image or sound bind of this holder is dropped.
                    binding.ivFile.setImageResource(R.drawable.icon_awesome_file_pdf);
                    binding.ivFile.setOnClickListener(null);
                }
                break;
            case 2144212108:
                if (fileType.equals("file_sound")) {
                    binding.ivFile.setImageResource(R.drawable.icon_mp3_file);
                    binding.ivFile.setOnClickListener(new PasswordSubmitListener(viewHolder, path));
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutFileAttachListViewBinding binding = (LayoutFileAttachListViewBinding) BindingInflater.inflate(parent, R.layout.layout_file_attach_list_view, parent, false);
        return new ViewHolder(binding);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int STABLE = 0;
        public LayoutFileAttachListViewBinding binding;

        public ViewHolder(LayoutFileAttachListViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
