/*
 * Defers one of three LogFactory calls on a stored ClassLoader until get is called, with the mode
 * choosing which; any mode other than 0 or 1 takes the last branch.
 */
package org.apache.commons.logging;

import java.util.function.Supplier;

public final class c implements Supplier {
  public final int a;
  public final ClassLoader b;

  public c(ClassLoader loader, int mode) {
    this.a = mode;
    this.b = loader;
  }

  @Override
  public final Object get() {
    switch (this.a) {
      case 0:
        return LogFactory.e(this.b);
      case 1:
        return LogFactory.y(this.b);
      default:
        return LogFactory.v(this.b);
    }
  }
}
