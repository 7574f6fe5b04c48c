/*
 * Sealed set of parcelable screen states: idle, loading or empty.
 */
package app.content

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UiState : Parcelable {

    @Parcelize
    object Idle : UiState()

    @Parcelize
    object Loading : UiState()

    @Parcelize
    object Empty : UiState()

}
