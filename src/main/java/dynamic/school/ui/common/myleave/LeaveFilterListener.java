/*
 * Filters a student leave response by status into a StdLeaveAdapter, replacing the adapter's rows
 * and redrawing them on each click. The mode picks the status: 0 keeps type id 1, 1 keeps id 2,
 * and any other value keeps id 4. The full response is kept, so each click filters the complete
 * list again rather than the rows the adapter shows at that moment.
 */
package dynamic.school.ui.common.myleave;

import android.view.View;

import dynamic.school.data.model.commonmodel.leave.GetStdLeaveReqListResponse;

import java.util.ArrayList;
import java.util.List;

public final class LeaveFilterListener implements View.OnClickListener {

    public final StdLeaveAdapter adapter;
    /**
     * The complete set that every filter starts from; it is read here and never modified.
     */
    public final GetStdLeaveReqListResponse response;
    public final int mode;

    public LeaveFilterListener(StdLeaveAdapter adapter, GetStdLeaveReqListResponse response, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.response = response;
    }

    // Shows only pending (0), approved (1) or denied (other) leave requests
    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                List<GetStdLeaveReqListResponse.LeaveColl> pending = new ArrayList<>();
                for (GetStdLeaveReqListResponse.LeaveColl leaveColl : response.getLeaveColl()) {
                    if (leaveColl.getApprovedTypeId() == 1) {
                        pending.add(leaveColl);
                    }
                }
                // The adapter's list is final, so it is cleared and refilled in place;
                // notifyDataSetChanged then rebinds every row, and a status with no matches leaves
                // the list empty.
                adapter.leaves.clear();
                adapter.leaves.addAll(pending);
                adapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                List<GetStdLeaveReqListResponse.LeaveColl> approved = new ArrayList<>();
                for (GetStdLeaveReqListResponse.LeaveColl leaveColl : response.getLeaveColl()) {
                    if (leaveColl.getApprovedTypeId() == 2) {
                        approved.add(leaveColl);
                    }
                }
                adapter.leaves.clear();
                adapter.leaves.addAll(approved);
                adapter.notifyDataSetChanged();
                break;
            }
            // Any mode besides 0 and 1, for example 2 or -1, shows denied requests.
            default: {
                List<GetStdLeaveReqListResponse.LeaveColl> denied = new ArrayList<>();
                for (GetStdLeaveReqListResponse.LeaveColl leaveColl : response.getLeaveColl()) {
                    if (leaveColl.getApprovedTypeId() == 4) {
                        denied.add(leaveColl);
                    }
                }
                adapter.leaves.clear();
                adapter.leaves.addAll(denied);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }


}
