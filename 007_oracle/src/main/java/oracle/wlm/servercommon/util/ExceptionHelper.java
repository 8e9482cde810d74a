package oracle.wlm.servercommon.util;

import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;

/**
 * Rethrows what a task or a rules function threw (the cause of an
 * ExecutionException or of the rules engine's JavaException) as an unchecked
 * throwable.
 */
public final class ExceptionHelper
{
  private ExceptionHelper()
  {
  }

  /**
   * Never returns normally: an unchecked exception or an error is thrown as it
   * is, a checked exception (or none) as an internal error (Wlmf-3016) caused
   * by it. The return type lets callers write "throw launderThrowable(t)".
   */
  public static RuntimeException launderThrowable(Throwable t)
  {
    if (t instanceof RuntimeException)
      throw (RuntimeException) t;
    if (t instanceof Error)
      throw (Error) t;
    throw new WLMUncheckedInternalErrorException("Wlmf-3016", t);
  }
}
