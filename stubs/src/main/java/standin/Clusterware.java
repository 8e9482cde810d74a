// Stand-in clusterware host: the crsctl, crs_start and crs_stop commands of a clusterware home, over the cluster's state kept in a file of that home.
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

/**
 * The clusterware of a cluster, for the console's cluster pages. Its home (CRS_HOME) holds
 * bin/crsctl, bin/crs_start and bin/crs_stop, which run this class, and standin/clusterware.properties,
 * the cluster's state: its nodes (servers), resources and server groups, as the commands below
 * were given them.
 *
 * <pre>
 *   Clusterware install HOME NODE[,NODE...]      makes the home with its nodes, clusterware up on each
 *   crsctl add resource NAME -type TYPE [-attr "NAME=VALUE,..."]   (attributes: PLACEMENT, CARDINALITY,
 *                                                 HOSTING_MEMBERS, BASE_TYPE, OWNER)
 *   crsctl delete resource NAME
 *   crsctl start|stop resource NAME [-n NODE]    crs_start NAME, crs_stop NAME
 *   crsctl relocate NAME -c TO_NODE [-f FROM_NODE]
 *   crsctl status resource [-p]                  crsctl status server, crsctl status servergroup
 *   crsctl start|stop crs -nodes NODE,... | -all
 *   crsctl add|edit servergroup NAME MIN MAX IMPORTANCE [SERVERS PARENTS OVERLAPPING EXCLUSIVE]
 *   crsctl remove servergroup NAME[,NAME...]
 *   crsctl set css ipmiadmin USER                the IPMI administrator of this node (password on standard input)
 *   crsctl query css ipmiconfig                  whether this node has IPMI credentials
 *   crsctl query css ipmidevice                  whether this host has an IPMI device (/dev/ipmi0, /dev/ipmi/0, /dev/ipmidev/0)
 * </pre>
 * A listing gives blocks of NAME=VALUE lines, one block per entity, separated by an empty line.
 * Errors go to the standard error with exit value 1.
 */
public class Clusterware
{
  private final File m_home;
  private final Properties m_state = new Properties();

  public Clusterware(File home) throws IOException
  {
    m_home = home;
    File f = stateFile();
    if (f.exists())
      try (InputStream in = new FileInputStream(f))
      {
        m_state.load(in);
      }
  }

  private File stateFile()
  {
    return new File(m_home, "standin/clusterware.properties");
  }

  private void save() throws IOException
  {
    stateFile().getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(stateFile()))
    {
      m_state.store(out, "stand-in clusterware state");
    }
  }

  static class Failure extends Exception
  {
    Failure(String msg)
    {
      super(msg);
    }
  }

  // --- the state: lists are kept as comma separated names

  private List list(String key)
  {
    String v = m_state.getProperty(key, "");
    List l = new ArrayList();
    for (String s : v.split(","))
      if (s.trim().length() > 0)
        l.add(s.trim());
    return l;
  }

  private void setList(String key, List values)
  {
    m_state.setProperty(key, String.join(",", values));
  }

  private String get(String key, String dflt)
  {
    return m_state.getProperty(key, dflt);
  }

  private void requireNode(String node) throws Failure
  {
    if (!list("nodes").contains(node))
      throw new Failure("CRS-2613: Could not find server '" + node + "'");
  }

  private void requireResource(String name) throws Failure
  {
    if (!list("resources").contains(name))
      throw new Failure("CRS-2613: Could not find resource '" + name + "'");
  }

  /** Runs one command (crsctl, crs_start or crs_stop) with its arguments; what it prints. */
  public String run(String command, String[] args) throws Failure, IOException
  {
    List a = new ArrayList(Arrays.asList(args));
    StringBuilder out = new StringBuilder();
    if (command.equals("crs_start") || command.equals("crs_stop"))
    {
      if (a.isEmpty())
        throw new Failure("Usage: " + command + " resource_name");
      for (Object r : a)
        out.append(startStop((String)r, command.equals("crs_start"), null));
    }
    else if (command.equals("crsctl"))
      out.append(crsctl(a));
    else
      throw new Failure("unknown command " + command);
    save();
    return out.toString();
  }

  private String crsctl(List a) throws Failure
  {
    if (a.size() < 2)
      throw new Failure("Usage: crsctl <verb> <noun> [options]");
    String verb = (String)a.get(0);
    String noun = (String)a.get(1);
    List rest = a.subList(2, a.size());
    if (noun.equals("res"))
      noun = "resource";
    if (verb.equals("stat"))
      verb = "status";
    if (verb.equals("status") && noun.equals("resource"))
      return statusResources(rest.contains("-p"));
    if (verb.equals("status") && noun.equals("server"))
      return statusServers();
    if (verb.equals("status") && noun.equals("servergroup"))
      return statusServerGroups();
    if (noun.equals("resource") && verb.equals("add"))
      return addResource(rest);
    if (noun.equals("resource") && verb.equals("delete"))
    {
      String name = arg(rest, 0, "resource name");
      requireResource(name);
      List res = list("resources");
      res.remove(name);
      setList("resources", res);
      for (String k : new TreeSet<String>(m_state.stringPropertyNames()))
        if (k.startsWith("resource." + name + "."))
          m_state.remove(k);
      return "";
    }
    if (noun.equals("resource") && (verb.equals("start") || verb.equals("stop")))
      return startStop(arg(rest, 0, "resource name"), verb.equals("start"), option(rest, "-n"));
    if (verb.equals("relocate"))
      return relocate(noun, option(a, "-c"), option(a, "-f"));
    if (noun.equals("crs") && (verb.equals("start") || verb.equals("stop")))
      return startStopCrs(verb.equals("start"), rest);
    if (noun.equals("servergroup") && (verb.equals("add") || verb.equals("edit")))
      return addEditServerGroup(verb.equals("add"), rest);
    if (noun.equals("servergroup") && verb.equals("remove"))
    {
      List groups = list("servergroups");
      for (String g : arg(rest, 0, "server group name").split(","))
      {
        if (!groups.remove(g.trim()))
          throw new Failure("CRS-2613: Could not find server group '" + g.trim() + "'");
        for (String k : new TreeSet<String>(m_state.stringPropertyNames()))
          if (k.startsWith("servergroup." + g.trim() + "."))
            m_state.remove(k);
      }
      setList("servergroups", groups);
      return "";
    }
    if (noun.equals("css"))
      return css(verb, rest);
    throw new Failure("crsctl: unknown command '" + verb + " " + noun + "'");
  }

  /** The IPMI settings of the node that this command runs on (this host). */
  private String css(String verb, List a) throws Failure
  {
    String node = ClusterHost.getNodeName();
    String what = arg(a, 0, "css parameter");
    if (verb.equals("set") && what.equals("ipmiadmin"))
    {
      String user = arg(a, 1, "IPMI administrator");
      String pwd = readLine();
      if (pwd == null || pwd.length() == 0)
        throw new Failure("CRS-4201: the IPMI password is missing");
      m_state.setProperty("node." + node + ".ipmiadmin", user);
      return "";
    }
    if (verb.equals("query") && what.equals("ipmiconfig"))
    {
      if (get("node." + node + ".ipmiadmin", null) == null)
        throw new Failure("CRS-4236: IPMI is not configured on node " + node);
      return "CRS-4236: IPMI credentials of " + get("node." + node + ".ipmiadmin", "") + " are set on node " + node + "\n";
    }
    if (verb.equals("query") && what.equals("ipmidevice"))
    {
      for (String dev : new String[] {"/dev/ipmi0", "/dev/ipmi/0", "/dev/ipmidev/0"})
        if (new File(dev).exists())
          return "CRS-4231: IPMI device and driver found (" + dev + ")\n";
      throw new Failure("CRS-4218: Unable to access an IPMI device on node " + node);
    }
    throw new Failure("crsctl: unknown command '" + verb + " css " + what + "'");
  }

  private static String readLine()
  {
    try
    {
      return new java.io.BufferedReader(new java.io.InputStreamReader(System.in, StandardCharsets.UTF_8)).readLine();
    }
    catch (IOException e)
    {
      return null;
    }
  }

  private static String arg(List a, int i, String what) throws Failure
  {
    if (a.size() <= i || ((String)a.get(i)).startsWith("-"))
      throw new Failure("missing " + what);
    return (String)a.get(i);
  }

  private static String option(List a, String name)
  {
    int i = a.indexOf(name);
    return i >= 0 && i + 1 < a.size() ? (String)a.get(i + 1) : null;
  }

  private String addResource(List a) throws Failure
  {
    String name = arg(a, 0, "resource name");
    if (list("resources").contains(name))
      throw new Failure("CRS-2518: Resource '" + name + "' is already registered");
    String type = option(a, "-type");
    if (type == null)
      throw new Failure("missing -type");
    String p = "resource." + name + ".";
    m_state.setProperty(p + "TYPE", type);
    m_state.setProperty(p + "PLACEMENT", "balanced");
    m_state.setProperty(p + "CARDINALITY", "1");
    m_state.setProperty(p + "BASE_TYPE", type.equals("local_resource") ? "LocalResource" : "ClusterResource");
    m_state.setProperty(p + "OWNER", System.getProperty("user.name"));
    String attrs = option(a, "-attr");
    if (attrs != null)
      for (String kv : attrs.split(","))
      {
        int eq = kv.indexOf('=');
        if (eq <= 0)
          throw new Failure("CRS-0160: Attribute '" + kv + "' has no value");
        m_state.setProperty(p + kv.substring(0, eq).trim().toUpperCase(), kv.substring(eq + 1).trim());
      }
    m_state.setProperty(p + "TARGET", "OFFLINE");
    m_state.setProperty(p + "STATE", "OFFLINE");
    m_state.setProperty(p + "RUNNING_ON", "");
    List res = list("resources");
    res.add(name);
    setList("resources", res);
    return "";
  }

  /** The nodes a resource may run on: its hosting members (separated by spaces), else every node. */
  private List candidates(String name)
  {
    List members = new ArrayList();
    for (String m : get("resource." + name + ".HOSTING_MEMBERS", "").split("[ ,]"))
      if (m.length() > 0)
        members.add(m);
    return members.isEmpty() ? list("nodes") : members;
  }

  private String startStop(String name, boolean start, String node) throws Failure
  {
    requireResource(name);
    String p = "resource." + name + ".";
    if (!start)
    {
      m_state.setProperty(p + "TARGET", "OFFLINE");
      m_state.setProperty(p + "STATE", "OFFLINE");
      m_state.setProperty(p + "RUNNING_ON", "");
      return "CRS-2673: Attempting to stop '" + name + "'\nCRS-2677: Stop of '" + name + "' succeeded\n";
    }
    List on = new ArrayList();
    if (node != null)
    {
      requireNode(node);
      on.add(node);
    }
    else
    {
      int cardinality = Integer.parseInt(get(p + "CARDINALITY", "1"));
      for (Object n : candidates(name))
        if (on.size() < cardinality && "ONLINE".equals(get("node." + n + ".STATE", "ONLINE")))
          on.add(n);
    }
    if (on.isEmpty())
      throw new Failure("CRS-2632: There are no more servers to try to place resource '" + name + "' on");
    m_state.setProperty(p + "TARGET", "ONLINE");
    m_state.setProperty(p + "STATE", "ONLINE");
    setList(p + "RUNNING_ON", on);
    return "CRS-2672: Attempting to start '" + name + "' on '" + String.join(",", on) + "'\n"
      + "CRS-2676: Start of '" + name + "' on '" + String.join(",", on) + "' succeeded\n";
  }

  private String relocate(String name, String to, String from) throws Failure
  {
    requireResource(name);
    if (to == null)
      throw new Failure("missing -c");
    requireNode(to);
    String p = "resource." + name + ".";
    if ("LocalResource".equals(get(p + "BASE_TYPE", "")))
      throw new Failure("CRS-2527: Unable to relocate the local resource '" + name + "'");
    List on = list(p + "RUNNING_ON");
    if (from == null && on.size() == 1)
      from = (String)on.get(0);
    if (from == null || !on.contains(from))
      throw new Failure("CRS-2545: Cannot operate on '" + name + "': it is not running on '" + from + "'");
    if ("restricted".equalsIgnoreCase(get(p + "PLACEMENT", "")) && !candidates(name).contains(to))
      throw new Failure("CRS-2639: Server '" + to + "' is not a hosting member of '" + name + "'");
    on.set(on.indexOf(from), to);
    setList(p + "RUNNING_ON", on);
    return "CRS-2673: Attempting to stop '" + name + "' on '" + from + "'\nCRS-2672: Attempting to start '" + name
      + "' on '" + to + "'\nCRS-2676: Start of '" + name + "' on '" + to + "' succeeded\n";
  }

  private String startStopCrs(boolean start, List a) throws Failure
  {
    List nodes;
    if (a.contains("-all"))
      nodes = list("nodes");
    else
    {
      String names = option(a, "-nodes");
      if (names == null)
        throw new Failure("Usage: crsctl " + (start ? "start" : "stop") + " crs -nodes node,... | -all");
      nodes = new ArrayList(Arrays.asList(names.split(",")));
    }
    StringBuilder out = new StringBuilder();
    for (Object n : nodes)
    {
      requireNode((String)n);
      m_state.setProperty("node." + n + ".STATE", start ? "ONLINE" : "OFFLINE");
      if (!start)
        for (Object r : list("resources"))
        {
          List on = list("resource." + r + ".RUNNING_ON");
          if (on.remove(n))
          {
            setList("resource." + r + ".RUNNING_ON", on);
            if (on.isEmpty())
              m_state.setProperty("resource." + r + ".STATE", "OFFLINE");
          }
        }
      out.append(start ? "CRS-4123: Oracle High Availability Services has been started on " + n + "\n"
                       : "CRS-4133: Oracle High Availability Services has been stopped on " + n + "\n");
    }
    return out.toString();
  }

  private static final String[] SG_FIELDS = {"MIN_SIZE", "MAX_SIZE", "IMPORTANCE", "SERVER_NAMES", "PARENT_POOLS",
                                             "OVERLAPPING_GROUPS", "EXCLUSIVE_GROUPS"};

  private String addEditServerGroup(boolean add, List a) throws Failure
  {
    String name = arg(a, 0, "server group name");
    List groups = list("servergroups");
    if (add && groups.contains(name))
      throw new Failure("CRS-2595: Server group '" + name + "' already exists");
    if (!add && !groups.contains(name))
      throw new Failure("CRS-2613: Could not find server group '" + name + "'");
    for (int i = 0; i < SG_FIELDS.length && i + 1 < a.size(); i++)
    {
      String v = (String)a.get(i + 1);
      if (i < 3 && !v.matches("-?\\d+"))
        throw new Failure("CRS-2590: Value '" + v + "' of " + SG_FIELDS[i] + " is not a number");
      m_state.setProperty("servergroup." + name + "." + SG_FIELDS[i], v);
    }
    if (add)
    {
      groups.add(name);
      setList("servergroups", groups);
    }
    return "";
  }

  private String statusResources(boolean profile)
  {
    StringBuilder out = new StringBuilder();
    for (Object r : list("resources"))
    {
      String p = "resource." + r + ".";
      out.append("NAME=").append(r).append('\n');
      out.append("TYPE=").append(get(p + "TYPE", "")).append('\n');
      out.append("TARGET=").append(get(p + "TARGET", "OFFLINE")).append('\n');
      List on = list(p + "RUNNING_ON");
      out.append("STATE=").append(get(p + "STATE", "OFFLINE"));
      if (!on.isEmpty())
        out.append(" on ").append(String.join(", ", on));
      out.append('\n');
      if (profile)
        for (String k : new TreeSet<String>(m_state.stringPropertyNames()))
          if (k.startsWith(p) && !k.endsWith(".TYPE") && !k.endsWith(".TARGET") && !k.endsWith(".STATE")
              && !k.endsWith(".RUNNING_ON"))
            out.append(k.substring(p.length())).append('=').append(m_state.getProperty(k)).append('\n');
      out.append('\n');
    }
    return out.toString();
  }

  private String statusServers()
  {
    StringBuilder out = new StringBuilder();
    for (Object n : list("nodes"))
      out.append("NAME=").append(n).append("\nSTATE=").append(get("node." + n + ".STATE", "ONLINE")).append("\n\n");
    return out.toString();
  }

  private String statusServerGroups()
  {
    StringBuilder out = new StringBuilder();
    for (Object g : list("servergroups"))
    {
      out.append("NAME=").append(g).append('\n');
      for (String f : SG_FIELDS)
        out.append(f).append('=').append(get("servergroup." + g + "." + f, "")).append('\n');
      out.append('\n');
    }
    return out.toString();
  }

  /** Makes a clusterware home with the given nodes: its commands and its state. */
  public static void install(File home, String nodes) throws IOException
  {
    File bin = new File(home, "bin");
    bin.mkdirs();
    String java = new File(System.getProperty("java.home"), "bin/java").getPath();
    StringBuilder cp = new StringBuilder();
    for (String e : System.getProperty("java.class.path").split(File.pathSeparator))
    {
      File f = new File(e);
      String abs = f.getName().equals("*") ? new File(f.getAbsoluteFile().getParentFile(), "*").getPath() : f.getAbsolutePath();
      cp.append(cp.length() > 0 ? File.pathSeparator : "").append(abs);
    }
    for (String cmd : new String[] {"crsctl", "crs_start", "crs_stop"})
    {
      File f = new File(bin, cmd);
      Files.writeString(f.toPath(), "#!/bin/sh\nexec '" + java + "' -cp '" + cp + "' standin.Clusterware '"
                        + home.getAbsolutePath() + "' " + cmd + " \"$@\"\n", StandardCharsets.UTF_8);
      f.setExecutable(true);
    }
    Clusterware cw = new Clusterware(home);
    List l = new ArrayList();
    for (String n : nodes.split(","))
      if (n.trim().length() > 0)
        l.add(n.trim());
    cw.setList("nodes", l);
    cw.save();
  }

  /**
   * Clusterware install HOME NODE,...   or   Clusterware HOME COMMAND ARG... (as bin/COMMAND runs it)
   */
  public static void main(String[] args) throws IOException
  {
    if (args.length >= 3 && args[0].equals("install"))
    {
      install(new File(args[1]), args[2]);
      System.out.println("clusterware home " + args[1] + " with nodes " + args[2]);
      return;
    }
    if (args.length < 2)
    {
      System.err.println("Usage: Clusterware install HOME NODE,...  |  Clusterware HOME crsctl|crs_start|crs_stop ARG...");
      System.exit(2);
    }
    try
    {
      System.out.print(new Clusterware(new File(args[0])).run(args[1], Arrays.copyOfRange(args, 2, args.length)));
    }
    catch (Failure e)
    {
      System.err.println(e.getMessage());
      System.exit(1);
    }
  }
}
