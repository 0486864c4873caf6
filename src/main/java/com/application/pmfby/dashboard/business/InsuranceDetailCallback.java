/*
 * Adapts one object per kind to three callback interfaces of the insurance detail screen: download
 * start, download progress and an activity result. Each event is passed to a static handler on the
 * fragment held here, and the kind chooses between the get and post download handlers.
 */
package com.application.pmfby.dashboard.business;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.mitador.kotlin.downloader.OnProgressListener;
import com.mitador.kotlin.downloader.OnStartOrResumeListener;
import com.mitador.kotlin.downloader.Progress;

public final class InsuranceDetailCallback implements ActivityResultCallback, OnStartOrResumeListener, OnProgressListener {
	// Selects which download (get or post) the start and progress events belong to.
	public final int kind;
	public final InsuranceDetailFragment fragment;

	public InsuranceDetailCallback(InsuranceDetailFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onStartOrResume() {
		// Kind 1 shows the post download start message; any other value, 2 included, shows the get
		// download start message.
		switch (kind) {
			case 1:
				InsuranceDetailFragment.showPostDownloadStartMessage(fragment);
				break;
			default:
				InsuranceDetailFragment.showDownloadStartMessage(fragment);
		}
	}

	@Override
	public final void onProgress(Progress obj) {
		// Kind 2 routes progress to the post handler; any other value, 1 included, routes it to
		// the get handler.
		switch (kind) {
			case 2:
				InsuranceDetailFragment.onPostDownloadProgress(fragment, obj);
				break;
			default:
				InsuranceDetailFragment.onGetDownloadProgress(fragment, obj);
		}
	}

	@Override
	public final void onActivityResult(Object obj) {
		// Every activity result goes to the payment result handler; a value that is not an
		// ActivityResult throws ClassCastException.
		InsuranceDetailFragment.onPaymentResult(fragment, (ActivityResult) obj);
	}
}
