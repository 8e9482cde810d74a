package oracle.install.commons.util.exception;

/**
 * What the installer's own exceptions have in common: an ErrorInfo.
 */
public interface BaseException
{
  ErrorInfo getErrorInfo();

  ErrorCode getErrorCode();
}
