// Stand-in database: the analytic engine's OLAP DML interpreter DBMS_AW.INTERP, over the objects of the analytic workspaces the stand-in keeps (SYS.STANDIN$AW_OBJECTS).
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * H2 function of the schema DBMS_AW (see standin/oracle-db.sql): INTERP(commands) runs OLAP DML
 * commands in the session and returns what they show.
 * <p>
 * The workspaces are those of the OLAP catalog (SYS.STANDIN$OLAP_OBJECTS, type AW); their objects
 * (programs and the other objects that DEFINE makes) are kept in SYS.STANDIN$AW_OBJECTS. A session
 * works on its own copy of each workspace it attached: DEFINE, PROGRAM ... END, LD and DELETE
 * change the copy of the first attached workspace, UPDATE writes the copy to the workspace (COMMIT
 * commits it), and DETACH drops the copy with what was not updated. Commands are separated by
 * semicolons or lines; the lines after PROGRAM up to END are the body of the program defined last.
 * LIMIT (LMT) NAME TO conditions on OBJ(TYPE|LOCKDFN|INACCESSIBLE NAME) sets the status of the NAME
 * dimension (the objects of the first attached workspace); SHOW VALUES(NAME) shows it (NA when it
 * is empty), SHOW OBJ(property 'object') shows an object's property. OBJ(REFERS) lists the objects
 * of the workspace that the object's definition names. The stand-in keeps no locks: no object is
 * LOCKDFN or INACCESSIBLE.
 */
public final class DbmsAw
{
  /** An object of a workspace: its type, the rest of its definition, a program's body, its description. */
  private static final class AwObject
  {
    String type;
    String definition;
    String body;
    String description;
  }

  /** A session's attached workspaces (first first), each with its copy of the objects, and the status of NAME. */
  private static final class Session
  {
    final LinkedHashMap<String, Map<String, AwObject>> attached = new LinkedHashMap<>();
    final List<String> nameStatus = new ArrayList<>();
    String current;
  }

  private static final Map<Integer, Session> SESSIONS = new ConcurrentHashMap<>();
  private static final Pattern OBJ = Pattern.compile("(?i)obj\\s*\\(\\s*(\\w+)\\s*(name|'[^']*')?\\s*\\)");
  private static final Pattern CONDITION = Pattern.compile("(?i)\\s*obj\\s*\\(\\s*(\\w+)\\s*(name)?\\s*\\)\\s*(eq|ne)\\s*(.+?)\\s*");

  private DbmsAw()
  {
  }

  /** INTERP(commands): runs the commands; the lines they showed, or an error of the first that fails. */
  public static String interp(Connection conn, String commands) throws SQLException
  {
    Session session = SESSIONS.computeIfAbsent(DbmsCube.sessionId(conn), k -> new Session());
    List<String> output = new ArrayList<>();
    StringBuilder body = null;
    for (String line : commands == null ? new String[0] : commands.split("\r?\n"))
    {
      if (body != null)
      {
        if (line.trim().equalsIgnoreCase("END"))
        {
          object(session, session.current).body = body.toString();
          body = null;
        }
        else
          body.append(line).append('\n');
        continue;
      }
      for (String command : statements(line))
      {
        if (command.equalsIgnoreCase("PROGRAM"))
        {
          if (session.current == null || !"PROGRAM".equals(object(session, session.current).type))
            throw error("PROGRAM follows the definition of a program");
          body = new StringBuilder();
        }
        else
          run(conn, session, command, output);
      }
    }
    if (body != null)
      throw error("the program " + session.current + " has no END");
    return String.join("\n", output);
  }

  private static void run(Connection conn, Session session, String command, List<String> output) throws SQLException
  {
    String[] words = command.split("\\s+");
    String verb = words[0].toUpperCase(Locale.ROOT);
    if (verb.equals("AW") && words.length >= 3 && words[1].equalsIgnoreCase("ATTACH"))
    {
      String aw = qualified(conn, words[2]);
      Map<String, AwObject> objects = session.attached.remove(aw);
      if (objects == null)
        objects = load(conn, aw);
      LinkedHashMap<String, Map<String, AwObject>> rest = new LinkedHashMap<>(session.attached);
      boolean last = words[words.length - 1].equalsIgnoreCase("LAST");
      if (!last)
        session.attached.clear();
      session.attached.put(aw, objects);
      if (!last)
        session.attached.putAll(rest);
    }
    else if (verb.equals("AW") && words.length >= 3 && words[1].equalsIgnoreCase("DETACH"))
    {
      if (session.attached.remove(qualified(conn, words[2])) == null)
        throw error("analytic workspace " + words[2] + " is not attached");
      session.current = null;
    }
    else if (verb.equals("DEFINE") && words.length >= 3)
    {
      Map<String, AwObject> objects = first(session);
      String name = words[1].toUpperCase(Locale.ROOT);
      if (objects.containsKey(name))
        throw error("an object named " + name + " already exists in the analytic workspace");
      AwObject object = new AwObject();
      object.type = words[2].toUpperCase(Locale.ROOT);
      String[] parts = command.split("\\s+", 4);
      object.definition = parts.length > 3 ? parts[3] : "";
      objects.put(name, object);
      session.current = name;
    }
    else if (verb.equals("LD"))
    {
      object(session, session.current).description = command.substring(2).trim();
    }
    else if (verb.equals("DELETE") && words.length >= 2)
    {
      for (int i = 1; i < words.length; i++)
      {
        String name = words[i].replace(",", "").toUpperCase(Locale.ROOT);
        object(session, name);
        first(session).remove(name);
        session.nameStatus.remove(name);
      }
      session.current = null;
    }
    else if (verb.equals("UPDATE"))
    {
      for (Map.Entry<String, Map<String, AwObject>> aw : session.attached.entrySet())
        if (words.length == 1 || aw.getKey().equals(qualified(conn, words[1])))
          save(conn, aw.getKey(), aw.getValue());
    }
    else if (verb.equals("COMMIT"))
    {
      conn.commit();
    }
    else if ((verb.equals("LIMIT") || verb.equals("LMT")) && words.length >= 4 && words[1].equalsIgnoreCase("NAME")
             && words[2].equalsIgnoreCase("TO"))
    {
      String conditions = command.substring(command.toUpperCase(Locale.ROOT).indexOf(" TO ") + 4);
      session.nameStatus.clear();
      for (String name : first(session).keySet())
      {
        boolean in = true;
        for (String condition : conditions.split("(?i)\\s+and\\s+"))
          in &= test(session, name, condition);
        if (in)
          session.nameStatus.add(name);
      }
    }
    else if (verb.equals("SHOW") && words.length >= 2)
    {
      String expression = command.substring(4).trim();
      Matcher obj = OBJ.matcher(expression);
      if (expression.replaceAll("\\s", "").equalsIgnoreCase("values(name)"))
        output.add(session.nameStatus.isEmpty() ? "NA" : String.join("\n", session.nameStatus));
      else if (obj.matches() && obj.group(2) != null && obj.group(2).startsWith("'"))
        output.add(property(session, obj.group(1), obj.group(2).substring(1, obj.group(2).length() - 1).toUpperCase(Locale.ROOT)));
      else
        throw error("the stand-in engine cannot show " + expression);
    }
    else
      throw error("unknown OLAP DML command: " + command);
  }

  /** Whether the object meets one condition OBJ(property [NAME]) EQ|NE value. */
  private static boolean test(Session session, String name, String condition) throws SQLException
  {
    Matcher m = CONDITION.matcher(condition);
    if (!m.matches())
      throw error("the stand-in engine cannot limit NAME to " + condition);
    String value = m.group(4).replaceAll("^'|'$", "").toUpperCase(Locale.ROOT);
    boolean equal = property(session, m.group(1), name).equalsIgnoreCase(value);
    return m.group(3).equalsIgnoreCase("eq") == equal;
  }

  /** OBJ(property 'name') of an object of the first attached workspace. */
  private static String property(Session session, String property, String name) throws SQLException
  {
    AwObject object = object(session, name);
    switch (property.toUpperCase(Locale.ROOT))
    {
      case "TYPE":
        return object.type;
      case "LOCKDFN":
      case "INACCESSIBLE":
        return "NO";
      case "REFERS":
        List<String> refers = new ArrayList<>();
        String text = (object.definition + "\n" + (object.body == null ? "" : object.body)).replaceAll("'[^']*'", " ");
        for (String word : text.split("[^\\w$#.]+"))
        {
          String other = word.toUpperCase(Locale.ROOT);
          if (!other.equals(name) && first(session).containsKey(other) && !refers.contains(other))
            refers.add(other);
        }
        return refers.isEmpty() ? "NA" : String.join("\n", refers);
      default:
        throw error("the stand-in engine has no object property " + property);
    }
  }

  private static AwObject object(Session session, String name) throws SQLException
  {
    AwObject object = name == null ? null : first(session).get(name.toUpperCase(Locale.ROOT));
    if (object == null)
      throw error("the analytic workspace has no object " + (name == null ? "being defined" : name));
    return object;
  }

  private static Map<String, AwObject> first(Session session) throws SQLException
  {
    if (session.attached.isEmpty())
      throw error("no analytic workspace is attached");
    return session.attached.values().iterator().next();
  }

  /** OWNER.NAME of a workspace; the session's user owns one named without owner. */
  private static String qualified(Connection conn, String aw) throws SQLException
  {
    aw = aw.toUpperCase(Locale.ROOT);
    return aw.indexOf('.') >= 0 ? aw : DbmsScheduler.owner(conn) + "." + aw;
  }

  /** The objects of a workspace of the OLAP catalog. */
  private static Map<String, AwObject> load(Connection conn, String aw) throws SQLException
  {
    String[] name = aw.split("\\.", 2);
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT 1 FROM SYS.STANDIN$OLAP_OBJECTS WHERE UPPER(OWNER) = ? AND UPPER(NAME) = ? AND OBJECT_TYPE = 'AW'"))
    {
      ps.setString(1, name[0]);
      ps.setString(2, name[1]);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          throw error("analytic workspace " + aw + " does not exist");
      }
    }
    Map<String, AwObject> objects = new LinkedHashMap<>();
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT NAME, OBJECT_TYPE, DEFINITION, BODY, DESCRIPTION FROM SYS.STANDIN$AW_OBJECTS WHERE OWNER = ? AND AW_NAME = ? ORDER BY SEQ"))
    {
      ps.setString(1, name[0]);
      ps.setString(2, name[1]);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
        {
          AwObject object = new AwObject();
          object.type = rs.getString(2);
          object.definition = rs.getString(3);
          object.body = rs.getString(4);
          object.description = rs.getString(5);
          objects.put(rs.getString(1), object);
        }
      }
    }
    return objects;
  }

  /** Writes the session's copy of a workspace to it. */
  private static void save(Connection conn, String aw, Map<String, AwObject> objects) throws SQLException
  {
    String[] name = aw.split("\\.", 2);
    try (PreparedStatement ps = conn.prepareStatement("DELETE FROM SYS.STANDIN$AW_OBJECTS WHERE OWNER = ? AND AW_NAME = ?"))
    {
      ps.setString(1, name[0]);
      ps.setString(2, name[1]);
      ps.executeUpdate();
    }
    try (PreparedStatement ps = conn.prepareStatement(
           "INSERT INTO SYS.STANDIN$AW_OBJECTS (OWNER, AW_NAME, NAME, SEQ, OBJECT_TYPE, DEFINITION, BODY, DESCRIPTION)"
           + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)"))
    {
      int seq = 0;
      for (Map.Entry<String, AwObject> e : objects.entrySet())
      {
        ps.setString(1, name[0]);
        ps.setString(2, name[1]);
        ps.setString(3, e.getKey());
        ps.setInt(4, seq++);
        ps.setString(5, e.getValue().type);
        ps.setString(6, e.getValue().definition);
        ps.setString(7, e.getValue().body);
        ps.setString(8, e.getValue().description);
        ps.executeUpdate();
      }
    }
  }

  /** The commands of a line: split at semicolons outside quotes, blank ones left out. */
  private static List<String> statements(String line)
  {
    List<String> out = new ArrayList<>();
    StringBuilder b = new StringBuilder();
    boolean quoted = false;
    for (char c : line.toCharArray())
    {
      if (c == '\'')
        quoted = !quoted;
      if (c == ';' && !quoted)
      {
        if (!b.toString().trim().isEmpty())
          out.add(b.toString().trim());
        b.setLength(0);
      }
      else
        b.append(c);
    }
    if (!b.toString().trim().isEmpty())
      out.add(b.toString().trim());
    return out;
  }

  private static SQLException error(String message)
  {
    return new SQLException("OLAP DML: " + message, "42000");
  }
}
