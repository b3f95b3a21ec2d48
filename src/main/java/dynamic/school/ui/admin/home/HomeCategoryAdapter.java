/*
 * Shows a vertical list of home category cards, each with a coloured header, an optional expand
 * button and a nested list. Rows come from the public `cards` list. When a row is bound, the
 * presenter supplies that card's sub-items, and a new SubCategoryAdapter receives the click
 * callback wrapped in ClickListenerWrapper. The card titled with the license-subscription string
 * shows a linear list of renewal dates instead of a three-column grid. Nothing here calls a notify
 * method, so code that changes `cards` must notify the adapter itself.
 */
package dynamic.school.ui.admin.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.base.BindingInflater;
import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.data.model.teachermodel.HomeCategoryCardModel;
import dynamic.school.databinding.HomeCategoryBinding;
import dynamic.school.ui.teacher.home.SubCategoryAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.HomeCategoryHolder> {

    /**
     * Starts empty in the constructor. getItemCount reads its size directly, so an added card
     * shows only after the adapter is notified.
     */
    public final ArrayList<HomeCategoryCardModel> cards;
    public final HomeCardMapper presenter;
    public Function1<? super Integer, Unit> onItemClick;

    public HomeCategoryAdapter(@NotNull HomeCardMapper presenter, @NotNull Function1<? super Integer, Unit> onItemClick) {
        this.presenter = presenter;
        this.onItemClick = onItemClick;
        this.cards = new ArrayList<>();
    }

    @NotNull
    @Override
    public HomeCategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        HomeCategoryBinding binding = (HomeCategoryBinding) BindingInflater.inflate(parent,
                R.layout.item_teacher_home_category, parent, false);

        return new HomeCategoryHolder(binding);

    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HomeCategoryHolder holder, int holderPosition) {

        final HomeCategoryCardModel card = cards.get(holderPosition);

        // A new sub-item adapter is built on every bind, so a recycled holder never keeps the
        // previous card's items.
        SubCategoryAdapter items = new SubCategoryAdapter(new ClickListenerWrapper(this.onItemClick));
        items.setItems(presenter.getItems(card));

        HomeCategoryBinding binding = holder.binding;
        // getTitle is a string resource id resolved through the row's resources, while getTitleEnd
        // is set as it is.
        binding.tvTitle.setText(binding.getRoot().getResources().getString(card.getTitle()));
        binding.tvTitleEnd.setText(card.getTitleEnd());
        TextColorHelper.setTextColor(binding.tvTitleEnd, R.color.red);
        binding.layoutHeader.setBackgroundColor(ContextCompat.getColor(binding.getRoot().getContext(),
                card.getColor()));
        // The expand button and the nested list are driven by two separate flags. A card can be
        // expanded while its button is hidden.
        binding.btnExpand.setVisibility(card.isShowExpandBtn() ? View.VISIBLE : View.GONE);
        binding.rvItems.setVisibility(card.isExpand() ? View.VISIBLE : View.GONE);
        // A rotation of 180 degrees turns the button upside down while expanded, and 0 restores it
        // when collapsed.
        binding.btnExpand.setRotation(card.isExpand() ? 180f : 0f);
        // The listener gets the card, this adapter and the holder, so it can act on the same row
        // that is being bound here.
        binding.layoutHeader.setOnClickListener(new CardExpandClickListener(card, this, holder));

        RecyclerView recycler = binding.rvItems;
        // The license card shows renewal dates instead of the sub-category grid
        if (card.getTitle() == R.string.a_license_subscription) {
            // The layout manager is replaced on every bind along with the adapter. A recycled
            // RecyclerView that last held the other kind of list then gets the matching layout.
            recycler.setAdapter(new LicenseDateAdapter());
            recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        } else {
            recycler.setAdapter(items);
            // The three-column grid is used for every card except the license one.
            recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), 3));
        }
    }

    public final class HomeCategoryHolder extends RecyclerView.ViewHolder {

        public static final int ITEM_TYPE = 0;
        public HomeCategoryBinding binding;

        public HomeCategoryHolder(@NotNull HomeCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
