/*
 * Fills a PolicyAttr, passed as generic Attributes, with policy data that PolicyManager reads from
 * the directory. Each lookup uses the connection's DirContext and realm DN, and is keyed by the
 * policy name already stored on the attribute. The two-argument form copies the name, column and
 * enforcement options. The mode form does the same for mode 0, and for mode 3 it also loads
 * levels, compartments, groups, audit options and admins. Directory failures surface as
 * AdminObjectException.
 */
package oracle.sysman.emo.adm.security.olsoid;

import java.util.Locale;

import oracle.sysman.db.adm.sec.common.OIDConnection;
import oracle.sysman.db.adm.sec.olsoid.PolicyConstants;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.security.common.EntDBSecException;
import oracle.sysman.emo.adm.security.common.EntDBSecInitializer;

import org.apache.log4j.Category;

public class PolicyInitializer extends EntDBSecInitializer 
															implements PolicyConstants
{
	/**
	 * Only the mode-based initialize writes to this logger, to trace entry and exit when debug is
	 * enabled.
	 */
	private static final Category s_log = Category.getInstance("olsoid.PolicyInitializer");

	public PolicyInitializer(){}
	
	public PolicyInitializer(Locale locale)
	{
		super(locale);
	}

	public void initialize(Attributes attribute,
																	 OIDConnection conn)
			throws AdminObjectException
	{
		// The caller must pass a PolicyAttr whose name is already set, since that name is the
		// lookup key; any other Attributes type fails the cast.
		PolicyAttr policyAttr= (PolicyAttr)attribute;
		try
		{
			PolicyAttr localPolicyAttr = PolicyManager.getPolicy(conn.getDirContext(),
																		conn.getRealmDn(),
																		policyAttr.name);
			// The fetched values are copied into the caller's object instead of replacing it, so
			// any holder of that object sees the loaded data.
			policyAttr.setPolicyName(localPolicyAttr.getPolicyName());
			policyAttr.setColumnName(localPolicyAttr.getColumnName());
			policyAttr.setEnforcementOptions(localPolicyAttr.getEnforcementOptions());
		}
		catch (EntDBSecException edbse)
		{
			throw new AdminObjectException(edbse);
		}
	}

	public void initialize(Attributes attribute,
																	 OIDConnection conn, int mode)
			throws AdminObjectException
	{
		if (s_log.isDebugEnabled())
			s_log.debug("Entered initialize()");

		PolicyAttr policyAttr= (PolicyAttr)attribute;
		try
		{
			PolicyAttr localPolicyAttr = null;
			
			// The mode sets how many directory reads happen: mode 0 makes one, while mode 3 makes
			// six, one for the policy and one for each list.
			switch(mode)
			{
				// basic policy details only
				case 0:
							localPolicyAttr = PolicyManager.getPolicy(conn.getDirContext(),
																		conn.getRealmDn(),
																		policyAttr.name);
							policyAttr.setPolicyName(localPolicyAttr.getPolicyName());
							policyAttr.setColumnName(localPolicyAttr.getColumnName());
							policyAttr.setEnforcementOptions(localPolicyAttr.getEnforcementOptions());
							
							break;
				// policy details plus levels, compartments, groups, audit options and admins
				case 3:			
							localPolicyAttr = PolicyManager.getPolicy(conn.getDirContext(),
																		conn.getRealmDn(),
																		policyAttr.name);
							policyAttr.setPolicyName(localPolicyAttr.getPolicyName());
							policyAttr.setColumnName(localPolicyAttr.getColumnName());
							policyAttr.setEnforcementOptions(localPolicyAttr.getEnforcementOptions());
							// Each list comes from its own PolicyManager call, keyed by the same
							// policy name, so a failure part way leaves the earlier setters
							// applied.
							policyAttr.setLevels(PolicyManager.getLevels(conn.getDirContext(),
																		conn.getRealmDn(),
																		policyAttr.name));
							policyAttr.setCompartments(PolicyManager.getCompartments(conn.getDirContext(),
																		conn.getRealmDn(),
																		policyAttr.name));
							policyAttr.setGroups(PolicyManager.getGroups(conn.getDirContext(),
																		conn.getRealmDn(),
																		policyAttr.name));
							policyAttr.setAuditOptions(PolicyManager.getAuditOptions(conn.getDirContext(),
																		conn.getRealmDn(),
																		policyAttr.name));
							policyAttr.setPolicyAdmins(PolicyManager.getPolicyAdmins(conn.getDirContext(),
																		conn.getRealmDn(),
																		policyAttr.name));
						
							break;
				// Any other mode, for example 1 or 2, loads nothing and returns without error.
				default: break;
			}	
		}
		catch (EntDBSecException edbse)
		{
			// The exception's message is passed as both the message and the detail text.
			throw new AdminObjectException(edbse.getMessage(), 
																		 edbse.getMessage(), edbse );
		}
		
		// The exit is only logged when no exception was thrown.
		if (s_log.isDebugEnabled())
			s_log.debug("Exiting initialize()");
	}

}
