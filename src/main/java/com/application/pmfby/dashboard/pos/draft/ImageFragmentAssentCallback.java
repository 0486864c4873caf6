/*
 * Adapts a Kotlin single-argument function object to three handlers on ApplicationImageFragment,
 * picked by the branch number fixed at construction. Branch 0 takes an Integer for the chosen
 * attachment source, and branch 1 a permission result for reading media. Any other number takes a
 * permission result for writing storage. Each handler's return value is passed back to the caller.
 */
package com.application.pmfby.dashboard.pos.draft;

import com.mitador.kotlin.permission.AssentResult;

import kotlin.jvm.functions.Function1;

public final class ImageFragmentAssentCallback implements Function1 {
    // Selects which fragment handler receives the value
    public final int branch;
    public final ApplicationImageFragment fragment;

    public ImageFragmentAssentCallback(ApplicationImageFragment applicationImageFragment, int i) {
        this.branch = i;
        this.fragment = applicationImageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                // Unboxing throws if obj is null, and the cast throws if it is not an Integer.
                int intValue = ((Integer) obj).intValue();
                return ApplicationImageFragment.onAttachmentSourceSelected(this.fragment, intValue);
            case 1:
                AssentResult assentResult = (AssentResult) obj;
                return ApplicationImageFragment.onReadMediaPermissionResult(this.fragment, assentResult);
            default:
                AssentResult assentResult2 = (AssentResult) obj;
                return ApplicationImageFragment.onWriteStoragePermissionResult(this.fragment, assentResult2);
        }
    }
}
