package oracle.sysman.emo.xdb.config;

import java.io.IOException;
import java.io.Writer;
import java.sql.CallableStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sql.CLOB;
import oracle.sysman.db.rsc.xdb.XDBConfigMsg;
import oracle.sysman.db.rsc.xdb.XDBConfigMsgID;
import oracle.sysman.db.rsc.xdb.XDBErrMsgID;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.xdb.XDBBaseObject;
import oracle.sysman.emo.xdb.XDBConstants;
import oracle.sysman.emo.xdb.XDBUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

/**
 * The XDB Config object that holds all the state of the properties.
 */
public class XDBConfigObject extends XDBBaseObject implements
		XDBConstants, XDBConfigMsgID, XDBConfigSQLList,XDBErrMsgID 
{
	/**
	 * This indicates that the logged in user has no permissions/privileges on
	 * the XDB Configuration object.
	 */
	public static final int RES_NO_PERM = 0;

	/**
	 * This indicates that the logged in user has only READ privileges on the
	 * XDB Configuration object.
	 */
	public static final int RES_READ_PERM = 2;

	/**
	 * This indicates that the logged in user has complete/atleast WRITE
	 * permissions/privileges on the XDB Configuration object.
	 */
	public static final int RES_WRITE_PERM = 4;

	/**
	 * Lazily created initializer for this object.
	 */
	private XDBConfigInitializer m_xdbConfigInit = null;

	/**
	 * Lazily created SQL generator for this object.
	 */
	private XDBConfigSQLGenerator m_xdbSQLGen = null;

	/**
	 * m_pageAttrs contains the page specific attributes
	 */
	private XDBConfigPageAttributes m_pageAttrs = new XDBConfigPageAttributes();

	/**
	 * m_strDestination contains the destination page which
	 * is used to frame the XDBURL to transfer the controller
	 * to the appropriate page.
	 */
	private String m_strDestination = null;

	/**
	 * Main Page data bean ... i.e. all the section on the main config page data 
	 * is provided by this bean 
	 */
	private XDBConfigMainPageDetailsBean m_objMainPage = null;

	/**
	 * Mime Mapping tab data bean ... i.e. all the section on the mime mapping tab page data 
	 * is provided by this bean 
	 */
	private XDBConfigMimeMapPageDetailsBean m_objMimeMapPage = null;

	/**
	 * Other mappings tab data bean ... i.e. all the section on the all other mapping tab page data 
	 * is provided by this bean 
	 */
	private XDBConfigOtherMapPageDetailsBean m_objOtherMapPage = null;

	/**
	 *  NFS Parameters tab data.
	 */
	private NFSParametersPageDetailsBean nfsParametersPage = null;
	
	/**
	 * XDBConfigWelcomePageDetailsBean data bean ... i.e. all the section on the 
	 * XDBConfigWelcomePageDetailsBean tab page data 
	 * is provided by this bean 
	 */
	private XDBConfigWelcomePageDetailsBean m_objWelcomeFilePage = null;

	// These reference holds the reference to the original data contents of the
	// bean ... as they were retrived from the database.
	/**
	 * This holds the reference to the XDBConfigMainPageDetailsBean object which
	 * initialized the object first time.
	 */
	private XDBConfigMainPageDetailsBean m_objOrigMainPage = null;

	/**
	 * This holds the reference to the XDBConfigMimeMapPageDetailsBean object
	 * which initialized the object first time.
	 */
	private XDBConfigMimeMapPageDetailsBean m_objOrigMimeMapPage = null;

	/**
	 * This holds the reference to the XDBConfigOtherMapPageDetailsBean object
	 * which initialized the object first time.
	 */
	private XDBConfigOtherMapPageDetailsBean m_objOrigOtherMapPage = null;

	/**
	 * This holds the reference to the NFSParametersPageDetailsBean object
	 * which initialized the object first time.
	 */
	private NFSParametersPageDetailsBean nfsParametersPageOriginal = null;

	
	/**
	 * This holds the reference to the WelcomePage object which
	 * initialized the object first time.
	 */
	private XDBConfigWelcomePageDetailsBean m_objOrigWelFilePage = null;

	/**
	 * This holds the page name for which the request has come from.
	 */
	private String m_strPage;

	/**
	 * This hold the ACL permissions on the XDB Object on the logged in user.
	 */
	private int m_iACLPermissions = 0;

	/**
	 * Default constructor
	 */
	public XDBConfigObject() 
	{
		// Current and original attribute objects start as separate instances.
		setCurrentAttributes(new XDBConfigObjectAttributes());
		setOriginalAttributes(new XDBConfigObjectAttributes());
	}

	/**
	 * Get the XDBConfigMainPageDetailsBean reference
	 * 
	 * @return the XDBConfigMainPageDetailsBean reference
	 */
	public XDBConfigMainPageDetailsBean getMainPageBean() 
	{
		// The bean is created once, with the permissions known at that moment. Later changes to
		// m_iACLPermissions do not reach it, but request params and destination are refreshed on
		// every call.
		if ( m_objMainPage == null ) 
		{
			m_objMainPage = new XDBConfigMainPageDetailsBean(
					m_iACLPermissions);
		}
		m_objMainPage.setRequestParams(getRequestParams());
		m_objMainPage.setDestination(getDestination());
		return m_objMainPage;
	}

	/**
	 * Get the XDBConfigMimeMapPageDetailsBean reference
	 * 
	 * @return the XDBConfigMimeMapPageDetailsBean reference
	 */
	public XDBConfigMimeMapPageDetailsBean getMimeMapPageBean() 
	{
		if ( m_objMimeMapPage == null ) 
		{
			m_objMimeMapPage = new XDBConfigMimeMapPageDetailsBean(
					m_iACLPermissions);
		}
		m_objMimeMapPage.setRequestParams(getRequestParams());
		m_objMimeMapPage.setDestination(getDestination());
		return m_objMimeMapPage;
	}

	/**
	 * Get the XDBConfigOtherMapPageDetailsBean reference
	 * 
	 * @return the XDBConfigOtherMapPageDetailsBean reference
	 */
	public XDBConfigOtherMapPageDetailsBean getOtherMapPageBean() 
	{
		if ( m_objOtherMapPage == null ) 
		{
			m_objOtherMapPage = new XDBConfigOtherMapPageDetailsBean(
					m_iACLPermissions);
		}
		m_objOtherMapPage.setRequestParams(getRequestParams());
		m_objOtherMapPage.setDestination(getDestination());
		return m_objOtherMapPage;
	}

	/**
	 * Get the NFSParametersPageDetailsBean reference
	 * 
	 * @return the NFSParametersPageDetailsBean reference
	 */
	public NFSParametersPageDetailsBean getNFSParametersPageBean() 
	{
		if ( nfsParametersPage == null ) 
		{
			nfsParametersPage = new NFSParametersPageDetailsBean();
		} 
		// Unlike the other page beans, the NFS bean is given the current permissions on every
		// call.
		nfsParametersPage.setPermission(m_iACLPermissions);
		nfsParametersPage.setRequestParams(getRequestParams());
		nfsParametersPage.setDestination(getDestination());
		return nfsParametersPage;
	}
	
	/**
	 * Get the XDBConfigWelcomePageDetailsBean reference
	 * 
	 * @return the XDBConfigWelcomePageDetailsBean reference
	 */
	public XDBConfigWelcomePageDetailsBean getWelcomePageBean() 
	{
		if ( m_objWelcomeFilePage == null ) 
		{
			m_objWelcomeFilePage = new XDBConfigWelcomePageDetailsBean(
					m_iACLPermissions);
		}
		m_objWelcomeFilePage.setRequestParams(getRequestParams());
		m_objWelcomeFilePage.setDestination(getDestination());
		return m_objWelcomeFilePage;
	}

	/**
	 * Get the XDBSQLGenerator
	 * 
	 * @return the XDBSQLGenerator object
	 */
	@Override
	public EMObjectSQLGenerator getSQLGenerator() 
	{
		logDebugMessage("XDBConfigObject getSQLGenerator() called..");
		if ( m_xdbSQLGen == null ) 
		{
			m_xdbSQLGen = new XDBConfigSQLGenerator();
		}
		return m_xdbSQLGen;
	}

	/**
	 * Get the XDBConfigInitializer
	 * 
	 * @see oracle.sysman.emSDK.admObj.AdminObject#getInitializer()
	 */
	@Override
	public EMObjectInitializer getInitializer() 
	{
		logDebugMessage("XDBConfigObject getInitializer() called..");
		if ( m_xdbConfigInit == null ) 
		{
			m_xdbConfigInit = new XDBConfigInitializer();
		}
		return m_xdbConfigInit;
	}

	/**
	 * initialize all attributes
	 * @throws AdminObjectException
	 *             if there is any database or communication error
	 */
	@Override
	public void initializeAll() throws AdminObjectException 
	{
		initialize();
	}

	/**
	 * Get the number of rows per page
	 * 
	 * @return the number of rows in String format
	 */
	public String getNumRows() 
	{
		return m_pageAttrs.getNumRows();
	}

	/**
	 * Get the destination page
	 * 
	 * @return the destination page
	 */
	public String getDestination() 
	{
		return m_strDestination;
	}

	/**
	 * Set the destination page
	 * 
	 * @param val
	 *            the destination page
	 */
	public void setDestination(String val) 
	{
		m_strDestination = val;
	}

	/**
	 * This default implementation dumps the contents of the according to the
	 * page from which this method is called.
	 * 
	 * @throws AdminObjectException
	 */
	@Override
	public void commit() throws AdminObjectException 
	{
		logDebugMessage("XDBConfigObject.commit() called... ");
		try{
			// setCommitPage must have been called first, because a null page name throws
			// NullPointerException here. Names are matched ignoring case, and an unknown page
			// commits nothing.
			if ( m_strPage.equalsIgnoreCase("/database/xdb/config/mainPage") ) 
			{
				commitMainPage();
			} 
			else if ( m_strPage
					.equalsIgnoreCase("/database/xdb/config/mimeMappings") ) 
			{
				commitMimeMappingPage();
			} 
			else if ( m_strPage
					.equalsIgnoreCase("/database/xdb/config/otherMappings") ) 
			{
				commitOtherMappingPage();
			} 
			else if ( m_strPage
					.equalsIgnoreCase("/database/xdb/config/welcomeFileList") ) 
			{
				commitWelcomeFilePage();
			} 
			else if ( m_strPage
					.equalsIgnoreCase("/database/xdb/config/nfsParameters") ) 
			{
				commitNFSParametersPage();
			} 
		}
		catch(SQLException excp){
			logException( "SQL Exception in committing XDBConfigObject", excp,
			Priority.ERROR );
			// SQL and IO failures are logged and rethrown with only their message, wrapped as
			// AdminObjectException.
			throw new AdminObjectException( excp.getMessage() );
		}
		catch(IOException excp){
			logException( "IOException in committing XDBConfigObject", excp,
			Priority.ERROR );
			throw new AdminObjectException( excp.getMessage() );
		}
		logDebugMessage("XDBConfigObject.commit() ended... ");
	} // commit

	/**
	 * Saves the NFS parameters page and re-reads the main page bean afterwards.
	 */
	private void commitNFSParametersPage() throws AdminObjectException
	{
		NFSClientsDataSourceUI clientsUI			= this.nfsParametersPage.getNFSClientsDataSourceUI();
		NFSExportPathsDataSourceUI exportPathsUI	= this.nfsParametersPage.getNFSExportPathsDataSourceUI();	
		
		// Both NFS tables are scrolled back to the first row before their XML is built and saved.
		clientsUI.setIndexOfFirstVisibleRow(0);
		exportPathsUI.setIndexOfFirstVisibleRow(0);
		
		String nfsXML = this.nfsParametersPage.getXML();
		try
		{
			this.commitNFSParametersPage(
					"/xdbconfig/sysconfig/protocolconfig/nfsconfig",nfsXML );
		}
		catch (SQLException e)
		{
			throw new AdminObjectException(e.getMessage());
		}
		catch (IOException e)
		{
			throw new AdminObjectException(e.getMessage());
		}
		XDBConfigInitializer initializer =
			(XDBConfigInitializer)getInitializer();
		// The main page bean is re-read after the NFS save, because that bean also carries the NFS
		// state (see disableNFSParametersData).
		initializer.initializeBean(this,this.m_objMainPage,getEMConnection());
	}

	/**
	 * setCommitPage
	 * 
	 * @param val
	 *            The name of the page
	 */
	public void setCommitPage(String val) 
	{
		m_strPage = val;
	}

	/**
	 * getCommitPage
	 * 
	 * @return the name of the page
	 */
	public String getCommitPage() 
	{
		return m_strPage;
	}

	/**
	 * setOrigMainPageBean
	 * 
	 * @param val
	 *            The main page bean
	 */
	public void setOrigMainPageBean(XDBConfigMainPageDetailsBean val) 
	{
		m_objOrigMainPage = val;
	}

	/**
	 * getOrigMainPageBean
	 * 
	 * @return the main page bean handle
	 */
	public XDBConfigMainPageDetailsBean getOrigMainPageBean() 
	{
		return m_objOrigMainPage;
	}

	/**
	 * setOrigMimeMapPageBean
	 * 
	 * @param val
	 *            The MimeMapPageBean
	 */
	public void setOrigMimeMapPageBean(XDBConfigMimeMapPageDetailsBean val) 
	{
		m_objOrigMimeMapPage = val;
	}

	/**
	 * getOrigMimeMapBean
	 * 
	 * @return the MimeMapPageBean handle
	 */
	public XDBConfigMimeMapPageDetailsBean getOrigMimeMapBean() 
	{
		return m_objOrigMimeMapPage;
	}

	/**
	 * setOrigOtherMapPageBean
	 * 
	 * @param val
	 *            The Other Map Page Bean
	 */
	public void setOrigOtherMapPageBean(XDBConfigOtherMapPageDetailsBean val) 
	{
		m_objOrigOtherMapPage = val;
	}

	/**
	 * setOrigNFSParametersPageBean
	 * 
	 * @param val
	 *            The NFS parameters page bean
	 */
	public void setOrigNFSParametersPageBean(NFSParametersPageDetailsBean val)
	{
		this.nfsParametersPageOriginal = val;
	}

	/**
	 * setOrigWelFilePageBean
	 * 
	 * @param val
	 *            The welcome file page bean
	 */
	public void setOrigWelFilePageBean(XDBConfigWelcomePageDetailsBean val) 
	{
		m_objOrigWelFilePage = val;
	}

	/**
	 * This method is used to check if the bean data original bean data are same or different.
	 * 
	 * @param pageName is the name of the page ... the data bean which needs to compared of the input page name
	 * @return true if the page data is changed, false otherwise
	 */
	public boolean isPageChanged(String pageName) 
	{
		boolean changed = false;
		if ( "/database/xdb/config/mainPage"
				.equalsIgnoreCase(pageName) ) 
		{
			// If either the current or the original bean is missing, the page is reported
			// unchanged. Unknown page names also return false.
			if( (m_objMainPage != null) && (m_objOrigMainPage != null) ) 
			{
				changed = !m_objMainPage.equals(m_objOrigMainPage);
			}
		} 
		else if ( "/database/xdb/config/mimeMappings"
							.equalsIgnoreCase(pageName) ) 
		{
			if( (m_objMimeMapPage != null) && (m_objOrigMimeMapPage != null) ) 
			{
				changed = !m_objMimeMapPage.equals(m_objOrigMimeMapPage);
			}
		} 
		else if ( "/database/xdb/config/otherMappings"
				.equalsIgnoreCase(pageName) ) 
		{
			if( (m_objOtherMapPage != null) && (m_objOrigOtherMapPage != null) ) 
			{
				changed = !m_objOtherMapPage.equals(m_objOrigOtherMapPage);
			}
		} 
		else if ( "/database/xdb/config/welcomeFileList"
				.equalsIgnoreCase(pageName) ) 
		{
			if( (m_objWelcomeFilePage != null) && (m_objOrigWelFilePage != null) ) 
			{
				changed = !m_objWelcomeFilePage.equals(m_objOrigWelFilePage);
			}
		} 
		else if ( "/database/xdb/config/nfsParameters"
				.equalsIgnoreCase(pageName) ) 
		{
			if( (this.nfsParametersPage != null) 
					&& (this.nfsParametersPageOriginal != null ) ) 
			{
				changed = !nfsParametersPage.equals(this.nfsParametersPageOriginal);
			}
		}
		return changed;
	}

	/**
	 * In the case of Cancelled of the page .. we have to reset the start index of the UIDS.
	 * The navigator sends down the db-start-index ... but if a delete is done previously and then cancel clicked
	 * accordinly we need to tell the UI to reset the start index...
	 * @param pageName is the name of the page for which the index needs to be reset
	 */
	public void resetStartIndex(String pageName) 
	{
		if ( "/database/xdb/config/mimeMappings".equalsIgnoreCase(pageName) ) 
		{
			getMimeMapPageBean().getMimeMapDataSourceUI().setIndexOfFirstVisibleRow(0);
		} 
		else if ( "/database/xdb/config/otherMappings"
				.equalsIgnoreCase(pageName) ) 
		{
			getOtherMapPageBean().getLangMapDataSourceUI().setIndexOfFirstVisibleRow(0);
			getOtherMapPageBean().getEncMapDataSourceUI().setIndexOfFirstVisibleRow(0);
			getOtherMapPageBean().getCharSetDataSourceUI().setIndexOfFirstVisibleRow(0);
		} 
		else if ( "/database/xdb/config/welcomeFileList".equalsIgnoreCase(pageName) ) 
		{
			getWelcomePageBean().getWelcomeFileUI().setIndexOfFirstVisibleRow(0);
		}
		else if ( "/database/xdb/config/nfsParameters".equals(pageName) ) 
		{
			getNFSParametersPageBean().getNFSClientsDataSourceUI().setIndexOfFirstVisibleRow(0);
			getNFSParametersPageBean().getNFSExportPathsDataSourceUI().setIndexOfFirstVisibleRow(0);
		}
	}

	/**
	 * This method validates all the inputs specified by the user and set the corresponding error messages in the Hashtable. The key will be the field name,
	 * the value will be the error message corresponding to the user-specified value.
	 */
	@Override
	public void validate(Hashtable errors) 
	{
		// Empty rows are removed before validation, so both the checks and a later commit see only
		// filled-in rows.
		deleteEmptyRows();

		if ( m_strPage.equalsIgnoreCase("/database/xdb/config/mainPage") ) 
		{
			validateMainPage(errors);
		}
		else if ( m_strPage.equalsIgnoreCase("/database/xdb/config/mimeMappings") ) 
		{
			validateMimeMappingPage(errors);
		} 
		else if ( m_strPage.equalsIgnoreCase("/database/xdb/config/otherMappings") ) 
		{
			validateOtherMappingPage(errors);
		} 
		else if ( m_strPage.equalsIgnoreCase("/database/xdb/config/welcomeFileList") ) 
		{
			validateWelcomePage(errors);
		}
		else if ( m_strPage.equalsIgnoreCase("/database/xdb/config/nfsParameters") ) 
		{
			validateNFSParametersPage(errors);
		}
	}

	/**
	 * This method is used to delete the empty rows from the DataSources.
	 */
	public void deleteEmptyRows() 
	{
		logDebugMessage(" ### XDBConfigObject.deleteEmptyRows called... ");
		// The page beans are used directly, not through the getters, so the matching bean must
		// already exist for the page being validated.
		if ( m_strPage.equalsIgnoreCase("/database/xdb/config/mimeMappings") ) 
		{
			XDBConfigMappingDataSourceUI uiDS = m_objMimeMapPage.getMimeMapDataSourceUI();
			deleteEmptyRows(uiDS);
		} 
		else if ( m_strPage.equalsIgnoreCase("/database/xdb/config/otherMappings") ) 
		{
			XDBConfigMappingDataSourceUI uiDS = m_objOtherMapPage.getCharSetDataSourceUI();
			deleteEmptyRows(uiDS);
			uiDS = m_objOtherMapPage.getEncMapDataSourceUI();
			deleteEmptyRows(uiDS);
			uiDS = m_objOtherMapPage.getLangMapDataSourceUI();
			deleteEmptyRows(uiDS);
		} 
		else if ( m_strPage.equalsIgnoreCase("/database/xdb/config/welcomeFileList") ) 
		{
			XDBConfigWelcomeFileDataSourceUI uiDS = m_objWelcomeFilePage.getWelcomeFileUI();
			deleteEmptyRows(uiDS);
		}
		logDebugMessage(" ### XDBConfigObject.deleteEmptyRows completed... ");
	}

	/**
	 * This method is used to initialize this object with the logged-in user's
	 * privileges on this object.
	 */
	public void readLoggedInUserPerms() throws AdminObjectException 
	{
		((XDBConfigInitializer)getInitializer()).initPrivilegesForUser(this,getEMConnection());
	}

	/**
	 * Restores the mime mapping data from the original bean.
	 */
	public void revertMimeMapData() 
	{
		// A clone is taken so that later edits to the current data do not alter the original
		// snapshot that isPageChanged compares against.
		m_objMimeMapPage.m_mimeMappingDS = (XDBConfigMappingDataSourceUI) m_objOrigMimeMapPage.m_mimeMappingDS.clone();
	}

	/**
	 * Restores the language, encoding and character set mapping data from the original bean.
	 */
	public void revertOtherMapData() 
	{
		// All three mapping tables are restored from clones of the originals, for the same reason
		// as in revertMimeMapData.
		m_objOtherMapPage.m_langMappingDS = (XDBConfigMappingDataSourceUI) m_objOrigOtherMapPage.m_langMappingDS.clone();
		m_objOtherMapPage.m_encMappingDS = (XDBConfigMappingDataSourceUI) m_objOrigOtherMapPage.m_encMappingDS.clone();
		m_objOtherMapPage.m_charSetMappingDS = (XDBConfigMappingDataSourceUI) m_objOrigOtherMapPage.m_charSetMappingDS.clone();
	}

	/**
	 * Restores the NFS parameters bean to the original one.
	 */
	public void revertNFSParametersData() 
	{
		// The current bean becomes the same instance as the original, so both references point to
		// one object from here on.
		nfsParametersPage = nfsParametersPageOriginal;
	}

	/**
	 * Replaces the NFS parameters with a fresh bean and clears the NFS settings
	 * of the main page beans.
	 */
	public void disableNFSParametersData() 
	{
		// The field is nulled so the getter below builds a fresh, empty bean. That same instance
		// then becomes the original, so isPageChanged reports no change for the NFS page.
		nfsParametersPage = null;
		nfsParametersPage = getNFSParametersPageBean();
		setOrigNFSParametersPageBean(nfsParametersPage);
		XDBConfigMainPageDetailsBean mainBean = getMainPageBean();
		mainBean.setNFSParameterExisits(false);
		mainBean.setNFSPort(null);
		// The original main bean is cleared too, so the dropped NFS values do not show up as a
		// pending main-page change.
		XDBConfigMainPageDetailsBean mainBeanOriginal = getOrigMainPageBean();
		if ( mainBeanOriginal != null ) 
		{
			mainBeanOriginal.setNFSParameterExisits(false);
			mainBeanOriginal.setNFSPort(null);
		}
	}

	/**
	 * Restores the welcome file data from the original bean.
	 */
	public void revertWelcomeFileData() 
	{
		m_objWelcomeFilePage.m_welcomeFileDS = (XDBConfigWelcomeFileDataSourceUI) m_objOrigWelFilePage.m_welcomeFileDS.clone();
	}

	/**
	 * Internal method used to set the current ACL permissions assigned to the logged in user.
	 * 
	 * @param val is the ACL permission value of the logged in user
	 */
	protected void setLoggedInUserResPrivs(int val) 
	{
		m_iACLPermissions = val;
	}

	/**
	 * This method returns the ACL permissions for the logged-in user.
	 * 
	 * @return the integer value
	 * @see #RES_NO_PERM
	 * @see #RES_READ_PERM
	 * @see #RES_WRITE_PERM
	 */
	protected int getLoggedInUserResPrivs() 
	{
		return m_iACLPermissions;
	}

	/***********************************************************************************************************************************
	 * PRIVATE METHODS
	 * ****************************************************************************************************************************************
	 */
	/**
	 * This method is used to delete the empty rows from the
	 * XDBConfigMappingDataSourceUI.
	 * 
	 * @param uiDS
	 *            is the XDBConfigMappingDataSourceUI that has to be cleared of
	 *            all the NO extension-value mapping data.
	 */
	private void deleteEmptyRows(XDBConfigMappingDataSourceUI uiDS) 
	{
		logDebugMessage(" ### XDBConfigObject.deleteEmptyRows called for XDBConfigMappingDataSourceUI... ");
		XDBConfigMappingDataSource ds = (XDBConfigMappingDataSource) uiDS
				.getTwoDDataSource();
		ArrayList arrTemp = ds.getObjects();
		ArrayList arrData = new ArrayList( arrTemp.size() );
		int size = arrTemp.size();
		logDebugMessage("Array returned size is: " + arrTemp.size());
		for(int i = 0; i < size; i++) 
		{
			XDBConfigMappingData data = (XDBConfigMappingData) arrTemp.get(i);
			// A mapping row is kept only when both its extension and its value are non-null and
			// non-empty. Kept rows stay in their original order.
			if( (data.getExtension() != null) && (data.getExtension().length() > 0)
				&& (data.getValue() != null)	&& (data.getValue().length() > 0) )
			{
				arrData.add(data);
			} 
		}
		// The filtered copy replaces the data source contents, and the list read above is not
		// changed in place.
		uiDS.setObjects(arrData);
		logDebugMessage(" ### XDBConfigObject.deleteEmptyRows completed for XDBConfigMappingDataSourceUI... ");
	}

	/**
	 * This method is used to delete the empty rows from the
	 * XDBConfigWelcomeFileDataSourceUI.
	 * 
	 * @param uiDS
	 *            is the XDBConfigWelcomeFileDataSourceUI that has to be cleared of
	 *            all the empty welcome file entries.
	 */
	private void deleteEmptyRows(XDBConfigWelcomeFileDataSourceUI uiDS) 
	{
		logDebugMessage(" ### XDBConfigObject.deleteEmptyRows called for XDBConfigWelcomeFileDataSourceUI... ");
		XDBConfigWelcomeFileDataSource ds = (XDBConfigWelcomeFileDataSource) uiDS
				.getTwoDDataSource();
		ArrayList arrTemp = ds.getObjects();
		ArrayList arrData = new ArrayList(arrTemp.size());
		int size = arrTemp.size();
		for(int i = 0; i < size; i++) 
		{
			String data = (String) arrTemp.get(i);
			// Null and empty welcome file names are dropped, and the rest keep their order.
			if ((data != null) && (data.length() > 0) ) 
			{
				arrData.add(data);
			}
		}
		uiDS.setObjects(arrData);
		logDebugMessage(" ### XDBConfigObject.deleteEmptyRows completedd for XDBConfigWelcomeFileDataSourceUI... ");
	}

	/**
	 * This method is used to commit the changes to the XDB configuration page
	 * 
	 * @throws SQLException
	 *             if there is any database error
	 */
	private void commitMainPage() throws SQLException 
	{
		logDebugMessage("XDBConfigObject.commitMainPage() called....");
		CallableStatement callStmt = null;
		CallableStatement callStmtHttp2 = null;
		CallableStatement callStmtHttp2Delete = null;
		EMConnection conn = getEMConnection();
		boolean prevStatus = conn.getAutoCommit();
		boolean committed = false;
		try
		{
			// For measuring the performance
			long startTime = System.currentTimeMillis();
			logDebugMessage("Starting transaction....");
			// Auto-commit is switched off so that all the per-setting updates below are committed
			// together by conn.commit(). The previous mode is put back afterwards.
			if(prevStatus)
			{
				conn.setAutoCommit(false);
			}
			long t1 = System.currentTimeMillis();
			callStmt = conn.prepareCall("DECLARE \n doc XMLTYPE;\n doc1 XMLTYPE; \n BEGIN\n   doc := dbms_xdb.cfg_get();\n   select updateXML( doc, ?, ?, ? ) into doc1 from dual; \n   dbms_xdb.cfg_update( doc1 );\n END; \n");
			// Parameters 1 and 2 are plain text for the update branch, used when http2-port
			// already exists. Parameters 3 and 4 are whole XML elements for the insert branch. All
			// four must be bound on every execution, because the branch is chosen inside the
			// database.
			callStmtHttp2 = conn.prepareCall("DECLARE \n doc XMLTYPE;\n doc1 XMLTYPE; \n doc2 XMLTYPE; \n BEGIN\n   doc := dbms_xdb.cfg_get();\n if (doc.existsNode('/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-port') = 1 ) \n then \n  select updateXML( doc, '/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-port/text()',  \n  ?, 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc1 from dual; \n  select updateXML( doc1, '/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-protocol/text()', \n   ?, 'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc2 from dual; \n dbms_xdb.cfg_update( doc2 );  \n else \n   select insertChildXML( doc, '/xdbconfig/sysconfig/protocolconfig/httpconfig', \n    'http2-port', xmltype(?), \n    'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc1 from dual; \n  select insertChildXML( doc1, '/xdbconfig/sysconfig/protocolconfig/httpconfig', \n    'http2-protocol', xmltype(?), \n    'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc2 from dual; \n   dbms_xdb.cfg_update( doc2 );  \n  end if; \n END;  ");
			callStmtHttp2Delete = conn.prepareCall(" DECLARE \n doc XMLTYPE; \n  doc1 XMLTYPE; \n  doc2 XMLTYPE; \n  BEGIN \n   doc := dbms_xdb.cfg_get(); \n   if (doc.existsNode('/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-port') = 1 ) \n   then \n      select deleteXML( doc, '/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-port', \n    'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc1 from dual; \n       select deleteXML( doc1, '/xdbconfig/sysconfig/protocolconfig/httpconfig/http2-protocol', \n   'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc2 from dual;  \n   dbms_xdb.cfg_update( doc2 ); \n    end if; \n  END; ");
			long t2 = System.currentTimeMillis();
			logDebugMessage("Prepared callable statements in: "+ (new Long(t2-t1)).toString());
			// Each setting is written only when it differs from the value first read. Every call
			// re-reads the configuration with cfg_get, so later updates in this transaction build
			// on the earlier ones.
			if ( !XDBUtil.isSame( m_objMainPage.getCommonCallTimeout(), m_objOrigMainPage.getCommonCallTimeout() ) ) 
			{
				callStmt.setString(1, "/xdbconfig/sysconfig/call-timeout/text()");
				callStmt.setString(2, convertSecondsToMilliSeconds(m_objMainPage.getCommonCallTimeout()));
				callStmt.setString(3, "xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"");
				callStmt.executeUpdate();
			}
			
			if( !XDBUtil.isSame(m_objMainPage.getCommonLockTimeout(), m_objOrigMainPage.getCommonLockTimeout()) )
			{
				callStmt.setString(1, "/xdbconfig/sysconfig/default-lock-timeout/text()");
				callStmt.setString(2, convertSecondsToMilliSeconds(m_objMainPage.getCommonLockTimeout()));
				callStmt.setString(3, "xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"");
				callStmt.executeUpdate();
			}

			if( !XDBUtil.isSame( m_objMainPage.getCommonSessionPoolSize(), m_objOrigMainPage.getCommonSessionPoolSize() ) ) 
			{
				callStmt.setString(1, "/xdbconfig/sysconfig/protocolconfig/common/session-pool-size/text()");
				callStmt.setString(2, m_objMainPage.getCommonSessionPoolSize());
				callStmt.setString(3, "xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"");
				callStmt.executeUpdate();
			}

			// convert session timeout to MilliSeconds
			if( !XDBUtil.isSame(m_objMainPage.getCommonSessionTimeout(), m_objOrigMainPage.getCommonSessionTimeout()) )
			{
				callStmt.setString(1, "/xdbconfig/sysconfig/protocolconfig/common/session-timeout/text()");
				callStmt.setString(2,
						convertSecondsToMilliSeconds(m_objMainPage.getCommonSessionTimeout()));
				callStmt.setString(3, "xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"");
				callStmt.executeUpdate();
			}

			if( !XDBUtil.isSame(m_objMainPage.getFtpPort(), m_objOrigMainPage.getFtpPort() ) )
			{
				callStmt.setString(1, "/xdbconfig/sysconfig/protocolconfig/ftpconfig/ftp-port/text()");
				callStmt.setString(2, m_objMainPage.getFtpPort());
				callStmt.setString(3, "xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"");
				callStmt.executeUpdate();
			}

			// convert it into Milli Second
			if( !XDBUtil.isSame(m_objMainPage.getFtpSessionTimeout(), m_objOrigMainPage.getFtpSessionTimeout()) )
			{
				callStmt.setString(1, "/xdbconfig/sysconfig/protocolconfig/ftpconfig/session-timeout/text()");
				callStmt.setString(2,
						convertSecondsToMilliSeconds(m_objMainPage.getFtpSessionTimeout()));
				callStmt.setString(3, "xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"");
				callStmt.executeUpdate();
			}
			
			// convert KB into byte
			if( !XDBUtil.isSame(m_objMainPage.getHttpMaxHdrSize(), m_objOrigMainPage.getHttpMaxHdrSize() ) )
			{
				callStmt.setString(1, "/xdbconfig/sysconfig/protocolconfig/httpconfig/max-header-size/text()");
				callStmt.setString(2, convertKBToBytes(m_objMainPage.getHttpMaxHdrSize()));
				callStmt.setString(3, "xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"");
				callStmt.executeUpdate();
			}
			
			// convert MB into byte
			if( !XDBUtil.isSame(m_objMainPage.getHttpMaxReqBody(), m_objOrigMainPage.getHttpMaxReqBody() ) )
			{
				callStmt.setString(1, "/xdbconfig/sysconfig/protocolconfig/httpconfig/max-request-body/text()");
				callStmt.setString(2, convertMBToBytes(m_objMainPage.getHttpMaxReqBody()));
				callStmt.setString(3, "xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"");
				callStmt.executeUpdate();
			}

			if( !XDBUtil.isSame(m_objMainPage.getHttpPort(), m_objOrigMainPage.getHttpPort() ) )
			{
				callStmt.setString(1, "/xdbconfig/sysconfig/protocolconfig/httpconfig/http-port/text()");
				callStmt.setString(2, m_objMainPage.getHttpPort());
				callStmt.setString(3, "xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"");
				callStmt.executeUpdate();
			}
			
			//Http Protocol
			if( conn.isVersionEqualOrHigher( "10.2" ) )
			{
				if( !XDBUtil.isSame(m_objMainPage.getHttpProtocol(), m_objOrigMainPage.getHttpProtocol() ) )
				{
					String strHttpProtocol = null;
					
					callStmt.setString( 1 , "/xdbconfig/sysconfig/protocolconfig/httpconfig/http-protocol/text()" );
					if( m_objMainPage.getHttpProtocol() == null )
					{
						// A null protocol is sent as an empty string, so the element's text is
						// blanked instead of binding null.
						strHttpProtocol = "";
					}
					else
					{
						strHttpProtocol = m_objMainPage.getHttpProtocol();
					}
	
					callStmt.setString( 2, strHttpProtocol );
					callStmt.setString( 3 , "xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"" );
					callStmt.executeUpdate();
				}
				// Remove the HTTP2 port and protocol from the configuration when disabled
				if (m_objMainPage.isDisableHttp2PortAndProtocol())
				{
					callStmtHttp2Delete.executeUpdate();
					// The HTTP2 details are cleared before copyData below, so the original bean
					// also ends up without them. The next isPageChanged then sees no difference.
					m_objMainPage.clearHttp2RelatedDetails();
				}
				// Otherwise update (or insert) the HTTP2 port and protocol when changed
				else if ( !XDBUtil.isSame(m_objMainPage.getHttp2Port(), m_objOrigMainPage.getHttp2Port() ) ||
						  !XDBUtil.isSame(m_objMainPage.getHttp2Protocol(), m_objOrigMainPage.getHttp2Protocol() ) )
				{
					
					callStmtHttp2.setString(1, m_objMainPage.getHttp2Port());
					callStmtHttp2.setString(2, 
							m_objMainPage.getHttp2Protocol() == null ? "" : m_objMainPage.getHttp2Protocol() );
					// For a port of 8081 this binds <http2-port xmlns="...">8081</http2-port>,
					// which xmltype() parses on the insert branch.
					callStmtHttp2.setString(3, 
							"<http2-port xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\">" 
							+ m_objMainPage.getHttp2Port() + "</http2-port>");
					
					if( m_objMainPage.getHttp2Protocol() == null || 
							m_objMainPage.getHttp2Protocol().trim().equals("") )
					{
						// A blank protocol becomes tcp only in the inserted element. The update
						// branch above gets an empty string instead.
						callStmtHttp2.setString(4, 
								"<http2-protocol xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\">" 
								+ "tcp</http2-protocol>"); 
					}
					else 
					{
						callStmtHttp2.setString(4, 
								"<http2-protocol xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\">" 
								+ m_objMainPage.getHttp2Protocol() + "</http2-protocol>");
					}
					
					callStmtHttp2.executeUpdate();
				}

				if (!XDBUtil.isSame(m_objMainPage.getNFSPort(),
						m_objOrigMainPage.getNFSPort()))
				{
					callStmt.setString(1, 
							"/xdbconfig/sysconfig/protocolconfig/nfsconfig/nfs-port/text()");
					StringBuffer buffer = new StringBuffer();
					buffer.append(m_objMainPage.getNFSPort() == null ? "" : m_objMainPage.getNFSPort());
                    callStmt.setString(2, buffer.toString());
					callStmt.setString(3, 
							"xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"");
					callStmt.executeUpdate();
				}
				
			}
			
			if( !XDBUtil.isSame(m_objMainPage.getHttpServerName(), m_objOrigMainPage.getHttpServerName() ) )
			{
				callStmt.setString(1, "/xdbconfig/sysconfig/protocolconfig/httpconfig/server-name/text()");
				callStmt.setString(2, m_objMainPage.getHttpServerName());
				callStmt.setString(3, "xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"");
				callStmt.executeUpdate();
			}

			// convert it into Milli Second
			if( !XDBUtil.isSame(m_objMainPage.getHttpSessionTimeout(), m_objOrigMainPage.getHttpSessionTimeout()) )
			{
				callStmt.setString(1, "/xdbconfig/sysconfig/protocolconfig/httpconfig/session-timeout/text()");
				callStmt.setString(2,	convertSecondsToMilliSeconds(m_objMainPage.getHttpSessionTimeout()));
				callStmt.setString(3, "xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"");
				callStmt.executeUpdate();
			}
			
			logDebugMessage("Committing transaction....");
			conn.commit();
			committed = true;
			// commit is done successfully, copy the values from current object to
			// the original objects
			m_objMainPage.copyData(m_objOrigMainPage);
			long endTime = System.currentTimeMillis();
			logDebugMessage("Method execution time is: "+ (new Long(endTime-startTime)).toString());
		}
		finally
		{
			JDBCUtil.close(callStmt);
			JDBCUtil.close(callStmtHttp2);
			JDBCUtil.close(callStmtHttp2Delete);
			if (!committed)
			{
				JDBCUtil.forceTransactionRollback(conn);
			}
			// restore the previous auto-commit mode
			conn.setAutoCommit(prevStatus);
		}

	}

	/**
	 * This method is responsible for persisting the user input/change of the XDB configuration object MimeMap page parameters.
	 */
	private void commitMimeMappingPage() throws SQLException, IOException 
	{
		logDebugMessage("XDBConfigObject.commitMimeMappingPage() called...");
		XDBConfigMappingDataSourceUI uiDS = m_objMimeMapPage.getMimeMapDataSourceUI();
		String xmlData = uiDS.getDataAsXML();
		commitXMLData("/xdbconfig/sysconfig/protocolconfig/common/extension-mappings/mime-mappings",
					  xmlData);
		// The table is scrolled back to the first row after the save, since the row count may have
		// shrunk.
		uiDS.setIndexOfFirstVisibleRow(0);
	}

	/**
	 * This method is used to save the XMLData into the XDB Config object.
	 * Not to be confused with Mappings commit, this is used by many types of Mappings
	 * 
	 * @param xPath
	 *            is the input XPATH where the xmlData will be saved
	 * @param xmlData
	 *            is the XML type of representation of table data
	 * @throws SQLException
	 *             if there is any database error
	 * @throws IOException
	 *             if the XML data cannot be written to the CLOB
	 */
	private void commitXMLData(String xPath, String xmlData) throws SQLException, IOException 
	{
		logDebugMessage("XDBConfigObject.commitXMLData() called...");
		// For measuring the time taken for the method
		long startTime = System.currentTimeMillis();
		CallableStatement callStmt = null;
		CLOB xmlCLOB = null;
		Writer writer = null;
		try
		{
			EMConnection conn = getEMConnection();
			long t1 = System.currentTimeMillis();
			// xmltype.createxml parses the CLOB text, so xmlData must be a well-formed fragment
			// that replaces the node at xPath.
			callStmt = conn.prepareCall("DECLARE \n doc XMLTYPE;\n doc1 XMLTYPE; \n BEGIN\n   doc := dbms_xdb.cfg_get();\n   select updateXML( doc, ?, xmltype.createxml( ? ), ? ) into doc1 from dual; \n   dbms_xdb.cfg_update( doc1 );\n END; \n");
			long t2 = System.currentTimeMillis();
			logDebugMessage("Prepared callable statement in: "+ (new Long(t2-t1)).toString());
			callStmt.setString(1, xPath);
			logDebugMessage("Using CLOB.DURATION_SESSION for CLOB.createTemporary");
			// The temporary CLOB has session duration, so it must be freed in the finally block.
			// Otherwise it stays allocated until the database session ends.
			xmlCLOB = CLOB.createTemporary( conn.getUnWrappedConnection() , false , CLOB.DURATION_SESSION );
			writer = xmlCLOB.setCharacterStream(0L);
			writer.write( xmlData );
			writer.flush();
			// The writer is closed before the CLOB is bound, so the whole XML is in the CLOB when
			// the statement runs. It is then set to null so the finally block does not close it
			// twice.
			writer.close();
			writer = null;
			callStmt.setClob(2, xmlCLOB);
			callStmt.setString(3, "xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"");
			callStmt.executeUpdate();
			long endTime = System.currentTimeMillis();
			logDebugMessage("Method execution time is: "+ (new Long(endTime-startTime)).toString());
		}
		finally
		{
			if ( writer != null ) 
			{
				writer.close();
				writer = null;
			}
			if ( xmlCLOB != null ) 
			{
				CLOB.freeTemporary( xmlCLOB );
				xmlCLOB = null;
			}
			JDBCUtil.close(callStmt);
		}
	}
	
	/**
	 * This method is used to save the NFS XMLData into the XDB Config object,
	 * inserting the nfsconfig element when it does not exist yet.
	 * 
	 * @param xPath
	 *            is the input XPATH where the xmlData will be saved
	 * @param xmlData
	 *            is the XML type of representation of table data
	 * @throws SQLException
	 *             if there is any database error
	 * @throws IOException
	 *             if the XML data cannot be written to the CLOB
	 */
	private void commitNFSParametersPage(String xPath, String xmlData) throws SQLException, IOException 
	{
		logDebugMessage("XDBConfigObject.commitXMLData() called...");
		// For measuring the time taken for the method
		long startTime = System.currentTimeMillis();
		CallableStatement callStmt = null;
		CLOB xmlCLOB = null;
		Writer writer = null;
		try{
			EMConnection conn = getEMConnection();
			long t1 = System.currentTimeMillis();
			// The PL/SQL block updates nfsconfig in place when it exists and otherwise inserts it
			// as a child of protocolconfig. The xPath argument is used only by the update branch,
			// while the insert branch uses a fixed parent path.
			callStmt = conn.prepareCall("DECLARE \n doc XMLTYPE;\n doc1 XMLTYPE; \n BEGIN\n   doc := dbms_xdb.cfg_get();\n if (doc.existsNode('/xdbconfig/sysconfig/protocolconfig/nfsconfig') = 1 ) \n then \n   select updateXML( doc, ?, xmltype.createxml( ? ), ? ) into doc1 from dual; \n   dbms_xdb.cfg_update( doc1 );\n else \n   select insertChildXML( doc, '/xdbconfig/sysconfig/protocolconfig', 'nfsconfig', xmltype(?),     'xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"' ) into doc1 from dual; \n  dbms_xdb.cfg_update( doc1 );  \n  end if; \n END; \n");
			long t2 = System.currentTimeMillis();
			logDebugMessage("Prepared callable statement in: "+ (new Long(t2-t1)).toString());
			callStmt.setString(1, xPath);
			logDebugMessage("Using CLOB.DURATION_SESSION for CLOB.createTemporary");
			xmlCLOB = CLOB.createTemporary( conn.getUnWrappedConnection() , false , CLOB.DURATION_SESSION );
			writer = xmlCLOB.setCharacterStream(0L);
			writer.write( xmlData );
			writer.flush();
			writer.close();
			writer = null;
			callStmt.setClob(2, xmlCLOB);
			callStmt.setString(3, "xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"");
			// The same temporary CLOB feeds both branches, as parameter 2 for updateXML and
			// parameter 4 for insertChildXML. Whichever branch runs gets the same XML.
			callStmt.setClob(4, xmlCLOB);
			callStmt.executeUpdate();
			long endTime = System.currentTimeMillis();
			logDebugMessage("Method execution time is: "+ (new Long(endTime-startTime)).toString());
		}
		finally
		{
			if( writer != null )
			{
				writer.close();
				writer = null;
			}
			if( xmlCLOB != null )
			{
				CLOB.freeTemporary( xmlCLOB );
				xmlCLOB = null;
			}
			JDBCUtil.close(callStmt);
		}
	}

	/**
	 * This method checks if any of the mappings of the other mappings page of the config
	 * page are changed. If any of the mapping is changed, its corresponding XML is generated and saved in the 
	 * server.
	 */
	private void commitOtherMappingPage() throws SQLException, IOException 
	{
		logDebugMessage("XDBConfigObject.commitOtherMappingPage() method called...");

		XDBConfigMappingDataSourceUI uiDS = null;
		// Each mapping table is saved only when its data source differs from the original.
		// Unchanged tables cost no database round trip.
		if( !((Object) m_objOtherMapPage.getLangMapDataSourceUI().getTwoDDataSource()).equals(
			m_objOrigOtherMapPage.getLangMapDataSourceUI().getTwoDDataSource() ) )
		{
			logDebugMessage("Language Mappings are changed, need to save it...");
			uiDS = m_objOtherMapPage.getLangMapDataSourceUI();
			commitXMLData("/xdbconfig/sysconfig/protocolconfig/common/extension-mappings/lang-mappings",
					uiDS.getDataAsXML());
			uiDS.setIndexOfFirstVisibleRow(0);
		}
		if( !((Object) m_objOtherMapPage.getEncMapDataSourceUI().getTwoDDataSource()).equals(
			m_objOrigOtherMapPage.getEncMapDataSourceUI().getTwoDDataSource() ) )
		{
			logDebugMessage("Encoding Mappings are changed, need to save it...");
			uiDS = m_objOtherMapPage.getEncMapDataSourceUI();
			commitXMLData("/xdbconfig/sysconfig/protocolconfig/common/extension-mappings/encoding-mappings",
					uiDS.getDataAsXML());
			uiDS.setIndexOfFirstVisibleRow(0);
		}
		if( !((Object) m_objOtherMapPage.getCharSetDataSourceUI().getTwoDDataSource()).equals(
			m_objOrigOtherMapPage.getCharSetDataSourceUI().getTwoDDataSource() ) )
		{
			logDebugMessage("Character set mappings are changed, need to save it...");
			uiDS = m_objOtherMapPage.getCharSetDataSourceUI();
			commitXMLData("/xdbconfig/sysconfig/protocolconfig/common/extension-mappings/charset-mappings",
					uiDS.getDataAsXML());
			uiDS.setIndexOfFirstVisibleRow(0);
		}
	}

	/**
	 * This method is responsible for persisting the user input/change of the XDB configuration object WelcomeFile page parameters.
	 */
	private void commitWelcomeFilePage() throws SQLException, IOException 
	{
		logDebugMessage("XDBConfigObject.commitWelcomeFilePage() method called...");
		XDBConfigWelcomeFileDataSourceUI uiDS = m_objWelcomeFilePage.getWelcomeFileUI();
		commitXMLData("/xdbconfig/sysconfig/protocolconfig/httpconfig/webappconfig/welcome-file-list",uiDS.getDataAsXML());
		uiDS.setIndexOfFirstVisibleRow(0);
	}
	/**
	 * Convert the time from Seconds to Milli Second This method returns the
	 * converted milli-seconds in string
	 * 
	 * @param input
	 *            is the seconds that needs to be converted
	 * @return the input in string represented in milli-seconds
	 */
	private String convertSecondsToMilliSeconds(String input) 
	{
		// Null or blank input gives null. Text that is not an integer throws
		// NumberFormatException.
		if ( (input != null) && (input.trim().length() > 0) ) 
		{
			int inputValue = Integer.parseInt( input.trim() );
			return ( new Integer(inputValue*100) ).toString();
		}
		return null;
	}

	/**
	 * Converts KB to bytes ... the users will be allowed to type in the KB and converted to bytes which is needed al the same time
	 * @param input is the KB string
	 * @return string represented in bytes
	 */
	private String convertKBToBytes(String input) 
	{
		if ( input != null ) 
		{
			// Empty or non-numeric text throws NumberFormatException. For example, "2" gives
			// 2048.0, which is sent as "2048.0".
			double inputValue = Double.parseDouble(input);
			return ( new Double(inputValue*1024) ).toString();
		}
		return null;
	}

	/**
	 * Converts MB to bytes ... the users will be allowed to type in the MB and converted to bytes which is needed al the same time
	 * 
	 * @param input
	 *            is the MB string
	 * @return string represented in bytes
	 */
	private String convertMBToBytes(String input) 
	{
		if ( input != null ) 
		{
			// For example, "1.5" gives 1.5*1024*1024 = 1572864.0, which is sent as "1572864.0".
			// Null gives null.
			double inputValue = Double.parseDouble(input);
			return ( new Double(inputValue*1024*1024) ).toString();
		}
		return null;
	}

	/**
	 * This method is inturn called by the validate in order to set the appropriate error messages in the errors hash table for the main page
	 * @param errors is the Hashtable where the field name and the corresponding error message are put
	 */
	private void validateMainPage(Hashtable errors) 
	{
		XDBConfigMainPageDetailsBean bean = getMainPageBean();
		
		// The bundle is loaded for the current locale, so field names in the error keys are
		// localised.
		ResourceBundle xdbCfgBundle = ResourceBundle.getBundle(XDBConfigMsg.class.getName(),getLocale());

		if(bean.isNFSParameterExisits())
		{
			// The NFS port is checked only while NFS parameters exist. Judging by the message
			// keys, the second flag set to true rejects zero and false accepts it.
			if( !XDBUtil.isValidPositiveInt(bean.getNFSPort(),  true ) )
				errors.put( xdbCfgBundle.getString("NFS_PORT"), 
						getValidationMsg("INTEGER_GREATER_THAN_ZERO") );
		}

		// Check if session pool size is valid positive number
		if ( !XDBUtil.isValidPositiveInt( bean.getCommonSessionPoolSize(), true ) ) 
		{
			errors.put( xdbCfgBundle.getString("XDBCONFIG_SESSION_POOL_SIZE"), 
					getValidationMsg("INTEGER_GREATER_THAN_ZERO") );
		}

		// Check if call time out is valid positive number
		if( !XDBUtil.isValidPositiveInt(bean.getCommonCallTimeout(),  true ) )
		{
			errors.put( xdbCfgBundle.getString("XDBCONFIG_CALLTIMEOUT"), 
					getValidationMsg("INTEGER_GREATER_THAN_ZERO") );
		}

		// Check if session time out is valid positive number
		if( !XDBUtil.isValidPositiveInt(bean.getCommonSessionTimeout(),  true ) )
		{
			errors
					.put( xdbCfgBundle.getString("XDBCONFIG_SESSIONTIMEOUT"),
							getValidationMsg("INTEGER_GREATER_THAN_ZERO") );
		}

		// Check if default lock time out is valid positive number
		if( !XDBUtil.isValidPositiveInt(bean.getCommonLockTimeout(),  true ) )
		{
			errors.put( xdbCfgBundle.getString("XDBCONFIG_DEFLOCKTIMEOUT"),
					getValidationMsg("INTEGER_GREATER_THAN_ZERO") );
		}

		// Validate FTP port
		if( !XDBUtil.isValidPositiveInt(bean.getFtpPort(),  false ) )
		{
			errors.put( xdbCfgBundle.getString("XDBCONFIG_FTPPORT"), 
					getValidationMsg("INTEGER_NON_NEGATIVE") );
		}

		// Validate HTTP port
		if( !XDBUtil.isValidPositiveInt(bean.getHttpPort(),  false ) )
		{
			errors.put( xdbCfgBundle.getString("XDBCONFIG_HTTPPORT"), 
					getValidationMsg("INTEGER_NON_NEGATIVE") );
		}
		
		// Validate Maximum Header Size
		if( !XDBUtil.isValidPositiveDouble(bean.getHttpMaxHdrSize(),  true ) )
		{
			errors.put( xdbCfgBundle.getString("XDBCONFIG_MAXHDRSIZE"), 
					getValidationMsg("NUMBER_GREATER_THAN_ZERO") );
		}

		// Validate Maximum Body Size
		if( !XDBUtil.isValidPositiveDouble(bean.getHttpMaxReqBody(),  true ) )
		{
			errors.put( xdbCfgBundle.getString("XDBCONFIG_MAXREQBODY"), 
					getValidationMsg("NUMBER_GREATER_THAN_ZERO") );
		}
		
		// Validate FTP timeout
		if( !XDBUtil.isValidPositiveInt(bean.getFtpSessionTimeout(),  false ) )
		{
			// The FTP and HTTP timeouts go under the same key as the common session timeout.
			// Hashtable.put keeps only the last message for that key.
			errors.put( xdbCfgBundle.getString("XDBCONFIG_SESSIONTIMEOUT"), 
					getValidationMsg("INTEGER_NON_NEGATIVE") );
		}

		// Validate HTTP timeout
		if ( !XDBUtil.isValidPositiveInt(bean.getHttpSessionTimeout(),  false ) )
		{
			errors.put( xdbCfgBundle.getString("XDBCONFIG_SESSIONTIMEOUT"), 
					getValidationMsg("INTEGER_NON_NEGATIVE") );
		}

		// Check if the string is NULL or EMPTY
		if ( (bean.getHttpServerName() == null ) ||	(bean.getHttpServerName().trim().length() == 0) )
		{
			errors.put( xdbCfgBundle.getString("XDBCONFIG_SERVERNAME"), 
					getValidationMsg("XDBCONFIG_HTTPSRVRNAME_MUST_SPECIFY") );
		}

		// Validate HTTP2 port
		if( !XDBUtil.isValidPositiveInt(bean.getHttp2Port(),  false ) )
		{
			errors.put( xdbCfgBundle.getString("XDBCONFIG_HTTP2PORT"), 
					getValidationMsg("INTEGER_NON_NEGATIVE") );
		}
		
		// Check if httpPort == http2Port: show error message
		if( XDBUtil.isValidPositiveInt( bean.getHttpPort(), true) && 
			XDBUtil.isValidPositiveInt( bean.getHttp2Port(), true) && 
			XDBUtil.isSame( bean.getHttpPort(), bean.getHttp2Port() ) )
		{
			errors.put( xdbCfgBundle.getString("XDBCONFIG_HTTPPORT_HTTP2PORT_FTPPORT"), 
					   getValidationMsg("XDBCONFIG_HTTPPORT_HTTP2PORT_FTPPORT_SAME") );
		}
		
		// Check if httpPort and ftpPort are same: show error message
		if( XDBUtil.isValidPositiveInt( bean.getHttpPort(), true) &&
			XDBUtil.isValidPositiveInt( bean.getFtpPort(), true) && 
			XDBUtil.isSame(bean.getHttpPort(), bean.getFtpPort() ) )
		{
			errors.put( xdbCfgBundle.getString("XDBCONFIG_HTTPPORT_HTTP2PORT_FTPPORT"), 
					   getValidationMsg("XDBCONFIG_HTTPPORT_HTTP2PORT_FTPPORT_SAME") );
		}
		
		// Check if http2Port and ftpPort are same: show error message
		if( XDBUtil.isValidPositiveInt( bean.getHttp2Port(), true) && 
			XDBUtil.isValidPositiveInt( bean.getFtpPort(), true) &&
			XDBUtil.isSame( bean.getHttp2Port(), bean.getFtpPort() ) )
		{
			errors.put( xdbCfgBundle.getString("XDBCONFIG_HTTPPORT_HTTP2PORT_FTPPORT"), 
					   getValidationMsg("XDBCONFIG_HTTPPORT_HTTP2PORT_FTPPORT_SAME") );
		}
		
		// Check for HTTP2 Port only when HTTP2 Protocol is specified by the user..
		if ( (bean.getHttp2Protocol() != null) && 
			 (bean.getHttp2Protocol().trim().length() > 0) &&
			 ( (bean.getHttp2Port() == null ) || bean.getHttp2Port().trim().equals("") ) 
		   )
		{
			errors.put( xdbCfgBundle.getString("XDBCONFIG_HTTP2PORT"), 
					getValidationMsg("XDBCONFIG_HTTP2PORT_ERR_MSG") );
		}
	}

	/**
	 * This method is used to check if the MimeMap page has NO validation errors.
	 * 
	 * @param errors
	 *            is the name of the parameter that was passed originally from
	 *            validate() method.
	 */
	private void validateMimeMappingPage(Hashtable errors) 
	{
		// The mapped extensions must not be numeric
		XDBConfigMappingDataSourceUI uiDS = getMimeMapPageBean().getMimeMapDataSourceUI();
		XDBConfigMappingDataSource ds = (XDBConfigMappingDataSource) uiDS.getTwoDDataSource();
		ResourceBundle xdbCfgBundle = ResourceBundle.getBundle(XDBConfigMsg.class.getName(),getLocale());
		ArrayList arrData = ds.getObjects();
		// A missing row list counts as valid.
		if (arrData == null) 
		{
			return;
		}
		
		int size = arrData.size();
		boolean numeric = false;
		// validate each and every mapped files
		for(int i = 0; i < size && !numeric; i++) 
		{
			XDBConfigMappingData mapData = (XDBConfigMappingData) arrData.get(i);

			numeric = XDBUtil.isNumeric( mapData.getExtension() );
		}
		if(numeric) 
		{
			errors.put( xdbCfgBundle.getString("XDBCONFIG_MIMEMAPPINGS"), 
					 getValidationMsg("XDBCONFIG_MIMEMAP_EXTN_NONUM") );
		}
	}

	/**
	 * This method is used to check if the OtherMappings page has NO validation errors.
	 * 
	 * @param errors
	 *            is the name of the parameter that was passed originally from
	 *            validate() method.
	 */
	private void validateOtherMappingPage(Hashtable errors) 
	{

	}

	/**
	 * This method is used to check if the WelcomeFile page has NO validation errors.
	 * 
	 * @param errors is the name of the parameter that was passed originally from validate() method.
	 */
	private void validateWelcomePage(Hashtable errors) 
	{

	}
	
	/**
	 * Validates the NFS parameters page through its bean.
	 * 
	 * @param errors is the name of the parameter that was passed originally from validate() method.
	 */
	private void validateNFSParametersPage(Hashtable errors)
	{
		NFSParametersPageDetailsBean bean = this.getNFSParametersPageBean();
		bean.validate(errors);
	}
}
