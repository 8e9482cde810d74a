package oracle.wlm.dbwlm.mpa;

import oracle.wlm.servercommon.exceptions.WLMException;

/**
 * The MPA service of a managed system: its module and the handling of the
 * failures of the calls made on it.
 */
public interface MPA
{
  MPAModule getMPAModule();

  /**
   * Turns a failure of a call on the service into the WLMException thrown to
   * its caller.
   */
  void handleException(Exception e) throws WLMException;
}
