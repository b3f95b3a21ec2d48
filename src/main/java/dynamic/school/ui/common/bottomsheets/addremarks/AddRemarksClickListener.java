/*
 * Handles the two buttons of the add-remarks sheet, chosen by which constructor made the listener.
 * The submit path maps the chosen remarks type and remarks-for texts back to ids through the lists
 * the fragment keeps. It then checks date, description and point in turn. On success it hands an
 * AddRemarksRequestParam and the current attachment to the fragment's listener before closing the
 * dialog. The other path drops the attachment and hides its layout.
 */
package dynamic.school.ui.common.bottomsheets.addremarks;

import android.app.Dialog;
import android.view.View;

import dynamic.school.data.model.idTextModel;
import dynamic.school.data.model.teachermodel.AddRemarksRequestParam;
import dynamic.school.data.model.teachermodel.RemarksTypeResModel;
import dynamic.school.databinding.BottomSheetAddRemarksBinding;
import dynamic.school.utils.AmountFormatter;

import java.util.Iterator;
import java.util.Objects;


import timber.log.Timber;

public final class AddRemarksClickListener implements View.OnClickListener {
    /**
     * 0 for submit and 1 for clearing the attachment; only the two constructors below set it.
     */
    public final int which;
    public final BottomSheetAddRemarksBinding binding;
    public final AddRemarksBottomSheet fragment;

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 0: {
                BottomSheetAddRemarksBinding binding = this.binding;
                AddRemarksBottomSheet addRemarksBottomSheet = this.fragment;
                // Errors from an earlier attempt are switched off first, so only the field that
                // fails this time shows one.
                binding.tilRemarksType.setErrorEnabled(false);
                binding.tilDate.setErrorEnabled(false);
                binding.tilDescription.setErrorEnabled(false);
                AmountFormatter.showError(binding.etDate, binding.tilDate, "Select Date");
                AmountFormatter.showError(binding.etDescription, binding.tilDescription, "Select Description");
                String remarksTypeText = addRemarksBottomSheet.binding.actvRemarksType.getText().toString();
                // Linear search by exact name: the first entry whose name equals the typed text
                // wins. An empty list, or text that matches no name, leaves the model null.
                // Objects.equals lets a null name compare without throwing.
                Iterator<RemarksTypeResModel> it = addRemarksBottomSheet.remarksTypeList.iterator();
                RemarksTypeResModel remarksTypeResModel;
                while (true) {
                    if (!it.hasNext()) {
                        remarksTypeResModel = null;
                        break;
                    }
                    remarksTypeResModel = it.next();
                    if (Objects.equals(remarksTypeResModel.getName(), remarksTypeText)) {
                        break;
                    }
                }
                // A null id is treated the same as no match and ends with the remarks type error
                // further down.
                Integer remarksTypeId = remarksTypeResModel != null ? remarksTypeResModel.getRemarksTypeId() : null;
                Timber.d("remark sis " + remarksTypeText + " " + remarksTypeId);
                if (remarksTypeId != null) {
                    String remarksForText = addRemarksBottomSheet.binding.actvRemarksFor.getText().toString();
                    // The remarks-for text is matched the same way against remarksForList, with
                    // the first equal text winning.
                    Iterator<idTextModel> it2 = addRemarksBottomSheet.remarksForList.iterator();
                    idTextModel idtextmodel;
                    while (true) {
                        if (!it2.hasNext()) {
                            idtextmodel = null;
                            break;
                        }
                        idtextmodel = it2.next();
                        if (Objects.equals(idtextmodel.getText(), remarksForText)) {
                            break;
                        }
                    }
                    Integer id = idtextmodel != null ? idtextmodel.getId() : null;
                    // Checks run in a fixed order: type, remarks-for, date, description, point.
                    // Each failure returns at once, so at most one of these errors is set per tap.
                    if (id == null) {
                        binding.tilRemarksFor.setErrorEnabled(true);
                        binding.tilRemarksFor.setError("Select Remarks For");
                        return;
                    }
                    int intValue = remarksTypeId.intValue();
                    String description = String.valueOf(binding.etDescription.getText());
                    boolean isChecked = binding.checkBox.isChecked();
                    // selectedDate must not be null here, since length() is called on it;
                    // AddRemarksDateCallback fills it. An empty value stops the submit with the
                    // date error.
                    if ((addRemarksBottomSheet.selectedDate.length() == 0 ? 1 : 0) != 0) {
                        binding.tilDate.setErrorEnabled(true);
                        binding.tilDate.setError("Select Date");
                        return;
                    }
                    if ((description.length() != 0 ? 0 : 1) != 0) {
                        binding.tilDescription.setErrorEnabled(false);
                        binding.tilDescription.setError("Select Description");
                        return;
                    }
                    // An empty point, or one that is not a number such as ".", is refused.
                    String point = String.valueOf(binding.etPoint.getText());
                    if (kotlin.text.StringsKt.toFloatOrNull(point) == null) {
                        binding.tilPoint.setErrorEnabled(false);
                        binding.tilPoint.setError("Enter point");
                        return;
                    }
                    // parseFloat gets a string that toFloatOrNull already accepted, so "2.5"
                    // becomes 2.5f. The attachment is passed as it is and may be null after the
                    // remove button. The dialog is dismissed only after the listener call returns.
                    addRemarksBottomSheet.listener.onAddRemarks(new AddRemarksRequestParam(addRemarksBottomSheet.selectedDate, 0, description, intValue, id.intValue(), Float.parseFloat(point)), addRemarksBottomSheet.attachment);
                    Dialog dialog = addRemarksBottomSheet.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
                binding.tilRemarksType.setErrorEnabled(true);
                binding.tilRemarksType.setError("Select Remarks Type");
                return;
            }
            default: {
                AddRemarksBottomSheet addRemarksBottomSheet2 = this.fragment;
                BottomSheetAddRemarksBinding binding2 = this.binding;
                // With the field cleared, the next successful submit passes a null attachment.
                addRemarksBottomSheet2.attachment = null;
                binding2.layoutAttachment.setVisibility(View.GONE);
                return;
            }
        }
    }

    /**
     * The argument order picks the action: binding first means submit.
     */
    public AddRemarksClickListener(BottomSheetAddRemarksBinding binding, AddRemarksBottomSheet fragment) {
        this.which = 0;
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Fragment first means removing the attachment.
     */
    public AddRemarksClickListener(AddRemarksBottomSheet fragment, BottomSheetAddRemarksBinding binding) {
        this.which = 1;
        this.fragment = fragment;
        this.binding = binding;
    }
}
