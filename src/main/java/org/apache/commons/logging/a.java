/*
 * Wraps one of three deferred static calls as a PrivilegedAction, chosen by a mode number and fed
 * two stored objects that run casts according to the mode.
 */
package org.apache.commons.logging;

import java.lang.invoke.MethodHandle;
import java.nio.ByteBuffer;
import java.security.PrivilegedAction;

import org.apache.pdfbox.io.IOUtils;

public final class a implements PrivilegedAction {
  public final int a;
  public final Object c;
  public final Object b;

  public a(ClassLoader loader, String className) {
    this.a = 1;
    this.b = loader;
    this.c = className;
  }

  @Override
  public final Object run() {
    switch (this.a) {
      default:
        return IOUtils.d((MethodHandle) this.c, (ByteBuffer) this.b);
      case 0:
        String className = (String) this.c;
        return LogFactory.g((ClassLoader) this.b, className);
      case 1:
        return LogFactory.d((ClassLoader) this.b, (String) this.c);
    }
  }

  /**
   * Mode 0 or 1 needs first a String and second a ClassLoader; any other mode needs a MethodHandle
   * then a ByteBuffer, or run throws ClassCastException.
   */
  public a(final int mode, Object first, Object second) {
    this.a = mode;
    this.c = first;
    this.b = second;
  }
}
