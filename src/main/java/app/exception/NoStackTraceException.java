/*
 * Throwable that skips stack capture: fillInStackTrace returns itself without recording frames.
 */
package app.exception;

import org.jetbrains.annotations.NotNull;

public class NoStackTraceException extends Throwable {
  @Override
  @NotNull
  public Throwable fillInStackTrace() {
    return this;
  }
}
