package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.ob.OconfObject;

/**
 * Form state for one Oconf page: the selected index, the database identity, the retention values
 * and the ordered set of selected content types.
 */
public class OconfBean
{

  private OconfObject m_oconf = null;
  private OconfDS m_OconfsDataSource = null;
  private int m_selectedOC = 0;
  private String m_db_state = null;
  private String m_db = null;
  private String m_db_id = null;
  private String m_db_host = null;
  private String m_rwt = null;
  private String m_crwt = null;
  private ArrayList m_contentTypes = new ArrayList();
  private String m_ocn = null;
  private String m_copynum = null;
  private String m_host_link = null;
  private boolean m_ob_conf = true;
  private ResourceBundle m_obBundle = null;

  /**
   * The bundle is kept only so it can be passed to the lazily built data source.
   */
  public OconfBean(ResourceBundle obBundle)
  {
	m_obBundle = obBundle;
  }

  /**
   * Set selected Oconf
   * @param selectedOC
   */
  public void setSelectedOC (int selectedOC)
  {
    m_selectedOC = selectedOC;
  }/*end-setSelectedOC*/

  /**
   * get named selected Oconf Object
   * @return selected Oconf Object as int
   */
  public int getSelectedOC()
  {
    return m_selectedOC;
  }/*end-getSelectedOC*/


  /**
   * get Database Name to which the Oconf works on
   * @return Database Name
   */
  public String getDatabaseName()
  {
    return m_db;
  }/*end-getDatabaseName */


  /**
   * Sets Database Name to which the Oconf works on.
   * @param databaseName
   */
  public void setDatabaseName(String databaseName)
  {
    m_db = databaseName;
  }/*end-setDatabaseName*/


  /**
   * get Database ID to which the Oconf works on
   * @return DabaBase ID
   */
  public String getDatabaseID()
  {
    return m_db_id;
  }/*end-getDatabaseID*/


  /**
   * Sets Database ID to which the Oconf works on.
   * @param databaseID
   */
  public void setDatabaseID(String databaseID)
  {
    m_db_id = databaseID;
  }/*end-setDatabaseID*/


  /**
   * Sets host to which the OConf Works on.
   * @param hostName
   */
  public void setHostName(String hostName)
  {
    m_db_host = hostName;
  }/*end- setHostName */


  /**
   * Get host to which the OConf Works on.
   * @return host
   */
  public String getHostName()
  {
    return m_db_host;
  }/*end-getHostName*/


  /* what is the oconf target */
  public void setObConf(boolean ob_conf)
  {
    m_ob_conf = ob_conf;
  }/*end-setObConf*/

  
  /* what is the oconf target */
  public boolean getObConf()
  {
    return m_ob_conf;
  }/*end-getObConf*/

  
  /* set Oconf Name*/
  public void setOcn(String ocn)
  {
    m_ocn = ocn;
  }/*end-setOcn*/


  /* get Oconf Name*/
  public String getOcn()
  {
    return m_ocn;
  }/*end-getOcn*/

  
  /**
   * set Selected content for backup
   * @param contentType
   */
  public void setContentTypes(String contentType)
  {
  	// "[all]" expands to the four content types and is never stored itself. The list keeps
  	// insertion order and never holds duplicates, and that order is what getContentSelected shows.
  	if (contentType.equals("[all]")) {
  		setContentTypes("archivelog");
  		setContentTypes("autobackup");
  		setContentTypes("full");
  		setContentTypes("incr");
  	} else if (!m_contentTypes.contains(contentType))
  	m_contentTypes.add(contentType);
  } /*end- setContentTypes*/

	public void removeContentTypes(String contentType)
	{
		// Removing a type that is not selected does nothing.
		if ( m_contentTypes.contains(contentType) )
			m_contentTypes.remove(contentType);
	} /*end- removeContentTypes*/
	
	public void resetContentTypes()
	{
		m_contentTypes.clear();
	}
  
  /**
   * This returns the live list, not a copy, so changes made by the caller alter the bean's
   * selection.
   */
  public ArrayList getContentTypes()
  {
  	return m_contentTypes;
  } /*end- getContentTypes*/

  
	public boolean getAlContentType()
	{
		return isContentType("archivelog");
	}
	
	public boolean getAbContentType()
	{
		return isContentType("autobackup");
	}

	public boolean getFullContentType()
	{
		return isContentType("full");
	}

	public boolean getIncrContentType()
	{
		return isContentType("incr");
	}

	public boolean isContentType(String contentType)
	{
		return (m_contentTypes != null && m_contentTypes.contains(contentType));
	}
	
	public void setAlContentType(boolean setSelected)
	{
		setContentType(setSelected, "archivelog");
	}

	public void setAbContentType(boolean setSelected)
	{
		setContentType(setSelected, "autobackup");
	}

	public void setFullContentType(boolean setSelected)
	{
		setContentType(setSelected, "full");
	}

	public void setIncrContentType(boolean setSelected)
	{
		setContentType(setSelected, "incr");
	}
	
	/**
	 * The boolean setters all route through here: true adds the type once, and false removes it.
	 */
	public void setContentType(boolean setSelected, String contentType)
	{
		if (setSelected)
			setContentTypes(contentType);
		else
			removeContentTypes(contentType);
	}
	

  
  /**
	 * Returns Content Types of Oconf
	 */
	public String getContentSelected() {
		// Selecting archivelog and then full gives "archivelog, full". An empty selection gives
		// "".
		StringBuffer contentTypesDisplay = new StringBuffer();
		for (int i = 0; i < m_contentTypes.size(); i++) {
			if (i > 0) {
				contentTypesDisplay.append(", ");
			}
			contentTypesDisplay.append(m_contentTypes.get(i));
		}
		return contentTypesDisplay.toString();
	} /*end-getContentSelected*/
	
	
  /**
   * set Oconf DataSource
   * @param oconfsDataSource
   */
  public void setOconfsDataSource(OconfDS oconfsDataSource)
  {
    m_OconfsDataSource = oconfsDataSource;
  }/*end-setOconfsDataSource*/


  /**
   * get Oconf DataSource
   * @param request
   * @return the Oconf data source
   */
  public OconfDS getOconfsDataSource(HttpServletRequest request)
  {
    // The data source is built on the first call from m_oconf, the bundle and that call's request.
    // Later calls return the same instance and ignore their request until setOconfsDataSource
    // replaces it.
    if (m_OconfsDataSource == null) 
    {
      m_OconfsDataSource = new OconfDS (m_oconf, m_obBundle, request);
    }
    return m_OconfsDataSource;
  }/* end- getOconfsDataSource*/


  /**
   * set Recovery Window Type (Date) of Oconf
   * @param rwt
   */
  public void setRwt(String rwt)
  {
    m_rwt = rwt;
  }/*end-setRwt*/


  /**
   * get Recovery Window Type (Date) of Oconf
   * @return rwt
   */
  public String getRwt()
  {
    return m_rwt;
  }/*end-getRwt*/


  /**
   * set Catalog Recovery Window Type (Date) of Oconf
   * @param crwt
   */
  public void setCrwt(String crwt)
  {
    m_crwt = crwt;
  }/*end-setCrwt*/


  /**
   * get Catalog Recovery Window Type (Date) of Oconf
   * @return crwt
   */
  public String getCrwt()
  {
    return m_crwt;
  }/*end-getCrwt*/


/** Sets copy Number of Oconf
 *  @param copynum
*/
	public void setCopynum(String copynum)
	{
		this.m_copynum = copynum;
	}/*end- setCopynum*/
	
	
/** Gets copy Number of Oconf
*/
	public String getCopynum()
	{
		return m_copynum;
	}/*end-getCopynum*/
	
}/*end-OconfBean*/
