/*
 * Runs a two-string static call inside a PrivilegedAction: mode 0 hands the pair to LogFactory and
 * any other mode to LogFactoryImpl, with the first constructor string always passed first.
 */
package org.apache.commons.logging;

import java.security.PrivilegedAction;

import org.apache.commons.logging.impl.LogFactoryImpl;

public final class j implements PrivilegedAction {
  public final int a;
  public final String c;
  public final String b;

  public j(String first, String second, int mode) {
    this.a = mode;
    this.b = first;
    this.c = second;
  }

  @Override
  public final Object run() {
    switch (this.a) {
      case 0:
        return LogFactory.l(this.b, this.c);
      default:
        return LogFactoryImpl.I(this.b, this.c);
    }
  }
}
