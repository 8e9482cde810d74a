// Stand-in for the CVU helper program (exectask) that the verification tool runs on each node.
package standin.exectask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Stand-in for the native CVU helper (exectask). It is started on a node with an operation and
 * its arguments, looks at the node it runs on (users and groups, kernel parameters, space,
 * directory sizes) and answers in the helper's tagged text:
 *
 * <pre>
 *   &lt;CV_ERES&gt;0&lt;/CV_ERES&gt;   0 when it could do what it was asked
 *   &lt;CV_VRES&gt;0&lt;/CV_VRES&gt;   0 when the check passed, 1 when it did not
 *   &lt;CV_VAL&gt;..&lt;/CV_VAL&gt;    the value found
 *   &lt;CV_ERR&gt;..&lt;/CV_ERR&gt;    what went wrong
 * </pre>
 *
 * Operations: -chkgroup GROUP (or -chkgroup USER with the user's groups), -chkuser USER,
 * -getgroups USER, -getkernelparam NAME, -getconfigkernelparam NAME, -getdirsize PATH [PATTERN],
 * -getspaceavail PATH, -getfileinfo LISTFILE [-recurse], -getmemory, -getavailmemory,
 * -getswapsize (kilobytes), -getnumprocessors, -getarch, -getkernelver, -getrunlevel,
 * -getloginshell, -chkprocess NAME, -chkfile PATH, -getpackage NAME, -chkmultuid UID,
 * -chklocalonly, -getrlimit USER soft|hard nofile|nproc|stack, -getexectaskver,
 * -getlongestvalidpath PATH [-writable], -getosver, -gettimezone [CFGFILE], -resolveip NAMES,
 * -chkfilelink FILE LINK, -chkfileinsyspath FILE, -getcurrenttime, -rungeneric [-dir DIR] COMMAND
 * [ARGS], -runexe [-discarderr] COMMAND (a command line run by /bin/sh), -chkhostnamelength,
 * -getsysparam NAME, -killproc PID, -getuniqueid uid|gid START COUNT, -getserviceconfig NAME,
 * -getrootgroups [-groups], -chkuserequiv [-xwin], -chkremoteuserequiv NODES SSHCMD,
 * -chkport PORT tcp|udp [ADDRESS], -chkdirstructure BASE HOME, -chkospatch NAME, -getregkey KEY
 * (no registry here), -getfilever FILE, -chkocrloc, -getbugsym HOME, -chkcrshealth, -getifinfo,
 * -ping DEST [-src IP] [-size BYTES], -tcpserver IP, -tcpclient IP ADDR:PORT, -getallrlimits,
 * -getallrlimitsbypid PID, -getallenvvars, -getallpackages, -getudevinfo NAMES, -getusmdevinfo
 * NAMES (the udev rules of /etc/udev/rules.d that set the owner, group or mode of the devices
 * named, comma separated: a USMDEV entry "FILE&lt;TAB&gt;RULE" each),... An operation
 * it does not know fails with CV_ERES 1.
 */
public class ExecTask
{
  /** the version this helper reports */
  static final String VERSION = "standin";

  private final PrintStream m_out;

  ExecTask(PrintStream out)
  {
    m_out = out;
  }

  /**
   * Exits with 0 once it has answered, also when the operation failed: the answer tells it
   * (CV_ERES), and the tool reads the answer only from a program that succeeded.
   */
  public static void main(String[] args)
  {
    new ExecTask(System.out).run(args);
    System.out.flush();
    System.exit(0);
  }

  /**
   * Runs the operation and writes its answer.
   *
   * @return the exit code: 0 when the operation ran
   */
  int run(String[] args)
  {
    if (args.length == 0)
    {
      return fail("no operation given");
    }
    String op = args[0];
    try
    {
      switch (op)
      {
        case "-chkgroup":
          need(args, 2);
          return chkGroup(args[1]);
        case "-chkuser":
          need(args, 2);
          return chkUser(args[1]);
        case "-getgroups":
          need(args, 2);
          return getGroups(args[1]);
        case "-getkernelparam":
          need(args, 2);
          return getKernelParam(args[1]);
        case "-getconfigkernelparam":
          need(args, 2);
          return getConfigKernelParam(args[1]);
        case "-getdirsize":
          need(args, 2);
          return getDirSize(args[1], (args.length > 2) ? args[2] : null);
        case "-getspaceavail":
          need(args, 2);
          return getSpaceAvail(args[1]);
        case "-getfileinfo":
          need(args, 2);
          return getFileInfo(args[1], args.length > 2 && "-recurse".equals(args[2]));
        case "-getmemory":
          return meminfo("MemTotal");
        case "-getavailmemory":
          return meminfo("MemAvailable");
        case "-getswapsize":
          return meminfo("SwapTotal");
        case "-getnumprocessors":
          return answer(0, Integer.toString(Runtime.getRuntime().availableProcessors()));
        case "-getarch":
          return uname("-m");
        case "-getkernelver":
          return uname("-r");
        case "-getrunlevel":
          return getRunlevel();
        case "-getloginshell":
          return getLoginShell();
        case "-chkprocess":
          need(args, 2);
          return chkProcess(args[1]);
        case "-getpackage":
          need(args, 2);
          return getPackage(args[1]);
        case "-chkmultuid":
          need(args, 2);
          return chkMultUid(args[1]);
        case "-getrlimit":
          need(args, 4);
          return getRlimit(args[1], args[2], args[3]);
        case "-getallrlimits":
          return getAllRlimits("self");
        case "-getallrlimitsbypid":
          need(args, 2);
          return getAllRlimits(args[1]);
        case "-getallenvvars":
          return getAllEnvVars();
        case "-getallpackages":
          return getAllPackages();
        case "-chklocalonly":
          return chkLocalOnly();
        case "-chkfile":
          need(args, 2);
          return answer(new File(args[1]).exists() ? 0 : 1, args[1]);
        case "-getexectaskver":
          return answer(0, VERSION);
        case "-getlongestvalidpath":
          need(args, 2);
          return getLongestValidPath(args[1], args.length > 2 && "-writable".equals(args[2]));
        case "-getosver":
          return getOSVersion();
        case "-gettimezone":
          return getTimeZone(args.length > 1 ? args[1] : null);
        case "-resolveip":
          need(args, 2);
          return resolveIP(args[1]);
        case "-chkfilelink":
          need(args, 3);
          return chkFileLink(args[1], args[2]);
        case "-chkfileinsyspath":
          need(args, 2);
          return chkFileInSysPath(args[1]);
        case "-getcurrenttime":
          return answer(0, String.valueOf(System.currentTimeMillis()));
        case "-chkhostnamelength":
          return chkHostnameLength();
        case "-getsysparam":
          need(args, 2);
          return getSysParam(args[1]);
        case "-killproc":
          need(args, 2);
          return killProc(args[1]);
        case "-getuniqueid":
          need(args, 4);
          return getUniqueID(args[1], Integer.parseInt(args[2]), Integer.parseInt(args[3]));
        case "-getserviceconfig":
          need(args, 2);
          return getServiceConfig(args[1]);
        case "-getrootgroups":
          return getRootGroups(args.length > 1 && "-groups".equals(args[1]));
        case "-chkuserequiv":
          return answer(args.length > 1 && "-xwin".equals(args[1]) && System.getenv("DISPLAY") != null
                        ? 1 : 0, System.getProperty("user.name"));
        case "-chkremoteuserequiv":
          need(args, 3);
          return chkRemoteUserEquiv(args[1], join(args, 2));
        case "-chkport":
          need(args, 3);
          if (args.length > 4 && "-subnets".equals(args[3]))
          {
            return chkPortOnSubnets(Integer.parseInt(args[1]), args[2], args[4]);
          }
          return chkPort(Integer.parseInt(args[1]), args[2], args.length > 3 ? args[3] : null);
        case "-chkdirstructure":
          need(args, 3);
          return chkDirStructure(args[1], args[2]);
        case "-chkospatch":
          need(args, 2);
          return chkOSPatch(args[1]);
        case "-getregkey":
          return fail("there is no registry on this system");
        case "-getfilever":
          need(args, 2);
          return getFileVer(args[1]);
        case "-getbugsym":
          need(args, 2);
          return getBugSym(args[1]);
        case "-chkcrshealth":
          return chkCRSHealth();
        case "-chkocrloc":
          return chkOCRLocation();
        case "-rungeneric":
        case "-rungencmd":
          need(args, 2);
          return runGeneric(args);
        case "-runexe":
          need(args, 2);
          return "-discarderr".equals(args[1])
            ? runShell(null, join(args, 2), true) : runShell(null, join(args, 1), false);
        case "-getifinfo":
          return getIfInfo();
        case "-getudevinfo":
        case "-getusmdevinfo":
          need(args, 2);
          return getUdevInfo(args[1]);
        case "-ping":
          need(args, 2);
          return ping(args);
        case "-tcpserver":
          need(args, 2);
          return startTCPServer(args[1]);
        case "-tcpserverrun":
          need(args, 2);
          return runTCPServer(args[1]);
        case "-tcpclient":
          need(args, 3);
          return tcpClient(args[1], args[2]);
        default:
          return fail("unknown operation " + op);
      }
    }
    catch (IllegalArgumentException | IOException e)
    {
      return fail(op + ": " + e.getMessage());
    }
  }

  private static void need(String[] args, int n)
  {
    if (args.length < n)
    {
      throw new IllegalArgumentException("missing argument");
    }
  }

  private int answer(int vres, String value)
  {
    m_out.println("<CV_ERES>0</CV_ERES><CV_VRES>" + vres + "</CV_VRES><CV_VAL>"
                  + ((value == null) ? "" : value) + "</CV_VAL><CV_ERR></CV_ERR>");
    return 0;
  }

  private int fail(String err)
  {
    m_out.println("<CV_ERES>1</CV_ERES><CV_VRES>1</CV_VRES><CV_VAL></CV_VAL><CV_ERR>" + err
                  + "</CV_ERR>");
    return 1;
  }

  // ------------------------------------------------------------------ paths, system, names

  /**
   * Answers the longest part of the path, from its start, that exists (and that can be written,
   * where asked).
   */
  private int getLongestValidPath(String path, boolean writable)
  {
    File f = new File(path).getAbsoluteFile();
    while (f != null && !(f.exists() && (!writable || f.canWrite())))
    {
      f = f.getParentFile();
    }
    return (f == null) ? answer(1, "") : answer(0, f.getPath());
  }

  /**
   * Answers the version of the distribution (VERSION_ID of /etc/os-release), else the kernel's.
   */
  private int getOSVersion() throws IOException
  {
    Path osRelease = Paths.get("/etc/os-release");
    if (Files.isReadable(osRelease))
    {
      for (String line : Files.readAllLines(osRelease))
      {
        if (line.startsWith("VERSION_ID="))
        {
          return answer(0, line.substring("VERSION_ID=".length()).replace("\"", "").trim());
        }
      }
    }
    return answer(0, System.getProperty("os.version"));
  }

  /**
   * Answers the time zone of the node: with a configuration file, its TZ entry (failing with
   * value 1 when there is no such file, 2 when it has no TZ entry, 3 when the zone has no file
   * under /usr/share/zoneinfo); without, TZ, /etc/timezone or the zone /etc/localtime links to.
   */
  private int getTimeZone(String cfgFile) throws IOException
  {
    String zone = null;
    if (cfgFile != null)
    {
      Path cfg = Paths.get(cfgFile);
      if (!Files.isReadable(cfg))
      {
        return answer(1, "1");
      }
      for (String line : Files.readAllLines(cfg))
      {
        if (line.trim().startsWith("TZ="))
        {
          zone = line.trim().substring(3).replace("\"", "").trim();
        }
      }
      if (zone == null || zone.isEmpty())
      {
        return answer(1, "2");
      }
      if (!zone.startsWith(":") && !Files.exists(Paths.get("/usr/share/zoneinfo", zone)))
      {
        return answer(1, "3");
      }
      return answer(0, zone);
    }
    zone = System.getenv("TZ");
    if (zone == null || zone.isEmpty())
    {
      Path timezone = Paths.get("/etc/timezone");
      if (Files.isReadable(timezone))
      {
        List<String> lines = Files.readAllLines(timezone);
        zone = lines.isEmpty() ? null : lines.get(0).trim();
      }
    }
    if (zone == null || zone.isEmpty())
    {
      Path localtime = Paths.get("/etc/localtime");
      if (Files.isSymbolicLink(localtime))
      {
        String target = Files.readSymbolicLink(localtime).toString();
        int at = target.indexOf("zoneinfo/");
        zone = (at < 0) ? target : target.substring(at + "zoneinfo/".length());
      }
    }
    return (zone == null || zone.isEmpty()) ? answer(1, "3") : answer(0, zone);
  }

  /**
   * Answers the addresses of each name (comma separated names), "name=addr1 addr2;..." ; the
   * check fails when a name has none.
   */
  private int resolveIP(String names)
  {
    StringBuilder value = new StringBuilder();
    boolean allResolved = true;
    for (String name : names.split(","))
    {
      StringBuilder addrs = new StringBuilder();
      try
      {
        for (java.net.InetAddress a : java.net.InetAddress.getAllByName(name.trim()))
        {
          addrs.append(addrs.length() == 0 ? "" : " ").append(a.getHostAddress());
        }
      }
      catch (java.net.UnknownHostException e)
      {
        allResolved = false;
      }
      value.append(value.length() == 0 ? "" : ";").append(name.trim()).append("=").append(addrs);
    }
    return answer(allResolved ? 0 : 1, value.toString());
  }

  /**
   * Checks that the link is a symbolic link that leads to the file.
   */
  private int chkFileLink(String file, String link) throws IOException
  {
    Path l = Paths.get(link);
    if (!Files.isSymbolicLink(l))
    {
      return answer(1, "");
    }
    Path target = l.toRealPath();
    boolean same = Files.exists(Paths.get(file)) && target.equals(Paths.get(file).toRealPath());
    return answer(same ? 0 : 1, target.toString());
  }

  /**
   * Answers where the file is found in the directories of PATH.
   */
  private int chkFileInSysPath(String file)
  {
    String path = System.getenv("PATH");
    for (String dir : (path == null) ? new String[0] : path.split(File.pathSeparator))
    {
      File f = new File(dir, file);
      if (f.isFile())
      {
        return answer(0, f.getPath());
      }
    }
    return answer(1, "");
  }

  // ------------------------------------------------------------------ host, processes, services

  /**
   * Answers the host name; the check fails when it is longer than the system allows
   * (getconf HOST_NAME_MAX).
   */
  private int chkHostnameLength() throws IOException
  {
    String name = java.net.InetAddress.getLocalHost().getHostName();
    List<String> max = exec("getconf", "HOST_NAME_MAX");
    int limit = (max == null || max.isEmpty()) ? 64 : Integer.parseInt(max.get(0).trim());
    return answer(name.length() > limit ? 1 : 0, name + "," + limit);
  }

  /**
   * Answers a system configuration value (getconf NAME).
   */
  private int getSysParam(String name) throws IOException
  {
    List<String> value = exec("getconf", name);
    return (value == null || value.isEmpty()) ? fail("system parameter " + name + " not found")
                                              : answer(0, value.get(0).trim());
  }

  /**
   * Ends the process of the ID (kill -9).
   */
  private int killProc(String pid) throws IOException
  {
    if (!pid.matches("\\d+"))
    {
      return fail("not a process ID: " + pid);
    }
    return answer(exec("kill", "-9", pid) == null ? 1 : 0, pid);
  }

  /**
   * Answers the first COUNT user (uid) or group (gid) IDs from START on that no user or group of
   * the node has, comma separated.
   */
  private int getUniqueID(String type, int start, int count) throws IOException
  {
    List<String> entries = exec("getent", "uid".equals(type) ? "passwd" : "group");
    java.util.Set<Integer> used = new java.util.HashSet<Integer>();
    for (String line : (entries == null) ? new ArrayList<String>() : entries)
    {
      String[] f = line.split(":", -1);
      if (f.length > 2 && f[2].matches("\\d+"))
      {
        used.add(Integer.valueOf(f[2]));
      }
    }
    StringBuilder ids = new StringBuilder();
    int found = 0;
    for (int id = start; found < count; id++)
    {
      if (!used.contains(id))
      {
        ids.append(found == 0 ? "" : ",").append(id);
        found++;
      }
    }
    return answer(0, ids.toString());
  }

  /**
   * Answers whether the service exists (the check fails when not) and whether it runs
   * ("running" or "stopped"): through systemd where it runs, else the service's init script
   * (its status) or unit file (a process of its name).
   */
  private int getServiceConfig(String name) throws IOException
  {
    List<String> show = exec("systemctl", "show", "-p", "LoadState,ActiveState", name);
    if (show != null && !show.isEmpty() && show.get(0).contains("State="))
    {
      boolean loaded = show.contains("LoadState=loaded");
      return answer(loaded ? 0 : 1, show.contains("ActiveState=active") ? "running" : "stopped");
    }
    File initScript = new File("/etc/init.d/" + name);
    boolean unit = new File("/lib/systemd/system/" + name + ".service").isFile()
                   || new File("/etc/systemd/system/" + name + ".service").isFile();
    if (!initScript.isFile() && !unit)
    {
      return answer(1, "");
    }
    boolean running;
    if (initScript.canExecute())
    {
      running = exec(initScript.getPath(), "status") != null;
    }
    else
    {
      running = false;
      File[] procs = new File("/proc").listFiles((dir, n) -> n.matches("\\d+"));
      for (File proc : (procs == null) ? new File[0] : procs)
      {
        try
        {
          running |= name.equals(readFirstLine(proc + "/comm"));
        }
        catch (IOException e)
        {
          // the process ended while it was looked at
        }
      }
    }
    return answer(0, running ? "running" : "stopped");
  }

  /**
   * Answers the group IDs of root: its primary group and its groups (id -G root), or with -groups
   * the names of its groups (groups root), separated by blanks.
   */
  private int getRootGroups(boolean names) throws IOException
  {
    List<String> out = names ? exec("groups", "root") : exec("id", "-G", "root");
    if (out == null || out.isEmpty())
    {
      return fail("the groups of root could not be listed");
    }
    String line = out.get(0).trim();
    int colon = line.indexOf(':');
    return answer(0, (colon >= 0) ? line.substring(colon + 1).trim() : line);
  }

  /**
   * Checks that the remote shell reaches each node (comma separated) without a password
   * (BatchMode); answers the nodes it did not reach.
   */
  private int chkRemoteUserEquiv(String nodes, String sshCmd) throws IOException
  {
    StringBuilder failed = new StringBuilder();
    for (String node : nodes.split(","))
    {
      List<String> cmd = new ArrayList<String>(java.util.Arrays.asList(sshCmd.trim().split("\\s+")));
      cmd.addAll(java.util.Arrays.asList("-o", "BatchMode=yes", "-o", "ConnectTimeout=10",
                                         node.trim(), "/bin/true"));
      if (exec(cmd.toArray(new String[0])) == null)
      {
        failed.append(failed.length() == 0 ? "" : ",").append(node.trim());
      }
    }
    return answer(failed.length() == 0 ? 0 : 1, failed.toString());
  }

  /**
   * Checks that the port is free for the protocol (tcp or udp) by binding it on the address given,
   * else on every address; answers "free" or "used".
   */
  private int chkPort(int port, String protocol, String address) throws IOException
  {
    java.net.InetAddress addr = (address == null) ? null : java.net.InetAddress.getByName(address);
    try
    {
      if ("udp".equalsIgnoreCase(protocol))
      {
        new java.net.DatagramSocket(port, addr).close();
      }
      else
      {
        new java.net.ServerSocket(port, 1, addr).close();
      }
      return answer(0, "free");
    }
    catch (java.net.BindException e)
    {
      return answer(1, "used");
    }
  }

  /**
   * Checks the port on each address of this node that lies in one of the subnets (comma
   * separated subnet numbers); on every address when none does.
   */
  private int chkPortOnSubnets(int port, String protocol, String subnets) throws IOException
  {
    List<String> wanted = java.util.Arrays.asList(subnets.split("\\s*,\\s*"));
    List<String> addresses = new ArrayList<String>();
    for (java.net.NetworkInterface nif : java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces()))
    {
      for (java.net.InterfaceAddress ia : nif.getInterfaceAddresses())
      {
        byte[] a = ia.getAddress().getAddress();
        int bits = ia.getNetworkPrefixLength();
        for (int i = 0; i < a.length; i++)
        {
          int keep = Math.max(0, Math.min(8, bits - 8 * i));
          a[i] = (byte) (a[i] & (0xff << (8 - keep)));
        }
        if (wanted.contains(java.net.InetAddress.getByAddress(a).getHostAddress()))
        {
          addresses.add(ia.getAddress().getHostAddress());
        }
      }
    }
    if (addresses.isEmpty())
    {
      return chkPort(port, protocol, null);
    }
    for (String address : addresses)
    {
      java.io.ByteArrayOutputStream sink = new java.io.ByteArrayOutputStream();
      ExecTask probe = new ExecTask(new PrintStream(sink));
      probe.chkPort(port, protocol, address);
      if (sink.toString().contains("used"))
      {
        return answer(1, "used");
      }
    }
    return answer(0, "free");
  }

  /**
   * Checks that the clusterware home does not lie inside the base.
   */
  private int chkDirStructure(String oracleBase, String crsHome)
  {
    Path base = Paths.get(oracleBase).toAbsolutePath().normalize();
    Path home = Paths.get(crsHome).toAbsolutePath().normalize();
    return answer(home.startsWith(base) ? 1 : 0, home + "," + base);
  }

  /**
   * Answers the installed name and version of a patch of the system (its package: rpm, else
   * dpkg); the check fails when it is not installed.
   */
  private int chkOSPatch(String name) throws IOException
  {
    List<String> out = new File("/usr/bin/rpm").canExecute() ? exec("rpm", "-q", name)
      : exec("dpkg-query", "-W", "-f=${Package}-${Version}", name);
    return (out == null || out.isEmpty()) ? answer(1, "") : answer(0, out.get(0).trim());
  }

  /**
   * Answers the version a shared object carries in its name (libx.so.1.2 gives 1.2), following
   * links; the check fails when the file has none.
   */
  private int getFileVer(String file) throws IOException
  {
    Path f = Paths.get(file);
    if (!Files.exists(f))
    {
      return fail(file + " does not exist");
    }
    String name = f.toRealPath().getFileName().toString();
    int so = name.indexOf(".so.");
    return (so < 0) ? answer(1, "") : answer(0, name.substring(so + 4));
  }

  /**
   * Answers the locations of the clusterware registry that ocr.loc names (ocrconfig_loc,
   * ocrmirrorconfig_loc, ...), comma separated; the check fails when there is no ocr.loc.
   */
  private int chkOCRLocation() throws IOException
  {
    Path loc = Paths.get(ocrLocFile("/etc/oracle/ocr.loc"));
    if (!Files.isReadable(loc))
    {
      loc = Paths.get(ocrLocFile("/var/opt/oracle/ocr.loc"));
    }
    if (!Files.isReadable(loc))
    {
      return answer(1, "");
    }
    StringBuilder locations = new StringBuilder();
    for (String line : Files.readAllLines(loc))
    {
      int eq = line.indexOf('=');
      if (eq > 0 && line.substring(0, eq).trim().matches("ocr.*config_loc\\d*"))
      {
        locations.append(locations.length() == 0 ? "" : ",").append(line.substring(eq + 1).trim());
      }
    }
    return answer(locations.length() == 0 ? 1 : 0, locations.toString());
  }

  /**
   * Answers the patches applied to a home (the one-off patches its inventory keeps under
   * inventory/oneoffs), comma separated; fails when the home does not exist.
   */
  private int getBugSym(String home) throws IOException
  {
    if (!new File(home).isDirectory())
    {
      return fail("Home " + home + " does not exist");
    }
    File[] patches = new File(home, "inventory/oneoffs").listFiles(File::isDirectory);
    List<String> ids = new ArrayList<String>();
    for (File p : (patches == null) ? new File[0] : patches)
    {
      ids.add(p.getName());
    }
    java.util.Collections.sort(ids);
    return answer(0, String.join(",", ids));
  }

  /**
   * Answers what "crsctl check crs" of the clusterware home of this node (crs_home of olr.loc)
   * says; the check fails when it reports a failure or there is no clusterware.
   */
  private int chkCRSHealth() throws IOException
  {
    Path olr = Paths.get("/etc/oracle/olr.loc");
    String home = null;
    if (Files.isReadable(olr))
    {
      for (String line : Files.readAllLines(olr))
      {
        if (line.startsWith("crs_home="))
        {
          home = line.substring("crs_home=".length()).trim();
        }
      }
    }
    if (home == null)
    {
      return answer(1, "");
    }
    ProcessBuilder pb = new ProcessBuilder(home + "/bin/crsctl", "check", "crs").redirectErrorStream(true);
    Process p = pb.start();
    StringBuilder out = new StringBuilder();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream())))
    {
      String line;
      while ((line = r.readLine()) != null)
      {
        out.append(out.length() == 0 ? "" : "\n").append(line);
      }
    }
    try
    {
      return answer(p.waitFor() == 0 ? 0 : 1, out.toString());
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      throw new IOException("interrupted");
    }
  }

  // ------------------------------------------------------------------ commands

  private static String join(String[] args, int from)
  {
    StringBuilder s = new StringBuilder();
    for (int i = from; i < args.length; i++)
    {
      s.append(i == from ? "" : " ").append(args[i]);
    }
    return s.toString();
  }

  /**
   * -rungeneric [-dir DIR] COMMAND [ARGS...]: runs the command line in a shell (in DIR).
   */
  private int runGeneric(String[] args) throws IOException
  {
    String dir = null;
    int from = 1;
    if ("-dir".equals(args[1]))
    {
      need(args, 4);
      dir = args[2];
      from = 3;
    }
    return runShell(dir, join(args, from), false);
  }

  /**
   * Runs the command line with /bin/sh and answers its output (with its error output unless
   * discarded) and its exit status as the result of the check.
   */
  private int runShell(String dir, String cmdLine, boolean discardErr) throws IOException
  {
    ProcessBuilder pb = new ProcessBuilder("/bin/sh", "-c", cmdLine);
    if (dir != null)
    {
      pb.directory(new File(dir));
    }
    if (discardErr)
    {
      pb.redirectError(ProcessBuilder.Redirect.DISCARD);
    }
    else
    {
      pb.redirectErrorStream(true);
    }
    Process p = pb.start();
    StringBuilder out = new StringBuilder();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream())))
    {
      String line;
      while ((line = r.readLine()) != null)
      {
        out.append(out.length() == 0 ? "" : "\n").append(line);
      }
    }
    try
    {
      return answer(p.waitFor(), out.toString());
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      throw new IOException("interrupted");
    }
  }

  // ------------------------------------------------------------------ users and groups

  /**
   * @return the entry of the name in the given database (as getent answers), or null
   */
  private static String[] getent(String db, String name) throws IOException
  {
    List<String> lines = exec("getent", db, name);
    if (lines == null || lines.isEmpty())
    {
      return null;
    }
    return lines.get(0).split(":", -1);
  }

  private int chkGroup(String group) throws IOException
  {
    String[] entry = getent("group", group);
    return answer(entry == null ? 1 : 0, entry == null ? "" : group + "(" + entry[2] + ")");
  }

  /**
   * Answers the users of the user database that have the ID (comma separated); the check fails
   * when more than one has it.
   */
  private int chkMultUid(String uid) throws IOException
  {
    List<String> entries = exec("getent", "passwd");
    List<String> users = new ArrayList<String>();
    for (String line : (entries == null) ? new ArrayList<String>() : entries)
    {
      String[] f = line.split(":", -1);
      if (f.length > 2 && f[2].equals(uid.trim()))
      {
        users.add(f[0]);
      }
    }
    return answer(users.size() > 1 ? 1 : 0, String.join(",", users));
  }

  private int chkUser(String user) throws IOException
  {
    String[] entry = getent("passwd", user);
    return answer(entry == null ? 1 : 0, entry == null ? "" : user + "(" + entry[2] + ")");
  }

  /**
   * Answers the user's groups as "user : primary : other,other".
   */
  private int getGroups(String user) throws IOException
  {
    String[] pw = getent("passwd", user);
    if (pw == null)
    {
      return answer(1, "");
    }
    String[] primary = getent("group", pw[3]);
    List<String> groups = exec("id", "-Gn", user);
    String primaryName = (primary == null) ? pw[3] : primary[0];
    List<String> others = new ArrayList<String>();
    if (groups != null && !groups.isEmpty())
    {
      for (String g : groups.get(0).trim().split("\\s+"))
      {
        if (!g.equals(primaryName) && !g.isEmpty())
          others.add(g);
      }
    }
    return answer(0, user + " : " + primaryName + " : " + String.join(",", others));
  }

  // ------------------------------------------------------------------ kernel parameters

  private static final String[] SYSCTL_DIRS = {
    "/proc/sys/kernel/", "/proc/sys/fs/", "/proc/sys/vm/", "/proc/sys/net/core/",
    "/proc/sys/net/ipv4/"
  };

  /** the parameters that are fields of /proc/sys/kernel/sem, in its order */
  private static final List<String> SEM_FIELDS = List.of("semmsl", "semmns", "semopm", "semmni");

  private int getKernelParam(String name) throws IOException
  {
    String n = name.toLowerCase();
    if (SEM_FIELDS.contains(n))
    {
      String sem = readFirstLine("/proc/sys/kernel/sem");
      if (sem != null)
      {
        return answer(0, sem.trim().split("\\s+")[SEM_FIELDS.indexOf(n)]);
      }
    }
    String path = n.contains(".") ? "/proc/sys/" + n.replace('.', '/') : null;
    if (path != null && new File(path).isFile())
    {
      return answer(0, readFirstLine(path).trim().replaceAll("\\s+", " "));
    }
    for (String dir : SYSCTL_DIRS)
    {
      File f = new File(dir + n);
      if (f.isFile())
      {
        return answer(0, readFirstLine(f.getPath()).trim().replaceAll("\\s+", " "));
      }
    }
    return fail("kernel parameter " + name + " not found");
  }

  /**
   * Answers the value configured for the parameter in the sysctl configuration files (the last
   * one read wins, as sysctl applies them).
   */
  private int getConfigKernelParam(String name) throws IOException
  {
    List<Path> files = new ArrayList<Path>();
    files.add(Paths.get("/etc/sysctl.conf"));
    for (String dir : new String[] {"/usr/lib/sysctl.d", "/run/sysctl.d", "/etc/sysctl.d"})
    {
      File d = new File(dir);
      File[] confs = d.listFiles((x, y) -> y.endsWith(".conf"));
      if (confs != null)
      {
        java.util.Arrays.sort(confs);
        for (File f : confs)
          files.add(f.toPath());
      }
    }
    String n = name.toLowerCase();
    String value = null;
    for (Path p : files)
    {
      if (!Files.isReadable(p))
        continue;
      for (String line : Files.readAllLines(p))
      {
        String l = line.trim();
        if (l.startsWith("#") || l.startsWith(";") || !l.contains("="))
          continue;
        String key = l.substring(0, l.indexOf('=')).trim().toLowerCase();
        String last = key.substring(key.lastIndexOf('.') + 1);
        if (key.equals(n) || last.equals(n))
        {
          value = l.substring(l.indexOf('=') + 1).trim().replaceAll("\\s+", " ");
        }
        else if (last.equals("sem") && SEM_FIELDS.contains(n))
        {
          String[] f = l.substring(l.indexOf('=') + 1).trim().split("\\s+");
          if (f.length == 4)
            value = f[SEM_FIELDS.indexOf(n)];
        }
      }
    }
    return (value == null) ? answer(1, "") : answer(0, value);
  }

  // ------------------------------------------------------------------ space

  /**
   * Answers the size in KB of everything under the path, leaving out the files whose names
   * match the pattern (a shell pattern, quotes allowed).
   */
  private int getDirSize(String path, String exclude) throws IOException
  {
    Path root = Paths.get(path);
    if (!Files.exists(root, LinkOption.NOFOLLOW_LINKS))
    {
      return answer(1, "");
    }
    Pattern ex = null;
    if (exclude != null)
    {
      String glob = exclude.replace("\"", "");
      ex = Pattern.compile(glob.replace(".", "\\.").replace("*", ".*").replace("?", "."));
    }
    final Pattern exf = ex;
    long bytes = 0;
    try (Stream<Path> s = Files.walk(root))
    {
      for (Path p : (Iterable<Path>) s::iterator)
      {
        if (Files.isRegularFile(p, LinkOption.NOFOLLOW_LINKS)
            && (exf == null || !exf.matcher(p.getFileName().toString()).matches()))
        {
          bytes += Files.size(p);
        }
      }
    }
    return answer(0, String.valueOf((bytes + 1023) / 1024));
  }

  /**
   * Answers the space of the file system of the path: its device, size, used and available KB
   * and mount point, "!" between them.
   */
  private int getSpaceAvail(String path) throws IOException
  {
    File f = new File(path);
    if (!f.exists())
    {
      return fail("no such path " + path);
    }
    java.nio.file.FileStore store = Files.getFileStore(f.toPath());
    long total = store.getTotalSpace() / 1024;
    long avail = store.getUsableSpace() / 1024;
    long used = (store.getTotalSpace() - store.getUnallocatedSpace()) / 1024;
    String mount = mountPoint(f.getCanonicalPath());
    return answer(0, store.name() + "!" + total + "!" + used + "!" + avail + "!" + mount);
  }

  /**
   * @return the mount point that holds the path, from the mount table
   */
  private static String mountPoint(String path) throws IOException
  {
    String best = "/";
    File mounts = new File("/proc/mounts");
    if (!mounts.isFile())
    {
      return best;
    }
    for (String line : Files.readAllLines(mounts.toPath()))
    {
      String[] f = line.split("\\s+");
      if (f.length > 1 && (path.equals(f[1]) || path.startsWith(f[1].endsWith("/") ? f[1] : f[1] + "/"))
          && f[1].length() > best.length())
      {
        best = f[1];
      }
    }
    return best;
  }

  // ------------------------------------------------------------------ memory and system

  /**
   * Answers the value in kilobytes of the field of /proc/meminfo.
   */
  private int meminfo(String field) throws IOException
  {
    for (String line : Files.readAllLines(Paths.get("/proc/meminfo")))
    {
      String[] f = line.split("[:\\s]+");
      if (f.length > 1 && f[0].equals(field))
      {
        return answer(0, f[1]);
      }
    }
    return fail("no " + field + " in /proc/meminfo");
  }

  /**
   * Answers the login shell of the user it runs as, from the user's entry.
   */
  private int getLoginShell() throws IOException
  {
    String[] entry = getent("passwd", System.getProperty("user.name"));
    if (entry == null || entry.length < 7 || entry[6].trim().isEmpty())
    {
      return fail("no login shell for user " + System.getProperty("user.name"));
    }
    return answer(0, entry[6].trim());
  }

  /**
   * Looks for a process of the name among the processes of this node (/proc/PID/comm); answers
   * the state of the first one found (from /proc/PID/status), or that none runs.
   */
  private int chkProcess(String name) throws IOException
  {
    File[] procs = new File("/proc").listFiles((dir, n) -> n.matches("\\d+"));
    for (File proc : (procs == null) ? new File[0] : procs)
    {
      try
      {
        if (name.equals(readFirstLine(proc + "/comm")))
        {
          for (String line : Files.readAllLines(Paths.get(proc + "/status")))
          {
            if (line.startsWith("State:"))
            {
              return answer(0, line.substring("State:".length()).trim());
            }
          }
          return answer(0, "");
        }
      }
      catch (IOException e)
      {
        // the process ended while it was looked at
      }
    }
    return answer(1, "");
  }

  /**
   * Answers a record for each installed version of the package, as the package manager of this
   * node (dpkg or rpm) lists it; that it is not installed when it lists none.
   */
  private int getPackage(String name) throws IOException
  {
    List<String> out = null;
    if (new File("/usr/bin/dpkg-query").canExecute())
    {
      out = exec("dpkg-query", "-W", "-f=${db:Status-Status}|${Package}|${Architecture}|${Version}\\n",
                 name);
    }
    else if (new File("/usr/bin/rpm").canExecute() || new File("/bin/rpm").canExecute())
    {
      out = exec("rpm", "-q", "--qf", "installed|%{NAME}|%{ARCH}|%{VERSION}-%{RELEASE}\\n", name);
    }
    StringBuilder records = new StringBuilder();
    for (String line : (out == null) ? new ArrayList<String>() : out)
    {
      String[] f = line.split("\\|", -1);
      if (f.length == 4 && f[0].equals("installed"))
      {
        records.append("<PACKAGE>").append(field("NAME", f[1])).append(field("ARCH", f[2]))
               .append(field("VERSION", f[3])).append("</PACKAGE>");
      }
    }
    return answer(records.length() > 0 ? 0 : 1, records.toString());
  }

  /**
   * @return the registry's location file of this node: the one the environment's SRVM_OCR_LOC
   *         names (as the property srvm.ocr.loc does for the tool), else the system's
   */
  private static String ocrLocFile(String systemFile)
  {
    String file = System.getenv("SRVM_OCR_LOC");
    return (file == null || file.isEmpty()) ? systemFile : file;
  }

  /**
   * Answers local_only of the clusterware registry's location file of this node (TRUE or FALSE).
   */
  private int chkLocalOnly() throws IOException
  {
    File loc = new File(ocrLocFile("/etc/oracle/ocr.loc"));
    if (!loc.isFile())
    {
      return fail("no " + loc);
    }
    for (String line : Files.readAllLines(loc.toPath()))
    {
      int eq = line.indexOf('=');
      if (eq > 0 && line.substring(0, eq).trim().equalsIgnoreCase("local_only"))
      {
        return answer(0, line.substring(eq + 1).trim().toUpperCase());
      }
    }
    return answer(0, "FALSE");
  }

  /**
   * Answers a shell limit of the user as a login shell of the user sets it (ulimit -S or -H with
   * -n, -u or -s); of the user it runs as, that of a bash it starts.
   */
  private int getRlimit(String user, String type, String resource) throws IOException
  {
    String typeFlag = "hard".equalsIgnoreCase(type) ? "-H" : "-S";
    String resourceFlag;
    switch (resource)
    {
      case "nofile":
        resourceFlag = "n";
        break;
      case "nproc":
        resourceFlag = "u";
        break;
      case "stack":
        resourceFlag = "s";
        break;
      default:
        return fail("unknown resource " + resource);
    }
    String ulimit = "ulimit " + typeFlag + resourceFlag;
    List<String> out = user.equals(System.getProperty("user.name"))
                       ? exec("/bin/bash", "-c", ulimit)
                       : exec("su", "-", user, "-c", ulimit);
    if (out == null || out.isEmpty())
    {
      return fail("the " + type + " limit " + resource + " of user " + user + " is unknown");
    }
    return answer(0, out.get(out.size() - 1).trim());
  }

  /**
   * Answers the resource limits of a process (its /proc/PID/limits), one line
   * "NAME = SOFT,HARD" per limit.
   */
  private int getAllRlimits(String pid) throws IOException
  {
    File limits = new File("/proc/" + pid + "/limits");
    if (!limits.canRead())
    {
      return fail("the limits of process " + pid + " cannot be read");
    }
    StringBuilder value = new StringBuilder();
    for (String line : Files.readAllLines(limits.toPath()))
    {
      // "Max open files            1024                 1048576              files"
      String[] cols = line.trim().split("\\s{2,}");
      if (cols.length >= 3 && !cols[0].equals("Limit"))
      {
        value.append(cols[0]).append(" = ").append(cols[1]).append(',').append(cols[2]).append(System.lineSeparator());
      }
    }
    return answer(0, value.toString().trim());
  }

  /**
   * Answers the environment of the helper, one line NAME=VALUE per variable.
   */
  private int getAllEnvVars()
  {
    StringBuilder value = new StringBuilder();
    for (java.util.Map.Entry<String, String> e : new java.util.TreeMap<String, String>(System.getenv()).entrySet())
    {
      value.append(e.getKey()).append('=').append(e.getValue().replace('\n', ' ')).append(System.lineSeparator());
    }
    return answer(0, value.toString().trim());
  }

  /**
   * Answers the packages installed (dpkg-query, else rpm), each as
   * &lt;PACKAGE&gt;&lt;NAME&gt;..&lt;/NAME&gt;&lt;ARCH&gt;..&lt;/ARCH&gt;&lt;VERSION&gt;..&lt;/VERSION&gt;&lt;/PACKAGE&gt;.
   */
  private int getAllPackages() throws IOException
  {
    List<String> out = new File("/usr/bin/dpkg-query").canExecute()
                       ? exec("/usr/bin/dpkg-query", "-W", "-f", "${Package} ${Architecture} ${Version}\\n")
                       : exec("rpm", "-qa", "--qf", "%{NAME} %{ARCH} %{VERSION}-%{RELEASE}\\n");
    if (out == null)
    {
      return fail("the packages cannot be listed");
    }
    StringBuilder value = new StringBuilder();
    for (String line : out)
    {
      String[] f = line.trim().split(" ");
      if (f.length == 3)
      {
        value.append("<PACKAGE><NAME>").append(f[0]).append("</NAME><ARCH>").append(f[1])
             .append("</ARCH><VERSION>").append(f[2]).append("</VERSION></PACKAGE>");
      }
    }
    return answer(0, value.toString());
  }

  private int uname(String option) throws IOException
  {
    List<String> out = exec("uname", option);
    if (out == null || out.isEmpty())
    {
      return fail("uname " + option + " failed");
    }
    return answer(0, out.get(0).trim());
  }

  /**
   * Answers the current run level, the last field of what runlevel prints ("N 5").
   */
  private int getRunlevel() throws IOException
  {
    List<String> out;
    try
    {
      out = exec("runlevel");
    }
    catch (IOException e)
    {
      out = null;
    }
    if (out == null || out.isEmpty() || out.get(0).trim().endsWith("unknown"))
    {
      return fail("the run level is unknown");
    }
    String[] f = out.get(0).trim().split("\\s+");
    return answer(0, f[f.length - 1]);
  }

  // ------------------------------------------------------------------ file information

  /**
   * Looks at each path that the list file names (one a line), and with -recurse at everything
   * under the directories among them. Writes a record a path to an output file of this node,
   * &lt;PATH&gt;&lt;NAME&gt;..&lt;/NAME&gt;&lt;STATUS&gt;..&lt;/STATUS&gt;...&lt;/PATH&gt;: NAME the path, after "DIR:" for a
   * directory and "LINK:" for a symbolic link; STATUS 0 when it exists, else 1 with ERROR; USER,
   * GROUP, PERMISSIONS (octal) and EMPTY. Answers the output file's path.
   */
  private int getFileInfo(String listFile, boolean recurse) throws IOException
  {
    List<String> paths = new ArrayList<String>();
    for (String line : Files.readAllLines(Paths.get(listFile)))
    {
      if (!line.trim().isEmpty())
      {
        paths.add(line.trim());
      }
    }
    StringBuilder records = new StringBuilder();
    for (String path : paths)
    {
      Path p = Paths.get(path);
      records.append(fileRecord(p)).append('\n');
      if (recurse && Files.isDirectory(p, LinkOption.NOFOLLOW_LINKS))
      {
        try (Stream<Path> under = Files.walk(p))
        {
          for (Path q : (Iterable<Path>) under.skip(1)::iterator)
          {
            records.append(fileRecord(q)).append('\n');
          }
        }
      }
    }
    File out = File.createTempFile("getfileinfo_", ".out");
    Files.write(out.toPath(), records.toString().getBytes());
    return answer(0, out.getPath());
  }

  private static String field(String key, Object value)
  {
    return "<" + key + ">" + ((value == null) ? "" : value) + "</" + key + ">";
  }

  private static String fileRecord(Path p)
  {
    StringBuilder r = new StringBuilder("<PATH>");
    if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS))
    {
      r.append(field("NAME", p)).append(field("STATUS", 1))
       .append(field("ERROR", "No such file or directory"));
      return r.append("</PATH>").toString();
    }
    try
    {
      boolean link = Files.isSymbolicLink(p);
      boolean dir = !link && Files.isDirectory(p);
      java.nio.file.attribute.PosixFileAttributes a =
          Files.readAttributes(p, java.nio.file.attribute.PosixFileAttributes.class,
                               LinkOption.NOFOLLOW_LINKS);
      int mode = 0;
      for (java.nio.file.attribute.PosixFilePermission perm : a.permissions())
      {
        mode |= 1 << (8 - perm.ordinal());
      }
      boolean empty;
      if (dir)
      {
        try (Stream<Path> entries = Files.list(p))
        {
          empty = !entries.findAny().isPresent();
        }
      }
      else
      {
        empty = a.size() == 0;
      }
      r.append(field("NAME", (dir ? "DIR:" : link ? "LINK:" : "") + p))
       .append(field("STATUS", 0))
       .append(field("USER", a.owner().getName()))
       .append(field("GROUP", a.group().getName()))
       .append(field("PERMISSIONS", String.format("%04o", mode)))
       .append(field("EMPTY", empty))
       .append(field("ERROR", ""));
    }
    catch (IOException | UnsupportedOperationException e)
    {
      r.append(field("NAME", p)).append(field("STATUS", 1)).append(field("ERROR", e.getMessage()));
    }
    return r.append("</PATH>").toString();
  }

  // ------------------------------------------------------------------ network

  /**
   * Answers a record for each address of the node's interfaces that are up: interface, address,
   * subnet, subnet mask, hardware address, MTU and whether
   * it is the loopback.
   */
  /**
   * The rules of the udev rules files (/etc/udev/rules.d/*.rules, in the order udev reads them)
   * that set the owner, group or mode of one of the devices named (by KERNEL, NAME or SYMLINK).
   */
  private int getUdevInfo(String names) throws IOException
  {
    Pattern key = Pattern.compile("(KERNEL|NAME|SYMLINK)\\s*(==|\\+=|:=|=)\\s*\"([^\"]*)\"");
    Pattern sets = Pattern.compile("(OWNER|GROUP|MODE)\\s*(\\+=|:=|=)\\s*\"");
    File dir = new File("/etc/udev/rules.d");
    String[] files = dir.list((d, n) -> n.endsWith(".rules"));
    if (files == null)
    {
      return fail("there are no udev rules (" + dir + ")");
    }
    java.util.Arrays.sort(files);
    StringBuilder entries = new StringBuilder();
    for (String file : files)
    {
      for (String line : Files.readAllLines(new File(dir, file).toPath()))
      {
        String rule = line.trim();
        if (rule.isEmpty() || rule.startsWith("#") || !sets.matcher(rule).find())
        {
          continue;
        }
        java.util.regex.Matcher m = key.matcher(rule);
        boolean named = false;
        while (!named && m.find())
        {
          for (String value : m.group(3).trim().split("[\\s|]+"))
          {
            for (String name : names.split(","))
            {
              String dev = name.trim().replaceFirst("^/+dev/+", "");
              if (!dev.isEmpty() && java.nio.file.FileSystems.getDefault().getPathMatcher("glob:" + value)
                                     .matches(Paths.get(dev)))
              {
                named = true;
              }
            }
          }
        }
        if (named)
        {
          entries.append("<USMDEV>").append(new File(dir, file).getPath()).append('\t').append(rule).append("</USMDEV>");
        }
      }
    }
    return answer(0, entries.toString());
  }

  private int getIfInfo() throws IOException
  {
    StringBuilder records = new StringBuilder();
    for (NetworkInterface ni : java.util.Collections.list(NetworkInterface.getNetworkInterfaces()))
    {
      if (!ni.isUp())
      {
        continue;
      }
      byte[] mac = ni.getHardwareAddress();
      StringBuilder macStr = new StringBuilder();
      for (int i = 0; mac != null && i < mac.length; i++)
      {
        macStr.append((i == 0) ? "" : ":").append(String.format("%02X", mac[i]));
      }
      for (InterfaceAddress ia : ni.getInterfaceAddresses())
      {
        InetAddress ip = ia.getAddress();
        int prefix = ia.getNetworkPrefixLength();
        byte[] bytes = ip.getAddress();
        byte[] mask = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++)
        {
          int bits = Math.max(0, Math.min(8, prefix - 8 * i));
          mask[i] = (byte) (0xff << (8 - bits));
          bytes[i] &= mask[i];
        }
        String maskStr = InetAddress.getByAddress(mask).getHostAddress();
        records.append("<NWINFO>").append(field("IFNAME", ni.getName()))
          .append(field("IP", ip.getHostAddress().replaceAll("%.*$", "")))
          .append(field("SUBNET", InetAddress.getByAddress(bytes).getHostAddress()))
          .append(field("MASK", maskStr)).append(field("MAC", macStr))
          .append(field("MTU", ni.getMTU())).append(field("LOOPBACK", ni.isLoopback()))
          .append("</NWINFO>");
      }
    }
    return answer(0, records.toString());
  }

  /**
   * Answers whether the destination answers an echo, from the interface of the source address
   * where one is given; with a size, a packet of that many bytes must also fit the MTU of that
   * interface without being fragmented.
   */
  private int ping(String[] args) throws IOException
  {
    InetAddress dest = InetAddress.getByName(args[1]);
    NetworkInterface ni = null;
    int size = -1;
    for (int i = 2; i + 1 < args.length; i += 2)
    {
      if ("-src".equals(args[i]))
      {
        ni = NetworkInterface.getByInetAddress(InetAddress.getByName(args[i + 1]));
      }
      else if ("-size".equals(args[i]))
      {
        size = Integer.parseInt(args[i + 1]);
      }
    }
    if (size > 0)
    {
      int mtu = (ni != null) ? ni.getMTU() : -1;
      if (mtu < size)
      {
        return answer(1, "a packet of " + size + " bytes does not fit the MTU " + mtu);
      }
    }
    boolean reached = dest.isReachable(ni, 0, 3000);
    return answer(reached ? 0 : 1, reached ? "reachable" : dest.getHostAddress() + " is not reachable");
  }

  /**
   * Starts a TCP server on an address of the node, in a process of its own that outlives this
   * helper (ended with -killproc), and answers its PID and port as PID:PORT.
   */
  private int startTCPServer(String ip) throws IOException
  {
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                                   System.getProperty("java.class.path"), ExecTask.class.getName(),
                                   "-tcpserverrun", ip)
      .redirectError(ProcessBuilder.Redirect.DISCARD).start();
    BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
    String port = r.readLine();
    if (port == null || !port.matches("\\d+"))
    {
      p.destroy();
      return fail("no TCP server on " + ip);
    }
    return answer(0, p.pid() + ":" + port);
  }

  /**
   * The TCP server: writes its port, then accepts connections for up to ten minutes.
   */
  private int runTCPServer(String ip) throws IOException
  {
    try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName(ip)))
    {
      m_out.println(server.getLocalPort());
      m_out.flush();
      m_out.close();
      server.setSoTimeout(600000);
      while (true)
      {
        server.accept().close();
      }
    }
    catch (java.net.SocketTimeoutException e)
    {
      return 0;
    }
  }

  /**
   * Connects from the address to each server (ADDR:PORT, comma separated) and answers
   * ADDR:PORT=0 for each it reached, =1 for the others.
   */
  private int tcpClient(String ip, String servers) throws IOException
  {
    StringBuilder status = new StringBuilder();
    boolean all = true;
    for (String server : servers.split(","))
    {
      if (server.isEmpty())
      {
        continue;
      }
      int colon = server.lastIndexOf(':');
      boolean ok;
      try (Socket s = new Socket())
      {
        s.bind(new InetSocketAddress(InetAddress.getByName(ip), 0));
        s.connect(new InetSocketAddress(server.substring(0, colon),
                                        Integer.parseInt(server.substring(colon + 1))), 5000);
        ok = true;
      }
      catch (IOException e)
      {
        ok = false;
      }
      all &= ok;
      status.append((status.length() == 0) ? "" : ",").append(server).append(ok ? "=0" : "=1");
    }
    return answer(all ? 0 : 1, status.toString());
  }

  // ------------------------------------------------------------------ helpers

  private static String readFirstLine(String file) throws IOException
  {
    try (BufferedReader r = new BufferedReader(new FileReader(file)))
    {
      return r.readLine();
    }
  }

  /**
   * @return the output lines of the program, or null when it failed
   */
  private static List<String> exec(String... cmd) throws IOException
  {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(false).start();
    List<String> lines = new ArrayList<String>();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream())))
    {
      String line;
      while ((line = r.readLine()) != null)
      {
        lines.add(line);
      }
    }
    try
    {
      return (p.waitFor() == 0) ? lines : null;
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      throw new IOException("interrupted");
    }
  }
}
