// Stand-in diagnostic repository (ADR) of a target of the stand-in management agent: its adr_viewer metric, over an embedded H2 database under the agent's home.
package standin;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The problems, incidents and packages of a target's diagnostic repository, kept in the H2
 * database HOME/adr/TYPE/NAME/adr of the agent (made empty on first use). The adr_viewer metric
 * takes its operation as the property ARG: a comma-separated line (operation, ADR id,
 * arguments) whose ' " , = may come as the entities &#039 &#034 &#044 &#061; ARG=ARGLIST takes the
 * line, or one line an operation, from the property ARGLIST, the answers of several operations
 * separated by a row RESP. A record is answered as a row of its relation's name, then its values
 * (times as yyyy-MM-dd HH:mm:ss GMT+hh:mm); a single value as a row of that value.
 *
 * Operations: getDefaultADRHome, getADRHome, isADRShared; query (relation, predicate, sort key,
 * ascending 1/0, id column, rows to fetch whole: the rest give their id column only; -1 all) over
 * vproblem, vincident, ips_package, vips_package_incident_detail (the incidents of a package's
 * problems), user_action (the actions run on incidents; a new repository has none), user_inc_type,
 * activity_log, the predicate in the repository's query
 * language (fields, = != > < >= <= LIKE, AND, OR, parentheses, SYSTIMESTAMP - days, rownum),
 * which H2 evaluates; getSummary (the problems and packages counted); createIncident (a manual
 * incident of a type of user_inc_type, in the problem of that type, made when it has none),
 * closeIncident, setIncidentTracking, updateSR, updateBugNo; addActivityLog (type, parent type 0
 * problem 1 incident 2 package, parent id, detail, user, job; queried as activity_log);
 * getPackageNameFromPid (a new package's name: the first problem's key and the package's number); createPackage (a package of
 * problems), deletePackage; generatePhysicalPackage (the package's next file, a zip of its manifest,
 * listed in ips_package_history), getPackageManifest (that manifest, written beside the package's
 * files: its path), getPackageSize (its size in bytes), readFile (the lines of a file under the
 * repository's home). Anything else, an unknown relation, field, incident type or id is
 * refused: the metric answers the error.
 */
public class DiagnosticRepository
{
  public static final String METRIC = "adr_viewer";

  private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss 'GMT'xxx");

  /** The relations that may be queried, with the field each sorts by when no key is given. */
  private static final Map<String, String> RELATIONS = new HashMap<String, String>();
  static
  {
    RELATIONS.put("vproblem", "problem_id");
    RELATIONS.put("vincident", "incident_id");
    RELATIONS.put("ips_package", "package_id");
    RELATIONS.put("user_inc_type", "type_name");
    RELATIONS.put("activity_log", "activity_id");
    RELATIONS.put("vips_package_incident_detail", "incident_id");
    RELATIONS.put("user_action", "invocation_id");
    RELATIONS.put("ips_package_history", "sequence");
  }

  private static final String[] SCHEMA =
  {
    "CREATE TABLE problem (problem_id BIGINT PRIMARY KEY, problem_key VARCHAR(550), impact1 INT, impact2 INT,"
      + " impact3 INT, impact4 INT, service_request VARCHAR(64), bug_number VARCHAR(64), impact_str1 VARCHAR(80),"
      + " impact_str2 VARCHAR(80), impact_str3 VARCHAR(80), impact_str4 VARCHAR(80), source INT, advisor VARCHAR(80),"
      + " detail VARCHAR(4000))",
    "CREATE TABLE vincident (incident_id BIGINT PRIMARY KEY, problem_id BIGINT, create_time TIMESTAMP WITH TIME ZONE,"
      + " close_time TIMESTAMP WITH TIME ZONE, status INT, flags INT, flood_controlled INT, error_facility VARCHAR(10),"
      + " error_number INT, error_arg1 VARCHAR(64), error_arg2 VARCHAR(64), error_arg3 VARCHAR(64),"
      + " error_arg4 VARCHAR(64), error_arg5 VARCHAR(64), error_arg6 VARCHAR(64), error_arg7 VARCHAR(64),"
      + " error_arg8 VARCHAR(64), signaling_component VARCHAR(64), signaling_subcomponent VARCHAR(64),"
      + " suspect_component VARCHAR(64), suspect_subcomponent VARCHAR(64), ecid VARCHAR(64), impact INT,"
      + " impact_str VARCHAR(80), status_str VARCHAR(40), active_status INT)",
    "CREATE TABLE ips_package (package_id BIGINT PRIMARY KEY, flags INT, status INT,"
      + " creation_time TIMESTAMP WITH TIME ZONE, last_sequence INT, last_complete_sequence INT, problem_id BIGINT,"
      + " name VARCHAR(80), description VARCHAR(4000), correlation_level INT, driving_incident BIGINT,"
      + " begin_time TIMESTAMP WITH TIME ZONE, end_time TIMESTAMP WITH TIME ZONE, update_time TIMESTAMP WITH TIME ZONE)",
    "CREATE TABLE package_problem (package_id BIGINT, problem_id BIGINT, main INT)",
    "CREATE TABLE user_inc_type (type_name VARCHAR(80))",
    "INSERT INTO user_inc_type VALUES ('system_performance'), ('query_performance'), ('wrong_results'),"
      + " ('resource_usage'), ('Install and Configuration'), ('other')",
    "CREATE TABLE activity_log (activity_id BIGINT PRIMARY KEY, activity_type INT, parent_type INT, parent_id BIGINT,"
      + " detail VARCHAR(4000), user_name VARCHAR(80), activity_time TIMESTAMP WITH TIME ZONE, job_id VARCHAR(64))",
    "CREATE TABLE user_action (incident_id BIGINT, action_name VARCHAR(80), invocation_id INT, description VARCHAR(4000),"
      + " status INT, result_type INT, recommended INT, need_database INT)",
    "CREATE TABLE ips_package_history (package_id BIGINT, sequence INT, status INT, file_path VARCHAR(4000))",
    "CREATE SEQUENCE adr_id",
    // a package's incidents: those of its problems
    "CREATE VIEW vips_package_incident_detail AS SELECT k.package_id, i.problem_id, i.incident_id, 0 type, 0 exclude,"
      + " CAST(0 AS BIGINT) full_size, CAST(0 AS BIGINT) incremental_size, i.create_time, i.error_facility,"
      + " i.error_number, i.error_arg1, i.error_arg2, i.error_arg3, i.error_arg4, i.error_arg5, i.error_arg6,"
      + " i.error_arg7, i.error_arg8 FROM package_problem k JOIN vincident i ON i.problem_id = k.problem_id",
    // a problem's incidents give its first and last incident, their count and its state
    "CREATE VIEW vproblem AS SELECT p.problem_id, p.problem_key,"
      + " (SELECT MIN(i.incident_id) FROM vincident i WHERE i.problem_id = p.problem_id) first_incident,"
      + " (SELECT MIN(i.create_time) FROM vincident i WHERE i.problem_id = p.problem_id) firstinc_time,"
      + " (SELECT MAX(i.incident_id) FROM vincident i WHERE i.problem_id = p.problem_id) last_incident,"
      + " (SELECT MAX(i.create_time) FROM vincident i WHERE i.problem_id = p.problem_id) lastinc_time,"
      + " p.impact1, p.impact2, p.impact3, p.impact4, p.service_request, p.bug_number, p.impact_str1, p.impact_str2,"
      + " p.impact_str3, p.impact_str4, p.source,"
      + " (SELECT i.impact_str FROM vincident i WHERE i.incident_id ="
      + " (SELECT MAX(j.incident_id) FROM vincident j WHERE j.problem_id = p.problem_id)) last_incident_impact,"
      + " p.advisor,"
      + " (SELECT COALESCE(MAX(i.flood_controlled), 0) FROM vincident i WHERE i.problem_id = p.problem_id) flood_controlled,"
      + " (SELECT COUNT(*) FROM vincident i WHERE i.problem_id = p.problem_id) incident_cnt, p.detail,"
      + " (SELECT COUNT(*) FROM package_problem k WHERE k.problem_id = p.problem_id) package_cnt,"
      + " (SELECT COUNT(*) FROM vincident i WHERE i.problem_id = p.problem_id AND i.active_status = 1) active_status"
      + " FROM problem p",
  };

  private final File m_home;
  private final String m_targetType;
  private final String m_targetName;

  public DiagnosticRepository(File emdRoot, String targetType, String targetName)
  {
    m_targetType = targetType;
    m_targetName = targetName;
    m_home = new File(emdRoot, "adr/" + safe(targetType) + "/" + safe(targetName));
  }

  private static String safe(String name)
  {
    return name == null ? "_" : name.replaceAll("[^A-Za-z0-9_.-]", "_");
  }

  /** The metric's rows for the properties of the query (ARG, ARGLIST). */
  public synchronized List<String> answer(Map<String, String> properties) throws SQLException
  {
    String arg = properties.get("ARG");
    if (arg == null)
      throw new IllegalArgumentException("adr_viewer: no ARG");
    List<String> rows = new ArrayList<String>();
    try (Connection c = open())
    {
      if (!arg.equals("ARGLIST"))
        run(c, parse(decode(arg)), rows);
      else
      {
        String list = properties.get("ARGLIST");
        boolean first = true;
        for (String line : (list == null ? "" : list).split("\n"))
        {
          if (line.length() == 0)
            continue;
          if (!first)
            rows.add("RESP");
          run(c, parse(decode(line)), rows);
          first = false;
        }
      }
    }
    return rows;
  }

  private Connection open() throws SQLException
  {
    boolean made = new File(m_home, "adr.mv.db").exists();
    m_home.mkdirs();
    Connection c = DriverManager.getConnection("jdbc:h2:file:" + new File(m_home, "adr").getAbsolutePath()
                                               + ";MODE=Oracle", "adr", "");
    if (!made)
      try (Statement s = c.createStatement())
      {
        for (String sql : SCHEMA)
          s.execute(sql);
      }
    return c;
  }

  private void run(Connection c, List<String> args, List<String> rows) throws SQLException
  {
    String op = args.get(0);
    switch (op)
    {
    case "getDefaultADRHome":
    case "getADRHome":
      rows.add(csv(Arrays.asList("diag/" + safe(m_targetType) + "/" + safe(m_targetName))));
      return;
    case "isADRShared":
      rows.add("0");
      return;
    case "query":
      query(c, args, rows);
      return;
    case "getSummary":
      rows.add(csv(Arrays.asList("summary", count(c, "SELECT COUNT(*) FROM problem"),
                                 count(c, "SELECT COUNT(*) FROM ips_package"))));
      return;
    case "createIncident":
      createIncident(c, arg(args, 2), rows);
      return;
    case "closeIncident":
      update(c, "UPDATE vincident SET status = 4, status_str = 'closed', active_status = 0, close_time = CURRENT_TIMESTAMP"
                + " WHERE incident_id = ?", number(arg(args, 2)));
      rows.add("1");
      return;
    case "setIncidentTracking":
      update(c, "UPDATE vincident SET status = ?, status_str = ? WHERE incident_id = ? AND active_status = 1",
             "1".equals(arg(args, 3)) ? 3 : 2, "1".equals(arg(args, 3)) ? "tracking" : "ready", number(arg(args, 2)));
      rows.add("1");
      return;
    case "updateSR":
      update(c, "UPDATE problem SET service_request = ? WHERE problem_id = ?", arg(args, 3), number(arg(args, 2)));
      rows.add("1");
      return;
    case "updateBugNo":
      update(c, "UPDATE problem SET bug_number = ? WHERE problem_id = ?", arg(args, 3), number(arg(args, 2)));
      rows.add("1");
      return;
    case "addActivityLog":
      long id = next(c);
      update(c, "INSERT INTO activity_log VALUES (?, ?, ?, ?, ?, ?, CURRENT_TIMESTAMP, ?)", id, number(arg(args, 2)),
             number(arg(args, 3)), number(arg(args, 4)), arg(args, 5), arg(args, 6), arg(args, 7));
      query(c, Arrays.asList("query", "0", "activity_log", "activity_id=" + id, "", "1", "-1", "-1"), rows);
      return;
    case "getPackageNameFromPid":
      // a name for a new package of the problems: the first one's key, then the package's number
      String key = null;
      try (PreparedStatement ps = c.prepareStatement("SELECT problem_key FROM problem WHERE problem_id = ?"))
      {
        ps.setLong(1, number(parse(arg(args, 3)).get(0)));
        try (ResultSet rs = ps.executeQuery())
        {
          if (!rs.next())
            throw new IllegalArgumentException("adr_viewer: no problem " + arg(args, 3));
          key = rs.getString(1);
        }
      }
      rows.add(csv(Arrays.asList("PKG_" + key.replaceAll("[^A-Za-z0-9]+", "_").toUpperCase() + "_"
                                 + (Long.parseLong(count(c, "SELECT COUNT(*) FROM ips_package")) + 1))));
      return;
    case "createPackage":
      createPackage(c, args, rows);
      return;
    case "generatePhysicalPackage":
      generatePhysicalPackage(c, number(arg(args, 2)), arg(args, 3), rows);
      return;
    case "getPackageManifest":
      rows.add(csv(Arrays.asList(writeManifest(c, number(arg(args, 2))))));
      return;
    case "readFile":
      readFile(arg(args, 2), rows);
      return;
    case "getPackageSize":
      rows.add(String.valueOf(nextManifest(c, number(arg(args, 2))).getBytes(java.nio.charset.StandardCharsets.UTF_8).length));
      return;
    case "deletePackage":
      long pkg = number(arg(args, 2));
      update(c, "DELETE FROM ips_package WHERE package_id = ?", pkg);
      try (PreparedStatement ps = c.prepareStatement("DELETE FROM package_problem WHERE package_id = ?"))
      {
        ps.setLong(1, pkg);
        ps.executeUpdate();
      }
      rows.add("1");
      return;
    default:
      throw new IllegalArgumentException("adr_viewer: unknown operation " + op);
    }
  }

  private void query(Connection c, List<String> args, List<String> rows) throws SQLException
  {
    String relation = arg(args, 2);
    if (!RELATIONS.containsKey(relation))
      throw new IllegalArgumentException("adr_viewer: unknown relation " + relation);
    String predicate = arg(args, 3);
    String sortKey = arg(args, 4);
    List<String> fields = fields(c, relation);
    // no sort key: in the order of the relation's id
    boolean ascending = sortKey == null || sortKey.length() == 0 || !"0".equals(arg(args, 5));
    if (sortKey == null || sortKey.length() == 0)
      sortKey = RELATIONS.get(relation);
    if (!fields.contains(sortKey.toUpperCase()))
      throw new IllegalArgumentException("adr_viewer: " + relation + " has no field " + sortKey);
    int idColumn = args.size() > 6 && arg(args, 6).length() > 0 ? Integer.parseInt(arg(args, 6)) : -1;
    int whole = args.size() > 7 && arg(args, 7).length() > 0 ? Integer.parseInt(arg(args, 7)) : -1;
    // the predicate is the repository's query language, which H2 evaluates as the condition
    String sql = "SELECT * FROM " + relation + (predicate == null || predicate.trim().length() == 0 ? "" : " WHERE " + predicate)
                 + " ORDER BY " + sortKey + (ascending ? " ASC" : " DESC");
    try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql))
    {
      int n = 0;
      while (rs.next())
      {
        List<String> values = values(rs);
        if (whole < 0 || n < whole || idColumn < 0)
        {
          values.add(0, relation);
          rows.add(csv(values));
        }
        else
          rows.add(csv(Arrays.asList("", values.get(idColumn))));
        n++;
      }
    }
    catch (SQLException e)
    {
      throw new IllegalArgumentException("adr_viewer: the predicate " + predicate + " of " + relation + ": " + e.getMessage());
    }
  }

  private void createIncident(Connection c, String incidentType, List<String> rows) throws SQLException
  {
    try (PreparedStatement ps = c.prepareStatement("SELECT type_name FROM user_inc_type WHERE type_name = ?"))
    {
      ps.setString(1, incidentType);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          throw new IllegalArgumentException("adr_viewer: no incident type " + incidentType);
      }
    }
    // the manual incidents of a type share the problem of that type
    Long problemId = null;
    try (PreparedStatement ps = c.prepareStatement("SELECT problem_id FROM problem WHERE problem_key = ?"))
    {
      ps.setString(1, incidentType);
      try (ResultSet rs = ps.executeQuery())
      {
        if (rs.next())
          problemId = rs.getLong(1);
      }
    }
    if (problemId == null)
    {
      problemId = next(c);
      update(c, "INSERT INTO problem (problem_id, problem_key, source, detail) VALUES (?, ?, 0, ?)", problemId,
             incidentType, "user-reported problem " + incidentType);
    }
    long incidentId = next(c);
    update(c, "INSERT INTO vincident (incident_id, problem_id, create_time, status, flags, flood_controlled, error_number,"
              + " signaling_component, impact, status_str, active_status) VALUES (?, ?, CURRENT_TIMESTAMP, 2, 0, 0, 0, ?, 0,"
              + " 'ready', 1)", incidentId, problemId, incidentType);
    List<String> created = new ArrayList<String>();
    query(c, Arrays.asList("query", "0", "vincident", "incident_id=" + incidentId, "", "1", "-1", "-1"), created);
    rows.addAll(created);
  }

  /** createPackage: ADR id, the problems' count, their ids, the name, the description. */
  private void createPackage(Connection c, List<String> args, List<String> rows) throws SQLException
  {
    List<String> problems = parse(arg(args, 3));
    String name = arg(args, 4);
    if (name == null || name.length() == 0)
      throw new IllegalArgumentException("adr_viewer: a package needs a name");
    long id = next(c);
    Long main = problems.isEmpty() || problems.get(0).length() == 0 ? null : number(problems.get(0));
    update(c, "INSERT INTO ips_package (package_id, flags, status, creation_time, last_sequence, last_complete_sequence,"
              + " problem_id, name, description, correlation_level, update_time) VALUES (?, 0, 0, CURRENT_TIMESTAMP, 0, 0,"
              + " ?, ?, ?, 0, CURRENT_TIMESTAMP)", id, main, name, arg(args, 5));
    for (String p : problems)
      if (p.length() > 0)
        update(c, "INSERT INTO package_problem VALUES (?, ?, 1)", id, number(p));
    query(c, Arrays.asList("query", "0", "ips_package", "package_id=" + id, "", "1", "-1", "-1"), rows);
  }

  /**
   * generatePhysicalPackage: ADR id, package, mode (0 complete, else incremental): the package's
   * next sequence as a zip file HOME/adr/TYPE/NAME/packages/NAME_COM_n.zip (INC for incremental)
   * holding its manifest (the package and the incidents of its problems), recorded in its history
   * (ips_package_history, status 4 generated).
   */
  private void generatePhysicalPackage(Connection c, long pkg, String mode, List<String> rows) throws SQLException
  {
    String name = null;
    int sequence = 0;
    try (PreparedStatement ps = c.prepareStatement("SELECT name, last_sequence FROM ips_package WHERE package_id = ?"))
    {
      ps.setLong(1, pkg);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          throw new IllegalArgumentException("adr_viewer: no package " + pkg);
        name = rs.getString(1);
        sequence = rs.getInt(2) + 1;
      }
    }
    String manifest = manifest(c, pkg, name, sequence);
    File dir = new File(m_home, "packages");
    dir.mkdirs();
    File file = new File(dir, safe(name) + ("0".equals(mode) ? "_COM_" : "_INC_") + sequence + ".zip");
    try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(file)))
    {
      zip.putNextEntry(new java.util.zip.ZipEntry("metadata/manifest_" + pkg + "_" + sequence + ".txt"));
      zip.write(manifest.getBytes("UTF-8"));
      zip.closeEntry();
    }
    catch (java.io.IOException e)
    {
      throw new IllegalArgumentException("adr_viewer: cannot write " + file + ": " + e.getMessage());
    }
    update(c, "INSERT INTO ips_package_history VALUES (?, ?, 4, ?)", pkg, sequence, file.getAbsolutePath());
    update(c, "UPDATE ips_package SET last_sequence = ?, last_complete_sequence = ?, update_time = CURRENT_TIMESTAMP"
              + " WHERE package_id = ?", sequence, sequence, pkg);
    rows.add("1");
  }

  /** The manifest of the package's file of the sequence: the package, its problems' incidents. */
  private static String manifest(Connection c, long pkg, String name, int sequence) throws SQLException
  {
    StringBuilder manifest = new StringBuilder("package " + pkg + " " + name + " sequence " + sequence + "\n");
    try (PreparedStatement ps = c.prepareStatement("SELECT problem_id, incident_id, create_time FROM"
                                                   + " vips_package_incident_detail WHERE package_id = ? ORDER BY incident_id"))
    {
      ps.setLong(1, pkg);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          manifest.append("problem ").append(rs.getLong(1)).append(" incident ").append(rs.getLong(2)).append(' ')
            .append(rs.getObject(3)).append('\n');
      }
    }
    return manifest.toString();
  }

  /** The manifest of the package's next file (getPackageManifest; getPackageSize is its size in bytes). */
  private static String nextManifest(Connection c, long pkg) throws SQLException
  {
    try (PreparedStatement ps = c.prepareStatement("SELECT name, last_sequence FROM ips_package WHERE package_id = ?"))
    {
      ps.setLong(1, pkg);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          throw new IllegalArgumentException("adr_viewer: no package " + pkg);
        return manifest(c, pkg, rs.getString(1), rs.getInt(2) + 1);
      }
    }
  }

  /** Writes the manifest of the package's next file beside its files; the manifest's path. */
  private String writeManifest(Connection c, long pkg) throws SQLException
  {
    File dir = new File(m_home, "packages");
    dir.mkdirs();
    File file = new File(dir, "manifest_" + pkg + ".txt");
    try
    {
      java.nio.file.Files.write(file.toPath(), nextManifest(c, pkg).getBytes("UTF-8"));
    }
    catch (java.io.IOException e)
    {
      throw new IllegalArgumentException("adr_viewer: cannot write " + file + ": " + e.getMessage());
    }
    return file.getAbsolutePath();
  }

  /** readFile: the lines of a file of the repository (under its home); any other is refused. */
  private void readFile(String path, List<String> rows)
  {
    try
    {
      File file = new File(path).getCanonicalFile();
      if (!file.toPath().startsWith(m_home.getCanonicalFile().toPath()) || !file.isFile())
        throw new IllegalArgumentException("adr_viewer: no file " + path + " in the repository");
      for (String line : java.nio.file.Files.readAllLines(file.toPath(), java.nio.charset.StandardCharsets.UTF_8))
        rows.add(line);
    }
    catch (java.io.IOException e)
    {
      throw new IllegalArgumentException("adr_viewer: cannot read " + path + ": " + e.getMessage());
    }
  }

  private static long next(Connection c) throws SQLException
  {
    try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery("SELECT NEXT VALUE FOR adr_id"))
    {
      rs.next();
      return rs.getLong(1);
    }
  }

  private static String count(Connection c, String sql) throws SQLException
  {
    try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql))
    {
      rs.next();
      return rs.getString(1);
    }
  }

  private static void update(Connection c, String sql, Object... values) throws SQLException
  {
    try (PreparedStatement ps = c.prepareStatement(sql))
    {
      for (int i = 0; i < values.length; i++)
        ps.setObject(i + 1, values[i]);
      if (ps.executeUpdate() == 0)
        throw new IllegalArgumentException("adr_viewer: no such object " + Arrays.asList(values));
    }
  }

  private static long number(String value)
  {
    try
    {
      return Long.parseLong(value.trim());
    }
    catch (RuntimeException e)
    {
      throw new IllegalArgumentException("adr_viewer: not an id: " + value);
    }
  }

  private static List<String> fields(Connection c, String relation) throws SQLException
  {
    List<String> fields = new ArrayList<String>();
    try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery("SELECT * FROM " + relation + " WHERE 1 = 0"))
    {
      ResultSetMetaData md = rs.getMetaData();
      for (int i = 1; i <= md.getColumnCount(); i++)
        fields.add(md.getColumnName(i).toUpperCase());
    }
    return fields;
  }

  private static List<String> values(ResultSet rs) throws SQLException
  {
    List<String> values = new ArrayList<String>();
    for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
    {
      Object v = rs.getObject(i);
      if (v instanceof OffsetDateTime)
        values.add(((OffsetDateTime) v).withOffsetSameInstant(ZoneOffset.UTC).format(TIME));
      else
        values.add(v == null ? "" : v.toString());
    }
    return values;
  }

  private static String arg(List<String> args, int i)
  {
    return i < args.size() ? args.get(i) : null;
  }

  private static String decode(String s)
  {
    return s.replace("&#039", "'").replace("&#034", "\"").replace("&#044", ",").replace("&#061", "=");
  }

  /** A comma-separated line, a value in double quotes when it holds a comma or a quote. */
  static List<String> parse(String line)
  {
    List<String> values = new ArrayList<String>();
    StringBuilder value = new StringBuilder();
    boolean quoted = false;
    for (int i = 0; i < line.length(); i++)
    {
      char ch = line.charAt(i);
      if (quoted)
      {
        if (ch != '"')
          value.append(ch);
        else if (i + 1 < line.length() && line.charAt(i + 1) == '"')
          value.append(line.charAt(++i));
        else
          quoted = false;
      }
      else if (ch == '"' && value.length() == 0)
        quoted = true;
      else if (ch == ',')
      {
        values.add(value.toString());
        value = new StringBuilder();
      }
      else
        value.append(ch);
    }
    values.add(value.toString());
    return values;
  }

  /** A row: the values comma-separated (a line each; line breaks and tabs of a value as spaces). */
  private static String csv(List<String> values)
  {
    StringBuilder line = new StringBuilder();
    for (int i = 0; i < values.size(); i++)
    {
      String v = values.get(i) == null ? "" : values.get(i).replace('\n', ' ').replace('\r', ' ').replace('\t', ' ');
      if (i > 0)
        line.append(',');
      line.append(v.indexOf(',') < 0 && v.indexOf('"') < 0 ? v : "\"" + v.replace("\"", "\"\"") + "\"");
    }
    return line.toString();
  }
}
