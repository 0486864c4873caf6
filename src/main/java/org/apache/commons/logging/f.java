/*
 * Defers one of four two-argument LogFactory calls until get is called, casting the stored pair
 * according to the mode.
 */
package org.apache.commons.logging;

import java.io.IOException;
import java.util.function.Supplier;

public final class f implements Supplier {
  public final int a;
  public final Object c;
  public final Object b;

  /**
   * First goes to b and second to c, so mode 0 takes a name then an IOException, mode 1 a name
   * then a ClassLoader, mode 2 any object then a ClassLoader, and other modes a Class then a
   * SecurityException.
   */
  public f(int mode, Object first, Object second) {
    this.a = mode;
    this.c = second;
    this.b = first;
  }

  @Override
  public final Object get() {
    Class type;
    String name;
    ClassLoader loader;
    switch (this.a) {
      case 0:
        name = (String) this.b;
        IOException ioException = (IOException) this.c;
        return LogFactory.i(name, ioException);
      case 1:
        name = (String) this.b;
        loader = (ClassLoader) this.c;
        return LogFactory.w(loader, name);
      case 2:
        loader = (ClassLoader) this.c;
        Object value = this.b;
        return LogFactory.p(value, loader);
      default:
        type = (Class) this.b;
        SecurityException securityException = (SecurityException) this.c;
        return LogFactory.a(type, securityException);
    }
  }
}
