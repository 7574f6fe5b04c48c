package m0;

import g1.n4_2;
import g1.o4_2;
import g1.p1_2;
import g1.p4_2;

import il.o_2;

import k1.d_2;
import k1.f_2;

import o2.h_2;

public abstract class b_2 {
	// built on first use, then reused
	private static d_2 a;

	public static final d_2 a(l0.a_2 icons) {
		d_2 cached = a;
		if (cached != null) {
			o_2.c(cached);
			return cached;
		}
		// Default size and viewport are both 24, so path coordinates fall within 0 to 24.
		k1.d_2.a_2 builder = new k1.d_2.a_2("Filled.Settings", h_2.p(24.0f), h_2.p(24.0f),
				24.0f, 24.0f, 0L, 0, false, 96, null);
		d_2 icon;
		int fillType = k1.o_2.b();
		n4_2 fill = new n4_2(p1_2.b.a(), null);
		int strokeCap = o4_2.a.a();
		int strokeJoin = p4_2.a.a();
		f_2 path = new f_2();
		// The first subpath traces the outer outline and returns to its start point (19.14, 12.94)
		// before being closed.
		path.h(19.14f, 12.94f);
		path.c(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
		path.c(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
		path.g(2.03f, -1.58f);
		path.c(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
		path.g(-1.92f, -3.32f);
		path.c(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
		path.g(-2.39f, 0.96f);
		path.c(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
		path.f(14.4f, 2.81f);
		path.c(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
		path.e(-3.84f);
		path.c(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
		path.f(9.25f, 5.35f);
		path.b(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
		path.f(5.24f, 5.33f);
		path.c(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
		path.f(2.74f, 8.87f);
		path.b(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
		path.g(2.03f, 1.58f);
		path.b(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
		path.j(0.02f, 0.64f, 0.07f, 0.94f);
		path.g(-2.03f, 1.58f);
		path.c(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
		path.g(1.92f, 3.32f);
		path.c(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
		path.g(2.39f, -0.96f);
		path.c(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
		path.g(0.36f, 2.54f);
		path.c(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
		path.e(3.84f);
		path.c(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
		path.g(0.36f, -2.54f);
		path.c(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
		path.g(2.39f, 0.96f);
		path.c(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
		path.g(1.92f, -3.32f);
		path.c(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
		path.f(19.14f, 12.94f);
		path.a();
		// The second subpath starts at (12, 15.6), 3.6 below (12, 12), and uses offsets of 3.6 to
		// trace a circle of radius 3.6 around that centre.
		path.h(12.0f, 15.6f);
		path.c(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
		path.j(1.62f, -3.6f, 3.6f, -3.6f);
		path.j(3.6f, 1.62f, 3.6f, 3.6f);
		// Ends on the absolute start point so the circle closes exactly.
		path.i(13.98f, 15.6f, 12.0f, 15.6f);
		path.a();
		icon = d_2.a_2.d(builder, path.d(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f, 0.0f,
				0.0f, 0.0f, 14336, null).f();
		a = icon;
		o_2.c(icon);
		return icon;
	}
}
