package b.e.c.q;

import a.b.k.w;

import b.e.b.a.d.n.r;

import java.util.Arrays;

/** Holds a token value. */
public class b_2 {
  public String a_5;

  public b_2(String token) {
    this.a_5 = token;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof b_2)) {
      return false;
    }

    b_2 other = (b_2) obj;
    return w.c(a_5, other.a_5);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {a_5});
  }

  @Override
  public String toString() {
    r helper = w.d(this);
    helper.a("token", a_5);
    return helper.toString();
  }
}
