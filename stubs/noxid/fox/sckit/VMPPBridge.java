/*
 * Stand-in for the protector's runtime. The real runtime holds the hidden method bodies and the
 * hidden strings of this app; it cannot be had, so this plain stand-in runs no hidden body and
 * decodes nothing. It only lets the callers go on as Android needs.
 */
package noxid.fox.sckit;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

public final class VMPPBridge {
    private static final StackWalker WALKER = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

    private VMPPBridge() {
    }

    /** An opaque token made from the id alone: "d" and the id's digits. Never the hidden text. */
    public static String decryptString(int id) {
        return "d" + id;
    }

    /**
     * Runs no hidden body. Where the calling method overrides a method of its class's superclass,
     * calls that superclass method on args[0] with the other arguments and returns its result;
     * otherwise returns null, or the zero of the caller's primitive return type.
     */
    public static Object invoke(int id, Object[] args) {
        StackWalker.StackFrame frame = WALKER.walk(frames -> frames.skip(1).findFirst()).orElseThrow();
        Class<?> caller = frame.getDeclaringClass();
        MethodType type = frame.getMethodType();
        if (!isStatic(caller, frame.getMethodName(), type.parameterArray())
                && superMethod(caller.getSuperclass(), frame.getMethodName(), type.parameterArray()) != null
                && args != null && args.length == type.parameterCount() + 1) {
            try {
                return MethodHandles.privateLookupIn(caller, MethodHandles.lookup())
                        .findSpecial(caller.getSuperclass(), frame.getMethodName(), type, caller)
                        .invokeWithArguments(Arrays.asList(args));
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        }
        return zero(type.returnType());
    }

    private static boolean isStatic(Class<?> type, String name, Class<?>[] parameters) {
        try {
            return Modifier.isStatic(type.getDeclaredMethod(name, parameters).getModifiers());
        } catch (NoSuchMethodException e) {
            return true;
        }
    }

    private static Method superMethod(Class<?> type, String name, Class<?>[] parameters) {
        for (; type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(name, parameters);
                int modifiers = method.getModifiers();
                boolean callable = !Modifier.isPrivate(modifiers) && !Modifier.isStatic(modifiers) && !Modifier.isAbstract(modifiers);
                return callable ? method : null;
            } catch (NoSuchMethodException e) {
                // look further up
            }
        }
        return null;
    }

    private static Object zero(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == char.class) return (char) 0;
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        return null;
    }
}
