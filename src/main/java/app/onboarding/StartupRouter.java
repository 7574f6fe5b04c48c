/*
 * Routes app start to one of two screens from a stored subscription flag. Subscribed users go to
 * the main screen in a new task with older activities cleared, and everyone else goes to
 * onboarding.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import net.selsadex.fm92.view.main.MainActivity;
import net.selsadex.fm92.view.onboarding.OnBoardingActivity;

import app.store2.UserPrefs;
import app.settings.BaseViewModel;

public final class StartupRouter extends BaseViewModel {

    private final UserPrefs onBoardingRepo;

    public StartupRouter(UserPrefs onBoardingRepo) {
        Intrinsics.checkNotNullParameter(onBoardingRepo, "onBoardingRepo");
        this.onBoardingRepo = onBoardingRepo;
    }

    public final void navigateToStart(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (onBoardingRepo.isSubscribed()) {
            Intent intent = new Intent(context, MainActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(335544320);
            context.startActivity(intent);
        } else {
            // This intent sets no flags, so the caller's existing activities are kept beneath
            // onboarding.
            context.startActivity(new Intent(context, OnBoardingActivity.class));
        }
    }
}
