// Stand-in for the clusterware's registry of entities (crsd and the local ohasd): the one store of the cluster's resources, servers and server pools that the native layer's stand-ins (CRSNative, EntityOperations) and the crsctl stand-in (standin.Clusterware) act on, kept in a file of the clusterware home.
package standin.oracle.cluster.impl.crs.cops;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.ClusterHost;

/**
 * The entities of a cluster: resources and their instances, resource types, server pools, the
 * servers, server categories and resource groups, each with its attributes, in the cluster's
 * stack (crsd) and the local one (ohasd). They are kept in a properties file (one key
 * "stack|type|name|attribute" per attribute), read again on each call, so that what one run
 * registers the next run finds, whether it came through the library or through crsctl. The file
 * is standin/crs.properties under the home crsctl runs from, else the setting standin.crs.file,
 * else standin/crs.properties under CRS_HOME or ORACLE_HOME, else ~/.standin/crs.properties.
 *
 * When the file is made, the registry holds what the clusterware itself defines: the cluster
 * (its name, its class "Standalone Cluster"), the base resource types (and "application", the
 * type of the resources of earlier releases), the server of this host and the server pools Free
 * and Generic.
 *
 * A resource has instances: a local resource one on each server, a cluster resource CARDINALITY
 * of them, placed on a server when started. Starting makes instances ONLINE after the resources
 * of their hard start dependencies, stopping makes them OFFLINE after the running resources that
 * depend on them (which needs force). The operations tell what they do through a Report, in the
 * clusterware's messages (CRS-2672/2676 for a start, CRS-2673/2677 for a stop), and throw a
 * Failure when they fail.
 */
public class CRSRegistry
{
  /** entity type codes of the native layer (CRSEntity.Type) */
  public static final int RESOURCE = 1;
  public static final int RESOURCE_TYPE = 2;
  public static final int SERVER_POOL = 3;
  public static final int SERVER = 4;
  public static final int RESOURCE_INSTANCE = 5;
  public static final int SERVER_CATEGORY = 6;
  public static final int RESOURCE_GROUP = 7;
  public static final int RESOURCE_GROUP_INST = 8;
  public static final int RESOURCE_GROUP_TYPE = 9;

  /** status codes of failures */
  public static final int GENERIC_FAILURE = 200;
  public static final int ALREADY_REGISTERED = 211;
  public static final int NOT_REGISTERED = -559038737;

  public static final String NAME = "NAME";
  public static final String TYPE = "TYPE";
  public static final String BASE_TYPE = "BASE_TYPE";
  public static final String STATE = "STATE";
  public static final String TARGET = "TARGET";
  public static final String LAST_SERVER = "LAST_SERVER";
  public static final String ONLINE = "ONLINE";
  public static final String OFFLINE = "OFFLINE";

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
    { "application", "cluster_resource" },
  };

  /** The failure of an operation: its status code and the clusterware's message. */
  public static class Failure extends Exception
  {
    private final int m_rc;

    public Failure(int rc, String message)
    {
      super(message);
      m_rc = rc;
    }

    public int getStatus()
    {
      return m_rc;
    }
  }

  /** What an operation tells: output lines, and the outcome for each entity (0 for success). */
  public interface Report
  {
    void line(String entity, String text);

    void done(String entity, int rc, String message);
  }

  /** the registry: stack -> type -> name -> attributes */
  private static Map<String, Map<Integer, Map<String, Map<String, String>>>> s_entities;

  private static File s_home;
  /** the file last read or written, with its time and length then */
  private static File s_file;
  private static long s_stamp;
  private static long s_length;
  private static final Map<Long, Object[]> s_filters = new LinkedHashMap<Long, Object[]>();
  private static long s_nextFilter = 1;
  private static int s_seq = 0;

  private CRSRegistry()
  {
  }

  //
  // the file
  //

  /**
   * Makes the registry that of the clusterware home given (crsctl runs from it), or with null
   * the one the settings name.
   */
  public static synchronized void useHome(File home)
  {
    s_home = home;
  }

  /**
   * @return the registry's file: that of the home crsctl runs from, else the setting
   *         standin.crs.file, else that of CRS_HOME or ORACLE_HOME, else ~/.standin/crs.properties
   */
  public static File file()
  {
    String name = System.getProperty("standin.crs.file");
    String home = (s_home != null) ? s_home.getPath() : (name != null) ? null : ClusterHost.getHome();
    if (home != null)
    {
      return new File(home, "standin" + File.separator + "crs.properties");
    }
    if (name != null)
    {
      return new File(name);
    }
    return new File(System.getProperty("user.home") + File.separator + ".standin" + File.separator + "crs.properties");
  }

  /**
   * @return this host's server: its short name
   */
  public static String host()
  {
    return ClusterHost.getNodeName();
  }

  static synchronized Map<Integer, Map<String, Map<String, String>>> stack(boolean ohasd)
  {
    load();
    return s_entities.computeIfAbsent(ohasd ? "ohasd" : "crs",
                                      k -> new TreeMap<Integer, Map<String, Map<String, String>>>());
  }

  /**
   * @return the entities of a type by name (read from the file; changed in place until save)
   */
  public static synchronized Map<String, Map<String, String>> entities(boolean ohasd, int type)
  {
    return stack(ohasd).computeIfAbsent(type, k -> new TreeMap<String, Map<String, String>>());
  }

  /**
   * Reads the file, unless what was read or written last is still what it holds.
   */
  private static void load()
  {
    File f = file();
    if (s_entities != null && f.equals(s_file) && f.lastModified() == s_stamp && f.length() == s_length)
    {
      return;
    }
    s_entities = new TreeMap<String, Map<Integer, Map<String, Map<String, String>>>>();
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
    remember(f);
  }

  private static void remember(File f)
  {
    s_file = f;
    s_stamp = f.lastModified();
    s_length = f.length();
  }

  public static synchronized void save()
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
      p.store(out, "stand-in clusterware registry");
    }
    catch (IOException e)
    {
      throw new IllegalStateException("cannot write the clusterware registry " + f + ": " + e.getMessage(), e);
    }
    remember(f);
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
      attrs.put("ACTIVE_SERVERS", "");
      pools.put(pool, attrs);
    }
    Map<String, String> cluster = new TreeMap<String, String>();
    cluster.put(NAME, ClusterHost.getClusterName());
    cluster.put("CLASS", "Standalone Cluster");
    crs.computeIfAbsent(CLUSTER, x -> new TreeMap<String, Map<String, String>>()).put("cluster", cluster);
    List<String> servers = new ArrayList<String>();
    servers.add(host());
    putServers(servers);
  }

  //
  // the cluster
  //

  /** the type code under which the cluster's own attributes are kept */
  private static final int CLUSTER = 0;

  /**
   * @return the cluster's own attributes (NAME, CLASS), changed in place until save
   */
  public static synchronized Map<String, String> cluster()
  {
    return entities(false, CLUSTER).computeIfAbsent("cluster", k -> new TreeMap<String, String>());
  }

  //
  // servers
  //

  /**
   * @return the names of the cluster's servers
   */
  public static synchronized List<String> servers()
  {
    return new ArrayList<String>(entities(false, SERVER).keySet());
  }

  /**
   * @return whether the clusterware runs on the server
   */
  public static synchronized boolean isUp(String server)
  {
    Map<String, String> s = entities(false, SERVER).get(server);
    return s != null && ONLINE.equals(s.get(STATE));
  }

  /**
   * Makes the given nodes the servers of the cluster (in the pool Free, the clusterware up on
   * each), as an installation of the clusterware on them does.
   */
  public static synchronized void setServers(List<String> names)
  {
    load();
    putServers(names);
    save();
  }

  private static void putServers(List<String> names)
  {
    Map<Integer, Map<String, Map<String, String>>> crs = s_entities.get("crs");
    Map<String, Map<String, String>> servers = crs.computeIfAbsent(SERVER, x -> new TreeMap<String, Map<String, String>>());
    servers.clear();
    for (String n : names)
    {
      Map<String, String> server = new TreeMap<String, String>();
      server.put(NAME, n);
      server.put(STATE, ONLINE);
      server.put("ACTIVE_POOLS", "Free");
      server.put("ACTIVE_CSS_ROLE", "hub");
      server.put("CONFIGURED_CSS_ROLE", "hub");
      server.put("STATE_DETAILS", "");
      servers.put(n, server);
    }
    Map<String, Map<String, String>> pools = crs.get(SERVER_POOL);
    if (pools != null)
    {
      for (Map<String, String> pool : pools.values())
      {
        pool.put("ACTIVE_SERVERS", pool.get(NAME).equals("Free") ? String.join(" ", names) : "");
      }
    }
    placeServers();
    for (boolean ohasd : new boolean[] { false, true })
    {
      Map<Integer, Map<String, Map<String, String>>> stack = s_entities.get(ohasd ? "ohasd" : "crs");
      if (stack != null && stack.get(RESOURCE) != null)
      {
        for (Map.Entry<String, Map<String, String>> r : stack.get(RESOURCE).entrySet())
        {
          instances(ohasd, r.getKey(), r.getValue());
        }
      }
    }
  }

  /**
   * Starts or stops the clusterware on a server; stopping it takes the instances there offline.
   */
  public static synchronized void setServerState(String server, boolean up, Report report) throws Failure
  {
    Map<String, String> s = entities(false, SERVER).get(server);
    if (s == null)
    {
      throw fail(report, server, GENERIC_FAILURE, "CRS-2644: Server '" + server + "' could not be detected or does not exist");
    }
    s.put(STATE, up ? ONLINE : OFFLINE);
    if (!up)
    {
      for (Map<String, String> inst : entities(false, RESOURCE_INSTANCE).values())
      {
        if (server.equals(inst.get(LAST_SERVER)) && !OFFLINE.equals(inst.get(STATE)))
        {
          inst.put(STATE, OFFLINE);
          inst.put("LAST_STATE_CHANGE", String.valueOf(System.currentTimeMillis() / 1000));
        }
      }
    }
    placeServers();
    report.done(server, 0, "");
    save();
  }

  /**
   * Places the servers whose clusterware runs in the server pools, as the clusterware does when
   * a pool is added, changed or removed or a server comes or goes: a server stays in the pool it
   * is in while that pool keeps within its MAX_SIZE (and its SERVER_NAMES, when given, name the
   * server); then the pools, the most important first (IMPORTANCE), take servers of Free up to
   * their MIN_SIZE, then up to their MAX_SIZE (-1: no limit); the other servers are in Free.
   * Generic keeps no servers of its own.
   */
  private static void placeServers()
  {
    Map<Integer, Map<String, Map<String, String>>> crs = s_entities.get("crs");
    Map<String, Map<String, String>> pools = crs.computeIfAbsent(SERVER_POOL, x -> new TreeMap<String, Map<String, String>>());
    Map<String, Map<String, String>> servers = crs.computeIfAbsent(SERVER, x -> new TreeMap<String, Map<String, String>>());
    List<Map<String, String>> ordered = new ArrayList<Map<String, String>>();
    for (Map<String, String> pool : pools.values())
    {
      if (!pool.get(NAME).equals("Free") && !pool.get(NAME).equals("Generic"))
        ordered.add(pool);
    }
    ordered.sort((a, b) -> Integer.compare(size(b, "IMPORTANCE"), size(a, "IMPORTANCE")));
    Map<String, List<String>> members = new LinkedHashMap<String, List<String>>();
    for (Map<String, String> pool : ordered)
    {
      members.put(pool.get(NAME), new ArrayList<String>());
    }
    List<String> free = new ArrayList<String>();
    for (Map<String, String> server : servers.values())
    {
      String name = server.get(NAME);
      if (!ONLINE.equals(server.get(STATE)))
        continue;
      Map<String, String> pool = pools.get(server.getOrDefault("ACTIVE_POOLS", ""));
      if (pool != null && members.containsKey(pool.get(NAME)) && takes(pool, name, members.get(pool.get(NAME))))
        members.get(pool.get(NAME)).add(name);
      else
        free.add(name);
    }
    for (String limit : new String[] { "MIN_SIZE", "MAX_SIZE" })
    {
      for (Map<String, String> pool : ordered)
      {
        List<String> in = members.get(pool.get(NAME));
        for (String name : new ArrayList<String>(free))
        {
          int wanted = size(pool, limit);
          if ((wanted < 0 || in.size() < wanted) && takes(pool, name, in))
          {
            in.add(name);
            free.remove(name);
          }
        }
      }
    }
    members.put("Free", free);
    for (Map<String, String> pool : pools.values())
    {
      List<String> in = members.get(pool.get(NAME));
      if (in != null)
        pool.put("ACTIVE_SERVERS", String.join(" ", in));
    }
    for (Map<String, String> server : servers.values())
    {
      server.put("ACTIVE_POOLS", "");
      for (Map.Entry<String, List<String>> m : members.entrySet())
      {
        if (m.getValue().contains(server.get(NAME)))
          server.put("ACTIVE_POOLS", m.getKey());
      }
    }
  }

  /** whether the pool, holding these servers, may take one more: within MAX_SIZE and SERVER_NAMES */
  private static boolean takes(Map<String, String> pool, String server, List<String> in)
  {
    int max = size(pool, "MAX_SIZE");
    String names = pool.getOrDefault("SERVER_NAMES", "").trim();
    return (max < 0 || in.size() < max) && (names.isEmpty() || List.of(names.split("[\\s,]+")).contains(server));
  }

  private static int size(Map<String, String> pool, String attr)
  {
    try
    {
      return Integer.parseInt(pool.getOrDefault(attr, "0").trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  //
  // types and attributes
  //

  /**
   * @return the attributes a type gives its resources: those of its base types, then its own
   *         (without the type's NAME and BASE_TYPE), or null if it is not registered
   */
  public static Map<String, String> typeDefaults(boolean ohasd, String typeName)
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
  public static boolean isLocal(boolean ohasd, String typeName)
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
  public static Map<String, String> effective(boolean ohasd, int type, String name)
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
  public static Map<String, String> instanceView(boolean ohasd, int type, String id)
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

  /**
   * @return the instances of a resource (or resource group)
   */
  public static List<Map<String, String>> instancesOf(boolean ohasd, int type, String name)
  {
    int instType = (type == RESOURCE_GROUP || type == RESOURCE_GROUP_INST) ? RESOURCE_GROUP_INST : RESOURCE_INSTANCE;
    List<Map<String, String>> insts = new ArrayList<Map<String, String>>();
    for (Map<String, String> inst : entities(ohasd, instType).values())
    {
      if (name.equals(inst.get(NAME)))
      {
        insts.add(inst);
      }
    }
    return insts;
  }

  public static boolean isRunning(boolean ohasd, int type, String name)
  {
    for (Map<String, String> inst : instancesOf(ohasd, type, name))
    {
      if (!OFFLINE.equals(inst.get(STATE)))
      {
        return true;
      }
    }
    return false;
  }

  //
  // registering and removing
  //

  /**
   * Registers an entity with the attributes given, or with update changes the attributes of a
   * registered one (an empty value of a per-server attribute, NAME@SERVERNAME(x), removes it).
   */
  public static synchronized void register(boolean ohasd, int type, String name, Map<String, String> given,
                                           boolean update, Report report)
    throws Failure
  {
    Map<String, Map<String, String>> entities = entities(ohasd, type);
    Map<String, String> entity = entities.get(name);
    if (update)
    {
      if (entity == null)
      {
        throw fail(report, name, NOT_REGISTERED, "CRS-2613: Could not find resource '" + name + "'");
      }
      for (Map.Entry<String, String> a : given.entrySet())
      {
        if (a.getKey().equals(NAME))
          continue;
        if (a.getKey().contains("@") && (a.getValue() == null || a.getValue().isEmpty()))
          entity.remove(a.getKey());
        else
          entity.put(a.getKey(), a.getValue() == null ? "" : a.getValue());
      }
      if (type == RESOURCE)
      {
        instances(ohasd, name, entity);
      }
      if (type == SERVER_POOL && !ohasd)
      {
        placeServers();
      }
      save();
      return;
    }
    if (entity != null)
    {
      throw fail(report, name, ALREADY_REGISTERED,
                 "CRS-2539: Unable to register " + kind(type) + " '" + name + "' because it already exists");
    }
    entity = new TreeMap<String, String>();
    for (Map.Entry<String, String> a : given.entrySet())
    {
      if (a.getValue() != null)
      {
        entity.put(a.getKey(), a.getValue());
      }
    }
    entity.put(NAME, name);
    if (type == RESOURCE || type == RESOURCE_GROUP)
    {
      String typeName = entity.get(TYPE);
      if (typeName == null || typeDefaults(ohasd, typeName) == null)
      {
        throw fail(report, name, GENERIC_FAILURE,
                   "CRS-2518: Invalid directory path or type '" + typeName + "' for resource '" + name + "'");
      }
      if (!entity.containsKey("ACL") || entity.get("ACL").isEmpty())
      {
        entity.put("ACL", "owner:" + System.getProperty("user.name") + ":rwx,pgrp::rwx,other::r--");
      }
    }
    if (type == RESOURCE_TYPE)
    {
      String base = entity.get(BASE_TYPE);
      if (base == null || typeDefaults(ohasd, base) == null)
      {
        throw fail(report, name, GENERIC_FAILURE,
                   "CRS-2597: Type '" + name + "' cannot be created: its base type '" + base + "' is not registered");
      }
    }
    entities.put(name, entity);
    if (type == RESOURCE)
    {
      instances(ohasd, name, entity);
    }
    if (type == SERVER_POOL && !ohasd)
    {
      placeServers();
    }
    save();
  }

  /**
   * Gives a resource the instances its kind and cardinality call for, keeping those it has: a
   * local resource one on each server ("NAME SERVER 1"), a cluster resource CARDINALITY of them
   * ("NAME N 1").
   */
  private static void instances(boolean ohasd, String name, Map<String, String> entity)
  {
    Map<String, String> attrs = effective(ohasd, RESOURCE, name);
    boolean local = isLocal(ohasd, entity.get(TYPE));
    List<String> ids = new ArrayList<String>();
    List<String> servers = servers();
    if (local)
    {
      for (String s : servers)
      {
        ids.add(name + " " + s + " 1");
      }
    }
    else
    {
      int count = 1;
      String card = attrs.getOrDefault("CARDINALITY", "1").trim();
      try
      {
        count = Math.max(1, Integer.parseInt(card));
      }
      catch (NumberFormatException e)
      {
        // a cardinality given by the size of the server pools (%CRS_SERVER_POOL_SIZE%): all servers
        count = Math.max(1, servers.size());
      }
      for (int i = 1; i <= count; i++)
      {
        ids.add(name + " " + i + " 1");
      }
    }
    Map<String, Map<String, String>> instances = entities(ohasd, RESOURCE_INSTANCE);
    for (String id : ids)
    {
      if (!instances.containsKey(id))
      {
        String[] parts = id.split(" ");
        Map<String, String> inst = new TreeMap<String, String>();
        inst.put(NAME, name);
        inst.put("CARDINALITY_ID", local ? "1" : parts[parts.length - 2]);
        inst.put("DEGREE_ID", "1");
        inst.put(STATE, OFFLINE);
        inst.put(TARGET, OFFLINE);
        inst.put("INTERNAL_STATE", "STABLE");
        inst.put("STATE_DETAILS", "");
        inst.put(LAST_SERVER, local ? parts[parts.length - 2] : "");
        instances.put(id, inst);
      }
    }
    for (String id : new ArrayList<String>(instances.keySet()))
    {
      if (name.equals(instances.get(id).get(NAME)) && !ids.contains(id))
      {
        instances.remove(id);
      }
    }
  }

  /**
   * Removes an entity; a running resource only with force, a type only when no resource is of it.
   */
  public static synchronized void unregister(boolean ohasd, int type, String name, boolean force, Report report)
    throws Failure
  {
    Map<String, Map<String, String>> entities = entities(ohasd, type);
    if (!entities.containsKey(name))
    {
      throw fail(report, name, NOT_REGISTERED, "CRS-2613: Could not find resource '" + name + "'");
    }
    if (type == RESOURCE)
    {
      Map<String, Map<String, String>> instances = entities(ohasd, RESOURCE_INSTANCE);
      List<String> ids = new ArrayList<String>();
      for (Map.Entry<String, Map<String, String>> i : instances.entrySet())
      {
        if (name.equals(i.getValue().get(NAME)))
        {
          ids.add(i.getKey());
          if (!force && !OFFLINE.equals(i.getValue().get(STATE)))
          {
            throw fail(report, name, GENERIC_FAILURE, "CRS-2750: Cannot remove resource '" + name
                       + "' as it is running on '" + i.getValue().get(LAST_SERVER) + "'");
          }
        }
      }
      for (String id : ids)
      {
        instances.remove(id);
      }
    }
    if (type == RESOURCE_TYPE)
    {
      for (Map<String, String> r : entities(ohasd, RESOURCE).values())
      {
        if (name.equals(r.get(TYPE)))
        {
          throw fail(report, name, GENERIC_FAILURE, "CRS-2610: Type '" + name + "' cannot be removed: resource '"
                     + r.get(NAME) + "' is of that type");
        }
      }
    }
    entities.remove(name);
    if (type == SERVER_POOL && !ohasd)
    {
      placeServers();
    }
    save();
  }

  private static String kind(int type)
  {
    switch (type)
    {
      case RESOURCE_TYPE: return "type";
      case SERVER_POOL: return "server pool";
      case SERVER_CATEGORY: return "server category";
      case RESOURCE_GROUP: return "resource group";
      default: return "resource";
    }
  }

  //
  // starting, stopping, relocating
  //

  /**
   * @return the servers a cluster resource may run on: its hosting members, else every server
   */
  public static List<String> candidates(Map<String, String> res)
  {
    List<String> members = new ArrayList<String>();
    for (String m : res.getOrDefault("HOSTING_MEMBERS", "").split("[ ,]"))
    {
      if (!m.isEmpty())
      {
        members.add(m);
      }
    }
    return members.isEmpty() ? servers() : members;
  }

  /**
   * Starts a resource (or resource group): on the server given, else its instances that are
   * offline, each on a server that is up and runs no other instance of it; first the resources
   * it has a hard start dependency on.
   */
  public static synchronized void start(int type, String name, String server, Report report) throws Failure
  {
    if (server != null && !isUp(server))
    {
      throw fail(report, name, GENERIC_FAILURE, "CRS-2644: Server '" + server + "' could not be detected or does not exist");
    }
    String failed = startOne(type, name, server, report, new ArrayList<String>());
    save();
    if (failed != null)
    {
      throw new Failure(GENERIC_FAILURE, failed);
    }
  }

  private static String startOne(int type, String name, String server, Report report, List<String> seen)
  {
    if (seen.contains(name))
    {
      return null;
    }
    seen.add(name);
    Map<String, String> res = effective(false, type, name);
    if (res == null)
    {
      return failed(report, name, "CRS-2613: Could not find resource '" + name + "'");
    }
    for (String s : server == null ? servers() : List.of(server))
    {
      if ("0".equals(res.get("ENABLED")) || "0".equals(res.get("ENABLED@SERVERNAME(" + s + ")")))
      {
        return failed(report, name, "CRS-2501: Resource '" + name + "' is disabled");
      }
    }
    for (String dep : dependencies(res.get("START_DEPENDENCIES"), "hard"))
    {
      if (effective(false, RESOURCE, dep) != null && !isRunning(false, RESOURCE, dep))
      {
        String f = startOne(RESOURCE, dep, server, report, seen);
        if (f != null)
        {
          return f;
        }
      }
    }
    boolean local = type == RESOURCE && isLocal(false, res.get(TYPE));
    List<String> running = new ArrayList<String>();
    for (Map<String, String> inst : instancesOf(false, type, name))
    {
      if (ONLINE.equals(inst.get(STATE)))
      {
        running.add(inst.get(LAST_SERVER));
      }
    }
    List<String> free = new ArrayList<String>();
    for (String s : candidates(res))
    {
      if (isUp(s) && !running.contains(s) && (server == null || server.equals(s)))
      {
        free.add(s);
      }
    }
    if (server != null && running.contains(server))
    {
      return failed(report, name, "CRS-5702: Resource '" + name + "' is already running on '" + server + "'");
    }
    boolean started = false;
    boolean offline = false;
    for (Map<String, String> inst : instancesOf(false, type, name))
    {
      if (ONLINE.equals(inst.get(STATE)))
      {
        continue;
      }
      offline = true;
      String on = local ? inst.get(LAST_SERVER) : (free.isEmpty() ? null : free.get(0));
      if (on == null || !free.contains(on))
      {
        continue;
      }
      free.remove(on);
      report.line(name, "CRS-2672: Attempting to start '" + name + "' on '" + on + "'");
      inst.put(TARGET, ONLINE);
      inst.put(STATE, ONLINE);
      inst.put(LAST_SERVER, on);
      inst.put("LAST_STATE_CHANGE", String.valueOf(System.currentTimeMillis() / 1000));
      report.line(name, "CRS-2676: Start of '" + name + "' on '" + on + "' succeeded");
      started = true;
    }
    if (!offline)
    {
      String msg = "CRS-5702: Resource '" + name + "' is already running on '" + String.join(",", running) + "'";
      report.done(name, GENERIC_FAILURE, msg);
      return seen.size() == 1 ? msg : null;
    }
    if (!started)
    {
      return failed(report, name, "CRS-2632: There are no more servers to try to place resource '" + name + "' on");
    }
    report.done(name, 0, "");
    return null;
  }

  /**
   * Stops a resource (or resource group) on the server given, else everywhere; first the running
   * resources with a hard stop dependency on it, which needs force. keepTarget leaves its target
   * ONLINE.
   */
  public static synchronized void stop(int type, String name, String server, boolean force, boolean keepTarget,
                                       Report report)
    throws Failure
  {
    String failed = stopOne(type, name, server, force, keepTarget, report, new ArrayList<String>());
    save();
    if (failed != null)
    {
      throw new Failure(GENERIC_FAILURE, failed);
    }
  }

  private static String stopOne(int type, String name, String server, boolean force, boolean keepTarget,
                                Report report, List<String> seen)
  {
    if (seen.contains(name))
    {
      return null;
    }
    seen.add(name);
    if (effective(false, type, name) == null)
    {
      return failed(report, name, "CRS-2613: Could not find resource '" + name + "'");
    }
    List<Map<String, String>> insts = new ArrayList<Map<String, String>>();
    for (Map<String, String> inst : instancesOf(false, type, name))
    {
      if (!OFFLINE.equals(inst.get(STATE)) && (server == null || server.equals(inst.get(LAST_SERVER))))
      {
        insts.add(inst);
      }
    }
    if (insts.isEmpty())
    {
      return failed(report, name, "CRS-2500: Cannot stop resource '" + name + "' as it is not running");
    }
    for (String other : entities(false, RESOURCE).keySet())
    {
      Map<String, String> res = effective(false, RESOURCE, other);
      if (dependencies(res.get("STOP_DEPENDENCIES"), "hard").contains(name) && isRunning(false, RESOURCE, other))
      {
        if (!force)
        {
          return failed(report, name, "CRS-2529: Unable to act on '" + name
                        + "' because that would require stopping or relocating '" + other
                        + "', but the force option was not specified");
        }
        String f = stopOne(RESOURCE, other, server, force, keepTarget, report, seen);
        if (f != null)
        {
          return f;
        }
      }
    }
    for (Map<String, String> inst : insts)
    {
      String on = inst.get(LAST_SERVER);
      report.line(name, "CRS-2673: Attempting to stop '" + name + "' on '" + on + "'");
      inst.put(STATE, OFFLINE);
      if (!keepTarget)
      {
        inst.put(TARGET, OFFLINE);
      }
      inst.put("LAST_STATE_CHANGE", String.valueOf(System.currentTimeMillis() / 1000));
      report.line(name, "CRS-2677: Stop of '" + name + "' on '" + on + "' succeeded");
    }
    report.done(name, 0, "");
    return null;
  }

  /**
   * Moves the running instance of a cluster resource from a server (the one it runs on when
   * there is one) to another (one that is up and may host it, when none is given).
   */
  public static synchronized void relocate(int type, String name, String from, String to, Report report)
    throws Failure
  {
    Map<String, String> res = effective(false, type, name);
    if (res == null)
    {
      throw fail(report, name, NOT_REGISTERED, "CRS-2613: Could not find resource '" + name + "'");
    }
    if (type == RESOURCE && isLocal(false, res.get(TYPE)))
    {
      throw fail(report, name, GENERIC_FAILURE, "CRS-2527: Unable to relocate the local resource '" + name + "'");
    }
    List<Map<String, String>> running = new ArrayList<Map<String, String>>();
    List<String> on = new ArrayList<String>();
    for (Map<String, String> inst : instancesOf(false, type, name))
    {
      if (ONLINE.equals(inst.get(STATE)))
      {
        running.add(inst);
        on.add(inst.get(LAST_SERVER));
      }
    }
    if (from == null && running.size() == 1)
    {
      from = on.get(0);
    }
    if (from == null || !on.contains(from))
    {
      throw fail(report, name, GENERIC_FAILURE, "CRS-2545: Cannot operate on '" + name + "': it is not running on '"
                 + from + "'");
    }
    if (to == null)
    {
      for (String s : candidates(res))
      {
        if (isUp(s) && !on.contains(s))
        {
          to = s;
          break;
        }
      }
      if (to == null)
      {
        throw fail(report, name, GENERIC_FAILURE, "CRS-2632: There are no more servers to try to place resource '"
                   + name + "' on");
      }
    }
    if (!isUp(to))
    {
      throw fail(report, name, GENERIC_FAILURE, "CRS-2644: Server '" + to + "' could not be detected or does not exist");
    }
    if (on.contains(to))
    {
      throw fail(report, name, GENERIC_FAILURE, "CRS-5702: Resource '" + name + "' is already running on '" + to + "'");
    }
    if ("restricted".equalsIgnoreCase(res.get("PLACEMENT")) && !candidates(res).contains(to))
    {
      throw fail(report, name, GENERIC_FAILURE, "CRS-2639: Server '" + to + "' is not a hosting member of '" + name + "'");
    }
    Map<String, String> inst = running.get(on.indexOf(from));
    report.line(name, "CRS-2673: Attempting to stop '" + name + "' on '" + from + "'");
    report.line(name, "CRS-2677: Stop of '" + name + "' on '" + from + "' succeeded");
    report.line(name, "CRS-2672: Attempting to start '" + name + "' on '" + to + "'");
    inst.put(LAST_SERVER, to);
    inst.put("LAST_STATE_CHANGE", String.valueOf(System.currentTimeMillis() / 1000));
    report.line(name, "CRS-2676: Start of '" + name + "' on '" + to + "' succeeded");
    report.done(name, 0, "");
    save();
  }

  private static String failed(Report report, String entity, String message)
  {
    report.done(entity, GENERIC_FAILURE, message);
    return message;
  }

  private static Failure fail(Report report, String entity, int rc, String message)
  {
    report.done(entity, rc, message);
    return new Failure(rc, message);
  }

  //
  // filters
  //

  public static synchronized long addFilter(Object... filter)
  {
    long ref = s_nextFilter++;
    s_filters.put(ref, filter);
    return ref;
  }

  public static synchronized void removeFilter(long ref)
  {
    s_filters.remove(ref);
  }

  /**
   * @return true if the attributes meet the filter (a null filter, reference 0, is met by all)
   */
  public static synchronized boolean matches(long ref, Map<String, String> attrs)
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

  public static synchronized int nextSeq()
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
  public static List<String> dependencies(String value, String kind)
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
