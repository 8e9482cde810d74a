package oracle.sysman.db.ob;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.ob.MediaserverObject;

/**
 * Form state of the media server pages: the server's name and IP address, its access method
 * (the backup software or NDMP) with the NDMP settings, whether communication with it is
 * suppressed, the media server worked on, the selected row of the media servers table and that
 * table's data source.
 */
public class MediaserverBean
{
  private MediaserverObject m_mediaserverObject = null;
  private MediaserverDS m_mediaserverDataSource = null;
  private int m_selectedMS = 0;
  private String m_currentMS = null;
  private String m_msn = null;
  private String m_ip = null;
  private String m_accessMethod = null;
  private String m_suppress = null;
  private String m_authType = null;
  private String m_ndmpUser = null;
  private String m_ndmpPass = null;
  private String m_ndmpPassOpt = null;
  private String m_ndmpPort = null;
  private String m_protoVer = null;
  private String m_backupType = null;
  private ResourceBundle m_obBundle = null;

  public MediaserverBean(ResourceBundle obBundle)
  {
    m_obBundle = obBundle;
  }

  public void setSelectedMS(int selectedMS)
  {
    m_selectedMS = selectedMS;
  }

  public int getSelectedMS()
  {
    return m_selectedMS;
  }

  /** The media server whose devices are discovered or whose variables are shown. */
  public String getCurrentMS()
  {
    return m_currentMS;
  }

  public void setCurrentMS(String ms)
  {
    m_currentMS = ms;
  }

  /** The media server's name. */
  public String getMsn()
  {
    return m_msn;
  }

  public void setMsn(String msn)
  {
    m_msn = msn;
  }

  public String getIp()
  {
    return m_ip;
  }

  public void setIp(String ip)
  {
    m_ip = ip;
  }

  /** "ob" or "ndmp". */
  public String getAccessMethod()
  {
    return m_accessMethod;
  }

  public void setAccessMethod(String accessMethod)
  {
    m_accessMethod = accessMethod;
  }

  /** Whether communication with the host is suppressed. */
  public String getSuppress()
  {
    return m_suppress;
  }

  public void setSuppress(String suppress)
  {
    m_suppress = suppress;
  }

  public String getAuthType()
  {
    return m_authType;
  }

  public void setAuthType(String authType)
  {
    m_authType = authType;
  }

  public String getNdmpUser()
  {
    return m_ndmpUser;
  }

  public void setNdmpUser(String ndmpUser)
  {
    m_ndmpUser = ndmpUser;
  }

  public String getNdmpPass()
  {
    return m_ndmpPass;
  }

  public void setNdmpPass(String ndmpPass)
  {
    m_ndmpPass = ndmpPass;
  }

  /** "default", or "text" when a password is given. */
  public String getNdmpPassOpt()
  {
    return m_ndmpPassOpt;
  }

  public void setNdmpPassOpt(String ndmpPassOpt)
  {
    m_ndmpPassOpt = ndmpPassOpt;
  }

  public String getNdmpPort()
  {
    return m_ndmpPort;
  }

  public void setNdmpPort(String ndmpPort)
  {
    m_ndmpPort = ndmpPort;
  }

  public String getProtoVer()
  {
    return m_protoVer;
  }

  public void setProtoVer(String protoVer)
  {
    m_protoVer = protoVer;
  }

  public String getBackupType()
  {
    return m_backupType;
  }

  public void setBackupType(String backupType)
  {
    m_backupType = backupType;
  }

  /**
   * The media servers table; made on the first call (with this request), then kept until
   * replaced.
   */
  public MediaserverDS getMediaserverDataSource(HttpServletRequest request)
  {
    if (m_mediaserverDataSource == null)
    {
      m_mediaserverDataSource = new MediaserverDS(m_mediaserverObject, m_obBundle, request);
    }
    return m_mediaserverDataSource;
  }

  public void setMediaserverDataSource(MediaserverDS mediaserverDataSource)
  {
    m_mediaserverDataSource = mediaserverDataSource;
  }
}
