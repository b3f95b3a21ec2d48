/*
 * Renders home-screen category cards, each with a title, a colour strip and a three-column grid of
 * sub-items. The owner's getCategoryItems supplies the grid items for each card's category and the
 * compactMode flag. Clicks in any grid go through HomeCategoryClickAdapter into the single
 * onCategoryClick callback. Callers fill categories directly and must notify the adapter
 * themselves.
 */
package dynamic.school.ui.student.home;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.data.model.teachermodel.HomeCategoryCardModel;
import dynamic.school.databinding.HomeCategoryBinding;
import dynamic.school.ui.teacher.home.SubCategoryAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.HomeCategoryViewHolder> {

    /**
     * Receives an Integer from sub-item clicks across all cards. The field is mutable, but grids
     * bound earlier keep the callback that was read when they were bound.
     */
    public Function1<? super Integer, Unit> onCategoryClick;
    /**
     * Asked for each card's sub-items on every bind, so it must be able to answer repeatedly.
     */
    public final HomeCategoryProvider owner;
    /**
     * Passed unchanged to the owner together with each category.
     */
    public final boolean compactMode;
    public final ArrayList<HomeCategoryCardModel> categories;

    public HomeCategoryAdapter(HomeCategoryProvider owner, boolean compactMode, Function1<? super Integer, Unit> onCategoryClick) {
        this.owner = owner;
        this.compactMode = compactMode;
        this.onCategoryClick = onCategoryClick;
        categories = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HomeCategoryViewHolder holder, int position) {
        HomeCategoryCardModel category = categories.get(position);
        // A new sub-adapter is created on each bind, so a recycled card never shows an earlier
        // category's items.
        SubCategoryAdapter homeSubCategoryAdapter = new SubCategoryAdapter(new HomeCategoryClickAdapter(this.onCategoryClick));
        homeSubCategoryAdapter.setItems(this.owner.getCategoryItems(category, this.compactMode));
        // The title and colour are resource ids, resolved against the row's resources and context.
        holder.binding.tvTitle.setText(holder.binding.getRoot().getResources().getString(category.getTitle()));
        holder.binding.viewColor.setBackgroundColor(ContextCompat.getColor(holder.binding.getRoot().getContext(), category.getColor()));
        holder.binding.rvItems.setAdapter(homeSubCategoryAdapter);
        // A new GridLayoutManager with three columns is set on each bind. One layout manager
        // cannot serve two RecyclerViews, so each card gets its own.
        holder.binding.rvItems.setLayoutManager(new GridLayoutManager(holder.binding.rvItems.getContext(), 3));
    }

    @NonNull
    @Override
    public HomeCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeCategoryBinding binding = (HomeCategoryBinding) BindingInflater.inflate(parent, R.layout.item_teacher_home_category, parent, false);
        return new HomeCategoryViewHolder(binding);
    }

    public final class HomeCategoryViewHolder extends RecyclerView.ViewHolder {
        public HomeCategoryBinding binding;

        public HomeCategoryViewHolder(HomeCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
