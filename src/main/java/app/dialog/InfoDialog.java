/*
 * Shows a borderless notice dialog that can't be cancelled, with one OK button that dismisses it
 * and then sends TRUE to the optional callback. Its content comes from the infoDialog layout id.
 * The window wraps its content over a transparent background and is centred.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.login.LayoutIds;
import app.login.ViewIds;

public final class InfoDialog extends Dialog {
    /**
     * Optional; when null, the OK button only dismisses the dialog.
     */
    private final Function1 onDismiss;

    public InfoDialog(Context context, Function1 onDismiss) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.onDismiss = onDismiss;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 (FEATURE_NO_TITLE) has to be requested before setContentView.
        requestWindowFeature(1);
        setContentView(LayoutIds.infoDialog);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-2, -2);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(17);
        }
        Button okButton = (Button) findViewById(ViewIds.okButton);
        if (okButton != null) {
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    InfoDialog.onCreate$lambda$0(InfoDialog.this, view);
                }
            });
        }
    }

    private static final void onCreate$lambda$0(InfoDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Dismissal comes before the callback, so the dialog is already closing when the callback
        // runs.
        this$0.dismiss();
        Function1 booleanCallback = this$0.onDismiss;
        if (booleanCallback != null) {
            booleanCallback.invoke(Boolean.TRUE);
        }
    }
}
