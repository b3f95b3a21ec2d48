/*
 * Observes two data streams for the add-remarks sheet, chosen by `which`: 0 takes remarks types
 * and any other value takes remarks-for entries. On success each branch copies the list into the
 * fragment, where AddRemarksClickListener later looks ids up by text. It also fills the matching
 * dropdown with the names in the same order, so a picked text maps back to its entry. Type errors
 * show a toast, remarks-for errors are only logged, and other statuses change nothing.
 */
package dynamic.school.ui.common.bottomsheets.addremarks;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import dynamic.school.butwShrNaySecSch.R;
import dynamic.school.data.model.idTextModel;
import dynamic.school.data.model.teachermodel.RemarksTypeResModel;
import dynamic.school.data.remote.apiresponse.AppException;
import dynamic.school.data.remote.apiresponse.Resource;

import java.util.ArrayList;
import java.util.List;


import timber.log.Timber;

public final class RemarksDataObserver implements Observer {
    public final int which;
    public final AddRemarksBottomSheet fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (which) {
            case 0: {
                AddRemarksBottomSheet addRemarksBottomSheet = fragment;
                Resource resource = (Resource) obj;
                Resource.Status status = resource.getStatus();
                switch (status) {
                    case SUCCESS: {
                        List<RemarksTypeResModel> data = (List<RemarksTypeResModel>) resource.getData();
                        // A success with null data keeps the earlier list and dropdown unchanged.
                        if (data != null) {
                            // Because of the copy, later changes to the delivered list do not
                            // alter the list used for lookups.
                            ArrayList<RemarksTypeResModel> list = new ArrayList<>(data);
                            addRemarksBottomSheet.remarksTypeList = list;
                            // Duplicate names appear twice in the dropdown, but the lookup on
                            // submit always resolves to the first of them.
                            ArrayList<String> names = new ArrayList<>(data.size());
                            for (RemarksTypeResModel model : data) {
                                names.add(model.getName());
                            }
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(addRemarksBottomSheet.requireContext(), R.layout.dropdown_spinner_item, names);
                            addRemarksBottomSheet.binding.actvRemarksType.setAdapter(arrayAdapter);
                        }
                        break;
                    }
                    case ERROR: {
                        Context requireContext = addRemarksBottomSheet.requireContext();
                        AppException exception = resource.getException();
                        // String.valueOf turns a missing exception or message into the text "null"
                        // rather than failing.
                        Toast.makeText(requireContext, String.valueOf(exception != null ? exception.getMessage() : null), Toast.LENGTH_SHORT).show();
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                AddRemarksBottomSheet addRemarksBottomSheet2 = fragment;
                Resource resource2 = (Resource) obj;
                Resource.Status status2 = resource2.getStatus();
                switch (status2) {
                    case SUCCESS: {
                        List<idTextModel> data = (List<idTextModel>) resource2.getData();
                        if (data != null) {
                            // These are the same copy-and-display steps as the types branch, using
                            // each entry's text.
                            ArrayList<idTextModel> list = new ArrayList<>(data);
                            addRemarksBottomSheet2.remarksForList = list;
                            ArrayList<String> texts = new ArrayList<>(data.size());
                            for (idTextModel model : data) {
                                texts.add(model.getText());
                            }
                            ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<>(addRemarksBottomSheet2.requireContext(), R.layout.dropdown_spinner_item, texts);
                            addRemarksBottomSheet2.binding.actvRemarksFor.setAdapter(arrayAdapter2);
                        }
                        break;
                    }
                    case ERROR: {
                        AppException exception = resource2.getException();
                        // Unlike the types branch, a failure here is not shown to the user.
                        Timber.e("err: " + (exception != null ? exception.getMessage() : null));
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }

    public RemarksDataObserver(AddRemarksBottomSheet fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }
}
