package oracle.sysman.db.util.rec;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.rec.BackupOptions;
import oracle.sysman.emo.util.rec.RmanObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The backup settings of a database target (the pages of database/rec/config): the target's RMAN
 * object, whose settings are read from the repository (MGMT_BACKUP_CONFIG) and from the
 * database's persistent RMAN settings, the options of a backup over the same settings, and the
 * table of the tablespaces that whole database backups leave out.
 */
public class BackupBean extends RmanObject
{
  private final BackupOptions m_backupOptions;
  private boolean m_launchedFromWizard = false;
  private TablespacesDS m_tablespacesDS;

  public BackupBean(PageInfo pageInfo)
  {
    setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
    m_backupOptions = new BackupOptions(getCurrentConfig(), this, getCatalogInfo(), getRmanEncryption(), getScopeObject());
  }

  /** As RmanObject's, then the settings kept in the repository and those of the database's RMAN. */
  public void initialize(EMConnection conn, EMConnection repConn, String targetName, String targetType)
  {
    super.initialize(conn, repConn, targetName, targetType);
    if (repConn != null)
      initBackupConfiguration(repConn);
    if (conn != null)
      initRmanConfiguration();
  }

  /** Whether the settings pages were opened from the backup wizard (which hands them its bean). */
  public boolean getLaunchedFromWizard()
  {
    return m_launchedFromWizard;
  }

  public void setLaunchedFromWizard(boolean launchedFromWizard)
  {
    m_launchedFromWizard = launchedFromWizard;
  }

  public String getBackupType()
  {
    return m_backupOptions.getBackupType();
  }

  public String getDeviceType()
  {
    return m_backupOptions.getDeviceType();
  }

  public boolean getInc0()
  {
    return m_backupOptions.getInc0();
  }

  public void setIsDB11(boolean isDB11)
  {
    m_backupOptions.setIsDB11(isDB11);
  }

  /** The disk backup location as the user gave it, or the text "default" when none is given. */
  public String getDiskLocationDisplay()
  {
    String location = getCurrentConfig().getDiskLocation();
    return location == null || location.length() == 0 ? getCommonMsgBundle().getString("DEFAULT") : location;
  }

  /**
   * Whether the media manager's library parameters are set, which the backup software would
   * replace: the user is warned before they are cleared.
   */
  public boolean getShowTapeWarning()
  {
    String parms = getCurrentConfig().getTapeParms();
    return parms != null && parms.length() > 0;
  }

  /** The table of the target's tablespaces for the exclusion list; made on first use. */
  public TablespacesDS getTablespacesDataSource()
  {
    if (m_tablespacesDS == null)
      m_tablespacesDS = new TablespacesDS(this, getCommonMsgBundle());
    return m_tablespacesDS;
  }
}
