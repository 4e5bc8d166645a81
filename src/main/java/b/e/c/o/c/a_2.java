/*
 * Declares an empty interface with no methods, so implementing it adds no members to a class.
 */
package b.e.c.o.c;

public interface a_2 {}
