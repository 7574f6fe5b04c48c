/*
 * Carries an optional close callback that receives a nullable result.
 */
package app.di.key

data class Callbacks<T>(val onClose: ((T?) -> Unit)? = null)
