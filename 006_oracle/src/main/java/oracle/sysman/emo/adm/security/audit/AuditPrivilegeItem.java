package oracle.sysman.emo.adm.security.audit;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.sec.AuditMsg;
import oracle.sysman.emo.adm.EMObjectInitializer;

/**
 * Class to represent a privilege audit option. The item
 * will keep track of all changes made to it.
 */

public class AuditPrivilegeItem extends BaseAuditItem
{
	/**
	 * Current and original attributes start as separate instances, so edits made through the
	 * setters change only the current copy and leave the original to compare against.
	 */
	public AuditPrivilegeItem(){
		setCurrentAttributes(new AuditPrivItemAttributes());
		setOriginalAttributes(new AuditPrivItemAttributes());
	}


	/**
	 * Sets CONNECT Role property
	 * @param value  The value to set to.
	 */
	public void setConnect(boolean value){
		((AuditPrivItemAttributes)getCurrentAttributes()).m_roleConnect = value;
	}


	/**
	 * @return boolean The CONNECT Role property.
	 */
	public boolean  getConnect(){
		// All getters and setters cast to AuditPrivItemAttributes, and they rely on the
		// constructor having installed that type.
		return ((AuditPrivItemAttributes)getCurrentAttributes()).m_roleConnect;
	}


	/**
	 * Sets DBA Role property
	 * @param value  The value to set to.
	 */
	public void setDba(boolean value){
		((AuditPrivItemAttributes)getCurrentAttributes()).m_roleDBA = value;
	}


	/**
	 * @return boolen The DBA Role property.
	 */
	public boolean  getDba(){
		return ((AuditPrivItemAttributes)getCurrentAttributes()).m_roleDBA;
	}


	/**
	 * Sets RESOURCE Role property
	 * @param value  The value to set to.
	 */
	public void setResource(boolean value){
		((AuditPrivItemAttributes)getCurrentAttributes()).m_roleResource = value;
	}


	/**
	 * @return boolen The RESOURCE Role property.
	 */
	public boolean  getResource(){
		return ((AuditPrivItemAttributes)getCurrentAttributes()).m_roleResource;
	}


	/**
	 * Sets Available Privilege options property
	 * @param v  The Vector of available options.
	 */
	public void setAvailPrivilegeOptions(Vector v){
		((AuditPrivItemAttributes)getCurrentAttributes()).m_availPrivOptions= v;
	}


	/**
	 * @return Vector The Vector of available options.
	 */
	public Vector getAvailPrivilegeOptions( ){
		return ((AuditPrivItemAttributes)getCurrentAttributes()).m_availPrivOptions;
	}


	/**
	 * Sets Selected Privilege options property
	 * @param v  The Vector of selected options.
	 */
	public void setSelectedPrivilegeOptions(Vector v){
		((AuditPrivItemAttributes)getCurrentAttributes()).m_selectedPrivOptions = v;
	}


	/**
	 * @return Vector The Vector of selected options.
	 */
	public Vector getSelectedPrivilegeOptions( ){
		return ((AuditPrivItemAttributes)getCurrentAttributes()).m_selectedPrivOptions;
	}


	/**
	 * Returns the shared DBAuditPrivilegeInitializer instance. initCreating casts it back to that
	 * class to load the available privilege options.
	 */
	public EMObjectInitializer getInitializer(){
		return DBAuditPrivilegeInitializer.getInstance();
	}

		  /*
	   * Initializes the object for creation.
	   */
	protected void initCreating(){
		// initialize the audit privilege options that are available
		((DBAuditPrivilegeInitializer)getInitializer()).initPrivAuditOptions(
								getCurrentAttributes(), getEMConnection());
	}

	/**
	 * This method will validate the displayed values. If the values are
	 * not sufficient or right, the appropriate error message is put in
	 * the hashtable before returning back.
	 *
	 */
	public void validate(Hashtable errors){

		// Get the resource bundle
		ResourceBundle rb = ResourceBundle.getBundle(AuditMsg.class.getName(), getLocale());

		// The selected options vector must not be null. A privilege audit is valid when it has at
		// least one privilege or at least one of the three roles.
		boolean hasPrivs = getSelectedPrivilegeOptions( ).size() > 0;
		boolean hasRoles = getDba() || getConnect() || getResource();

		// Check whether Privileges or Roles has been selected
		if ( !(hasPrivs || hasRoles) )
			errors.put("", rb.getString("NEED_PRIVILEGES_OR_ROLES"));

		// If the user selected 'By user', the user name should be supplied
		if(getUseUserProxy().equals("byUser"))
		{
			// A user name made only of whitespace counts as missing.
			String userName = getByUserName( );
			if (userName == null || userName.trim().length() == 0)
			{
				errors.put("byUserName", rb.getString("NEED_USER_NAME"));
			}
		}

		// If the user selected 'By proxy', the proxy user name should be supplied
		if(getUseUserProxy().equals("byProxy"))
		{
			String proxyName = getByProxyName( );
			if (proxyName == null || proxyName.trim().length() == 0)
			{
				errors.put("byProxyName", rb.getString("NEED_PROXY_NAME"));
			}
			else
			{
				// The proxy field may hold several names separated by commas. Each segment, the one
				// after the last comma too, is checked in turn, and the first bad segment records
				// one error and stops the loop.
				int commaIndex = proxyName.indexOf(",");
				if( commaIndex != -1)
				{
					while(commaIndex != -1)
					{
						if( !isValidProxyFormat(proxyName.substring(0, commaIndex)) )
						{
							errors.put("byProxyName", rb.getString("INVALID_PROXY_NAME_FORMAT"));
							break;
						}
						// This drops the checked segment and its comma, so "p1,p2" becomes "p2".
						proxyName = proxyName.substring(commaIndex+1);
						commaIndex = proxyName.indexOf(",");
					}
					if( commaIndex == -1 && !isValidProxyFormat(proxyName) )
					{
						errors.put("byProxyName", rb.getString("INVALID_PROXY_NAME_FORMAT"));
					}
				}
				else if( !isValidProxyFormat(proxyName))
				{
					errors.put("byProxyName", rb.getString("INVALID_PROXY_NAME_FORMAT"));
				}
			}
		}
	}
}
