/*
 * Turns a DialogAction into a configured Android Dialog for the caller. createDialog first
 * normalizes the action with asFactoryCase, then tests its subtype in a fixed order and hands the
 * extracted fields to one private builder method. Each builder method except the login prompt
 * configures one of the package's dialog Builder classes and attaches small Function1 button
 * handlers from this package. The login prompt instead hosts Compose content in a plain Dialog
 * whose window borrows the activity's lifecycle owners. The settings-style two-button dialog
 * routes its confirm press through openAppDetails, which prefers an ActivityResultLauncher and
 * otherwise calls startActivity.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.ViewTreeOnBackPressedDispatcherOwner;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.content.TrackData;
import app.core.LocaleManager;
import resources.AnimationIds;
import app.podcast.util2.AppResourceIds;
import app.podcast.util2.DrawableIds;
import resources.StyleIds;
import app.track.action.TrackActions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Factory that centralizes creation of the app's dialogs.
 *
 * Each private method builds one dialog pattern (confirmation, notices, choices, timed modals, etc.),
 * while the public [createDialog] method delegates based on the provided [DialogAction].
 */
public final class DialogFactory {

    /** Gives lambda classes access to [openAppDetails]. */
    public static final void launchAppSettings(DialogFactory factory, Context context, ActivityResultLauncher<Intent> launcher) {
        // ReopenHandler calls this with the factory that built its dialog, so the confirm press
        // goes through openAppDetails and its launcher-or-startActivity choice.
        factory.openAppDetails(context, launcher);
    }

    /** Builds a timed text-only message dialog (auto-dismiss). */
    private final Dialog createTimedMessageDialog(Context context, String text) {
        // The title comes from a string resource via setTitleRes while the message is the caller's
        // text; the only button is the third slot, and DismissHandlerE just closes the dialog.
        // Every ConfirmDialog given a duration in this class uses the same 3000L.
        return new ConfirmDialog.Builder(context)
                .setIcon(DrawableIds.timedMessageIcon)
                .setTitleRes(AppResourceIds.timedMessageTitle)
                .setMessage(text)
                .setThirdButton(DismissHandlerE.INSTANCE)
                .setDuration(3000L)
                .getDialog();
    }

    /** Dialog with header + message shown briefly. */
    private final Dialog createTimedTextDialog(Context context, String title, String message) {
        // Unlike the timed message, both texts arrive as strings and the dialog is marked
        // cancelable; createDialog has already swapped an empty title for the default, so title is
        // not empty when reached through it.
        return new ConfirmDialog.Builder(context)
                .setCancelable(true)
                .setIcon(DrawableIds.timedTextIcon)
                .setTitle(title)
                .setMessage(message)
                .setThirdButton(DismissHandlerE3.INSTANCE)
                .setDuration(3000L)
                .getDialog();
    }

    /** Confirmation dialog that auto-dismisses after a short delay. */
    private final Dialog createTimedConfirmDialog(Context context, Function0 onFirst, Function0 onSecond) {
        // The cancel-labelled first button runs onFirst and the second runs onSecond, each handler
        // calling its callback before dismissing. This is the only timed ConfirmDialog here with
        // two callbacks instead of a dismiss-only third button.
        return new ConfirmDialog.Builder(context)
                .setIcon(DrawableIds.timedConfirmIcon)
                .setTitle(LocaleManager.INSTANCE.getString(AppResourceIds.timedConfirmTitle))
                .setMessage(LocaleManager.INSTANCE.getString(AppResourceIds.timedConfirmMessage))
                .setFirstButton(AppResourceIds.cancelLabel, new ActionHandlerE9(onFirst))
                .setSecondButton(AppResourceIds.timedConfirmButton, new ActionHandlerE10(onSecond))
                .setDuration(3000L)
                .setCancelable(true)
                .getDialog();
    }

    /** Simple dismiss-only notice with a brief timeout. */
    private final Dialog createTimedNoticeDialog(Context context) {
        // Takes no callback: both texts are LocaleManager strings resolved when the builder runs,
        // and DismissHandlerE2 only closes the dialog.
        return new ConfirmDialog.Builder(context)
                .setIcon(DrawableIds.timedNoticeIcon)
                .setTitle(LocaleManager.INSTANCE.getString(AppResourceIds.timedNoticeTitle))
                .setMessage(LocaleManager.INSTANCE.getString(AppResourceIds.timedNoticeMessage))
                .setThirdButton(DismissHandlerE2.INSTANCE)
                .setCancelable(true)
                .setDuration(3000L)
                .getDialog();
    }

    /** Informational dialog whose single button runs [onDismiss] and closes it. */
    private final Dialog createInfoDialog(Context context, Function0 onDismiss) {
        // onDismiss is handed only to ActionHandlerH1, which runs it and then dismisses; the
        // button sits in the second slot and no first button is set.
        return new LottieDialog.Builder(context)
                .setAnimation(AnimationIds.dialogAnimation)
                .setTitle(LocaleManager.INSTANCE.getString(AppResourceIds.infoTitle))
                .setMessage(LocaleManager.INSTANCE.getString(AppResourceIds.infoMessage))
                .setCancelable(true)
                .setSecondButton(AppResourceIds.dismissLabel, new ActionHandlerH1(onDismiss))
                .getDialog();
    }

    /** Cancelable notice dialog with a single dismiss button. */
    private final Dialog createNoticeDialog(Context context, Function0 onCancel) {
        // Shows the noticeTitle and noticeMessage strings; onCancel is given only to
        // ActionHandlerH2, so it runs from the dismissLabel button, just before the dialog closes.
        return new LottieDialog.Builder(context)
                .setAnimation(AnimationIds.dialogAnimation)
                .setTitle(LocaleManager.INSTANCE.getString(AppResourceIds.noticeTitle))
                .setMessage(LocaleManager.INSTANCE.getString(AppResourceIds.noticeMessage))
                .setCancelable(true)
                .setSecondButton(AppResourceIds.dismissLabel, new ActionHandlerH2(onCancel))
                .getDialog();
    }

    /** Same notice as above, invoking the handler from its dismiss button. */
    private final Dialog createCancelableDialog(Context context, Function0 onCancel) {
        // Built from the same resources as createNoticeDialog; createDialog reaches it for
        // DialogAction.Cancelable and passes getOnDismiss in as onCancel.
        return new LottieDialog.Builder(context)
                .setAnimation(AnimationIds.dialogAnimation)
                .setTitle(LocaleManager.INSTANCE.getString(AppResourceIds.noticeTitle))
                .setMessage(LocaleManager.INSTANCE.getString(AppResourceIds.noticeMessage))
                .setCancelable(true)
                .setSecondButton(AppResourceIds.dismissLabel, new ActionHandlerH3(onCancel))
                .getDialog();
    }

    /** Callback pair for the two-action flows (confirm/cancel). */
    private final Dialog createPairDialog(Context context, Function0 onConfirm, Function0 onCancel) {
        // Slots are set in reverse of their call order: the second slot (confirmLabel) runs
        // onConfirm and the first slot (declineLabel) runs onCancel, each then dismissing.
        return new LottieDialog.Builder(context)
                .setAnimation(AnimationIds.dialogAnimation)
                .setTitle(LocaleManager.INSTANCE.getString(AppResourceIds.pairTitle))
                .setMessage(LocaleManager.INSTANCE.getString(AppResourceIds.pairMessage))
                .setCancelable(true)
                .setSecondButton(AppResourceIds.confirmLabel, new ActionHandlerH4(onConfirm))
                .setFirstButton(AppResourceIds.declineLabel, new ActionHandlerH5(onCancel))
                .getDialog();
    }

    /** Yes/No-style dialog that returns the user selection via [onResult]. */
    private final Dialog createBooleanChoiceDialog(Context context, Function1<? super Boolean, kotlin.Unit> onResult) {
        // Marked non-cancelable; the two buttons report false (cancelLabel) and true (acceptLabel)
        // to onResult before dismissing. Example: tapping accept calls
        // onResult.invoke(Boolean.TRUE), and only then does the LottieDialog close.
        return new LottieDialog.Builder(context)
                .setAnimation(AnimationIds.dialogAnimation)
                .setTitle(LocaleManager.INSTANCE.getString(AppResourceIds.booleanChoiceTitle))
                .setMessage(LocaleManager.INSTANCE.getString(AppResourceIds.booleanChoiceMessage))
                .setCancelable(false)
                .setFirstButton(AppResourceIds.cancelLabel, new BooleanHandlerFalse(onResult))
                .setSecondButton(AppResourceIds.acceptLabel, new BooleanHandlerTrue(onResult))
                .getDialog();
    }

    /** Two-button chooser whose confirm button also opens the app settings. */
    private final Dialog createTwoButtonChoiceDialog(Context context,
                                                     Function0 onFirst,
                                                     Function0 onSecond,
                                                     String titleText,
                                                     String messageText,
                                                     int animRes,
                                                     ActivityResultLauncher<Intent> launcher) {
        // The caller supplies title, message and animation. The confirm button is a ReopenHandler
        // that runs onSecond, opens the app-details settings (through launcher if it is non-null)
        // and dismisses; the decline button runs onFirst and dismisses. Non-cancelable, like the
        // single-choice variant.
        return new AnimatedDialog.Builder(context)
                .setAnimation(animRes)
                .setTitle(titleText)
                .setMessage(messageText)
                .setCancelable(false)
                .setSecondButton(AppResourceIds.confirmLabel,
                        new ReopenHandler(onSecond, this, context, launcher))
                .setFirstButton(AppResourceIds.declineLabel, new ActionHandlerS(onFirst))
                .getDialog();
    }

    /** Single-action animated dialog variant. */
    private final Dialog createSingleChoiceDialog(Context context,
                                                  Function0 onFirst,
                                                  String titleText,
                                                  String messageText,
                                                  int animRes,
                                                  String buttonText) {
        // The button text arrives as a ready string, so it is set with setSecondButtonText rather
        // than a resource id; its handler runs onFirst and then closes the dialog. Non-cancelable.
        return new AnimatedDialog.Builder(context)
                .setAnimation(animRes)
                .setTitle(titleText)
                .setMessage(messageText)
                .setCancelable(false)
                .setSecondButtonText(buttonText, new ActionHandlerS2(onFirst))
                .getDialog();
    }

    /** Two-button confirm dialog. */
    private final Dialog createOptionDialog(Context context, Function0 onOption1, Function0 onOption2) {
        // The first button (cancelLabel) runs onOption1 and the second (optionButton) runs
        // onOption2, both dismissing after the callback; no duration is set.
        return new ConfirmDialog.Builder(context)
                .setIcon(DrawableIds.optionIcon)
                .setTitle(LocaleManager.INSTANCE.getString(AppResourceIds.optionTitle))
                .setMessage(LocaleManager.INSTANCE.getString(AppResourceIds.optionMessage))
                .setFirstButton(AppResourceIds.cancelLabel, new ActionHandlerE7(onOption1))
                .setSecondButton(AppResourceIds.optionButton, new ActionHandlerE8(onOption2))
                .setCancelable(true)
                .getDialog();
    }

    /** Two-button prompt dialog. */
    private final Dialog createPromptDialog(Context context, Function0 onPositive, Function0 onNegative) {
        // createDialog passes getOnFirst as onPositive and getOnSecond as onNegative, so
        // onPositive is run by the cancelLabel button and onNegative by the promptButton button.
        return new ConfirmDialog.Builder(context)
                .setIcon(DrawableIds.confirmIcon)
                .setTitle(LocaleManager.INSTANCE.getString(AppResourceIds.promptTitle))
                .setMessage(LocaleManager.INSTANCE.getString(AppResourceIds.promptMessage))
                .setFirstButton(AppResourceIds.cancelLabel, new ActionHandlerE3(onPositive))
                .setSecondButton(AppResourceIds.promptButton, new ActionHandlerE4(onNegative))
                .setCancelable(true)
                .getDialog();
    }

    /** Generic warning/information dialog with a single dismiss button. */
    private final Dialog createWarningDialog(Context context) {
        // Same shape as the other timed notices: fixed LocaleManager texts, a dismiss-only third
        // button and the shared 3000L duration. The statusIcon is also used by
        // createSuccessDialog.
        return new ConfirmDialog.Builder(context)
                .setIcon(DrawableIds.statusIcon)
                .setTitle(LocaleManager.INSTANCE.getString(AppResourceIds.warningTitle))
                .setMessage(LocaleManager.INSTANCE.getString(AppResourceIds.warningMessage))
                .setThirdButton(DismissHandlerE5.INSTANCE)
                .setCancelable(true)
                .setDuration(3000L)
                .getDialog();
    }

    /** Same as above but phrased as a generic alert modal. */
    private final Dialog createTimedAlertDialog(Context context) {
        // Differs from createWarningDialog only in its icon, its title and message strings, and
        // its dismiss handler instance.
        return new ConfirmDialog.Builder(context)
                .setIcon(DrawableIds.timedAlertIcon)
                .setTitle(LocaleManager.INSTANCE.getString(AppResourceIds.timedAlertTitle))
                .setMessage(LocaleManager.INSTANCE.getString(AppResourceIds.timedAlertMessage))
                .setThirdButton(DismissHandlerE6.INSTANCE)
                .setCancelable(true)
                .setDuration(3000L)
                .getDialog();
    }

    /** Timed feedback dialog with a single dismiss button. */
    private final Dialog createSuccessDialog(Context context) {
        // Reached for DialogAction.Success; it takes no callback, and its third button only
        // dismisses.
        return new ConfirmDialog.Builder(context)
                .setIcon(DrawableIds.statusIcon)
                .setTitle(LocaleManager.INSTANCE.getString(AppResourceIds.successTitle))
                .setMessage(LocaleManager.INSTANCE.getString(AppResourceIds.successMessage))
                .setThirdButton(DismissHandlerE4.INSTANCE)
                .setCancelable(true)
                .setDuration(3000L)
                .getDialog();
    }

    /** Dialog hosting the Compose login prompt. */
    private final Dialog createComposeDialog(Context context, Function0 onConfirm, Function0 onCancel) {
        // Plain Dialog themed with StyleIds.dialogTheme; back press and outside taps both cancel
        // it, and no listener set here calls onConfirm or onCancel on that path.
        Dialog dialog = new Dialog(context, StyleIds.dialogTheme);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        ComposeView composeView = new ComposeView(context);
        // ComposeView reads its lifecycle and saved-state owners from the window's view tree,
        // which a plain Dialog does not fill in, so they are copied from the activity here. If no
        // ComponentActivity is found, nothing is set.
        attachLifecycleOwners(context, dialog.getWindow());

        // The composable key matches the trace key used in ComposeContent; the lambda captures the
        // dialog so the prompt's callbacks can dismiss it.
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1791866795, true, new ComposeContent(onConfirm, dialog, onCancel)));
        dialog.setContentView(composeView);
        return dialog;
    }

    /** Dialog listing the actions for a track. */
    private final Dialog createListDialog(Context context, TrackData track, TrackActions listener) {
        // The track goes into the TrackDialog builder and listener is set on it; no callback from
        // this factory is involved, and setDismissible(true) is the only extra setting.
        return new TrackDialog.Builder(context, track)
                .setListener(listener)
                .setDismissible(true)
                .getDialog();
    }

    /** Dialog that shows an image with a title and message. */
    private final Dialog createIndexedDialog(Context context, int resId, int stringId, int stringId2, Function0 onDismiss) {
        // Title and message come from the caller's resource ids. The close button, registered
        // through setTitleRes with closeLabel, only dismisses; onDismiss is wired to
        // setOnDismissListener rather than to that button's handler.
        return new ConfirmDialog2.Builder(context)
                .setImageRes(resId)
                .setTitleResText(stringId)
                .setMessageRes(stringId2)
                .setTitleRes(AppResourceIds.closeLabel, DismissHandlerP.INSTANCE)
                .setOnDismissListener(di -> onDismiss.invoke())
                .setCancelable(true)
                .getDialog();
    }

    /** Simple confirm dialog that mirrors first/second callbacks. */
    private final Dialog createConfirmDialog(Context context, Function0 onFirst, Function0 onSecond) {
        // The cancelLabel button runs onFirst and confirmDialogButton runs onSecond, each through
        // a handler that dismisses afterwards; no duration is set, unlike the timed variant.
        return new ConfirmDialog.Builder(context)
                .setIcon(DrawableIds.confirmIcon)
                .setTitle(LocaleManager.INSTANCE.getString(AppResourceIds.confirmDialogTitle))
                .setMessage(LocaleManager.INSTANCE.getString(AppResourceIds.confirmDialogMessage))
                .setFirstButton(AppResourceIds.cancelLabel, new ActionHandlerE1(onFirst))
                .setSecondButton(AppResourceIds.confirmDialogButton, new ActionHandlerE2(onSecond))
                .setCancelable(true)
                .getDialog();
    }

    /** Another two-button confirm dialog. */
    private final Dialog createSecondaryConfirmDialog(Context context, Function0 onFirst, Function0 onSecond) {
        // Same layout as createConfirmDialog with its own icon, texts and button label;
        // ActionHandlerE5 and E6 take the roles of E1 and E2.
        return new ConfirmDialog.Builder(context)
                .setIcon(DrawableIds.secondaryConfirmIcon)
                .setTitle(LocaleManager.INSTANCE.getString(AppResourceIds.secondaryConfirmTitle))
                .setMessage(LocaleManager.INSTANCE.getString(AppResourceIds.secondaryConfirmMessage))
                .setFirstButton(AppResourceIds.cancelLabel, new ActionHandlerE5(onFirst))
                .setSecondButton(AppResourceIds.secondaryConfirmButton, new ActionHandlerE6(onSecond))
                .setCancelable(true)
                .getDialog();
    }

    /** Message dialog with a text action button and a dismissing cancel button. */
    private final Dialog createTextInputDialog(Context context, Function0 onCancel, Function0 onAction, String message, String actionText) {
        // The action button's ActionHandlerK only runs onAction and leaves the dialog showing,
        // while the cancel button runs onCancel and then dismisses. onCancel comes before onAction
        // in the parameters, and createDialog passes them in that order.
        return new MessageDialog.Builder(context)
                .setMessage(message)
                .setActionButton(actionText, new ActionHandlerK(onAction))
                .setCancelButton(AppResourceIds.cancelLabel, new ActionHandlerK2(onCancel))
                .setCancelable(true)
                .getDialog();
    }

    /** Image dialog that can be dismissed via its close button. */
    private final Dialog createSimpleDialog(Context context, String imageUrl, String caption) {
        // The close button and the close listener are both singletons that just dismiss, and
        // neither carries caller code.
        return new ImageDialog.Builder(context)
                .setCancelable(true)
                .setImage(imageUrl)
                .setMessage(caption)
                .setCloseButton(DismissHandlerV.INSTANCE)
                .setOnCloseListener(DismissHandlerV2.INSTANCE)
                .getDialog();
    }

    /**
     * Delegates to the specific creator based on the DialogAction subtype.
     * An empty title of a timed text dialog falls back to a localized default.
     */
    public final Dialog createDialog(Context context, DialogAction action) {
        // Callers build the actions by their own names; each is mapped onto the case it shows.
        if (action != null) action = action.asFactoryCase();
        // Subtypes are tested top to bottom and the first match returns; a null action, or one
        // whose subtype matches no branch, reaches the NoWhenBranchMatchedException at the end.
        if (action instanceof DialogAction.TimedMessage) {
            return createTimedMessageDialog(context, ((DialogAction.TimedMessage) action).getMessage());
        }
        if (action instanceof DialogAction.TimedText) {
            DialogAction.TimedText headerAction = (DialogAction.TimedText) action;
            String header = headerAction.getTitle();
            // Example: a title of "" becomes the timedTextDefaultTitle string, while "News" passes
            // through unchanged. Only a zero-length title is replaced, so a title made of spaces
            // stays as it is.
            if (header.length() == 0) {
                header = LocaleManager.INSTANCE.getString(AppResourceIds.timedTextDefaultTitle);
            }
            return createTimedTextDialog(context, header, headerAction.getMessage());
        }
        if (action instanceof DialogAction.Image) {
            DialogAction.Image imageAction = (DialogAction.Image) action;
            // The image URL and caption go straight to the builder with no defaulting here.
            return createSimpleDialog(context, imageAction.getImageUrl(), imageAction.getCaption());
        }
        if (action instanceof DialogAction.TimedAlert) {
            return createTimedAlertDialog(context);
        }
        if (action instanceof DialogAction.SecondaryConfirm) {
            DialogAction.SecondaryConfirm t = (DialogAction.SecondaryConfirm) action;
            return createSecondaryConfirmDialog(context, t.getOnFirst(), t.getOnSecond());
        }
        if (action instanceof DialogAction.TrackList) {
            DialogAction.TrackList trackAction = (DialogAction.TrackList) action;
            return createListDialog(context, trackAction.getTrack(), trackAction.getListener());
        }
        if (action instanceof DialogAction.TimedNotice) {
            return createTimedNoticeDialog(context);
        }
        if (action instanceof DialogAction.Option) {
            DialogAction.Option t = (DialogAction.Option) action;
            return createOptionDialog(context, t.getOnFirst(), t.getOnSecond());
        }
        if (action instanceof DialogAction.TimedConfirm) {
            DialogAction.TimedConfirm t = (DialogAction.TimedConfirm) action;
            return createTimedConfirmDialog(context, t.getOnFirst(), t.getOnSecond());
        }
        if (action instanceof DialogAction.Success) {
            return createSuccessDialog(context);
        }
        if (action instanceof DialogAction.Confirm) {
            DialogAction.Confirm t = (DialogAction.Confirm) action;
            return createConfirmDialog(context, t.getOnFirst(), t.getOnSecond());
        }
        if (action instanceof DialogAction.Warning) {
            return createWarningDialog(context);
        }
        if (action instanceof DialogAction.Prompt) {
            DialogAction.Prompt t = (DialogAction.Prompt) action;
            return createPromptDialog(context, t.getOnFirst(), t.getOnSecond());
        }
        if (action instanceof DialogAction.TextInput) {
            DialogAction.TextInput b = (DialogAction.TextInput) action;
            // The action button label is not part of the action: it is always the textInputAction
            // string from LocaleManager.
            return createTextInputDialog(context, b.getOnCancel(), b.getOnAction(), b.getMessage(), LocaleManager.INSTANCE.getString(AppResourceIds.textInputAction));
        }
        if (action instanceof DialogAction.Indexed) {
            DialogAction.Indexed indexedAction = (DialogAction.Indexed) action;
            // Resource ids are passed in image, title, message order, matching
            // createIndexedDialog's parameters, and getOnClose becomes onDismiss.
            return createIndexedDialog(context,
                    indexedAction.getImageRes(),
                    indexedAction.getTitleRes(),
                    indexedAction.getMessageRes(),
                    indexedAction.getOnClose());
        }
        if (action instanceof DialogAction.ComposePrompt) {
            DialogAction.ComposePrompt t = (DialogAction.ComposePrompt) action;
            // ComposePrompt is the one branch that builds a plain Dialog with Compose content
            // instead of using a dialog builder.
            return createComposeDialog(context, t.getOnConfirm(), t.getOnCancel());
        }
        if (action instanceof DialogAction.SingleChoice) {
            DialogAction.SingleChoice titleAction = (DialogAction.SingleChoice) action;
            // As with TextInput, the button label comes from LocaleManager (singleChoiceButton)
            // rather than from the action.
            return createSingleChoiceDialog(context,
                    titleAction.getOnClick(),
                    titleAction.getTitle(),
                    titleAction.getMessage(),
                    titleAction.getAnimationRes(),
                    LocaleManager.INSTANCE.getString(AppResourceIds.singleChoiceButton));
        }
        if (action instanceof DialogAction.TwoButtonChoice) {
            DialogAction.TwoButtonChoice t = (DialogAction.TwoButtonChoice) action;
            // If getLauncher returns null, openAppDetails falls back to context.startActivity when
            // the confirm button is pressed.
            return createTwoButtonChoiceDialog(context,
                    t.getOnFirst(),
                    t.getOnSecond(),
                    t.getTitle(),
                    t.getMessage(),
                    t.getAnimationRes(),
                    t.getLauncher());
        }
        if (action instanceof DialogAction.Pair) {
            DialogAction.Pair confirmAction = (DialogAction.Pair) action;
            // getOnConfirm feeds the confirmLabel button and getOnCancel the declineLabel button.
            return createPairDialog(context, confirmAction.getOnConfirm(), confirmAction.getOnCancel());
        }
        if (action instanceof DialogAction.BooleanChoice) {
            return createBooleanChoiceDialog(context,
                    ((DialogAction.BooleanChoice) action).getOnResult());
        }
        if (action instanceof DialogAction.Info) {
            return createInfoDialog(context,
                    ((DialogAction.Info) action).getOnDismiss());
        }
        // Cancelable and Notice both pass getOnDismiss into dialogs built from the same notice
        // strings and differ only in the handler class.
        if (action instanceof DialogAction.Cancelable) {
            return createCancelableDialog(context,
                    ((DialogAction.Cancelable) action).getOnDismiss());
        }
        if (action instanceof DialogAction.Notice) {
            return createNoticeDialog(context,
                    ((DialogAction.Notice) action).getOnDismiss());
        }
        // Reached for null or for any subtype not tested above; callers get an exception, never a
        // null Dialog.
        throw new NoWhenBranchMatchedException();
    }

    /** Opens the OS app settings, through [launcher] when one is given. */
    private final void openAppDetails(Context context, ActivityResultLauncher<Intent> launcher) {
        // Settings action for a single app's details page; the data URI is "package:" plus this
        // app's package name, built by Uri.fromParts with no fragment.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // With a launcher, the launch goes through the caller's ActivityResultLauncher and its
        // result callback; without one, context.startActivity is used and no result comes back
        // here.
        if (launcher != null) {
            launcher.launch(intent);
        } else {
            context.startActivity(intent);
        }
    }

    /** Attaches the hosting activity as lifecycle-related owner to the dialog window. */
    private void attachLifecycleOwners(Context context, Window window) {
        ComponentActivity activity = findActivity(context);
        // A null activity (context not backed by a ComponentActivity) or a null window skips all
        // four owners.
        if (activity != null && window != null) {
            View decorView = window.getDecorView();
            // The Lifecycle, ViewModelStore, SavedStateRegistry and OnBackPressedDispatcher owners
            // all go on the same decor view; getDecorView is called again each time but returns
            // that window's single decor view.
            ViewTreeLifecycleOwner.set(decorView, activity);
            View decorView2 = window.getDecorView();
            androidx.lifecycle.ViewTreeViewModelStoreOwner.set(decorView2, activity);
            View decorView3 = window.getDecorView();
            androidx.savedstate.ViewTreeSavedStateRegistryOwner.set(decorView3, activity);
            View decorView4 = window.getDecorView();
            ViewTreeOnBackPressedDispatcherOwner.set(decorView4, activity);
        }
    }

    /** Unwraps context chain until we find the hosting ComponentActivity, if any. */
    private ComponentActivity findActivity(Context context) {
        // Walks base contexts: a ContextThemeWrapper around an activity is unwrapped once and the
        // activity is returned, while for an application context the base is not a wrapper, so the
        // loop stops and returns null.
        while (context != null) {
            if (context instanceof ComponentActivity) {
                return (ComponentActivity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                // A non-wrapper context has no base to follow, so the search ends here.
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
