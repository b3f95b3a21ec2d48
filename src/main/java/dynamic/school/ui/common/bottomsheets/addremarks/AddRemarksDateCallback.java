/*
 * Receives a date from the picker and writes it into the add-remarks sheet in two forms. A
 * year-month-day value goes into selectedDate, which is later sent with the remarks, and a
 * formatted display text goes into the date field.
 */
package dynamic.school.ui.common.bottomsheets.addremarks;

import dynamic.school.data.model.modelutils.DateModel;
import dynamic.school.utils.AmountFormatter;
import dynamic.school.utils.ImageLoader;

public final class AddRemarksDateCallback implements ImageLoader.DateChangeListener {
    public final AddRemarksBottomSheet fragment;

    public AddRemarksDateCallback(AddRemarksBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(DateModel dateModel) {
        AddRemarksBottomSheet addRemarksBottomSheet = this.fragment;
        // No padding is added, so each part appears as the model's getter renders it.
        addRemarksBottomSheet.selectedDate = dateModel.getEngYear() + "-" + dateModel.getEngMonth() + "-" + dateModel.getEngDay();
        addRemarksBottomSheet.binding.etDate.setText(AmountFormatter.formatDate(dateModel.getDisplayFormattedDate()));
    }
}
