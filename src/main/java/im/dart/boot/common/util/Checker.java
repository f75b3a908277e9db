/*
 * Treats both null and zero-length strings as empty, but whitespace does not count.
 */
package im.dart.boot.common.util;

public class Checker {

  public static boolean isEmpty(String value) {
    return value == null || value.isEmpty();
  }
}
