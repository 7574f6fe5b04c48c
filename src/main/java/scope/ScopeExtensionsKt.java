/*
 * Returns an mw.a_2 for a ComponentCallbacks receiver through one of two call chains, picked by
 * whether the receiver is a dw.a_2 instance.
 */
package scope;

import android.content.ComponentCallbacks;

import il.Intrinsics;

public abstract class ScopeExtensionsKt {
    public static final mw.a_2 resolveScope(ComponentCallbacks $this$resolveScope) {
        Intrinsics.f($this$resolveScope, "<this>");
        return $this$resolveScope instanceof dw.a_2 ? ((dw.a_2) $this$resolveScope).e().e().e() :
                ew.b_2.a.get().e().e();
    }
}
