/*
 * Adapts a no-argument Kotlin function to a shared listener: each instance stores a source id and,
 * when invoked, forwards that id to the listener and returns the listener's Unit result.
 */
package com.pridavo.customer.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0 {
    final int mSourceId;
    final Listener mListener;

    public Function0(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public kotlin.Unit invoke() {
        return this.mListener._internalCallbackInvoke(mSourceId);
    }
    public static interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId );
    }
}
