/*
 * Holds no state beyond caseIndex and casts the argument to the type its case needs, so an
 * instance may be reused for any number of calls. A wrong argument type throws ClassCastException.
 */
package com.mitador.kotlin.utils;

import com.mitador.kotlin.utils.compressor.Compressor;
import com.mitador.kotlin.utils.compressor.constraint.Compression;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import okio.internal.ResourceFileSystem;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

// Shared single-argument function whose body is chosen by caseIndex.
public final class FunctionDispatcher implements Function1 {
    public final int caseIndex;

    public FunctionDispatcher(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.caseIndex) {
            case 0:
                // Index 0 expects a String and 1 a Compression.
                return DateTimeUtils.parseDate((String) argument);
            case 1:
                return Compressor.defaultCompression((Compression) argument);
            case 2:
                // Indexes 2 to 7 take a Character and call b, e, c, a, f and d in that order, not
                // alphabetically, so renumbering these cases changes which function each index
                // runs.
                return InstantKt.b((Character) argument);
            case 3:
                return InstantKt.e((Character) argument);
            case 4:
                return InstantKt.c((Character) argument);
            case 5:
                return InstantKt.a((Character) argument);
            case 6:
                return InstantKt.f((Character) argument);
            case 7:
                return InstantKt.d((Character) argument);
            case 8:
                // Static member reached through a typed null reference.
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) argument);
            // Indexes 8 and 9 take a CoroutineContext.Element and differ only in which Key type
            // the call goes through.
            case 9:
                return ((ExecutorCoroutineDispatcher.Key) null).a((CoroutineContext.Element) argument);
            case 10:
                // Index 10 takes a DebugProbesImpl.CoroutineOwner; 11 and 12 take a
                // ClassSerialDescriptorBuilder.
                return DebugProbesImpl.b((DebugProbesImpl.CoroutineOwner) argument);
            case 11:
                return SerialDescriptorsKt.a((ClassSerialDescriptorBuilder) argument);
            case 12:
                return SerialDescriptorsKt.b((ClassSerialDescriptorBuilder) argument);
            case 13:
                // Index 13 and every unmatched value both take a ZipEntry but call different
                // functions.
                return ResourceFileSystem.b((ZipEntry) argument);
            default:
                return ZipFilesKt.a((ZipEntry) argument);
        }
    }
}
