package app.toolbar;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material.IconButtonKt;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.sections.StartStopListener;
import ui.theme.AppTheme;
import ui.theme.TypeKt;

// Row inside the fragment toolbar: back button, spacer and title.
final class FragmentToolbarContent extends Lambda implements Function3 {
    final String title;
    final StartStopListener listener;
    final int iconRes;

    FragmentToolbarContent(String title, StartStopListener listener, int iconRes) {
        super(3);
        this.title = title;
        this.listener = listener;
        this.iconRes = iconRes;
    }

    /**
     * Only bits 0, 4 and 6 are tested (81), and the body is bypassed only when the result is 16.
     * Bits 1 to 3 go untested because the scope argument is only null-checked.
     */
    public final void drawContent(RowScope topAppBarScope, Composer composer, int changed) {
        Intrinsics.f(topAppBarScope, "$this$TopAppBar");
        if ((changed & 81) == 16 && composer.v()) {
            composer.A();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(1276475682, changed, -1, "net.selsadex.fm92.view.layouts.custom.FragmentToolbar.<anonymous> (Toolbars.kt:54)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The row fills its parent and is padded by the theme's content padding.
            Modifier fillModifier = SizeKt.f(companion, 0.0f, 1, (Object) null);
            AppTheme appTheme = AppTheme.INSTANCE;
            Modifier rowModifier = PaddingKt.k(fillModifier, appTheme.getDimens(composer, 6).getContentPadding(), 0.0f, 2, (Object) null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.e();
            composer.e(693286680);
            MeasurePolicy measurePolicy = RowKt.a(Arrangement.INSTANCE.e(), verticalAlignment, composer, 48);
            composer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.E();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.a();
            Function3 materializer = LayoutKt.b(rowModifier);
            if (!(composer.x() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.u();
            if (composer.o()) {
                composer.J(constructor);
            } else {
                composer.H();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, nodeFactory.e());
            Updater.c(updater, localMap, nodeFactory.g());
            Function2 setCompositeKeyHash = nodeFactory.b();
            if (updater.o() || !Intrinsics.a(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.K(compositeKeyHash);
                updater.G(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.i(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            Modifier buttonModifier = SizeKt.l(companion, appTheme.getDimens(composer, 6).getBackButtonSize());
            // Each click runs BackButtonAction with this listener. The icon is a separate lambda
            // capturing iconRes, and the button takes the theme's back button size.
            IconButtonKt.a(new BackButtonAction(this.listener), buttonModifier, false, null, ComposableLambdaKt.b(composer, -1202638046, true, new BackIconContent(this.iconRes)), composer, 24576, 12);
            SpacerKt.a(SizeKt.p(companion, appTheme.getDimens(composer, 6).getItemSpacing()), composer, 0);
            // The title is passed flags 0, so the text checks its own argument.
            TextKt.b(this.title, RowScope.b(rowScopeInstance, companion, 1.0f, false, 2, (Object) null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.fragmentTitleStyle(composer, 0), composer, 0, 0, 65532);
            composer.P();
            composer.Q();
            composer.P();
            composer.P();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object i(Object p1, Object p2, Object p3) {
        // Untyped bridge to drawContent. p3 must be a Number holding the flags.
        drawContent((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
