/*
 * Defers one of two LogFactory calls on a stored URL until get is called; mode 0 picks the first
 * call and every other mode picks the second.
 */
package org.apache.commons.logging;

import java.net.URL;
import java.util.function.Supplier;

public final class i implements Supplier {
  public final int a;
  public final URL b;

  public i(URL url, int mode) {
    this.a = mode;
    this.b = url;
  }

  @Override
  public final Object get() {
    switch (this.a) {
      case 0:
        return LogFactory.k(this.b);
      default:
        URL url = this.b;
        return LogFactory.q(url);
    }
  }
}
