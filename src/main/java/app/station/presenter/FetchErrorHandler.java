/*
 * Error callback for ShowViewModel.fetchShow. On failure it calls the caller's onError, posts
 * Error on the view model's action bus, then posts Published with the same show data, and logs the
 * throwable last.
 */
package app.station.presenter;

import app.content.ShowDataResponse;
import app.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FetchErrorHandler extends Lambda implements Function1 {
        final Function1 $onError;
        final ShowDataResponse $showDataResponse;
        final ShowViewModel this$0;

        FetchErrorHandler(Function1 onError, ShowViewModel showViewModel, ShowDataResponse showDataResponse) {
            super(1);
            this.$onError = onError;
            this.this$0 = showViewModel;
            this.$showDataResponse = showDataResponse;
        }

        // Reports the failure, then restores the show's previous state.
        public final void handleError(Throwable t) {
            Function1 errorCallback = FetchErrorHandler.this.$onError;
            // A null throwable throws here, before onError runs or any action is posted.
            Intrinsics.checkNotNull(t);
            errorCallback.invoke(t);
            // Error goes out before Published, so observers see the failure and then end on
            // Published, the action loadShowDetails posts on success.
            ShowViewModel.getActionBus(this.this$0).setValue(new ViewAction.Error(t));
            ShowViewModel.getActionBus(this.this$0).setValue(new ViewAction.Published(this.$showDataResponse));
            Logger.forest.logError(t);
        }

        @Override
        public Object invoke(Object obj) {
            handleError((Throwable) obj);
            return Unit.INSTANCE;
        }
    }
