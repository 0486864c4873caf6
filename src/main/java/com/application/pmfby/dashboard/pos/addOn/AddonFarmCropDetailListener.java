/*
 * Serves as download start listener, download progress listener and activity-result callback for
 * the farm-crop detail fragment in one class, with each instance keyed by an id set at
 * construction. The id picks the branch in the start and progress callbacks, while the
 * activity-result callback ignores it and always calls the same handler. The two switches test
 * different ids, so an instance built for one role still runs a default branch if it is registered
 * for the other.
 */
package com.application.pmfby.dashboard.pos.addOn;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mitador.kotlin.downloader.OnProgressListener;
import com.mitador.kotlin.downloader.OnStartOrResumeListener;
import com.mitador.kotlin.downloader.Progress;

public final class AddonFarmCropDetailListener implements OnStartOrResumeListener, ActivityResultCallback, OnProgressListener {
    public final int classId;
    public final AddonFarmCropDetailFragment fragment;

    public AddonFarmCropDetailListener(AddonFarmCropDetailFragment addonFarmCropDetailFragment, int i) {
        this.classId = i;
        this.fragment = addonFarmCropDetailFragment;
    }

    @Override // com.mitador.kotlin.downloader.OnStartOrResumeListener
    public final void onStartOrResume() {
        switch (this.classId) {
            case 0:
                AddonFarmCropDetailFragment.startDownload(this.fragment);
                break;
            case 3:
                AddonFarmCropDetailFragment.retryDownload(this.fragment);
                break;
            // Ids 1, 2, 4 and every other value besides 0 and 3 resume the download.
            default:
                AddonFarmCropDetailFragment.resumeDownload(this.fragment);
                break;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        AddonFarmCropDetailFragment.onCreateView$lambda$8(this.fragment, (ActivityResult) obj);
    }

    @Override // com.mitador.kotlin.downloader.OnProgressListener
    public final void onProgress(Progress progress) {
        switch (this.classId) {
            case 2:
                AddonFarmCropDetailFragment.onDownloadFinished(this.fragment, progress);
                break;
            case 4:
                AddonFarmCropDetailFragment.onDownloadUpdate(this.fragment, progress);
                break;
            // Ids other than 2 and 4 report plain progress.
            default:
                AddonFarmCropDetailFragment.onDownloadProgress(this.fragment, progress);
                break;
        }
    }
}
