/*
 * Requests a single runtime permission. createIntent wraps the one permission name in a
 * one-element array and builds the multiple-permission request Intent. getSynchronousResult
 * returns a true result at once when the permission is already held, and parseResult reads the
 * returned grant codes back into a Boolean. The Object overloads cast the input to String, so any
 * non-String input throws ClassCastException.
 */
package app.activity.contract;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class RequestPermissionContract extends ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        return createIntent(context, (String) input);
    }

    @Override
    public ContractResult getSynchronousResult(Context context, Object input) {
        return checkPermissionGranted(context, (String) input);
    }

    public Intent createIntent(Context context, String input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions.Companion.createIntent$activity_release(new String[]{input});
    }

    // Granted when any returned result equals 0 (PERMISSION_GRANTED).
    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        // anyGranted starts true and is cleared only when the loop runs past the end without
        // finding a 0.
        boolean anyGranted = true;
        boolean granted = false;

        // -1 is Activity.RESULT_OK, so a cancelled result or one with no Intent counts as not
        // granted.
        if (intent == null || resultCode != -1) {
            return false;
        }
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");

        // A missing extra leaves granted false.
        if (intArrayExtra != null) {
            int length = intArrayExtra.length;
            int index = 0;

            // For results {-1, 0}, index 0 is skipped and index 1 breaks the loop with anyGranted
            // still true, giving true. For {-1} or an empty array the loop runs off the end,
            // giving false.
            while (true) {
                if (index >= length) {
                    anyGranted = false;
                    break;
                }
                int result = intArrayExtra[index];
                boolean isGranted = false;

                if (result == 0) {
                    isGranted = true;
                }
                if (isGranted) {
                    break;
                }
                index++;
            }
            if (anyGranted) {
                granted = true;
            }
        }
        return Boolean.valueOf(granted);
    }

    public ContractResult checkPermissionGranted(Context context, String input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");

        if (ContextCompat.checkSelfPermission(context, input) == 0) {
            Boolean value = true;
            return new ContractResult(value);
        }
        // A denied permission yields null rather than a ContractResult holding false, so no
        // synchronous answer is given.
        return null;
    }
}
