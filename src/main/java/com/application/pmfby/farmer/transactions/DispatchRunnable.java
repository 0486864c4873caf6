/*
 * Packs an integer id and two untyped arguments so that one Runnable class can carry many
 * different deferred calls into fragments, adapters, camera screens and library classes. A caller
 * builds it with the id and both objects, then hands it to whatever runs Runnables. When it runs,
 * it casts each argument to the type its id expects and forwards both to one static method. The
 * fields are final and set once, so the chosen call and its arguments cannot change between
 * posting and running.
 */
package com.application.pmfby.farmer.transactions;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.pmfby.non_loanee_form.LandPremiumBreakUpFragment;
import com.application.pmfby.non_loanee_form.LandPremiumBreakUpFragment$onViewCreated$4;
import com.application.pmfby.non_loanee_form.RetryPaymentBottomSheet;
import com.application.pmfby.personal_accident.FragmentTransactions;
import com.application.pmfby.survey.adapter.ImagesAdapter;
import com.mitador.kotlin.camera.fragments.CameraXFragment;
import com.mitador.kotlin.camera.fragments.CameraXVideoCaptureFragment;
import com.mitador.kotlin.camera.fragments.ImagePreviewFragment;
import com.mitador.kotlin.customization.RecyclerViewIndicator;
import com.mitador.kotlin.utils.ErrorUtils;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.List;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

// Shared Runnable whose id selects which two-argument callback to run.
public final class DispatchRunnable implements Runnable {

    /**
     * Selects the target call in run. Values 0 to 15 each map to one case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int dispatchId;
    /**
     * Passed as the first argument of the selected call, so its runtime type must match the cast
     * that case applies.
     */
    public final Object firstArg;
    /**
     * Passed as the second argument; for example, id 7 needs a String here and id 8 a Bitmap.
     */
    public final Object secondArg;

    /**
     * Stores the arguments without checking them, so a mismatch between the id and the argument
     * types only shows up once run executes.
     */
    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.dispatchId = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override 
    public final void run() {
        // Each case casts both fields, makes exactly one static call and returns. A non-null field
        // of the wrong type throws ClassCastException here rather than at construction. Example:
        // new DispatchRunnable(7, label, "text") reaches case 7 and calls
        // CameraXVideoCaptureFragment.updateTextView(label, "text").
        switch (this.dispatchId) {
            case 0:
                // The fragment comes first and the sheet second; case 2 keeps the same order for
                // its own fragment type.
                FarmerTransactionsFragment.dismissRetrySheetIfAttached((FarmerTransactionsFragment) this.firstArg, (RetryPaymentBottomSheet) this.secondArg);
                return;
            case 1:
                // Here the argument order is reversed compared with the other fragment cases: the
                // Editable is first and the fragment second.
                LandPremiumBreakUpFragment$onViewCreated$4.invokeAfterTextChanged((Editable) this.firstArg, (LandPremiumBreakUpFragment) this.secondArg);
                return;
            case 2:
                FragmentTransactions.dismissRetrySheetIfVisible((FragmentTransactions) this.firstArg, (RetryPaymentBottomSheet) this.secondArg);
                return;
            case 3:
                // Cases 3 to 5 all take the adapter first and differ only in which holder type the
                // second argument must be.
                ImagesAdapter.ImageViewHolder.notifyHolderItemChanged((ImagesAdapter) this.firstArg, (ImagesAdapter.ImageViewHolder) this.secondArg);
                return;
            case 4:
                ImagesAdapter.PdfViewHolder.notifyHolderItemChanged((ImagesAdapter) this.firstArg, (ImagesAdapter.PdfViewHolder) this.secondArg);
                return;
            case 5:
                ImagesAdapter.VideoViewHolder.notifyHolderItemChanged((ImagesAdapter) this.firstArg, (ImagesAdapter.VideoViewHolder) this.secondArg);
                return;
            case 6:
                CameraXFragment.bindCameraProvider((CameraXFragment) this.firstArg, (ListenableFuture) this.secondArg);
                return;
            case 7:
                CameraXVideoCaptureFragment.updateTextView((TextView) this.firstArg, (String) this.secondArg);
                return;
            case 8:
                ImagePreviewFragment.loadBitmapInto((ImageView) this.firstArg, (Bitmap) this.secondArg);
                return;
            case 9:
                RecyclerViewIndicator.attachToRecyclerView((RecyclerViewIndicator) this.firstArg, (RecyclerView) this.secondArg);
                return;
            case 10:
                ErrorUtils.showErrorMessage((Context) this.firstArg, (String) this.secondArg);
                return;
            case 11:
                // Cases 11 to 15 forward to library classes; the pair is only cast and passed on,
                // so the effect rests wholly on those methods.
                JobInfoSchedulerService.a((JobInfoSchedulerService) this.firstArg, (JobParameters) this.secondArg);
                return;
            case 12:
                RemovalListeners.a((RemovalListener) this.firstArg, (RemovalNotification) this.secondArg);
                return;
            case 13:
                UserMetadata.b((UserMetadata) this.firstArg, (List) this.secondArg);
                return;
            case 14:
                DeviceCacheManager.a((DeviceCacheManager) this.firstArg, (Context) this.secondArg);
                return;
            case 15:
                AppStartTrace.a((AppStartTrace) this.firstArg, (TraceMetric.Builder) this.secondArg);
                return;
            default:
                // Reached by any id outside 0 to 15, so a wrong id runs this call, and the casts
                // fail unless the arguments are a CancellableContinuation and a HandlerContext.
                HandlerContext.a((CancellableContinuation) this.firstArg, (HandlerContext) this.secondArg);
                return;
        }
    }
}
