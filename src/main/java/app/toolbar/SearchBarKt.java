/*
 * Renders a full-width search row: a leading icon button, then a text field that shows the
 * caller's query and reports edits, the IME search action and focus changes to a
 * SearchBarListener. The field's focus is mirrored into a remembered boolean state. That flag,
 * together with the page's Mode, decides whether the leading button is a search button or a back
 * button. No text is stored here: the field shows only the query argument, so typed text appears
 * only when the caller recomposes with the new value. The static helpers at the end read and write
 * the focus flag for the callbacks.
 */
package app.toolbar;

import androidx.compose.foundation.layout.RowKt;
import app.compose.ComposeCopies;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.focus.FocusState;

import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardActionScope;

import androidx.compose.ui.text.input.ImeAction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import listeners.SearchBarListener;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.podcast.list2.Mode;

import app.podcast.util2.AppResourceIds;
import app.podcast.util2.DrawableIds;

import androidx.compose.ui.layout.MeasurePolicy;

import ui.theme.AppTheme;
import ui.theme.TypeKt;

import kotlin.Unit;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.input.ImeAction;
import app.compose.ComposeJava;
import app.compose.ComposeJavaUi;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public abstract class SearchBarKt {
    /**
     * Three parameters are tracked in dirty at masks 0xe, 0x70 and 0x380. Each gets 4 when changed
     * or 2 when unchanged, shifted into its own slot. None has a default, and a null for any of
     * them fails the parameter checks below with an exception.
     */
    public static final void SearchBar(String query, Mode pageState, SearchBarListener listener, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Composer restartComposer = composer.startRestartGroup(616097836);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(query) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(pageState) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(listener) ? 256 : 128;
        }
        // Skips only if no parameter changed and the force bit is clear. With all three unchanged,
        // dirty is 2 | 16 | 128 = 146, which survives the 0x2db mask. A changed query gives 4 | 16
        // | 128 = 148, which masks to 144, so the body runs.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(616097836, dirty, -1, "net.selsadex.fm92.view.layouts.custom.SearchBar (SearchBar.kt:41)");
            }
            // The focus flag is created as false in the first composition, when the slot holds the
            // Empty marker, and read back afterwards, so it survives recomposition. Its structural
            // equality policy means writing an equal value does not invalidate readers.
            restartComposer.startReplaceableGroup(-1747418588);
            Object activeSlot = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (activeSlot == composerCompanion.getEmpty()) {
                activeSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(activeSlot);
            }
            MutableState activeState = (MutableState) activeSlot;
            restartComposer.endReplaceableGroup();
            // The FocusRequester is remembered the same way, so the field keeps one instance
            // across recompositions.
            restartComposer.startReplaceableGroup(-1747416673);
            Object requesterSlot = restartComposer.rememberedValue();
            if (requesterSlot == composerCompanion.getEmpty()) {
                requesterSlot = new FocusRequester();
                restartComposer.updateRememberedValue(requesterSlot);
            }
            FocusRequester focusRequester = (FocusRequester) requesterSlot;
            restartComposer.endReplaceableGroup();
            // The focus manager is used to clear focus on back. The keyboard controller may be
            // null, and the IME action checks for that before hiding the keyboard.
            FocusManager focusManager = (FocusManager) restartComposer.consume(CompositionLocalsKt.getLocalFocusManager());
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) restartComposer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            CornerBasedShape shape = MaterialTheme.INSTANCE.getShapes(restartComposer, MaterialTheme.$stable).getSmall();
            Modifier.Companion companion = Modifier.Companion;
            AppTheme theme = AppTheme.INSTANCE;
            // Padding comes before the clip and background, so the outer margin stays uncoloured.
            // Only the inner full-width area is rounded with the theme's small shape and filled.
            Modifier clippedModifier = ClipKt.clip(SizeKt.fillMaxWidth(ComposeJava.padding(companion, theme.getDimens(restartComposer, 6).getSearchBarHorizontalPadding(),
                    theme.getDimens(restartComposer, 6).getSearchBarVerticalPadding()), 1.0f), shape);
            Modifier barModifier = ComposeJava.background(clippedModifier, theme.getColors(restartComposer, 6).getSearchBarBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            // The row centres its children both horizontally and vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(barModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // The row node is created on first insertion and reused on later compositions, so its
            // policy and locals are set again below.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = ComposeJava.updater(restartComposer);
            ComposeJava.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeJava.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The button shown in either branch uses this modifier: a fixed icon size with the
            // theme's icon padding applied inside it.
            Modifier iconModifier = ComposeJava.padding(ComposeJava.size(companion, theme.getDimens(restartComposer, 6).getSearchIconSize()), theme.getDimens(restartComposer, 6).getSearchIconPadding());
            long contentColor = theme.getColors(restartComposer, 6).getSearchBarContent();
            // The field and its hint share this style: the theme font-family style with its colour
            // set to the search content colour.
            TextStyle textStyle = ComposeCopies.copy(TypeKt.getFontFamily(restartComposer, 0), contentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            // The search button appears only when the page is not in Mode.On and the field is not
            // focused; otherwise the back button appears. For example, Mode.On with no focus still
            // shows back. Reading the flag here makes focus changes recompose the button. The two
            // branches use different group keys, so switching between them replaces the button
            // instead of updating it.
            if (!(pageState instanceof Mode.On) && !readActive(activeState)) {
                restartComposer.startReplaceableGroup(299362494);
                final class SearchClick extends Lambda implements Function0 {
                    SearchClick() {
                        super(0);
                    }

                    /**
                     * Only notifies the listener; focus is not moved to the field here.
                     */
                    public final void onClick() {
                        listener.onSearch();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                ButtonsKt.CustomIconButton(iconModifier, DrawableIds.searchIcon, contentColor, "Search Icon", new SearchClick(), restartComposer, 3072, 0);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(298989998);
                final class BackClick extends Lambda implements Function0 {
                    BackClick() {
                        super(0);
                    }

                    /**
                     * Focus is cleared before onBack is called, which lets the focus callback
                     * write false into the active flag.
                     */
                    public final void onClick() {
                        focusManager.clearFocus(false);
                        listener.onBack();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                ButtonsKt.CustomIconButton(iconModifier, DrawableIds.backIcon, contentColor, "Back Icon", new BackClick(), restartComposer, 3072, 0);
                restartComposer.endReplaceableGroup();
            }
            final class FocusChange extends Lambda implements Function1 {
                FocusChange() {
                    super(1);
                }

                /**
                 * Mirrors focus into the flag and calls onSearch on every change that leaves the
                 * field focused. Focusing the field therefore sends the same event as the search
                 * button.
                 */
                public final void onFocusChanged(FocusState it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    SearchBarKt.setActive(activeState, it.isFocused());
                    if (SearchBarKt.isActive(activeState)) {
                        listener.onSearch();
                    }
                }

                @Override
                public Object invoke(Object focusArg) {
                    onFocusChanged((FocusState) focusArg);
                    return Unit.INSTANCE;
                }
            }
            // A weight of 1 with fill true gives the field all the width left after the button.
            // The requester and the focus callback are attached to the same modifier.
            Modifier fieldModifier = FocusChangedModifierKt.onFocusChanged(FocusRequesterModifierKt.focusRequester(rowScope.weight(companion, 1.0F, true), focusRequester), new FocusChange());
            // The cursor uses the same content colour as the text.
            SolidColor cursorBrush = ComposeJavaUi.SolidColor(contentColor, null);
            final class KeyboardAction extends Lambda implements Function1 {
                KeyboardAction() {
                    super(1);
                }

                /**
                 * Runs on the IME search action. It hides the keyboard when a controller exists,
                 * then passes the query captured at this composition to onQueryCleared.
                 */
                public final void onAction(KeyboardActionScope actionScope) {
                    Intrinsics.checkNotNullParameter(actionScope, "$this$$receiver");
                    SoftwareKeyboardController controller = keyboardController;
                    if (controller != null) {
                        controller.hide();
                    }
                    listener.onQueryCleared(query);
                }

                @Override
                public Object invoke(Object scopeArg) {
                    onAction((KeyboardActionScope) scopeArg);
                    return Unit.INSTANCE;
                }
            }
            // Only the fifth action slot is supplied, which in KeyboardActions' parameter order is
            // onSearch. This matches the search IME action set in the options below.
            KeyboardActions keyboardActions = ComposeJavaUi.KeyboardActions(null, null, null, null, new KeyboardAction(), null, 47, null);
            // Keeps the default keyboard options and changes only the IME action, to search.
            KeyboardOptions keyboardOptions = ComposeCopies.copy(KeyboardOptions.Companion.getDefault(), 0, false, 0, ComposeCopies.imeActionSearch(), null, 23, null);
            final class ValueChange extends Lambda implements Function1 {
                ValueChange() {
                    super(1);
                }

                /**
                 * Each edit goes straight to the listener. The field keeps showing the old query
                 * until the caller passes a new one.
                 */
                public final void onValueChange(String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    listener.onTextChange(it);
                }

                @Override
                public Object invoke(Object valueArg) {
                    onValueChange((String) valueArg);
                    return Unit.INSTANCE;
                }
            }
            ValueChange valueChange = new ValueChange();
            TextStyle fieldStyle = textStyle;
            // Shows the hint text while the query is empty; the inner text field is always shown.
            final class DecorationBox extends Lambda implements Function3 {
                DecorationBox() {
                    super(3);
                }

                /**
                 * Skips only when innerTextField is the same instance, the force bit is clear and
                 * the composer allows skipping.
                 */
                public final void decorate(Function2 innerTextField, Composer boxComposer, int boxChanged) {
                    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    if ((boxChanged & 0xe) == 0) {
                        boxChanged |= boxComposer.changedInstance(innerTextField) ? 4 : 2;
                    }
                    if ((boxChanged & 0x5b) == 18 && boxComposer.getSkipping()) {
                        boxComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(979588890, boxChanged, -1,
                                    "net.selsadex.fm92.view.layouts.custom.SearchBar.<anonymous>.<anonymous> (SearchBar.kt:120)");
                        }
                        // With an empty query, the hint string is drawn in the field's style and
                        // then the inner field is drawn. Otherwise only the inner field is drawn.
                        // Each branch has its own group key, so moving between empty and non-empty
                        // swaps the groups.
                        if (query.length() == 0) {
                            boxComposer.startReplaceableGroup(-383871198);
                            ComposeJava.Text(StringResources_androidKt.stringResource(AppResourceIds.searchHint, boxComposer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, fieldStyle, boxComposer, 0, 0, 65534);
                            innerTextField.invoke(boxComposer, boxChanged & 0xe);
                            boxComposer.endReplaceableGroup();
                        } else {
                            boxComposer.startReplaceableGroup(-383678998);
                            innerTextField.invoke(boxComposer, boxChanged & 0xe);
                            boxComposer.endReplaceableGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object fieldArg, Object composerArg, Object changedArg) {
                    decorate((Function2) fieldArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The field gets the query, the edit callback, the focus modifier, the style, the IME
            // options and actions, the cursor brush and the decoration. The decoration is wrapped
            // as a composable lambda keyed 979588890, the same key its trace event uses. The
            // query's change bits in dirty are forwarded as the field's value flags.
            BasicTextFieldKt.BasicTextField(query, valueChange, fieldModifier, false, false, fieldStyle, keyboardOptions, keyboardActions, false, 1, 0, null, null, null, cursorBrush,
                    (Function3) ComposableLambdaKt.composableLambda(restartComposer, 979588890, true, new DecorationBox()), restartComposer, dirty & 0xe | 0x30000000, 196608, 15640);
            // Closes the row's content group, its node and its two outer groups, in reverse of the
            // order they were opened.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // A lambda is registered only when a restart scope exists. It reruns with the same three
        // arguments and with bit 0 set in changed.
        if (scope != null) {
            // Re-invokes this composable when its scope is recomposed.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int force) {
                    SearchBarKt.SearchBar(query, pageState, listener, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    restart((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Unboxes the Boolean held in the state. Reading it during composition, as the button choice
     * does, subscribes the composable to later writes.
     */
    private static final boolean readActive(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Boxes and stores the flag. For the remembered state, which uses structural equality, writing
     * the value it already holds does not trigger recomposition.
     */
    private static final void writeActive(MutableState state, boolean active) {
        state.setValue(Boolean.valueOf(active));
    }

    /**
     * Public wrapper the focus callback uses to read the flag.
     */
    public static final boolean isActive(MutableState state) {
        return readActive(state);
    }

    /**
     * Public wrapper the focus callback uses to write the flag.
     */
    public static final void setActive(MutableState state, boolean active) {
        writeActive(state, active);
    }
}
