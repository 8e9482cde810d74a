package oracle.sysman.pp.common.rac.helper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helpers of the cluster provisioning procedures.
 */
public class ProvCommonRACHelper
{
  private static final ProvCommonRACHelper INSTANCE = new ProvCommonRACHelper();

  private ProvCommonRACHelper()
  {
  }

  public static ProvCommonRACHelper getInstance()
  {
    return INSTANCE;
  }

  /** The host names without their domains ("node1.example.com" gives "node1"), in order. */
  public List getHostNameSansDomain(List hostNames)
  {
    List names = new ArrayList();
    for (Iterator it = hostNames.iterator(); it.hasNext();)
    {
      String name = (String)it.next();
      int dot = name.indexOf('.');
      names.add(dot > 0 ? name.substring(0, dot) : name);
    }
    return names;
  }
}
