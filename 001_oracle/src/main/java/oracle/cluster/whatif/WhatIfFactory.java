package oracle.cluster.whatif;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.impl.whatif.WhatIfResourceEventImpl;
import oracle.cluster.util.NotExistsException;

/**
 * Builds operations on resources and evaluates what they would do.
 */
public class WhatIfFactory
{
  private static WhatIfFactory s_instance;

  private WhatIfFactory()
  {
  }

  public static synchronized WhatIfFactory getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new WhatIfFactory();
    }
    return s_instance;
  }

  /**
   * @param module the database, service, ... the operation is on
   * @param nodeName the server it is to run on, null for the one the clusterware would choose
   * @param force, startOptionsHolder how the operation would be done (whether dependent
   *        resources may stop, the start options): they do not change where resources go
   */
  public WhatIfResourceEvent resourceEvent(SoftwareModule module, WhatIfResourceEvent.WhatIfResourceOperation op,
                                           String nodeName, boolean force, SoftwareModule startOptionsHolder)
  {
    return new WhatIfResourceEventImpl(module, op, nodeName);
  }

  /**
   * @throws NotExistsException if the module of the event is not registered
   */
  public WhatIfResult evaluate(WhatIfResourceEvent event) throws NotExistsException, WhatIfException
  {
    return new WhatIfResult(((WhatIfResourceEventImpl) event).evaluate());
  }
}
