/*
 * Picks one runtime platform when the class loads and uses it to supply Retrofit defaults: the
 * executor that callbacks run on, the call adapter factory, and support for calling interface
 * default methods. findPlatform probes for Android, then for Java 8, and otherwise falls back to
 * the plain base class. Callers reach the cached instance through get.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;

public class CallPlatform {
    /**
     * Set once during class initialization, so every later call to get returns the same platform.
     */
    public static final CallPlatform PLATFORM = findPlatform();

    static class AndroidPlatform extends CallPlatform {

        /**
         * Runs each Runnable by posting it to the main looper's Handler, so callbacks reach the UI
         * thread in the order they were posted.
         */
        static class MainThreadExecutor implements Executor {
            public final Handler handler = new Handler(Looper.getMainLooper());

            public MainThreadExecutor() {
            }

            @Override
            public void execute(Runnable r) {
                this.handler.post(r);
            }
        }

        public AndroidPlatform() {
        }

        @Override
        public Executor defaultCallbackExecutor() {
            return new MainThreadExecutor();
        }

        @Override
        public CallAdapter.Factory defaultCallAdapterFactory(Executor callbackExecutor) {
            if (callbackExecutor != null) {
                return new ExecutorCallAdapterFactory(callbackExecutor);
            }
            throw new AssertionError();
        }
    }

    static class Java8Platform extends CallPlatform {
        public Java8Platform() {
        }

        @Override
        public boolean isDefaultMethod(Method method) {
            // Java 8 reflection answers this directly, unlike the base class, which always returns
            // false.
            return method.isDefault();
        }

        @Override
        public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object, Object... args) throws Throwable {
            // The private Lookup constructor grants the access needed to call the interface's default method.
            Constructor<MethodHandles.Lookup> constructor = MethodHandles.Lookup.class.getDeclaredConstructor(new Class[]{Class.class, Integer.TYPE});
            constructor.setAccessible(true);
            // The int argument is the lookup's allowed-modes value, with every bit set.
            // unreflectSpecial then binds the default body to object and runs it with args.
            return constructor.newInstance(new Object[]{declaringClass, Integer.valueOf(-1)}).unreflectSpecial(method, declaringClass).bindTo(object).invokeWithArguments(args);
        }
    }

    public CallPlatform() {
    }

    public static CallPlatform get() {
        return PLATFORM;
    }

    /**
     * Build can only be loaded on Android. The SDK_INT check keeps Android stub classes on a plain
     * JVM, whose value is 0, from being treated as a device.
     */
    public static CallPlatform findPlatform() {
        try {
            Class.forName("android.os.Build");
            if (Build.VERSION.SDK_INT != 0) {
                return new AndroidPlatform();
            }
        } catch (ClassNotFoundException ignored) {
        }
        try {
            // The presence of Optional signals a Java 8 or later runtime; if it is missing, the
            // base platform is used.
            Class.forName("java.util.Optional");
            return new Java8Platform();
        } catch (ClassNotFoundException ignored) {
            return new CallPlatform();
        }
    }

    /**
     * A null result means no callback executor, so defaultCallAdapterFactory falls back to
     * DefaultCallAdapterFactory.INSTANCE.
     */
    public Executor defaultCallbackExecutor() {
        return null;
    }

    public CallAdapter.Factory defaultCallAdapterFactory(Executor callbackExecutor) {
        if (callbackExecutor != null) {
            return new ExecutorCallAdapterFactory(callbackExecutor);
        }
        return DefaultCallAdapterFactory.INSTANCE;
    }

    public boolean isDefaultMethod(Method method) {
        return false;
    }

    /**
     * Only Java8Platform overrides this; every other platform rejects default-method calls.
     */
    public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object, Object... args) throws Throwable {
        throw new UnsupportedOperationException();
    }
}
