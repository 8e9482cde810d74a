// Stand-in command-line client of a home (bin/sqlplus): reads commands from its standard input and runs them on the stand-in database through the oracle.jdbc stand-in, for the instance named by ORACLE_SID.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The command-line client of a home, in its silent form (sqlplus -S /nolog): no banner and no prompt.
 *
 * <pre>
 *   SqlPlus install HOME        makes HOME/bin/sqlplus (it runs this class on the stand-in database of
 *                               the installing program, oracle.standin.db.url)
 * </pre>
 * Commands: connect [user/password] [as role] (connect / as sysdba logs in as SYS), startup [mount|nomount]
 * and shutdown [immediate|abort|normal] of the instance ORACLE_SID (its row of v$instance: OPEN,
 * MOUNTED, STARTED, and SHUTDOWN once shut down), the disk group statements of an ASM instance
 * (AsmInstance), create spfile='PATH' from memory (the instance's parameters, SYS.STANDIN$PARAMETERS,
 * written to the file as *.name='value' lines), prompt TEXT, host COMMAND, @SCRIPT, exit; set,
 * spool, whenever and column commands change nothing here. Other text up to a line ending in ';' or a
 * line '/' is one statement, run on the database: a query prints its rows (columns separated by a
 * space, no heading and no feedback). Errors print as ORA-nnnnn: text (SP2- for the tool's own);
 * a statement before connecting or while the instance is down gives ORA-01012 or ORA-01034.
 */
public class SqlPlus
{
  private static final Pattern CONNECT = Pattern.compile(
    "(?i)conn(?:ect)?(?:\\s+\"?([^\"/\\s@]*)\"?/\"?([^\"@\\s]*)\"?(?:@(\\S+))?)?(?:\\s+/)?(?:\\s+as\\s+(\\w+))?\\s*");

  private static final Pattern SPFILE = Pattern.compile("(?is)\\s*create\\s+spfile\\s*=\\s*'([^']+)'\\s+from\\s+memory\\s*");

  /** the status of a shut down instance's row */
  private static final String SHUTDOWN = "SHUTDOWN";

  private final PrintStream m_out;
  private final String m_sid;
  private Connection m_conn = null;

  public SqlPlus(PrintStream out, String sid)
  {
    m_out = out;
    m_sid = (sid == null || sid.isEmpty()) ? "orcl" : sid;
  }

  /** Runs the commands read until exit or the end of the input. */
  public void run(BufferedReader in) throws IOException
  {
    StringBuilder stmt = new StringBuilder();
    String line;
    while ((line = in.readLine()) != null)
    {
      String t = line.trim();
      if (stmt.length() == 0)
      {
        if (t.isEmpty())
          continue;
        String word = t.split("\\s+")[0].toLowerCase().replaceAll(";$", "");
        if (word.equals("exit") || word.equals("quit"))
          break;
        if (isCommand(word))
        {
          command(word, stripSemicolon(t));
          m_out.flush();
          continue;
        }
      }
      if (t.equals("/"))
      {
        execute(stmt.toString());
        stmt.setLength(0);
      }
      else
      {
        stmt.append(line).append('\n');
        // a PL/SQL block ends with a line "/", a statement with ';' at the end of a line
        boolean block = stmt.toString().trim().toLowerCase().matches("(?s)(begin|declare|create\\s+(or\\s+replace\\s+)?(procedure|function|package|trigger)).*");
        if (!block && t.endsWith(";"))
        {
          execute(stripSemicolon(stmt.toString().trim()));
          stmt.setLength(0);
        }
      }
      m_out.flush();
    }
    close();
  }

  private static boolean isCommand(String word)
  {
    return word.startsWith("@") || word.matches("conn|connect|startup|shutdown|prompt|host|set|spool|whenever|column|col|define|variable|exec|execute|show");
  }

  private static String stripSemicolon(String s)
  {
    s = s.trim();
    while (s.endsWith(";"))
      s = s.substring(0, s.length() - 1).trim();
    return s;
  }

  private void command(String word, String line) throws IOException
  {
    String rest = line.length() > word.length() ? line.substring(line.indexOf(' ') + 1).trim() : "";
    if (word.startsWith("@"))
    {
      File script = new File(line.substring(1).trim().split("\\s+")[0]);
      if (!script.isFile())
        script = new File(script.getPath() + ".sql");
      if (!script.isFile())
      {
        m_out.println("SP2-0310: unable to open file \"" + line.substring(1).trim() + "\"");
        return;
      }
      try (BufferedReader r = new BufferedReader(new FileReader(script)))
      {
        run(r);
      }
      return;
    }
    switch (word)
    {
      case "conn":
      case "connect":
        connect(line);
        break;
      case "startup":
        startup(rest.toLowerCase());
        break;
      case "shutdown":
        shutdown();
        break;
      case "prompt":
        m_out.println(rest);
        break;
      case "host":
        host(rest);
        break;
      case "exec":
      case "execute":
        execute("begin " + rest + "; end;");
        break;
      default:
        // set, spool, whenever, column, define, variable, show: the output needs no more here
        break;
    }
  }

  private void connect(String line)
  {
    Matcher m = CONNECT.matcher(line);
    if (!m.matches())
    {
      m_out.println("SP2-0306: Invalid option.");
      return;
    }
    String user = m.group(1), pwd = m.group(2), role = m.group(4);
    if (user == null || user.isEmpty())
    {
      if (role == null)
      {
        m_out.println("ORA-01017: invalid username/password; logon denied");
        return;
      }
      user = "SYS";
      pwd = "";
    }
    close();
    try
    {
      m_conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:" + m_sid, user, pwd);
    }
    catch (SQLException e)
    {
      m_conn = null;
      error(e);
    }
  }

  /** @return the status of the instance, or null when it is not started (no row, or SHUTDOWN) */
  private String status() throws SQLException
  {
    try (PreparedStatement ps = m_conn.prepareStatement("SELECT STATUS FROM SYS.STANDIN$INSTANCE WHERE UPPER(INSTANCE_NAME) = UPPER(?)"))
    {
      ps.setString(1, m_sid);
      try (ResultSet rs = ps.executeQuery())
      {
        String status = rs.next() ? rs.getString(1) : null;
        return SHUTDOWN.equals(status) ? null : status;
      }
    }
  }

  private void setStatus(String status) throws SQLException
  {
    try (PreparedStatement ps = m_conn.prepareStatement("UPDATE SYS.STANDIN$INSTANCE SET STATUS = ? WHERE UPPER(INSTANCE_NAME) = UPPER(?)"))
    {
      ps.setString(1, status);
      ps.setString(2, m_sid);
      if (ps.executeUpdate() > 0)
        return;
    }
    try (PreparedStatement ps = m_conn.prepareStatement(
      "INSERT INTO SYS.STANDIN$INSTANCE (INSTANCE_NAME, HOST_NAME, VERSION, STATUS) VALUES (?, ?, ?, ?)"))
    {
      ps.setString(1, m_sid);
      ps.setString(2, ClusterHost.getNodeName());
      ps.setString(3, System.getProperty("standin.db.version", "11.1.0.7.0"));
      ps.setString(4, status);
      ps.executeUpdate();
    }
  }

  private void startup(String option)
  {
    if (m_conn == null)
    {
      m_out.println("ORA-01031: insufficient privileges");
      return;
    }
    try
    {
      if (status() != null)
      {
        m_out.println("ORA-01081: cannot start already-running ORACLE - shut it down first");
        return;
      }
      String state = option.startsWith("nomount") ? "STARTED" : option.startsWith("mount") ? "MOUNTED" : "OPEN";
      setStatus(state);
      m_out.println("ORACLE instance started.");
      if (!state.equals("STARTED"))
        m_out.println("Database mounted.");
      if (state.equals("OPEN"))
        m_out.println("Database opened.");
    }
    catch (SQLException e)
    {
      error(e);
    }
  }

  private void shutdown()
  {
    if (m_conn == null)
    {
      m_out.println("ORA-01012: not logged on");
      return;
    }
    try
    {
      if (status() == null)
      {
        m_out.println("ORA-01034: ORACLE not available");
        return;
      }
      setStatus(SHUTDOWN);
      m_out.println("Database closed.");
      m_out.println("Database dismounted.");
      m_out.println("ORACLE instance shut down.");
    }
    catch (SQLException e)
    {
      error(e);
    }
  }

  private void host(String command) throws IOException
  {
    Process p = new ProcessBuilder("/bin/sh", "-c", command).redirectErrorStream(true).start();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream())))
    {
      String l;
      while ((l = r.readLine()) != null)
        m_out.println(l);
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

  private void createSpfile(String path) throws SQLException
  {
    StringBuilder text = new StringBuilder();
    try (ResultSet rs = m_conn.createStatement().executeQuery("SELECT NAME, VALUE FROM SYS.STANDIN$PARAMETERS ORDER BY NAME"))
    {
      while (rs.next())
        text.append("*.").append(rs.getString(1)).append("='").append(rs.getString(2)).append("'\n");
    }
    try
    {
      Files.write(new File(path).toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
    }
    catch (IOException e)
    {
      throw new SQLException("ORA-27040: file create error, unable to create file " + path + ": " + e.getMessage());
    }
  }

  private void execute(String sql)
  {
    if (sql.trim().isEmpty())
      return;
    if (m_conn == null)
    {
      m_out.println("SP2-0640: Not connected");
      return;
    }
    try
    {
      String state = status();
      if (state == null)
      {
        m_out.println("ORA-01034: ORACLE not available");
        return;
      }
      // OPEN, or OPEN MIGRATE (opened for an upgrade)
      if (!state.startsWith("OPEN") && !sql.trim().toLowerCase().startsWith("alter database"))
      {
        m_out.println("ORA-01219: database or pluggable database not open: queries allowed on fixed tables or views only");
        return;
      }
      if (m_sid != null && m_sid.startsWith("+"))
      {
        AsmInstance.createViews(m_conn);
      }
      Matcher spfile = SPFILE.matcher(sql);
      if (spfile.matches())
      {
        createSpfile(spfile.group(1));
        m_out.println("File created.");
        return;
      }
      if (AsmInstance.handles(sql))
      {
        m_out.println(AsmInstance.execute(m_conn, m_sid, sql));
        return;
      }
      if (sql.trim().toLowerCase().matches("(?s)alter\\s+database\\s+open.*"))
      {
        setStatus("OPEN");
        m_out.println("Database altered.");
        return;
      }
      try (Statement st = m_conn.createStatement())
      {
        if (st.execute(sql))
        {
          try (ResultSet rs = st.getResultSet())
          {
            int n = rs.getMetaData().getColumnCount();
            while (rs.next())
            {
              StringBuilder row = new StringBuilder();
              for (int i = 1; i <= n; i++)
              {
                String v = rs.getString(i);
                row.append(i > 1 ? " " : "").append(v == null ? "" : v);
              }
              m_out.println(row);
            }
          }
        }
      }
    }
    catch (SQLException e)
    {
      error(e);
    }
  }

  private void error(SQLException e)
  {
    String msg = e.getMessage() == null ? e.toString()
      : e.getMessage().startsWith("ORA-") ? e.getMessage() : e.getMessage().split("\n")[0];
    m_out.println(msg.startsWith("ORA-") ? msg : String.format("ORA-%05d: %s", Math.abs(e.getErrorCode()) % 100000, msg));
  }

  private void close()
  {
    if (m_conn != null)
    {
      try
      {
        m_conn.close();
      }
      catch (SQLException e)
      {
        error(e);
      }
      m_conn = null;
    }
  }

  /** Makes HOME/bin/sqlplus, which runs this class on the stand-in database of this program. */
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
    String url = oracle.jdbc.OracleDriver.getStandinURL();
    File f = new File(bin, "sqlplus");
    Files.writeString(f.toPath(), "#!/bin/sh\nexec '" + java + "' -cp '" + cp + "' '-D" + oracle.jdbc.OracleDriver.STANDIN_URL_PROPERTY
                      + "=" + url + "' standin.SqlPlus \"$@\"\n", StandardCharsets.UTF_8);
    f.setExecutable(true);
  }

  /**
   * SqlPlus install HOME   or   SqlPlus [-S] [/nolog] (as bin/sqlplus runs it; the instance is ORACLE_SID)
   */
  public static void main(String[] args) throws IOException
  {
    if (args.length == 2 && args[0].equals("install"))
    {
      install(new File(args[1]));
      System.out.println("sqlplus in " + args[1] + "/bin");
      return;
    }
    PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8.name());
    new SqlPlus(out, System.getenv("ORACLE_SID")).run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
  }
}
