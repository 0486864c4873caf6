/*
 * Turns a mode number into a Consumer that applies one per-value step, such as releasing a
 * factory, quietly closing a reader or unmapping a buffer.
 */
package org.apache.commons.logging;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.fontbox.ttf.gsub.CompoundCharacterTokenizer;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.io.RandomAccessReadBufferedFile;
import org.apache.pdfbox.pdfparser.BruteForceParser;

public final class b implements Consumer {
  public final int a;

  public b(final int mode) {
    this.a = mode;
  }

  @Override
  public final void accept(Object value) {
    // Each mode expects one argument type, and another type makes the cast throw
    // ClassCastException; any mode above 4 falls to the map-entry case.
    switch (this.a) {
      case 0:
        ((LogFactory) value).release();
        return;
      case 1:
        CompoundCharacterTokenizer.a((String) value);
        return;
      case 2:
        IOUtils.closeQuietly((RandomAccessReadBuffer) value);
        return;
      case 3:
        IOUtils.closeQuietly((RandomAccessReadBufferedFile) value);
        return;
      case 4:
        IOUtils.unmap((ByteBuffer) value);
        return;
      default:
        BruteForceParser.f((Map.Entry) value);
    }
  }
}
