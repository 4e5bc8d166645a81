package b.e.c.q.c;

import b.e.c.d_2;

public class a_2 extends d_2 {
  /**
   * Creates the exception.
   *
   * @param message the detail message for the exception.
   */
  public a_2(String message) {
    super(message);
  }
}
