package app.viewmodel2;

import app.di2.a_2;

import hl.l_2;

import ll.c_2;

import mw.Scope;

/**
 * These static accessors take the owner as an explicit argument instead of acting on this.
 */
public abstract class ScopeOwner implements c_2 {
    public static final l_2 getPresenter(ScopeOwner owner) {
        throw null;
    }

    public static final a_2 getRouter(ScopeOwner owner) {
        throw null;
    }

    public static final void attachRouter(ScopeOwner owner, Scope router) {
        throw null;
    }
}
