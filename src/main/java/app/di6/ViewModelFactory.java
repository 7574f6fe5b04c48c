package app.di6;

import hl.p_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import app.state2.CastPlaybackViewModel;
import app.cast.MediaInfoBuilder;

final class ViewModelFactory extends q_2 implements p_2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    ViewModelFactory() {
        super(2);
    }

    /**
     * Resolves MediaInfoBuilder from the scope. The "$this$viewModel" label sits on a builder that
     * ViewModelModule registers with the Factory kind.
     */
    public final CastPlaybackViewModel createViewModel(mw.a_2 scope, jw.a_2 args) {
        o_2.f(scope, "$this$viewModel");
        o_2.f(args, "it");
        return new CastPlaybackViewModel((MediaInfoBuilder) scope.g(h0_2.b(MediaInfoBuilder.class), null, null));
    }

    @Override
    public Object p(Object scope, Object args) {
        return createViewModel((mw.a_2) scope, (jw.a_2) args);
    }
}
