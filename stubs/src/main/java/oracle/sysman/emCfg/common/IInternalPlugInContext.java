// Stand-in for the configuration framework's (oracle.sysman.emCfg) context of a plug-in: its aggregate, its logger, and where its progress and errors are reported.
package oracle.sysman.emCfg.common;

import oracle.sysman.emCfg.logger.CfmLogger;

public interface IInternalPlugInContext
{
  IAggregate getAggregate();

  CfmLogger getLogger();

  void reportProgress(String message);

  void reportError(String message);
}
