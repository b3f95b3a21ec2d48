package com.payu.checkoutpro.utils;

import android.view.View;

import dynamic.school.data.model.teachermodel.HomeCategoryCardModel;
import dynamic.school.ui.admin.home.HomeCategoryAdapter;

/** Header tap of an admin home card (the app's own code under a PayU name): expands or collapses it. */
public final class g_2 implements View.OnClickListener {
    private final HomeCategoryCardModel card;
    private final HomeCategoryAdapter adapter;
    private final HomeCategoryAdapter.HomeCategoryHolder holder;

    public g_2(HomeCategoryCardModel card, HomeCategoryAdapter adapter, HomeCategoryAdapter.HomeCategoryHolder holder) {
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
