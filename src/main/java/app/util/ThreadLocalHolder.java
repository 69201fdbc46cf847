/*
 * Gives each thread its own Toggle, built on first construction from ToggleFactory or, when that
 * returns null, a DefaultToggle; isEnabled forwards to the calling thread's delegate.
 */
package app.util;

import java.io.Serializable;

import app.toggle.DefaultToggle;
import app.toggle.Toggle;

public class ThreadLocalHolder implements Toggle, Serializable {

    public static final ThreadLocal<Toggle> instances = new ThreadLocal<>();

    public ThreadLocalHolder() {
        if (instances.get() == null) {
            instances.set(createDelegate());
        }
    }

    public static void initialize() {
        new ThreadLocalHolder();
    }

    /**
     * The calling thread has to construct a holder or call initialize first, because
     * instances.get() is not null-checked here.
     */
    @Override
    public boolean isEnabled() {
        return instances.get().isEnabled();
    }

    public final Toggle createDelegate() {
        Toggle initialValue = new DefaultToggle();
        Toggle toggle = new ToggleFactory().create();
        return toggle != null ? toggle : initialValue;
    }
}
