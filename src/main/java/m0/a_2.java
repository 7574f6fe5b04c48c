package m0;

import g1.n4_2;
import g1.o4_2;
import g1.p1_2;
import g1.p4_2;

import il.o_2;

import k1.d_2;
import k1.f_2;

import o2.h_2;

public abstract class a_2 {
	// built on first use, then reused
	private static d_2 a;

	public static final d_2 a(l0.a_2 icons) {
		// The static field is read once into a local, so the null check and the return use the
		// same value.
		d_2 cached = a;
		if (cached != null) {
			o_2.c(cached);
			return cached;
		}
		// Default size and viewport are both 24, so path coordinates map one to one onto the icon
		// at default size.
		k1.d_2.a_2 builder = new k1.d_2.a_2("Filled.Notifications", h_2.p(24.0f), h_2.p(24.0f),
				24.0f, 24.0f, 0L, 0, false, 96, null);
		d_2 icon;
		int fillType = k1.o_2.b();
		n4_2 fill = new n4_2(p1_2.b.a(), null);
		int strokeCap = o4_2.a.a();
		int strokeJoin = p4_2.a.a();
		f_2 path = new f_2();
		path.h(12.0f, 22.0f);
		path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
		path.e(-4.0f);
		path.c(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
		path.a();
		path.h(18.0f, 16.0f);
		path.k(-5.0f);
		path.c(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f);
		path.f(13.5f, 4.0f);
		path.c(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
		path.j(-1.5f, 0.67f, -1.5f, 1.5f);
		path.k(0.68f);
		path.b(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
		path.k(5.0f);
		path.g(-2.0f, 2.0f);
		path.k(1.0f);
		path.e(16.0f);
		path.k(-1.0f);
		path.g(-2.0f, -2.0f);
		path.a();
		icon = d_2.a_2.d(builder, path.d(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f,
				0.0f, 0.0f, 14336, null).f();
		a = icon;
		o_2.c(icon);
		return icon;
	}
}
