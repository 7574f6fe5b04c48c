/*
 * ViewModel holding an optional Koin Scope, set from outside, which it closes when cleared.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;

import org.koin.core.scope.Scope;

public final class ScopeViewModel extends ViewModel {
    private Scope scope;

    @Override
    protected void onCleared() {
        super.onCleared();
        // Closes the scope only if it is still open, logging first, then drops the reference so
        // that getScope returns null afterwards.
        Scope scope = this.scope;
        if (scope != null && scope.isNotClosed()) {
            scope.getLogger().debug("Closing scope " + this.scope);
            scope.close();
        }
        this.scope = null;
    }

    public final Scope getScope() {
        return this.scope;
    }

    public final void setScope(Scope scope) {
        this.scope = scope;
    }
}
