// Stand-in for the clusterware's entity operations (register, modify, remove, read attributes, relocate): the native methods of oracle.cluster.impl.crs.cops.EntityOperations over the registry of CRSRegistry.
package standin.oracle.cluster.impl.crs.cops;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.cluster.impl.crs.cops.CRSNativeException;
import oracle.cluster.impl.crs.cops.CRSNativeResult;

/**
 * Each method mirrors the native method of the same name, over the registry's operations
 * (CRSRegistry.register, unregister, relocate), which crsctl's stand-in shares. A resource that
 * is registered gets its instances: one on each server for a local resource, CARDINALITY of them
 * for a cluster resource; they are offline until started.
 */
public class EntityOperations
{
  public static void doRegister(CRSNativeResult nr, int type, boolean update, boolean force,
                                boolean isohasd)
    throws CRSNativeException
  {
    try
    {
      CRSRegistry.register(isohasd, type, NativeResults.entName(nr), NativeResults.attrs(nr), update,
                           NativeResults.report(nr));
    }
    catch (CRSRegistry.Failure f)
    {
      throw NativeResults.failure(nr, f);
    }
  }

  public static void doUnregister(CRSNativeResult nr, int type, boolean force, boolean isohasd)
    throws CRSNativeException
  {
    try
    {
      CRSRegistry.unregister(isohasd, type, NativeResults.entName(nr), force, NativeResults.report(nr));
    }
    catch (CRSRegistry.Failure f)
    {
      throw NativeResults.failure(nr, f);
    }
  }

  public static void doStat2(CRSNativeResult nr, int type, boolean isohasd) throws CRSNativeException
  {
    synchronized (CRSRegistry.class)
    {
      String name = NativeResults.entName(nr);
      Map<String, String> attrs = (type == CRSRegistry.RESOURCE_INSTANCE || type == CRSRegistry.RESOURCE_GROUP_INST)
                                  ? CRSRegistry.instanceView(isohasd, type, name)
                                  : CRSRegistry.effective(isohasd, type, name);
      if (attrs == null)
      {
        throw notRegistered(nr, name);
      }
      String[] wanted = (String[]) NativeResults.field(nr, "in_attName");
      if (wanted == null || wanted.length == 0)
      {
        for (Map.Entry<String, String> a : attrs.entrySet())
        {
          NativeResults.attr(nr, name, a.getKey(), a.getValue());
        }
      }
      else
      {
        for (String w : wanted)
        {
          if (attrs.containsKey(w))
          {
            NativeResults.attr(nr, name, w, attrs.get(w));
          }
        }
      }
    }
  }

  /**
   * Relocates the running instances that the result's filter selects, from the source server
   * (where they run when none is given) to the target (a server that may host them when none
   * is given).
   */
  public static void doRelocate(CRSNativeResult nr, int type, String srcNode, String tgtNode,
                                boolean force, boolean isohasd)
    throws CRSNativeException
  {
    synchronized (CRSRegistry.class)
    {
      CRSRegistry.Report report = NativeResults.report(nr);
      long filter = NativeResults.filter(nr);
      int instType = type == CRSRegistry.RESOURCE_GROUP ? CRSRegistry.RESOURCE_GROUP_INST : CRSRegistry.RESOURCE_INSTANCE;
      List<String[]> moves = new ArrayList<String[]>();
      for (String id : CRSRegistry.entities(isohasd, instType).keySet())
      {
        Map<String, String> view = CRSRegistry.instanceView(isohasd, instType, id);
        if (CRSRegistry.matches(filter, view) && CRSRegistry.ONLINE.equals(view.get(CRSRegistry.STATE))
            && (srcNode == null || srcNode.equals(view.get(CRSRegistry.LAST_SERVER))))
        {
          moves.add(new String[] { view.get(CRSRegistry.NAME), view.get(CRSRegistry.LAST_SERVER) });
        }
      }
      if (moves.isEmpty())
      {
        String msg = "CRS-2500: Cannot stop resource as it is not running";
        report.done("relocate", CRSRegistry.GENERIC_FAILURE, msg);
        throw NativeResults.failure(nr, CRSRegistry.GENERIC_FAILURE, msg);
      }
      for (String[] m : moves)
      {
        try
        {
          CRSRegistry.relocate(type, m[0], m[1], tgtNode, report);
        }
        catch (CRSRegistry.Failure f)
        {
          throw NativeResults.failure(nr, f);
        }
      }
    }
  }

  private static CRSNativeException notRegistered(CRSNativeResult nr, String name)
  {
    return NativeResults.failure(nr, CRSRegistry.NOT_REGISTERED, "CRS-2613: Could not find resource '" + name + "'");
  }
}
