package oracle.install.commons.util.exception;

/**
 * Handles exceptions of one kind, when registered with ExceptionManager.addExceptionHandler.
 */
public interface ExceptionHandler<T extends Throwable>
{
  void handleException(T exception);
}
