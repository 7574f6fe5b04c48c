/*
 * Implements HomeView on top of an inflated MainActivityBinding. It sets up the home layout and
 * ties the bottom navigation bar to a NavController, and it shows overlay sheet fragments, update
 * dialogs, a toolbar row of two labels, and state dialogs. Calls need an order: createView creates
 * the binding, then attachAd stores the dialog display and fragment manager and connects
 * navigation. Before that, most methods do nothing because they check those fields for null.
 * dismissDialog drops the binding and fragment manager so view work stops again, but the dialog
 * display is kept. Callers pick what is shown by passing HomeView state objects, which the code
 * tells apart with instanceof checks.
 */
package app.core2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.content.state.ContentEventHandler;
import app.core.LocaleManager;
import app.player3.NavigationListener;
import app.podcast.util2.AppResourceIds;
import app.podcast.util2.PodcastExtensionsKt;
import app.podcast.util2.ViewIds;
import app.settings.BaseActivity;
import app.settings.BaseSheetFragment;
import app.station.presenter.BiometricEvents;
import app.mitezo.PlaybackEvents;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.TwoLabelsBinding;

import ui.dialog.ErrorDialogDisplay;
import ui.dialog.StateDialogDisplay;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HomeScreenView implements HomeView {
    /**
     * Created once and reused; attachAd gives it the NavController so it can handle bottom-bar
     * item selections.
     */
    private final NavigationListener navListener = new NavigationListener();
    /**
     * Null until createView and again after dismissDialog; most methods check it and do nothing
     * while it is null.
     */
    private MainActivityBinding binding;
    /**
     * Set by attachAd and never cleared; the error, playback, content and biometric dialogs all go
     * through it.
     */
    private StateDialogDisplay sharedDialogUseCase;
    /**
     * Taken from the activity in attachAd and cleared by dismissDialog; showAction and showVersion
     * do nothing while it is null.
     */
    private FragmentManager fragmentManager;

    private final void showErrorDialog(Context context, Throwable err) {
        // The display is stored as a StateDialogDisplay and used here as an ErrorDialogDisplay;
        // before attachAd the error is dropped.
        final ErrorDialogDisplay errorDisplay = this.sharedDialogUseCase;
        if (errorDisplay != null) {
            errorDisplay.showError(context, err);
        }
    }

    /**
     * The message text goes into secondLabel and the button text into firstLabel, and only
     * firstLabel gets the click listener.
     */
    private final void showActionButtons(String positiveButtonText, String negativeButtonText, View.OnClickListener listener) {
        final MainActivityBinding binding0 = this.binding;
        if (binding0 != null) {
            final TwoLabelsBinding labels = binding0.toolbarLayout;
            if (labels != null) {
                labels.secondLabel.setText(positiveButtonText);
                labels.firstLabel.setText(negativeButtonText);
                labels.firstLabel.setOnClickListener(listener);
            }
        }
    }

    /**
     * Passes the full-screen ads FrameLayout to the callback so it can attach itself there; before
     * createView the callback is never called.
     */
    @Override
    public void setAdContainerCallback(AdContainerCallback showAdsListener) {
        Intrinsics.checkNotNullParameter(showAdsListener, "showAdsListener");
        final MainActivityBinding binding0 = this.binding;
        if (binding0 != null) {
            final FrameLayout fullScreenAdsContainer = binding0.fullScreenAdsContainer;
            Intrinsics.checkNotNullExpressionValue(fullScreenAdsContainer, "fullScreenAdsContainer");
            showAdsListener.attachToGroup(fullScreenAdsContainer);
        }
    }

    /**
     * Each of the three button states shows the row with its own message and the shared
     * actionButtonLabel, then makes the row VISIBLE (0).
     */
    @Override
    public void setActionButtonState(ActionButtonState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        final MainActivityBinding binding0 = this.binding;
        if (binding0 != null) {
            if (state instanceof HomeView.ActionButtonState.SecondaryButtonState) {
                this.showActionButtons(LocaleManager.INSTANCE.getString(AppResourceIds.secondaryActionMessage),
                    LocaleManager.INSTANCE.getString(AppResourceIds.actionButtonLabel),
                    ((HomeView.ActionButtonState.SecondaryButtonState) state).getListener()
                );
                binding0.toolbarLayout.getRoot().setVisibility(0);
            } else if (state instanceof HomeView.ActionButtonState.TertiaryButtonState) {
                this.showActionButtons(LocaleManager.INSTANCE.getString(AppResourceIds.tertiaryActionMessage),
                    LocaleManager.INSTANCE.getString(AppResourceIds.actionButtonLabel),
                    ((HomeView.ActionButtonState.TertiaryButtonState) state).getListener()
                );
                binding0.toolbarLayout.getRoot().setVisibility(0);
            } else if (state instanceof HomeView.ActionButtonState.PrimaryButtonState) {
                this.showActionButtons(LocaleManager.INSTANCE.getString(AppResourceIds.primaryActionMessage),
                    LocaleManager.INSTANCE.getString(AppResourceIds.actionButtonLabel),
                    ((HomeView.ActionButtonState.PrimaryButtonState) state).getListener()
                );
                binding0.toolbarLayout.getRoot().setVisibility(0);
            } else {
                // Any other ActionButtonState hides the row with GONE (8), so it takes no space in
                // the layout.
                binding0.toolbarLayout.getRoot().setVisibility(8);
            }
        }
    }

    /**
     * Passes the state straight to showUpdateState, so both methods behave the same.
     */
    @Override
    public void setUpdateState(UpdateState state) {
        showUpdateState(state);
    }

    @Override
    public void showUpdateState(UpdateState state) {
        // The required state passes true (forced: no Later button) and the available state false
        // as the second argument. Any other state shows nothing. Each call builds a new UpdateDialog.
        Intrinsics.checkNotNullParameter(state, "state");
        final MainActivityBinding binding0 = this.binding;
        if (binding0 != null) {
            // The dialog uses the root view's context, so nothing can be shown before createView.
            final Context context = binding0.getRoot().getContext();
            if (state instanceof HomeView.UpdateState.UpdateAvailableState) {
                final UpdateDialog dialog = new UpdateDialog();
                Intrinsics.checkNotNull(context);
                dialog.showUpdateDialog(context, false, ((HomeView.UpdateState.UpdateAvailableState) state).getTitle(),
                    ((HomeView.UpdateState.UpdateAvailableState) state).getMessage(),
                    ((HomeView.UpdateState.UpdateAvailableState) state).getListener()
                );
            } else if (state instanceof HomeView.UpdateState.UpdateRequiredState) {
                final UpdateDialog dialog2 = new UpdateDialog();
                Intrinsics.checkNotNull(context);
                dialog2.showUpdateDialog(context, true, ((HomeView.UpdateState.UpdateRequiredState) state).getTitle(),
                    ((HomeView.UpdateState.UpdateRequiredState) state).getMessage(),
                    ((HomeView.UpdateState.UpdateRequiredState) state).getListener()
                );
            }
        }
    }

    /**
     * Undoes showAction: it removes the fragment that has the given tag, if there is one, and
     * hides the divider again.
     */
    @Override
    public void showVersion(String fragmentTag) {
        Intrinsics.checkNotNullParameter(fragmentTag, "fragmentTag");
        final FragmentManager fragmentManager0 = this.fragmentManager;
        if (fragmentManager0 != null) {
            final Fragment fragment = fragmentManager0.findFragmentByTag(fragmentTag);
            if (fragment != null) {
                // commit schedules the removal on the fragment manager instead of running it at
                // once.
                fragmentManager0.beginTransaction().remove(fragment).commit();
            }
        }
        final MainActivityBinding binding0 = this.binding;
        if (binding0 != null) {
            // The divider is hidden even when no fragment matched the tag or the fragment manager
            // is null.
            binding0.divider.setVisibility(8);
        }
    }

    /**
     * Returns true when the topmost fragment is a dismissible BaseSheetFragment, without
     * dismissing it here. Otherwise, off the first and second tabs it returns the result of
     * navigateUp. On those two tabs, or before createView, it returns false.
     */
    @Override
    public boolean showUpdateDialog(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        final MainActivityBinding binding0 = this.binding;
        if (binding0 != null) {
            boolean isTopLevel = false;
            final Fragment currentFragment = PodcastExtensionsKt.findCurrentFragment(fragmentManager);
            if ((currentFragment instanceof BaseSheetFragment) && ((BaseSheetFragment) currentFragment).isDismissible()) {
                return true;
            }
            final CoordinatorLayout root = binding0.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // findNavController on the root only works after attachAd has called
            // setViewNavController on that root view.
            final NavController navController = androidx.navigation.ViewKt.findNavController(root);
            final androidx.navigation.NavDestination destination = navController.getCurrentDestination();
            Integer destinationId = null;
            if (destination != null) {
                destinationId = destination.getId();
            }
            // For example, a destination id equal to secondTabItem makes isTopLevel true and the
            // method returns false. A null current destination makes it false, so navigateUp runs.
            final boolean isFirstTab = destinationId != null && destinationId.intValue() == ViewIds.firstTabItem;
            if (!isFirstTab && (destinationId == null || destinationId.intValue() != ViewIds.secondTabItem)) {
                isTopLevel = false;
            } else {
                isTopLevel = true;
            }
            // Top-level tabs leave the back press to the caller
            if (!isTopLevel) {
                return navController.navigateUp();
            }
        }
        return false;
    }

    /**
     * Only the binding and fragment manager are cleared; sharedDialogUseCase and the navListener
     * controller stay set.
     */
    @Override
    public void dismissDialog() {
        this.binding = null;
        this.fragmentManager = null;
    }

    /**
     * Each call reads all four tab titles again from LocaleManager, so the bar shows the strings
     * it returns at that moment.
     */
    @Override
    public void updateMenuTitles() {
        final MainActivityBinding binding0 = this.binding;
        if (binding0 != null) {
            final BottomNavigationView navView = binding0.navView;
            if (navView != null) {
                navView.getMenu().findItem(ViewIds.firstTabItem)
                    .setTitle(LocaleManager.INSTANCE.getString(AppResourceIds.firstTabTitle));
                navView.getMenu().findItem(ViewIds.secondTabItem)
                    .setTitle(LocaleManager.INSTANCE.getString(AppResourceIds.secondTabTitle));
                navView.getMenu().findItem(ViewIds.thirdTabItem)
                    .setTitle(LocaleManager.INSTANCE.getString(AppResourceIds.thirdTabTitle));
                navView.getMenu().findItem(ViewIds.fourthTabItem)
                    .setTitle(LocaleManager.INSTANCE.getString(AppResourceIds.fourthTabTitle));
            }
        }
    }

    /**
     * Each call inflates a new binding and replaces the one before it, so attachAd has to run
     * again to wire the new views.
     */
    @Override
    public View createView(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = MainActivityBinding.inflate(inflater);
        final MainActivityBinding binding = this.binding;
        return binding != null ? binding.getRoot() : null;
    }

    /**
     * Stores the dialog display and fragment manager and links the bottom bar and the root view to
     * the activity's NavController. It does nothing at all if createView has not run.
     */
    @Override
    public void attachAd(BaseActivity activity, StateDialogDisplay sharedDialogUseCase) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(sharedDialogUseCase, "sharedDialogUseCase");
        final MainActivityBinding binding0 = this.binding;
        if (binding0 != null) {
            this.sharedDialogUseCase = sharedDialogUseCase;
            this.fragmentManager = activity.getSupportFragmentManager();
            // The controller is looked up through the navHostFragment id in the activity's layout,
            // so that container must already exist.
            final NavController navController = androidx.navigation.ActivityKt.findNavController(activity, ViewIds.navHostFragment);
            this.navListener.setController(navController);
            final BottomNavigationView navView = binding0.navView;
            Intrinsics.checkNotNullExpressionValue(navView, "navView");
            androidx.navigation.ui.NavigationUI.setupWithNavController(navView, navController);
            // Set after setupWithNavController, so navListener replaces the selection listener
            // that setup installed.
            binding0.navView.setOnNavigationItemSelectedListener(this.navListener);
            final CoordinatorLayout root = binding0.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // Registers the controller on the root view so later findNavController(root) calls, as
            // in showUpdateDialog, can find it.
            androidx.navigation.Navigation.setViewNavController(root, navController);
        }
    }

    /**
     * Puts the sheet fragment into overlayContainer under a tag made from its class name, then
     * shows the divider.
     */
    @Override
    public void showAction(BaseSheetFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        final FragmentManager fm = this.fragmentManager;
        if (fm != null) {
            // The tag is the class's JVM name, so while one fragment of a class is attached,
            // another instance of that class is ignored.
            final String tag = kotlin.reflect.jvm.KClassesJvm.getJvmName(Reflection.getOrCreateKotlinClass(fragment.getClass()));
            if (fm.findFragmentByTag(tag) == null) {
                // replace first removes whatever fragments overlayContainer already holds.
                fm.beginTransaction().replace(ViewIds.overlayContainer, fragment, tag).commit();
            }
        }
        final MainActivityBinding binding0 = this.binding;
        if (binding0 != null) {
            // The divider becomes visible even if the fragment was skipped as a duplicate or the
            // fragment manager is null.
            binding0.divider.setVisibility(0);
        }
    }

    @Override
    public void showError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "ex");
        final MainActivityBinding binding0 = this.binding;
        if (binding0 != null) {
            final Context context = binding0.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The error is shown with the root view's context, so nothing appears before
            // createView.
            this.showErrorDialog(context, error);
        }
    }

    /**
     * Forwards the playback event to showSecurityState; it is dropped unless both the binding and
     * the dialog display are set.
     */
    @Override
    public void handlePlaybackEvent(PlaybackEvents.PlaybackEvent state) {
        Intrinsics.checkNotNullParameter(state, "state");
        final MainActivityBinding binding0 = this.binding;
        if (binding0 != null) {
            final StateDialogDisplay dialogDisplay = this.sharedDialogUseCase;
            if (dialogDisplay != null) {
                final Context context = binding0.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                dialogDisplay.showSecurityState(context, state);
            }
        }
    }

    /**
     * Forwards the content action to showLoginState under the same two null checks.
     */
    @Override
    public void handleContentAction(ContentEventHandler.Action state) {
        Intrinsics.checkNotNullParameter(state, "state");
        final MainActivityBinding binding0 = this.binding;
        if (binding0 != null) {
            final StateDialogDisplay dialogDisplay = this.sharedDialogUseCase;
            if (dialogDisplay != null) {
                final Context context = binding0.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                dialogDisplay.showLoginState(context, state);
            }
        }
    }

    /**
     * Forwards the biometric state to showAccountState under the same two null checks.
     */
    @Override
    public void handleBiometricState(BiometricEvents.BiometricState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        final MainActivityBinding binding0 = this.binding;
        if (binding0 != null) {
            final StateDialogDisplay dialogDisplay = this.sharedDialogUseCase;
            if (dialogDisplay != null) {
                final Context context = binding0.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                dialogDisplay.showAccountState(context, state);
            }
        }
    }
}
