package app.di6;

import hl.p_2;

import il.h0_2;
import il.o_2;
import il.q_2;

import app.home2.AlarmScheduler;
import home.AlarmViewModel;
import app.store2.SessionPrefs;

final class DetailViewModelFactory extends q_2 implements p_2 {
    public static final DetailViewModelFactory INSTANCE = new DetailViewModelFactory();

    DetailViewModelFactory() {
        super(2);
    }

    /**
     * AlarmScheduler is constructed directly instead of resolved, so each AlarmViewModel gets its
     * own. SessionPrefs comes from the scope.
     */
    public final AlarmViewModel createViewModel(mw.a_2 scope, jw.a_2 args) {
        o_2.f(scope, "$this$viewModel");
        o_2.f(args, "it");
        return new AlarmViewModel(new AlarmScheduler(), (SessionPrefs) scope.g(h0_2.b(SessionPrefs.class), null, null));
    }

    @Override
    public Object p(Object scope, Object args) {
        return createViewModel((mw.a_2) scope, (jw.a_2) args);
    }
}
