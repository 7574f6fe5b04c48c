package app.dialog2

import androidx.activity.result.ActivityResultLauncher
import app.content.TrackData
import app.track.action.TrackActions

/**
 * Sealed, so a `when` over DialogAction can be exhaustive; adding a subclass makes every
 * exhaustive `when` handle it too.
 */
sealed class DialogAction {



    class ConfirmAction(val onConfirm: () -> Unit) : DialogAction()
    class CancelAction(val onConfirm: () -> Unit) : DialogAction()
    class DismissAction(val onConfirm: () -> Unit) : DialogAction()
    class ConfirmWithArgAction(val onConfirm: (Boolean) -> Unit) : DialogAction()

    /**
     * onClose defaults to a no-op, so callers may pass only onConfirm. The ConfirmClose variants
     * hold the same fields and differ only by type, so receivers must tell them apart with `is`.
     */
    class ConfirmCloseAction(
        val onConfirm: () -> Unit,
        val onClose: () -> Unit = {}
    ) : DialogAction()
    class ConfirmCloseAltAction(
        val onConfirm: () -> Unit,
        val onClose: () -> Unit = {}
    ) : DialogAction()

    class ConfirmCloseAltTwoAction(
        val onConfirm: () -> Unit,
        val onClose: () -> Unit = {}
    ) : DialogAction()
    class ConfirmCloseThirdAction(
        val onConfirm: () -> Unit,
        val onClose: () -> Unit = {}
    ) : DialogAction()
    class ConfirmCloseFourthAction(
        val onConfirm: () -> Unit,
        val onClose: () -> Unit = {}
    ) : DialogAction()
    class ConfirmCloseFifthAction(
        val onConfirm: () -> Unit,
        val onClose: () -> Unit = {}
    ) : DialogAction()
    class ConfirmCloseSixthAction(
        val onConfirm: () -> Unit,
        val onClose: () -> Unit = {}
    ) : DialogAction()

    /**
     * These are plain classes, not objects, so two instances never compare equal; match them by
     * type.
     */
    class EmptyAction : DialogAction()

    class HeaderMessageAction(
        val header: String = "",
        val message: String = ""
    ) : DialogAction()

    class CloseAction : DialogAction()
    class DismissOnlyAction : DialogAction()
    class ResetAction : DialogAction()


    class ColorCloseAction(
        val titleRes: Int,
        val messageRes: Int,
        val colorRes: Int,
        val onClose: () -> Unit
    ) : DialogAction()

    class TitleMessageAction(
        val title: String,
        val message: String,
        val colorRes: Int,
        val onConfirm: () -> Unit
    ) : DialogAction()

    /**
     * binding may be null.
     */
    class FullDialogAction(
        val title: String,
        val message: String,
        val colorRes: Int,
        val onConfirm: () -> Unit,
        val onClose: () -> Unit,
        val binding: ActivityResultLauncher<android.content.Intent>?
    ) : DialogAction()


    /**
     * Abstract, so only subclasses that supply every value below can be created.
     */
    abstract class ContentAction : DialogAction() {
        abstract val title: String
        abstract val onConfirm: () -> Unit
        abstract val onClose: () -> Unit
    }

    class ImageMessageAction(
        val imgUrl: String,
        val message: String
    ) : DialogAction()

    class TrackAction(
        val trackData: TrackData,
        val callback: TrackActions
    ) : DialogAction()


    abstract class TextAction : DialogAction() {
        abstract val text: String
    }

}
