package app.di6;

import hl.p_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import app.analytics.ContentApi;

import app.cache.ShowFollowRepository;

import app.station.presenter.ShowViewModel;

/**
 * Builds a ShowViewModel from ContentApi and ShowFollowRepository. MainModule registers it under
 * ShowViewModel with the Factory kind.
 */
final class DetailViewModelDefinition extends q_2 implements p_2 {
    public static final DetailViewModelDefinition INSTANCE = new DetailViewModelDefinition();

    DetailViewModelDefinition() {
        super(2);
    }

    public final ShowViewModel create(mw.a_2 scope, jw.a_2 arguments) {
        o_2.f(scope, "$this$viewModel");
        o_2.f(arguments, "it");
        Object obj = scope.g(h0_2.b(ContentApi.class), null, null);
        Object obj2 = scope.g(h0_2.b(ShowFollowRepository.class), null, null);
        // Each cast must name the same type as the class passed on its line above, or it throws
        // ClassCastException.
        return new ShowViewModel((ContentApi) obj, (ShowFollowRepository) obj2);
    }

    // Object type erasure
    @Override
    public Object p(Object obj, Object obj2) {
        return create((mw.a_2) obj, (jw.a_2) obj2);
    }
}
