/*
 * Stateless AppError singleton: the private constructor and static initializer allow only the one
 * INSTANCE, so identity checks suffice.
 */
package app.detail;

import org.jetbrains.annotations.NotNull;

public final class DetailEmpty implements AppError {

  public static final int $stable = 0;
  @NotNull
  public static final DetailEmpty INSTANCE;

  private DetailEmpty() {
  }

  static {
    DetailEmpty instance = new DetailEmpty();
    INSTANCE = instance;
  }
}
