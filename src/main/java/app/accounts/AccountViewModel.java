/*
 * Holds the account screen's ConsentState in Compose snapshot state, so screens reading getState
 * recompose when updateState sets a different value. The starting state comes from the login
 * controller at construction time, and openSettings starts the settings activity from a
 * caller-supplied context.
 */
package app.accounts;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.view.accountSettings.SettingsActivity;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.login4.WebLoginController;
import app.login6.ConsentState;
import app.settings.BaseViewModel;

public final class AccountViewModel extends BaseViewModel {
   private final WebLoginController loginManager;
   /**
    * Compose state compared by structural equality, so setting a state equal to the current one
    * does not invalidate readers.
    */
   private final MutableState screenState;

   public AccountViewModel(WebLoginController loginManager) {
      Intrinsics.checkNotNullParameter(loginManager, "loginManager");
      this.loginManager = loginManager;
      this.screenState = SnapshotStateKt.mutableStateOf(this.createInitialState(), SnapshotStateKt.structuralEqualityPolicy());
   }

   /**
    * Returns LoggedIn with the user's username when the controller reports a login, and LoggedOut
    * otherwise.
    */
   private final ConsentState createInitialState() {
      ConsentState state;
      if (this.loginManager.isLoggedIn()) {
         state = new ConsentState.LoggedIn(this.loginManager.getUser().getUsername());
      } else {
         state = ConsentState.LoggedOut.INSTANCE;
      }

      return state;
   }

   private final void setState(ConsentState state) {
      this.screenState.setValue(state);
   }

   public final ConsentState getState() {
      return (ConsentState)this.screenState.getValue();
   }

   /**
    * Uses an explicit-class Intent, so the caller's context must be able to start an activity.
    */
   public final void openSettings(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = (new Intent()).setClass(context, SettingsActivity.class);
      Intrinsics.checkNotNullExpressionValue(intent, "setClass(...)");
      context.startActivity(intent);
   }

   /**
    * The only public way to change the screen's state; null is rejected before it reaches the
    * snapshot state.
    */
   public final void updateState(ConsentState state) {
      Intrinsics.checkNotNullParameter(state, "state");
      this.setState(state);
   }
}
