/*
 * Declares SmsRecipientFragment as an empty subclass of BaseViewModel.
 */
package dynamic.school.ui.admin.smsnotification.vp;

import dynamic.school.ui.common.BaseViewModel;

public final class SmsRecipientFragment extends BaseViewModel {
}
