/*
 * A Supplier that defers one of two LogFactory calls on a stored SecurityException; mode 0 picks
 * the first call and every other mode picks the second.
 */
package org.apache.commons.logging;

import java.util.function.Supplier;

public final class e implements Supplier {
  public final int a;
  public final SecurityException b;

  public e(SecurityException exception, int mode) {
    this.a = mode;
    this.b = exception;
  }

  @Override
  public final Object get() {
    switch (this.a) {
      case 0:
        return LogFactory.H(this.b);
      default:
        SecurityException exception = this.b;
        return LogFactory.f(exception);
    }
  }
}
