/*
 * Exception that reports a named property, or of a non-null subject, as not available in this
 * representation.
 */
package oracle.aurora.util.xclass;

public class NotAvailableException extends NotKnownException {
  public NotAvailableException(String what, Object subject) {
    super(subject != null
      ? "The " + what + " property of " + subject 
      + " is not available in this representation"
      : what + " is not available in this representation ");
  }

  public NotAvailableException(String what) {
    super(what + " is not available in this representation ");
  }
}
