/*
 * Abstract base implementing c_2 with static helpers, each taking an owner, that return a
 * Function1 or an a_2 or accept a Koin Scope.
 */
package app.viewmodel2;

import app.di2.a_2;

import kotlin.jvm.functions.Function1;

import ll.c_2;

import org.koin.core.scope.Scope;

public abstract class ScopeOwner implements c_2 {
    public static final Function1 getPresenter(ScopeOwner owner) {
        throw null;
    }

    public static final a_2 getRouter(ScopeOwner owner) {
        throw null;
    }

    public static final void attachRouter(ScopeOwner owner, Scope router) {
        throw null;
    }
}
