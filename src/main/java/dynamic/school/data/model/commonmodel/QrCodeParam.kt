package dynamic.school.data.model.commonmodel

/** Request for the student whose QR code was scanned. */
data class QrCodeParam(val qrCode: String = "")
