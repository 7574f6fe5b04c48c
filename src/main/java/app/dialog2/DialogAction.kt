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
    ) : DialogAction() {
        /** The defaults form Java callers use: bit 2 of defaults leaves onClose a no-op. */
        constructor(onConfirm: () -> Unit, onClose: (() -> Unit)?, defaults: Int, marker: Any?) :
            this(onConfirm, if (defaults and 2 != 0 || onClose == null) ({}) else onClose)
    }
    class ConfirmCloseAltAction(
        val onConfirm: () -> Unit,
        val onClose: () -> Unit = {}
    ) : DialogAction() {
        /** The defaults form Java callers use: bit 2 of defaults leaves onClose a no-op. */
        constructor(onConfirm: () -> Unit, onClose: (() -> Unit)?, defaults: Int, marker: Any?) :
            this(onConfirm, if (defaults and 2 != 0 || onClose == null) ({}) else onClose)
    }

    class ConfirmCloseAltTwoAction(
        val onConfirm: () -> Unit,
        val onClose: () -> Unit = {}
    ) : DialogAction() {
        /** The defaults form Java callers use: bit 2 of defaults leaves onClose a no-op. */
        constructor(onConfirm: () -> Unit, onClose: (() -> Unit)?, defaults: Int, marker: Any?) :
            this(onConfirm, if (defaults and 2 != 0 || onClose == null) ({}) else onClose)
    }
    class ConfirmCloseThirdAction(
        val onConfirm: () -> Unit,
        val onClose: () -> Unit = {}
    ) : DialogAction() {
        /** The defaults form Java callers use: bit 2 of defaults leaves onClose a no-op. */
        constructor(onConfirm: () -> Unit, onClose: (() -> Unit)?, defaults: Int, marker: Any?) :
            this(onConfirm, if (defaults and 2 != 0 || onClose == null) ({}) else onClose)
    }
    class ConfirmCloseFourthAction(
        val onConfirm: () -> Unit,
        val onClose: () -> Unit = {}
    ) : DialogAction() {
        /** The defaults form Java callers use: bit 2 of defaults leaves onClose a no-op. */
        constructor(onConfirm: () -> Unit, onClose: (() -> Unit)?, defaults: Int, marker: Any?) :
            this(onConfirm, if (defaults and 2 != 0 || onClose == null) ({}) else onClose)
    }
    class ConfirmCloseFifthAction(
        val onConfirm: () -> Unit,
        val onClose: () -> Unit = {}
    ) : DialogAction() {
        /** The defaults form Java callers use: bit 2 of defaults leaves onClose a no-op. */
        constructor(onConfirm: () -> Unit, onClose: (() -> Unit)?, defaults: Int, marker: Any?) :
            this(onConfirm, if (defaults and 2 != 0 || onClose == null) ({}) else onClose)
    }
    class ConfirmCloseSixthAction(
        val onConfirm: () -> Unit,
        val onClose: () -> Unit = {}
    ) : DialogAction() {
        /** The defaults form Java callers use: bit 2 of defaults leaves onClose a no-op. */
        constructor(onConfirm: () -> Unit, onClose: (() -> Unit)?, defaults: Int, marker: Any?) :
            this(onConfirm, if (defaults and 2 != 0 || onClose == null) ({}) else onClose)
    }

    /**
     * These are plain classes, not objects, so two instances never compare equal; match them by
     * type.
     */
    class EmptyAction : DialogAction()

    class HeaderMessageAction(
        val header: String = "",
        val message: String = ""
    ) : DialogAction() {
        /** The defaults form Java callers use: bits 1 and 2 of defaults leave a value empty. */
        constructor(header: String?, message: String?, defaults: Int, marker: Any?) :
            this(if (defaults and 1 != 0 || header == null) "" else header, if (defaults and 2 != 0 || message == null) "" else message)
    }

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

    // The cases DialogFactory.createDialog builds a dialog for. Callers create the actions above;
    // asFactoryCase maps each of them onto its case, keeping the values in order.
    class TimedMessage(val message: String) : DialogAction()
    class TimedText(val title: String, val message: String) : DialogAction()
    class Image(val imageUrl: String, val caption: String) : DialogAction()
    class TimedAlert : DialogAction()
    class TimedNotice : DialogAction()
    class Success : DialogAction()
    class Warning : DialogAction()
    class SecondaryConfirm(val onFirst: () -> Unit, val onSecond: () -> Unit) : DialogAction()
    class Option(val onFirst: () -> Unit, val onSecond: () -> Unit) : DialogAction()
    class TimedConfirm(val onFirst: () -> Unit, val onSecond: () -> Unit) : DialogAction()
    class Confirm(val onFirst: () -> Unit, val onSecond: () -> Unit) : DialogAction()
    class Prompt(val onFirst: () -> Unit, val onSecond: () -> Unit) : DialogAction()
    class Pair(val onConfirm: () -> Unit, val onCancel: () -> Unit) : DialogAction()
    class ComposePrompt(val onConfirm: () -> Unit, val onCancel: () -> Unit) : DialogAction()
    class TrackList(val track: TrackData, val listener: TrackActions) : DialogAction()
    class TextInput(val onCancel: () -> Unit, val onAction: () -> Unit, val message: String) : DialogAction()
    class Indexed(val imageRes: Int, val titleRes: Int, val messageRes: Int, val onClose: () -> Unit) : DialogAction()
    class SingleChoice(val onClick: () -> Unit, val title: String, val message: String, val animationRes: Int) : DialogAction()
    class TwoButtonChoice(
        val onFirst: () -> Unit,
        val onSecond: () -> Unit,
        val title: String,
        val message: String,
        val animationRes: Int,
        val launcher: ActivityResultLauncher<android.content.Intent>?
    ) : DialogAction()
    class BooleanChoice(val onResult: (Boolean) -> Unit) : DialogAction()
    class Info(val onDismiss: () -> Unit) : DialogAction()
    class Cancelable(val onDismiss: () -> Unit) : DialogAction()
    class Notice(val onDismiss: () -> Unit) : DialogAction()

    fun asFactoryCase(): DialogAction = when (this) {
        is TextAction -> TimedMessage(text)
        is HeaderMessageAction -> TimedText(header, message)
        is ImageMessageAction -> Image(imgUrl, message)
        is ResetAction -> TimedAlert()
        is CloseAction -> TimedNotice()
        is EmptyAction -> Success()
        is DismissOnlyAction -> Warning()
        is ConfirmCloseAltTwoAction -> SecondaryConfirm(onClose, onConfirm)
        // The option, prompt and confirm dialogs' first button is Cancel (onClose), their second goes on (onConfirm).
        is ConfirmCloseFourthAction -> Option(onClose, onConfirm)
        // The timed confirm's first button is Cancel (onClose), its second Confirm (onConfirm).
        is ConfirmCloseSixthAction -> TimedConfirm(onClose, onConfirm)
        is ConfirmCloseAltAction -> Confirm(onClose, onConfirm)
        is ConfirmCloseFifthAction -> Prompt(onClose, onConfirm)
        is ConfirmCloseAction -> Pair(onConfirm, onClose)
        is ConfirmCloseThirdAction -> ComposePrompt(onConfirm, onClose)
        is TrackAction -> TrackList(trackData, callback)
        is ContentAction -> TextInput(onClose, onConfirm, title)
        // The first value is the image, as the callers pass it.
        is ColorCloseAction -> Indexed(titleRes, messageRes, colorRes, onClose)
        is TitleMessageAction -> SingleChoice(onConfirm, title, message, colorRes)
        // The settings-opening second button runs onConfirm; the first button runs onClose.
        is FullDialogAction -> TwoButtonChoice(onClose, onConfirm, title, message, colorRes, binding)
        is ConfirmWithArgAction -> BooleanChoice(onConfirm)
        is ConfirmAction -> Info(onConfirm)
        is CancelAction -> Cancelable(onConfirm)
        is DismissAction -> Notice(onConfirm)
        else -> this
    }
}
