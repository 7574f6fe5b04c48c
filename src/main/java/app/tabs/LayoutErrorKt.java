/*
 * Draws an error screen with Jetpack Compose inside a padded constraint layout. It shows either a
 * centred title above a message or, when messageOnly is set, the message alone with an optional
 * 90%-wide action button beneath it. showLayoutError fills omitted arguments from defaultMask and
 * records per-argument change state in dirty. It skips recomposition when every argument is
 * reported unchanged. The top element's vertical position follows the VerticalBias through
 * remembered constraint blocks, and a Restart callback re-enters the function with the resolved
 * values when its scope is invalidated.
 */
package app.tabs;

import androidx.compose.foundation.layout.PaddingKt;
import app.compose.ConstraintLayoutJava;
import androidx.compose.foundation.layout.SizeKt;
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
import androidx.compose.ui.text.TextStyle;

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

import ui.components.ButtonKt;

import ui.theme.AppTheme;
import ui.theme.TypeKt;
import androidx.compose.ui.text.style.TextAlign;
import app.compose.ComposeJava;

public abstract class LayoutErrorKt {
   /**
    * changed holds a three-bit state slot per argument starting at bit 1, so modifier uses 0xe,
    * title 0x70 and so on up to verticalBias at 0x380000. In defaultMask, 1, 2, 4, 8, 0x10, 0x20
    * and 0x40 each mark one omitted argument, in declaration order.
    */
   public static final void showLayoutError(Modifier modifier, String title, String message, Function0<Unit> onAction, boolean messageOnly, boolean shouldShowAction, VerticalBias verticalBias, Composer composer, int changed, int defaultMask) {
      int dirty = changed;
      Modifier currentModifier = modifier;
      // The null check runs only for a supplied modifier; an omitted one is replaced by
      // Modifier.Companion further down.
      if ((defaultMask & 1) == 0) {
         Intrinsics.checkNotNullParameter(modifier, "modifier");
      }
      Composer group = composer.startRestartGroup(1180138507);
      // Each slot in dirty becomes 4 when the composer sees a new value, 2 when it is equal, and 6
      // for an omitted argument. Slots the caller already filled in changed are kept as given.
      if ((defaultMask & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (group.changed(modifier) ? 4 : 2) | changed;
      }

      String currentTitle;
      // Title and message follow the same scheme, but an omitted string is only marked 16 or 128,
      // not static like the other defaults, since its value is read from a string resource below.
      if ((changed & 0x70) == 0) {
         int titleBits;
         if ((defaultMask & 2) == 0) {
            currentTitle = title;
            if (group.changed(title)) {
               titleBits = 32;
            } else {
               titleBits = 16;
            }
         } else {
            currentTitle = title;
            titleBits = 16;
         }
         dirty |= titleBits;
      } else {
         currentTitle = title;
      }

      String currentMessage;
      if ((changed & 0x380) == 0) {
         int messageBits;
         if ((defaultMask & 4) == 0) {
            currentMessage = message;
            if (group.changed(message)) {
               messageBits = 256;
            } else {
               messageBits = 128;
            }
         } else {
            currentMessage = message;
            messageBits = 128;
         }
         dirty |= messageBits;
      } else {
         currentMessage = message;
      }

      int onActionDefault = defaultMask & 8;
      Function0<Unit> currentOnAction;
      if (onActionDefault != 0) {
         dirty |= 0xc00;
         currentOnAction = onAction;
      } else if ((changed & 0x1c00) == 0) {
         currentOnAction = onAction;
         // changedInstance compares the lambda by identity, so a newly allocated but equivalent
         // onAction still counts as changed.
         dirty |= group.changedInstance(onAction) ? 2048 : 1024;
      } else {
         currentOnAction = onAction;
      }

      int messageOnlyDefault = defaultMask & 0x10;
      if (messageOnlyDefault != 0) {
         dirty |= 0x6000;
      } else if ((0xe000 & changed) == 0) {
         dirty |= group.changed(messageOnly) ? 16384 : 8192;
      }

      int showActionDefault = defaultMask & 0x20;
      if (showActionDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x70000 & changed) == 0) {
         dirty |= group.changed(shouldShowAction) ? 131072 : 65536;
      }

      int biasDefault = defaultMask & 0x40;
      VerticalBias currentBias;
      if (biasDefault != 0) {
         dirty |= 0x180000;
         currentBias = verticalBias;
      } else if ((0x380000 & changed) == 0) {
         currentBias = verticalBias;
         dirty |= group.changed(verticalBias) ? 1048576 : 524288;
      } else {
         currentBias = verticalBias;
      }

      // The mask keeps bit 0 plus the low and high bit of each slot and ignores the middle bit.
      // Seven unchanged arguments give 2+16+128+1024+8192+65536+524288 = 599186, so the body is
      // skipped. Static defaults such as 0x6000 also match. A title reported as changed (32
      // instead of 16) breaks the match and forces the body to run.
      if ((dirty & 0x2db6db) == 599186 && group.getSkipping()) {
         group.skipToGroupEnd();
      } else {
         group.startDefaults();
         // Restart sets bit 0 of changed. Unless the composer reports defaults as invalid, the
         // resource lookups are skipped and the passed values are used, which works because
         // Restart passes the already resolved title and message. Their slots are still reset to
         // uncertain.
         if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
            group.skipToGroupEnd();
            if ((defaultMask & 2) != 0) {
               dirty &= ~0x70;
            }

            if ((defaultMask & 4) != 0) {
               dirty &= ~0x380;
            }
         } else {
            // On first composition, or when defaults are invalid, each omitted argument is filled
            // in. Title and message come from string resources, so their dirty slots are cleared
            // to zero and the child Text calls compare them themselves.
            if ((defaultMask & 1) != 0) {
               currentModifier = Modifier.Companion;
            }

            if ((defaultMask & 2) != 0) {
               currentTitle = StringResources_androidKt.stringResource(AppResourceIds.errorTitle, group, 0);
               dirty &= ~0x70;
            }

            if ((defaultMask & 4) != 0) {
               currentMessage = StringResources_androidKt.stringResource(AppResourceIds.errorMessage, group, 0);
               dirty &= ~0x380;
            }

            if (onActionDefault != 0) {
               currentOnAction = EmptyAction.INSTANCE;
            }

            // With both flags omitted they are false, which selects the title-and-message layout,
            // where no button is drawn.
            if (messageOnlyDefault != 0) {
               messageOnly = false;
            }

            if (showActionDefault != 0) {
               shouldShowAction = false;
            }

            if (biasDefault != 0) {
               currentBias = VerticalBias.Center.INSTANCE;
            }
         }

         group.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1180138507, dirty, -1, "net.example.app.view.layouts.LayoutError (LayoutError.kt:28)");
         }

         Modifier paddedModifier = ComposeJava.padding(currentModifier, AppTheme.INSTANCE.getDimens(group, 6).getSpacingM());
         // Inlined ConstraintLayout: remembered measurer, scope and remeasure state
         group.startReplaceableGroup(-270267587);
         // Each rememberedValue call reads the next slot. The empty marker means nothing is stored
         // yet, so the Measurer, the ConstraintLayoutScope and the Boolean state are created on
         // first composition and reused afterwards.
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
         // The pair holds the measure policy and a callback that Content runs when the scope's
         // helpers differ from the previous composition.
         Pair measurePolicyPair = ConstraintLayoutJava.rememberConstraintLayoutMeasurePolicy(257, scope, (MutableState)stateValue, measurer, group, 4544);
         MeasurePolicy measurePolicy = (MeasurePolicy)measurePolicyPair.component1();
         Function0 onHelpersChanged = (Function0)measurePolicyPair.component2();
         // Local classes can capture only effectively final variables, and messageOnly, dirty and
         // the current values are reassigned above, so they are copied into fresh locals first.
         boolean compact = messageOnly;
         int flags = dirty;
         String shownMessage = currentMessage;
         boolean showAction = shouldShowAction;
         Function0 action = currentOnAction;
         String shownTitle = currentTitle;
         VerticalBias bias = currentBias;

         // Registers the shared measurer as the design-info provider in the layout's semantics,
         // through the constraint layout tooling utilities.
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

         // Body of the constraint layout: it resets the shared scope, creates three references in
         // a fixed order and constrains the children. It then compares the helpers hash to decide
         // whether to notify the measure policy.
         final class Content extends Lambda implements Function2 {
            public Content() {
               super(2);
            }

            public final void invoke(Composer content, int contentChanged) {
               // & binds tighter than ^, so this skips only when contentChanged & 0xb equals 2 and
               // the composer allows skipping.
               if ((contentChanged & 0xb ^ 2) == 0 && content.getSkipping()) {
                  content.skipToGroupEnd();
               } else {
                  // The hash is read before reset so that, once the children are constrained
                  // again, a change in helpers can be detected below.
                  int previousHash = scope.getHelpersHashCode();
                  scope.reset();
                  ConstraintLayoutScope layoutScope = scope;
                  content.startReplaceableGroup(-101440703);
                  // References come back in creation order. firstRef is the top element in both
                  // branches, secondRef the message in the full layout, and actionRef the button
                  // in the compact one.
                  ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                  ConstrainedLayoutReference firstRef = refs.component1();
                  ConstrainedLayoutReference secondRef = refs.component2();
                  ConstrainedLayoutReference actionRef = refs.component3();
                  // In message-only mode the message is drawn alone with the title text style, and
                  // showAction decides whether a button follows. The other branch never reads
                  // showAction.
                  if (compact) {
                     content.startReplaceableGroup(-101402450);
                     Modifier.Companion empty = Modifier.Companion;
                     content.startReplaceableGroup(-1250194890);
                     // A bias slot equal to 0x100000 means group.changed reported a new bias, so a
                     // fresh TitleConstraint is stored. An equal (0x80000) or default (0x180000)
                     // bias reuses the remembered one.
                     boolean biasChanged = (flags & 0x380000) == 1048576;
                     Object remembered = content.rememberedValue();
                     if (biasChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new TitleConstraint(bias);
                        content.updateRememberedValue(remembered);
                     }
                     Function1 constraint = (Function1)remembered;
                     content.endReplaceableGroup();
                     Modifier messageModifier = layoutScope.constrainAs(empty, firstRef, constraint);
                     int align = ComposeJava.textAlignCenter();
                     TextStyle style = TypeKt.getTitleStyle(content, 0);
                     // flags >> 6 & 0xe moves the message slot from bits 7-9 into bits 1-3, the
                     // first-argument slot of Text3, so Text3 knows whether the message changed.
                     ComposeJava.Text3(shownMessage, messageModifier, 0L, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(align), 0L, 0, false, 0, 0, null, style, content, flags >> 6 & 0xe, 0, 65020);
                     if (showAction) {
                        AppTheme theme = AppTheme.INSTANCE;
                        // The button fills 90% of the available width, has height spacingL and is
                        // padded by spacingS.
                        Modifier actionModifier = ComposeJava.height(SizeKt.fillMaxWidth(ComposeJava.padding(empty, 0.0f, theme.getDimens(content, 6).getSpacingS(), 0.0f, 0.0f), 0.9F), theme.getDimens(content, 6).getSpacingL());
                        content.startReplaceableGroup(-1250172605);
                        // Keyed on firstRef, so the button's constraint is rebuilt only if the
                        // message reference changes.
                        boolean refChanged = content.changed(firstRef);
                        Object rememberedAction = content.rememberedValue();
                        if (refChanged || rememberedAction == Composer.Companion.getEmpty()) {
                           rememberedAction = new IconConstraint(firstRef);
                           content.updateRememberedValue(rememberedAction);
                        }
                        Function1 actionConstraint = (Function1)rememberedAction;
                        content.endReplaceableGroup();
                        // flags >> 6 & 0x70 shifts the onAction slot from bits 10-12 into bits
                        // 4-6, which is the slot of the button's second argument, the action.
                        ButtonKt.button(layoutScope.constrainAs(actionModifier, actionRef, actionConstraint), action, false, AppResourceIds.actionLabel, content, flags >> 6 & 0x70, 4);
                     }
                     content.endReplaceableGroup();
                  } else {
                     content.startReplaceableGroup(-100281738);
                     Modifier.Companion empty = Modifier.Companion;
                     // The title gets spacingM padding and is placed vertically by the bias
                     // through MessageConstraint; the message is then anchored below it.
                     Modifier titleModifier = ComposeJava.padding(empty, 0.0f, 0.0f, 0.0f, AppTheme.INSTANCE.getDimens(content, 6).getSpacingM());
                     content.startReplaceableGroup(-1250156234);
                     // Same test as in the compact branch: only a bias reported as different, or
                     // an empty slot, creates a new constraint.
                     boolean biasChanged = (0x380000 & flags) == 1048576;
                     Object remembered = content.rememberedValue();
                     if (biasChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new MessageConstraint(bias);
                        content.updateRememberedValue(remembered);
                     }
                     Function1 constraint = (Function1)remembered;
                     content.endReplaceableGroup();
                     Modifier constrainedTitle = layoutScope.constrainAs(titleModifier, firstRef, constraint);
                     TextStyle titleStyle = TypeKt.getTitleStyle(content, 0);
                     TextAlign.Companion alignments = TextAlign.Companion;
                     int titleAlign = ComposeJava.textAlignCenter();
                     // flags >> 3 & 0xe moves the title slot from bits 4-6 into Text3's
                     // first-argument slot.
                     ComposeJava.Text3(shownTitle, constrainedTitle, 0L, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, content, flags >> 3 & 0xe, 0, 65020);
                     content.startReplaceableGroup(-1250142653);
                     // The message's constraint is keyed on firstRef, so it keeps pointing at the
                     // title's bottom edge and is rebuilt only when that reference changes.
                     boolean refChanged = content.changed(firstRef);
                     Object rememberedMessage = content.rememberedValue();
                     if (refChanged || rememberedMessage == Composer.Companion.getEmpty()) {
                        rememberedMessage = new ActionConstraint(firstRef);
                        content.updateRememberedValue(rememberedMessage);
                     }
                     Function1 messageConstraint = (Function1)rememberedMessage;
                     content.endReplaceableGroup();
                     Modifier constrainedMessage = layoutScope.constrainAs(empty, secondRef, messageConstraint);
                     int messageAlign = ComposeJava.textAlignCenter();
                     TextStyle messageStyle = TypeKt.getMessageStyle(content, 0);
                     ComposeJava.Text3(shownMessage, constrainedMessage, 0L, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(messageAlign), 0L, 0, false, 0, 0, null, messageStyle, content, flags >> 6 & 0xe, 0, 65020);
                     content.endReplaceableGroup();
                  }

                  content.endReplaceableGroup();
                  // The callback runs only when the helpers hash differs from the value read
                  // before reset; an equal hash leaves the measure policy alone.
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

         // MultiMeasureLayout allows its children to be measured more than once. The value 48
         // marks the content lambda, its second argument, as static.
         LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(paddedModifier, false, new DesignInfoBlock()), (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(group, -819894182, true, new Content()), measurePolicy, group, 48, 0);
         group.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // These copies are taken after default substitution, so a restart reuses the resolved title,
      // message, action and bias instead of computing them again.
      Modifier restartModifier = currentModifier;
      String restartMessage = currentMessage;
      Function0<Unit> restartAction = currentOnAction;
      boolean restartShowAction = shouldShowAction;
      VerticalBias restartBias = currentBias;
      ScopeUpdateScope updateScope = group.endRestartGroup();
      // A null scope means there is nothing to restart, so no callback is registered.
      if (updateScope != null) {
         String restartTitle = currentTitle;
         boolean restartMessageOnly = messageOnly;

         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            public final void invoke(Composer restartComposer, int restartChanged) {
               // changed | 1 sets bit 0 so the defaults block is skipped on restart. defaultMask
               // is passed unchanged, which is why the resolved values must be passed in.
               LayoutErrorKt.showLayoutError(restartModifier, restartTitle, restartMessage, restartAction, restartMessageOnly, restartShowAction, restartBias, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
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
