/*
 * Runs a task and turns any exception into a null result.
 */
package im.dart.boot.common.util;

import java.util.concurrent.Callable;

public class Runner {

  public static <T> T safeRun(Callable<T> callable) {
    try {
      return callable.call();
    } catch (Exception e) {
      return null;
    }
  }
}
