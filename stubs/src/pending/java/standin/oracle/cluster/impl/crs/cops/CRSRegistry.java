// Stand-in for the clusterware's registry of entities (crsd and the local ohasd), shared by the stand-ins of CRSNative and EntityOperations: kept in the file named by the setting standin.crs.file.
package standin.oracle.cluster.impl.crs.cops;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.impl.crs.cops.CRSNativeException;
import oracle.cluster.impl.crs.cops.CRSNativeResult;

/**
 * The entities of a one-node cluster of this host: resources and their instances, resource
 * types, server pools, the server of this host, server categories and resource groups, each with
 * its attributes. They are kept in a properties file (setting standin.crs.file, default
 * ~/.standin/crs.properties; one key "stack|type|name|attribute" per attribute), read again on
 * each call, so that what one run registers the next run finds. When the file is made, the
 * registry holds what the clusterware itself defines: the base resource types, the server of
 * this host and the server pools Free and Generic.
 *
 * The native methods report through a CRSNativeResult as the clusterware's library does: its
 * input fields are read and its callbacks (addLine, addRIAttr, addComp, createException) are
 * called by reflection.
 */
public class CRSRegistry
{
  /** entity type codes of the native layer (CRSEntity.Type) */
  static final int RESOURCE = 1;
  static final int RESOURCE_TYPE = 2;
  static final int SERVER_POOL = 3;
  static final int SERVER = 4;
  static final int RESOURCE_INSTANCE = 5;
  static final int SERVER_CATEGORY = 6;
  static final int RESOURCE_GROUP = 7;
  static final int RESOURCE_GROUP_INST = 8;
  static final int RESOURCE_GROUP_TYPE = 9;

  /** status codes of failures */
  static final int GENERIC_FAILURE = 200;
  static final int ALREADY_REGISTERED = 211;
  static final int NOT_REGISTERED = -559038737;

  static final String NAME = "NAME";
  static final String TYPE = "TYPE";
  static final String BASE_TYPE = "BASE_TYPE";
  static final String STATE = "STATE";
  static final String TARGET = "TARGET";
  static final String LAST_SERVER = "LAST_SERVER";
  static final String ONLINE = "ONLINE";
  static final String OFFLINE = "OFFLINE";

  private static final String SEP = "|";

  /** the base types the clusterware defines, with the attributes they give their resources */
  private static final String[][] BASE_TYPES = {
    { "resource", "", "ACL", "", "ACTIONS", "", "ACTION_SCRIPT", "", "AGENT_FILENAME", "",
      "AUTO_START", "restore", "CHECK_INTERVAL", "60", "DEGREE", "1", "DESCRIPTION", "",
      "ENABLED", "1", "RESTART_ATTEMPTS", "1", "START_DEPENDENCIES", "", "STOP_DEPENDENCIES", "",
      "START_TIMEOUT", "0", "STOP_TIMEOUT", "0", "UPTIME_THRESHOLD", "1h", "VERSION", "",
      "USR_ORA_ENV", "", "STATE_DETAILS", "" },
    { "local_resource", "resource" },
    { "cluster_resource", "resource", "CARDINALITY", "1", "HOSTING_MEMBERS", "",
      "PLACEMENT", "balanced", "SERVER_POOLS", "*", "SERVER_CATEGORY", "" },
    { "cluster_resourcegroup", "resource", "CARDINALITY", "1", "SERVER_POOLS", "*" },
  };

  /** the registry: stack -> type -> name -> attributes */
  private static Map<String, Map<Integer, Map<String, Map<String, String>>>> s_entities;

  private static final Map<Long, Object[]> s_filters = new LinkedHashMap<Long, Object[]>();
  private static long s_nextFilter = 1;
  private static int s_seq = 0;

  private CRSRegistry()
  {
  }

  //
  // the file
  //

  private static File file()
  {
    String name = System.getProperty("standin.crs.file");
    if (name == null)
    {
      name = System.getProperty("user.home") + File.separator + ".standin" + File.separator + "crs.properties";
    }
    return new File(name);
  }

  /**
   * @return the host this one-node cluster runs on: its short name in lower case
   */
  static String host()
  {
    String host;
    try
    {
      host = InetAddress.getLocalHost().getHostName();
    }
    catch (UnknownHostException e)
    {
      host = "localhost";
    }
    int dot = host.indexOf('.');
    return (dot > 0 ? host.substring(0, dot) : host).toLowerCase();
  }

  static synchronized Map<Integer, Map<String, Map<String, String>>> stack(boolean ohasd)
  {
    load();
    return s_entities.computeIfAbsent(ohasd ? "ohasd" : "crs",
                                      k -> new TreeMap<Integer, Map<String, Map<String, String>>>());
  }

  static Map<String, Map<String, String>> entities(boolean ohasd, int type)
  {
    return stack(ohasd).computeIfAbsent(type, k -> new TreeMap<String, Map<String, String>>());
  }

  private static void load()
  {
    s_entities = new TreeMap<String, Map<Integer, Map<String, Map<String, String>>>>();
    File f = file();
    if (!f.exists())
    {
      install();
      save();
      return;
    }
    Properties p = new Properties();
    try (InputStream in = new FileInputStream(f))
    {
      p.load(in);
    }
    catch (IOException e)
    {
      throw new IllegalStateException("cannot read the clusterware registry " + f + ": " + e.getMessage(), e);
    }
    for (String key : p.stringPropertyNames())
    {
      String[] k = key.split(Pattern.quote(SEP), 4);
      if (k.length == 4)
      {
        s_entities.computeIfAbsent(k[0], x -> new TreeMap<Integer, Map<String, Map<String, String>>>())
                  .computeIfAbsent(Integer.valueOf(k[1]), x -> new TreeMap<String, Map<String, String>>())
                  .computeIfAbsent(k[2], x -> new TreeMap<String, String>())
                  .put(k[3], p.getProperty(key));
      }
    }
  }

  static synchronized void save()
  {
    Properties p = new Properties();
    for (Map.Entry<String, Map<Integer, Map<String, Map<String, String>>>> s : s_entities.entrySet())
      for (Map.Entry<Integer, Map<String, Map<String, String>>> t : s.getValue().entrySet())
        for (Map.Entry<String, Map<String, String>> e : t.getValue().entrySet())
          for (Map.Entry<String, String> a : e.getValue().entrySet())
            p.setProperty(s.getKey() + SEP + t.getKey() + SEP + e.getKey() + SEP + a.getKey(),
                          a.getValue() == null ? "" : a.getValue());
    File f = file();
    f.getAbsoluteFile().getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(f))
    {
      p.store(out, "stand-in clusterware registry of the one-node cluster " + host());
    }
    catch (IOException e)
    {
      throw new IllegalStateException("cannot write the clusterware registry " + f + ": " + e.getMessage(), e);
    }
  }

  /**
   * What the clusterware defines when it is installed on this host.
   */
  private static void install()
  {
    for (boolean ohasd : new boolean[] { false, true })
    {
      Map<String, Map<String, String>> types = s_entities
        .computeIfAbsent(ohasd ? "ohasd" : "crs", x -> new TreeMap<Integer, Map<String, Map<String, String>>>())
        .computeIfAbsent(RESOURCE_TYPE, x -> new TreeMap<String, Map<String, String>>());
      for (String[] t : BASE_TYPES)
      {
        Map<String, String> attrs = new TreeMap<String, String>();
        attrs.put(NAME, t[0]);
        attrs.put(BASE_TYPE, t[1]);
        for (int i = 2; i + 1 < t.length; i += 2)
        {
          attrs.put(t[i], t[i + 1]);
        }
        types.put(t[0], attrs);
      }
    }
    Map<Integer, Map<String, Map<String, String>>> crs = s_entities.get("crs");
    String host = host();
    Map<String, String> server = new TreeMap<String, String>();
    server.put(NAME, host);
    server.put(STATE, ONLINE);
    server.put("ACTIVE_POOLS", "Free");
    server.put("ACTIVE_CSS_ROLE", "hub");
    server.put("CONFIGURED_CSS_ROLE", "hub");
    server.put("STATE_DETAILS", "");
    crs.computeIfAbsent(SERVER, x -> new TreeMap<String, Map<String, String>>()).put(host, server);
    Map<String, Map<String, String>> pools = crs.computeIfAbsent(SERVER_POOL, x -> new TreeMap<String, Map<String, String>>());
    for (String pool : new String[] { "Free", "Generic" })
    {
      Map<String, String> attrs = new TreeMap<String, String>();
      attrs.put(NAME, pool);
      attrs.put("IMPORTANCE", "0");
      attrs.put("MIN_SIZE", "0");
      attrs.put("MAX_SIZE", "-1");
      attrs.put("SERVER_NAMES", "");
      attrs.put("PARENT_POOLS", "");
      attrs.put("EXCLUSIVE_POOLS", "");
      attrs.put("ACTIVE_SERVERS", pool.equals("Free") ? host : "");
      pools.put(pool, attrs);
    }
  }

  //
  // types and attributes
  //

  /**
   * @return the attributes a type gives its resources: those of its base types, then its own
   *         (without the type's NAME and BASE_TYPE), or null if it is not registered
   */
  static Map<String, String> typeDefaults(boolean ohasd, String typeName)
  {
    Map<String, Map<String, String>> types = entities(ohasd, RESOURCE_TYPE);
    List<Map<String, String>> chain = new ArrayList<Map<String, String>>();
    for (String t = typeName; t != null && !t.isEmpty(); )
    {
      Map<String, String> type = types.get(t);
      if (type == null)
      {
        return chain.isEmpty() ? null : merge(chain);
      }
      chain.add(0, type);
      t = type.get(BASE_TYPE);
      if (chain.size() > 32)
      {
        break;
      }
    }
    return merge(chain);
  }

  private static Map<String, String> merge(List<Map<String, String>> chain)
  {
    Map<String, String> attrs = new LinkedHashMap<String, String>();
    for (Map<String, String> type : chain)
    {
      for (Map.Entry<String, String> a : type.entrySet())
      {
        if (!a.getKey().equals(NAME) && !a.getKey().equals(BASE_TYPE) && !a.getKey().equals("TYPE_VERSION"))
        {
          attrs.put(a.getKey(), a.getValue());
        }
      }
    }
    return attrs;
  }

  /**
   * @return true if the type is local_resource or derives from it
   */
  static boolean isLocal(boolean ohasd, String typeName)
  {
    Map<String, Map<String, String>> types = entities(ohasd, RESOURCE_TYPE);
    for (String t = typeName; t != null && !t.isEmpty(); )
    {
      if (t.equals("local_resource"))
      {
        return true;
      }
      Map<String, String> type = types.get(t);
      t = (type == null || t.equals(type.get(BASE_TYPE))) ? null : type.get(BASE_TYPE);
    }
    return false;
  }

  /**
   * @return all the attributes of an entity as a query gives them: for a resource its type's
   *         defaults under its own, for a type those of its base types under its own
   */
  static Map<String, String> effective(boolean ohasd, int type, String name)
  {
    Map<String, String> own = entities(ohasd, type).get(name);
    if (own == null)
    {
      return null;
    }
    Map<String, String> attrs = new LinkedHashMap<String, String>();
    if (type == RESOURCE || type == RESOURCE_GROUP)
    {
      Map<String, String> defaults = typeDefaults(ohasd, own.get(TYPE));
      if (defaults != null)
      {
        attrs.putAll(defaults);
      }
    }
    else if (type == RESOURCE_TYPE)
    {
      Map<String, String> defaults = typeDefaults(ohasd, own.get(BASE_TYPE));
      if (defaults != null)
      {
        attrs.putAll(defaults);
      }
    }
    attrs.putAll(own);
    return attrs;
  }

  /**
   * @return the attributes of an instance with those of its resource under them
   */
  static Map<String, String> instanceView(boolean ohasd, int type, String id)
  {
    Map<String, String> inst = entities(ohasd, type).get(id);
    if (inst == null)
    {
      return null;
    }
    Map<String, String> attrs = new LinkedHashMap<String, String>();
    Map<String, String> res = effective(ohasd, type == RESOURCE_INSTANCE ? RESOURCE : RESOURCE_GROUP, inst.get(NAME));
    if (res != null)
    {
      attrs.putAll(res);
    }
    attrs.putAll(inst);
    return attrs;
  }

  //
  // filters
  //

  static synchronized long addFilter(Object... filter)
  {
    long ref = s_nextFilter++;
    s_filters.put(ref, filter);
    return ref;
  }

  static synchronized void removeFilter(long ref)
  {
    s_filters.remove(ref);
  }

  /**
   * @return true if the attributes meet the filter (a null filter, reference 0, is met by all)
   */
  static synchronized boolean matches(long ref, Map<String, String> attrs)
  {
    if (ref == 0)
    {
      return true;
    }
    Object[] f = s_filters.get(ref);
    if (f == null)
    {
      return false;
    }
    if (f[0] instanceof String)
    {
      return compare((Integer) f[1], attrs.get((String) f[0]), (String) f[2]);
    }
    boolean left = matches((Long) f[1], attrs);
    boolean right = matches((Long) f[2], attrs);
    return ((Integer) f[0]) == 0 ? left && right : left || right;
  }

  /** the codes of Filter.Comparator */
  private static boolean compare(int comparator, String value, String wanted)
  {
    String v = value == null ? "" : value;
    String w = wanted == null ? "" : wanted;
    switch (comparator)
    {
      case 0: return v.equals(w);
      case 1: return !v.equals(w);
      case 2: return compareNum(v, w) > 0;
      case 3: return compareNum(v, w) < 0;
      case 4: return compareNum(v, w) >= 0;
      case 5: return compareNum(v, w) <= 0;
      case 6: return v.equalsIgnoreCase(w);
      case 7: return v.toLowerCase().contains(w.toLowerCase());
      case 8: return v.contains(w);
      case 9: return !v.contains(w);
      case 10: return v.startsWith(w);
      case 11: return v.endsWith(w);
      default: return false;
    }
  }

  private static int compareNum(String v, String w)
  {
    try
    {
      return Long.compare(Long.parseLong(v.trim()), Long.parseLong(w.trim()));
    }
    catch (NumberFormatException e)
    {
      return v.compareTo(w);
    }
  }

  //
  // the CRSNativeResult's fields and callbacks
  //

  static Object field(CRSNativeResult nr, String name)
  {
    try
    {
      Field f = CRSNativeResult.class.getDeclaredField(name);
      f.setAccessible(true);
      return f.get(nr);
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  static String entName(CRSNativeResult nr)
  {
    return (String) field(nr, "in_entName");
  }

  static long filter(CRSNativeResult nr)
  {
    return (Long) field(nr, "in_filter");
  }

  /**
   * @return the attribute names and values handed in (empty when none)
   */
  static Map<String, String> attrs(CRSNativeResult nr)
  {
    String[] names = (String[]) field(nr, "in_attName");
    String[] values = (String[]) field(nr, "in_attrValue");
    Map<String, String> attrs = new LinkedHashMap<String, String>();
    if (names != null)
    {
      for (int i = 0; i < names.length; i++)
      {
        attrs.put(names[i], (values == null || i >= values.length) ? null : values[i]);
      }
    }
    return attrs;
  }

  private static Object call(CRSNativeResult nr, String method, Class<?>[] types, Object... args)
  {
    try
    {
      Method m = CRSNativeResult.class.getDeclaredMethod(method, types);
      m.setAccessible(true);
      return m.invoke(nr, args);
    }
    catch (InvocationTargetException e)
    {
      throw new IllegalStateException(e.getCause());
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /** a line of output of an operation; an error line is also kept as a detail of the entity */
  static void line(CRSNativeResult nr, boolean isError, String id, String line)
  {
    call(nr, "addLine", new Class<?>[] { boolean.class, String.class, String.class }, isError, id, line);
  }

  static void attr(CRSNativeResult nr, String entity, String name, String value)
  {
    call(nr, "addRIAttr", new Class<?>[] { String.class, String.class, String.class }, entity, name, value);
  }

  /** the outcome of an operation on one entity: rc 0 for success */
  static void comp(CRSNativeResult nr, String entity, int rc, String message)
  {
    call(nr, "addComp", new Class<?>[] { String.class, int.class, String.class }, entity, rc, message);
  }

  /**
   * @return the exception of a failed operation, with the details of its entities
   */
  static CRSNativeException failure(CRSNativeResult nr, int rc, String message)
  {
    return (CRSNativeException) call(nr, "createException", new Class<?>[] { int.class, String.class }, rc, message);
  }

  static synchronized int nextSeq()
  {
    return ++s_seq;
  }

  //
  // dependencies
  //

  private static final Pattern CLAUSE = Pattern.compile("([a-z_]+(?::[a-z]+)?)\\(([^)]*)\\)");

  /**
   * @return the names of the resources in the clauses of the kind (e.g. "hard") of a
   *         dependency attribute, without types
   */
  static List<String> dependencies(String value, String kind)
  {
    List<String> names = new ArrayList<String>();
    if (value != null)
    {
      Matcher m = CLAUSE.matcher(value);
      while (m.find())
      {
        if (m.group(1).equals(kind) || m.group(1).startsWith(kind + ":"))
        {
          for (String item : m.group(2).split(","))
          {
            if (!item.trim().isEmpty() && !item.contains("type:"))
            {
              names.add(item.substring(item.lastIndexOf(':') + 1).trim());
            }
          }
        }
      }
    }
    return names;
  }
}
