package app.accounts;

import android.content.Context;
import android.content.Intent;

import il.o_2;

import net.selsadex.fm92.view.accountSettings.SettingsActivity;

import app.frame.h1_2;
import app.frame.w2_2;

import app.login4.WebLoginController;
import app.login6.ConsentState;
import app.settings.BaseViewModel;

public final class AccountViewModel extends BaseViewModel {
   private final WebLoginController loginManager;
   private final h1_2 screenState;

   public AccountViewModel(WebLoginController loginManager) {
      o_2.f(loginManager, "loginManager");
      this.loginManager = loginManager;
      this.screenState = w2_2.g(this.createInitialState(), null, 2, null);
   }

   /**
    * Read once, at construction: LoggedIn with the username, or LoggedOut. Later changes arrive
    * only through updateState, so this never starts as LoginRequired.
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

   public final void openSettings(Context context) {
      o_2.f(context, "context");
      // No new-task flag is set, so context is expected to be an Activity.
      Intent intent = (new Intent()).setClass(context, SettingsActivity.class);
      o_2.e(intent, "setClass(...)");
      context.startActivity(intent);
   }

   public final void updateState(ConsentState state) {
      o_2.f(state, "state");
      this.setState(state);
   }
}
