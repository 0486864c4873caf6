/*
 * Runnable that defers one of three static calls until run() is invoked. Each constructor fixes
 * kind and an argument pair, and run() casts firstArg and secondArg back to the types that
 * constructor took. The casts hold only because each kind is set solely by its matching
 * constructor.
 */
package com.application.pmfby.survey.surveyor

import kotlin.jvm.internal.Ref

class DeferredLaunchTask : Runnable {
    // Selects which callback run() dispatches to, set by the constructor used
    val kind: Int
    val label: String
    val firstArg: Any
    val secondArg: Any

    constructor(label: String, firstArg: Ref.ObjectRef<*>, secondArg: FragmentAddWitness) {
        kind = 0
        this.label = label
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Kind 1 keeps the fragment in secondArg, unlike kind 2, so run() reads the two fields in
     * swapped roles for these kinds.
     */
    constructor(secondArg: FragmentCropImages, label: String, firstArg: Ref.ObjectRef<*>) {
        kind = 1
        this.label = label
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    constructor(firstArg: FragmentCropImages, label: String, secondArg: String) {
        kind = 2
        this.label = label
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    override fun run() {
        when (kind) {
            0 -> WitnessAttachmentAccess.addImageAttachment(
                label,
                firstArg as Ref.ObjectRef<*>,
                secondArg as FragmentAddWitness
            )
            1 -> CropImagesAttachmentAccess.addImageAttachment(
                secondArg as FragmentCropImages,
                label,
                firstArg as Ref.ObjectRef<*>
            )
            else -> CropImagesUploadCallback.handleSuccess(
                firstArg as FragmentCropImages,
                label,
                secondArg as String
            )
        }
    }
}
