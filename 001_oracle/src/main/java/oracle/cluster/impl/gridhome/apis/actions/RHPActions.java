package oracle.cluster.impl.gridhome.apis.actions;

import oracle.cluster.resources.PrCgMsgID;
import oracle.ops.mgmt.nls.MessageBundle;

/**
 * Helpers shared by the fleet server's actions.
 */
public class RHPActions
{
  private RHPActions()
  {
  }

  /**
   * A failure's message that carries no message number (an exception of the
   * runtime, say) as the numbered message of an unexpected internal error,
   * e.g. "PRCG-1113 : TEXT", so that it is reported like any other error.
   */
  public static String getInternalErrorMessage(String message)
  {
    return MessageBundle.getMessage(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, true, message);
  }
}
