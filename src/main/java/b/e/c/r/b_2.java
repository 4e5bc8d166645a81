package b.e.c.r;

import b.e.c.k.i;

public final class b_2 implements i {
  public static final b_2 a = new b_2();

  @Override
  public Object a(b.e.c.k.e_2 container) {
    return new c_2(container.b(e_2.class), d_2.b());
  }
}
