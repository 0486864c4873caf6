/*
 * Bundles several unrelated no-argument tasks into one Callable: the constructor fixes a target
 * and a selector, and call() switches on the selector, casts the target to the type that branch
 * needs and returns its result.
 */
package androidx.work.impl.utils;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class SwitchCallable implements Callable {
    // Chooses which call() body runs on target.
    public final int selector;
    /**
     * Must be an instance of the selected branch's type, or call() throws ClassCastException; both
     * fields are final, so an instance always runs one branch.
     */
    public final Object target;
    public SwitchCallable(Object target, int selector){
        this.selector = selector;
        this.target = target;

    }
    @Override
    public final Object call() throws IOException {
        switch (selector) {
            case 0:
                return IdGenerator.b((IdGenerator) this.target);
            case 1:
                return CrashlyticsCore.b((CrashlyticsCore) this.target);
            case 2:
                return FirebaseInstallations.a((FirebaseInstallations) this.target);
            case 3:
                return ((RemoteConfigComponent) this.target).get("firebase");
            // Covers 4 and any other selector, negative included.
            default:
                return ((ConfigStorageClient) this.target).read();
        }
    }
}
