package app.util.context;

import android.content.Context;

import il.o_2;

public final class ContextHolder {

    public ContextHolder(Context appContext) {
        o_2.f(appContext, "context");
    }

}
