/*
 * Turns the definitions a baseline version keeps into its DDL. process marks the version's DDL
 * status running, reads the objects that the version holds in type, schema and name order, and
 * inflates each definition. It makes DDL from each with the stylesheet of the object's type, joins
 * the statements, deflates the text and stores it with the generated status. Any throw before that
 * store leaves the finally block to reset the status to none. Both updates share the repository
 * connection that CMProcessor gives.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Locale;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import javax.servlet.ServletContext;

import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Generates the DDL of a baseline's version: the DDL of each of its objects (their definitions
 * through the stylesheet of their type), one statement after the other, kept deflated with the
 * version (MGMT_CM_BASELINE_VERSIONS.DDL). The version's DDL status tells the pages where it is:
 * -2 while it is being generated, -5 once it is there; a failed generation leaves none (0).
 */
public class CMGenDDLProcessor extends CMProcessor
{
  private static final Category s_log = Category.getInstance(CMGenDDLProcessor.class.getName());

  public static final int DDL_NONE = 0;
  public static final int DDL_RUNNING = -2;
  public static final int DDL_GENERATED = -5;

  private static final String s_setDDLStatus =
    "update mgmt_cm_baseline_versions set ddl_status = ? where baseline_guid = hextoraw(?) and baseline_version = ?";
  private static final String s_setDDL =
    "update mgmt_cm_baseline_versions set ddl = ?, ddl_status = ? where baseline_guid = hextoraw(?) "
    + "and baseline_version = ?";
  private static final String s_getObjects =
    "select object_type, object_schema, object_name, definition from mgmt_cm_baseline_objects "
    + "where baseline_guid = hextoraw(?) and first_version <= ? and last_version >= ? "
    + "order by object_type, object_schema, object_name";

  private final int m_version;

  public CMGenDDLProcessor(String baselineGuid, int version, ServletContext context, Connection repConn)
  {
    super(baselineGuid, null, repConn, context, Locale.getDefault());
    m_version = version;
    setVersion(version);
  }

  protected String getSSIDCall()
  {
    return CMCaptureProcessor.s_SSIDCall;
  }

  /** The generation reads the definitions kept in the repository: no database reports parsed ones. */
  void reportParseResult(int type, int flag, String owner, String name, Timestamp lastDdlTime, String text1,
                         String text2, String text3) throws SQLException
  {
    throw new IllegalStateException("the DDL of a baseline is made from its definitions, not from a database");
  }

  public void process() throws SQLException, Exception
  {
    Connection repConn = getReposConnection();
    String guid = getCMObjectID();
    // The status is written and committed before the query runs, so the pages show the generation
    // as running while it reads.
    setDDLStatus(repConn, guid, DDL_RUNNING);
    boolean done = false;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      StringBuffer ddl = new StringBuffer();
      stmt = repConn.prepareStatement(s_getObjects);
      // The version is bound twice because an object belongs to every version from its first to
      // its last. An object with first version 2 and last version 4 is read for version 3 but not
      // for version 5.
      stmt.setString(1, guid);
      stmt.setInt(2, m_version);
      stmt.setInt(3, m_version);
      rs = stmt.executeQuery();
      int objects = 0;
      while (rs.next())
      {
        int type = rs.getInt(1);
        byte[] definition = rs.getBytes(4);
        // A row with no stored definition is skipped and does not add to the objects count.
        if (definition == null)
          continue;
        // generateDDL uses the processor's current stylesheet, so the stylesheet of this row's
        // type must be loaded before each call.
        obtainXslDoc(type, false, false);
        String text = generateDDL(new InputStreamReader(new InflaterInputStream(new java.io.ByteArrayInputStream(definition)),
                                                        StandardCharsets.UTF_8));
        if (text == null || text.trim().length() == 0)
        {
          s_log.warn("no DDL for " + rs.getString(2) + "." + rs.getString(3));
          continue;
        }
        text = text.trim();
        ddl.append(text);
        // Text that already ends with a semicolon or a slash is kept as it is; any other statement
        // gets a semicolon. Each statement is then followed by a blank line, so "CREATE TABLE T (X
        // NUMBER)" is stored as "CREATE TABLE T (X NUMBER);" plus two newlines.
        if (!text.endsWith(";") && !text.endsWith("/"))
          ddl.append(';');
        ddl.append("\n\n");
        objects++;
      }
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      // Closing the deflater at the end of the try block finishes the compressed stream, so
      // toByteArray gets complete data.
      try (DeflaterOutputStream z = new DeflaterOutputStream(bytes))
      {
        z.write(ddl.toString().getBytes(StandardCharsets.UTF_8));
      }
      // The query statement is closed here so that stmt can hold the update. Setting rs to null
      // keeps the finally block from closing the result set a second time.
      JDBCUtil.close(stmt, rs);
      rs = null;
      stmt = repConn.prepareStatement(s_setDDL);
      stmt.setBytes(1, bytes.toByteArray());
      // The DDL and the generated status go in one update, so the pages never see the generated
      // status without the DDL.
      stmt.setInt(2, DDL_GENERATED);
      stmt.setString(3, guid);
      stmt.setInt(4, m_version);
      stmt.executeUpdate();
      if (!repConn.getAutoCommit())
        repConn.commit();
      done = true;
      addProgressMessage("DDL of " + objects + " objects generated");
    }
    catch (Throwable t)
    {
      s_log.error("cannot generate the DDL of baseline " + guid + " version " + m_version, t);
      // An Error is wrapped because process declares only Exception.
      if (t instanceof Exception)
        throw (Exception)t;
      throw new Exception(t);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
      if (!done)
        setDDLStatus(repConn, guid, DDL_NONE);
    }
  }

  private void setDDLStatus(Connection repConn, String guid, int status) throws SQLException
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = repConn.prepareStatement(s_setDDLStatus);
      stmt.setInt(1, status);
      stmt.setString(2, guid);
      stmt.setInt(3, m_version);
      stmt.executeUpdate();
      if (!repConn.getAutoCommit())
        repConn.commit();
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }
}
