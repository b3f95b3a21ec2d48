package dynamic.school.ui.admin.accountandinventory.stockledger

import dynamic.school.utils.DateRangeCallback

/** Date-range choice of StockLedgerFragment: shown there, and the report reloads for it. */
class StockLedgerDateRangeListener(fragment: StockLedgerFragment) : DateRangeCallback by fragment
