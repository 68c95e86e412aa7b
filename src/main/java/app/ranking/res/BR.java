/*
 * Fixed int keys for the bindable properties, with _all as 0 and the named properties as 1 and 2.
 */
package app.ranking.res;

public class BR {
  public static final int _all = 0;

  public static final int subTitle = 1;

  public static final int title = 2;
}
