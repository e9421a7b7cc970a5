package app.core

/** Body of the PUT that answers a FINGERPRINT challenge of a TPA basket (JSON names are judgement). */
class FingerprintRequest(val fingerprint: FingerprintData)

class FingerprintData(val encryptedHash: String, val hmac: String)
