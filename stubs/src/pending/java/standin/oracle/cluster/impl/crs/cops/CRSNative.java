// Stand-in for the clusterware's native layer (clscrs): the native methods of oracle.cluster.impl.crs.cops.CRSNative (filters, start, stop, queries) over the registry of CRSRegistry.
package standin.oracle.cluster.impl.crs.cops;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cluster.impl.crs.cops.CRSNativeException;
import oracle.cluster.impl.crs.cops.CRSNativeResult;

/**
 * Each method mirrors the native method of the same name, over the operations of the registry
 * (CRSRegistry.start, stop), which crsctl's stand-in shares: starting places instances ONLINE
 * on the servers that are up, after the resources they have a hard dependency on; stopping makes
 * them OFFLINE, after the running resources that have a hard dependency on them. The output lines
 * are those of the clusterware (CRS-2672/2676 for a start, CRS-2673/2677 for a stop); failures
 * report CRS-5702 (already running), CRS-2500 (not running) and CRS-2644 (no such server) for
 * their entity.
 */
public class CRSNative
{
  //
  // filters
  //

  public static long createCompFilter(CRSNativeResult nr, int comparator, String attrName, String attrValue)
  {
    return CRSRegistry.addFilter(attrName, comparator, attrValue);
  }

  public static long createExpFilter(CRSNativeResult nr, int operator, long leftRef, long rightRef)
  {
    return CRSRegistry.addFilter(operator, leftRef, rightRef);
  }

  public static void destroyFilter(CRSNativeResult nr, long filterRef)
  {
    CRSRegistry.removeFilter(filterRef);
  }

  //
  // queries
  //


  /**
   * @return the names (identifiers for instances) of the entities of the type that the filter
   *         selects, on the given server when one is given
   */
  public static String[] doQueryResources(CRSNativeResult nr, int type, long filterRef, String nodeName)
  {
    synchronized (CRSRegistry.class)
    {
      List<String> names = new ArrayList<String>();
      for (String name : CRSRegistry.entities(false, type).keySet())
      {
        Map<String, String> attrs = view(false, type, name);
        if (CRSRegistry.matches(filterRef, attrs)
            && (nodeName == null || onServer(false, type, name, nodeName)))
        {
          names.add(name);
        }
      }
      return names.toArray(new String[0]);
    }
  }

  private static boolean onServer(boolean ohasd, int type, String name, String nodeName)
  {
    if (type == CRSRegistry.RESOURCE_INSTANCE || type == CRSRegistry.RESOURCE_GROUP_INST)
    {
      return nodeName.equals(CRSRegistry.entities(ohasd, type).get(name).get(CRSRegistry.LAST_SERVER));
    }
    if (type == CRSRegistry.RESOURCE || type == CRSRegistry.RESOURCE_GROUP)
    {
      for (Map<String, String> inst : CRSRegistry.instancesOf(ohasd, type, name))
      {
        if (nodeName.equals(inst.get(CRSRegistry.LAST_SERVER)))
        {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  private static Map<String, String> view(boolean ohasd, int type, String name)
  {
    return (type == CRSRegistry.RESOURCE_INSTANCE || type == CRSRegistry.RESOURCE_GROUP_INST)
           ? CRSRegistry.instanceView(ohasd, type, name)
           : CRSRegistry.effective(ohasd, type, name);
  }

  /**
   * Reports the entities of the type that the result's filter selects, with the attributes it
   * names (all when none).
   */
  public static void doQueryEntities(CRSNativeResult nr, int type, boolean evalFlag, boolean isohasd)
  {
    synchronized (CRSRegistry.class)
    {
      long filter = NativeResults.filter(nr);
      Set<String> wanted = NativeResults.attrs(nr).keySet();
      for (String name : CRSRegistry.entities(isohasd, type).keySet())
      {
        Map<String, String> attrs = view(isohasd, type, name);
        if (!CRSRegistry.matches(filter, attrs))
        {
          continue;
        }
        for (Map.Entry<String, String> a : attrs.entrySet())
        {
          if (wanted.isEmpty() || wanted.contains(a.getKey()))
          {
            NativeResults.attr(nr, name, a.getKey(), a.getValue());
          }
        }
        if (!wanted.isEmpty() && !attrs.keySet().containsAll(wanted))
        {
          // an entity is reported even when it has none of the attributes asked
          NativeResults.attr(nr, name, CRSRegistry.NAME, attrs.get(CRSRegistry.NAME));
        }
      }
    }
  }

  //
  // start and stop
  //

  /**
   * @return the names of the resources whose instances the result selects: the entity named,
   *         or those an instance of which meets the filter
   */
  private static Set<String> selected(CRSNativeResult nr, int type)
  {
    Set<String> names = new LinkedHashSet<String>();
    String name = NativeResults.entName(nr);
    long filter = NativeResults.filter(nr);
    if (name != null && filter == 0)
    {
      names.add(name);
      return names;
    }
    int instType = type == CRSRegistry.RESOURCE_GROUP ? CRSRegistry.RESOURCE_GROUP_INST : CRSRegistry.RESOURCE_INSTANCE;
    for (String id : CRSRegistry.entities(false, instType).keySet())
    {
      Map<String, String> view = CRSRegistry.instanceView(false, instType, id);
      if (CRSRegistry.matches(filter, view) && (name == null || name.equals(view.get(CRSRegistry.NAME))))
      {
        names.add(view.get(CRSRegistry.NAME));
      }
    }
    return names;
  }

  public static void doStartResource(CRSNativeResult nr, boolean forceFlag, boolean isAsync,
                                     boolean autoEnable, boolean forceTGT, String nodeName)
    throws CRSNativeException
  {
    start(nr, CRSRegistry.RESOURCE, nodeName);
  }

  public static void doStartResourceGroup(CRSNativeResult nr, boolean forceFlag, String nodeName)
    throws CRSNativeException
  {
    start(nr, CRSRegistry.RESOURCE_GROUP, nodeName);
  }

  private static void start(CRSNativeResult nr, int type, String nodeName) throws CRSNativeException
  {
    synchronized (CRSRegistry.class)
    {
      CRSRegistry.Report report = NativeResults.report(nr);
      Set<String> names = selected(nr, type);
      if (names.isEmpty())
      {
        String name = String.valueOf(NativeResults.entName(nr));
        String msg = "CRS-2613: Could not find resource '" + name + "'";
        report.done(name, CRSRegistry.GENERIC_FAILURE, msg);
        throw NativeResults.failure(nr, CRSRegistry.GENERIC_FAILURE, msg);
      }
      CRSRegistry.Failure failed = null;
      for (String name : names)
      {
        try
        {
          CRSRegistry.start(type, name, nodeName, report);
        }
        catch (CRSRegistry.Failure f)
        {
          failed = (failed == null) ? f : failed;
        }
      }
      if (failed != null)
      {
        throw NativeResults.failure(nr, failed);
      }
    }
  }

  public static void doStopResource(CRSNativeResult nr, boolean forceFlag, boolean keepDepTgt)
    throws CRSNativeException
  {
    stop(nr, CRSRegistry.RESOURCE, forceFlag, false);
  }

  public static void doStopResource2(CRSNativeResult nr, boolean forceFlag, boolean keepDepTgt, boolean keepTgt)
    throws CRSNativeException
  {
    stop(nr, CRSRegistry.RESOURCE, forceFlag, keepTgt);
  }

  public static void doStopResourceGroup(CRSNativeResult nr, boolean forceFlag, boolean keepDepTgt)
    throws CRSNativeException
  {
    stop(nr, CRSRegistry.RESOURCE_GROUP, forceFlag, false);
  }

  /**
   * Stops the running instances that the result's filter selects (all those of the entity
   * named when there is no filter).
   */
  private static void stop(CRSNativeResult nr, int type, boolean force, boolean keepTgt)
    throws CRSNativeException
  {
    synchronized (CRSRegistry.class)
    {
      CRSRegistry.Report report = NativeResults.report(nr);
      long filter = NativeResults.filter(nr);
      String entName = NativeResults.entName(nr);
      int instType = type == CRSRegistry.RESOURCE_GROUP ? CRSRegistry.RESOURCE_GROUP_INST : CRSRegistry.RESOURCE_INSTANCE;
      Map<String, Set<String>> servers = new java.util.LinkedHashMap<String, Set<String>>();
      for (String id : CRSRegistry.entities(false, instType).keySet())
      {
        Map<String, String> view = CRSRegistry.instanceView(false, instType, id);
        if (CRSRegistry.matches(filter, view) && !CRSRegistry.OFFLINE.equals(view.get(CRSRegistry.STATE))
            && (filter != 0 || view.get(CRSRegistry.NAME).equals(entName)))
        {
          servers.computeIfAbsent(view.get(CRSRegistry.NAME), k -> new LinkedHashSet<String>())
                 .add(view.get(CRSRegistry.LAST_SERVER));
        }
      }
      if (servers.isEmpty())
      {
        String name = String.valueOf(entName);
        String msg = "CRS-2500: Cannot stop resource '" + name + "' as it is not running";
        report.done(name, CRSRegistry.GENERIC_FAILURE, msg);
        throw NativeResults.failure(nr, CRSRegistry.GENERIC_FAILURE, msg);
      }
      CRSRegistry.Failure failed = null;
      for (Map.Entry<String, Set<String>> e : servers.entrySet())
      {
        for (String server : e.getValue())
        {
          try
          {
            if (CRSRegistry.isRunning(false, type, e.getKey()))
            {
              CRSRegistry.stop(type, e.getKey(), server, force, keepTgt, report);
            }
          }
          catch (CRSRegistry.Failure f)
          {
            failed = (failed == null) ? f : failed;
          }
        }
      }
      if (failed != null)
      {
        throw NativeResults.failure(nr, failed);
      }
    }
  }

  //
  // servers, sequence, roles
  //

  /**
   * Moves the servers into the result's server pool.
   */
  public static void doRelocateServers(CRSNativeResult nr, String[] serverNames, boolean forceFlag)
    throws CRSNativeException
  {
    synchronized (CRSRegistry.class)
    {
      String pool = NativeResults.entName(nr);
      Map<String, Map<String, String>> pools = CRSRegistry.entities(false, CRSRegistry.SERVER_POOL);
      if (!pools.containsKey(pool))
      {
        throw NativeResults.failure(nr, CRSRegistry.NOT_REGISTERED, "CRS-2559: Server pool '" + pool + "' does not exist");
      }
      Map<String, Map<String, String>> servers = CRSRegistry.entities(false, CRSRegistry.SERVER);
      for (String s : serverNames)
      {
        Map<String, String> server = servers.get(s);
        if (server == null)
        {
          String msg = "CRS-2644: Server '" + s + "' could not be detected or does not exist";
          NativeResults.comp(nr, s, CRSRegistry.GENERIC_FAILURE, msg);
          throw NativeResults.failure(nr, CRSRegistry.GENERIC_FAILURE, msg);
        }
        for (Map<String, String> p : pools.values())
        {
          String active = p.getOrDefault("ACTIVE_SERVERS", "");
          p.put("ACTIVE_SERVERS", String.join(" ", remove(active, s)));
        }
        Map<String, String> target = pools.get(pool);
        List<String> active = remove(target.getOrDefault("ACTIVE_SERVERS", ""), s);
        active.add(s);
        target.put("ACTIVE_SERVERS", String.join(" ", active));
        server.put("ACTIVE_POOLS", pool);
        NativeResults.line(nr, false, s, "CRS-2672: Attempting to relocate server '" + s + "' to pool '" + pool + "'");
        NativeResults.comp(nr, s, 0, "");
      }
      CRSRegistry.save();
    }
  }

  private static List<String> remove(String names, String name)
  {
    List<String> list = new ArrayList<String>();
    for (String n : names.trim().split("\\s+"))
    {
      if (!n.isEmpty() && !n.equals(name))
      {
        list.add(n);
      }
    }
    return list;
  }

  public static int doGetSeqNumber(CRSNativeResult nr)
  {
    return CRSRegistry.nextSeq();
  }




  /**
   * @return true if the user administers the clusterware: the user who owns its registry
   */
  public static boolean doHasCrsAdminRole(CRSNativeResult nr, String user)
  {
    return user.equals(System.getProperty("user.name")) || user.equals("root");
  }
}
