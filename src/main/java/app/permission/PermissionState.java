/*
 * Hot event stream for permission outcomes: emit pushes a PermissionStatus to the current
 * collectors of state, which is a read-only view of the same flow.
 */
package app.permission;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

public final class PermissionState {
   /**
    * With no replay and no buffer, emit suspends until every collector takes the value, and a
    * value emitted while there are no collectors is lost.
    */
   private final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
   private final SharedFlow state;

   public PermissionState() {
      this.state = FlowKt.asSharedFlow(this.events);
   }

   public final SharedFlow getState() {
      return this.state;
   }

   public final Object emit(PermissionStatus status, Continuation continuation) {
      Object result = this.events.emit(status, continuation);
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED()?result:Unit.INSTANCE;
   }
}
