// Stand-in clusterware host: the crsctl, crs_start, crs_stop, oifcfg, olsnodes, ocrcheck, ocrdump, ocrconfig, kfod, cvuhelper commands and root script (root.sh) of a clusterware home, over the clusterware registry (CRSRegistry) kept in a file of that home, which the cluster library's native stand-ins share.
package standin;

import java.io.File;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * The clusterware of a cluster, for the console's cluster pages. Its home (CRS_HOME) holds
 * bin/crsctl, bin/crs_start, bin/crs_stop, bin/oifcfg and bin/olsnodes, which run this class, and standin/crs.properties,
 * the clusterware's registry (standin.oracle.cluster.impl.crs.cops.CRSRegistry): the cluster's
 * servers, resources and server groups (server pools), whether the commands below or the cluster
 * library (through its native layer's stand-ins, with CRS_HOME set to this home) registered them.
 *
 * <pre>
 *   Clusterware install HOME NODE[:PRIVATE][,...] [CLASS [VERSION]]   makes the home with its nodes (and their
 *                                                 private host names), clusterware up on each; with NODE ""
 *                                                 the software alone, configured on a host by its root.sh
 *   crsctl query crs activeversion [-f]          the version the home was made with (-f: with the upgrade state,
 *                                                 the cluster's UPGRADE_STATE, NORMAL unless set, and patch level)
 *   crsctl status resource [NAME] [-p] [-w FILTER] | NAME -g   (is it registered: CRS-4003 / CRS-4002)
 *   crsctl status serverpool|sp [-w FILTER]       crsctl add|delete policy NAME, crsctl status policy [-w FILTER]
 *   crsctl get cluster hubsize                    crsctl get node role config|status [-node N | -all]
 *   crsctl create member_cluster_configuration NAME -file F -member_type T [-version V] [-domain_services ...]
 *   crsctl query member_cluster_configuration [NAME], crsctl delete member_cluster_configuration NAME
 *   crsctl query crs softwareversion [NODE]      a node's SOFTWARE_VERSION (server attribute), else the active version
 *   crsctl query crs releaseversion              the same for this host
 *   kfod op=insts [hostlist=NODE,...]           the running instances of the ASM resource (ora.asm): "+ASMn HOME NODE"
 *   kfod op=disks [asm_diskstring=PATTERN,...]  the ASM disks of the home (those asm adddisk gave) and the other
 *                                                 paths the patterns find: "SIZE_MB PATH GROUP HEADER_SIZE_MB"
 *                                                 (GROUP "#" and HEADER_SIZE_MB "-" for a disk of no group);
 *                                                 status=true: "SIZE_MB STATUS PATH ...", MEMBER or CANDIDATE
 *   kfod op=credverify [asm_credfile=FILE]       the ASM client data file (else the home's standin/asmclientdata)
 *                                                 valid: its key one that its ASM home gave out, that ASM running
 *   asm adddisk GROUP PATH                        makes the disk (a file or device) a disk of the group: its header
 *                                                 keeps the size the disk has now (standin/asmdisks of the home)
 *   asm mkcdfn FILE                               writes the client data file of this home's ASM (home and key)
 *   crsctl add resource NAME -type TYPE [-attr "NAME=VALUE,..."]   (attributes: PLACEMENT, CARDINALITY,
 *                                                 HOSTING_MEMBERS, ...)
 *   crsctl delete resource NAME [-f]
 *   crsctl start|stop resource NAME [-n NODE]    crs_start NAME, crs_stop NAME
 *   crsctl relocate resource NAME [-s FROM_NODE] -n TO_NODE [-f]
 *   crsctl status resource [-p]                  crsctl status server, crsctl status servergroup
 *   crsctl start|stop crs -nodes NODE,... | -all
 *   crsctl check crs|has                         the stack of this host (online while its server is up)
 *   crsctl get cluster class
 *   oifcfg iflist [-p [-n]] | getif | setif -global IF/SUBNET:TYPE | delif -global IF[/SUBNET]
 *   olsnodes [-n] [-p] [-s] [-a] | -l | -c
 *   ocrcheck                                     the registry's file: version, space, ID, integrity
 *   ocrdump -stdout [-keyname KEY]               the registry's keys (SYSTEM.version.activeversion, the cluster's
 *                                                 attributes as SYSTEM.cluster.NAME), of KEY and its subkeys
 *   ocrconfig -backuploc DIR, ocrconfig -showbackuploc   the directory of the registry's backups (the home's cdata
 *                                                 unless set)
 *   cv/remenv/cvuhelper -isValidOCRStorage LOC   the CVU helper: is the location storage the registry can be on
 *                                                 (a disk group +NAME, or a path that exists), as a tagged answer
 *   crsctl add|edit servergroup NAME MIN MAX IMPORTANCE [SERVERS PARENTS OVERLAPPING EXCLUSIVE]
 *   crsctl remove servergroup NAME[,NAME...]
 *   crsctl set css ipmiadmin USER                the IPMI administrator of this node (password on standard input)
 *   crsctl query css ipmiconfig                  whether this node has IPMI credentials
 *   crsctl query css ipmidevice                  whether this host has an IPMI device (/dev/ipmi0, /dev/ipmi/0, /dev/ipmidev/0)
 *   root.sh                                      the home's root script: configures the clusterware on this host (below)
 * </pre>
 * A listing gives blocks of NAME=VALUE lines, one block per entity, separated by an empty line.
 * Errors go to the standard error with exit value 1.
 */
public class Clusterware
{
  public Clusterware(File home)
  {
    CRSRegistry.useHome(home);
  }

  static class Failure extends Exception
  {
    Failure(String msg)
    {
      super(msg);
    }
  }

  /** What the registry's operations tell, as crsctl prints it; the message of a failure is thrown. */
  private static class Output implements CRSRegistry.Report
  {
    final StringBuilder m_out = new StringBuilder();

    public void line(String entity, String text)
    {
      m_out.append(text).append('\n');
    }

    public void done(String entity, int rc, String message)
    {
    }
  }

  /** Runs one command (crsctl, crs_start or crs_stop) with its arguments; what it prints. */
  public String run(String command, String[] args) throws Failure
  {
    List<String> a = new ArrayList<String>(Arrays.asList(args));
    Output out = new Output();
    try
    {
      synchronized (CRSRegistry.class)
      {
        if (command.equals("crs_start") || command.equals("crs_stop"))
        {
          if (a.isEmpty())
            throw new Failure("Usage: " + command + " resource_name");
          for (String r : a)
            startStop(r, command.equals("crs_start"), null, out);
        }
        else if (command.equals("crsctl"))
          crsctl(a, out);
        else if (command.equals("oifcfg"))
          oifcfg(a, out.m_out);
        else if (command.equals("olsnodes"))
          olsnodes(a, out.m_out);
        else if (command.equals("ocrcheck"))
          ocrcheck(out.m_out);
        else if (command.equals("ocrdump"))
          ocrdump(a, out.m_out);
        else if (command.equals("ocrconfig"))
          ocrconfig(a, out.m_out);
        else if (command.equals("cvuhelper"))
          cvuhelper(a, out.m_out);
        else if (command.equals("kfod"))
          kfod(a, out.m_out);
        else if (command.equals("asm"))
          asm(a, out.m_out);
        else if (command.equals("root.sh"))
          rootScript(out);
        else
          throw new Failure("unknown command " + command);
      }
    }
    catch (CRSRegistry.Failure f)
    {
      throw new Failure(f.getMessage());
    }
    return out.m_out.toString();
  }

  private void crsctl(List<String> a, Output out) throws Failure, CRSRegistry.Failure
  {
    if (a.size() < 2)
      throw new Failure("Usage: crsctl <verb> <noun> [options]");
    String verb = a.get(0);
    String noun = a.get(1);
    List<String> rest = a.subList(2, a.size());
    if (noun.equals("res"))
      noun = "resource";
    if (verb.equals("stat"))
      verb = "status";
    if (noun.equals("sp"))
      noun = "serverpool";
    if (verb.equals("status") && noun.equals("resource") && rest.contains("-g"))
    {
      String name = arg(rest, 0, "resource name");
      out.m_out.append(CRSRegistry.entities(false, CRSRegistry.RESOURCE).containsKey(name)
                       ? "CRS-4003: Resource '" + name + "' is registered.\n"
                       : "CRS-4002: Resource '" + name + "' is not registered.\n");
    }
    else if (verb.equals("status") && noun.equals("resource"))
    {
      StringBuilder shown = new StringBuilder();
      StringBuilder full = new StringBuilder();
      statusResources(rest.contains("-p"), shown);
      statusResources(true, full);
      String name = (!rest.isEmpty() && !rest.get(0).startsWith("-")) ? rest.get(0) : null;
      if (name != null && !CRSRegistry.entities(false, CRSRegistry.RESOURCE).containsKey(name))
        throw new Failure("CRS-2613: Could not find resource '" + name + "'.");
      out.m_out.append(select(shown.toString(), full.toString(), name, filter(rest)));
    }
    else if (verb.equals("status") && noun.equals("server"))
      statusServers(out.m_out);
    else if (verb.equals("status") && (noun.equals("servergroup") || noun.equals("serverpool")))
    {
      StringBuilder pools = new StringBuilder();
      statusServerGroups(pools);
      out.m_out.append(select(pools.toString(), pools.toString(), null, filter(rest)));
    }
    else if (noun.equals("policy") && (verb.equals("add") || verb.equals("delete") || verb.equals("status")))
      policy(verb, rest, out.m_out);
    else if (verb.equals("get") && noun.equals("cluster") && rest.size() == 1 && rest.get(0).equals("hubsize"))
      out.m_out.append("CRS-4950: Current hubsize parameter value is ").append(CRSRegistry.cluster().getOrDefault("HUBSIZE", "32")).append('\n');
    else if (verb.equals("get") && noun.equals("node") && rest.size() >= 2 && rest.get(0).equals("role")
             && (rest.get(1).equals("config") || rest.get(1).equals("status")))
      nodeRoles(rest.get(1).equals("config"), option(rest, "-node"), out.m_out);
    else if (noun.equals("member_cluster_configuration") && (verb.equals("create") || verb.equals("delete") || verb.equals("query")))
      memberClusters(verb, rest, out.m_out);
    else if (verb.equals("check") && (noun.equals("crs") || noun.equals("has")))
      check(noun.equals("crs"), out.m_out);
    else if (verb.equals("get") && noun.equals("cluster") && rest.size() == 1 && rest.get(0).equals("class"))
      out.m_out.append("CRS-41008: Cluster class is '").append(CRSRegistry.cluster().get("CLASS")).append("'\n");
    else if (verb.equals("query") && noun.equals("crs") && rest.size() == 2 && rest.get(0).equals("activeversion") && rest.get(1).equals("-f"))
      out.m_out.append("Clusterware active version on the cluster is [").append(CRSRegistry.cluster().get("VERSION"))
               .append("]. The cluster upgrade state is [").append(CRSRegistry.cluster().getOrDefault("UPGRADE_STATE", "NORMAL"))
               .append("]. The cluster active patch level is [").append(CRSRegistry.cluster().getOrDefault("PATCH_LEVEL", "0")).append("].\n");
    else if (verb.equals("query") && noun.equals("crs") && rest.size() == 1 && rest.get(0).equals("activeversion"))
      out.m_out.append("Clusterware active version on the cluster is [").append(CRSRegistry.cluster().get("VERSION")).append("]\n");
    else if (verb.equals("query") && noun.equals("crs") && rest.size() >= 1 && (rest.get(0).equals("softwareversion") || rest.get(0).equals("releaseversion")))
    {
      String node = rest.size() > 1 ? rest.get(1) : CRSRegistry.host();
      Map<String, String> server = CRSRegistry.entities(false, CRSRegistry.SERVER).get(node);
      if (server == null)
        throw new Failure("CRS-4000: Command Query failed, or completed with errors. node " + node + " is not a cluster member");
      String version = server.get("SOFTWARE_VERSION");
      out.m_out.append("Clusterware version on node [").append(node).append("] is [")
               .append(version != null ? version : CRSRegistry.cluster().get("VERSION")).append("]\n");
    }
    else if (noun.equals("resource") && verb.equals("add"))
      addResource(rest, out);
    else if (noun.equals("resource") && verb.equals("delete"))
    {
      String name = arg(rest, 0, "resource name");
      CRSRegistry.unregister(false, CRSRegistry.RESOURCE, name, rest.contains("-f"), out);
    }
    else if (noun.equals("resource") && (verb.equals("start") || verb.equals("stop")))
      startStop(arg(rest, 0, "resource name"), verb.equals("start"), option(rest, "-n"), out);
    else if (noun.equals("resource") && verb.equals("relocate"))
    {
      if (option(rest, "-n") == null)
        throw new Failure("missing -n");
      CRSRegistry.relocate(CRSRegistry.RESOURCE, arg(rest, 0, "resource name"), option(rest, "-s"), option(rest, "-n"), out);
    }
    else if (noun.equals("crs") && (verb.equals("start") || verb.equals("stop")))
      startStopCrs(verb.equals("start"), rest, out);
    else if (noun.equals("servergroup") && (verb.equals("add") || verb.equals("edit")))
      addEditServerGroup(verb.equals("add"), rest, out);
    else if (noun.equals("servergroup") && verb.equals("remove"))
    {
      for (String g : arg(rest, 0, "server group name").split(","))
      {
        if (!CRSRegistry.entities(false, CRSRegistry.SERVER_POOL).containsKey(g.trim()))
          throw new Failure("CRS-2613: Could not find server group '" + g.trim() + "'");
        CRSRegistry.unregister(false, CRSRegistry.SERVER_POOL, g.trim(), false, out);
      }
    }
    else if (noun.equals("css"))
      out.m_out.append(css(verb, rest));
    else
      throw new Failure("crsctl: unknown command '" + verb + " " + noun + "'");
  }

  /**
   * The stack of this node: online while the registry has its server up.
   */
  private void check(boolean crs, StringBuilder out) throws Failure
  {
    if (!CRSRegistry.isUp(CRSRegistry.host()))
      throw new Failure("CRS-4639: Could not contact High Availability Services\n"
                        + "CRS-4000: Command Check failed, or completed with errors.");
    out.append("CRS-4638: High Availability Services is online\n");
    if (crs)
      out.append("CRS-4537: Cluster Ready Services is online\n")
         .append("CRS-4529: Cluster Synchronization Services is online\n")
         .append("CRS-4533: Event Manager is online\n");
  }

  /**
   * olsnodes [-n] [-p] [-s] [-a]: the servers, each with its number, private host name, status
   * (Active while its clusterware runs) and role as asked; -l the local node, -c the cluster's
   * name.
   */
  private void olsnodes(List<String> a, StringBuilder out) throws Failure
  {
    if (a.contains("-c"))
    {
      out.append(CRSRegistry.cluster().get(CRSRegistry.NAME)).append('\n');
      return;
    }
    List<String> servers = CRSRegistry.servers();
    if (a.contains("-l"))
    {
      if (!servers.contains(CRSRegistry.host()))
        throw new Failure("PRCO-19: Failure retrieving list of nodes in the cluster");
      servers = Arrays.asList(CRSRegistry.host());
    }
    Map<String, Map<String, String>> entities = CRSRegistry.entities(false, CRSRegistry.SERVER);
    int number = 0;
    for (String n : CRSRegistry.servers())
    {
      number++;
      if (!servers.contains(n))
        continue;
      Map<String, String> server = entities.get(n);
      out.append(n);
      if (a.contains("-n"))
        out.append('\t').append(number);
      if (a.contains("-p"))
        out.append('\t').append(server.getOrDefault("PRIVATE_HOSTNAME", ""));
      if (a.contains("-s"))
        out.append('\t').append(CRSRegistry.isUp(n) ? "Active" : "Inactive");
      if (a.contains("-a"))
      {
        String role = server.getOrDefault("CONFIGURED_CSS_ROLE", "hub");
        out.append('\t').append(Character.toUpperCase(role.charAt(0))).append(role.substring(1));
      }
      out.append('\n');
    }
  }

  /**
   * oifcfg iflist [-p [-n]]: the interfaces of this host (up, not loopback) with their subnets,
   * PRIVATE for a private (site-local) subnet, else PUBLIC, and the netmask (the prefix length
   * for IPv6); getif: the interfaces the cluster uses; setif -global NAME/SUBNET:TYPE[,TYPE];
   * delif -global NAME[/SUBNET].
   */
  private void oifcfg(List<String> a, StringBuilder out) throws Failure
  {
    if (a.isEmpty())
      throw new Failure("Usage: oifcfg iflist [-p [-n]] | getif | setif -global if/subnet:type | delif -global if[/subnet]");
    List<String> ifs = new ArrayList<String>();
    for (String e : CRSRegistry.cluster().getOrDefault("INTERFACES", "").split(" "))
      if (!e.isEmpty())
        ifs.add(e);
    String verb = a.get(0);
    if (verb.equals("iflist"))
    {
      try
      {
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
        {
          if (!ni.isUp() || ni.isLoopback())
            continue;
          for (InterfaceAddress ia : ni.getInterfaceAddresses())
          {
            InetAddress addr = ia.getAddress();
            int prefix = ia.getNetworkPrefixLength();
            byte[] b = addr.getAddress();
            for (int i = 0; i < b.length; i++)
              b[i] &= (byte)(i * 8 >= prefix ? 0 : (i * 8 + 8 <= prefix ? 0xff : (0xff << (8 - prefix % 8))));
            String subnet = InetAddress.getByAddress(b).getHostAddress();
            if (subnet.contains("%"))
              subnet = subnet.substring(0, subnet.indexOf('%'));
            out.append(ni.getName()).append("  ").append(subnet);
            if (a.contains("-p"))
              out.append("  ").append(addr.isSiteLocalAddress() ? "PRIVATE" : "PUBLIC");
            if (a.contains("-n"))
            {
              if (addr instanceof Inet4Address)
              {
                long m = prefix == 0 ? 0 : (0xffffffffL << (32 - prefix)) & 0xffffffffL;
                out.append("  ").append(m >> 24).append('.').append((m >> 16) & 0xff).append('.')
                   .append((m >> 8) & 0xff).append('.').append(m & 0xff);
              }
              else
                out.append("  ").append(prefix);
            }
            out.append('\n');
          }
        }
      }
      catch (IOException e)
      {
        throw new Failure("PRIF-11: cannot list the interfaces: " + e.getMessage());
      }
    }
    else if (verb.equals("getif"))
    {
      for (String e : ifs)
      {
        // NAME/SUBNET:SCOPE:TYPES
        String[] f = e.split(":");
        String[] ns = f[0].split("/", 2);
        out.append(ns[0]).append("  ").append(ns[1]).append("  ").append(f[1]).append("  ").append(f[2]).append('\n');
      }
    }
    else if (verb.equals("setif") || verb.equals("delif"))
    {
      if (a.size() < 3 || !a.get(1).equals("-global"))
        throw new Failure("PRIF-9: incorrect usage: oifcfg " + verb + " -global if/subnet" + (verb.equals("setif") ? ":type" : ""));
      String spec = a.get(2);
      if (verb.equals("setif"))
      {
        int colon = spec.lastIndexOf(':');
        if (colon < 0 || !spec.substring(0, colon).contains("/"))
          throw new Failure("PRIF-9: incorrect usage: oifcfg setif -global if/subnet:type");
        String key = spec.substring(0, colon);
        ifs.removeIf(e -> e.startsWith(key + ":"));
        ifs.add(key + ":global:" + spec.substring(colon + 1));
      }
      else if (!ifs.removeIf(e -> e.startsWith(spec + (spec.contains("/") ? ":" : "/"))))
        throw new Failure("PRIF-33: Failed to set or delete interface because hosts could not be discovered");
      CRSRegistry.cluster().put("INTERFACES", String.join(" ", ifs));
      CRSRegistry.save();
    }
    else
      throw new Failure("PRIF-9: incorrect usage: oifcfg " + verb);
  }

  /**
   * The IPMI settings of the node that this command runs on (this host), kept as the IPMI_ADMIN
   * attribute of its server in the registry.
   */
  private String css(String verb, List<String> a) throws Failure
  {
    String node = ClusterHost.getNodeName();
    String what = arg(a, 0, "css parameter");
    Map<String, String> server = CRSRegistry.entities(false, CRSRegistry.SERVER).get(node);
    String admin = (server == null) ? null : server.get("IPMI_ADMIN");
    if (verb.equals("set") && what.equals("ipmiadmin"))
    {
      String user = arg(a, 1, "IPMI administrator");
      String pwd = readLine();
      if (pwd == null || pwd.length() == 0)
        throw new Failure("CRS-4201: the IPMI password is missing");
      if (server == null)
        throw new Failure("CRS-2613: Could not find server '" + node + "'");
      server.put("IPMI_ADMIN", user);
      CRSRegistry.save();
      return "";
    }
    if (verb.equals("query") && what.equals("ipmiconfig"))
    {
      if (admin == null)
        throw new Failure("CRS-4236: IPMI is not configured on node " + node);
      return "CRS-4236: IPMI credentials of " + admin + " are set on node " + node + "\n";
    }
    if (verb.equals("get") && what.equals("clusterguid"))
    {
      // the cluster's id is made once, when it is first asked for, and kept with the cluster
      String guid = CRSRegistry.cluster().get("GUID");
      if (guid == null)
      {
        guid = java.util.UUID.randomUUID().toString().replace("-", "");
        CRSRegistry.cluster().put("GUID", guid);
        CRSRegistry.save();
      }
      return guid + "\n";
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

  /**
   * The blocks of a listing (NAME=VALUE lines, an empty line after each) that are of the named
   * entity and meet the filter, judged on the entity's full block (its profile). A filter is
   * crsctl's: comparisons ATTR OP VALUE (=, !=, st starts with, en ends with, co contains, nc does
   * not contain) joined by && / AND and || / OR, grouped in parentheses.
   */
  static String select(String shown, String full, String name, String filter) throws Failure
  {
    String[] s = shown.split("\n\n");
    String[] f = full.split("\n\n");
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < s.length && i < f.length; i++)
    {
      if (s[i].trim().isEmpty())
        continue;
      Map<String, String> attrs = new LinkedHashMap<String, String>();
      for (String line : f[i].split("\n"))
        if (line.indexOf('=') > 0)
          attrs.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
      if (name != null && !name.equals(attrs.get("NAME")))
        continue;
      if (filter != null && !new Filter(filter).matches(attrs))
        continue;
      out.append(s[i].replaceAll("^\n+", "")).append("\n\n");
    }
    return out.toString();
  }

  /** A crsctl filter expression over the attributes of an entity. */
  static class Filter
  {
    private final List<String> m_tokens = new ArrayList<String>();
    private int m_pos;

    Filter(String text) throws Failure
    {
      // the quotes around it (escaped, when a caller wrote them for a shell) are no part of it
      String t = text.replace("\\", "").replace("\"", "").trim();
      java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\(|\\)|&&|\\|\\||!=|=|'[^']*'|[^\\s()=!&|']+").matcher(t);
      while (m.find())
        m_tokens.add(m.group());
      if (m_tokens.isEmpty())
        throw new Failure("CRS-4000: Command Status failed: empty filter");
    }

    boolean matches(Map<String, String> attrs) throws Failure
    {
      m_pos = 0;
      boolean r = or(attrs);
      if (m_pos != m_tokens.size() && !(m_pos == m_tokens.size() - 1 && m_tokens.get(m_pos).equals(")")))
        throw new Failure("CRS-4000: Command Status failed: bad filter near '" + m_tokens.get(m_pos) + "'");
      return r;
    }

    private String peek()
    {
      return m_pos < m_tokens.size() ? m_tokens.get(m_pos) : "";
    }

    private boolean or(Map<String, String> attrs) throws Failure
    {
      boolean r = and(attrs);
      while (peek().equals("||") || peek().equalsIgnoreCase("OR"))
      {
        m_pos++;
        r |= and(attrs);
      }
      return r;
    }

    private boolean and(Map<String, String> attrs) throws Failure
    {
      boolean r = term(attrs);
      while (peek().equals("&&") || peek().equalsIgnoreCase("AND"))
      {
        m_pos++;
        r &= term(attrs);
      }
      return r;
    }

    private boolean term(Map<String, String> attrs) throws Failure
    {
      if (peek().equals("("))
      {
        m_pos++;
        boolean r = or(attrs);
        if (peek().equals(")"))
          m_pos++;
        return r;
      }
      if (m_pos + 1 >= m_tokens.size())
        throw new Failure("CRS-4000: Command Status failed: bad filter");
      String attr = m_tokens.get(m_pos++);
      String op = m_tokens.get(m_pos++);
      String value = "";
      if (!peek().equals(")") && !peek().isEmpty() && !peek().equals("&&") && !peek().equals("||"))
        value = m_tokens.get(m_pos++);
      if (value.startsWith("'") && value.endsWith("'"))
        value = value.substring(1, value.length() - 1);
      String actual = attrs.getOrDefault(attr, "");
      switch (op)
      {
        case "=": return actual.equals(value);
        case "!=": return !actual.equals(value);
        case "st": return actual.startsWith(value);
        case "en": return actual.endsWith(value);
        case "co": return actual.contains(value);
        case "nc": return !actual.contains(value);
        default: throw new Failure("CRS-4000: Command Status failed: unknown operator '" + op + "'");
      }
    }
  }

  /**
   * crsctl add|delete policy NAME, crsctl status policy: the configuration policies of the
   * cluster's server pools, kept among the cluster's attributes.
   */
  private void policy(String verb, List<String> a, StringBuilder out) throws Failure
  {
    List<String> policies = new ArrayList<String>();
    for (String p : CRSRegistry.cluster().getOrDefault("POLICIES", "").split(" "))
      if (!p.isEmpty())
        policies.add(p);
    if (verb.equals("status"))
    {
      StringBuilder all = new StringBuilder();
      for (String p : policies)
        all.append("NAME=").append(p).append("\n\n");
      out.append(select(all.toString(), all.toString(), null, filter(a)));
      return;
    }
    String name = arg(a, 0, "policy name");
    if (verb.equals("add") && policies.contains(name))
      throw new Failure("CRS-2593: Policy '" + name + "' is already registered");
    if (verb.equals("delete") && !policies.remove(name))
      throw new Failure("CRS-2613: Could not find policy '" + name + "'");
    if (verb.equals("add"))
      policies.add(name);
    CRSRegistry.cluster().put("POLICIES", String.join(" ", policies));
    CRSRegistry.save();
  }

  /**
   * crsctl get node role config|status [-node N | -all]: the configured role of each server (its
   * CONFIGURED_CSS_ROLE, hub unless set) or the active role of each server up.
   */
  private void nodeRoles(boolean config, String node, StringBuilder out) throws Failure
  {
    Map<String, Map<String, String>> servers = CRSRegistry.entities(false, CRSRegistry.SERVER);
    if (node != null && !servers.containsKey(node))
      throw new Failure("CRS-4000: Command Get failed, or completed with errors. node " + node + " is not a cluster member");
    for (String n : CRSRegistry.servers())
    {
      if ((node != null && !node.equals(n)) || (!config && !CRSRegistry.isUp(n)))
        continue;
      out.append("Node '").append(n).append(config ? "' configured role is '" : "' active role is '")
         .append(servers.get(n).getOrDefault("CONFIGURED_CSS_ROLE", "hub")).append("'\n");
    }
  }

  /**
   * crsctl create member_cluster_configuration NAME -file MANIFEST -member_type database|application
   * [-version V] [-domain_services [asm_storage local|direct|indirect] [rhp]]: a member cluster of
   * this domain services cluster, with a new GUID, its manifest written (the cluster names and the
   * GUID); crsctl delete member_cluster_configuration NAME; crsctl query member_cluster_configuration
   * [NAME]: each member as "NAME VERSION GUID COMPONENTS".
   */
  private void memberClusters(String verb, List<String> a, StringBuilder out) throws Failure
  {
    Map<String, String> cluster = CRSRegistry.cluster();
    Map<String, String> members = new LinkedHashMap<String, String>();
    for (String m : cluster.getOrDefault("MEMBER_CLUSTERS", "").split(";"))
      if (!m.isEmpty())
        members.put(m.split(" ")[0], m);
    String name = (!a.isEmpty() && !a.get(0).startsWith("-")) ? a.get(0) : null;
    if (verb.equals("query"))
    {
      if (name != null && !members.containsKey(name))
        throw new Failure("CRS-10504: member cluster '" + name + "' is not configured");
      for (Map.Entry<String, String> e : members.entrySet())
        if (name == null || name.equals(e.getKey()))
          out.append(e.getValue()).append('\n');
      return;
    }
    if (!"Domain Services Cluster".equals(cluster.get("CLASS")))
      throw new Failure("CRS-10500: this cluster is not a domain services cluster");
    if (name == null)
      throw new Failure("missing member cluster name");
    if (verb.equals("delete"))
    {
      if (members.remove(name) == null)
        throw new Failure("CRS-10504: member cluster '" + name + "' is not configured");
    }
    else
    {
      String file = option(a, "-file");
      String type = option(a, "-member_type");
      if (file == null || type == null)
        throw new Failure("Usage: crsctl create member_cluster_configuration NAME -file FILE -member_type database|application");
      if (members.containsKey(name))
        throw new Failure("CRS-10503: member cluster '" + name + "' is already configured");
      String version = option(a, "-version") != null ? option(a, "-version") : cluster.get("VERSION");
      List<String> components = new ArrayList<String>(Arrays.asList("GIMR", "TFA"));
      int ds = a.indexOf("-domain_services");
      if (ds >= 0)
        for (String c : a.subList(ds + 1, a.size()))
        {
          if (c.equals("asm_storage"))
            components.add("ASM");
          else if (c.equals("rhp"))
            components.add("RHP");
        }
      String guid = java.util.UUID.randomUUID().toString().replace("-", "");
      members.put(name, name + " " + version + " " + guid + " " + String.join(",", components));
      try
      {
        Files.writeString(new File(file).toPath(), "GIMR_PROPERTIES.MEMBER_CLUSTER_GUID=" + guid + "\n"
                          + "GIMR_PROPERTIES.MEMBER_CLUSTER_NAME=" + name + "\n"
                          + "GIMR_PROPERTIES.DOMAIN_CLUSTER_NAME=" + cluster.get(CRSRegistry.NAME) + "\n",
                          StandardCharsets.UTF_8);
      }
      catch (IOException e)
      {
        throw new Failure("CRS-10509: cannot write the manifest " + file + ": " + e.getMessage());
      }
    }
    cluster.put("MEMBER_CLUSTERS", String.join(";", members.values()));
    CRSRegistry.save();
  }

  private static String arg(List<String> a, int i, String what) throws Failure
  {
    if (a.size() <= i || a.get(i).startsWith("-"))
      throw new Failure("missing " + what);
    return a.get(i);
  }

  /** the filter after -w: the words up to the next option (a caller's shell may have split it) */
  private static String filter(List<String> a)
  {
    int i = a.indexOf("-w");
    if (i < 0 || i + 1 >= a.size())
      return null;
    StringBuilder f = new StringBuilder(a.get(i + 1));
    for (int j = i + 2; j < a.size() && !a.get(j).startsWith("-"); j++)
      f.append(' ').append(a.get(j));
    return f.toString();
  }

  private static String option(List<String> a, String name)
  {
    int i = a.indexOf(name);
    return i >= 0 && i + 1 < a.size() ? a.get(i + 1) : null;
  }

  private void addResource(List<String> a, Output out) throws Failure, CRSRegistry.Failure
  {
    String name = arg(a, 0, "resource name");
    String type = option(a, "-type");
    if (type == null)
      throw new Failure("missing -type");
    Map<String, String> attrs = new LinkedHashMap<String, String>();
    attrs.put(CRSRegistry.TYPE, type);
    String given = option(a, "-attr");
    if (given != null)
      for (String kv : given.split(","))
      {
        int eq = kv.indexOf('=');
        if (eq <= 0)
          throw new Failure("CRS-0160: Attribute '" + kv + "' has no value");
        attrs.put(kv.substring(0, eq).trim().toUpperCase(), kv.substring(eq + 1).trim());
      }
    // the clusterware of the console's releases kept the type as a field of the resource's
    // profile: a type the registry does not have yet is registered as a cluster resource type
    if (CRSRegistry.typeDefaults(false, type) == null)
    {
      Map<String, String> t = new LinkedHashMap<String, String>();
      t.put(CRSRegistry.BASE_TYPE, "cluster_resource");
      CRSRegistry.register(false, CRSRegistry.RESOURCE_TYPE, type, t, false, out);
    }
    CRSRegistry.register(false, CRSRegistry.RESOURCE, name, attrs, false, out);
  }

  private void startStop(String name, boolean start, String node, Output out) throws CRSRegistry.Failure
  {
    if (start)
      CRSRegistry.start(CRSRegistry.RESOURCE, name, node, out);
    else
      CRSRegistry.stop(CRSRegistry.RESOURCE, name, node, false, false, out);
  }

  private void startStopCrs(boolean start, List<String> a, Output out) throws Failure, CRSRegistry.Failure
  {
    List<String> nodes;
    if (a.contains("-all"))
      nodes = CRSRegistry.servers();
    else
    {
      String names = option(a, "-nodes");
      if (names == null)
        throw new Failure("Usage: crsctl " + (start ? "start" : "stop") + " crs -nodes node,... | -all");
      nodes = Arrays.asList(names.split(","));
    }
    for (String n : nodes)
    {
      CRSRegistry.setServerState(n, start, out);
      out.m_out.append(start ? "CRS-4123: High Availability Services has been started on " + n + "\n"
                             : "CRS-4133: High Availability Services has been stopped on " + n + "\n");
    }
  }

  private static final String[] SG_FIELDS = {"MIN_SIZE", "MAX_SIZE", "IMPORTANCE", "SERVER_NAMES", "PARENT_POOLS",
                                             "OVERLAPPING_GROUPS", "EXCLUSIVE_GROUPS"};

  private void addEditServerGroup(boolean add, List<String> a, Output out) throws Failure, CRSRegistry.Failure
  {
    String name = arg(a, 0, "server group name");
    boolean exists = CRSRegistry.entities(false, CRSRegistry.SERVER_POOL).containsKey(name);
    if (add && exists)
      throw new Failure("CRS-2595: Server group '" + name + "' already exists");
    if (!add && !exists)
      throw new Failure("CRS-2613: Could not find server group '" + name + "'");
    Map<String, String> attrs = new LinkedHashMap<String, String>();
    for (int i = 0; i < SG_FIELDS.length && i + 1 < a.size(); i++)
    {
      String v = a.get(i + 1);
      if (i < 3 && !v.matches("-?\\d+"))
        throw new Failure("CRS-2590: Value '" + v + "' of " + SG_FIELDS[i] + " is not a number");
      attrs.put(SG_FIELDS[i], v);
    }
    CRSRegistry.register(false, CRSRegistry.SERVER_POOL, name, attrs, !add, out);
  }

  /** the attributes a listing gives first, as fields of the resource's state */
  private static final List<String> STATE_FIELDS = Arrays.asList("NAME", "TYPE", "TARGET", "STATE");

  private void statusResources(boolean profile, StringBuilder out)
  {
    for (String r : CRSRegistry.entities(false, CRSRegistry.RESOURCE).keySet())
    {
      Map<String, String> attrs = CRSRegistry.effective(false, CRSRegistry.RESOURCE, r);
      List<String> on = new ArrayList<String>();
      boolean target = false;
      for (Map<String, String> inst : CRSRegistry.instancesOf(false, CRSRegistry.RESOURCE, r))
      {
        if (CRSRegistry.ONLINE.equals(inst.get(CRSRegistry.STATE)))
          on.add(inst.get(CRSRegistry.LAST_SERVER));
        target |= CRSRegistry.ONLINE.equals(inst.get(CRSRegistry.TARGET));
      }
      out.append("NAME=").append(r).append('\n');
      out.append("TYPE=").append(attrs.get(CRSRegistry.TYPE)).append('\n');
      out.append("TARGET=").append(target ? CRSRegistry.ONLINE : CRSRegistry.OFFLINE).append('\n');
      out.append("STATE=").append(on.isEmpty() ? CRSRegistry.OFFLINE : CRSRegistry.ONLINE);
      if (!on.isEmpty())
        out.append(" on ").append(String.join(", ", on));
      out.append('\n');
      if (profile)
      {
        boolean local = CRSRegistry.isLocal(false, attrs.get(CRSRegistry.TYPE));
        out.append("BASE_TYPE=").append(local ? "LocalResource" : "ClusterResource").append('\n');
        out.append("OWNER=").append(owner(attrs.get("ACL"))).append('\n');
        for (Map.Entry<String, String> e : new TreeMap<String, String>(attrs).entrySet())
          if (!STATE_FIELDS.contains(e.getKey()) && !e.getKey().equals("ACL"))
            out.append(e.getKey()).append('=').append(e.getValue()).append('\n');
      }
      out.append('\n');
    }
  }

  /** @return the owner an ACL names (owner:USER:rwx,...) */
  private static String owner(String acl)
  {
    if (acl != null)
      for (String entry : acl.split(","))
        if (entry.startsWith("owner:"))
          return entry.split(":")[1];
    return "";
  }

  private void statusServers(StringBuilder out)
  {
    for (String n : CRSRegistry.servers())
      out.append("NAME=").append(n).append("\nSTATE=").append(CRSRegistry.isUp(n) ? "ONLINE" : "OFFLINE").append("\n\n");
  }

  private void statusServerGroups(StringBuilder out)
  {
    Map<String, Map<String, String>> pools = CRSRegistry.entities(false, CRSRegistry.SERVER_POOL);
    for (String g : pools.keySet())
    {
      out.append("NAME=").append(g).append('\n');
      for (String f : SG_FIELDS)
        out.append(f).append('=').append(pools.get(g).getOrDefault(f, "")).append('\n');
      out.append('\n');
    }
  }

  /** Makes a clusterware home with the given nodes: its commands and its state. */
  /**
   * ocrcheck: the registry's file, its version (the clusterware's major release), the space of its
   * file system and what it takes, an ID of the home, and the outcome of reading it.
   */
  private void ocrcheck(StringBuilder out) throws Failure
  {
    File reg = CRSRegistry.file();
    if (!reg.isFile())
      throw new Failure("PROT-602: Failed to retrieve data from the cluster registry " + reg);
    String version = CRSRegistry.cluster().get("VERSION");
    String major = (version == null) ? "" : version.split("\\.")[0];
    long total = reg.getAbsoluteFile().getParentFile().getTotalSpace() / 1024;
    long used = (reg.length() + 1023) / 1024;
    out.append("Status of Cluster Registry is as follows :\n");
    out.append("\t Version                  : ").append(major).append('\n');
    out.append("\t Total space (kbytes)     : ").append(total).append('\n');
    out.append("\t Used space (kbytes)      : ").append(used).append('\n');
    out.append("\t Available space (kbytes) : ").append(total - used).append('\n');
    out.append("\t ID                       : ").append(Math.abs(reg.getAbsolutePath().hashCode())).append('\n');
    out.append("\t Device/File Name         : ").append(reg.getAbsolutePath()).append('\n');
    out.append("\t                            Device/File integrity check succeeded\n");
    out.append("\t Cluster registry integrity check succeeded\n");
  }

  /**
   * ocrdump -stdout [-keyname KEY]: the registry's keys with their text values, "[KEY]" then
   * "ORATEXT : VALUE": the active version and the cluster's attributes; those of KEY and below.
   */
  private void ocrdump(List<String> a, StringBuilder out) throws Failure
  {
    if (!a.contains("-stdout"))
      throw new Failure("PROT-301: Dump is not feasible: only -stdout is known here");
    int k = a.indexOf("-keyname");
    String key = (k >= 0 && k + 1 < a.size()) ? a.get(k + 1) : null;
    Map<String, String> keys = new java.util.TreeMap<String, String>();
    for (Map.Entry<String, String> e : CRSRegistry.cluster().entrySet())
      keys.put(e.getKey().equals("VERSION") ? "SYSTEM.version.activeversion" : "SYSTEM.cluster." + e.getKey().toLowerCase(),
               e.getValue());
    for (Map.Entry<String, String> e : keys.entrySet())
      if (key == null || e.getKey().equals(key) || e.getKey().startsWith(key + "."))
        out.append('[').append(e.getKey()).append("]\nORATEXT : ").append(e.getValue()).append("\n\n");
  }

  /**
   * ocrconfig -backuploc DIR sets the directory of the registry's backups; -showbackuploc prints it
   * (the home's cdata unless set).
   */
  private void ocrconfig(List<String> a, StringBuilder out) throws Failure
  {
    if (a.size() == 2 && a.get(0).equals("-backuploc"))
    {
      CRSRegistry.cluster().put("BACKUP_LOC", a.get(1));
      CRSRegistry.save();
      out.append("The Cluster Registry backup location was changed to [").append(a.get(1)).append("].\n");
    }
    else if (a.size() == 1 && a.get(0).equals("-showbackuploc"))
    {
      String loc = CRSRegistry.cluster().get("BACKUP_LOC");
      if (loc == null)
        loc = new File(CRSRegistry.file().getAbsoluteFile().getParentFile().getParentFile(), "cdata").getPath();
      out.append("The Cluster Registry backup location is [").append(loc).append("].\n");
    }
    else
      throw new Failure("PROT-1: Failed to initialize ocrconfig: only -backuploc DIR and -showbackuploc are known here");
  }

  /**
   * The CVU helper: -isValidOCRStorage LOC answers whether the registry can be kept there (a disk
   * group +NAME, or a path that exists), tagged as the CVU reads it (CV_VRES 0 valid, 2 not).
   */
  private void cvuhelper(List<String> a, StringBuilder out) throws Failure
  {
    if (a.size() == 2 && a.get(0).equals("-isValidOCRStorage"))
    {
      String loc = a.get(1);
      if (loc.startsWith("+") || new File(loc).exists())
        out.append("<CV_VRES>0</CV_VRES><CV_VAL>").append(loc).append("</CV_VAL>\n");
      else
        out.append("<CV_VRES>2</CV_VRES><CV_ERR>").append(loc).append(" does not exist</CV_ERR>\n");
    }
    else
      throw new Failure("cvuhelper: unknown request " + a);
  }

  /**
   * root.sh: configures the home's clusterware on this host, as the home's root script does after
   * an install: this host becomes a server of the cluster with its clusterware up, and the files
   * that tell where the clusterware is are written where the native layer reads them: ocr.loc (the
   * cluster registry, this home's, not local only; srvm.ocr.loc, else /etc/oracle/ocr.loc) and
   * olr.loc (this home as the clusterware home; srvm.olr.loc with the host's name, else
   * /etc/oracle/olr.loc).
   */
  private void rootScript(Output out) throws Failure, CRSRegistry.Failure
  {
    String host = CRSRegistry.host();
    List<String> servers = CRSRegistry.servers();
    if (servers.contains(host))
      CRSRegistry.setServerState(host, true, out);
    else
    {
      servers.add(host);
      CRSRegistry.setServers(servers);
    }
    File home = CRSRegistry.file().getAbsoluteFile().getParentFile().getParentFile();
    oracle.ops.mgmt.nativesystem.NativeSystem system = new oracle.ops.mgmt.nativesystem.SystemFactory().CreateSystem();
    oracle.ops.mgmt.cluster.Version version = new oracle.ops.mgmt.cluster.Version();
    File ocrLoc = new File(system.getConfigLocation(version));
    File olrLoc = new File(system.getOLRConfigLocation("localnode", version));
    try
    {
      ocrLoc.getAbsoluteFile().getParentFile().mkdirs();
      Files.writeString(ocrLoc.toPath(), "ocrconfig_loc=" + CRSRegistry.file().getAbsolutePath() + "\nlocal_only=false\n");
      olrLoc.getAbsoluteFile().getParentFile().mkdirs();
      Files.writeString(olrLoc.toPath(), "olrconfig_loc=" + new File(home, "cdata/" + host + ".olr").getPath() + "\ncrs_home="
                        + home.getPath() + "\n");
    }
    catch (IOException e)
    {
      throw new Failure("root.sh: the clusterware of " + home + " cannot be configured on " + host + ": " + e.getMessage());
    }
    out.m_out.append("clusterware of ").append(home).append(" configured and started on ").append(host).append(" (")
             .append(ocrLoc).append(", ").append(olrLoc).append(")\n");
  }

  public static void install(File home, String nodes) throws IOException
  {
    install(home, nodes, null);
  }

  /**
   * Makes a clusterware home with the given nodes, of the class given ("Standalone Cluster",
   * "Domain Services Cluster", "Member Cluster"; null leaves the class as it is).
   */
  public static void install(File home, String nodes, String clusterClass) throws IOException
  {
    install(home, nodes, clusterClass, null);
  }

  /**
   * kfod op=insts [hostlist=NODE,...]: one line per running instance of ora.asm, numbered in the
   * order of the cluster's servers.
   */
  private void kfod(List<String> a, StringBuilder out) throws Failure
  {
    if (a.contains("op=disks") || a.contains("op=DISKS"))
    {
      kfodDisks(a, out);
      return;
    }
    if (a.contains("op=credverify"))
    {
      kfodCredVerify(a, out);
      return;
    }
    if (!a.contains("op=insts"))
      throw new Failure("KFOD-00101: LRM error [107] while parsing command line arguments");
    List<String> hosts = null;
    for (String arg : a)
      if (arg.startsWith("hostlist="))
        hosts = Arrays.asList(arg.substring("hostlist=".length()).split(","));
    List<String> servers = CRSRegistry.servers();
    for (Map<String, String> inst : CRSRegistry.instancesOf(false, CRSRegistry.RESOURCE, "ora.asm"))
    {
      String node = inst.get(CRSRegistry.LAST_SERVER);
      if (CRSRegistry.ONLINE.equals(inst.get(CRSRegistry.STATE)) && node != null && (hosts == null || hosts.contains(node)))
        out.append("+ASM").append(servers.indexOf(node) + 1).append(' ').append(CRSRegistry.file().getAbsoluteFile().getParentFile().getParent()).append(' ')
           .append(node).append('\n');
    }
  }

  /** the ASM disks of the home: lines "GROUP PATH HEADER_SIZE_BYTES" */
  private static File asmDisks()
  {
    return new File(CRSRegistry.file().getAbsoluteFile().getParentFile(), "asmdisks");
  }

  /** the size of a file, or of a block device (/sys/class/block/NAME/size, in 512-byte sectors) */
  private static long sizeOf(File f) throws IOException
  {
    if (f.isFile())
      return f.length();
    File sectors = new File("/sys/class/block/" + f.getCanonicalFile().getName() + "/size");
    if (f.exists() && sectors.isFile())
      return Long.parseLong(new String(Files.readAllBytes(sectors.toPath()), StandardCharsets.UTF_8).trim()) * 512;
    throw new IOException(f + " is no disk");
  }

  /** the keys of the ASM client data files this home's ASM gave out (asm mkcdfn), one a line */
  private static File asmClientKeys()
  {
    return new File(CRSRegistry.file().getAbsoluteFile().getParentFile(), "asmclientkeys");
  }

  /**
   * asm mkcdfn FILE: writes the client data file by which another cluster uses this home's ASM
   * (the home and a key of its own, which this home keeps).
   */
  private void asmMkcdfn(String file, StringBuilder out) throws Failure
  {
    String key = java.util.UUID.randomUUID().toString();
    String home = CRSRegistry.file().getAbsoluteFile().getParentFile().getParent();
    try
    {
      Files.write(asmClientKeys().toPath(), (key + "\n").getBytes(StandardCharsets.UTF_8),
                  java.nio.file.StandardOpenOption.CREATE, java.nio.file.StandardOpenOption.APPEND);
      Files.write(new File(file).toPath(), ("home=" + home + "\nkey=" + key + "\n").getBytes(StandardCharsets.UTF_8));
    }
    catch (IOException e)
    {
      throw new Failure("asm mkcdfn: the client data file " + file + " cannot be written: " + e.getMessage());
    }
    out.append("client data file ").append(file).append(" written\n");
  }

  /**
   * kfod op=credverify [asm_credfile=FILE]: connects with the credentials of the client data file
   * (else the one this home keeps, standin/asmclientdata) to the ASM of the home that wrote it:
   * the key must be one that home gave out and its ASM must run.
   */
  private void kfodCredVerify(List<String> a, StringBuilder out) throws Failure
  {
    File file = new File(CRSRegistry.file().getAbsoluteFile().getParentFile(), "asmclientdata");
    for (String arg : a)
      if (arg.startsWith("asm_credfile="))
        file = new File(arg.substring("asm_credfile=".length()));
    java.util.Properties cd = new java.util.Properties();
    try (java.io.Reader r = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8))
    {
      cd.load(r);
    }
    catch (IOException e)
    {
      throw new Failure("KFOD: the ASM client data file " + file + " cannot be read: " + e);
    }
    String home = cd.getProperty("home");
    String key = cd.getProperty("key");
    if (home == null || key == null)
      throw new Failure("KFOD: " + file + " is no ASM client data file");
    CRSRegistry.useHome(new File(home));
    try
    {
      if (!asmClientKeys().isFile() || !Files.readAllLines(asmClientKeys().toPath(), StandardCharsets.UTF_8).contains(key))
        throw new Failure("KFOD: the credentials of " + file + " are not valid for the ASM of " + home);
    }
    catch (IOException e)
    {
      throw new Failure("KFOD: the credentials of the ASM of " + home + " cannot be read: " + e);
    }
    for (Map<String, String> inst : CRSRegistry.instancesOf(false, CRSRegistry.RESOURCE, "ora.asm"))
      if (CRSRegistry.ONLINE.equals(inst.get(CRSRegistry.STATE)))
      {
        out.append("ASM of ").append(home).append(" on ").append(inst.get(CRSRegistry.LAST_SERVER))
           .append(": credentials valid\n");
        return;
      }
    throw new Failure("KFOD: no ASM instance of " + home + " runs to validate the credentials of " + file);
  }

  /**
   * asm adddisk GROUP PATH: the disk becomes a disk of the group, its header keeping the size it
   * has now; asm mkcdfn FILE: the client data file of this home's ASM.
   */
  private void asm(List<String> a, StringBuilder out) throws Failure
  {
    if (a.size() == 2 && a.get(0).equals("mkcdfn"))
    {
      asmMkcdfn(a.get(1), out);
      return;
    }
    if (a.size() != 3 || !a.get(0).equals("adddisk"))
      throw new Failure("Usage: asm adddisk GROUP PATH | asm mkcdfn FILE");
    try
    {
      String line = a.get(1) + " " + new File(a.get(2)).getAbsolutePath() + " " + sizeOf(new File(a.get(2))) + "\n";
      Files.write(asmDisks().toPath(), line.getBytes(StandardCharsets.UTF_8), java.nio.file.StandardOpenOption.CREATE,
                  java.nio.file.StandardOpenOption.APPEND);
      out.append("disk ").append(a.get(2)).append(" added to disk group ").append(a.get(1)).append('\n');
    }
    catch (IOException | NumberFormatException e)
    {
      throw new Failure("ORA-15031: disk specification '" + a.get(2) + "' matches no disks: " + e.getMessage());
    }
  }

  /**
   * kfod op=disks [asm_diskstring=PATTERN,...]: the disks of the home's disk groups and the
   * others the patterns find, each with its size now and the size of its ASM header (in MB).
   */
  private void kfodDisks(List<String> a, StringBuilder out) throws Failure
  {
    Map<String, String[]> disks = new TreeMap<String, String[]>();
    try
    {
      if (asmDisks().isFile())
        for (String line : Files.readAllLines(asmDisks().toPath(), StandardCharsets.UTF_8))
        {
          String[] f = line.trim().split("\\s+");
          if (f.length == 3)
            disks.put(f[1], new String[] {f[0], String.valueOf(Long.parseLong(f[2]) >> 20)});
        }
      for (String arg : a)
        if (arg.startsWith("asm_diskstring="))
          for (String pattern : arg.substring("asm_diskstring=".length()).split(","))
          {
            File p = new File(pattern.trim().replaceAll("^'|'$", "")).getAbsoluteFile(); // kfod takes quoted patterns too
            File dir = p.getParentFile();
            String[] names = (dir == null) ? null : dir.list();
            java.nio.file.PathMatcher m = java.nio.file.FileSystems.getDefault().getPathMatcher("glob:" + p.getName());
            for (String name : names == null ? new String[0] : names)
              if (m.matches(java.nio.file.Paths.get(name)))
                disks.putIfAbsent(new File(dir, name).getPath(), new String[] {"#", "-"});
          }
      for (Map.Entry<String, String[]> d : disks.entrySet())
      {
        File f = new File(d.getKey());
        if (!f.exists())
          continue;
        long size;
        try
        {
          size = sizeOf(f) >> 20;
        }
        catch (IOException e)
        {
          continue;
        }
        out.append(size).append(' ');
        if (a.contains("status=true")) // the disk header's status after the size: MEMBER of a group, else CANDIDATE
          out.append("#".equals(d.getValue()[0]) ? "CANDIDATE " : "MEMBER ");
        out.append(d.getKey()).append(' ').append(d.getValue()[0]).append(' ').append(d.getValue()[1]).append('\n');
      }
    }
    catch (IOException | NumberFormatException e)
    {
      throw new Failure("KFOD-00300: OCI error [" + e.getMessage() + "]");
    }
  }

  /**
   * Makes a clusterware home of the given version (crsctl query crs activeversion).
   */
  public static void install(File home, String nodes, String clusterClass, String version) throws IOException
  {
    File bin = new File(home, "bin");
    bin.mkdirs();
    new File(home, "cdata").mkdirs();
    String java = new File(System.getProperty("java.home"), "bin/java").getPath();
    StringBuilder cp = new StringBuilder();
    for (String e : System.getProperty("java.class.path").split(File.pathSeparator))
    {
      File f = new File(e);
      String abs = f.getName().equals("*") ? new File(f.getAbsoluteFile().getParentFile(), "*").getPath() : f.getAbsolutePath();
      cp.append(cp.length() > 0 ? File.pathSeparator : "").append(abs);
    }
    for (String cmd : new String[] {"crsctl", "crs_start", "crs_stop", "oifcfg", "olsnodes", "ocrcheck", "ocrdump", "ocrconfig", "kfod", "cvuhelper", "root.sh"})
    {
      File f = cmd.equals("cvuhelper") ? new File(home, "cv/remenv/cvuhelper") : cmd.equals("root.sh") ? new File(home, cmd) : new File(bin, cmd);
      f.getParentFile().mkdirs();
      Files.writeString(f.toPath(), "#!/bin/sh\nexec '" + java + "' -cp '" + cp + "' standin.Clusterware '"
                        + home.getAbsolutePath() + "' " + cmd + " \"$@\"\n", StandardCharsets.UTF_8);
      f.setExecutable(true);
    }
    List<String> l = new ArrayList<String>();
    Map<String, String> priv = new LinkedHashMap<String, String>();
    for (String n : nodes.split(","))
      if (n.trim().length() > 0)
      {
        String[] f = n.trim().split(":", 2);
        l.add(f[0]);
        if (f.length > 1)
          priv.put(f[0], f[1]);
      }
    CRSRegistry.useHome(home);
    synchronized (CRSRegistry.class)
    {
      if (clusterClass != null)
        CRSRegistry.cluster().put("CLASS", clusterClass);
      if (version != null)
        CRSRegistry.cluster().put("VERSION", version);
      CRSRegistry.setServers(l);
      for (Map.Entry<String, String> e : priv.entrySet())
        CRSRegistry.entities(false, CRSRegistry.SERVER).get(e.getKey()).put("PRIVATE_HOSTNAME", e.getValue());
      CRSRegistry.save();
    }
  }

  /**
   * Clusterware install HOME NODE,...   or   Clusterware HOME COMMAND ARG... (as bin/COMMAND runs it)
   */
  public static void main(String[] args) throws IOException
  {
    if (args.length >= 3 && args[0].equals("install"))
    {
      install(new File(args[1]), args[2], args.length > 3 ? args[3] : null, args.length > 4 ? args[4] : null);
      System.out.println("clusterware home " + args[1] + " with nodes " + args[2]);
      return;
    }
    if (args.length < 2)
    {
      System.err.println("Usage: Clusterware install HOME NODE,... [CLASS [VERSION]]  |  Clusterware HOME crsctl|crs_start|crs_stop|oifcfg|olsnodes|ocrcheck|ocrdump|ocrconfig|cvuhelper|kfod|asm ARG...");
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
