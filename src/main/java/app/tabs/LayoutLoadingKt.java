/*
 * Draws a loading screen inside a padded constraint layout. A small circular progress indicator is
 * centred horizontally and placed vertically by a VerticalBias, and a loading message in the title
 * style sits directly below it. showLayoutLoading tracks two arguments in dirty, skips when both
 * are unchanged, and registers a Restart callback that re-enters with the resolved bias. The
 * layout's measurer, scope and state are remembered across recompositions and shared between the
 * content lambda and the measure policy.
 */
package app.tabs;

import androidx.compose.foundation.layout.PaddingKt;
import app.compose.ConstraintLayoutJava;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import app.podcast.util2.AppResourceIds;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.theme.AppTheme;
import ui.theme.TypeKt;
import app.compose.ComposeJava;

public abstract class LayoutLoadingKt {
   /**
    * In defaultMask, 1 marks an omitted modifier and 2 an omitted bias. In changed, modifier uses
    * slot 0xe and bias 0x70.
    */
   public static final void showLayoutLoading(Modifier modifier, VerticalBias verticalBias, Composer composer, int changed, int defaultMask) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Composer group = composer.startRestartGroup(1878167215);
      // An omitted modifier is marked 6 (static); a supplied one gets 4 if it changed and 2 if it
      // is the same.
      if ((defaultMask & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (group.changed(modifier) ? 4 : 2) | changed;
      }

      int biasDefault = defaultMask & 2;
      VerticalBias currentBias;
      // An omitted bias is marked 0x30 (static); a supplied one is compared, giving 32 when
      // changed or 16 when equal.
      if (biasDefault != 0) {
         dirty |= 0x30;
         currentBias = verticalBias;
      } else if ((changed & 0x70) == 0) {
         currentBias = verticalBias;
         dirty |= group.changed(verticalBias) ? 32 : 16;
      } else {
         currentBias = verticalBias;
      }

      int flags = dirty;
      // An unchanged modifier (2) and an unchanged bias (16) give 18, so the body is skipped, and
      // a default bias (2|48 = 50, masked to 18) skips too. A new bias gives 34, which masks to 2,
      // so the body runs.
      if ((flags & 0x5b) == 18 && group.getSkipping()) {
         group.skipToGroupEnd();
      } else {
         // There is no startDefaults block here, so an omitted bias is replaced with Center each
         // time the body runs.
         if (biasDefault != 0) {
            currentBias = VerticalBias.Center.INSTANCE;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1878167215, flags, -1, "net.example.app.view.layouts.LayoutLoading (LayoutLoading.kt:22)");
         }

         Modifier paddedModifier = ComposeJava.padding(modifier, AppTheme.INSTANCE.getDimens(group, 6).getSpacingM());
         // Inlined ConstraintLayout: remembered measurer, scope and remeasure state
         group.startReplaceableGroup(-270267587);
         // Each rememberedValue call reads the next slot. The empty marker means first
         // composition, so the Measurer, the ConstraintLayoutScope and the Boolean state are
         // created once and then reused.
         group.startReplaceableGroup(-3687241);
         Object measurerValue = group.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         if (measurerValue == companion.getEmpty()) {
            measurerValue = ConstraintLayoutJava.measurer(group);
            group.updateRememberedValue(measurerValue);
         }
         group.endReplaceableGroup();
         Measurer measurer = (Measurer)measurerValue;
         group.startReplaceableGroup(-3687241);
         Object scopeValue = group.rememberedValue();
         if (scopeValue == companion.getEmpty()) {
            scopeValue = new ConstraintLayoutScope();
            group.updateRememberedValue(scopeValue);
         }
         group.endReplaceableGroup();
         ConstraintLayoutScope scope = (ConstraintLayoutScope)scopeValue;
         group.startReplaceableGroup(-3687241);
         Object stateValue = group.rememberedValue();
         if (stateValue == companion.getEmpty()) {
            stateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            group.updateRememberedValue(stateValue);
         }
         group.endReplaceableGroup();
         // The pair gives the measure policy and a callback that Content invokes when the scope's
         // helpers change.
         Pair measurePolicyPair = ConstraintLayoutJava.rememberConstraintLayoutMeasurePolicy(257, scope, (MutableState)stateValue, measurer, group, 4544);
         MeasurePolicy measurePolicy = (MeasurePolicy)measurePolicyPair.component1();
         Function0 onHelpersChanged = (Function0)measurePolicyPair.component2();
         // currentBias is reassigned above and cannot be captured by the local classes, so it is
         // copied into a final local.
         VerticalBias bias = currentBias;

         // Registers the shared measurer as the design-info provider in the layout's semantics.
         final class DesignInfoBlock extends Lambda implements Function1 {
            public DesignInfoBlock() {
               super(1);
            }

            public final void invoke(SemanticsPropertyReceiver receiver) {
               Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
               ToolingUtilsKt.setDesignInfoProvider(receiver, measurer);
            }

            @Override
            public Object invoke(Object value) {
               this.invoke((SemanticsPropertyReceiver)value);
               return Unit.INSTANCE;
            }
         }

         final class Content extends Lambda implements Function2 {
            public Content() {
               super(2);
            }

            public final void invoke(Composer content, int contentChanged) {
               if ((contentChanged & 0xb ^ 2) == 0 && content.getSkipping()) {
                  content.skipToGroupEnd();
               } else {
                  // The hash is sampled before reset, so a change in constraint helpers made
                  // during this composition can be detected at the end.
                  int previousHash = scope.getHelpersHashCode();
                  scope.reset();
                  ConstraintLayoutScope layoutScope = scope;
                  content.startReplaceableGroup(-1515399114);
                  // Two references are created in order: the spinner first, then the text, which
                  // is anchored to the spinner's bottom edge.
                  ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                  ConstrainedLayoutReference spinnerRef = refs.component1();
                  ConstrainedLayoutReference textRef = refs.component2();
                  Modifier.Companion empty = Modifier.Companion;
                  AppTheme theme = AppTheme.INSTANCE;
                  // The indicator is sized to spacingXs and drawn in the theme's divider colour.
                  Modifier spinnerModifier = ComposeJava.size(empty, theme.getDimens(content, 6).getSpacingXs());
                  content.startReplaceableGroup(-603067590);
                  // Only a bias slot of 32, meaning reported as different, or an empty slot
                  // creates a new SpinnerConstraint. An unchanged (16) or default (48) bias keeps
                  // the remembered one.
                  boolean biasChanged = (flags & 0x70) == 32;
                  Object remembered = content.rememberedValue();
                  if (biasChanged || remembered == Composer.Companion.getEmpty()) {
                     remembered = new SpinnerConstraint(bias);
                     content.updateRememberedValue(remembered);
                  }
                  Function1 spinnerConstraint = (Function1)remembered;
                  content.endReplaceableGroup();
                  ComposeJava.CircularProgressIndicator3(layoutScope.constrainAs(spinnerModifier, spinnerRef, spinnerConstraint), theme.getColors(content, 6).getDivider(), 0.0F, 0L, 0, content, 0, 28);
                  // The Spacer has no constrainAs modifier and no reference of its own.
                  SpacerKt.Spacer(ComposeJava.height(empty, theme.getDimens(content, 6).getSpacingS()), content, 0);
                  Modifier textModifier = ComposeJava.padding(empty, 0.0f, theme.getDimens(content, 6).getSpacingS(), 0.0f, 0.0f);
                  content.startReplaceableGroup(-603052547);
                  // Keyed on spinnerRef, so the text's constraint is rebuilt only if that
                  // reference changes.
                  boolean refChanged = content.changed(spinnerRef);
                  Object rememberedText = content.rememberedValue();
                  if (refChanged || rememberedText == Composer.Companion.getEmpty()) {
                     rememberedText = new IndicatorConstraint(spinnerRef);
                     content.updateRememberedValue(rememberedText);
                  }
                  Function1 textConstraint = (Function1)rememberedText;
                  content.endReplaceableGroup();
                  Modifier constrainedText = layoutScope.constrainAs(textModifier, textRef, textConstraint);
                  // The text comes from a string resource, and a changed value of 0 leaves Text3
                  // to compare every argument itself.
                  ComposeJava.Text3(StringResources_androidKt.stringResource(AppResourceIds.loadingMessage, content, 0),
                          constrainedText,
                          0L, 0L, null, null, null,
                          0L, null, null, 0L, 0, false,
                          0, 0, null,
                          TypeKt.getTitleStyle(content, 0), content, 0, 0, 65532);
                  content.endReplaceableGroup();
                  // The measure policy is notified only when the helpers hash differs from the one
                  // sampled before reset.
                  if (scope.getHelpersHashCode() != previousHash) {
                     onHelpersChanged.invoke();
                  }
               }
            }

            @Override
            public Object invoke(Object value, Object changedValue) {
               this.invoke((Composer)value, ((Number)changedValue).intValue());
               return Unit.INSTANCE;
            }
         }

         // MultiMeasureLayout lets the policy measure children more than once; 48 marks the
         // content lambda as static.
         LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(paddedModifier, false, new DesignInfoBlock()), (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(group, -819894182, true, new Content()), measurePolicy, group, 48, 0);
         group.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope updateScope = group.endRestartGroup();
      if (updateScope != null) {
         VerticalBias restartBias = currentBias;

         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               // modifier is passed straight from the parameter, and the bias passed back is the
               // resolved one. changed | 1 sets the restart bit, and with defaultMask 2 the bias
               // is set to Center again.
               LayoutLoadingKt.showLayoutLoading(modifier, restartBias, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
            }

            @Override
            public Object invoke(Object value, Object changedValue) {
               this.invoke((Composer)value, ((Number)changedValue).intValue());
               return Unit.INSTANCE;
            }
         }

         updateScope.updateScope(new Restart());
      }
   }
}
