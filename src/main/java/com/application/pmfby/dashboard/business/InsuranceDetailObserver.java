/*
 * Observes a LiveData-style value and hands each ApiResponseData to one of three response handlers
 * on the insurance detail fragment, chosen by the kind set at construction.
 */
package com.application.pmfby.dashboard.business;

import androidx.lifecycle.Observer;

import com.application.pmfby.network.ApiResponseData;

public final class InsuranceDetailObserver implements Observer {
	// Selects which response handler of the fragment receives the value.
	public final int kind;
	public final InsuranceDetailFragment fragment;

	public InsuranceDetailObserver(InsuranceDetailFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object obj) {
		// Kind 0 handles the policy document, 1 the delete result, and every other value the PDF
		// post result; a non-ApiResponseData value throws ClassCastException.
		switch (kind) {
			case 0:
				InsuranceDetailFragment.onPolicyDocumentResult(fragment, (ApiResponseData) obj);
				break;
			case 1:
				InsuranceDetailFragment.onDeletePoliciesResult(fragment, (ApiResponseData) obj);
				break;
			default:
				InsuranceDetailFragment.onPdfPostResult(fragment, (ApiResponseData) obj);
		}
	}
}
