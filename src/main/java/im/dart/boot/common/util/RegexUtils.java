/*
 * Checks IPv4 dotted-quad syntax.
 */
package im.dart.boot.common.util;

public class RegexUtils {

  /**
   * One octet from 0 to 255: 199 and 255 match, 256 does not.
   */
  private static final String BYTE = "(25[0-5]|2[0-4]\\d|1?\\d?\\d)";

  public static boolean isIPv4(String value) {
    return value != null && value.matches(BYTE + "(\\." + BYTE + "){3}");
  }
}
