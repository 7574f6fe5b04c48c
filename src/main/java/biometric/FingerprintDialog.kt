package biometric

import app.auth.biometric.FingerprintDialogFragment

/** The fingerprint dialog the login module shows (see [FingerprintDialogFragment]). */
class FingerprintDialog : FingerprintDialogFragment()
