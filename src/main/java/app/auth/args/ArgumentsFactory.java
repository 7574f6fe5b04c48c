/*
 * Static helpers that build an ArgumentList, either from fixed constructor arguments or from a
 * varargs array passed through helper calls first.
 */
package app.auth.args;

import il.o_2;

import vk.l_2;

public abstract class ArgumentsFactory {

    public static final ArgumentList createEmpty() {
        return new ArgumentList(null, 1, null);
    }

    public static final ArgumentList createWithArgs(Object... arguments) {
        o_2.f(arguments, "parameters");
        return new ArgumentList(l_2.B0(arguments));
    }
}
