// Stand-in for the command line tool (obtool) of the backup software's administrative server: its hosts, devices, media families and storage selectors, kept in a file of its home.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The administrative server of a backup domain, for the console's backup pages. Its home (the
 * installation directory the console is given) holds bin/obtool, which runs this class, and
 * standin/obtool.properties, the domain's state: its users, hosts, devices, media families and storage selectors, as
 * the commands below were given them.
 *
 * <pre>
 *   ObTool install HOME ADMIN_HOST USER PASSWORD   makes the home: the administrative server as a
 *                                                  host of role admin, the user, the media family RMAN-DEFAULT
 *   obtool [--gui] [--user USER] COMMAND [OPTIONS] [NAMES]   (the user's password is read from the
 *                                                  standard input)
 *   lshost|lsdev|lsmf [--long|--short] [--roles ROLE,...] [--inservice|--notinservice] [--nohierarchy] [NAME...]
 *   mkhost|chhost [--roles R] [--addrole R] [--rmrole R] [--access ob|ndmp] [--ip IP] [--inservice|--notinservice]
 *          [--nocomm] [--ndmpauth A] [--ndmpuser U] [--ndmppass P|--dftpassword] [--ndmpver V]
 *          [--ndmpbackuptype T] [--ndmpport P] [--backupev|--addbackupev N=V] [--rmbackupev N]
 *          [--restoreev|--addrestoreev N=V] [--rmrestoreev N] NAME
 *   mkdev|chdev [--type tape|library] [--inservice|--notinservice] [--wwn W] [--debug yes|no] [--library L]
 *          [--dte N] [--automount yes|no] [--erate N] [--blockingfactor N] [--maxblockingfactor N]
 *          [--currenttape N] [--usage U] [--uselist L] [--barcodereader R] [--barcoderequired yes|no]
 *          [--autoclean yes|no] [--cleaninterval I] [--cleanemptiest yes|no] [--unloadrequired yes|no]
 *          [--attach HOST:RAWDEVICE,...] NAME
 *   mkmf|chmf [--viddefault|--vidunique|--vidfamily MF|--vidfile FILE] [--writewindow W]
 *          [--retain R|--contentmanaged] [--comment C] NAME
 *   rmhost|rmdev|rmmf [--nq] NAME...     pinghost|updatehost NAME     pingdev NAME
 *   dumpdev [--clear] NAME               discoverdev --host HOST      inventory --library L [--force]
 *   lsssel [--long|--short] [--dbid ID] [NAME...]    the storage selectors (of a database's ID)
 *   mkssel|chssel [--dbid ID] [--host H] [--content C] [--copynum N] [-f MF] [--restrict DEV,...]
 *          [--waittime T] NAME      (the media family must exist)        rmssel [--nq] NAME...
 *   lsvol, lssection, lsjob              (the domain has no volumes, backups or jobs)
 *   loadvol, unloadvol, movevol, insertvol, extractvol, importvol, exportvol, labelvol, unlabelvol,
 *   reusevol, identifyvol, borrowvol, returnvol, clean, mountdev, unmountdev  --drive|--library DEV ...
 *                                        (written to the device's log, which dumpdev shows)
 * </pre>
 * A long listing gives a line "NAME:" per entity followed by its "Label: value" lines. Errors are
 * lines "Error: ..." with exit value 1.
 */
public class ObTool
{
  private final File m_home;
  private final Properties m_state = new Properties();

  /** The options that take no value. */
  private static final List FLAGS = Arrays.asList(new String[] {
    "--gui", "--long", "--short", "--nohierarchy", "--inservice", "--notinservice", "--nocomm",
    "--dftpassword", "--nq", "--force", "--clear", "--vidunique", "--viddefault", "--contentmanaged",
    "--read", "--write", "--overwrite", "--unmount", "--norewind", "--unload", "--req", "--clean",
    "--inputrequest", "--pending"});

  /** The labels of each kind's settings, in the order a long listing shows them. */
  private static final Map LABELS = new HashMap();
  /** The option that sets each label, by kind. */
  private static final Map OPTIONS = new HashMap();

  static
  {
    define("host", new String[] {
      "Access mode", "--access", "IP names", "--ip", "In service", null, "Roles", "--roles",
      "Suppress communication", null, "NDMP authorization type", "--ndmpauth", "NDMP user name", "--ndmpuser",
      "NDMP password", null, "NDMP protocol version", "--ndmpver", "NDMP backup type", "--ndmpbackuptype",
      "NDMP port", "--ndmpport"});
    define("dev", new String[] {
      "Device type", "--type", "In service", null, "Debug mode", "--debug", "World Wide Name", "--wwn",
      "Barcode reader", "--barcodereader", "Barcodes required", "--barcoderequired", "Auto clean", "--autoclean",
      "Clean interval", "--cleaninterval", "Clean using emptiest", "--cleanemptiest",
      "Unload required", "--unloadrequired", "Library", "--library", "DTE", "--dte", "Automount", "--automount",
      "Error rate", "--erate", "Blocking factor", "--blockingfactor", "Max blocking factor", "--maxblockingfactor",
      "Current tape", "--currenttape", "Use list", "--uselist", "Drive usage", "--usage"});
    define("mf", new String[] {
      "Write window", "--writewindow", "Keep volume set", "--retain", "Appendable", null,
      "Volume ID used", null, "Comment", "--comment"});
    define("ssel", new String[] {
      "Content", "--content", "Database IDs", "--dbid", "Hosts", "--host", "Restrictions", "--restrict",
      "Copy number", "--copynum", "Media family", "-f", "Resource wait time", "--waittime"});
  }

  private static void define(String kind, String[] pairs)
  {
    List labels = new ArrayList();
    Map options = new LinkedHashMap();
    for (int i = 0; i < pairs.length; i += 2)
    {
      labels.add(pairs[i]);
      if (pairs[i + 1] != null)
        options.put(pairs[i + 1], pairs[i]);
    }
    LABELS.put(kind, labels);
    OPTIONS.put(kind, options);
  }

  static class Failure extends Exception
  {
    Failure(String msg)
    {
      super(msg);
    }
  }

  public ObTool(File home) throws IOException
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
    return new File(m_home, "standin/obtool.properties");
  }

  private void save() throws IOException
  {
    stateFile().getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(stateFile()))
    {
      m_state.store(out, "stand-in backup domain state");
    }
  }

  // --- the state: the names of each kind in order, each entity's settings by label

  private List names(String kind)
  {
    List l = new ArrayList();
    String v = m_state.getProperty(kind + "s", "");
    for (String n : v.split("\n"))
      if (n.length() > 0)
        l.add(n);
    return l;
  }

  private void setNames(String kind, List names)
  {
    m_state.setProperty(kind + "s", String.join("\n", names));
  }

  private boolean exists(String kind, String name)
  {
    return names(kind).contains(name);
  }

  private String get(String kind, String name, String label)
  {
    return m_state.getProperty(kind + "." + name + "." + label);
  }

  private void set(String kind, String name, String label, String value)
  {
    if (value == null)
      m_state.remove(kind + "." + name + "." + label);
    else
      m_state.setProperty(kind + "." + name + "." + label, value);
  }

  private void remove(String kind, String name)
  {
    List l = names(kind);
    l.remove(name);
    setNames(kind, l);
    String prefix = kind + "." + name + ".";
    for (Object k : new ArrayList(m_state.keySet()))
      if (((String)k).startsWith(prefix))
        m_state.remove(k);
  }

  // --- the command line

  /** A command's options (by name; a flag's value is "") and its other arguments. */
  static class Args
  {
    final Map m_options = new LinkedHashMap();
    final List m_multi = new ArrayList();
    final List m_names = new ArrayList();

    Args(List args) throws Failure
    {
      for (int i = 0; i < args.size(); i++)
      {
        String a = (String)args.get(i);
        if (!a.startsWith("-") || a.length() < 2)
        {
          m_names.add(a);
          continue;
        }
        String value = "";
        if (!FLAGS.contains(a))
        {
          if (i + 1 >= args.size())
            throw new Failure("option " + a + " requires a value");
          value = (String)args.get(++i);
        }
        m_options.put(a, value);
        m_multi.add(new String[] {a, value});
      }
    }

    boolean has(String option)
    {
      return m_options.containsKey(option);
    }

    String get(String option)
    {
      return (String)m_options.get(option);
    }

    String name() throws Failure
    {
      if (m_names.size() != 1)
        throw new Failure("one name is required");
      return (String)m_names.get(0);
    }
  }

  /** Runs a command; its output lines. */
  List run(String user, String password, String command, Args a) throws Failure, IOException
  {
    if (user != null && !password.equals(m_state.getProperty("user." + user + ".password")))
      throw new Failure("invalid user name or password for user " + user);
    List out = new ArrayList();
    if (command.startsWith("ls") && (command.equals("lshost") || command.equals("lsdev") || command.equals("lsmf")
                                     || command.equals("lsssel")))
      list(command.substring(2), a, out);
    else if (command.equals("lsvol") || command.equals("lssection") || command.equals("lsjob"))
      return out;
    else if (command.equals("mkssel") || command.equals("chssel"))
      selector(command.startsWith("mk"), a);
    else if (command.equals("mkhost") || command.equals("chhost"))
      host(command.startsWith("mk"), a);
    else if (command.equals("mkdev") || command.equals("chdev"))
      device(command.startsWith("mk"), a);
    else if (command.equals("mkmf") || command.equals("chmf"))
      family(command.startsWith("mk"), a);
    else if (command.equals("rmhost") || command.equals("rmdev") || command.equals("rmmf") || command.equals("rmssel"))
    {
      String kind = command.substring(2);
      for (Object n : a.m_names)
      {
        if (!exists(kind, (String)n))
          throw new Failure(kind + " " + n + " does not exist");
        remove(kind, (String)n);
      }
    }
    else if (command.equals("pinghost") || command.equals("updatehost"))
    {
      String name = a.name();
      if (!exists("host", name))
        throw new Failure("host " + name + " does not exist");
      if (!"yes".equals(get("host", name, "In service")))
        throw new Failure("host " + name + " is not in service");
      if (command.equals("pinghost"))
        out.add(name + ": host is responding (" + get("host", name, "Access mode") + ")");
      else
        out.add("Info: host " + name + " updated.");
    }
    else if (command.equals("pingdev"))
    {
      String name = device(a.name());
      String host = get("dev", name, "Attachment 1 host");
      if (host == null)
        throw new Failure("device " + name + " has no attachment");
      if (!"yes".equals(get("dev", name, "In service")))
        out.add("Warning: device " + name + " is not in service");
      out.add(name + ": accessible through " + host + " " + get("dev", name, "Attachment 1 raw device"));
      log(name, "pingdev");
    }
    else if (command.equals("dumpdev"))
    {
      String name = device(a.name());
      String log = get("dev", name, "log");
      if (log != null)
        out.addAll(Arrays.asList(log.split("\n")));
      if (a.has("--clear"))
        set("dev", name, "log", null);
    }
    else if (command.equals("discoverdev"))
    {
      String host = a.get("--host");
      if (host == null || !exists("host", host))
        throw new Failure("host " + host + " does not exist");
      // the devices this host has are those configured with an attachment to it
    }
    else if (command.equals("inventory"))
    {
      String lib = device(a.get("--library"));
      if (!"library".equals(get("dev", lib, "Device type")))
        throw new Failure(lib + " is not a library");
      log(lib, "inventory" + (a.has("--force") ? " --force" : ""));
    }
    else if (Arrays.asList(new String[] {"loadvol", "unloadvol", "movevol", "insertvol", "extractvol",
                                         "importvol", "exportvol", "labelvol", "unlabelvol", "reusevol",
                                         "identifyvol", "borrowvol", "returnvol", "clean", "mountdev",
                                         "unmountdev"}).contains(command))
    {
      String dev = a.has("--drive") ? a.get("--drive") : a.get("--library");
      dev = device(dev);
      StringBuilder sb = new StringBuilder(command);
      for (Object o : a.m_multi)
        if (!((String[])o)[0].equals("--drive") && !((String[])o)[0].equals("--library"))
          sb.append(' ').append(((String[])o)[0]).append(((String[])o)[1].length() > 0 ? " " + ((String[])o)[1] : "");
      for (Object n : a.m_names)
        sb.append(' ').append(n);
      log(dev, sb.toString());
    }
    else
      throw new Failure("unknown command - " + command);
    save();
    return out;
  }

  private String device(String name) throws Failure
  {
    if (name == null || !exists("dev", name))
      throw new Failure("device " + name + " does not exist");
    return name;
  }

  private void log(String dev, String text)
  {
    String old = get("dev", dev, "log");
    String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + " " + text;
    set("dev", dev, "log", old == null ? line : old + "\n" + line);
  }

  private void list(String kind, Args a, List out) throws Failure
  {
    List names = a.m_names.isEmpty() ? names(kind) : a.m_names;
    String roles = a.get("--roles");
    for (Object o : names)
    {
      String name = (String)o;
      if (!exists(kind, name))
        throw new Failure(kind + " " + name + " does not exist");
      if (roles != null && !anyOf(get(kind, name, "Roles"), roles))
        continue;
      if (a.has("--dbid") && !anyOf(get(kind, name, "Database IDs"), a.get("--dbid")))
        continue;
      if ((a.has("--inservice") || a.has("--notinservice"))
          && a.has("--inservice") != "yes".equals(get(kind, name, "In service")))
        continue;
      if (a.has("--short"))
      {
        out.add(name);
        continue;
      }
      out.add(name + ":");
      for (Object l : (List)LABELS.get(kind))
      {
        String v = get(kind, name, (String)l);
        if (v != null)
          out.add("    " + l + ": " + v);
      }
      if (kind.equals("host"))
        for (String env : new String[] {"Backup environment", "Restore environment"})
          for (Object k : new ArrayList(m_state.keySet()))
            if (((String)k).startsWith("host." + name + "." + env + "."))
              out.add("    " + env + ": " + ((String)k).substring(("host." + name + "." + env + ".").length())
                      + "=" + m_state.getProperty((String)k));
      for (int n = 1; kind.equals("dev") && get(kind, name, "Attachment " + n + " host") != null; n++)
      {
        out.add("    Attachment " + n + ":");
        out.add("        Host: " + get(kind, name, "Attachment " + n + " host"));
        out.add("        Raw device: " + get(kind, name, "Attachment " + n + " raw device"));
      }
    }
  }

  private static boolean anyOf(String list, String wanted)
  {
    if (list == null)
      return false;
    List have = Arrays.asList(list.split(","));
    for (String w : wanted.split(","))
      if (have.contains(w.trim()))
        return true;
    return false;
  }

  /** Creates a new entity of the kind or finds the one to change. */
  private String entity(String kind, boolean create, Args a) throws Failure
  {
    String name = a.name();
    if (create && exists(kind, name))
      throw new Failure(kind + " " + name + " already exists");
    if (!create && !exists(kind, name))
      throw new Failure(kind + " " + name + " does not exist");
    if (create)
    {
      List l = names(kind);
      l.add(name);
      setNames(kind, l);
    }
    return name;
  }

  /** Sets the labels whose options are given. */
  private void setOptions(String kind, String name, Args a)
  {
    Map options = (Map)OPTIONS.get(kind);
    for (Object o : options.keySet())
      if (a.has((String)o))
        set(kind, name, (String)options.get(o), a.get((String)o));
    if (a.has("--inservice"))
      set(kind, name, "In service", "yes");
    if (a.has("--notinservice"))
      set(kind, name, "In service", "no");
  }

  private void host(boolean create, Args a) throws Failure
  {
    String name = entity("host", create, a);
    if (create)
    {
      set("host", name, "Access mode", "OB");
      set("host", name, "IP names", name);
      set("host", name, "In service", "yes");
      set("host", name, "Roles", "client");
    }
    setOptions("host", name, a);
    set("host", name, "Access mode", get("host", name, "Access mode").toUpperCase());
    if (a.has("--nocomm"))
      set("host", name, "Suppress communication", "yes");
    if (a.has("--dftpassword"))
      set("host", name, "NDMP password", "(default)");
    if (a.has("--ndmppass"))
      set("host", name, "NDMP password", "(set)");
    if ("NDMP".equals(get("host", name, "Access mode")))
      for (String l : new String[] {"NDMP authorization type", "NDMP user name", "NDMP password",
                                    "NDMP protocol version", "NDMP backup type", "NDMP port"})
        if (get("host", name, l) == null)
          set("host", name, l, "(default)");
    List roles = new ArrayList(Arrays.asList(get("host", name, "Roles").split(",")));
    if (a.has("--addrole") && !roles.contains(a.get("--addrole")))
      roles.add(a.get("--addrole"));
    if (a.has("--rmrole"))
      roles.remove(a.get("--rmrole"));
    set("host", name, "Roles", String.join(",", roles));
    for (Object o : a.m_multi)
    {
      String opt = ((String[])o)[0], value = ((String[])o)[1];
      String env = opt.indexOf("backupev") >= 0 ? "Backup environment" : opt.indexOf("restoreev") >= 0 ? "Restore environment" : null;
      if (env == null)
        continue;
      if (opt.startsWith("--rm"))
        set("host", name, env + "." + value, null);
      else if (value.indexOf('=') > 0)
        set("host", name, env + "." + value.substring(0, value.indexOf('=')), value.substring(value.indexOf('=') + 1));
      else
        throw new Failure("environment variable " + value + " is not NAME=VALUE");
    }
  }

  private void device(boolean create, Args a) throws Failure
  {
    if (create && !"tape".equals(a.get("--type")) && !"library".equals(a.get("--type")))
      throw new Failure("device type must be tape or library");
    String lib = a.get("--library");
    if (lib != null && lib.length() > 0 && !"library".equals(get("dev", lib, "Device type")))
      throw new Failure("library " + lib + " does not exist");
    String name = entity("dev", create, a);
    if (create)
    {
      set("dev", name, "In service", "yes");
      set("dev", name, "Debug mode", "no");
      if ("library".equals(a.get("--type")))
      {
        set("dev", name, "Barcode reader", "default (hardware-selected)");
        set("dev", name, "Barcodes required", "no");
        set("dev", name, "Auto clean", "no");
        set("dev", name, "Clean interval", "(not set)");
        set("dev", name, "Clean using emptiest", "no");
        set("dev", name, "Unload required", "yes");
      }
      else
      {
        set("dev", name, "Automount", "yes");
        set("dev", name, "Blocking factor", "(default)");
        set("dev", name, "Max blocking factor", "(default)");
        set("dev", name, "Current tape", "unknown");
        set("dev", name, "Use list", "all");
        set("dev", name, "Drive usage", "none");
      }
    }
    setOptions("dev", name, a);
    if ("".equals(get("dev", name, "Library")))
      set("dev", name, "Library", null);
    if (a.has("--attach"))
    {
      for (int n = 1; get("dev", name, "Attachment " + n + " host") != null; n++)
      {
        set("dev", name, "Attachment " + n + " host", null);
        set("dev", name, "Attachment " + n + " raw device", null);
      }
      String[] atts = a.get("--attach").split(",");
      for (int n = 0; n < atts.length; n++)
      {
        int colon = atts[n].indexOf(':');
        if (colon <= 0)
          throw new Failure("attachment " + atts[n] + " is not HOST:RAWDEVICE");
        String host = atts[n].substring(0, colon);
        if (!exists("host", host))
          throw new Failure("host " + host + " does not exist");
        set("dev", name, "Attachment " + (n + 1) + " host", host);
        set("dev", name, "Attachment " + (n + 1) + " raw device", atts[n].substring(colon + 1));
      }
    }
    log(name, (create ? "created" : "changed"));
  }

  private void family(boolean create, Args a) throws Failure
  {
    String other = a.get("--vidfamily");
    if (other != null && !exists("mf", other))
      throw new Failure("media family " + other + " does not exist");
    String name = entity("mf", create, a);
    if (create)
    {
      set("mf", name, "Write window", "forever");
      set("mf", name, "Keep volume set", "content manages reuse");
      set("mf", name, "Appendable", "yes");
      set("mf", name, "Volume ID used", "unique to this media family");
    }
    setOptions("mf", name, a);
    for (String l : new String[] {"Write window", "Keep volume set"})
    {
      // a time is a number and its unit ("7days" is shown "7 days")
      String v = get("mf", name, l);
      if (v != null && v.matches("\\d+\\s*[a-z]+"))
        set("mf", name, l, v.replaceAll("(\\d+)\\s*([a-z]+)", "$1 $2"));
    }
    if (a.has("--contentmanaged"))
      set("mf", name, "Keep volume set", "content manages reuse");
    if (a.has("--viddefault"))
      set("mf", name, "Volume ID used", "system default");
    if (a.has("--vidunique"))
      set("mf", name, "Volume ID used", "unique to this media family");
    if (other != null)
      set("mf", name, "Volume ID used", "same as for media family " + other);
    if (a.has("--vidfile"))
      set("mf", name, "Volume ID used", "from file \"" + a.get("--vidfile") + "\"");
  }

  /** A storage selector: the backups of the databases it names go to its media family (which must exist). */
  private void selector(boolean create, Args a) throws Failure
  {
    String family = a.get("-f");
    if (family != null && family.length() > 0 && !exists("mf", family))
      throw new Failure("media family " + family + " does not exist");
    String name = entity("ssel", create, a);
    setOptions("ssel", name, a);
    for (Object l : (List)LABELS.get("ssel"))
      if ("".equals(get("ssel", name, (String)l)))
        set("ssel", name, (String)l, null);
  }

  /** Makes the home of an administrative server with its user. */
  public static void install(File home, String adminHost, String user, String password) throws IOException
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
    File f = new File(bin, "obtool");
    Files.writeString(f.toPath(), "#!/bin/sh\nexec '" + java + "' -cp '" + cp + "' standin.ObTool '"
                      + home.getAbsolutePath() + "' \"$@\"\n", StandardCharsets.UTF_8);
    f.setExecutable(true);
    ObTool ob = new ObTool(home);
    ob.m_state.setProperty("user." + user + ".password", password);
    if (!ob.exists("host", adminHost))
    {
      ob.setNames("host", new ArrayList(Arrays.asList(new String[] {adminHost})));
      ob.set("host", adminHost, "Access mode", "OB");
      ob.set("host", adminHost, "IP names", adminHost);
      ob.set("host", adminHost, "In service", "yes");
      ob.set("host", adminHost, "Roles", "admin,client");
    }
    if (!ob.exists("mf", "RMAN-DEFAULT"))
    {
      ob.setNames("mf", new ArrayList(Arrays.asList(new String[] {"RMAN-DEFAULT"})));
      ob.set("mf", "RMAN-DEFAULT", "Write window", "forever");
      ob.set("mf", "RMAN-DEFAULT", "Keep volume set", "content manages reuse");
      ob.set("mf", "RMAN-DEFAULT", "Appendable", "yes");
      ob.set("mf", "RMAN-DEFAULT", "Volume ID used", "unique to this media family");
    }
    ob.save();
  }

  /**
   * ObTool install HOME ADMIN_HOST USER PASSWORD   or   ObTool HOME [--gui] [--user USER] COMMAND ARG...
   * (as bin/obtool runs it; the user's password is the first line of the standard input)
   */
  public static void main(String[] args) throws IOException
  {
    if (args.length == 5 && args[0].equals("install"))
    {
      install(new File(args[1]), args[2], args[3], args[4]);
      return;
    }
    if (args.length < 2)
    {
      System.err.println("Usage: ObTool install HOME ADMIN_HOST USER PASSWORD  |  ObTool HOME [--user USER] COMMAND ARG...");
      System.exit(2);
    }
    List rest = new ArrayList(Arrays.asList(args).subList(1, args.length));
    String user = null;
    while (!rest.isEmpty() && ((String)rest.get(0)).startsWith("--"))
    {
      String opt = (String)rest.remove(0);
      if (opt.equals("--user") && !rest.isEmpty())
        user = (String)rest.remove(0);
    }
    try
    {
      if (rest.isEmpty())
        throw new Failure("no command given");
      String password = "";
      if (user != null)
      {
        String line = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)).readLine();
        password = line == null ? "" : line;
      }
      String command = (String)rest.remove(0);
      List out = new ObTool(new File(args[0])).run(user, password, command, new Args(rest));
      for (Object line : out)
        System.out.println(line);
    }
    catch (Failure e)
    {
      System.out.println("Error: " + e.getMessage());
      System.exit(1);
    }
  }
}
