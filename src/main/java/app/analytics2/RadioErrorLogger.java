/*
 * Error handler for the station list request started by DeepLinkRouter.openRadioStation. One
 * shared, stateless instance is invoked as a one-argument function, logs the failure's message
 * through the app logger and returns Unit.
 */
package app.analytics2;

import app.logging.Logger;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

        final class RadioErrorLogger extends Lambda implements Function1 {
                public static final RadioErrorLogger INSTANCE = new RadioErrorLogger();

                RadioErrorLogger() {
                        super(1);
                }

                public final void logError(Throwable it) {
                        Logger.forest.e("Failed: " + it.getMessage());

                }

        @Override
        public Object invoke(Object value) {
            // A non-Throwable argument fails this cast with a ClassCastException.
            logError((Throwable) value);
            return Unit.INSTANCE;
        }
        }
