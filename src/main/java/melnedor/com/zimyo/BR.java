/*
 * Holds one integer constant, _all, fixed at zero.
 */
package melnedor.com.zimyo;

public class BR {
  public static final int _all = 0;
}
