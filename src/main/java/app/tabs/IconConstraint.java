/*
 * Constraint block for constrainAs that anchors an element's top to the bottom of its stored
 * reference and centres it horizontally in the parent. In the message-only error layout it puts
 * the action button under the message, and a new instance is made only when that reference
 * changes.
 */
package app.tabs;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.ComposeJava;

final class IconConstraint extends Lambda implements Function1 {
   final ConstrainedLayoutReference reference;

   IconConstraint(ConstrainedLayoutReference reference) {
      super(1);
      this.reference = reference;
   }

   public final void invoke(ConstrainScope scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
      ComposeJava.linkTo(scope.getTop(), this.reference.getBottom(), 0.0F, 0.0F);
      ComposeJava.linkTo(scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F);
      ComposeJava.linkTo(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F);
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((ConstrainScope)value);
      return Unit.INSTANCE;
   }
}
