/*
 * Keeps the object passed as _koin and a map taken from qw.b_2.a.f(); a() empties that map.
 */
package lw;

import il.o_2;

import java.util.Map;

public final class b_2 {
	private final cw.a_2 a;
	private final Map b;

	public b_2(cw.a_2 _koin) {
		o_2.f(_koin, "_koin");
		this.a = _koin;
		this.b = qw.b_2.a.f();
	}

	public final void a() {
		this.b.clear();
	}
}
