/*
 * Implements many single-method callback interfaces in one class whose behaviour is picked by the
 * int selector fixed at construction. Each callback switches on that selector, forwards its
 * argument to one static target and returns that target's result, and any selector not listed in a
 * switch falls to its default branch. onProgress, onStartOrResume, the CornerSize apply and
 * countLength ignore the selector. A selector value only has meaning inside each switch, so an
 * instance built with 2 and registered as an ActivityResultCallback reaches the
 * PADashboardFragment default.
 */
package com.application.pmfby.farmer.home;

import android.content.Context;
import android.text.Editable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.application.pmfby.farmer.login.VerifyMobileFragment;
import com.application.pmfby.farmer.login.VerifyPasswordFragment;
import com.application.pmfby.hospi_cash.HospiCashDashboardFragment;
import com.application.pmfby.personal_accident.PADashboardFragment;
import com.application.pmfby.personal_accident.adapter.InsurancePlanAdapter;
import com.mitador.kotlin.core.CoreBaseActivity;
import com.mitador.kotlin.downloader.OnProgressListener;
import com.mitador.kotlin.downloader.OnStartOrResumeListener;
import com.mitador.kotlin.downloader.Progress;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class CallbackDispatcher implements ActivityResultCallback, OnFailureListener, OnStartOrResumeListener, OnProgressListener, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, Transformer, Continuation, SuccessContinuation, ObjectConstructor {

    /**
     * Set once in the constructor and read by every switch below to pick the target.
     */
    public final int selector;

    public CallbackDispatcher(int selector) {
        this.selector = selector;
    }

    // ActivityResultCallback
    @Override
    public void onActivityResult(Object result) {
        // Cases 0, 1 and 4 go to named handlers; every other value, including ones used by other
        // interfaces, reaches PADashboardFragment, and the cast throws ClassCastException if the
        // result is not an ActivityResult.
        switch (selector) {
            case 0: FarmerDashboardFragment.handleActivityResult((ActivityResult) result); return;
            case 1: FarmerMainActivity.handleActivityResult((ActivityResult) result); return;
            case 4: HospiCashDashboardFragment.handleActivityResult((ActivityResult) result); return;
            default: PADashboardFragment.handleActivityResult((ActivityResult) result); return;
        }
    }

    // OnFailureListener
    @Override
    public void onFailure(Exception e) {
        // Values 2, 3 and 8 pick a screen or activity handler; any other value passes the
        // exception to FirebaseCrashlytics.a.
        switch (selector) {
            case 2: VerifyMobileFragment.onHintFailure(e); return;
            case 3: VerifyPasswordFragment.logHintFailure(e); return;
            case 8: CoreBaseActivity.logScannerError(e); return;
            default: FirebaseCrashlytics.a(e); return;
        }
    }

    // OnProgressListener
    @Override
    public void onProgress(Progress progress) {
        InsurancePlanAdapter.updateDownloadProgress(progress);
    }

    // OnStartOrResumeListener
    @Override
    public void onStartOrResume() {
        InsurancePlanAdapter.showDownloadStart();
    }

    // CornerSizeUnaryOperator
    @Override
    public CornerSize apply(CornerSize obj) {
        // Overloads the Object-taking apply below; Java picks this one when the argument's static
        // type is CornerSize.
        return MaskableFrameLayout.a(obj);
    }

    // LengthCounter
    @Override
    public int countLength(Editable editable) {
        return TextInputLayout.b(editable);
    }

    // VersionExtractor
    @Override
    public String extract(Object context) {
        // 11, 12 and 13 choose separate extractors and any other selector uses
        // FirebaseCommonRegistrar.a; the argument must be a Context or the cast throws.
        switch (selector) {
            case 11: return FirebaseCommonRegistrar.c((Context) context);
            case 12: return FirebaseCommonRegistrar.b((Context) context);
            case 13: return FirebaseCommonRegistrar.d((Context) context);
            default: return FirebaseCommonRegistrar.a((Context) context);
        }
    }

    // Transformer
    @Override
    public Object apply(Object event) {
        // 16 expects a CrashlyticsReport and 19 a MessagingClientEventExtension; every other
        // selector casts to PerfMetric, so an event of another type fails with ClassCastException.
        switch (selector) {
            case 16: return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) event);
            // toByteArray turns the message into its serialized bytes, which become the
            // transformed value.
            case 19: return ((MessagingClientEventExtension) event).toByteArray();
            default: return ((PerfMetric) event).toByteArray();
        }
    }

    // Continuation
    @Override
    public Object then(Task task) {
        // Only 17 routes to FcmBroadcastProcessor.d; all others go to c.
        switch (selector) {
            case 17: return FcmBroadcastProcessor.d(task);
            default: return FcmBroadcastProcessor.c(task);
        }
    }

    // SuccessContinuation
    @Override
    public Task then(Object result) {
        // Case 22 expects a ConfigContainer while 21 and the default expect a
        // ConfigFetchHandler.FetchResponse, so the result type must match the selector.
        switch (selector) {
            case 21: return FirebaseRemoteConfig.g((ConfigFetchHandler.FetchResponse) result);
            case 22: return FirebaseRemoteConfig.d((ConfigContainer) result);
            default: return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse) result);
        }
    }

    // ObjectConstructor
    @Override
    public Object construct() {
        // Selectors 24 to 28 each map to one factory and anything else, such as 0, gets
        // ConstructorConstructor.b.
        switch (selector) {
            case 24: return ConstructorConstructor.p();
            case 25: return ConstructorConstructor.c();
            case 26: return ConstructorConstructor.j();
            case 27: return ConstructorConstructor.a();
            case 28: return ConstructorConstructor.h();
            default: return ConstructorConstructor.b();
        }
    }
}
