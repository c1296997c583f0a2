package com.eltevio.rx.lifecycle;

/**
 * The lifecycle events a BaseFragment emits, in the order they happen.
 */
public enum FragmentEvent {
    /**
     * Keep the declared order: ordinal and compareTo follow it.
     */
    ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH
}
