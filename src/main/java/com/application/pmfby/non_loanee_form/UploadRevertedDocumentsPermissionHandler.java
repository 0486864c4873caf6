/*
 * Implements a Kotlin one-argument function for the upload reverted documents fragment. caseIndex
 * picks the static handler and whether the argument is read as an AssentResult or an Integer, and
 * the handler's return value is returned from invoke.
 */
package com.application.pmfby.non_loanee_form;

import com.mitador.kotlin.permission.AssentResult;

import kotlin.jvm.functions.Function1;

public final class UploadRevertedDocumentsPermissionHandler implements Function1 {
    public final UploadRevertedDocumentsFragment fragment;
    public final int caseIndex;

    public UploadRevertedDocumentsPermissionHandler(UploadRevertedDocumentsFragment uploadRevertedDocumentsFragment, int i) {
        this.caseIndex = i;
        this.fragment = uploadRevertedDocumentsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 and 1 expect an AssentResult. Any other index unboxes an Integer, so a null
        // argument there throws NullPointerException.
        switch (this.caseIndex) {
            case 0:
                return UploadRevertedDocumentsFragment.onFirstPermissionResult(this.fragment, (AssentResult) obj);
            case 1:
                return UploadRevertedDocumentsFragment.onSecondPermissionResult(this.fragment, (AssentResult) obj);
            default:
                return UploadRevertedDocumentsFragment.onIntegerResult(this.fragment, ((Integer) obj).intValue());
        }
    }
}
