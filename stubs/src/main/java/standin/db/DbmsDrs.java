// Stand-in standby broker (DBMS_DRS.DO_CONTROL): keeps the configuration it is given (its databases, their roles, states and properties, the protection mode, fast-start failover) in tables of the stand-in database and answers the broker's XML requests from them; role changes swap the roles in those tables.
package standin.db;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * A request is a document DO_CONFIGURE_DRC, DO_MONITOR or DO_CONTROL holding one element:
 * <pre>
 *   CREATE_DRC name protection_mode version, with its primary: DATABASE name host sid
 *   ADD_DATABASE name role (PHYSICAL, LOGICAL) host sid
 *   EDIT_DRC [protection_mode] [fast_start_failover] [fsfo_target]
 *     (protection mode 1 maximum protection, 2 maximum availability: an enabled standby must have
 *     the property LogXptMode SYNC, else ORA-16627; 3 maximum performance, a new configuration's)
 *   EDIT_DATABASE name [enabled] [state] [status] [error_num]
 *   EDIT_PROPERTY object_id name value          GET_PROPERTY object_id name
 *   GET_DRC                                     HEALTH_CHECK
 *   DO_MOVE site type (SWITCHOVER, FAILOVER) complete (true, false)
 *   STOP_OBSERVER
 *   CONVERT object_id type   (a physical standby to a snapshot one, which needs the flash recovery
 *     area, db_recovery_file_dest, else ORA-38786; a snapshot one back to physical; else ORA-16816)
 * </pre>
 * The answer is a RESULT status="SUCCESS" (with value for GET_PROPERTY), or status="ERROR" with
 * error_num and text; GET_DRC answers the DRC document: the configuration's attributes and a
 * DATABASE element per database (object_id name role host sid enabled state status error_num).
 */
public class DbmsDrs
{
  private static final String[] TABLES = {
    "CREATE TABLE IF NOT EXISTS DRC_CONFIG (NAME VARCHAR(64), PROTECTION_MODE VARCHAR(8), FAST_START_FAILOVER VARCHAR(16), "
      + "FSFO_TARGET VARCHAR(64), OBSERVER VARCHAR(8), VERSION VARCHAR(16))",
    "CREATE TABLE IF NOT EXISTS DRC_DATABASE (OBJECT_ID INT, NAME VARCHAR(64), ROLE VARCHAR(16), HOST VARCHAR(256), "
      + "SID VARCHAR(64), ENABLED VARCHAR(3), STATE VARCHAR(32), STATUS VARCHAR(16), ERROR_NUM VARCHAR(8))",
    "CREATE TABLE IF NOT EXISTS DRC_PROPERTY (OBJECT_ID INT, NAME VARCHAR(64), VALUE VARCHAR(4000))"};

  /** DBMS_DRS.DO_CONTROL(indoc, OUT outdoc, OUT request id, piece). */
  public static void doControl(Connection conn, String indoc, String[] outdoc, Integer[] rid, Integer piece)
    throws SQLException
  {
    try (Statement st = conn.createStatement())
    {
      for (String t : TABLES)
        st.execute(t);
    }
    rid[0] = 1;
    Element request;
    try
    {
      Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                       .parse(new InputSource(new StringReader(indoc))).getDocumentElement();
      request = null;
      for (Node n = root.getFirstChild(); n != null && request == null; n = n.getNextSibling())
        if (n instanceof Element)
          request = (Element)n;
    }
    catch (Exception e)
    {
      throw new SQLException("ORA-16521: unable to parse the broker request: " + e.getMessage());
    }
    if (request == null)
      throw new SQLException("ORA-16521: empty broker request");
    outdoc[0] = answer(conn, request);
    // the broker keeps its configuration itself: its changes hold apart from the session's work
    if (!conn.getAutoCommit())
      conn.commit();
  }

  private static String answer(Connection conn, Element r) throws SQLException
  {
    String op = r.getTagName();
    if (op.equals("CREATE_DRC"))
    {
      update(conn, "DELETE FROM DRC_CONFIG");
      update(conn, "DELETE FROM DRC_DATABASE");
      update(conn, "DELETE FROM DRC_PROPERTY");
      update(conn, "INSERT INTO DRC_CONFIG VALUES (?, ?, 'DISABLED', '', 'NO', ?)", r.getAttribute("name"),
             attr(r, "protection_mode", "3"), attr(r, "version", "11.2.0.1"));
      Element p = (Element)r.getElementsByTagName("DATABASE").item(0);
      addDatabase(conn, p.getAttribute("name"), "PRIMARY", p.getAttribute("host"), p.getAttribute("sid"));
      return ok("");
    }
    String[] cfg = row(conn, "SELECT NAME, PROTECTION_MODE, FAST_START_FAILOVER, FSFO_TARGET, OBSERVER, VERSION FROM DRC_CONFIG");
    if (cfg == null)
      return error("16532", "standby broker configuration does not exist");
    // REMOVE_DATABASE name (not the primary), REMOVE_DRC (the whole configuration)
    if (op.equals("REMOVE_DRC") || op.equals("REMOVE_DATABASE"))
    {
      String[] db = op.equals("REMOVE_DRC") ? null : row(conn, "SELECT OBJECT_ID, ROLE FROM DRC_DATABASE WHERE NAME = ?",
                                                          r.getAttribute("name"));
      if (op.equals("REMOVE_DATABASE") && (db == null || db[1].equals("PRIMARY")))
        return error(db == null ? "16541" : "16627", "database " + r.getAttribute("name") + " cannot be removed");
      if (db == null)
      {
        update(conn, "DELETE FROM DRC_PROPERTY");
        update(conn, "DELETE FROM DRC_DATABASE");
        update(conn, "DELETE FROM DRC_CONFIG");
      }
      else
      {
        update(conn, "DELETE FROM DRC_PROPERTY WHERE OBJECT_ID = ?", db[0]);
        update(conn, "DELETE FROM DRC_DATABASE WHERE OBJECT_ID = ?", db[0]);
      }
      return ok("");
    }
    if (op.equals("ADD_DATABASE"))
    {
      if (row(conn, "SELECT NAME FROM DRC_DATABASE WHERE NAME = ?", r.getAttribute("name")) != null)
        return error("16698", "database " + r.getAttribute("name") + " is already in the configuration");
      addDatabase(conn, r.getAttribute("name"), attr(r, "role", "PHYSICAL").toUpperCase(), r.getAttribute("host"),
                  r.getAttribute("sid"));
    }
    else if (op.equals("EDIT_DRC"))
    {
      String mode = r.getAttribute("protection_mode");
      if ((mode.equals("1") || mode.equals("2")) && row(conn, "SELECT D.NAME FROM DRC_DATABASE D JOIN DRC_PROPERTY P ON "
            + "P.OBJECT_ID = D.OBJECT_ID WHERE D.ROLE <> 'PRIMARY' AND D.ENABLED = 'YES' AND P.NAME = 'LogXptMode' AND P.VALUE = 'SYNC'") == null)
        return error("16627", "operation disallowed since no standby databases would remain to support the protection mode");
      String[] cols = {"PROTECTION_MODE", "FAST_START_FAILOVER", "FSFO_TARGET"};
      for (String c : cols)
        if (r.hasAttribute(c.toLowerCase()))
          update(conn, "UPDATE DRC_CONFIG SET " + c + " = ?", r.getAttribute(c.toLowerCase()));
      if ("DISABLED".equals(r.getAttribute("fast_start_failover")) || "FORCE_DISABLED".equals(r.getAttribute("fast_start_failover")))
        update(conn, "UPDATE DRC_CONFIG SET FAST_START_FAILOVER = 'DISABLED'");
    }
    else if (op.equals("EDIT_DATABASE"))
    {
      if (row(conn, "SELECT NAME FROM DRC_DATABASE WHERE NAME = ?", r.getAttribute("name")) == null)
        return error("16541", "database " + r.getAttribute("name") + " is not in the configuration");
      String[] cols = {"ENABLED", "STATE", "STATUS", "ERROR_NUM"};
      for (String c : cols)
        if (r.hasAttribute(c.toLowerCase()))
          update(conn, "UPDATE DRC_DATABASE SET " + c + " = ? WHERE NAME = ?", r.getAttribute(c.toLowerCase()),
                 r.getAttribute("name"));
    }
    else if (op.equals("EDIT_PROPERTY"))
    {
      update(conn, "DELETE FROM DRC_PROPERTY WHERE OBJECT_ID = ? AND NAME = ?", r.getAttribute("object_id"), r.getAttribute("name"));
      update(conn, "INSERT INTO DRC_PROPERTY VALUES (?, ?, ?)", r.getAttribute("object_id"), r.getAttribute("name"),
             r.getAttribute("value"));
    }
    else if (op.equals("GET_PROPERTY"))
    {
      String[] v = row(conn, "SELECT VALUE FROM DRC_PROPERTY WHERE OBJECT_ID = ? AND NAME = ?", r.getAttribute("object_id"),
                       r.getAttribute("name"));
      return ok(" value=\"" + esc(v == null ? "" : v[0]) + "\"");
    }
    else if (op.equals("GET_DRC"))
    {
      StringBuilder sb = new StringBuilder("<DRC name=\"" + esc(cfg[0]) + "\" protection_mode=\"" + cfg[1]
                                           + "\" fast_start_failover=\"" + cfg[2] + "\" fsfo_target=\"" + esc(cfg[3])
                                           + "\" observer=\"" + cfg[4] + "\" version=\"" + cfg[5] + "\">");
      try (PreparedStatement ps = conn.prepareStatement(
             "SELECT OBJECT_ID, NAME, ROLE, HOST, SID, ENABLED, STATE, STATUS, ERROR_NUM FROM DRC_DATABASE ORDER BY OBJECT_ID");
           ResultSet rs = ps.executeQuery())
      {
        String[] names = {"object_id", "name", "role", "host", "sid", "enabled", "state", "status", "error_num"};
        while (rs.next())
        {
          sb.append("<DATABASE");
          for (int i = 0; i < names.length; i++)
            sb.append(' ').append(names[i]).append("=\"").append(esc(rs.getString(i + 1))).append('"');
          sb.append("/>");
        }
      }
      return sb.append("</DRC>").toString();
    }
    else if (op.equals("STOP_OBSERVER"))
      update(conn, "UPDATE DRC_CONFIG SET OBSERVER = 'NO'");
    else if (op.equals("DO_MOVE"))
      return move(conn, cfg, r.getAttribute("site"), "FAILOVER".equalsIgnoreCase(r.getAttribute("type")),
                  !"false".equals(r.getAttribute("complete")));
    else if (op.equals("CONVERT"))
    {
      String[] db = row(conn, "SELECT ROLE FROM DRC_DATABASE WHERE OBJECT_ID = ?", r.getAttribute("object_id"));
      if (db == null || !db[0].equalsIgnoreCase(r.getAttribute("type")) || !(db[0].equals("PHYSICAL") || db[0].equals("SNAPSHOT")))
        return error("16816", "incorrect database role");
      if (db[0].equals("PHYSICAL") && row(conn, "SELECT VALUE FROM V$PARAMETER WHERE NAME = 'db_recovery_file_dest' AND VALUE IS NOT NULL") == null)
        return error("38786", "Recovery area is not enabled.");
      update(conn, "UPDATE DRC_DATABASE SET ROLE = ? WHERE OBJECT_ID = ?", db[0].equals("PHYSICAL") ? "SNAPSHOT" : "PHYSICAL",
             r.getAttribute("object_id"));
    }
    else if (!op.equals("HEALTH_CHECK"))
      return error("16521", "unknown broker request " + op);
    return ok("");
  }

  /**
   * A switchover makes the standby the primary and the primary a standby of the same type; a
   * failover makes the standby the primary and leaves the old primary disabled, to be reinstated
   * (ORA-16661). Fast-start failover's target moves to the old primary on a switchover.
   */
  private static String move(Connection conn, String[] cfg, String site, boolean failover, boolean complete)
    throws SQLException
  {
    String[] target = row(conn, "SELECT ROLE, ENABLED, STATE FROM DRC_DATABASE WHERE NAME = ?", site);
    if (target == null)
      return error("16541", "database " + site + " is not in the configuration");
    if (target[0].equals("PRIMARY"))
      return error("16524", "database " + site + " is already the primary database");
    if (!failover && (!"YES".equals(target[1]) || !"ONLINE".equals(target[2])))
      return error("16516", "database " + site + " is not enabled and online: the switchover is refused");
    String[] primary = row(conn, "SELECT NAME FROM DRC_DATABASE WHERE ROLE = 'PRIMARY'");
    update(conn, "UPDATE DRC_DATABASE SET ROLE = 'PRIMARY', ENABLED = 'YES', STATUS = 'SUCCESS', ERROR_NUM = '' WHERE NAME = ?", site);
    if (primary != null)
    {
      if (failover)
        update(conn, "UPDATE DRC_DATABASE SET ROLE = ?, ENABLED = 'NO', STATUS = 'ERROR', ERROR_NUM = '16661' WHERE NAME = ?",
               target[0], primary[0]);
      else
        update(conn, "UPDATE DRC_DATABASE SET ROLE = ? WHERE NAME = ?", target[0], primary[0]);
      if (!failover && site.equals(cfg[3]))
        update(conn, "UPDATE DRC_CONFIG SET FSFO_TARGET = ?", primary[0]);
    }
    return ok("");
  }

  private static void addDatabase(Connection conn, String name, String role, String host, String sid) throws SQLException
  {
    String[] max = row(conn, "SELECT COALESCE(MAX(OBJECT_ID), 0) + 1 FROM DRC_DATABASE");
    update(conn, "INSERT INTO DRC_DATABASE VALUES (?, ?, ?, ?, ?, 'YES', 'ONLINE', 'SUCCESS', '')", max[0], name, role, host, sid);
  }

  private static String attr(Element e, String name, String dflt)
  {
    return e.hasAttribute(name) ? e.getAttribute(name) : dflt;
  }

  private static String ok(String attrs)
  {
    return "<RESULT status=\"SUCCESS\"" + attrs + "/>";
  }

  private static String error(String num, String text)
  {
    return "<RESULT status=\"ERROR\" error_num=\"" + num + "\" text=\"ORA-" + num + ": " + esc(text) + "\"/>";
  }

  private static String esc(String s)
  {
    return s == null ? "" : s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
  }

  private static String[] row(Connection conn, String sql, Object... args) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          return null;
        String[] r = new String[rs.getMetaData().getColumnCount()];
        for (int i = 0; i < r.length; i++)
          r[i] = rs.getString(i + 1);
        return r;
      }
    }
  }

  private static void update(Connection conn, String sql, Object... args) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      ps.executeUpdate();
    }
  }
}
