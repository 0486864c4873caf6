/*
 * A Supplier that defers one of four LogFactory calls on a stored string, selected by mode; any
 * mode outside 0 to 2 runs the last call.
 */
package org.apache.commons.logging;

import java.util.function.Supplier;

public final class d implements Supplier {
  public final int a;
  public final String b;

  public d(String name, int mode) {
    this.a = mode;
    this.b = name;
  }

  @Override
  public final Object get() {
    switch (this.a) {
      case 0:
        return LogFactory.B(this.b);
      case 1:
        String name = this.b;
        return LogFactory.u(name);
      case 2:
        return LogFactory.j(this.b);
      default:
        String value = this.b;
        return LogFactory.h(value);
    }
  }
}
