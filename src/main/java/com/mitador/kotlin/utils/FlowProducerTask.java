/*
 * Binds one ProducerScope and, when invoked with no argument, passes it to one of thirteen scope
 * handlers. Indexes 0 and 1 go to FileUtils compression flows, 2 and 3 to ImageUtils text-drawing
 * flows, and the rest to JsonUtils flows.
 */
package com.mitador.kotlin.utils;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ProducerScope;

// Close handler for a producer scope, chosen by index.
public final class FlowProducerTask implements Function0 {
    /**
     * Values 0 to 11 are matched explicitly; 12 and every other value fall to
     * jsonStringToBundleByFlow.
     */
    public final int index;
    public final ProducerScope scope;

    public FlowProducerTask(ProducerScope scope, int index) {
        this.index = index;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Returns whatever the target returns; this class adds no result of its own.
                return FileUtils$compressImage$5.cancelProducer(this.scope);
            case 1:
                return FileUtils$compressImageFlow$1.cancelScope(this.scope);
            case 2:
                return ImageUtils$writeTextOnBitmap$1.cancelScope(this.scope);
            case 3:
                return ImageUtils$writeTextOnImage$1.cancelScope(this.scope);
            case 4:
                return JsonUtils$getJsonObjectByFlow$1.cancelOnClose(this.scope);
            case 5:
                return JsonUtils$getModelByFlow$1.cancelOnClose(this.scope);
            case 6:
                return JsonUtils$getModelByFlow$2.cancelOnClose(this.scope);
            case 7:
                return JsonUtils$getModelFromMapByFlow$1.cancelOnClose(this.scope);
            case 8:
                return JsonUtils$getModelListByFlow$1.cancelOnClose(this.scope);
            case 9:
                return JsonUtils$getModelListByFlow$2.cancelOnClose(this.scope);
            case 10:
                return JsonUtils$getModelListByFlow$3.cancelOnClose(this.scope);
            case 11:
                return JsonUtils$getModelToStringByFlow$1.cancelOnClose(this.scope);
            default:
                return JsonUtils$jsonStringToBundleByFlow$1.cancelOnClose(this.scope);
        }
    }
}
