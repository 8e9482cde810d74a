// Stand-in backup tool of a home (bin/rman): reads RMAN commands from its standard input for the instance ORACLE_SID and keeps the backups it makes (pieces written where their format says) in a catalog under the home.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <pre>
 *   Rman install HOME     makes HOME/bin/rman, which runs this class
 * </pre>
 * A command ends with ';' (outside quotes and braces); RUN { ... } runs the commands in it. Commands:
 * connect target|auxiliary LOGIN, set ..., configure ..., allocate/release channel (remembered
 * only as said), host 'COMMAND' (run by sh, then "host command complete"), backup ... [tag 'T']
 * [format 'F'|"F"] (a piece: a file at F, %U made unique, else HOME/dbs/SID_n.bkp, holding the
 * command; its handle, tag and kind, control file or data, go to HOME/rman/SID.catalog),
 * list backup [of controlfile] tag 'T' (a "Handle:" line per piece of the tag), restore controlfile
 * from 'HANDLE' (copies the piece to HOME/dbs/control_SID.ctl, "output file name=..."), and exit.
 * Other commands (startup, restore, recover, switch, ...) are only echoed as done. A piece that
 * does not exist, or a command before connecting, gives RMAN-03002 and an ORA- error.
 */
public class Rman
{
  private static final Pattern TAG = Pattern.compile("(?i)\\btag\\s*=?\\s*'([^']*)'");
  private static final Pattern FORMAT = Pattern.compile("(?i)\\bformat\\s+['\"]([^'\"]*)['\"]");
  private static final Pattern HANDLE = Pattern.compile("(?i)\\bfrom\\s+'([^']*)'");

  private final PrintStream m_out;
  private final File m_home;
  private final String m_sid;
  private boolean m_connected = false;

  public Rman(PrintStream out, File home, String sid)
  {
    m_out = out;
    m_home = home;
    m_sid = (sid == null || sid.isEmpty()) ? "orcl" : sid;
  }

  /** Runs the commands read until exit or the end of the input. */
  public void run(BufferedReader in) throws IOException
  {
    m_out.println("Backup tool (stand-in)");
    StringBuilder cmd = new StringBuilder();
    int depth = 0;
    boolean quoted = false;
    char quote = 0;
    int c;
    while ((c = in.read()) != -1)
    {
      char ch = (char) c;
      if (quoted)
      {
        quoted = ch != quote;
      }
      else if (ch == '\'' || ch == '"')
      {
        quoted = true;
        quote = ch;
      }
      else if (ch == '{')
      {
        depth++;
      }
      else if (ch == '}')
      {
        depth--;
      }
      else if (ch == ';' && depth <= 0)
      {
        String command = cmd.toString().trim();
        cmd.setLength(0);
        depth = 0;
        if (!command.isEmpty() && !execute(command))
        {
          break;
        }
        m_out.flush();
        continue;
      }
      cmd.append(ch);
    }
    m_out.flush();
  }

  /** @return false on exit */
  private boolean execute(String command) throws IOException
  {
    String lower = command.toLowerCase();
    if (lower.startsWith("run"))
    {
      String body = command.substring(command.indexOf('{') + 1, command.lastIndexOf('}'));
      for (String part : split(body))
      {
        if (!execute(part))
        {
          return false;
        }
      }
      return true;
    }
    String verb = lower.split("\\s+")[0];
    switch (verb)
    {
      case "exit":
      case "quit":
        return false;
      case "connect":
        m_connected = true;
        m_out.println("connected to " + (lower.contains("auxiliary") ? "auxiliary" : "target") + " database: "
                      + m_sid.toUpperCase());
        return true;
      case "host":
        host(command);
        return true;
      case "set":
      case "configure":
      case "allocate":
      case "release":
        m_out.println("executing command: " + command);
        return true;
      default:
        break;
    }
    if (!m_connected)
    {
      failure(verb, "ORA-01012: not logged on");
      return true;
    }
    if (verb.equals("backup"))
    {
      backup(command, lower);
    }
    else if (verb.equals("list"))
    {
      list(lower);
    }
    else if (lower.matches("(?s)restore\\s+controlfile\\s+from.*"))
    {
      restoreControlfile(command);
    }
    else
    {
      m_out.println("Finished " + verb + ": " + command);
    }
    return true;
  }

  private static List<String> split(String body)
  {
    List<String> parts = new ArrayList<String>();
    StringBuilder part = new StringBuilder();
    boolean quoted = false;
    char quote = 0;
    for (char ch : body.toCharArray())
    {
      if (quoted)
        quoted = ch != quote;
      else if (ch == '\'' || ch == '"')
      {
        quoted = true;
        quote = ch;
      }
      else if (ch == ';')
      {
        if (part.toString().trim().length() > 0)
          parts.add(part.toString().trim());
        part.setLength(0);
        continue;
      }
      part.append(ch);
    }
    if (part.toString().trim().length() > 0)
      parts.add(part.toString().trim());
    return parts;
  }

  private void failure(String verb, String error)
  {
    m_out.println("RMAN-03002: failure of " + verb + " command");
    m_out.println(error);
  }

  private void host(String command) throws IOException
  {
    int q = command.indexOf('\'');
    String shell = (q == -1) ? "" : command.substring(q + 1, command.lastIndexOf('\''));
    if (!shell.isEmpty())
    {
      Process p = new ProcessBuilder("sh", "-c", shell).redirectErrorStream(true).start();
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream())))
      {
        String line;
        while ((line = r.readLine()) != null)
          m_out.println(line);
      }
      try
      {
        p.waitFor();
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
      }
    }
    m_out.println("host command complete");
  }

  private File catalog()
  {
    return new File(new File(m_home, "rman"), m_sid + ".catalog");
  }

  private void backup(String command, String lower) throws IOException
  {
    Matcher t = TAG.matcher(command);
    String tag = t.find() ? t.group(1) : "TAG" + System.currentTimeMillis();
    Matcher f = FORMAT.matcher(command);
    File piece;
    if (f.find())
    {
      piece = new File(f.group(1).replace("%U", UUID.randomUUID().toString().substring(0, 8)).replace("%u", UUID.randomUUID().toString().substring(0, 8)));
    }
    else
    {
      File dbs = new File(m_home, "dbs");
      dbs.mkdirs();
      piece = File.createTempFile(m_sid + "_", ".bkp", dbs);
    }
    if (piece.getParentFile() != null && !piece.getParentFile().isDirectory())
    {
      failure("backup", "ORA-19504: failed to create file \"" + piece + "\"");
      return;
    }
    Files.writeString(piece.toPath(), command + "\n", StandardCharsets.UTF_8);
    String kind = lower.contains("controlfile") ? "controlfile" : "data";
    catalog().getParentFile().mkdirs();
    Files.writeString(catalog().toPath(), tag + "|" + kind + "|" + piece.getAbsolutePath() + "\n", StandardCharsets.UTF_8,
                      StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    m_out.println("piece handle=" + piece.getAbsolutePath() + " tag=" + tag.toUpperCase() + " comment=NONE");
    m_out.println("Finished backup");
  }

  private void list(String lower) throws IOException
  {
    Matcher t = TAG.matcher(lower);
    String tag = t.find() ? t.group(1) : null;
    boolean controlfile = lower.contains("controlfile");
    if (catalog().isFile())
    {
      for (String line : Files.readAllLines(catalog().toPath(), StandardCharsets.UTF_8))
      {
        String[] e = line.split("\\|", 3);
        if ((tag == null || e[0].equalsIgnoreCase(tag)) && (!controlfile || e[1].equals("controlfile")))
          m_out.println("Handle: " + e[2] + " Tag: " + e[0].toUpperCase());
      }
    }
  }

  private void restoreControlfile(String command) throws IOException
  {
    Matcher h = HANDLE.matcher(command);
    File piece = new File(h.find() ? h.group(1) : "");
    if (!piece.isFile())
    {
      failure("restore", "ORA-19505: failed to identify file \"" + piece.getPath() + "\"");
      return;
    }
    File control = new File(new File(m_home, "dbs"), "control_" + m_sid + ".ctl");
    control.getParentFile().mkdirs();
    Files.copy(piece.toPath(), control.toPath(), StandardCopyOption.REPLACE_EXISTING);
    m_out.println("output file name=" + control.getAbsolutePath());
    m_out.println("Finished restore");
  }

  /** Makes HOME/bin/rman, which runs this class with this program's class path. */
  public static void install(File home) throws IOException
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
    File f = new File(bin, "rman");
    Files.writeString(f.toPath(), "#!/bin/sh\nexec '" + java + "' -cp '" + cp + "' standin.Rman \"$@\"\n",
                      StandardCharsets.UTF_8);
    f.setExecutable(true);
  }

  /**
   * Rman install HOME   or   Rman (as bin/rman runs it: the home is ORACLE_HOME, the instance ORACLE_SID)
   */
  public static void main(String[] args) throws IOException
  {
    if (args.length == 2 && args[0].equals("install"))
    {
      install(new File(args[1]));
      System.out.println("rman in " + args[1] + "/bin");
      return;
    }
    PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8.name());
    new Rman(out, new File(System.getenv("ORACLE_HOME")), System.getenv("ORACLE_SID"))
      .run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
  }
}
