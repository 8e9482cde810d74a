// Stand-in for the clusterware's native layer (clscrs): the native methods of oracle.cluster.impl.crs.cops.CRSNative (filters, start, stop, queries) over the registry of CRSRegistry.
package standin.oracle.cluster.impl.crs.cops;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cluster.impl.crs.cops.CRSNativeException;
import oracle.cluster.impl.crs.cops.CRSNativeResult;
import oracle.cluster.impl.crs.cops.RTENativeResult;
import oracle.cluster.impl.crs.cops.RTENativeException;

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
   * @return the names of the entities of the type that the filter selects, on the given server
   *         when one is given; for instances, the names of their resources, each once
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
          String found = (type == CRSRegistry.RESOURCE_INSTANCE || type == CRSRegistry.RESOURCE_GROUP_INST)
                         ? attrs.get(CRSRegistry.NAME) : name;
          if (!names.contains(found))
          {
            names.add(found);
          }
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
      Set<String> selected = new LinkedHashSet<String>();
      for (String id : CRSRegistry.entities(false, instType).keySet())
      {
        Map<String, String> view = CRSRegistry.instanceView(false, instType, id);
        if (CRSRegistry.matches(filter, view) && (filter != 0 || view.get(CRSRegistry.NAME).equals(entName)))
        {
          selected.add(view.get(CRSRegistry.NAME));
          if (!CRSRegistry.OFFLINE.equals(view.get(CRSRegistry.STATE)))
          {
            servers.computeIfAbsent(view.get(CRSRegistry.NAME), k -> new LinkedHashSet<String>())
                   .add(view.get(CRSRegistry.LAST_SERVER));
          }
        }
      }
      // a filter that selects nothing leaves nothing to stop
      if (filter != 0 && selected.isEmpty())
      {
        return;
      }
      if (servers.isEmpty())
      {
        String name = selected.isEmpty() ? String.valueOf(entName) : String.join(",", selected);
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

  //
  // resource templates (the template engine of the clusterware's types)
  //

  private static final String[] RTE_TYPES = {"Res", "ResList", "ResType", "ResTypeList"};

  /**
   * Evaluates a template: the "If" elements by the conditions (cond="name" value="v", op="neq"
   * for not equal), then each "Res"/"ResList" element with its {arguments} put in (a list gives
   * one item per value, "ResType"/"ResTypeList" items are types), an element whose arguments are
   * empty dropped with its comma; empty clauses such as "weak()" go too. The hint records the
   * arguments and conditions as "name(type)=value;...|name=value;...".
   */
  public static void rteEvalAttrValue(String attrName, String[] argNames, int[] argTypes, String[] argValues,
                                      String value, String[] resNames, String[] resValues,
                                      RTENativeResult result)
    throws RTENativeException
  {
    Map<String, String> args = new java.util.LinkedHashMap<String, String>();
    StringBuilder hint = new StringBuilder();
    for (int i = 0; i < argNames.length; i++)
    {
      args.put(argNames[i], argValues[i] == null ? "" : argValues[i]);
      hint.append(hint.length() == 0 ? "" : ";").append(argNames[i]).append('(').append(RTE_TYPES[argTypes[i]])
          .append(")=").append(argValues[i] == null ? "" : argValues[i]);
    }
    Map<String, String> conds = new java.util.LinkedHashMap<String, String>();
    StringBuilder condHint = new StringBuilder();
    for (int i = 0; i < resNames.length; i++)
    {
      conds.put(resNames[i], resValues[i]);
      condHint.append(condHint.length() == 0 ? "" : ";").append(resNames[i]).append('=').append(resValues[i]);
    }
    String t = value == null ? "" : value.trim();
    if (t.startsWith("<xml>") && t.endsWith("</xml>"))
    {
      t = t.substring(5, t.length() - 6);
    }
    t = rteConditions(t, conds);
    t = rteElements(t, args);
    result.setAttrValue(rteClean(t), hint + "|" + condHint);
  }

  private static String rteConditions(String t, Map<String, String> conds)
    throws RTENativeException
  {
    int start = t.indexOf("<If ");
    if (start < 0)
    {
      return t;
    }
    int depth = 0;
    int pos = start;
    int end = -1;
    while (pos < t.length())
    {
      int open = t.indexOf("<If ", pos);
      int close = t.indexOf("</If>", pos);
      if (close < 0)
      {
        throw new RTENativeException("unterminated If in template: " + t);
      }
      if (open >= 0 && open < close)
      {
        depth++;
        pos = open + 4;
      }
      else
      {
        depth--;
        pos = close + 5;
        if (depth == 0)
        {
          end = close;
          break;
        }
      }
    }
    String head = t.substring(start, t.indexOf('>', start) + 1);
    String body = t.substring(head.length() + start, end);
    String cond = rteAttr(head, "cond");
    String want = rteAttr(head, "value");
    boolean neq = "neq".equalsIgnoreCase(rteAttr(head, "op"));
    String have = conds.get(cond);
    boolean holds = (have != null && have.equalsIgnoreCase(want)) != neq;
    String chosen = rteBranch(body, holds ? "Then" : "Else");
    return t.substring(0, start) + rteConditions(chosen, conds) + rteConditions(t.substring(end + 5), conds);
  }

  private static String rteAttr(String head, String name)
  {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile(name + "=\"([^\"]*)\"").matcher(head);
    return m.find() ? m.group(1) : "";
  }

  /** the Then (or Else) part of an If's body, at its own nesting level */
  private static String rteBranch(String body, String tag)
  {
    int depth = 0;
    for (int pos = 0; pos < body.length(); pos++)
    {
      if (body.startsWith("<If ", pos))
      {
        depth++;
      }
      else if (body.startsWith("</If>", pos))
      {
        depth--;
      }
      else if (depth == 0 && body.startsWith("<" + tag + ">", pos))
      {
        int from = pos + tag.length() + 2;
        int d = 0;
        for (int q = from; q < body.length(); q++)
        {
          if (body.startsWith("<If ", q))
          {
            d++;
          }
          else if (body.startsWith("</If>", q))
          {
            d--;
          }
          else if (d == 0 && body.startsWith("</" + tag + ">", q))
          {
            return body.substring(from, q);
          }
        }
      }
    }
    return "";
  }

  private static String rteElements(String t, Map<String, String> args)
  {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("<(ResTypeList|ResType|ResList|Res)>(.*?)</\\1>\\s*,?").matcher(t);
    StringBuffer sb = new StringBuffer();
    while (m.find())
    {
      String kind = m.group(1);
      String text = m.group(2);
      boolean comma = m.group().trim().endsWith(",");
      java.util.regex.Matcher a = java.util.regex.Pattern.compile("\\{(\\w+)\\}").matcher(text);
      List<String> items = new ArrayList<String>();
      if (a.find())
      {
        String v = args.get(a.group(1));
        if (v != null && !v.trim().isEmpty())
        {
          String[] values = kind.endsWith("List") ? v.trim().split("[,\\s]+") : new String[] {v.trim()};
          for (String one : values)
          {
            items.add((kind.startsWith("ResType") ? "type:" : "") + text.substring(0, a.start()) + one + text.substring(a.end()));
          }
        }
      }
      else
      {
        items.add(text);
      }
      String out = String.join(",", items);
      m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(out.isEmpty() ? "" : out + (comma ? "," : "")));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  /** drops empty clauses, dangling commas and extra blanks */
  private static String rteClean(String t)
  {
    String s = t.replaceAll("\\s+", " ");
    String before;
    do
    {
      before = s;
      s = s.replaceAll(",\\s*,", ",").replaceAll("\\(\\s*,", "(").replaceAll(",\\s*\\)", ")")
           .replaceAll("[\\w:]+\\(\\s*\\)", "");
    }
    while (!s.equals(before));
    s = s.replaceAll("\\)\\s*(?=[\\w])", ") ");
    return s.trim().replaceAll("\\s+", " ");
  }

  /**
   * Reads the arguments and conditions back from the hint of a value (see rteEvalAttrValue);
   * only the arguments asked for are given.
   */
  public static void rteGetArgList(String attrName, String[] argNames, String argType, String argValue,
                                   String argComment, RTENativeResult result)
    throws RTENativeException
  {
    if (argComment == null || argComment.trim().isEmpty())
    {
      return;
    }
    Set<String> wanted = new LinkedHashSet<String>(java.util.Arrays.asList(argNames));
    String[] parts = argComment.split("\\|", -1);
    for (String arg : parts[0].split(";"))
    {
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\w+)\\((\\w+)\\)=(.*)").matcher(arg);
      if (m.matches() && wanted.contains(m.group(1)))
      {
        result.addArg(m.group(1), m.group(2), m.group(3));
      }
    }
    if (parts.length > 1)
    {
      for (String cond : parts[1].split(";"))
      {
        int eq = cond.indexOf('=');
        if (eq > 0)
        {
          result.addCond(cond.substring(0, eq), cond.substring(eq + 1));
        }
      }
    }
  }

  //
  // resource actions
  //

  /**
   * Runs an action of a resource's agent on the nodes the request names (else where the resource
   * runs): the agent keeps the action's attributes as the resource's (e.g. ACTION_START_OPTION
   * of a database) and reports one message a node; a node where the resource does not run gets
   * the error "error={100}".
   */
  @SuppressWarnings("unchecked")
  public static void doRequestAction(String action, CRSNativeResult nr, boolean forceFlag, boolean keepDepTgt)
    throws CRSNativeException
  {
    String name = NativeResults.entName(nr);
    Map<String, String> res = CRSRegistry.entities(false, CRSRegistry.RESOURCE).get(name);
    if (res == null)
    {
      throw NativeResults.failure(nr, CRSRegistry.NOT_REGISTERED, "CRS-2613: Could not find resource '" + name + "'.");
    }
    Map<String, String> ids = (Map<String, String>) NativeResults.field(nr, "m_crdID2NodeName");
    Set<String> running = new LinkedHashSet<String>();
    for (Map<String, String> inst : CRSRegistry.instancesOf(false, CRSRegistry.RESOURCE, name))
    {
      if (CRSRegistry.ONLINE.equals(inst.get(CRSRegistry.STATE)) && inst.get(CRSRegistry.LAST_SERVER) != null)
      {
        running.add(inst.get(CRSRegistry.LAST_SERVER));
      }
    }
    List<String> nodes = new ArrayList<String>(ids == null || ids.isEmpty() ? running : ids.values());
    Map<String, String> attrs = NativeResults.attrs(nr);
    int id = 0;
    for (String node : nodes)
    {
      id++;
      if (!running.contains(node))
      {
        NativeResults.actionMessage(nr, 1, String.valueOf(id),
            "error={100} action " + action + " of " + name + ": the resource is not running on " + node, node);
        continue;
      }
      res.putAll(attrs);
      NativeResults.actionMessage(nr, 3, String.valueOf(id), "action " + action + " of " + name + " done on " + node + " " + attrs, node);
    }
    CRSRegistry.save();
  }
}
