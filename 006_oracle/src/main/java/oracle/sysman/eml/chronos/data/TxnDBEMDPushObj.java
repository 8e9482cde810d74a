/*
 * Saves the held TransactionData to the repository and loads it back over one connection.
 * createTxnData gives the transaction a new GUID, inserts its definition row and then its content.
 * modifyTxnData updates that row, deletes the content and writes it again. retrieveTxnDetails
 * fills the transaction from the rows stored under its id. Each call returns an empty Hashtable on
 * success; on failure it logs the exception and returns a table with "titleText" and "mainText",
 * built by errors.
 */
package oracle.sysman.eml.chronos.data;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.UUID;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.resources.website.WebsiteResourceBundle;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * A transaction in the repository: its definition (MGMT_BCN_TXN_DEFN), its and its steps' values for
 * all beacons (MGMT_BCN_TXN_PROPS as text, read back with the type of its test type's property; an
 * encrypted value is marked), its steps as a tree
 * (MGMT_BCN_STEP_DEFN) and its step groups with their steps (MGMT_BCN_STEPGROUP_DEFN,
 * MGMT_BCN_STEPGROUP_STEPS). The caller commits. Errors are told in the language of the locale set.
 */
public class TxnDBEMDPushObj implements TxnPersistenceInterface
{
  private static final Category s_log = Category.getInstance(TxnDBEMDPushObj.class);

  /**
   * The transaction that is read and written; GUIDs given here to it, its steps and its groups
   * stay set on those objects.
   */
  private final TransactionData m_txn;
  /**
   * Used only for the error title in errors; stays the JVM default until setLocaleFromRequest is
   * called.
   */
  private Locale m_locale = Locale.getDefault();
  private ServletContext m_context;

  public TxnDBEMDPushObj(TransactionData txn)
  {
    m_txn = txn;
  }

  public void setLocaleFromRequest(HttpServletRequest request)
  {
    m_locale = NLSUtil.getClientLocale(request);
  }

  /** The console application the transaction is stored from. */
  public void setContext(ServletContext context)
  {
    m_context = context;
  }

  /** Stores the transaction as a new one (flag "N", as a new test of a service is stored). */
  public Hashtable createTxn(OracleConnection conn)
  {
    return createTxnData("N", conn);
  }

  public Hashtable createTxnData(String flag, OracleConnection conn)
  {
    try
    {
      // The id is set before any insert because writeContent puts it in every property, step and
      // group row.
      m_txn.setId(newGuid());
      update(conn, "INSERT INTO MGMT_BCN_TXN_DEFN (TXN_GUID, TARGET_NAME, TARGET_TYPE, NAME, TXN_TYPE, DESCRIPTION, "
                   + "COLLECTION_INTERVAL, IS_REPRESENTATIVE, FLAG) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
             new Object[] {m_txn.getId(), m_txn.getTargetName(), m_txn.getTargetType(), m_txn.getName(), m_txn.getType(),
                           m_txn.getDescription(), m_txn.getCollectionInterval(),
                           Integer.valueOf(m_txn.getIsRepresentative() ? 1 : 0), flag});
      writeContent(conn);
      return new Hashtable();
    }
    catch (SQLException e)
    {
      // The id is cleared so the transaction reads as not stored. Rows inserted before the failure
      // stay in the connection's transaction for the caller to handle.
      m_txn.setId(null);
      return errors("create", e);
    }
  }

  public Hashtable modifyTxnData(OracleConnection conn)
  {
    try
    {
      int n = update(conn, "UPDATE MGMT_BCN_TXN_DEFN SET NAME = ?, TXN_TYPE = ?, DESCRIPTION = ?, COLLECTION_INTERVAL = ?, "
                           + "IS_REPRESENTATIVE = ? WHERE TXN_GUID = ?",
                     new Object[] {m_txn.getName(), m_txn.getType(), m_txn.getDescription(), m_txn.getCollectionInterval(),
                                   Integer.valueOf(m_txn.getIsRepresentative() ? 1 : 0), m_txn.getId()});
      // Zero updated rows means no definition has this id (a null id matches none). This is raised
      // as an SQLException so the content is left untouched and the same error path is used.
      if (n == 0)
        throw new SQLException("no transaction " + m_txn.getId());
      // writeContent only inserts, and steps and groups keep the GUIDs they already have. The old
      // rows are therefore deleted first so each save replaces them and does not add to them.
      deleteContent(conn);
      writeContent(conn);
      return new Hashtable();
    }
    catch (SQLException e)
    {
      return errors("modify", e);
    }
  }

  public Hashtable retrieveTxnDetails(OracleConnection conn)
  {
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement("SELECT TARGET_NAME, TARGET_TYPE, NAME, TXN_TYPE, DESCRIPTION, COLLECTION_INTERVAL, "
                                 + "IS_REPRESENTATIVE FROM MGMT_BCN_TXN_DEFN WHERE TXN_GUID = ?");
      ps.setString(1, m_txn.getId());
      rs = ps.executeQuery();
      // A missing row goes to the catch below and ends up as the error table's mainText.
      if (!rs.next())
        throw new SQLException("no transaction " + m_txn.getId());
      // setTargetName and setTargetType throw InvalidArgumentException on a null or empty column;
      // catch (Exception) turns that into the error table too.
      m_txn.setTargetName(rs.getString(1));
      m_txn.setTargetType(rs.getString(2));
      m_txn.setName(rs.getString(3));
      m_txn.setType(rs.getString(4));
      m_txn.setDescription(rs.getString(5));
      // getInt gives 0 for SQL NULL, so wasNull tells a stored 0 from no interval; with no
      // interval the field is left as it was.
      int interval = rs.getInt(6);
      if (!rs.wasNull())
        m_txn.setCollectionInterval(Integer.valueOf(interval));
      // Any stored value other than 1, NULL included, reads as false.
      m_txn.setIsRepresentative(rs.getInt(7) == 1);
      // The first pair is closed here because ps and rs are reassigned below and the finally block
      // reaches only the last pair.
      JDBCUtil.close(rs);
      JDBCUtil.close(ps);

      // steps, parents before children
      Map steps = new HashMap();
      // writeSteps stores each child at its parent's level plus one, so ordering by STEP_LEVEL
      // puts every parent before its children. The parent is therefore already in the map when a
      // child row arrives, and STEP_ORDER restores sibling order.
      ps = conn.prepareStatement("SELECT STEP_GUID, PARENT_GUID, NAME, URL, REQUEST_MODE, POST_DATA FROM MGMT_BCN_STEP_DEFN "
                                 + "WHERE TXN_GUID = ? ORDER BY STEP_LEVEL, STEP_ORDER");
      ps.setString(1, m_txn.getId());
      rs = ps.executeQuery();
      while (rs.next())
      {
        TransactionData.Step step = m_txn.new Step(rs.getString(4), rs.getInt(5));
        step.setId(rs.getString(1));
        step.setName(rs.getString(3));
        step.setPostData(rs.getString(6));
        // A null PARENT_GUID marks a top-level step, which hangs under the root. For example, step
        // A at level 0 is read before its child B at level 1, whose PARENT_GUID is A's GUID.
        TransactionData.Step parent = rs.getString(2) == null ? m_txn.getRootStep()
                                      : (TransactionData.Step)steps.get(rs.getString(2));
        parent.addChild(step);
        steps.put(step.getId(), step);
      }
      JDBCUtil.close(rs);
      JDBCUtil.close(ps);

      // a value of a number property of the test type (type 2, 3) is held as an Integer or a Double, as the pages set it
      ps = conn.prepareStatement("SELECT p.STEP_GUID, p.NAME, p.VALUE, p.ENCRYPTED, m.PROPERTY_TYPE FROM MGMT_BCN_TXN_PROPS p "
                                 + "LEFT JOIN MGMT_TEST_PROPERTIES m ON m.TEST_TYPE = ? AND m.PROPERTY_NAME = p.NAME "
                                 + "WHERE p.TXN_GUID = ?");
      ps.setString(1, m_txn.getType());
      ps.setString(2, m_txn.getId());
      rs = ps.executeQuery();
      while (rs.next())
      {
        // The ENCRYPTED flag wins over the property type. Otherwise text "30" of type 2 becomes
        // Integer 30 and "1.5" of type 3 becomes Double 1.5. With no metadata row the type reads
        // as 0 and the text is kept. Text that does not parse throws NumberFormatException, which
        // fails the whole retrieval.
        Object value = rs.getInt(4) == 1 ? (Object)new TransactionData.EncryptString(rs.getString(3))
                       : rs.getString(3) == null ? null
                       : rs.getInt(5) == 2 ? (Object)Integer.valueOf(rs.getString(3))
                       : rs.getInt(5) == 3 ? (Object)Double.valueOf(rs.getString(3)) : rs.getString(3);
        // A null STEP_GUID marks a value of the transaction itself and not of a step.
        if (rs.getString(1) == null)
          m_txn.setProperty(rs.getString(2), value);
        else
          ((TransactionData.Step)steps.get(rs.getString(1))).setProperty(rs.getString(2), value);
      }
      JDBCUtil.close(rs);
      JDBCUtil.close(ps);

      ps = conn.prepareStatement("SELECT g.STEPGROUP_GUID, g.NAME, s.STEP_GUID FROM MGMT_BCN_STEPGROUP_DEFN g "
                                 + "LEFT JOIN MGMT_BCN_STEPGROUP_STEPS s ON s.STEPGROUP_GUID = g.STEPGROUP_GUID "
                                 + "WHERE g.TXN_GUID = ? ORDER BY g.GROUP_ORDER, s.STEP_ORDER");
      ps.setString(1, m_txn.getId());
      rs = ps.executeQuery();
      TransactionData.Stepgroup group = null;
      while (rs.next())
      {
        // Rows come ordered by group, so all rows of one group are adjacent and a new Stepgroup
        // starts only when the GUID changes.
        if (group == null || !group.getId().equals(rs.getString(1)))
        {
          group = m_txn.new Stepgroup();
          group.setId(rs.getString(1));
          group.setName(rs.getString(2));
          m_txn.getStepgroups().add(group);
        }
        // The left join gives a group with no steps one row with a null STEP_GUID; the group is
        // kept but no step is added.
        if (rs.getString(3) != null)
          group.getSteps().add(steps.get(rs.getString(3)));
      }
      return new Hashtable();
    }
    catch (Exception e)
    {
      return errors("retrieve", e);
    }
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(ps);
    }
  }

  /**
   * Steps are written before groups because writeSteps gives GUIDs to new steps, and the group
   * member rows need those GUIDs. GROUP_ORDER and STEP_ORDER are list indexes, and
   * retrieveTxnDetails sorts by them.
   */
  private void writeContent(Connection conn) throws SQLException
  {
    writeProperties(conn, null, m_txn.getPropertiesMap());
    writeSteps(conn, m_txn.getRootStep(), 0);
    List groups = m_txn.getStepgroups();
    for (int g = 0; g < groups.size(); g++)
    {
      TransactionData.Stepgroup group = (TransactionData.Stepgroup)groups.get(g);
      if (group.getId() == null)
        group.setId(newGuid());
      update(conn, "INSERT INTO MGMT_BCN_STEPGROUP_DEFN (STEPGROUP_GUID, TXN_GUID, NAME, GROUP_ORDER) VALUES (?, ?, ?, ?)",
             new Object[] {group.getId(), m_txn.getId(), group.getName(), Integer.valueOf(g)});
      for (int s = 0; s < group.getSteps().size(); s++)
        update(conn, "INSERT INTO MGMT_BCN_STEPGROUP_STEPS (STEPGROUP_GUID, STEP_GUID, STEP_ORDER) VALUES (?, ?, ?)",
               new Object[] {group.getId(), ((TransactionData.Step)group.getSteps().get(s)).getId(), Integer.valueOf(s)});
    }
  }

  /**
   * Writes the tree depth first, each step before its children: level 0 holds the top-level steps
   * and STEP_ORDER is the index among siblings. Only the step's own values for all beacons are
   * written, without the transaction's.
   */
  private void writeSteps(Connection conn, TransactionData.Step parent, int level) throws SQLException
  {
    for (int i = 0; i < parent.getNumberOfChildren(); i++)
    {
      TransactionData.Step step = parent.getStepAt(i);
      if (step.getId() == null)
        step.setId(newGuid());
      update(conn, "INSERT INTO MGMT_BCN_STEP_DEFN (STEP_GUID, TXN_GUID, PARENT_GUID, STEP_LEVEL, STEP_ORDER, NAME, URL, "
                   + "REQUEST_MODE, POST_DATA) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
             new Object[] {step.getId(), m_txn.getId(), parent == m_txn.getRootStep() ? null : parent.getId(),
                           Integer.valueOf(level), Integer.valueOf(i), step.getName(), step.getURL(),
                           Integer.valueOf(step.getRequestMode()), step.getPostData()});
      writeProperties(conn, step.getId(), step.getPropertiesMap(false));
      writeSteps(conn, step, level + 1);
    }
  }

  private void writeProperties(Connection conn, String stepId, Map values) throws SQLException
  {
    for (Iterator it = values.entrySet().iterator(); it.hasNext();)
    {
      Map.Entry e = (Map.Entry)it.next();
      Object v = e.getValue();
      // An EncryptString is stored as its raw value with ENCRYPTED 1, so retrieval wraps it again.
      // Any other value is stored as its toString: Integer 30 is stored as "30" and read back by
      // its property type.
      String text = v instanceof TransactionData.EncryptString ? ((TransactionData.EncryptString)v).value()
                    : v == null ? null : v.toString();
      update(conn, "INSERT INTO MGMT_BCN_TXN_PROPS (TXN_GUID, STEP_GUID, NAME, VALUE, ENCRYPTED) VALUES (?, ?, ?, ?, ?)",
             new Object[] {m_txn.getId(), stepId, e.getKey(), text,
                           Integer.valueOf(v instanceof TransactionData.EncryptString ? 1 : 0)});
    }
  }

  private void deleteContent(Connection conn) throws SQLException
  {
    // The group member rows are found through MGMT_BCN_STEPGROUP_DEFN, so they must be deleted
    // before the group rows.
    update(conn, "DELETE FROM MGMT_BCN_STEPGROUP_STEPS WHERE STEPGROUP_GUID IN "
                 + "(SELECT STEPGROUP_GUID FROM MGMT_BCN_STEPGROUP_DEFN WHERE TXN_GUID = ?)", new Object[] {m_txn.getId()});
    update(conn, "DELETE FROM MGMT_BCN_STEPGROUP_DEFN WHERE TXN_GUID = ?", new Object[] {m_txn.getId()});
    update(conn, "DELETE FROM MGMT_BCN_STEP_DEFN WHERE TXN_GUID = ?", new Object[] {m_txn.getId()});
    update(conn, "DELETE FROM MGMT_BCN_TXN_PROPS WHERE TXN_GUID = ?", new Object[] {m_txn.getId()});
  }

  private static int update(Connection conn, String sql, Object[] values) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      // The values bind in array order to the 1-based placeholders, so each array must match its
      // statement's column list.
      for (int i = 0; i < values.length; i++)
        ps.setObject(i + 1, values[i]);
      return ps.executeUpdate();
    }
    finally
    {
      JDBCUtil.close(ps);
    }
  }

  private static String newGuid()
  {
    // Gives 32 upper-case hexadecimal characters: a random UUID without its hyphens.
    return UUID.randomUUID().toString().replace("-", "").toUpperCase();
  }

  private Hashtable errors(String what, Exception e)
  {
    s_log.error("cannot " + what + " transaction " + m_txn.getName(), e);
    Hashtable errors = new Hashtable();
    errors.put("titleText", ResourceBundle.getBundle(WebsiteResourceBundle.class.getName(), m_locale).getString("ERROR_TEXT"));
    // Falls back to toString when the exception has no message, so mainText always has text.
    errors.put("mainText", e.getMessage() != null ? e.getMessage() : e.toString());
    return errors;
  }
}
