package oracle.sysman.emo.util.workload;

import java.io.IOException;
import java.io.Reader;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.eml.license.LicenseConstants;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

/**
 * The base of the workload capture and replay pages' beans: the target database they work on,
 * the page flow's train step, titles from the page's bundle, the directory picked, whether the
 * Diagnostics Pack may be used (not until the page has checked its licence), and the formatting of
 * their values.
 */
public abstract class CaptureReplayBaseBean extends SchemaObject
{
  protected static final Logger s_logger = Logger.getLogger("util.workload");

  private String m_targetName = null;
  private String m_dbStatus = null;
  private ResourceBundle m_resourceBundle = null;
  private int m_pageSequence = 1;
  private String m_pickDirectory = null;
  private boolean m_invalidPickDirectory = false;
  private boolean m_diagnosticPackNotAvailable = true;
  private String m_pageTitleId = null;

  /** The bean works over the target database's connection; it reads no dictionary object. */
  public EMObjectInitializer getInitializer()
  {
    return null;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return null;
  }

  /** The captured workload the page shows. */
  public abstract CapturedWorkloadBean getCapturedWorkloadBean();

  /** The target database's connection and the target's name (the repository's and the type are not kept). */
  public void initialize(EMConnection conn, EMConnection repConn, String targetName, String targetType)
  {
    setEMConnection(conn);
    m_targetName = targetName;
  }

  public EMConnection getTargetConnection()
  {
    return getEMConnection();
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  /** Reads the target instance's status (v$instance); null when it cannot be read. */
  public void initDBStatus()
  {
    m_dbStatus = null;
    if (getTargetConnection() == null)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = getTargetConnection().prepareStatement("SELECT status FROM v$instance");
      rs = stmt.executeQuery();
      if (rs.next())
        m_dbStatus = rs.getString(1);
    }
    catch (SQLException e)
    {
      s_logger.error("Failed to read the database status: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The target instance's status, as initDBStatus read it. */
  public String getDbStatus()
  {
    return m_dbStatus;
  }

  /** The bundle of the pages' titles. */
  public void setResourceBundle(ResourceBundle bundle)
  {
    m_resourceBundle = bundle;
  }

  public String getPageTitle(String id)
  {
    return m_resourceBundle.getString(id);
  }

  public String getPageHeader(String id)
  {
    return m_resourceBundle.getString(id);
  }

  public String getPageTitleWithArgs(String id, Object[] args)
  {
    return MessageFormat.format(getPageTitle(id), args);
  }

  public String getPageHeaderWithArgs(String id, Object[] args)
  {
    return MessageFormat.format(getPageHeader(id), args);
  }

  /** The id (key of the page's bundle) of the page's title; the breadcrumbs end with it. */
  public String getPageTitleId()
  {
    return m_pageTitleId;
  }

  public void setPageTitleId(String pageTitleId)
  {
    m_pageTitleId = pageTitleId;
  }

  /**
   * Whether the page's database is licensed for the Diagnostics Pack: the repository's licensed
   * targets (mgmt_licensed_targets) hold the pack db_diag for the target of the request; false when
   * the repository does not say so or cannot be read.
   */
  public static boolean isDiagnosticPackLicensed(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      ConnectionService cs = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
      conn = cs.getPrivateConnection(request);
      stmt = conn.prepareStatement("SELECT COUNT(*) FROM mgmt_targets t, mgmt_licensed_targets lt WHERE t.target_name = ?"
                                   + " AND t.target_type = ? AND lt.target_guid = t.target_guid AND lt.pack_name = ?");
      stmt.setString(1, request.getParameter("target"));
      stmt.setString(2, request.getParameter("type"));
      stmt.setString(3, LicenseConstants.DB_DIAG_PACK);
      rs = stmt.executeQuery();
      return rs.next() && rs.getInt(1) > 0;
    }
    catch (SQLException e)
    {
      s_logger.warn("the licence of the Diagnostics Pack cannot be read", e);
      return false;
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }
  }

  /** The train's step, from 1. */
  public int getPageSequence()
  {
    return m_pageSequence;
  }

  public void setPageSequence(int pageSequence)
  {
    m_pageSequence = pageSequence;
  }

  /** The train's selected link, from 0. */
  public int getSelectedIndex()
  {
    return m_pageSequence - 1;
  }

  public boolean isSubmitDisabled()
  {
    return false;
  }

  public String getPickDirectory()
  {
    return m_pickDirectory;
  }

  public void setPickDirectory(String directory)
  {
    m_pickDirectory = directory;
  }

  public boolean isInvalidPickDirectory()
  {
    return m_invalidPickDirectory;
  }

  public void setInvalidPickDirectory(boolean invalid)
  {
    m_invalidPickDirectory = invalid;
  }

  public boolean isDiagnosticPackNotAvailable()
  {
    return m_diagnosticPackNotAvailable;
  }

  public void setDiagnosticPackNotAvailable(boolean notAvailable)
  {
    m_diagnosticPackNotAvailable = notAvailable;
  }

  /** The message of the key (WorkloadMsg) about the value of the column. */
  public String getInvalidValueMessage(String columnName, String messageKey)
  {
    ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), getLocale());
    return MessageFormat.format(bundle.getString(messageKey), new Object[] {columnName});
  }

  /** The text of the CLOB; null for none. */
  public static String clobToString(Clob clob) throws IOException
  {
    if (clob == null)
      return null;
    StringBuilder text = new StringBuilder();
    char[] buf = new char[8192];
    try (Reader in = clob.getCharacterStream())
    {
      int n;
      while ((n = in.read(buf)) > 0)
        text.append(buf, 0, n);
    }
    catch (SQLException e)
    {
      throw new IOException(e.getMessage(), e);
    }
    return text.toString();
  }

  /** Seconds as hours, minutes and seconds (1:02:05). */
  public static String formatDuration(long seconds)
  {
    return String.format("%d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
  }

  /** The date and time in the locale's styles (DateFormat.SHORT ... FULL); "" for no date. */
  public static String formatDate(Date date, Locale locale, int dateStyle, int timeStyle)
  {
    if (date == null)
      return "";
    return DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale).format(date);
  }

  /** The number in the locale's form, with minFraction to maxFraction decimals. */
  public static String formatNumber(double value, int minFraction, int maxFraction, Locale locale)
  {
    NumberFormat format = NumberFormat.getNumberInstance(locale);
    format.setMinimumFractionDigits(minFraction);
    format.setMaximumFractionDigits(maxFraction);
    return format.format(value);
  }

  /** The ratio as a percentage in the locale's form (0.255 is 25.5%), with minFraction to maxFraction decimals. */
  public static String formatPercent(double ratio, int minFraction, int maxFraction, Locale locale)
  {
    NumberFormat format = NumberFormat.getPercentInstance(locale);
    format.setMinimumFractionDigits(minFraction);
    format.setMaximumFractionDigits(maxFraction);
    return format.format(ratio);
  }
}
