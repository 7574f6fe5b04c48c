/*
 * Draws the logged-out account screen with a Compose ConstraintLayout: a logo, a TextWithScratch
 * block, a title and a message text, a perks block, a primary button and a footer text. These are
 * stacked top to bottom by one chain of vertical links. AccountLoggedOutContent skips itself when
 * lifecycle is unchanged. Otherwise it keeps a Measurer, a ConstraintLayoutScope and a Boolean
 * state across recompositions and builds the measure policy from them. The LayoutContent lambda
 * rebuilds the references on each pass and gives each child a remembered constraint lambda.
 * OnBackAction and OnRetryAction share the lifecycle and call resume or pause on it.
 */
package app.ui.account;

import androidx.compose.foundation.layout.PaddingKt;
import app.compose.ConstraintLayoutJava;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;

import ui.lifecycle.ScreenLifecycle;
import ui.theme.AppTheme;
import ui.theme.TypeKt;

import app.ui.buttons.PrimaryButtonKt;
import app.podcast.util2.AppResourceIds;
import app.podcast.util2.DrawableIds;
import app.toolbar.LoginPerksUiKt;
import app.toolbar.TextWithScratchKt;
import app.toolbar.TextsKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import app.compose.ComposeJava;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AccountLoggedOutScreen {
    /**
     * Takes the screen lifecycle plus the composer and change bits that every composable call
     * carries. lifecycle is not used directly here. It only feeds the skip check and is captured
     * for the two callbacks, which both allow null.
     */
    public static final void AccountLoggedOutContent(final ScreenLifecycle lifecycle, Composer composer, final int changed) {
        int dirty;
        // This restart group must be closed by the endRestartGroup after the if/else, which runs
        // on both the skip path and the compose path.
        Composer Content = composer.startRestartGroup(-1089983630);
        // Bits 1 to 3 of changed describe lifecycle. When the caller left them zero, the composer
        // compares lifecycle with its last value and records 4 for different or 2 for same.
        if ((changed & 14) == 0) {
            dirty = changed | (Content.changed(lifecycle) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Mask 11 keeps bit 0 and bits 1 and 3, so the result equals 2 only when lifecycle is
        // known to be unchanged and bit 0 is clear. Example: changed 0 with the same lifecycle
        // gives dirty 2, and 2 & 11 = 2, so the body is skipped if the composer allows it. A new
        // lifecycle gives dirty 4, and 4 & 11 = 0, so the body runs.
        if ((dirty & 11) == 2 && Content.getSkipping()) {
            Content.skipToGroupEnd();
        } else {
            // traceEventStart runs only while a trace is in progress, and the matching
            // traceEventEnd below uses the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1089983630, dirty, -1, "net.selsadex.fm92.view.fragments.accounts.loggedOut.AccountLoggedOutScreen (AccountLoggedOutScreen.kt:27)");
            }
            // The full-screen modifier is inset by the theme's two screen paddings. The result
            // carries both the semantics block and the layout.
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            AppTheme appTheme = AppTheme.INSTANCE;
            Modifier modifier2 = ComposeJava.padding(modifier, appTheme.getDimens(Content, 6).getScreenPadding(), appTheme.getDimens(Content, 6).getScreenVerticalPadding());
            // This replaceable group encloses the three remembered values and the layout call, and
            // endReplaceableGroup closes it after MultiMeasureLayout.
            Content.startReplaceableGroup(-270267587);
            Content.startReplaceableGroup(-3687241);
            // On the first composition rememberedValue returns the Empty sentinel, so the measurer
            // is created once and stored, and later passes get the same object back. The three
            // remembers must keep this order because the composer matches stored values by
            // position.
            Object rememberedMeasurer = Content.rememberedValue();
            Composer.Companion Companion = Composer.Companion;
            if (rememberedMeasurer == Companion.getEmpty()) {
                rememberedMeasurer = ConstraintLayoutJava.measurer(Content);
                Content.updateRememberedValue(rememberedMeasurer);
            }
            Content.endReplaceableGroup();
            final Measurer measurer = (Measurer) rememberedMeasurer;
            Content.startReplaceableGroup(-3687241);
            Object rememberedScope = Content.rememberedValue();
            if (rememberedScope == Companion.getEmpty()) {
                // LayoutContent resets and refills this scope on each pass, so it must be the same
                // instance that the measure policy was built with.
                rememberedScope = new ConstraintLayoutScope();
                Content.updateRememberedValue(rememberedScope);
            }
            Content.endReplaceableGroup();
            final ConstraintLayoutScope scope = (ConstraintLayoutScope) rememberedScope;
            Content.startReplaceableGroup(-3687241);
            Object rememberedState = Content.rememberedValue();
            if (rememberedState == Companion.getEmpty()) {
                // This Boolean snapshot state starts false and is handed only to
                // rememberConstraintLayoutMeasurePolicy. Nothing else in this file reads or writes
                // it.
                rememberedState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
                Content.updateRememberedValue(rememberedState);
            }
            Content.endReplaceableGroup();
            // The returned pair holds the MeasurePolicy used by MultiMeasureLayout and a callback
            // that LayoutContent invokes when the scope's helpers hash changes.
            Pair MeasurePolicy = ConstraintLayoutJava.rememberConstraintLayoutMeasurePolicy(257, scope, (MutableState) rememberedState, measurer, Content, 4544);
            MeasurePolicy policy = (MeasurePolicy) MeasurePolicy.getFirst();
            final Function0 onHelpersChanged = (Function0) MeasurePolicy.getSecond();
            final class SemanticsBlock extends Lambda implements Function1 {
                public SemanticsBlock() {
                    super(1);
                }

                /**
                 * Registers the remembered measurer on the layout's semantics through
                 * setDesignInfoProvider. The null check fails fast if the receiver is missing.
                 */
                public final void applySemantics(SemanticsPropertyReceiver $this$semantics) {
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
                }

                @Override
                public Object invoke(Object o) {
                    applySemantics((SemanticsPropertyReceiver) o);
                    return Unit.INSTANCE;
                }
            }
            // Runs as the layout's content on each composition of the layout and places all seven
            // children.
            final class LayoutContent extends Lambda implements Function2 {
                public LayoutContent() {
                    super(2);
                }

                public final void content(Composer composer2, int changedFlags) {
                    // Applies the same skip rule as the outer function, here to the flags the
                    // lambda receives.
                    if ((changedFlags & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    // The hash is read before reset so the check at the end can tell whether this
                    // pass changed the helpers.
                    int previousHash = scope.getHelpersHashCode();
                    scope.reset();
                    ConstraintLayoutScope layoutScope = scope;
                    composer2.startReplaceableGroup(706981608);
                    // createRefs gives seven references, which are used in chain order: logo,
                    // scratch text, title, message, perks, button, footer.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                    ConstrainedLayoutReference logoRef = refs.component1();
                    ConstrainedLayoutReference scratchRef = refs.component2();
                    ConstrainedLayoutReference titleRef = refs.component3();
                    ConstrainedLayoutReference messageRef = refs.component4();
                    ConstrainedLayoutReference perksRef = refs.component5();
                    ConstrainedLayoutReference buttonRef = refs.component6();
                    ConstrainedLayoutReference footerRef = refs.component7();
                    Painter logoPainter = PainterResources_androidKt.painterResource(DrawableIds.company_logo, composer2, 0);
                    Modifier modifier3 = ComposeJava.height(Modifier.Companion, AppTheme.INSTANCE.getDimens(composer2, 6).getLogoHeight());
                    composer2.startReplaceableGroup(854098917);
                    // Each constraint lambda is remembered and rebuilt only when changed() reports
                    // a change in one of the references it captures. If a captured reference is
                    // added without adding it to this check, the old lambda with stale anchors
                    // stays in use.
                    boolean logoChanged = composer2.changed(scratchRef);
                    Object logoBlock = composer2.rememberedValue();
                    if (logoChanged || logoBlock == Composer.Companion.getEmpty()) {
                        logoBlock = new LogoConstraints(scratchRef);
                        composer2.updateRememberedValue(logoBlock);
                    }
                    Function1 logoConstraints = (Function1) logoBlock;
                    composer2.endReplaceableGroup();
                    // The logo is linked to the parent's top, start and end, and its bottom meets
                    // the scratch text's top, which makes it the head of the vertical chain.
                    ImageKt.Image(logoPainter, "Company Logo", layoutScope.constrainAs(modifier3, logoRef, logoConstraints), null, ContentScale.Companion.getFillHeight(), 0.0f, null, composer2, 24632, 104);
                    Modifier modifier4 = ComposeJava.padding(Modifier.Companion, 0.0f, AppTheme.INSTANCE.getDimens(composer2, 6).getScreenPadding(), 0.0f, 0.0f);
                    composer2.startReplaceableGroup(854112457);
                    // Using | rather than || makes both changed() calls run every time, so the
                    // composer's stored values are read in the same order whichever reference
                    // changed.
                    boolean scratchChanged = composer2.changed(logoRef) | composer2.changed(titleRef);
                    Object scratchBlock = composer2.rememberedValue();
                    if (scratchChanged || scratchBlock == Composer.Companion.getEmpty()) {
                        // Places the scratch text between logo and title and links it horizontally
                        // to the parent.
                        scratchBlock = new HeaderConstraints(logoRef, titleRef);
                        composer2.updateRememberedValue(scratchBlock);
                    }
                    Function1 scratchConstraints = (Function1) scratchBlock;
                    composer2.endReplaceableGroup();
                    TextWithScratchKt.TextWithScratch(layoutScope.constrainAs(modifier4, scratchRef, scratchConstraints), composer2, 0);
                    Modifier modifier5 = SizeKt.fillMaxWidth(ComposeJava.padding(Modifier.Companion, 0.0f, AppTheme.INSTANCE.getDimens(composer2, 6).getTitleTopPadding(), 0.0f, 0.0f), 1.0f);
                    composer2.startReplaceableGroup(854125267);
                    boolean titleChanged = composer2.changed(scratchRef) | composer2.changed(messageRef);
                    Object titleBlock = composer2.rememberedValue();
                    if (titleChanged || titleBlock == Composer.Companion.getEmpty()) {
                        // Places the title between the scratch text and the message. Its width
                        // comes from fillMaxWidth in modifier5.
                        titleBlock = new BodyConstraints(scratchRef, messageRef);
                        composer2.updateRememberedValue(titleBlock);
                    }
                    Function1 titleConstraints = (Function1) titleBlock;
                    composer2.endReplaceableGroup();
                    Modifier titleModifier = layoutScope.constrainAs(modifier5, titleRef, titleConstraints);
                    String title = StringResources_androidKt.stringResource(AppResourceIds.logged_out_title, composer2, 0);
                    TextStyle titleStyle = TypeKt.getTitleStyle(composer2, 0);
                    TextAlign.Companion textAlign = TextAlign.Companion;
                    // Title and message share one alignment value from TextAlign.Companion.
                    int alignment = ComposeJava.textAlignCenter();
                    // Only the title is given the theme's text colour; the message Text below
                    // passes 0L in that position.
                    ComposeJava.Text(title, titleModifier, AppTheme.INSTANCE.getColors(composer2, 6).getTextColor(), 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(alignment), 0L, 0, false, 0,
                            0, null, titleStyle, composer2, 0, 0, 65016);
                    Modifier modifier6 = SizeKt.fillMaxWidth(ComposeJava.padding(Modifier.Companion, 0.0f, AppTheme.INSTANCE.getDimens(composer2, 6).getTextTopPadding(), 0.0f, 0.0f), 1.0f);
                    composer2.startReplaceableGroup(854142296);
                    boolean messageChanged = composer2.changed(titleRef) | composer2.changed(perksRef);
                    Object messageBlock = composer2.rememberedValue();
                    if (messageChanged || messageBlock == Composer.Companion.getEmpty()) {
                        // Places the message between the title and the perks block.
                        messageBlock = new FooterConstraints(titleRef, perksRef);
                        composer2.updateRememberedValue(messageBlock);
                    }
                    Function1 messageConstraints = (Function1) messageBlock;
                    composer2.endReplaceableGroup();
                    Modifier modifier7 = layoutScope.constrainAs(modifier6, messageRef, messageConstraints);
                    String message = StringResources_androidKt.stringResource(AppResourceIds.logged_out_message, composer2, 0);
                    TextStyle messageStyle = TypeKt.getBodyStyle(composer2, 0);
                    ComposeJava.Text(message, modifier7, 0L, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0, false, 0, 0, null,
                            messageStyle, composer2, 0, 0, 65020);
                    Modifier modifier8 = SizeKt.fillMaxWidth(ComposeJava.padding(Modifier.Companion, 0.0f, AppTheme.INSTANCE.getDimens(composer2, 6).getScreenPadding()), 1.0f);
                    composer2.startReplaceableGroup(854158003);
                    boolean perksChanged = composer2.changed(messageRef) | composer2.changed(buttonRef);
                    Object perksBlock = composer2.rememberedValue();
                    if (perksChanged || perksBlock == Composer.Companion.getEmpty()) {
                        // Places the perks block between the message and the button, full width
                        // and inset by the screen padding.
                        perksBlock = new ButtonConstraints(messageRef, buttonRef);
                        composer2.updateRememberedValue(perksBlock);
                    }
                    Function1 perksConstraints = (Function1) perksBlock;
                    composer2.endReplaceableGroup();
                    LoginPerksUiKt.LoginPerksUi(layoutScope.constrainAs(modifier8, perksRef, perksConstraints), 0.0f, composer2, 0, 2);
                    // The button is 0.9 of the width and the theme's button height, and
                    // ButtonRowConstraints centres it between the parent edges.
                    Modifier modifier9 = ComposeJava.height(SizeKt.fillMaxWidth(Modifier.Companion, 0.9f), AppTheme.INSTANCE.getDimens(composer2, 6).getButtonHeight());
                    composer2.startReplaceableGroup(854168842);
                    boolean buttonChanged = composer2.changed(perksRef) | composer2.changed(footerRef);
                    Object buttonBlock = composer2.rememberedValue();
                    if (buttonChanged || buttonBlock == Composer.Companion.getEmpty()) {
                        buttonBlock = new ButtonRowConstraints(perksRef, footerRef);
                        composer2.updateRememberedValue(buttonBlock);
                    }
                    Function1 buttonConstraints = (Function1) buttonBlock;
                    composer2.endReplaceableGroup();
                    // OnBackAction, the second argument, calls resume() on lifecycle when invoked.
                    // AppResourceIds.login is passed as the fourth argument.
                    PrimaryButtonKt.PrimaryButton(layoutScope.constrainAs(modifier9, buttonRef, buttonConstraints), new OnBackAction(lifecycle), false, AppResourceIds.login, composer2, 0, 4);
                    Modifier modifier10 = SizeKt.fillMaxWidth(ComposeJava.padding(Modifier.Companion, 0.0f, AppTheme.INSTANCE.getDimens(composer2, 6).getTextTopPadding(), 0.0f, 0.0f), 1.0f);
                    composer2.startReplaceableGroup(854186609);
                    boolean footerChanged = composer2.changed(buttonRef);
                    Object footerBlock = composer2.rememberedValue();
                    if (footerChanged || footerBlock == Composer.Companion.getEmpty()) {
                        // The footer's top follows the button and its bottom is linked to the
                        // parent's bottom, which closes the vertical chain.
                        footerBlock = new ActionConstraints(buttonRef);
                        composer2.updateRememberedValue(footerBlock);
                    }
                    Function1 footerConstraints = (Function1) footerBlock;
                    composer2.endReplaceableGroup();
                    // OnRetryAction calls pause() on the same lifecycle when invoked.
                    TextsKt.loginFooterClickableText(layoutScope.constrainAs(modifier10, footerRef, footerConstraints), new OnRetryAction(lifecycle), composer2, 0, 0);
                    // Closes the replaceable group opened before createRefs.
                    composer2.endReplaceableGroup();
                    // If the helpers hash after this pass differs from the one read at the start,
                    // onHelpersChanged is invoked; equal hashes skip the call.
                    if (scope.getHelpersHashCode() != previousHash) {
                        onHelpersChanged.invoke();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            // SemanticsBlock hands measurer to z_2.a, LayoutContent places the children, and
            // policy comes from ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy above.
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(modifier2, false, new SemanticsBlock()), (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(Content, -819894182, true, new LayoutContent()), policy, Content, 48,
                    0);
            Content.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null result leaves no way to rerun this function, so no RetryBlock is registered.
        ScopeUpdateScope scopeUpdate = Content.endRestartGroup();
        if (scopeUpdate != null) {
            // Runs this screen again with the same arguments when its scope is recomposed.
            final class RetryBlock extends Lambda implements Function2 {
                RetryBlock() {
                    super(2);
                }

                public final void applyRetry(Composer retryComposer, int retryFlags) {
                    // Passes the captured original lifecycle and sets bit 0 on changed before it
                    // goes through updateChangedFlags. retryFlags is not used.
                    AccountLoggedOutScreen.AccountLoggedOutContent(lifecycle, retryComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    applyRetry((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new RetryBlock());
        }
    }
}
