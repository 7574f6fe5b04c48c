/*
 * Shows a borderless dialog that can't be cancelled and has a single OK button. Pressing OK
 * dismisses the dialog and then passes TRUE to the optional callback, the only value this dialog
 * sends. The window wraps its content, has a transparent background and is centred.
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

public final class ConfirmDialog extends Dialog {
    /**
     * Nullable; when null, the OK button only dismisses the dialog.
     */
    private final Function1 onConfirm;

    public ConfirmDialog(Context context, Function1 onConfirm) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.onConfirm = onConfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        setContentView(LayoutIds.confirmDialog);
        // Back presses and outside touches are ignored, so the OK button is the only control that
        // reaches the callback.
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-2, -2);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(17);
        }
        Button okButton = (Button) findViewById(ViewIds.okButton);
        // If the layout has no such button, the dialog still shows, but nothing in it can reach
        // the callback.
        if (okButton != null) {
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ConfirmDialog.onCreate$lambda$0(ConfirmDialog.this, view);
                }
            });
        }
    }

    private static final void onCreate$lambda$0(ConfirmDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
        Function1 booleanCallback = this$0.onConfirm;
        if (booleanCallback != null) {
            booleanCallback.invoke(Boolean.TRUE);
        }
    }
}
