package listitems;

import a0.Arrangement;
import a0.ColumnKt;
import a0.ColumnScopeInstance;
import a0.RowKt;
import a0.RowScope;
import a0.RowScopeInstance;

import a1.Alignment;

import actions.ClipActionsKt;

import android.text.Html;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BasicMarqueeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import b2.TextStyle;

import components.ClipThumbnailKt;
import components.ExpandableTextKt;

import d1.ClipKt;

import ui.shape.CornerBasedShape;

import hl.Function0;
import hl.Function1;
import hl.Function2;
import hl.Function3;

import il.Intrinsics;
import il.Lambda;
import il.StringCompanionObject;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import k0.MaterialTheme;
import k0.TextKt;

import listeners.ClipListener;

import m2.TextDecoration;

import app.content.Chapter;
import app.content.PodcastClipsData;
import app.content.Result;

import app.frame.Applier;
import app.frame.ComposablesKt;
import app.frame.Composer;
import app.frame.ComposerKt;
import app.frame.CompositionLocalMap;
import app.frame.MutableState;
import app.frame.ScopeUpdateScope;
import app.frame.SkippableUpdater;
import app.frame.SnapshotStateKt;
import app.frame.Updater;
import app.frame.y1_2;

import o2.Dp;

import r2.ConstrainedLayoutReference;
import r2.ConstraintLayoutKt;
import r2.ConstraintLayoutScope;
import r2.Measurer;
import r2.z_2;

import t1.LayoutKt;
import t1.MeasurePolicy;

import ui.theme.AppColors;
import ui.theme.AppTheme;
import theme.TypographyKt;

import uk.Pair;
import uk.Unit;

import app.core.DurationFormatter;

import v1.ComposeUiNode;

import w.BorderKt;
import w.BorderStrokeKt;

import w0.ComposableLambdaKt;

import z1.SemanticsModifierKt;
import z1.SemanticsPropertyReceiver;

/**
 * Composables for one clip card and its chapter rows. Each restarts itself through the update
 * scope with the same arguments, so recomposition never needs the caller.
 */
public abstract class ListItemClipKt {
	/**
	 * One tappable chapter row: the bracketed start time followed by the chapter name. Only
	 * composed from the chapter loop in ListItemClip, through accessListItemChapter.
	 */
	private static final void ListItemChapter(Chapter chapter, PodcastClipsData data, ClipListener listener, Composer composer, int changed) {
		Composer composer1 = composer.s(1837797099);
		if(ComposerKt.G()) {
			ComposerKt.S(1837797099, changed, -1, "example.radioapp.view.layouts.listitems.ListItemChapter (ListItemClip.kt:204)");
		}
		Modifier.Companion companion = Modifier.a_6;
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
				return Unit.a;
			}
		}
		Modifier modifier = PaddingKt.i(ClickableKt.e(SizeKt.h(PaddingKt.k(companion, appTheme.getDimens(composer1, 6).getInnerPadding(), 0.0f,
				2, null), 0.0f, 1, null), false, null, null, new ChapterClick(), 7, null), appTheme.getDimens(composer1, 6).getInnerPadding());
		composer1.e(693286680);
		MeasurePolicy measurePolicy = RowKt.a(Arrangement.a.e(), Alignment.a.h(), composer1, 0);
		composer1.e(-1323940314);
		int compositeKeyHash = ComposablesKt.a(composer1, 0);
		CompositionLocalMap localMap = composer1.E();
		ComposeUiNode.Companion nodeCompanion = ComposeUiNode.J;
		Function0 constructor = nodeCompanion.a();
		Function3 materializer = LayoutKt.b(modifier);
		if(!(composer1.x() instanceof Applier)) {
			ComposablesKt.c();
		}
		composer1.u();
		if(composer1.o()) {
			composer1.J(constructor);
		}
		else {
			composer1.H();
		}
		Composer updater = Updater.a(composer1);
		Updater.c(updater, measurePolicy, nodeCompanion.e());
		Updater.c(updater, localMap, nodeCompanion.g());
		Function2 setCompositeKeyHash = nodeCompanion.b();
		if(updater.o() || !Intrinsics.a(updater.g(), compositeKeyHash)) {
			updater.K(compositeKeyHash);
			updater.G(compositeKeyHash, setCompositeKeyHash);
		}
		materializer.i(SkippableUpdater.a(SkippableUpdater.b(composer1)), composer1, 0);
		composer1.e(2058660585);
		RowScopeInstance rowScope = RowScopeInstance.a;
		Modifier timeModifier = PaddingKt.m(companion, 0.0f, 0.0f, appTheme.getDimens(composer1, 6).getInnerPadding(), 0.0f, 11, null);
		// The time is wrapped in square brackets, e.g. "[" + formatted time + "]".
		String time = "[" + DurationFormatter.INSTANCE.formatDuration(chapter.getTime()) + "]";
		TextStyle timeStyle = TypographyKt.bodyStyle(composer1, 0);
		TextKt.b(time, timeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer1, 0, 0, 65532);
		Modifier nameModifier = RowScope.b(rowScope, companion, 1.0f, false, 2, null);
		String name = chapter.getName();
		TextStyle nameStyle = TypographyKt.bodyStyle(composer1, 0);
		TextKt.b(name, nameModifier, 0L, 0L, null, null, null, 0L, TextDecoration.b.d(), null, 0L, 0, false, 0, 0, null, nameStyle, composer1, 100663296,
				0, 65276);
		composer1.P();
		composer1.Q();
		composer1.P();
		composer1.P();
		if(ComposerKt.G()) {
			ComposerKt.R();
		}
		// Registers a restart that re-enters through the public accessor with the same chapter,
		// data and listener, and forces bit 1 of the change flags.
		ScopeUpdateScope updateScope = composer1.z();
		if(updateScope != null) {
			final class ChapterRecompose extends Lambda implements Function2 {
				ChapterRecompose() {
					super(2);
				}

				public final void recompose(Composer composer2, int flags) {
					ListItemClipKt.accessListItemChapter(chapter, data, listener, composer2, y1_2.a(changed | 1));
				}

				@Override
				public Object p(Object o, Object o1) {
					recompose((Composer)o, ((Number)o1).intValue());
					return Unit.a;
				}
			}
			updateScope.a(new ChapterRecompose());
		}
	}

	/**
	 * One clip card. Defaults bit 2 marks initiallyExpanded as not supplied; it only seeds the
	 * expanded state on first composition.
	 */
	public static final void ListItemClip(PodcastClipsData data, boolean initiallyExpanded, ClipListener listener, Composer composer, int changed, int defaults) {
		Intrinsics.f(data, "data");
		Intrinsics.f(listener, "listener");
		Composer composer1 = composer.s(1196814383);
		// An omitted initiallyExpanded becomes false, whatever value was passed in.
		if((defaults & 2) != 0) {
			initiallyExpanded = false;
		}
		if(ComposerKt.G()) {
			ComposerKt.S(1196814383, changed, -1, "example.radioapp.view.layouts.listitems.ListItemClip (ListItemClip.kt:47)");
		}
		// The expanded flag is remembered once. Later calls with a different initiallyExpanded do
		// not reset it; only the toggle changes it.
		composer1.e(-371922584);
		Object remembered = composer1.g();
		Composer.Companion composerCompanion = Composer.a;
		if(remembered == composerCompanion.a()) {
			remembered = SnapshotStateKt.g(initiallyExpanded, null, 2, null);
			composer1.K(remembered);
		}
		MutableState expandedState = (MutableState)remembered;
		composer1.P();
		Result state = data.getResult();
		// Chapters show only when the card is expanded and the list is non-empty. An expanded card
		// with no chapters lays out as if collapsed: description directly above the actions.
		boolean showChapters = isExpanded(expandedState) && !((Collection)data.getChapters()).isEmpty();
		StringCompanionObject stringCompanion = StringCompanionObject.a;
		// Subtitle is primary info, an HTML middot separator, then secondary info, joined with
		// single spaces.
		String subtitle = String.format("%s %s %s", Arrays.copyOf(new Object[]{data.getPrimaryInfo(), Html.fromHtml("&middot", 0), data.getSecondaryInfo()}, 3));
		Intrinsics.e(subtitle, "format(...)");
		// Toggles the expanded state and reports it to the listener
		final class ToggleExpanded extends Lambda implements Function0 {
			ToggleExpanded() {
				super(0);
			}

			/**
			 * Flips first, then reads the new value, so onExpanded fires after expanding and
			 * onCollapsed after collapsing, with the clip id.
			 */
			public final void run() {
				ListItemClipKt.accessSetExpanded(expandedState, !ListItemClipKt.accessIsExpanded(expandedState));
				if(ListItemClipKt.accessIsExpanded(expandedState)) {
					listener.onExpanded(data.getId());
				}
				else {
					listener.onCollapsed(data.getId());
				}
			}

			@Override
			public Object invoke() {
				run();
				return Unit.a;
			}
		}
		// The same toggle drives the whole-card click and the ExpandableText, so both paths report
		// to the listener identically.
		Function0 toggle = new ToggleExpanded();
		CornerBasedShape shape = MaterialTheme.a.b(composer1, MaterialTheme.b).b();
		Modifier.Companion companion = Modifier.a_6;
		AppTheme appTheme = AppTheme.INSTANCE;
		// Modifier order matters. Outer padding sits outside the clip and background, so the gap
		// around the card stays unpainted. The click comes after the clip, so only the card shape
		// reacts to taps.
		Modifier cardModifier = ClickableKt.e(BackgroundKt.b(ClipKt.a(PaddingKt.i(companion,
				appTheme.getDimens(composer1, 6).getOuterPadding()), shape), appTheme.getColors(composer1, 6).getCardBackground(), null, 2, null), false, null, null, toggle, 7, null);
		Modifier paddedModifier;
		// An Empty result gets a 3 dp highlight border in the card's shape. Both branches then add
		// content padding above the content.
		if(Intrinsics.a(data.getResult(), Result.Empty.INSTANCE)) {
			composer1.e(1356178373);
			float borderWidth = Dp.p(3);
			AppColors colors = appTheme.getColors(composer1, 6);
			paddedModifier = PaddingKt.m(BorderKt.e(cardModifier, BorderStrokeKt.a(borderWidth, colors.getHighlight()), shape), 0.0f, appTheme.getDimens(composer1, 6).getContentPadding(), 0.0f, 0.0f, 13, null);
			composer1.P();
		}
		else {
			composer1.e(1356428946);
			paddedModifier = PaddingKt.m(cardModifier, 0.0f, appTheme.getDimens(composer1, 6).getContentPadding(), 0.0f, 0.0f, 13, null);
			composer1.P();
		}
		// Measurer, layout scope and the remeasure flag are each remembered once. The constraint
		// layout's measure policy keeps working on the same instances across recompositions.
		composer1.e(-270267587);
		composer1.e(-3687241);
		Object measurerValue = composer1.g();
		if(measurerValue == composerCompanion.a()) {
			measurerValue = new Measurer();
			composer1.K(measurerValue);
		}
		composer1.P();
		Measurer measurer = (Measurer)measurerValue;
		composer1.e(-3687241);
		Object scopeValue = composer1.g();
		if(scopeValue == composerCompanion.a()) {
			scopeValue = new ConstraintLayoutScope();
			composer1.K(scopeValue);
		}
		composer1.P();
		ConstraintLayoutScope scope = (ConstraintLayoutScope)scopeValue;
		composer1.e(-3687241);
		Object remeasureValue = composer1.g();
		if(remeasureValue == composerCompanion.a()) {
			MutableState remeasureState = SnapshotStateKt.g(Boolean.FALSE, null, 2, null);
			composer1.K(remeasureState);
			remeasureValue = remeasureState;
		}
		composer1.P();
		Pair policyPair = ConstraintLayoutKt.f(257, scope, (MutableState)remeasureValue, measurer, composer1, 4544);
		MeasurePolicy measurePolicy = (MeasurePolicy)policyPair.a();
		Function0 onHelpersChanged = (Function0)policyPair.b();
		final class DesignInfo extends Lambda implements Function1 {
			public DesignInfo() {
				super(1);
			}

			public final void apply(SemanticsPropertyReceiver $this$semantics) {
				Intrinsics.f($this$semantics, "$this$semantics");
				z_2.a($this$semantics, measurer);
			}

			@Override
			public Object invoke(Object o) {
				apply((SemanticsPropertyReceiver)o);
				return Unit.a;
			}
		}
		// Attaches the measurer to the layout's semantics.
		Modifier layoutModifier = SemanticsModifierKt.c(paddedModifier, false, new DesignInfo(), 1, null);
		// Constraint layout content: thumbnail, info line, title, description, optional chapters and actions
		final class Content extends Lambda implements Function2 {
			public Content() {
				super(2);
			}

			public final void compose(Composer composer2, int flags) {
				if((flags & 0xb ^ 2) == 0 && composer2.v()) {
					composer2.A();
				}
				else {
					// The helpers hash is read before the references are built. If building them
					// changed it, onHelpersChanged runs at the end so the measure policy sees the
					// new helpers.
					int helpersHash = scope.f();
					scope.g();
					ConstraintLayoutScope layoutScope = scope;
					composer2.e(346956528);
					ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.k();
					ConstrainedLayoutReference thumbnailRef = refs.a();
					ConstrainedLayoutReference infoRef = refs.b();
					ConstrainedLayoutReference titleRef = refs.c();
					ConstrainedLayoutReference descriptionRef = refs.d();
					ConstrainedLayoutReference chaptersRef = refs.e();
					ConstrainedLayoutReference actionsRef = refs.f();
					Modifier.Companion companion2 = Modifier.a_6;
					AppTheme theme = AppTheme.INSTANCE;
					// Tapping the thumbnail goes to ChapterClickHandler, with the Result read when
					// this card composed.
					Modifier thumbnailModifier = ClickableKt.e(SizeKt.l(PaddingKt.m(PaddingKt.k(companion2,
							theme.getDimens(composer2, 6).getContentPadding(), 0.0f, 2, null), 0.0f, 0.0f, 0.0f, theme.getDimens(composer2, 6).getOuterPadding(), 7, null),
							theme.getDimens(composer2, 6).getThumbnailSize()), false, null, null, new ChapterClickHandler(state, listener, data), 7, null);
					composer2.e(1119587631);
					boolean thumbnailChanged = composer2.S(infoRef) | composer2.S(descriptionRef);
					Object thumbnailConstraints = composer2.g();
					// TitleConstraints, despite its name, positions the thumbnail against the info
					// and description references.
					if(thumbnailChanged || thumbnailConstraints == Composer.a.a()) {
						thumbnailConstraints = new TitleConstraints(infoRef, descriptionRef);
						composer2.K(thumbnailConstraints);
					}
					Function1 thumbnailBlock = (Function1)thumbnailConstraints;
					composer2.P();
					ClipThumbnailKt.ClipThumbnail(layoutScope.i(thumbnailModifier, thumbnailRef, thumbnailBlock), state, theme.getColors(composer2, 6).getIconTint(), composer2, 0);
					float infoBottom = theme.getDimens(composer2, 6).getOuterPadding();
					Modifier infoModifier = PaddingKt.m(companion2, 0.0f, 0.0f, theme.getDimens(composer2, 6).getContentPadding(), infoBottom, 3, null);
					composer2.e(1119604958);
					boolean infoChanged = composer2.S(thumbnailRef) | composer2.S(titleRef);
					Object infoConstraints = composer2.g();
					if(infoChanged || infoConstraints == Composer.a.a()) {
						// ExpandedTitleConstraints positions the info line against the thumbnail
						// and title references.
						infoConstraints = new ExpandedTitleConstraints(thumbnailRef, titleRef);
						composer2.K(infoConstraints);
					}
					Function1 infoBlock = (Function1)infoConstraints;
					composer2.P();
					Modifier infoConstrained = layoutScope.i(infoModifier, infoRef, infoBlock);
					TextStyle infoStyle = TypographyKt.captionStyle(composer2, 0);
					TextKt.b(subtitle, infoConstrained, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, infoStyle, composer2, 0, 0,
							65532);
					float titleBottom = theme.getDimens(composer2, 6).getOuterPadding();
					Modifier titleModifier = BasicMarqueeKt.c(PaddingKt.m(companion2, 0.0f, 0.0f,
							theme.getDimens(composer2, 6).getContentPadding(), titleBottom, 3, null), 0, 0, 0, 0, null, 0.0f, 63, null);
					composer2.e(1119624694);
					boolean titleChanged = composer2.S(thumbnailRef) | composer2.S(infoRef);
					Object titleConstraints = composer2.g();
					if(titleChanged || titleConstraints == Composer.a.a()) {
						// IconConstraints positions the title against the thumbnail and info
						// references.
						titleConstraints = new IconConstraints(thumbnailRef, infoRef);
						composer2.K(titleConstraints);
					}
					Function1 titleBlock = (Function1)titleConstraints;
					composer2.P();
					Modifier titleConstrained = layoutScope.i(titleModifier, titleRef, titleBlock);
					TextKt.b(data.getTitle(), titleConstrained, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
							TypographyKt.titleStyle(composer2, 0), composer2, 0, 0, 65532);
					Modifier descriptionModifier = SizeKt.h(PaddingKt.m(PaddingKt.k(companion2, theme.getDimens(composer2, 6).getContentPadding(), 0.0f, 2, null), 0.0f, 0.0f,
							0.0f, theme.getDimens(composer2, 6).getInnerPadding(), 7, null), 0.0f, 1, null);
					composer2.e(1119642836);
					// showChapters is part of the cache key. The lambda captures it by value, and
					// a stale one would anchor the description to the wrong neighbour.
					boolean descriptionChanged = composer2.S(thumbnailRef) | composer2.c(showChapters) | composer2.S(chaptersRef) | composer2.S(actionsRef);
					Object descriptionConstraints = composer2.g();
					if(descriptionChanged || descriptionConstraints == Composer.a.a()) {
						descriptionConstraints = new ExpandArrowConstraints(thumbnailRef, showChapters, chaptersRef, actionsRef);
						composer2.K(descriptionConstraints);
					}
					Function1 descriptionBlock = (Function1)descriptionConstraints;
					composer2.P();
					ExpandableTextKt.ExpandableText(layoutScope.i(descriptionModifier, descriptionRef, descriptionBlock), data.getDescription(), TypographyKt.bodyStyle(composer2, 0),
							ListItemClipKt.accessIsExpanded(expandedState), toggle, composer2, 0, 0);
					composer2.e(1119656459);
					// The chapter column is only composed when shown. Its reference still exists,
					// but the description and actions stop using it when it is hidden.
					if(showChapters) {
						Modifier chaptersModifier = SizeKt.h(PaddingKt.k(companion2, theme.getDimens(composer2, 6).getOuterPadding(), 0.0f, 2, null), 0.0f, 1,
								null);
						composer2.e(1119663427);
						boolean chaptersChanged = composer2.S(descriptionRef) | composer2.S(actionsRef);
						Object chaptersConstraints = composer2.g();
						if(chaptersChanged || chaptersConstraints == Composer.a.a()) {
							chaptersConstraints = new ExpandedListConstraints(descriptionRef, actionsRef);
							composer2.K(chaptersConstraints);
						}
						Function1 chaptersBlock = (Function1)chaptersConstraints;
						composer2.P();
						Modifier chaptersConstrained = layoutScope.i(chaptersModifier, chaptersRef, chaptersBlock);
						composer2.e(-483455358);
						MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.g(), composer2, 0);
						composer2.e(-1323940314);
						int keyHash = ComposablesKt.a(composer2, 0);
						CompositionLocalMap localMap = composer2.E();
						ComposeUiNode.Companion nodeCompanion = ComposeUiNode.J;
						Function0 constructor = nodeCompanion.a();
						Function3 materializer = LayoutKt.b(chaptersConstrained);
						if(!(composer2.x() instanceof Applier)) {
							ComposablesKt.c();
						}
						composer2.u();
						if(composer2.o()) {
							composer2.J(constructor);
						}
						else {
							composer2.H();
						}
						Composer updater = Updater.a(composer2);
						Updater.c(updater, columnPolicy, nodeCompanion.e());
						Updater.c(updater, localMap, nodeCompanion.g());
						Function2 setCompositeKeyHash = nodeCompanion.b();
						if(updater.o() || !Intrinsics.a(updater.g(), keyHash)) {
							updater.K(keyHash);
							updater.G(keyHash, setCompositeKeyHash);
						}
						materializer.i(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
						composer2.e(2058660585);
						ColumnScopeInstance columnScope = ColumnScopeInstance.a;
						composer2.e(-338769608);
						// One row per chapter in list order; a duplicate chapter yields a
						// duplicate row.
						for(Chapter chapter : (List<Chapter>)data.getChapters()) {
							ListItemClipKt.accessListItemChapter(chapter, data, listener, composer2, changed & 0x380 | 0x40);
						}
						composer2.P();
						composer2.P();
						composer2.Q();
						composer2.P();
						composer2.P();
					}
					composer2.P();
					Modifier actionsModifier = SizeKt.h(PaddingKt.m(PaddingKt.k(companion2, theme.getDimens(composer2, 6).getOuterPadding(), 0.0f, 2, null), 0.0f, 0.0f,
							0.0f, theme.getDimens(composer2, 6).getOuterPadding(), 7, null), 0.0f, 1, null);
					composer2.e(1119685403);
					// As with the description, showChapters must invalidate this cached lambda, or
					// the actions would keep following a hidden chapter column.
					boolean actionsChanged = composer2.c(showChapters) | composer2.S(chaptersRef) | composer2.S(descriptionRef);
					Object actionsConstraints = composer2.g();
					if(actionsChanged || actionsConstraints == Composer.a.a()) {
						actionsConstraints = new ActionsConstraints(showChapters, chaptersRef, descriptionRef);
						composer2.K(actionsConstraints);
					}
					Function1 actionsBlock = (Function1)actionsConstraints;
					composer2.P();
					ClipActionsKt.ClipActions(layoutScope.i(actionsModifier, actionsRef, actionsBlock), data, listener, composer2, changed & 0x380 | 0x40);
					composer2.P();
					if(scope.f() != helpersHash) {
						onHelpersChanged.invoke();
					}
				}
			}

			@Override
			public Object p(Object o, Object o1) {
				compose((Composer)o, ((Number)o1).intValue());
				return Unit.a;
			}
		}
		LayoutKt.a(layoutModifier, ComposableLambdaKt.b(composer1, -819894182, true, new Content()), measurePolicy, composer1, 48, 0);
		composer1.P();
		if(ComposerKt.G()) {
			ComposerKt.R();
		}
		ScopeUpdateScope updateScope = composer1.z();
		// The restart passes the resolved initiallyExpanded and the original defaults. It only
		// matters before the state is remembered; afterwards the remembered flag wins.
		if(updateScope != null) {
			boolean expandedArg = initiallyExpanded;
			final class ClipRecompose extends Lambda implements Function2 {
				ClipRecompose() {
					super(2);
				}

				public final void recompose(Composer composer2, int flags) {
					ListItemClipKt.ListItemClip(data, expandedArg, listener, composer2, y1_2.a(changed | 1), defaults);
				}

				@Override
				public Object p(Object o, Object o1) {
					recompose((Composer)o, ((Number)o1).intValue());
					return Unit.a;
				}
			}
			updateScope.a(new ClipRecompose());
		}
	}

	/**
	 * The state only ever holds a Boolean set from a primitive here. A null value would throw on
	 * unboxing.
	 */
	private static final boolean isExpanded(MutableState state) {
		return (Boolean)state.getValue();
	}

	private static final void setExpanded(MutableState state, boolean value) {
		state.setValue(value);
	}

	/**
	 * Public bridges so the local lambda classes and the chapter loop can reach the private
	 * helpers.
	 */
	public static final void accessListItemChapter(Chapter chapter, PodcastClipsData data, ClipListener listener, Composer composer, int changed) {
		ListItemChapter(chapter, data, listener, composer, changed);
	}

	public static final boolean accessIsExpanded(MutableState state) {
		return isExpanded(state);
	}

	public static final void accessSetExpanded(MutableState state, boolean value) {
		setExpanded(state, value);
	}
}
