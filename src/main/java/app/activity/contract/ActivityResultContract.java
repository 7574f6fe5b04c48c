/*
 * Defines a contract that turns an input into an Intent to launch and parses the returned result
 * code and Intent into an output. getSynchronousResult lets a subclass answer without launching;
 * it returns null here.
 */
package app.activity.contract;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract {

    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    public ContractResult getSynchronousResult(Context context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public static final class ContractResult {
        private final Object value;

        public ContractResult(Object value) {
            this.value = value;
        }

        public final Object getValue() {
            return this.value;
        }
    }
}
