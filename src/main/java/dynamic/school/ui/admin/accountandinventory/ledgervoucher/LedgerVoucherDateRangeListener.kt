package dynamic.school.ui.admin.accountandinventory.ledgervoucher

import dynamic.school.utils.DateRangeCallback

/** Date-range choice of LedgerVoucherFragment: shown there, and the report reloads for it. */
class LedgerVoucherDateRangeListener(fragment: LedgerVoucherFragment) : DateRangeCallback by fragment
