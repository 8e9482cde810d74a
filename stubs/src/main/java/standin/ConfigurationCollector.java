// Stand-in configuration collector of a home (ccr/bin/setupCCR and emCCR): registers the home's support identifier and account, and starts and stops the collector, kept in a file of that home.
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

/**
 * The configuration collector installed in a home's ccr folder. Its commands run this class:
 *
 * <pre>
 *   ConfigurationCollector install HOME          makes HOME/ccr/bin/setupCCR and emCCR
 *   setupCCR -s CSI ACCOUNT [COUNTRY]            registers the collector (CSI: digits; COUNTRY: two
 *                                                letters, needed when the account is no e-mail
 *                                                address) and starts it; writes ccr/install.success,
 *                                                or ccr/install.failed when the setup fails
 *   emCCR start | stop | status                  start 24: already running; stop 25: not running
 * </pre>
 * The registration and the collector's state are kept in HOME/ccr/config/collector.properties.
 */
public class ConfigurationCollector
{
  static final int ALREADY_STARTED = 24;
  static final int ALREADY_STOPPED = 25;

  private final File m_ccr;
  private final Properties m_state = new Properties();

  public ConfigurationCollector(File home) throws IOException
  {
    m_ccr = new File(home, "ccr");
    if (stateFile().exists())
      try (InputStream in = new FileInputStream(stateFile()))
      {
        m_state.load(in);
      }
  }

  private File stateFile()
  {
    return new File(m_ccr, "config/collector.properties");
  }

  private void save() throws IOException
  {
    stateFile().getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(stateFile()))
    {
      m_state.store(out, "stand-in configuration collector");
    }
  }

  /** setupCCR: 0 when the collector is registered and started, else 1 (the reason on the error stream). */
  int setup(String[] args) throws IOException
  {
    new File(m_ccr, "install.success").delete();
    new File(m_ccr, "install.failed").delete();
    String error = null;
    if (args.length < 3 || !args[0].equals("-s"))
      error = "Usage: setupCCR -s <CSI> <account> [<country code>]";
    else if (!args[1].matches("[0-9]+"))
      error = "The Customer Support Identifier (CSI) \"" + args[1] + "\" is not valid: it is a number.";
    else if (args.length > 3 && !args[3].matches("[A-Za-z]{2}"))
      error = "The country code \"" + args[3] + "\" is not valid: it is two letters.";
    else if (args.length == 3 && args[2].indexOf('@') < 0)
      error = "A country code is needed for the account \"" + args[2] + "\".";
    if (error != null)
    {
      System.err.println(error);
      Files.writeString(new File(m_ccr, "install.failed").toPath(), error + "\n", StandardCharsets.UTF_8);
      return 1;
    }
    m_state.setProperty("csi", args[1]);
    m_state.setProperty("account", args[2]);
    m_state.setProperty("country", (args.length > 3) ? args[3].toUpperCase() : "");
    m_state.setProperty("state", "started");
    save();
    Files.writeString(new File(m_ccr, "install.success").toPath(), args[1] + "\n", StandardCharsets.UTF_8);
    System.out.println("Configuration collector registered for CSI " + args[1] + " (" + args[2] + ") and started.");
    return 0;
  }

  /** emCCR start, stop or status; its exit value. */
  int control(String[] args) throws IOException
  {
    String verb = (args.length > 0) ? args[0] : "";
    if (m_state.getProperty("csi") == null && !verb.equals("status"))
    {
      System.err.println("The configuration collector is not set up: run setupCCR first.");
      return 1;
    }
    String state = m_state.getProperty("state", "stopped");
    if (verb.equals("start"))
    {
      if (state.equals("started"))
      {
        System.out.println("The configuration collector is already running.");
        return ALREADY_STARTED;
      }
      m_state.setProperty("state", "started");
      save();
      System.out.println("Configuration collector started.");
      return 0;
    }
    if (verb.equals("stop"))
    {
      if (!state.equals("started"))
      {
        System.out.println("The configuration collector is not running.");
        return ALREADY_STOPPED;
      }
      m_state.setProperty("state", "stopped");
      save();
      System.out.println("Configuration collector stopped.");
      return 0;
    }
    if (verb.equals("status"))
    {
      if (m_state.getProperty("csi") == null)
        System.out.println("The configuration collector is not set up.");
      else
        System.out.println("CSI " + m_state.getProperty("csi") + ", account " + m_state.getProperty("account")
                           + ", country " + m_state.getProperty("country") + ": " + state);
      return 0;
    }
    System.err.println("Usage: emCCR start | stop | status");
    return 1;
  }

  /** Makes the collector's commands in the home's ccr/bin. */
  public static void install(File home) throws IOException
  {
    File bin = new File(home, "ccr/bin");
    bin.mkdirs();
    String java = new File(System.getProperty("java.home"), "bin/java").getPath();
    StringBuilder cp = new StringBuilder();
    for (String e : System.getProperty("java.class.path").split(File.pathSeparator))
    {
      File f = new File(e);
      String abs = f.getName().equals("*") ? new File(f.getAbsoluteFile().getParentFile(), "*").getPath() : f.getAbsolutePath();
      cp.append(cp.length() > 0 ? File.pathSeparator : "").append(abs);
    }
    for (String cmd : new String[] {"setupCCR", "emCCR"})
    {
      File f = new File(bin, cmd);
      Files.writeString(f.toPath(), "#!/bin/sh\nexec '" + java + "' -cp '" + cp + "' standin.ConfigurationCollector '"
                        + home.getAbsolutePath() + "' " + cmd + " \"$@\"\n", StandardCharsets.UTF_8);
      f.setExecutable(true);
    }
  }

  /**
   * ConfigurationCollector install HOME   or   ConfigurationCollector HOME setupCCR|emCCR ARG... (as ccr/bin runs it)
   */
  public static void main(String[] args) throws IOException
  {
    if (args.length == 2 && args[0].equals("install"))
    {
      install(new File(args[1]));
      System.out.println("configuration collector in " + args[1] + "/ccr");
      return;
    }
    if (args.length < 2)
    {
      System.err.println("Usage: ConfigurationCollector install HOME  |  ConfigurationCollector HOME setupCCR|emCCR ARG...");
      System.exit(2);
    }
    ConfigurationCollector cc = new ConfigurationCollector(new File(args[0]));
    String[] rest = java.util.Arrays.copyOfRange(args, 2, args.length);
    System.exit(args[1].equals("setupCCR") ? cc.setup(rest) : cc.control(rest));
  }
}
