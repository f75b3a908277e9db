/*
 * Error codes that build runtime exceptions prefixed with their name.
 */
package im.dart.boot.common.constant;

public enum DartCode {
  RECEIVED_DATA_EMPTY,
  NOT_IMPLEMENTED;

  public RuntimeException exception(String message) {
    return new RuntimeException(name() + ": " + message);
  }
}
