/*
 * Builds an InsetsCompat on top of a platform WindowInsets.Builder. Each setter converts an
 * InsetValues to platform insets and writes it into that builder through InsetsApi. build then
 * wraps the platform result and copies the base class's pending overrides, root insets and root
 * data onto the wrapped implementation.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderCompat extends InsetsBuilderImpl {
    public final WindowInsets.Builder builder;

    public InsetsBuilderCompat() {
        this.builder = InsetsApi.newBuilder();
    }

    public InsetsBuilderCompat(InsetsCompat insets) {
        super(insets);
        WindowInsets platformInsets = insets.unwrap();
        // Copying the given insets keeps their values as the starting point; when they unwrap to
        // null, the builder starts empty.
        this.builder = platformInsets != null ? InsetsApi.copyBuilder(platformInsets) : InsetsApi.newBuilder();
    }

    @Override // unnamed.InsetsBuilderImpl
    public InsetsCompat build() {
        applyPending();
        InsetsCompat result = InsetsCompat.wrap(this.builder.build(), null);
        InsetValues[] pending = this.pendingInsets;
        InsetsImpl impl = result.impl;
        impl.setOverriddenInsets(pending);
        // Root view insets are cleared, while root insets and root data come from this builder's
        // own fields.
        impl.setRootViewInsets(null);
        impl.setRootInsets(this.rootInsets);
        impl.setRootData(this.rootData);
        return result;
    }

    @Override // unnamed.InsetsBuilderImpl
    public void setMandatoryInsets(InsetValues values) {
        InsetsApi.setMandatoryGestureInsets(this.builder, values.toPlatformInsets());
    }

    @Override // unnamed.InsetsBuilderImpl
    public void setStableInsets(InsetValues values) {
        InsetsApi.setStableInsets(this.builder, values.toPlatformInsets());
    }

    @Override // unnamed.InsetsBuilderImpl
    public void setSystemGestureInsets(InsetValues values) {
        InsetsApi.setSystemGestureInsets(this.builder, values.toPlatformInsets());
    }

    @Override // unnamed.InsetsBuilderImpl
    public void setSystemInsets(InsetValues values) {
        InsetsApi.setSystemWindowInsets(this.builder, values.toPlatformInsets());
    }

    @Override // unnamed.InsetsBuilderImpl
    public void setTappableInsets(InsetValues values) {
        InsetsApi.setTappableElementInsets(this.builder, values.toPlatformInsets());
    }
}
