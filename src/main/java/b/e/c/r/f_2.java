package b.e.c.r;

public interface f_2 {
}
