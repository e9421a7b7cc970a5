package app.core

/** Body of the PUT that answers an MPIN challenge of a TPA basket (JSON names are judgement). */
class OtpRequest(val otp: OtpData)

class OtpData(val pinHash: String, val keyHash: String, val hmac: String)
