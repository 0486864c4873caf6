/*
 * Supplies the text document of an animated text layer for a point inside one keyframe, switching
 * between documents rather than blending them: the start document holds until keyframe progress is
 * exactly 1, and then the end document shows. When a value callback is set, getValue hands it the
 * keyframe's frames, both documents and three progress figures instead. setStringValueCallback
 * turns a callback that yields only a string into a document callback and registers it, copying
 * every other text property from the keyframe's document.
 */
package com.airbnb.lottie.animation.keyframe;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public class TextKeyframeAnimation extends KeyframeAnimation<DocumentData> {
  public TextKeyframeAnimation(List<Keyframe<DocumentData>> keyframes) {
    super(keyframes);
  }

  @Override public final DocumentData getValue(
      Keyframe<DocumentData> keyframe, float keyframeProgress) {
    if (valueCallback != null) {
      DocumentData startDocumentData = keyframe.startValue;
      // A keyframe without an end value passes its start document twice, and one without an end
      // frame passes Float.MAX_VALUE, so the callback never receives either of them as null.
      DocumentData endDocumentData = keyframe.endValue == null ? startDocumentData : keyframe.endValue;
      return (DocumentData) valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame, startDocumentData, endDocumentData, keyframeProgress, getInterpolatedCurrentKeyframeProgress(), getProgress());
    }

    // At progress 0.5 this still returns the start document; only progress of exactly 1f, with an
    // end value present, yields the end document.
    if (keyframeProgress == 1f && keyframe.endValue != null) {
      return keyframe.endValue;
    }
    return keyframe.startValue;
  }

  public void setStringValueCallback(LottieValueCallback<String> stringValueCallback) {
    LottieFrameInfo<String> frameInfo = new LottieFrameInfo<>();

    // One DocumentData is reused for every frame, so each call overwrites the document that earlier
    // callers received.
    DocumentData documentData = new DocumentData();

    // The wrapper and the frameInfo it fills are created once per call to this method and are
    // reused for every frame after that.
    LottieValueCallback<DocumentData> updatedCallback = new LottieValueCallback<DocumentData>() {
      @Override 
      public DocumentData getValue(
          LottieFrameInfo<DocumentData> documentFrameInfo) {
        // Only the text strings of the two documents reach the string callback; the frames and
        // progress values are copied across unchanged.
        frameInfo.set(documentFrameInfo.getStartFrame(), documentFrameInfo.getEndFrame(), documentFrameInfo.getStartValue().text,
            documentFrameInfo.getEndValue().text, documentFrameInfo.getLinearKeyframeProgress(),
            documentFrameInfo.getInterpolatedKeyframeProgress(), documentFrameInfo.getOverallProgress());
        String stringText = stringValueCallback.getValue(frameInfo);
        if (stringText == null) {
          return null;
        }
        // The keyframe's document that getValue would show gives the font, size, colours and box;
        // only the text is the callback's.
        DocumentData baseDocumentData = documentFrameInfo.getLinearKeyframeProgress() == 1f
            ? documentFrameInfo.getEndValue() : documentFrameInfo.getStartValue();
        documentData.set(stringText, baseDocumentData.fontName, baseDocumentData.size,
            baseDocumentData.justification, baseDocumentData.tracking, baseDocumentData.lineHeight,
            baseDocumentData.baselineShift, baseDocumentData.color, baseDocumentData.strokeColor,
            baseDocumentData.strokeWidth, baseDocumentData.strokeOverFill, baseDocumentData.boxPosition,
            baseDocumentData.boxSize);
        return documentData;
      }
    };
    // Registering through the superclass is what makes getValue take its callback branch and run
    // this wrapper.
    super.setValueCallback(updatedCallback);
  }
}
