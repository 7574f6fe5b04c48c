/*
 * CodedError carries a string error code, read back through getCode.
 */
package app.result2

sealed class ErrorResult {
    class CodedError(private val code: String) : ErrorResult() {
        fun getCode() = code
    }
}
