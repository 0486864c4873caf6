/*
 * Routes a single argument to one of many handler methods, choosing the handler by an integer
 * fixed when the callback is built. A caller creates one instance with the object that owns the
 * handler and the kind number, then passes the instance wherever a one-argument function is
 * expected. When it is invoked, the code casts both the stored target and the incoming argument to
 * the types that handler needs and returns the handler's result. Target and kind never change
 * after construction, so one instance always reaches the same handler.
 */
package com.application.pmfby.non_loanee_form

import android.content.Context
import android.content.IntentSender

import androidx.activity.result.ActivityResultLauncher

import com.application.pmfby.network.ApiResponseData
import com.application.pmfby.notification.DeepLinkHandlerActivity
import com.application.pmfby.personal_accident.InsuredDetailFragment
import com.application.pmfby.personal_accident.PAInsuranceDetailFragment
import com.application.pmfby.registration.PosRegistrationFormFragment
import com.application.pmfby.survey.company.AddNewSurveyorFragment
import com.application.pmfby.survey.company.StateSurveyFragment
import com.application.pmfby.survey.company.SurveyorListFragment
import com.application.pmfby.survey.company.SurveyorStateListFragment
import com.application.pmfby.two_wheeler.TwoWheelerDashboardFragment
import com.mitador.kotlin.camera.fragments.CameraXVideoCaptureFragment
import com.mitador.kotlin.core.CoreBaseActivity
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.firebase.datastorage.JavaDataStorage
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.evtetro.sdk.feedback.ui.ChildCategoryFragment
import com.evtetro.sdk.feedback.ui.ParentCategoryFragment
import com.evtetro.sdk.feedback.ui.SubChildCategoryFragment
import com.evtetro.sdk.services.api.event.catmaster.model.ChildCategory
import com.evtetro.sdk.services.api.event.catmaster.model.ParentCategory

import java.io.IOException
import java.util.concurrent.CompletableFuture

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.tasks.TasksKt
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.modules.SerializersModuleCollector

import okhttp3.internal.cache.DiskLruCache

import okio.ForwardingFileSystem
import okio.Path

/**
 * Shared one-argument callback; [kind] selects which target method receives [target] and the argument.
 */
class DispatchingFunction1(private val target: Any?, private val kind: Int) : (Any?) -> Any? {

    /**
     * The return value is whatever the selected handler returns. Every branch casts both values,
     * so a target or argument of the wrong type for this kind throws at the cast, and a null
     * argument fails the non-null casts as well.
     */
    override fun invoke(o: Any?): Any? {
        // Each kind maps to exactly one handler. For example, kind 7 with a SurveyorListFragment
        // target sends the ApiResponseData to SurveyorListFragment.handleApiResponse.
        return when (kind) {
            // Kinds 0 to 9 expect an ApiResponseData argument, except kind 1, which expects
            // PendingDynamicLinkData.
            0 -> SelectSchemeFragment.handleApiResponse(target as SelectSchemeFragment, o as ApiResponseData)
            1 -> DeepLinkHandlerActivity.handleDynamicLinkData(target as DeepLinkHandlerActivity, o as PendingDynamicLinkData)
            2 -> InsuredDetailFragment.handleApiResponse(target as InsuredDetailFragment, o as ApiResponseData)
            3 -> PAInsuranceDetailFragment.handleApiResponse(target as PAInsuranceDetailFragment, o as ApiResponseData)
            4 -> PosRegistrationFormFragment.handleApiResponse(target as PosRegistrationFormFragment, o as ApiResponseData)
            5 -> AddNewSurveyorFragment.handleApiResponse(target as AddNewSurveyorFragment, o as ApiResponseData)
            6 -> StateSurveyFragment.handleApiResponse(target as StateSurveyFragment, o as ApiResponseData)
            7 -> SurveyorListFragment.handleApiResponse(target as SurveyorListFragment, o as ApiResponseData)
            8 -> SurveyorStateListFragment.handleApiResponse(target as SurveyorStateListFragment, o as ApiResponseData)
            9 -> TwoWheelerDashboardFragment.handleApiResponse(target as TwoWheelerDashboardFragment, o as ApiResponseData)
            // Kind 10 is the only branch that expects a String argument.
            10 -> CameraXVideoCaptureFragment.onVideoCaptured(target as CameraXVideoCaptureFragment, o as String)
            // For kind 11 the target is the result launcher itself, not an activity, and the
            // argument is the IntentSender.
            11 -> CoreBaseActivity.launchIntentSender(target as ActivityResultLauncher<*>, o as IntentSender)
            // Kind 12 needs a Boolean argument, so a boxed Boolean must be passed.
            12 -> CoreBaseActivity.handleLaunchResult(target as CoreBaseActivity, o as Boolean)
            // Kinds 13 to 17 pass library-owned targets to their handlers. The argument types
            // differ per kind: Context, ChildCategory, ParentCategory, ChildCategory and
            // KTypeProjection.
            13 -> JavaDataStorage.a(target as JavaDataStorage, o as Context)
            14 -> ChildCategoryFragment.b(target as ChildCategoryFragment, o as ChildCategory)
            15 -> ParentCategoryFragment.b(target as ParentCategoryFragment, o as ParentCategory)
            16 -> SubChildCategoryFragment.b(target as SubChildCategoryFragment, o as ChildCategory)
            17 -> TypeReference.a(target as TypeReference, o as KTypeProjection)
            // Kinds 18 and 19 both take a Throwable. Their targets are a CompletableFuture and a
            // CancellationTokenSource respectively.
            18 -> FutureKt.a(target as CompletableFuture<*>, o as Throwable)
            19 -> TasksKt.c(target as CancellationTokenSource, o as Throwable)
            // Kinds 20 and 22 cast the argument to Int, so the caller must pass a boxed Int.
            20 -> SerialDescriptorImpl.b(target as SerialDescriptorImpl, o as Int)
            // Kinds 21 and 23 both take a ClassSerialDescriptorBuilder argument.
            21 -> ObjectSerializer.a(target as ObjectSerializer<*>, o as ClassSerialDescriptorBuilder)
            22 -> PluginGeneratedSerialDescriptor.a(target as PluginGeneratedSerialDescriptor, o as Int)
            23 -> TripleSerializer.a(target as TripleSerializer<*, *, *>, o as ClassSerialDescriptorBuilder)
            // For kind 24 the target is cast to KSerializer, not to the collector type, and the
            // argument is a List.
            24 -> SerializersModuleCollector.DefaultImpls.a(target as KSerializer<*>, o as List<*>)
            // Kind 25 is the last explicit number. Any other value, such as 26 or -1, falls to the
            // ForwardingFileSystem branch and needs a Path argument.
            25 -> DiskLruCache.a(target as DiskLruCache, o as IOException)
            else -> ForwardingFileSystem.a(target as ForwardingFileSystem, o as Path)
        }
    }
}
