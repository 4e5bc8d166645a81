package b.e.c.p;

public interface a_2<T> {
  T get();
}
