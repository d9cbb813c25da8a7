/*
 * Function type with parameter types P1 to P5 and result R. It declares no methods of its own.
 */
package unnamed;

public abstract interface Function6<P1, P2, P3, P4, P5, R>
  extends ReturnFunction<R>
{}
