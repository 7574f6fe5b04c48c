/*
 * Lets several observers share one LiveData registration. observe records each observer with its
 * owner and attaches one internal observer, and setValue raises a pending flag. The internal
 * observer clears that flag and passes the value to every recorded observer. removeObserver
 * detaches the internal observer, prunes destroyed owners and re-attaches to a remaining owner.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

// Registers a single internal observer and fans each newly set value out once to all added observers.
public final class MultiObserverLiveData<T> extends MutableLiveData {
   /**
    * Re-attaching the internal observer to a new owner lets LiveData redeliver the current value.
    * With this flag cleared, that value is not repeated to everyone; only a value set since the
    * last delivery passes.
    */
   private final AtomicBoolean hasPending = new AtomicBoolean(false);
   /**
    * Only the owner the internal observer is attached to governs delivery. The other owners'
    * lifecycles are used only to prune destroyed ones on removal.
    */
   private final ConcurrentHashMap<Observer, LifecycleOwner> observerOwners;
   private final Observer sourceObserver;

   public MultiObserverLiveData() {
      this.observerOwners = new ConcurrentHashMap();
      this.sourceObserver = value -> sourceObserver$lambda$0(this, value);
   }

   private static final void sourceObserver$lambda$0(MultiObserverLiveData liveData, Object value) {
      Intrinsics.checkNotNullParameter(liveData, "this$0");
      if (liveData.hasPending.compareAndSet(true, false)) {
         Set keys = liveData.observerOwners.keySet();
         Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
         Iterator iterator = keys.iterator();

         while(iterator.hasNext()) {
            ((Observer)iterator.next()).onChanged(value);
         }
      }

   }

   @Override
   public void observe(LifecycleOwner owner, Observer observer) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      Intrinsics.checkNotNullParameter(observer, "observer");
      // Adding the same observer again only replaces its owner.
      this.observerOwners.put(observer, owner);
      if (!this.hasObservers()) {
         super.observe(owner, this.sourceObserver);
      }

   }

   @Override
   public void removeObserver(Observer observer) {
      Intrinsics.checkNotNullParameter(observer, "observer");
      super.removeObserver(this.sourceObserver);
      if (this.observerOwners.size() == 1) {
         this.observerOwners.clear();
      } else if (!this.observerOwners.isEmpty()) {
         this.observerOwners.remove(observer);
         // The map's iterator is weakly consistent, so removing entries inside the loop does not
         // throw.
         Iterator iterator = this.observerOwners.entrySet().iterator();

         // Drop observers whose owners are already destroyed.
         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            Observer key = (Observer)entry.getKey();
            if (((LifecycleOwner)entry.getValue()).getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
               this.observerOwners.remove(key);
            }
         }

         // Re-attach the internal observer to one of the remaining owners.
         if (!this.observerOwners.isEmpty()) {
            Collection owners = this.observerOwners.values();
            Intrinsics.checkNotNullExpressionValue(owners, "<get-values>(...)");
            super.observe((LifecycleOwner)CollectionsKt.first(owners), this.sourceObserver);
         }
      }

   }

   @Override
   public void setValue(Object value) {
      // The flag must be set before super.setValue, which dispatches synchronously to an active
      // internal observer.
      this.hasPending.set(true);
      super.setValue(value);
   }
}
