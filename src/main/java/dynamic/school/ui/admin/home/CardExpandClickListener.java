package dynamic.school.ui.admin.home;

import android.view.View;

import dynamic.school.data.model.teachermodel.HomeCategoryCardModel;

/** Header tap of an admin home card: expands or collapses it. */
public final class CardExpandClickListener implements View.OnClickListener {
    private final HomeCategoryCardModel card;
    private final HomeCategoryAdapter adapter;
    private final HomeCategoryAdapter.HomeCategoryHolder holder;

    public CardExpandClickListener(HomeCategoryCardModel card, HomeCategoryAdapter adapter, HomeCategoryAdapter.HomeCategoryHolder holder) {
        this.card = card;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        card.setExpand(!card.isExpand());
        adapter.notifyItemChanged(holder.getBindingAdapterPosition());
    }
}
