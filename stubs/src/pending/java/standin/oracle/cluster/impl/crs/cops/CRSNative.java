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
 * Each method mirrors the native method of the same name. Starting an instance makes it ONLINE
 * on this host (the only server), after starting the resources it has a hard dependency on;
 * stopping makes it OFFLINE, after stopping the running resources that have a hard dependency
 * on it. The output lines are those of the clusterware (CRS-2672/2676 for a start, CRS-2673/2677
 * for a stop); failures report CRS-5702 (already running), CRS-2500 (not running) and CRS-2644
 * (no such server) for their entity.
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
      for (Map<String, String> inst : instancesOf(ohasd, type, name))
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
      long filter = CRSRegistry.filter(nr);
      Set<String> wanted = CRSRegistry.attrs(nr).keySet();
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
            CRSRegistry.attr(nr, name, a.getKey(), a.getValue());
          }
        }
        if (!wanted.isEmpty() && !attrs.keySet().containsAll(wanted))
        {
          // an entity is reported even when it has none of the attributes asked
          CRSRegistry.attr(nr, name, CRSRegistry.NAME, attrs.get(CRSRegistry.NAME));
        }
      }
    }
  }

  //
  // start and stop
  //

  private static List<Map<String, String>> instancesOf(boolean ohasd, int type, String name)
  {
    int instType = (type == CRSRegistry.RESOURCE_GROUP || type == CRSRegistry.RESOURCE_GROUP_INST)
                   ? CRSRegistry.RESOURCE_GROUP_INST : CRSRegistry.RESOURCE_INSTANCE;
    List<Map<String, String>> insts = new ArrayList<Map<String, String>>();
    for (Map<String, String> inst : CRSRegistry.entities(ohasd, instType).values())
    {
      if (name.equals(inst.get(CRSRegistry.NAME)))
      {
        insts.add(inst);
      }
    }
    return insts;
  }

  /**
   * @return the names of the resources whose instances the result selects: the entity named,
   *         or those an instance of which meets the filter
   */
  private static Set<String> selected(CRSNativeResult nr, int type)
  {
    Set<String> names = new LinkedHashSet<String>();
    String name = CRSRegistry.entName(nr);
    long filter = CRSRegistry.filter(nr);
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
      String host = CRSRegistry.host();
      Set<String> names = selected(nr, type);
      String failed = null;
      if (nodeName != null && !nodeName.equalsIgnoreCase(host))
      {
        failed = "CRS-2644: Server '" + nodeName + "' could not be detected or does not exist";
        for (String name : names)
        {
          CRSRegistry.comp(nr, name, CRSRegistry.GENERIC_FAILURE, failed);
        }
      }
      else if (names.isEmpty())
      {
        String name = CRSRegistry.entName(nr);
        failed = "CRS-2613: Could not find resource '" + name + "'";
        CRSRegistry.comp(nr, String.valueOf(name), CRSRegistry.GENERIC_FAILURE, failed);
      }
      else
      {
        for (String name : names)
        {
          String f = startOne(nr, type, name, host, new LinkedHashSet<String>());
          failed = (failed == null) ? f : failed;
        }
      }
      CRSRegistry.save();
      if (failed != null)
      {
        throw CRSRegistry.failure(nr, CRSRegistry.GENERIC_FAILURE, failed);
      }
    }
  }

  /**
   * Starts the instances of a resource on this host, after the resources it has a hard
   * dependency on.
   *
   * @return the message of the failure, or null
   */
  private static String startOne(CRSNativeResult nr, int type, String name, String host, Set<String> seen)
  {
    if (!seen.add(name))
    {
      return null;
    }
    Map<String, String> res = CRSRegistry.effective(false, type, name);
    if (res == null)
    {
      String msg = "CRS-2613: Could not find resource '" + name + "'";
      CRSRegistry.comp(nr, name, CRSRegistry.GENERIC_FAILURE, msg);
      return msg;
    }
    if ("0".equals(res.get("ENABLED")) || "0".equals(res.get("ENABLED@SERVERNAME(" + host + ")")))
    {
      String msg = "CRS-2501: Resource '" + name + "' is disabled";
      CRSRegistry.comp(nr, name, CRSRegistry.GENERIC_FAILURE, msg);
      return msg;
    }
    for (String dep : CRSRegistry.dependencies(res.get("START_DEPENDENCIES"), "hard"))
    {
      Map<String, String> depRes = CRSRegistry.effective(false, CRSRegistry.RESOURCE, dep);
      if (depRes != null && !running(false, CRSRegistry.RESOURCE, dep))
      {
        String f = startOne(nr, CRSRegistry.RESOURCE, dep, host, seen);
        if (f != null)
        {
          return f;
        }
      }
    }
    List<Map<String, String>> insts = instancesOf(false, type, name);
    boolean started = false;
    for (Map<String, String> inst : insts)
    {
      if (CRSRegistry.ONLINE.equals(inst.get(CRSRegistry.STATE)))
      {
        continue;
      }
      CRSRegistry.line(nr, false, name, "CRS-2672: Attempting to start '" + name + "' on '" + host + "'");
      inst.put(CRSRegistry.TARGET, CRSRegistry.ONLINE);
      inst.put(CRSRegistry.STATE, CRSRegistry.ONLINE);
      inst.put(CRSRegistry.LAST_SERVER, host);
      inst.put("LAST_STATE_CHANGE", String.valueOf(System.currentTimeMillis() / 1000));
      CRSRegistry.line(nr, false, name, "CRS-2676: Start of '" + name + "' on '" + host + "' succeeded");
      started = true;
    }
    if (!started)
    {
      String msg = "CRS-5702: Resource '" + name + "' is already running on '" + host + "'";
      CRSRegistry.comp(nr, name, CRSRegistry.GENERIC_FAILURE, msg);
      return seen.size() == 1 ? msg : null;
    }
    CRSRegistry.comp(nr, name, 0, "");
    return null;
  }

  private static boolean running(boolean ohasd, int type, String name)
  {
    for (Map<String, String> inst : instancesOf(ohasd, type, name))
    {
      if (!CRSRegistry.OFFLINE.equals(inst.get(CRSRegistry.STATE)))
      {
        return true;
      }
    }
    return false;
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

  private static void stop(CRSNativeResult nr, int type, boolean force, boolean keepTgt)
    throws CRSNativeException
  {
    synchronized (CRSRegistry.class)
    {
      String host = CRSRegistry.host();
      long filter = CRSRegistry.filter(nr);
      int instType = type == CRSRegistry.RESOURCE_GROUP ? CRSRegistry.RESOURCE_GROUP_INST : CRSRegistry.RESOURCE_INSTANCE;
      String failed = null;
      boolean any = false;
      for (String id : new ArrayList<String>(CRSRegistry.entities(false, instType).keySet()))
      {
        Map<String, String> view = CRSRegistry.instanceView(false, instType, id);
        if (!CRSRegistry.matches(filter, view))
        {
          continue;
        }
        any = true;
        String name = view.get(CRSRegistry.NAME);
        String f = stopOne(nr, type, name, force, keepTgt, host, new LinkedHashSet<String>());
        failed = (failed == null) ? f : failed;
      }
      if (!any)
      {
        failed = "CRS-2500: Cannot stop resource '" + CRSRegistry.entName(nr) + "' as it is not running";
        CRSRegistry.comp(nr, String.valueOf(CRSRegistry.entName(nr)), CRSRegistry.GENERIC_FAILURE, failed);
      }
      CRSRegistry.save();
      if (failed != null)
      {
        throw CRSRegistry.failure(nr, CRSRegistry.GENERIC_FAILURE, failed);
      }
    }
  }

  /**
   * Stops the instances of a resource, after the running resources with a hard dependency on it
   * (which needs force).
   *
   * @return the message of the failure, or null
   */
  private static String stopOne(CRSNativeResult nr, int type, String name, boolean force,
                                boolean keepTgt, String host, Set<String> seen)
  {
    if (!seen.add(name))
    {
      return null;
    }
    if (!running(false, type, name))
    {
      String msg = "CRS-2500: Cannot stop resource '" + name + "' as it is not running";
      CRSRegistry.comp(nr, name, CRSRegistry.GENERIC_FAILURE, msg);
      return msg;
    }
    for (String other : CRSRegistry.entities(false, CRSRegistry.RESOURCE).keySet())
    {
      Map<String, String> res = CRSRegistry.effective(false, CRSRegistry.RESOURCE, other);
      if (CRSRegistry.dependencies(res.get("STOP_DEPENDENCIES"), "hard").contains(name)
          && running(false, CRSRegistry.RESOURCE, other))
      {
        if (!force)
        {
          String msg = "CRS-2529: Unable to act on '" + name + "' because that would require stopping or relocating '"
                       + other + "', but the force option was not specified";
          CRSRegistry.comp(nr, name, CRSRegistry.GENERIC_FAILURE, msg);
          return msg;
        }
        String f = stopOne(nr, CRSRegistry.RESOURCE, other, force, keepTgt, host, seen);
        if (f != null)
        {
          return f;
        }
      }
    }
    for (Map<String, String> inst : instancesOf(false, type, name))
    {
      if (CRSRegistry.OFFLINE.equals(inst.get(CRSRegistry.STATE)))
      {
        continue;
      }
      String server = inst.get(CRSRegistry.LAST_SERVER);
      CRSRegistry.line(nr, false, name, "CRS-2673: Attempting to stop '" + name + "' on '" + server + "'");
      inst.put(CRSRegistry.STATE, CRSRegistry.OFFLINE);
      if (!keepTgt)
      {
        inst.put(CRSRegistry.TARGET, CRSRegistry.OFFLINE);
      }
      inst.put("LAST_STATE_CHANGE", String.valueOf(System.currentTimeMillis() / 1000));
      CRSRegistry.line(nr, false, name, "CRS-2677: Stop of '" + name + "' on '" + server + "' succeeded");
    }
    CRSRegistry.comp(nr, name, 0, "");
    return null;
  }

  //
  // servers, sequence, roles
  //

  /**
   * Moves the servers into the result's server pool: this host is the only server.
   */
  public static void doRelocateServers(CRSNativeResult nr, String[] serverNames, boolean forceFlag)
    throws CRSNativeException
  {
    synchronized (CRSRegistry.class)
    {
      String pool = CRSRegistry.entName(nr);
      Map<String, Map<String, String>> pools = CRSRegistry.entities(false, CRSRegistry.SERVER_POOL);
      if (!pools.containsKey(pool))
      {
        throw CRSRegistry.failure(nr, CRSRegistry.NOT_REGISTERED, "CRS-2559: Server pool '" + pool + "' does not exist");
      }
      Map<String, Map<String, String>> servers = CRSRegistry.entities(false, CRSRegistry.SERVER);
      for (String s : serverNames)
      {
        Map<String, String> server = servers.get(s);
        if (server == null)
        {
          String msg = "CRS-2644: Server '" + s + "' could not be detected or does not exist";
          CRSRegistry.comp(nr, s, CRSRegistry.GENERIC_FAILURE, msg);
          throw CRSRegistry.failure(nr, CRSRegistry.GENERIC_FAILURE, msg);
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
        CRSRegistry.line(nr, false, s, "CRS-2672: Attempting to relocate server '" + s + "' to pool '" + pool + "'");
        CRSRegistry.comp(nr, s, 0, "");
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
