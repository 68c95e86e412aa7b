/*
 * Another stateless AppError singleton, built once in the static initializer; its private
 * constructor blocks other instances.
 */
package app.detail;

import org.jetbrains.annotations.NotNull;

public final class DetailIdle implements AppError {

  public static final int $stable = 0;
  @NotNull
  public static final DetailIdle INSTANCE;

  private DetailIdle() {
  }

  static {
    DetailIdle instance = new DetailIdle();
    INSTANCE = instance;
  }
}
