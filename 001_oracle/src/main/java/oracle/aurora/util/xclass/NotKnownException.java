/*
 * Unchecked exception reporting that a named property, or of a subject when non-null, is unknown.
 */
package oracle.aurora.util.xclass;

public class NotKnownException extends RuntimeException {
  public NotKnownException(String what, Object subject) {
    super(subject != null
      ? "The " + what + " property of " + subject 
      + " is unknown" : what + " is unknown ");
  }

  public NotKnownException(String what) {
    super(what + " is unknown ");
  }
}
