// Stand-in ASM instance: the disk group statements of an ASM instance (CREATE DISKGROUP, ALTER DISKGROUP ... ADD DISK, ALTER DISKGROUP ... ADD TEMPLATE, DROP DISKGROUP), run by the stand-in command-line client for an instance +ASM..., kept in SYS.STANDIN$ASM_DISKGROUP and SYS.STANDIN$ASM_DISK of the stand-in database (v$asm_diskgroup, v$asm_template), the disks it discovers by its asm_diskstring (v$asm_disk), and its clients (gv$asm_client, from SYS.STANDIN$ASM_CLIENT).
package standin;

import java.io.File;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.tools.SimpleResultSet;

/**
 * A disk is a file or device of this host: its size is the file's. A disk without a failure group
 * is a failure group of its own (named as the disk). A disk group of NORMAL redundancy needs two
 * failure groups, one of HIGH three; EXTERNAL is the default. The statements are refused (ORA-15000)
 * on an instance that is no ASM instance (its SID does not begin with +).
 */
public class AsmInstance
{
  private static final String NAME = "(\"[^\"]+\"|[\\w$#]+)";
  private static final Pattern CREATE = Pattern.compile(
    "(?is)\\s*create\\s+diskgroup\\s+" + NAME + "(?:\\s+(external|normal|high)\\s+redundancy)?\\s+(.*?)"
    + "(?:\\s+attribute\\s+(.*))?\\s*");
  private static final Pattern ADD = Pattern.compile("(?is)\\s*alter\\s+diskgroup\\s+" + NAME + "\\s+add\\s+(.*?)\\s*");
  private static final Pattern TEMPLATE = Pattern.compile("(?is)\\s*alter\\s+diskgroup\\s+" + NAME + "\\s+add\\s+template\\s+" + NAME
    + "(?:\\s+attributes\\s*\\((.*)\\))?\\s*");
  private static final Pattern DROP =
    Pattern.compile("(?is)\\s*drop\\s+diskgroup\\s+" + NAME + "(?:\\s+(including|excluding)\\s+contents)?(?:\\s+force)?\\s*");
  /** a failure group's disks: [failgroup NAME] disk 'path' [name N], ... */
  private static final Pattern FAILGROUP = Pattern.compile("(?is)(?:failgroup\\s+" + NAME + "\\s+)?disk\\s+(.*?)(?=\\s+failgroup\\s+|$)");
  private static final Pattern DISK = Pattern.compile("(?is)'((?:[^']|'')*)'(?:\\s+name\\s+" + NAME + ")?");
  private static final Pattern ATTRIBUTE = Pattern.compile("'([^']*)'\\s*=\\s*'([^']*)'");

  public static boolean handles(String sql)
  {
    return CREATE.matcher(sql).matches() || ADD.matcher(sql).matches() || DROP.matcher(sql).matches();
  }

  /**
   * Runs the statement for the instance sid.
   *
   * @return what the command-line client prints for it
   * @throws SQLException its ORA- errors, one a line
   */
  public static String execute(Connection conn, String sid, String sql) throws SQLException
  {
    if (sid == null || !sid.startsWith("+"))
      throw new SQLException("ORA-15000: command disallowed by current instance type");
    createViews(conn);
    Matcher m = CREATE.matcher(sql);
    if (m.matches())
    {
      String group = name(m.group(1));
      String type = m.group(2) == null ? "EXTERN" : m.group(2).toUpperCase(Locale.ROOT).replace("EXTERNAL", "EXTERN");
      String failure = "ORA-15018: diskgroup cannot be created\n";
      if (groupNumber(conn, group) != null)
        throw new SQLException(failure + "ORA-15030: diskgroup name \"" + group + "\" is in use by another diskgroup");
      Map<String, String> disks = disks(conn, failure, m.group(3));
      long failgroups = disks.entrySet().stream().map(d -> d.getValue() != null ? d.getValue() : d.getKey()).distinct().count();
      int needed = type.equals("HIGH") ? 3 : type.equals("NORMAL") ? 2 : 1;
      if (failgroups < needed)
        throw new SQLException(failure + "ORA-15072: command requires at least " + needed + " regular failure groups, discovered only "
                               + failgroups);
      int number = 1;
      try (ResultSet rs = conn.createStatement().executeQuery("SELECT COALESCE(MAX(GROUP_NUMBER), 0) + 1 FROM SYS.STANDIN$ASM_DISKGROUP"))
      {
        if (rs.next())
          number = rs.getInt(1);
      }
      Map<String, String> attributes = new LinkedHashMap<String, String>();
      if (m.group(4) != null)
      {
        Matcher a = ATTRIBUTE.matcher(m.group(4));
        while (a.find())
          attributes.put(a.group(1).toLowerCase(Locale.ROOT), a.group(2));
      }
      update(conn, "INSERT INTO SYS.STANDIN$ASM_DISKGROUP (GROUP_NUMBER, NAME, TYPE, STATE, COMPATIBILITY, DATABASE_COMPATIBILITY) "
             + "VALUES (?, ?, ?, 'MOUNTED', ?, ?)", number, group, type, attributes.getOrDefault("compatible.asm", "10.1.0.0.0"),
             attributes.getOrDefault("compatible.rdbms", "10.1.0.0.0"));
      addDisks(conn, number, group, disks);
      return "Diskgroup created.";
    }
    m = TEMPLATE.matcher(sql);
    if (m.matches())
    {
      // a template of the disk group: its redundancy (MIRROR, HIGH, UNPROTECTED; the group's by
      // default) and striping (COARSE, FINE; COARSE by default)
      String group = name(m.group(1));
      Integer number = groupNumber(conn, group);
      if (number == null)
        throw new SQLException("ORA-15032: not all alterations performed\nORA-15001: diskgroup \"" + group
                               + "\" does not exist or is not mounted");
      String redundancy = null;
      String stripe = "COARSE";
      for (String attribute : (m.group(3) == null ? "" : m.group(3)).trim().toUpperCase(Locale.ROOT).split("\\s+"))
      {
        if (attribute.matches("MIRROR|HIGH|UNPROTECTED"))
          redundancy = attribute;
        else if (attribute.matches("COARSE|FINE"))
          stripe = attribute;
      }
      if (redundancy == null)
      {
        try (PreparedStatement ps = conn.prepareStatement("SELECT TYPE FROM SYS.STANDIN$ASM_DISKGROUP WHERE GROUP_NUMBER = ?"))
        {
          ps.setInt(1, number);
          try (ResultSet rs = ps.executeQuery())
          {
            rs.next();
            redundancy = rs.getString(1).equals("EXTERN") ? "UNPROTECTED" : rs.getString(1).equals("HIGH") ? "HIGH" : "MIRROR";
          }
        }
      }
      update(conn, "INSERT INTO SYS.STANDIN$ASM_TEMPLATE (GROUP_NUMBER, NAME, REDUNDANCY, STRIPE, SYSTEM) VALUES (?, ?, ?, ?, 'N')",
             number, name(m.group(2)), redundancy, stripe);
      return "Diskgroup altered.";
    }
    m = ADD.matcher(sql);
    if (m.matches())
    {
      String group = name(m.group(1));
      Integer number = groupNumber(conn, group);
      if (number == null)
        throw new SQLException("ORA-15032: not all alterations performed\nORA-15001: diskgroup \"" + group
                               + "\" does not exist or is not mounted");
      addDisks(conn, number, group, disks(conn, "ORA-15032: not all alterations performed\n", m.group(2)));
      return "Diskgroup altered.";
    }
    m = DROP.matcher(sql);
    m.matches();
    String group = name(m.group(1));
    Integer number = groupNumber(conn, group);
    if (number == null)
      throw new SQLException("ORA-15039: diskgroup not dropped\nORA-15001: diskgroup \"" + group + "\" does not exist or is not mounted");
    update(conn, "DELETE FROM SYS.STANDIN$ASM_TEMPLATE WHERE GROUP_NUMBER = ?", number);
    update(conn, "DELETE FROM SYS.STANDIN$ASM_DISK WHERE GROUP_NUMBER = ?", number);
    update(conn, "DELETE FROM SYS.STANDIN$ASM_DISKGROUP WHERE GROUP_NUMBER = ?", number);
    return "Diskgroup dropped.";
  }

  /**
   * the disk groups' templates (ALTER DISKGROUP ... ADD TEMPLATE) and their view v$asm_template,
   * and the disks discovered (v$asm_disk, discoveredDisks), made with the ASM instance's first
   * statement in the stand-in command-line client
   */
  static void createViews(Connection conn) throws SQLException
  {
    conn.createStatement().execute("CREATE ALIAS IF NOT EXISTS SYS.STANDIN$ASM_DISCOVERED FOR \"standin.AsmInstance.discoveredDisks\"");
    conn.createStatement().execute("CREATE VIEW IF NOT EXISTS V$ASM_DISK AS SELECT * FROM SYS.STANDIN$ASM_DISCOVERED()");
    conn.createStatement().execute("CREATE TABLE IF NOT EXISTS SYS.STANDIN$ASM_TEMPLATE (GROUP_NUMBER INT, NAME VARCHAR(30),"
                                   + " REDUNDANCY VARCHAR(12), STRIPE VARCHAR(6), SYSTEM VARCHAR(1), PRIMARY KEY (GROUP_NUMBER, NAME))");
    conn.createStatement().execute("CREATE VIEW IF NOT EXISTS V$ASM_TEMPLATE AS SELECT GROUP_NUMBER, NAME, REDUNDANCY, STRIPE, SYSTEM"
                                   + " FROM SYS.STANDIN$ASM_TEMPLATE");
    // the databases using the instance's disk groups, as kept in SYS.STANDIN$ASM_CLIENT (v$asm_client)
    conn.createStatement().execute("ALTER TABLE SYS.STANDIN$ASM_CLIENT ADD COLUMN IF NOT EXISTS DB_NAME VARCHAR(8)");
    conn.createStatement().execute("CREATE VIEW IF NOT EXISTS GV$ASM_CLIENT AS SELECT 1 INST_ID, GROUP_NUMBER, INSTANCE_NAME, DB_NAME, STATUS"
                                   + " FROM SYS.STANDIN$ASM_CLIENT");
  }

  /**
   * v$asm_disk: the disks of the disk groups and the files of this host that the instance's
   * asm_diskstring (comma-separated patterns such as /dev/asm*) finds, by path. A disk of a disk
   * group is a MEMBER with its group, number, name and failure group; any other a CANDIDATE of
   * group 0 without a name.
   */
  public static ResultSet discoveredDisks(Connection conn) throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("GROUP_NUMBER", Types.INTEGER, 10, 0);
    rs.addColumn("DISK_NUMBER", Types.INTEGER, 10, 0);
    rs.addColumn("NAME", Types.VARCHAR, 30, 0);
    rs.addColumn("PATH", Types.VARCHAR, 256, 0);
    rs.addColumn("FAILGROUP", Types.VARCHAR, 30, 0);
    rs.addColumn("FAILGROUP_TYPE", Types.VARCHAR, 7, 0);
    rs.addColumn("HEADER_STATUS", Types.VARCHAR, 12, 0);
    rs.addColumn("OS_MB", Types.BIGINT, 19, 0);
    rs.addColumn("TOTAL_MB", Types.BIGINT, 19, 0);
    rs.addColumn("LIBRARY", Types.VARCHAR, 64, 0);
    if ("jdbc:columnlist:connection".equals(conn.getMetaData().getURL()))
      return rs;
    Map<String, Object[]> disks = new TreeMap<String, Object[]>();
    try (PreparedStatement ps = conn.prepareStatement("SELECT VALUE FROM SYS.STANDIN$PARAMETERS WHERE NAME = ?"))
    {
      ps.setString(1, "asm_diskstring");
      try (ResultSet value = ps.executeQuery())
      {
        for (String pattern : value.next() && value.getString(1) != null ? value.getString(1).split(",") : new String[0])
        {
          Path glob = Paths.get(pattern.trim());
          Path dir = glob.getParent() != null ? glob.getParent() : Paths.get(".");
          PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + glob.getFileName());
          File[] files = dir.toFile().listFiles();
          for (File file : files != null ? files : new File[0])
          {
            if (!file.isDirectory() && matcher.matches(file.toPath().getFileName()))
            {
              long mb = file.length() / (1024 * 1024);
              disks.put(file.getPath(), new Object[] {0, 0, null, file.getPath(), null, null, "CANDIDATE", mb, 0L, "System"});
            }
          }
        }
      }
    }
    try (PreparedStatement ps = conn.prepareStatement("SELECT GROUP_NUMBER, DISK_NUMBER, NAME, PATH, FAILGROUP, OS_MB FROM SYS.STANDIN$ASM_DISK");
         ResultSet member = ps.executeQuery())
    {
      while (member.next())
      {
        disks.put(member.getString(4), new Object[] {member.getInt(1), member.getInt(2), member.getString(3), member.getString(4),
                                                     member.getString(5), "REGULAR", "MEMBER", member.getLong(6), member.getLong(6), "System"});
      }
    }
    for (Object[] disk : disks.values())
      rs.addRow(disk);
    return rs;
  }

  /** the disks named (path to failure group), each a file of this host that belongs to no disk group */
  private static Map<String, String> disks(Connection conn, String failure, String text) throws SQLException
  {
    Map<String, String> disks = new LinkedHashMap<String, String>();
    Matcher f = FAILGROUP.matcher(text.trim());
    while (f.find())
    {
      Matcher d = DISK.matcher(f.group(2));
      while (d.find())
      {
        String path = d.group(1).replace("''", "'");
        if (!new File(path).exists())
          throw new SQLException(failure + "ORA-15031: disk specification '" + path + "' matches no disks");
        try (PreparedStatement ps = conn.prepareStatement("SELECT g.NAME FROM SYS.STANDIN$ASM_DISK d, SYS.STANDIN$ASM_DISKGROUP g "
                                                          + "WHERE d.GROUP_NUMBER = g.GROUP_NUMBER AND d.PATH = ?"))
        {
          ps.setString(1, path);
          try (ResultSet rs = ps.executeQuery())
          {
            if (rs.next())
              throw new SQLException(failure + "ORA-15033: disk '" + path + "' belongs to diskgroup \"" + rs.getString(1) + "\"");
          }
        }
        disks.put(path, f.group(1) != null ? name(f.group(1)) : null);
      }
    }
    if (disks.isEmpty())
      throw new SQLException("ORA-00905: missing keyword");
    return disks;
  }

  private static void addDisks(Connection conn, int number, String group, Map<String, String> disks) throws SQLException
  {
    int next = 0;
    try (PreparedStatement ps = conn.prepareStatement("SELECT COALESCE(MAX(DISK_NUMBER) + 1, 0) FROM SYS.STANDIN$ASM_DISK WHERE GROUP_NUMBER = ?"))
    {
      ps.setInt(1, number);
      try (ResultSet rs = ps.executeQuery())
      {
        if (rs.next())
          next = rs.getInt(1);
      }
    }
    for (Map.Entry<String, String> disk : disks.entrySet())
    {
      String name = String.format("%s_%04d", group, next++);
      update(conn, "INSERT INTO SYS.STANDIN$ASM_DISK (GROUP_NUMBER, DISK_NUMBER, NAME, PATH, FAILGROUP, OS_MB) VALUES (?, ?, ?, ?, ?, ?)",
             number, next - 1, name, disk.getKey(), disk.getValue() == null ? name : disk.getValue(),
             new File(disk.getKey()).length() / (1024 * 1024));
    }
  }

  private static Integer groupNumber(Connection conn, String group) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement("SELECT GROUP_NUMBER FROM SYS.STANDIN$ASM_DISKGROUP WHERE NAME = ?"))
    {
      ps.setString(1, group);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? rs.getInt(1) : null;
      }
    }
  }

  private static void update(Connection conn, String sql, Object... values) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      for (int i = 0; i < values.length; i++)
        ps.setObject(i + 1, values[i]);
      ps.executeUpdate();
    }
  }

  /** a name as the instance keeps it: upper case unless quoted */
  private static String name(String n)
  {
    return n.startsWith("\"") ? n.substring(1, n.length() - 1) : n.toUpperCase(Locale.ROOT);
  }

  private AsmInstance()
  {
  }
}
