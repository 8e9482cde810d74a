package oracle.install.commons.util.exception;

/**
 * How grave an error is, from the gravest. FATAL_NOT_IGNORABLE cannot be ignored even when the
 * user asks to ignore prerequisite failures.
 */
public enum Severity
{
  FATAL_NOT_IGNORABLE,
  FATAL,
  ERROR,
  WARNING,
  RECOMMEND,
  INFO;

  /**
   * Whether this severity stops the flow (FATAL_NOT_IGNORABLE, FATAL and ERROR).
   */
  public boolean isFatal()
  {
    return compareTo(ERROR) <= 0;
  }
}
