// Stand-in for Firebase's data collection options type (short name): carries nothing.
package b.e.c.m;

public interface c_2 {
}
