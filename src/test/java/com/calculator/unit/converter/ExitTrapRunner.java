/*
 * Extends the Robolectric runner with one extra interceptor that replaces calls to System.exit in
 * instrumented code with a method that throws. Robolectric asks findInterceptors for the list when
 * it builds its sandbox, then reaches the replacement through handle or getMethodHandle. Both
 * paths end in the private exit, so the status reaches the test as the exception message.
 */
package com.calculator.unit.converter;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Interceptor;
import org.robolectric.internal.bytecode.MethodRef;
import org.robolectric.internal.bytecode.MethodSignature;
import org.robolectric.util.Function;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Robolectric's runner, where System.exit called from a class the test's @Config instruments
 * throws SecurityException("exit " + status) instead of ending the test JVM (any Java 17+).
 */
public class ExitTrapRunner extends RobolectricTestRunner {

    public ExitTrapRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Collection<Interceptor> findInterceptors() {
        // Copies the default interceptors into a new list, so they all stay in place and the exit
        // interceptor is added alongside them.
        List<Interceptor> interceptors = new ArrayList<>(super.findInterceptors());
        interceptors.add(new ExitInterceptor());
        return interceptors;
    }

    /** Public with a no-argument constructor: Robolectric makes its own instance in the sandbox. */
    public static final class ExitInterceptor extends Interceptor {
        public ExitInterceptor() {
            super(new MethodRef(System.class, "exit"));
        }

        @Override
        public Function<Object, Object> handle(MethodSignature signature) {
            // params[0] is the boxed int status passed to System.exit. The lambda never returns
            // normally, because exit always throws.
            return (theClass, value, params) -> {
                exit((Integer) params[0]);
                return null;
            };
        }

        @Override
        public MethodHandle getMethodHandle(String name, MethodType type) throws NoSuchMethodException, IllegalAccessException {
            // Looks up the private static exit with the type Robolectric asks for. For System.exit
            // that type is (int)void, which matches exit(int).
            return MethodHandles.lookup().findStatic(ExitInterceptor.class, "exit", type);
        }

        private static void exit(int status) {
            throw new SecurityException("exit " + status);
        }
    }
}
