package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.zip.InflaterInputStream;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMIOUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMProcessor;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;

/**
 * Generates DDL from the metadata documents of change management (baselines' objects) with the
 * stylesheets of the web application: one per object type, named after the metadata API's type
 * (table.xsl, materialized_view.xsl ...), under WEBAPPS_XSL_PATH; the stylesheets that prepare
 * two documents of a type for their comparison have the same names in its folder "cmxsl".
 *
 * As a page's bean it shows generated DDL: of a baseline's version (mode BASELINE_MODE, the DDL
 * generated for the version, its first MAX_DISPLAYED bytes) or of one object of it.
 */
public class GenMdDDLBean
{
  /** The page shows the DDL of a baseline's version. */
  public static final int BASELINE_MODE = 1;

  /** The most bytes of a version's DDL the page shows. */
  public static final int MAX_DISPLAYED = 100000;

  private ServletContext m_context;
  private HttpServletRequest m_request;
  private Connection m_repConn;
  private String m_guid;
  private int m_version;
  private int m_mode;
  private int m_objectType;
  private String m_objectSchema;
  private String m_objectName;
  private ResourceBundle m_cmrb;
  private String m_ddl;
  private boolean m_truncated;

  /**
   * The bean of the baseline's (guid) version in the mode; for one object, its type, schema and
   * name (type -1 and no name for the whole version). The repository connection serves the
   * initialization only.
   */
  public GenMdDDLBean(ServletContext context, HttpServletRequest request, Connection repConn, String guid, int version,
                      int mode, int objectType, String objectSchema, String objectName)
  {
    m_context = context;
    m_request = request;
    m_repConn = repConn;
    m_guid = guid;
    m_version = version;
    m_mode = mode;
    m_objectType = objectType;
    m_objectSchema = objectSchema;
    m_objectName = objectName;
    m_cmrb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale());
  }

  /** Reads the DDL generated for the version (none when it has not been generated). */
  public void initializeForBaselineMode() throws SQLException, java.io.IOException
  {
    m_ddl = null;
    m_truncated = false;
    InputStream in = CMCommandHandler.instance().getBLVersionDDL(m_repConn, m_guid, m_version);
    if (in == null)
      return;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try (InputStream ddl = new InflaterInputStream(in))
    {
      CMIOUtils.pipe(ddl, out, MAX_DISPLAYED);
      m_truncated = ddl.read() >= 0;
    }
    m_ddl = new String(out.toByteArray(), StandardCharsets.UTF_8);
  }

  /** The page's title: "Generate DDL", or "Generate DDL: NAME" for one object. */
  public String getTitleString()
  {
    if (m_mode == BASELINE_MODE && m_objectName == null)
      return CMUIUtils.getDisplayString(m_cmrb, "GENERATE_DDL");
    return MessageFormat.format(CMUIUtils.getDisplayString(m_cmrb, "GENERATE_OBJECT_DDL"), new Object[] {m_objectName});
  }

  public String getDDL()
  {
    return m_ddl;
  }

  /** Whether the DDL is longer than the page shows. */
  public boolean getTruncated()
  {
    return m_truncated;
  }

  public String getGuid()
  {
    return m_guid;
  }

  public int getVersion()
  {
    return m_version;
  }

  /** The folder of the stylesheets in the web application. */
  public static final String WEBAPPS_XSL_PATH = File.separator + "xsl" + File.separator + "changemgr";

  public static final String FILE_SEPARATER = File.separator;

  /** The stylesheet of grants. */
  private static final String GRANT_STYLESHEET = "grant.xsl";

  /**
   * The file name of the stylesheet that makes the DDL of an object of the type (a
   * CMProcessor type code), of its grants, or of a dependent of the type (CMProcessor.DEP_COMMENT:
   * comment.xsl).
   */
  public static String getStyleSheetName(int type, boolean isGrant, boolean isDependent)
  {
    if (isGrant)
      return GRANT_STYLESHEET;
    if (isDependent)
    {
      if (type == CMProcessor.DEP_COMMENT)
        return CMProcessor.DEP_COMMENT_MDAPI_NAME.toLowerCase() + ".xsl";
      throw new IllegalArgumentException("Unknown dependent type: " + type);
    }
    return CMProcessor.intTypeToMDAPIType(type).toLowerCase() + ".xsl";
  }
}
