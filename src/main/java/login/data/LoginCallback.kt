package login.data

/**
 * Answers of a biometric prompt: recognised, not recognised (may retry), ended with an error, or
 * closed by the user.
 */
interface LoginCallback {
    fun onSuccess()
    fun onFailure()
    fun onError(message: String)
    fun onCancel() {}
}
