/*
 * Shows a borderless dialog that can't be cancelled and reports the user's choice through a
 * Boolean callback. The positive button sends TRUE and the negative one FALSE, each after
 * dismissing the dialog. The window is sized to its content, given a transparent background and
 * centred.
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

public final class ChoiceDialog extends Dialog {
    /**
     * May be null, and then either button only dismisses the dialog.
     */
    private final Function1 callback;

    public ChoiceDialog(Context context, Function1 callback) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or the
        // framework throws.
        requestWindowFeature(1);
        setContentView(LayoutIds.choiceDialog);
        // With cancelling off, back presses and outside touches can't close the dialog, so the
        // callback fires only from a button press.
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            // -2 is WRAP_CONTENT for both width and height, and gravity 17 is Gravity.CENTER.
            window.setLayout(-2, -2);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(17);
        }
        Button negativeButton = (Button) findViewById(ViewIds.negativeButton);
        if (negativeButton != null) {
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ChoiceDialog.onCreate$lambda$0(ChoiceDialog.this, view);
                }
            });
        }
        Button positiveButton = (Button) findViewById(ViewIds.positiveButton);
        if (positiveButton != null) {
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ChoiceDialog.onCreate$lambda$1(ChoiceDialog.this, view);
                }
            });
        }
    }

    private static final void onCreate$lambda$0(ChoiceDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
        Function1 booleanCallback = this$0.callback;
        if (booleanCallback != null) {
            booleanCallback.invoke(Boolean.FALSE);
        }
    }

    private static final void onCreate$lambda$1(ChoiceDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
        Function1 booleanCallback = this$0.callback;
        if (booleanCallback != null) {
            booleanCallback.invoke(Boolean.TRUE);
        }
    }
}
