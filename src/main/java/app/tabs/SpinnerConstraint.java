/*
 * Constraint block that centres the loading layout's progress indicator horizontally and places it
 * between the parent's top and bottom edges, at the position set by the stored VerticalBias.
 * LayoutLoadingKt stores a new instance only when the bias is reported as different.
 */
package app.tabs;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.ComposeJava;

final class SpinnerConstraint extends Lambda implements Function1 {
   final VerticalBias verticalBias;

   SpinnerConstraint(VerticalBias verticalBias) {
      super(1);
      this.verticalBias = verticalBias;
   }

   public final void invoke(ConstrainScope scope) {
      Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
      ComposeJava.linkTo(scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F);
      ComposeJava.linkTo(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F);
      // Because top and bottom are linked together, the bias value alone decides how the remaining
      // height is divided above and below.
      ComposeJava.linkTo(scope, scope.getParent().getTop(), scope.getParent().getBottom(), 0.0F, 0.0F, 0.0F, 0.0F, this.verticalBias.getBias());
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((ConstrainScope)value);
      return Unit.INSTANCE;
   }
}
