package b.e.c.r;

public final class a_2 extends e_2 {
  public final String a;
  public final String b_4;

  public a_2(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    a = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.b_4 = version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof e_2) {
      e_2 other = (e_2) o;
      return a.equals(((a_2) other).a) && b_4.equals(((a_2) other).b_4);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return (a.hashCode() ^ 1000003) * 1000003 ^ b_4.hashCode();
  }

  @Override
  public String toString() {
    return "LibraryVersion{libraryName=" + a + ", version=" + b_4 + "}";
  }
}
