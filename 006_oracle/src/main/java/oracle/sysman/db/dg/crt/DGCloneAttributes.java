/*
 * Supplies clone settings for a standby database creation or a plain clone job. Most values are
 * read from the CreateBean given at construction, and a few job-time values (site ID, resource
 * name, object ID, port, domain, TNS descriptor) are kept in its own fields. Superclass fields
 * such as m_initParam, m_destOracleHome and m_globalName are filled here with standby-specific
 * values. Dev mode keeps the backup set and rewrites Oracle home paths.
 */
package oracle.sysman.db.dg.crt;

import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emo.util.dbclone.DBCloneAttributes;
import oracle.sysman.emo.util.dbclone.InitParamAttributes;

public class DGCloneAttributes extends DBCloneAttributes
{

  private String domainName;
  private String siteID;
  private String resName;
  private String dbObjID;
  private String destPort;
  private String destDBName;
  private CreateBean createBean;
  private static final String TEMP_CTL_FILE = "DG_CONTROL_FILE";
  private String destTNSAddrWithService; 

  public DGCloneAttributes(CreateBean bean)
  {
    super();
    createBean = bean;
		// retain backup set only in dev mode
		if (StandbyUtil.getDevMode())
			m_retainBackupSet = true;
  }

  /**
   * Builds the init-parameter object once and caches it in m_initParam. Non-standby jobs get the
   * plain InitParamAttributes. Create type 1 picks a physical class by release flag (102, then
   * 10i, else 9i), and any other type picks a logical class (11g, 102, 10i, else 9i). The 102 flag
   * is tested before 10i, so a bean with both set gets the 102 class.
   */
  protected InitParamAttributes getInitParametersAttr()
  {
    if (m_initParam == null)
    {

      if (!createBean.getIsStandbyCreation())
        m_initParam = new InitParamAttributes(this);
      else
      {
        if (createBean.getCreateType() == 1)
        {
          if (createBean.getIs102())
            m_initParam = new PhysicalInitParameters102(this);
          else
            if (createBean.getIs10i())
              m_initParam = new PhysicalInitParameters10i(this);
            else
              m_initParam = new PhysicalInitParameters9i(this);
        }
        else
        if (createBean.getIs11g())
           m_initParam = new LogicalInitParameters11g(this);
        else
          if (createBean.getIs102())
            m_initParam = new LogicalInitParameters102(this);
          else
            if (createBean.getIs10i())
              m_initParam = new LogicalInitParameters10i(this);
            else
              m_initParam = new LogicalInitParameters9i(this);
      }
    }

    // Runs on every call, not just the first, so the server-parameter name and any
    // log_archive_format from the add bean are reapplied to the cached object; the casts need the
    // standby branch above to have built a DGInitParamAttributes.
    if (createBean.getIsStandbyCreation())
    {
      if (createBean.getIs10i())
        ((DGInitParamAttributes) m_initParam).setSpName(createBean.getSpName());

      if (!StandbyUtil.checkEmpty(((CreateJob) createBean.getAddBean()).getLogArchiveFormat()))
        ((DGInitParamAttributes) m_initParam).modify("log_archive_format", 
                ((CreateJob) createBean.getAddBean()).getLogArchiveFormat());
    }

    return m_initParam;
  }

  public String getClonePurpose()
  {
    return createBean.getClonePurpose();
  }

  public int getCreateType()
  {
    return createBean.getCreateType();
  }

  /**
   * In dev mode a path containing "ade" and no colon is cut to its last two components under
   * "/ade". For example, "/x/y/ade/view/home" becomes "/ade/view/home" when
   * StandbyUtil.findLastSeparator finds the slashes before "home" and "view". If either separator
   * is missing, the superclass setter takes the value.
   */
  protected void setDestOracleHome(String oracleHome)
  {
    if (StandbyUtil.getDevMode())   
    {
      // when pointing to the src oh -
      // mask out the ade prefix
      if (oracleHome.indexOf("ade") != -1 && oracleHome.indexOf(":") == -1)
      {
        // traverse back to find the 2nd sep
        int index = StandbyUtil.findLastSeparator(oracleHome); 
        if (index != -1)
        {
          String rem = oracleHome.substring(0, index);
          index = StandbyUtil.findLastSeparator(rem); 
          if (index != -1)
          {
            m_destOracleHome = "/ade" + oracleHome.substring(index);
            return;
          }
        } 
      } 
    }
    super.setDestOracleHome(oracleHome);
  }

  /**
   * Same dev-mode rewrite as setDestOracleHome, stored into m_srcOracleHome.
   */
  protected void setSrcOracleHome(String oracleHome)
  {
    if (StandbyUtil.getDevMode())   
    {
      // when pointing to the src oh -
      // mask out the ade prefix
      if (oracleHome.indexOf("ade") != -1 && oracleHome.indexOf(":") == -1)
      {
        // traverse back to find the 2nd sep
        int index = StandbyUtil.findLastSeparator(oracleHome); 
        if (index != -1)
        {
          String rem = oracleHome.substring(0, index);
          index = StandbyUtil.findLastSeparator(rem); 
          if (index != -1)
          {
            m_srcOracleHome = "/ade" + oracleHome.substring(index);
            return;
          }
        } 
      } 
    }
    super.setSrcOracleHome(oracleHome);
  }

  public String getDestStandbyCtlFileName() 
  {
    return StandbyUtil.addTerminator(m_destBsLocation) + TEMP_CTL_FILE;
  }

  protected String getRestoredControlFileName()
  {
    return "";
  }

  public String getSrcTNSAddr()
  {
    return createBean.getPrmyInfo().TNSAddress;
  }

  protected void setDestTNSAddrWithService(String val)
  {
    destTNSAddrWithService = val;
  }

  /**
   * 11g uses the descriptor stored by setDestTNSAddrWithService; other releases use the superclass
   * destination TNS address.
   */
  public String getDestTNSAddrForDG()
  {
    if (createBean.getIs11g())
      return destTNSAddrWithService;
    else
      return getDestTNSAddr();
  }

  public String getArchLogRestoreDir() 
  {
    if (createBean.getUseRecArea())
      return "REC_AREA";
    else
      return getStbyArchDest();
  }

  public String getStbyArchDest()
  {
    String val = createBean.getStbyArchDest();
    // With the convert-ASM flag set, "DATA" becomes "+DATA" while "+DATA" is left as is.
    if (createBean.getConvertASMFlag() && !val.startsWith("+"))
      val = "+" + val;

    return val;
  }

  public String getRecoveryArea()
  {
    return createBean.getRecoveryArea();
  }

  public String getDestType()
  {
    return createBean.getDestType();
  }

  public String getRecAreaSize()
  {
    return createBean.getRecAreaSize();
  }

  public String getRecoveryAreaSize()
  {
    return getRecAreaSize();
  }

  public void setSiteID(String val)
  {
    siteID = val;
  }

  public void setDBObjID(String val)
  {
    dbObjID = val;
  }

  public String getSiteID()
  {
    return siteID;
  }

  public void setResName(String val)
  {
    resName = val;
  }

  public boolean getUseRecArea()
  {
    return createBean.getUseRecArea();
  }

  /**
   * Joins six fields with ":::" in a fixed order. Unset fields appear as the text null. For
   * example, dev mode on, site "7", resource "R", target "T", object "9" and no recovery area give
   * "1:::7:::R:::T:::9:::false".
   */
  protected String getDGOptions()
  {
    String devmode = "0"; 
    if (StandbyUtil.getDevMode())
      devmode = "1";
    // Auto-delete is true only when the bean asks for it and the recovery area is in use.
    boolean autodelete = createBean.getAutoDelete() && createBean.getUseRecArea();
    return devmode + ":::" + siteID + ":::" + resName + ":::" + 
            createBean.getStbyTargetName() + ":::" + dbObjID + ":::" +
            (new Boolean(autodelete)).toString();
  }

  public void setSrcDbPassword(String val)
  {
    m_srcDbPassWord = val;
  }

  public void setSrcDbUsername(String val)
  {
    m_srcDbUserName = val;
  }

  public void setDestPort(String val)
  {
    destPort = val;
  }

  public String getDestPort()
  {
    return destPort;
  }

  public void setDomainName(String val)
  {
    domainName = val;
  }

  public String getDomainName()
  {
    return domainName;
  }

  /**
   * For 10i the name is the server-parameter name plus "_DGMGRL", with ".domain" appended when a
   * domain is set, so "stby" and "corp" give "stby_DGMGRL.corp". Otherwise a same-host clone uses
   * the destination SID and any other clone the destination database name. The result is also kept
   * in m_globalName.
   */
  protected String getDestGlobalName()
  {
    String val = m_destDbName;
    if (createBean.getIs10i())
    {
      val = createBean.getSpName() + "_DGMGRL";
        // append the domain only when one is set
        if (!StandbyUtil.checkEmpty(domainName))
          val = val + "." + domainName;
    }
    else
      if (m_sameHost)
        val = m_destSid;
    m_globalName = val;
    return m_globalName;
  }

  public void setInitDBName(String name)
  {
    destDBName = name;
  }

  public String getInitDBName()
  {
    return destDBName;
  }

  public String getStandbyCtlFileName()
  {
    return "CONTROL_FILE_BACKUP_" + createBean.getClonePurpose();
  }

  protected boolean getUseRawDevices()
  {
    return createBean.getUseRawDeviceFlag();
  }

  // register the standby target name
  protected String getRegisterDBName()
  {
    return createBean.getStbyTargetName();
  }

	protected String getSourceTargetType() {
		return createBean.getPrmyType();
	}

	protected String getSourceTargetName() {
		return createBean.getPrmyTarget();
	}

}
