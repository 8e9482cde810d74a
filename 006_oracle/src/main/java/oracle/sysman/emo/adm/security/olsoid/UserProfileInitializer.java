/*
 * Loads one label-security user profile from the directory into the UserProfileAttr held by
 * UserProfile. UserProfile.initialize sets the policy and profile names from its context before
 * initializing, and this code uses them as the lookup key. It then copies the privileges, the five
 * labels and the users onto the caller's object.
 */
package oracle.sysman.emo.adm.security.olsoid;

import java.util.Locale;

import oracle.sysman.db.adm.sec.common.OIDConnection;
import oracle.sysman.db.adm.sec.olsoid.UserProfileConstants;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.security.common.EntDBSecException;
import oracle.sysman.emo.adm.security.common.EntDBSecInitializer;

import org.apache.log4j.Category;

public class UserProfileInitializer extends EntDBSecInitializer implements UserProfileConstants
{
	private static final Category s_log = Category.getInstance("olsoid.UserProfileInitializer");
	
	public UserProfileInitializer(){}
	
	public UserProfileInitializer(Locale locale)
	{
		super(locale);
	}

	public void initialize(Attributes attribute, 
																	 OIDConnection con)
			throws AdminObjectException
	{
		UserProfileAttr userProfileAttr= (UserProfileAttr)attribute;
		UserProfileAttr localUserProfileAttr = new UserProfileAttr();

		try
		{
		 	// Both names must already be on the attribute, because UserProfileManager finds the
		 	// profile by policy name and profile name.
		 	localUserProfileAttr = UserProfileManager.getProfile(con.getDirContext(), con.getRealmDn(),
		 																						userProfileAttr.getPolicyName(), 
		 																						userProfileAttr.getProfileName());
		 	
		 	// The policy and profile names stay as the caller set them, and only these seven
		 	// fetched fields are overwritten.
		 	userProfileAttr.setPrivileges(localUserProfileAttr.getPrivileges());
		 	userProfileAttr.setMaximumReadLabel(localUserProfileAttr.getMaximumReadLabel());
		 	userProfileAttr.setMaximumWriteLabel(localUserProfileAttr.getMaximumWriteLabel());
		 	userProfileAttr.setMinimumWriteLabel(localUserProfileAttr.getMinimumWriteLabel());
		 	userProfileAttr.setDefaultReadLabel(localUserProfileAttr.getDefaultReadLabel());
		 	userProfileAttr.setDefaultRowLabel(localUserProfileAttr.getDefaultRowLabel());

		 	userProfileAttr.setUsers(localUserProfileAttr.getUsers());
		}	 	
		catch (EntDBSecException edbse)
		{
			// The failure is wrapped with its message and original cause, and nothing is logged
			// here.
			throw new AdminObjectException(edbse.getMessage(), edbse);
		}

	}

}
