/*
 * Runs one of three argument-free static calls inside a PrivilegedAction, with the mode choosing
 * which; mode 0 asks LogFactory for the context class loader directly.
 */
package org.apache.commons.logging;

import java.security.PrivilegedAction;

import org.apache.commons.logging.impl.LogFactoryImpl;
import org.apache.pdfbox.io.IOUtils;

public final class h implements PrivilegedAction {
  public final int a;

  public h(int mode) {
    this.a = mode;
  }

  @Override
  public final Object run() {
    switch (this.a) {
      case 0:
        return LogFactory.directGetContextClassLoader();
      case 1:
        return LogFactoryImpl.J();
      default:
        return IOUtils.b();
    }
  }
}
