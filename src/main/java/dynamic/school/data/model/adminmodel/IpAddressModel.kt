package dynamic.school.data.model.adminmodel

/** An IP address the app may (or may not) be used from. */
data class IpAddressModel(val ipAddress: String = "", val isAllowed: Boolean = true, val remarks: String = "")
