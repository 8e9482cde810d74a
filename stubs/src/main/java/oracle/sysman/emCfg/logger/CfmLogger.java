// Stand-in for the configuration framework's (oracle.sysman.emCfg) logger of a plug-in: a java.util.logging logger whose records go to the root logger's handlers.
package oracle.sysman.emCfg.logger;

import java.util.logging.Logger;

public class CfmLogger extends Logger
{
  public CfmLogger(String name)
  {
    super(name, null);
    setParent(Logger.getLogger(""));
  }
}
