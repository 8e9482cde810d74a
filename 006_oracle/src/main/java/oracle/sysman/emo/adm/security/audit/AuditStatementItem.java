package oracle.sysman.emo.adm.security.audit;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.sec.AuditMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;

/**
 * Class to represent a Statement audit option. The item will keep track
 * of all changes made to it. 
 */
public class AuditStatementItem extends BaseAuditItem
			implements AuditConstants
{
	/**
	 * The property key for text of the string.
	 */
	public static final String          TEXT_KEY           = "textKey";
	/**
	 * The property key for value of the string.
	 */
	public static final String          VALUE_KEY           = "valueKey";
	
	
	/**
	 * Separate current and original attribute objects let later edits be compared against the
	 * starting state.
	 */
	public AuditStatementItem()
	{
		setCurrentAttributes(new AuditStmtItemAttributes());		
		setOriginalAttributes(new AuditStmtItemAttributes());
	}

	
	public String getDeleteHeader( )
	{
		// The header text comes from the AuditMsg bundle for this item's locale.
		ResourceBundle rb = ResourceBundle.getBundle(AuditMsg.class.getName(), getLocale());
		return rb.getString("DELETE_STMT_AUDIT_OPTION_HDR");
	}

	protected void initCreating()
	{
		try
		{
			((DBAuditStatementInitializer)getInitializer()).initStmtAuditOptions(getCurrentAttributes(), getEMConnection());	
		}
		catch (AdminObjectException e)
		{
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns the shared DBAuditStatementInitializer instance, which initCreating casts back to
	 * that class.
	 */
	public EMObjectInitializer getInitializer()
	{
		return DBAuditStatementInitializer.getInstance();
	}

	public void setAvailStatementOptions(Vector v){
		((AuditStmtItemAttributes)getCurrentAttributes()).m_availStmtOptions = v;
	}


	public Vector getAvailStatementOptions(){
		return ((AuditStmtItemAttributes)getCurrentAttributes()).m_availStmtOptions;
	}
	

	public void setSelectedStatementOptions(Vector v){
		((AuditStmtItemAttributes)getCurrentAttributes()).m_selectedStmtOptions = v;
	}


	public Vector getSelectedStatementOptions(){
		return ((AuditStmtItemAttributes)getCurrentAttributes()).m_selectedStmtOptions;
	}
	
	
	/**
	* This method will validate the displayed values. If the values are
	* not sufficient or right, the appropriate error message is put in
	* the hashtable before returning back.
	*/
	public void validate(Hashtable errors){
		// Get the resource bundle
		ResourceBundle rb = ResourceBundle.getBundle(AuditMsg.class.getName(), getLocale());

		// If the user selected 'By user', the user name should be supplied
		if(getUseUserProxy().equals("byUser"))
		{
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
				// Comma-separated proxy names are checked one segment at a time, and the check
				// stops at the first bad one. For example, "p1,p2" checks "p1" and then moves on
				// to "p2".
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
	
		// Unlike privilege audits, there is no role alternative here, so at least one statement
		// must be selected. The vector must not be null. Errors accumulate under separate keys, so
		// every failed check in this method is reported together.
		if( getSelectedStatementOptions().size() == 0)
		{
			errors.put("selectedStatementOptions", rb.getString("NEED_STATEMENTS"));
		}
	}
}
