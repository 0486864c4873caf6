/*
 * Holds one argument and a mode for a PrivilegedAction: mode 0 treats the argument as a URL for
 * LogFactory, 1 as a ClassLoader for LogFactoryImpl, and any other mode as a String for SimpleLog.
 */
package org.apache.commons.logging;

import java.net.URL;
import java.security.PrivilegedAction;

import org.apache.commons.logging.impl.LogFactoryImpl;
import org.apache.commons.logging.impl.SimpleLog;

public final class k implements PrivilegedAction {
  public final int a;
  public final Object b;

  public k(Object value, int mode) {
    this.a = mode;
    this.b = value;
  }

  @Override
  public final Object run() {
    switch (this.a) {
      case 0:
        return LogFactory.t((URL) this.b);
      case 1:
        return LogFactoryImpl.K((ClassLoader) this.b);
      default:
        return SimpleLog.a((String) this.b);
    }
  }
}
