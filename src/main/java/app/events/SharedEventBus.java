/*
 * Broadcasts ScheduleState values through one MutableSharedFlow: collectors see it only as a
 * read-only SharedFlow, and emitters call the suspending emitEvent.
 */
package app.events;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.Unit;

import app.radio.listing2.ScheduleState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SharedEventBus {
    // No replay, no extra buffer, default overflow policy.
    private final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    private final SharedFlow eventFlow = FlowKt.asSharedFlow(events);

    public final SharedFlow getEventFlow() {
        return eventFlow;
    }

    public final Object emitEvent(ScheduleState scheduleState, Continuation continuation) {
        Object result = events.emit(scheduleState, continuation);
        // Pass the suspension marker through when the emit suspends.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        // Reached when emit finished without suspending, for example with no subscribers.
        return Unit.INSTANCE;
    }
}
