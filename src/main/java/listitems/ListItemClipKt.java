/*
 * Composes one podcast clip card. drawClipItem keeps a remembered expanded flag and builds a
 * clickable card background, with a highlight border when the result is Empty. It then lays out
 * thumbnail, info line, title, description, an optional chapter column and the action buttons in a
 * ConstraintLayout, using this package's constraint classes for placement. Tapping the card or the
 * description's toggle flips the flag and pins or unpins the clip. The chapter column appears only
 * while expanded and the chapter list is non-empty, with one ListItemChapter row per chapter. The
 * access methods forward to private helpers used by the nested lambda classes.
 */
package listitems;

import androidx.compose.foundation.layout.Arrangement;
import app.compose.ComposeCopies;
import app.compose.ConstraintLayoutJava;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.Alignment;

import app.tabs.ClipButtonsLayout;

import android.text.Html;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BasicMarqueeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import app.toolbar.ButtonsKt;
import components.ExpandableTextKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.shape.CornerBasedShape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import app.clips2.ErrorAwareClipActions;

import androidx.compose.ui.text.style.TextDecoration;

import app.content.Chapter;
import app.content.PodcastClipsData;
import app.content.Result;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.unit.Dp;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import ui.theme.AppColors;
import ui.theme.AppTheme;
import ui.theme.TypeKt;

import kotlin.Pair;
import kotlin.Unit;

import app.core.DurationFormatter;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStrokeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.compose.ComposeJava;

/**
 * Holds only static members; nothing here creates an instance.
 */
public abstract class ListItemClipKt {
	/**
	 * Composes one chapter row: a bracketed start time, then the underlined chapter name taking
	 * the remaining width. changed is the caller's Compose change mask and is passed back
	 * unchanged when the row restarts.
	 */
	private static final void ListItemChapter(Chapter chapter, PodcastClipsData data, ErrorAwareClipActions listener, Composer composer, int changed) {
		// Opens the restart group that endRestartGroup closes below. Every start/end group call in
		// this method must stay paired and in this order, or the composer's slot table goes out of
		// step.
		Composer composer1 = composer.startRestartGroup(1837797099);
		if(ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(1837797099, changed, -1, "example.radioapp.view.layouts.listitems.ListItemChapter (ListItemClip.kt:204)");
		}
		Modifier.Companion companion = Modifier.Companion;
		AppTheme appTheme = AppTheme.INSTANCE;
		// Tapping a chapter seeks the clip to the chapter's start time
		final class ChapterClick extends Lambda implements Function0 {
			ChapterClick() {
				super(0);
			}

			public final void run() {
				listener.seekTo(data, chapter.getTime());
			}

			@Override
			public Object invoke() {
				run();
				return Unit.INSTANCE;
			}
		}
		// In Compose modifier order, padding applied before clickable lies outside the tap target
		// and padding applied after it lies inside. The full-width fill sits between the two, so
		// the tap area spans the row's width minus the first padding.
		Modifier modifier = ComposeJava.padding(ComposeJava.clickable(SizeKt.fillMaxWidth(ComposeJava.padding(companion, appTheme.getDimens(composer1, 6).getInnerPadding(), 0.0f), 1.0f), true, null, null, new ChapterClick()), appTheme.getDimens(composer1, 6).getInnerPadding());
		// Expanded Row body. It creates a layout node on first insertion or reuses the existing
		// one on recomposition, then writes the measure policy, composition locals and composite
		// key hash to that node.
		composer1.startReplaceableGroup(693286680);
		MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer1, 0);
		composer1.startReplaceableGroup(-1323940314);
		int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
		CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
		ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
		Function0 constructor = nodeCompanion.getConstructor();
		Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
		if(!(composer1.getApplier() instanceof Applier)) {
			ComposablesKt.invalidApplier();
		}
		composer1.startReusableNode();
		if(composer1.getInserting()) {
			composer1.createNode(constructor);
		}
		else {
			composer1.useNode();
		}
		Composer updater = ComposeJava.updater(composer1);
		ComposeJava.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
		ComposeJava.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
		Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
		// The key hash is written only on insertion or when it differs from the remembered value,
		// which avoids a redundant node update on every recomposition.
		if(updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
			updater.updateRememberedValue(compositeKeyHash);
			updater.apply(compositeKeyHash, setCompositeKeyHash);
		}
		// Applies the row modifier to the node before its children are emitted.
		materializer.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(composer1)), composer1, 0);
		composer1.startReplaceableGroup(2058660585);
		RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
		Modifier timeModifier = ComposeJava.padding(companion, 0.0f, 0.0f, appTheme.getDimens(composer1, 6).getInnerPadding(), 0.0f);
		// Wraps the formatted time in brackets; for example, if formatDuration returned "1:05",
		// the label would read "[1:05]".
		String time = "[" + DurationFormatter.INSTANCE.formatDuration(chapter.getTime()) + "]";
		TextStyle timeStyle = TypeKt.bodyStyle(composer1, 0);
		ComposeJava.Text(time, timeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer1, 0, 0, 65532);
		// A weight of 1 with fill set makes the name take all width left after the time label, so
		// a long name wraps there instead of pushing the label aside.
		Modifier nameModifier = rowScope.weight(companion, 1.0f, true);
		String name = chapter.getName();
		TextStyle nameStyle = TypeKt.bodyStyle(composer1, 0);
		// Same body style as the time label; only the underline decoration differs.
		ComposeJava.Text(name, nameModifier, 0L, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, 0L, 0, false, 0, 0, null, nameStyle, composer1, 100663296,
				0, 65276);
		composer1.endReplaceableGroup();
		composer1.endNode();
		composer1.endReplaceableGroup();
		composer1.endReplaceableGroup();
		if(ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		// endRestartGroup returns null when nothing in this call needs restarting, and then no
		// restart lambda is registered.
		ScopeUpdateScope updateScope = composer1.endRestartGroup();
		if(updateScope != null) {
			final class ChapterRecompose extends Lambda implements Function2 {
				ChapterRecompose() {
					super(2);
				}

				public final void recompose(Composer composer2, int flags) {
					// OR-ing 1 into changed sets the force bit, so the restarted call recomposes
					// the row instead of skipping it.
					ListItemClipKt.accessListItemChapter(chapter, data, listener, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				}

				@Override
				public Object invoke(Object o, Object o1) {
					recompose((Composer)o, ((Number)o1).intValue());
					return Unit.INSTANCE;
				}
			}
			updateScope.updateScope(new ChapterRecompose());
		}
	}

	/**
	 * Bit 2 of defaults marks initiallyExpanded as omitted. For example, with defaults = 2 the
	 * flag becomes false whatever value was passed. data and listener are checked for null first.
	 */
	public static final void drawClipItem(PodcastClipsData data, boolean initiallyExpanded, ErrorAwareClipActions listener, Composer composer, int changed, int defaults) {
		Intrinsics.checkNotNullParameter(data, "data");
		Intrinsics.checkNotNullParameter(listener, "listener");
		Composer composer1 = composer.startRestartGroup(1196814383);
		if((defaults & 2) != 0) {
			initiallyExpanded = false;
		}
		if(ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(1196814383, changed, -1, "example.radioapp.view.layouts.listitems.ListItemClip (ListItemClip.kt:47)");
		}
		// The expanded state is created from initiallyExpanded only on first composition. Later
		// calls with a different initiallyExpanded do not reset a card the user has toggled.
		composer1.startReplaceableGroup(-371922584);
		Object remembered = composer1.rememberedValue();
		Composer.Companion composerCompanion = Composer.Companion;
		if(remembered == composerCompanion.getEmpty()) {
			remembered = SnapshotStateKt.mutableStateOf(initiallyExpanded, SnapshotStateKt.structuralEqualityPolicy());
			composer1.updateRememberedValue(remembered);
		}
		MutableState expandedState = (MutableState)remembered;
		composer1.endReplaceableGroup();
		// Read once per composition and shared by the thumbnail's click handler and the play/pause
		// button, so both see the same result.
		Result state = data.getResult();
		// Needs both conditions. An expanded card with an empty chapter list gets false here, so
		// the chapter column is skipped and the description links straight to the actions row.
		boolean showChapters = isExpanded(expandedState) && !((Collection)data.getChapters()).isEmpty();
		StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
		// Joins the primary info, the Html.fromHtml result and the secondary info, with single
		// spaces between them.
		String subtitle = String.format("%s %s %s", Arrays.copyOf(new Object[]{data.getPrimaryInfo(), Html.fromHtml("&middot", 0), data.getSecondaryInfo()}, 3));
		Intrinsics.checkNotNullExpressionValue(subtitle, "format(...)");
		// Toggles the expanded state and reports it to the listener
		final class ToggleExpanded extends Lambda implements Function0 {
			ToggleExpanded() {
				super(0);
			}

			/**
			 * Flips first, then reads the new value, so pin fires after expanding and
			 * unpin after collapsing, with the clip id.
			 */
			public final void run() {
				ListItemClipKt.accessSetExpanded(expandedState, !ListItemClipKt.accessIsExpanded(expandedState));
				if(ListItemClipKt.accessIsExpanded(expandedState)) {
					listener.pin(data.getId());
				}
				else {
					listener.unpin(data.getId());
				}
			}

			@Override
			public Object invoke() {
				run();
				return Unit.INSTANCE;
			}
		}
		// One instance serves both the card click and the description's expand control, so either
		// path flips the same state and pins or unpins.
		Function0 toggle = new ToggleExpanded();
		CornerBasedShape shape = MaterialTheme.INSTANCE.getShapes(composer1, MaterialTheme.$stable).getMedium();
		Modifier.Companion companion = Modifier.Companion;
		AppTheme appTheme = AppTheme.INSTANCE;
		// Outer padding is applied before clipping, background and clickable, so the padded margin
		// is neither painted, clipped nor tappable. The card colour and tap area follow the medium
		// theme shape.
		Modifier cardModifier = ComposeJava.clickable(ComposeJava.background(ClipKt.clip(ComposeJava.padding(companion,
				appTheme.getDimens(composer1, 6).getOuterPadding()), shape), appTheme.getColors(composer1, 6).getCardBackground(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), true, null, null, toggle);
		Modifier paddedModifier;
		// Only an Empty result gets the 3 dp highlight border; both branches then add the same
		// content padding. The distinct replaceable-group keys keep each branch's slots apart when
		// the result changes.
		if(Intrinsics.areEqual(data.getResult(), Result.Empty.INSTANCE)) {
			composer1.startReplaceableGroup(1356178373);
			float borderWidth = ComposeJava.dp(3);
			AppColors colors = appTheme.getColors(composer1, 6);
			paddedModifier = ComposeJava.padding(BorderKt.border(cardModifier, ComposeJava.BorderStroke(borderWidth, colors.getHighlight()), shape), 0.0f, appTheme.getDimens(composer1, 6).getContentPadding(), 0.0f, 0.0f);
			composer1.endReplaceableGroup();
		}
		else {
			composer1.startReplaceableGroup(1356428946);
			paddedModifier = ComposeJava.padding(cardModifier, 0.0f, appTheme.getDimens(composer1, 6).getContentPadding(), 0.0f, 0.0f);
			composer1.endReplaceableGroup();
		}
		// Inlined ConstraintLayout setup. The Measurer, the ConstraintLayoutScope and a remeasure
		// flag are each remembered once and reused on every recomposition of this card.
		composer1.startReplaceableGroup(-270267587);
		composer1.startReplaceableGroup(-3687241);
		Object measurerValue = composer1.rememberedValue();
		if(measurerValue == composerCompanion.getEmpty()) {
			measurerValue = ConstraintLayoutJava.measurer(composer1);
			composer1.updateRememberedValue(measurerValue);
		}
		composer1.endReplaceableGroup();
		Measurer measurer = (Measurer)measurerValue;
		composer1.startReplaceableGroup(-3687241);
		Object scopeValue = composer1.rememberedValue();
		if(scopeValue == composerCompanion.getEmpty()) {
			scopeValue = new ConstraintLayoutScope();
			composer1.updateRememberedValue(scopeValue);
		}
		composer1.endReplaceableGroup();
		ConstraintLayoutScope scope = (ConstraintLayoutScope)scopeValue;
		composer1.startReplaceableGroup(-3687241);
		Object remeasureValue = composer1.rememberedValue();
		if(remeasureValue == composerCompanion.getEmpty()) {
			MutableState remeasureState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
			composer1.updateRememberedValue(remeasureState);
			remeasureValue = remeasureState;
		}
		composer1.endReplaceableGroup();
		// Returns the measure policy together with a callback that must run whenever the scope's
		// helper hash changes during content composition.
		Pair policyPair = ConstraintLayoutJava.rememberConstraintLayoutMeasurePolicy(257, scope, (MutableState)remeasureValue, measurer, composer1, 4544);
		MeasurePolicy measurePolicy = (MeasurePolicy)policyPair.getFirst();
		Function0 onHelpersChanged = (Function0)policyPair.getSecond();
		// Registers the remembered measurer as the design-info provider in the layout's semantics,
		// for layout tooling.
		final class DesignInfo extends Lambda implements Function1 {
			public DesignInfo() {
				super(1);
			}

			public final void apply(SemanticsPropertyReceiver $this$semantics) {
				Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
				ToolingUtilsKt.setDesignInfoProvider($this$semantics, measurer);
			}

			@Override
			public Object invoke(Object o) {
				apply((SemanticsPropertyReceiver)o);
				return Unit.INSTANCE;
			}
		}
		Modifier layoutModifier = SemanticsModifierKt.semantics(paddedModifier, false, new DesignInfo());
		// Constraint layout content: thumbnail, info line, title, description, optional chapters and actions
		final class Content extends Lambda implements Function2 {
			public Content() {
				super(2);
			}

			public final void compose(Composer composer2, int flags) {
				// Skips the whole body when the composer may skip and the flags report no change.
				if((flags & 0xb ^ 2) == 0 && composer2.getSkipping()) {
					composer2.skipToGroupEnd();
				}
				else {
					// The helper hash is captured before reset, so the comparison at the end of
					// the body can detect helpers that were added or removed in this pass.
					int helpersHash = scope.getHelpersHashCode();
					scope.reset();
					ConstraintLayoutScope layoutScope = scope;
					composer2.startReplaceableGroup(346956528);
					// Six references, used in order for thumbnail, info line, title, description,
					// chapter column and actions.
					ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
					ConstrainedLayoutReference thumbnailRef = refs.component1();
					ConstrainedLayoutReference infoRef = refs.component2();
					ConstrainedLayoutReference titleRef = refs.component3();
					ConstrainedLayoutReference descriptionRef = refs.component4();
					ConstrainedLayoutReference chaptersRef = refs.component5();
					ConstrainedLayoutReference actionsRef = refs.component6();
					Modifier.Companion companion2 = Modifier.Companion;
					AppTheme theme = AppTheme.INSTANCE;
					// Padding applied before size and clickable keeps the margin outside the tap
					// area. The click goes to ChapterClickHandler, which queues or unfollows
					// depending on the current result.
					Modifier thumbnailModifier = ComposeJava.clickable(ComposeJava.size(ComposeJava.padding(ComposeJava.padding(companion2,
							theme.getDimens(composer2, 6).getContentPadding(), 0.0f), 0.0f, 0.0f, 0.0f, theme.getDimens(composer2, 6).getOuterPadding()),
							theme.getDimens(composer2, 6).getThumbnailSize()), true, null, null, new ChapterClickHandler(state, listener, data));
					// Remembered-constraint pattern: the block is rebuilt only when a keyed
					// reference changes, or on first composition when the slot is still empty. The
					// same pattern repeats for each item below.
					composer2.startReplaceableGroup(1119587631);
					boolean thumbnailChanged = composer2.changed(infoRef) | composer2.changed(descriptionRef);
					Object thumbnailConstraints = composer2.rememberedValue();
					if(thumbnailChanged || thumbnailConstraints == Composer.Companion.getEmpty()) {
						thumbnailConstraints = new ThumbnailConstraints(infoRef, descriptionRef);
						composer2.updateRememberedValue(thumbnailConstraints);
					}
					Function1 thumbnailBlock = (Function1)thumbnailConstraints;
					composer2.endReplaceableGroup();
					// The play/pause button occupies the thumbnail reference and receives the same
					// result the click handler uses.
					ButtonsKt.PlayPauseButton(layoutScope.constrainAs(thumbnailModifier, thumbnailRef, thumbnailBlock), state, theme.getColors(composer2, 6).getIconTint(), composer2, 0);
					float infoBottom = theme.getDimens(composer2, 6).getOuterPadding();
					Modifier infoModifier = ComposeJava.padding(companion2, 0.0f, 0.0f, theme.getDimens(composer2, 6).getContentPadding(), infoBottom);
					composer2.startReplaceableGroup(1119604958);
					boolean infoChanged = composer2.changed(thumbnailRef) | composer2.changed(titleRef);
					Object infoConstraints = composer2.rememberedValue();
					if(infoChanged || infoConstraints == Composer.Companion.getEmpty()) {
						// The info line uses ExpandedTitleConstraints, which links it between the
						// parent's top and the title.
						infoConstraints = new ExpandedTitleConstraints(thumbnailRef, titleRef);
						composer2.updateRememberedValue(infoConstraints);
					}
					Function1 infoBlock = (Function1)infoConstraints;
					composer2.endReplaceableGroup();
					Modifier infoConstrained = layoutScope.constrainAs(infoModifier, infoRef, infoBlock);
					TextStyle infoStyle = TypeKt.captionStyle(composer2, 0);
					ComposeJava.Text(subtitle, infoConstrained, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, infoStyle, composer2, 0, 0,
							65532);
					float titleBottom = theme.getDimens(composer2, 6).getOuterPadding();
					// The marquee modifier lets a title wider than its span scroll horizontally
					// instead of being cut off.
					Modifier titleModifier = ComposeCopies.basicMarquee(ComposeJava.padding(companion2, 0.0f, 0.0f,
							theme.getDimens(composer2, 6).getContentPadding(), titleBottom), 0, 0, 0, 0, null, 0.0f, 63, null);
					composer2.startReplaceableGroup(1119624694);
					boolean titleChanged = composer2.changed(thumbnailRef) | composer2.changed(infoRef);
					Object titleConstraints = composer2.rememberedValue();
					if(titleChanged || titleConstraints == Composer.Companion.getEmpty()) {
						// The title uses IconConstraints, which places it under the info line.
						titleConstraints = new IconConstraints(thumbnailRef, infoRef);
						composer2.updateRememberedValue(titleConstraints);
					}
					Function1 titleBlock = (Function1)titleConstraints;
					composer2.endReplaceableGroup();
					Modifier titleConstrained = layoutScope.constrainAs(titleModifier, titleRef, titleBlock);
					ComposeJava.Text(data.getTitle(), titleConstrained, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
							TypeKt.titleStyle(composer2, 0), composer2, 0, 0, 65532);
					Modifier descriptionModifier = SizeKt.fillMaxWidth(ComposeJava.padding(ComposeJava.padding(companion2, theme.getDimens(composer2, 6).getContentPadding(), 0.0f), 0.0f, 0.0f,
							0.0f, theme.getDimens(composer2, 6).getInnerPadding()), 1.0f);
					composer2.startReplaceableGroup(1119642836);
					// showChapters is one of the keys, so expanding or collapsing rebuilds the
					// description's block and moves its bottom link between the chapter column and
					// the actions row.
					boolean descriptionChanged = composer2.changed(thumbnailRef) | composer2.changed(showChapters) | composer2.changed(chaptersRef) | composer2.changed(actionsRef);
					Object descriptionConstraints = composer2.rememberedValue();
					if(descriptionChanged || descriptionConstraints == Composer.Companion.getEmpty()) {
						descriptionConstraints = new ExpandArrowConstraints(thumbnailRef, showChapters, chaptersRef, actionsRef);
						composer2.updateRememberedValue(descriptionConstraints);
					}
					Function1 descriptionBlock = (Function1)descriptionConstraints;
					composer2.endReplaceableGroup();
					// The description shows the same expanded flag as the card and calls the
					// shared toggle, so its own expand control stays in sync with the card.
					ExpandableTextKt.ExpandableText(layoutScope.constrainAs(descriptionModifier, descriptionRef, descriptionBlock), data.getDescription(), TypeKt.bodyStyle(composer2, 0),
							ListItemClipKt.accessIsExpanded(expandedState), toggle, composer2, 0, 0);
					// This group opens whether or not chapters are shown, so the slot structure
					// stays the same for both branches.
					composer2.startReplaceableGroup(1119656459);
					// The chapter column is composed only while showChapters is true, matching the
					// flag passed to the description's and actions' constraint blocks.
					if(showChapters) {
						Modifier chaptersModifier = SizeKt.fillMaxWidth(ComposeJava.padding(companion2, theme.getDimens(composer2, 6).getOuterPadding(), 0.0f), 1.0f);
						composer2.startReplaceableGroup(1119663427);
						boolean chaptersChanged = composer2.changed(descriptionRef) | composer2.changed(actionsRef);
						Object chaptersConstraints = composer2.rememberedValue();
						if(chaptersChanged || chaptersConstraints == Composer.Companion.getEmpty()) {
							chaptersConstraints = new ExpandedListConstraints(descriptionRef, actionsRef);
							composer2.updateRememberedValue(chaptersConstraints);
						}
						Function1 chaptersBlock = (Function1)chaptersConstraints;
						composer2.endReplaceableGroup();
						Modifier chaptersConstrained = layoutScope.constrainAs(chaptersModifier, chaptersRef, chaptersBlock);
						// Expanded Column body: the same node creation or reuse steps as the
						// chapter row, with a top-arranged, start-aligned column policy.
						composer2.startReplaceableGroup(-483455358);
						MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
						composer2.startReplaceableGroup(-1323940314);
						int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
						CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
						ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
						Function0 constructor = nodeCompanion.getConstructor();
						Function3 materializer = LayoutKt.modifierMaterializerOf(chaptersConstrained);
						if(!(composer2.getApplier() instanceof Applier)) {
							ComposablesKt.invalidApplier();
						}
						composer2.startReusableNode();
						if(composer2.getInserting()) {
							composer2.createNode(constructor);
						}
						else {
							composer2.useNode();
						}
						Composer updater = ComposeJava.updater(composer2);
						ComposeJava.set(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
						ComposeJava.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
						Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
						if(updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
							updater.updateRememberedValue(keyHash);
							updater.apply(keyHash, setCompositeKeyHash);
						}
						materializer.invoke(ComposeJava.skippableUpdater(ComposeJava.updater(composer2)), composer2, 0);
						composer2.startReplaceableGroup(2058660585);
						ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
						composer2.startReplaceableGroup(-338769608);
						// Emits one row per chapter in list order; each row seeks within this same
						// clip when tapped.
						for(Chapter chapter : (List<Chapter>)data.getChapters()) {
							ListItemClipKt.accessListItemChapter(chapter, data, listener, composer2, changed & 0x380 | 0x40);
						}
						composer2.endReplaceableGroup();
						composer2.endReplaceableGroup();
						composer2.endNode();
						composer2.endReplaceableGroup();
						composer2.endReplaceableGroup();
					}
					composer2.endReplaceableGroup();
					Modifier actionsModifier = SizeKt.fillMaxWidth(ComposeJava.padding(ComposeJava.padding(companion2, theme.getDimens(composer2, 6).getOuterPadding(), 0.0f), 0.0f, 0.0f,
							0.0f, theme.getDimens(composer2, 6).getOuterPadding()), 1.0f);
					composer2.startReplaceableGroup(1119685403);
					// Keyed on showChapters and both possible anchors, so the actions row relinks
					// when the chapter column appears or disappears.
					boolean actionsChanged = composer2.changed(showChapters) | composer2.changed(chaptersRef) | composer2.changed(descriptionRef);
					Object actionsConstraints = composer2.rememberedValue();
					if(actionsChanged || actionsConstraints == Composer.Companion.getEmpty()) {
						actionsConstraints = new ActionsConstraints(showChapters, chaptersRef, descriptionRef);
						composer2.updateRememberedValue(actionsConstraints);
					}
					Function1 actionsBlock = (Function1)actionsConstraints;
					composer2.endReplaceableGroup();
					ClipButtonsLayout.layoutClipsButtons(layoutScope.constrainAs(actionsModifier, actionsRef, actionsBlock), data, listener, composer2, changed & 0x380 | 0x40);
					composer2.endReplaceableGroup();
					// When helpers changed in this pass, the callback lets the measure policy
					// account for them on the next measurement.
					if(scope.getHelpersHashCode() != helpersHash) {
						onHelpersChanged.invoke();
					}
				}
			}

			@Override
			public Object invoke(Object o, Object o1) {
				compose((Composer)o, ((Number)o1).intValue());
				return Unit.INSTANCE;
			}
		}
		// The content lambda is wrapped in a composable lambda with a fixed key and measured by
		// the remembered policy.
		LayoutKt.MultiMeasureLayout(layoutModifier, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambda(composer1, -819894182, true, new Content()), measurePolicy, composer1, 48, 0);
		composer1.endReplaceableGroup();
		if(ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		ScopeUpdateScope updateScope = composer1.endRestartGroup();
		if(updateScope != null) {
			// Captures the resolved flag, so a restarted call repeats the same initial value along
			// with the original defaults mask.
			boolean expandedArg = initiallyExpanded;
			final class ClipRecompose extends Lambda implements Function2 {
				ClipRecompose() {
					super(2);
				}

				public final void recompose(Composer composer2, int flags) {
					// Re-enters through the public method with the force bit set and the original
					// defaults, which re-applies the same default resolution.
					ListItemClipKt.drawClipItem(data, expandedArg, listener, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
				}

				@Override
				public Object invoke(Object o, Object o1) {
					recompose((Composer)o, ((Number)o1).intValue());
					return Unit.INSTANCE;
				}
			}
			updateScope.updateScope(new ClipRecompose());
		}
	}

	/**
	 * Unboxes the stored value; within this class the state is only created and set from primitive
	 * booleans.
	 */
	private static final boolean isExpanded(MutableState state) {
		return (Boolean)state.getValue();
	}

	private static final void setExpanded(MutableState state, boolean value) {
		state.setValue(value);
	}

	/**
	 * Public pass-throughs to the private helpers; the nested lambda classes call these instead of
	 * the private methods.
	 */
	public static final void accessListItemChapter(Chapter chapter, PodcastClipsData data, ErrorAwareClipActions listener, Composer composer, int changed) {
		ListItemChapter(chapter, data, listener, composer, changed);
	}

	public static final boolean accessIsExpanded(MutableState state) {
		return isExpanded(state);
	}

	public static final void accessSetExpanded(MutableState state, boolean value) {
		setExpanded(state, value);
	}
}
