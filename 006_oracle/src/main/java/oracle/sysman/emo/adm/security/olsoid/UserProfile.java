package oracle.sysman.emo.adm.security.olsoid;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.sec.common.OIDConnection;
import oracle.sysman.db.adm.sec.olsoid.UserProfileConstants;
import oracle.sysman.db.rsc.sec.OLSOIDMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.security.common.EntDBSecException;
import oracle.sysman.emo.adm.security.common.EntDBSecInitializer;
import oracle.sysman.emo.adm.security.common.EntDBSecObject;

import org.apache.log4j.Category;

public class UserProfile extends EntDBSecObject implements UserProfileConstants
{
	private static final Category			s_log						= Category.getInstance("olsoid.UserProfile");

	private UserProfileInitializer		userProfileInitializer	= null;

	public UserProfile()
	{
		super();

		// Current and original attributes are separate objects, so edits to the current set leave
		// the original as loaded. onEdit passes both to editUserProfile.
		setCurrentAttributes(new UserProfileAttr());
		setOriginalAttributes(new UserProfileAttr());
	}

	public EntDBSecInitializer getInitializer()
	{
		// The initializer is created once and keeps the locale of its first call; later locale
		// changes do not reach it.
		if (userProfileInitializer == null)
		{
			userProfileInitializer = new UserProfileInitializer(getLocale());
		}

		return userProfileInitializer;
	}

	private UserProfileAttr getCurrentAttributeUserProfile()
	{
		return (UserProfileAttr)getCurrentAttributes();
	}

	private UserProfileAttr getOriginalAttributeUserProfile()
	{
		return (UserProfileAttr)getOriginalAttributes();
	}

	public void initialize() throws AdminObjectException
	{
		AdminObjectContext admObjCtx = null;
		String policyName = null;
		String profileName = null;
		UserProfileAttr attr = null;

		admObjCtx = getContext();
		policyName = (String)admObjCtx.getContextAttribute("policyName");
		profileName = (String)admObjCtx.getContextAttribute("profileName");

		attr = getCurrentAttributeUserProfile();
		attr.setPolicyName(policyName);
		attr.setProfileName(profileName);

		// Both names are set on the current attributes before the base class initializes.
		// UserProfileInitializer looks the profile up by these two names. A context attribute that
		// is missing gives null here, which validate() later reports as empty.
		super.initialize();
	}

	/**
	 * Creates the user profile through the UserProfileManager.
	 * @param conn
	 * @throws AdminObjectException
	 */
	protected void onCreate(OIDConnection conn) throws AdminObjectException
	{
		if (s_log.isDebugEnabled())
			s_log.debug("Entered onCreate()");

		try
		{
			UserProfileManager.createUserProfile(conn.getDirContext(), conn.getRealmDn(),
					getCurrentAttributeUserProfile());
		}
		catch (EntDBSecException e)
		{
			throw new AdminObjectException(e.getMessage(), e.getMessage(), e);
		}
		catch (Exception ex)
		{
			throw new AdminObjectException(ex.toString(), ex.getMessage(), ex);
		}
		if (s_log.isDebugEnabled())
			s_log.debug("Exiting onCreate()");
	}

	/**
	 * Saves the changed user profile through the UserProfileManager.
	 * @param conn
	 * @throws AdminObjectException
	 */
	protected void onEdit(OIDConnection conn) throws AdminObjectException
	{

		try
		{
			UserProfileManager.editUserProfile(conn.getDirContext(),
					conn.getRealmDn(),
					getCurrentAttributeUserProfile(),
					getOriginalAttributeUserProfile());
		}
		catch (EntDBSecException e)
		{
			throw new AdminObjectException(e.getMessage(), e.getMessage(), e);
		}
		catch (Exception ex)
		{
			throw new AdminObjectException(ex.toString(), ex.getMessage(), ex);
		}
	}

	public Boolean getCompAccess()
	{
		return getCurrentAttributeUserProfile().getCompAccess();
	}

	public void setCompAccess(Boolean compAccess)
	{
		getCurrentAttributeUserProfile().setCompAccess(compAccess);
	}

	public String getDefaultReadLabel()
	{
		return getCurrentAttributeUserProfile().getDefaultReadLabel();
	}

	public void setDefaultReadLabel(String defaultReadLabel)
	{
		getCurrentAttributeUserProfile().setDefaultReadLabel(defaultReadLabel);
	}

	public String getDefaultRowLabel()
	{
		return getCurrentAttributeUserProfile().getDefaultRowLabel();
	}

	public void setDefaultRowLabel(String defaultRowLabel)
	{
		getCurrentAttributeUserProfile().setDefaultRowLabel(defaultRowLabel);
	}

	public Boolean getFull()
	{
		return getCurrentAttributeUserProfile().getFull();
	}

	public void setFull(Boolean full)
	{
		getCurrentAttributeUserProfile().setFull(full);
	}

	public String getMaximumReadLabel()
	{
		return getCurrentAttributeUserProfile().getMaximumReadLabel();
	}

	public void setMaximumReadLabel(String maximumReadLabel)
	{
		getCurrentAttributeUserProfile().setMaximumReadLabel(maximumReadLabel);
	}

	public String getMaximumWriteLabel()
	{
		return getCurrentAttributeUserProfile().getMaximumWriteLabel();
	}

	public void setMaximumWriteLabel(String maximumWriteLabel)
	{
		getCurrentAttributeUserProfile().setMaximumWriteLabel(maximumWriteLabel);
	}

	public String getMinimumWriteLabel()
	{
		return getCurrentAttributeUserProfile().getMinimumWriteLabel();
	}

	public void setMinimumWriteLabel(String minimumWriteLabel)
	{
		getCurrentAttributeUserProfile().setMinimumWriteLabel(minimumWriteLabel);
	}

	public String getPolicyName()
	{
		return getCurrentAttributeUserProfile().getPolicyName();
	}

	public void setPolicyName(String policyName)
	{
		getCurrentAttributeUserProfile().setPolicyName(policyName);
	}

	public Boolean getProfileAccess()
	{
		return getCurrentAttributeUserProfile().getProfileAccess();
	}

	public void setProfileAccess(Boolean profileAccess)
	{
		getCurrentAttributeUserProfile().setProfileAccess(profileAccess);
	}

	public String getProfileName()
	{
		return getCurrentAttributeUserProfile().getProfileName();
	}

	public void setProfileName(String profileName)
	{
		getCurrentAttributeUserProfile().setProfileName(profileName);
	}

	public Boolean getRead()
	{
		return getCurrentAttributeUserProfile().getRead();
	}

	public void setRead(Boolean read)
	{
		getCurrentAttributeUserProfile().setRead(read);
	}

	/**
	 * Returns the users.
	 * @return List
	 */
	public List getUsers()
	{
		return getCurrentAttributeUserProfile().getUsers();
	}

	/**
	 * Sets the users.
	 * @param users The users to set
	 */
	public void setUsers(List users)
	{
		getCurrentAttributeUserProfile().setUsers(users);
	}

	public Boolean getWriteAcross()
	{
		return getCurrentAttributeUserProfile().getWriteAcross();
	}

	public void setWriteAcross(Boolean writeAcross)
	{
		getCurrentAttributeUserProfile().setWriteAcross(writeAcross);
	}

	public Boolean getWriteDown()
	{
		return getCurrentAttributeUserProfile().getWriteDown();
	}

	public void setWriteDown(Boolean writeDown)
	{
		getCurrentAttributeUserProfile().setWriteDown(writeDown);
	}

	public Boolean getWriteUp()
	{
		return getCurrentAttributeUserProfile().getWriteUp();
	}

	public void setWriteUp(Boolean writeUp)
	{
		getCurrentAttributeUserProfile().setWriteUp(writeUp);
	}

	public String getPrivileges()
	{
		return getCurrentAttributeUserProfile().getPrivileges();
	}

	public void setPrivileges(String privileges)
	{
		getCurrentAttributeUserProfile().setPrivileges(privileges);
	}

	public Boolean getGrantBoth()
	{
		return getCurrentAttributeUserProfile().getGrantBoth();
	}

	public Boolean getGrantLabelOnly()
	{
		return getCurrentAttributeUserProfile().getGrantLabelOnly();
	}

	public Boolean getGrantPrivOnly()
	{
		return getCurrentAttributeUserProfile().getGrantPrivOnly();
	}

	public void validate(Hashtable errors)
	{
		UserProfileAttr attr = null;

		if (s_log.isDebugEnabled())
			s_log.debug("Entered validate()");

		attr = getCurrentAttributeUserProfile();
		String policyName = attr.getPolicyName();
		String profileName = attr.getProfileName();

		// Each error is stored under the field key, so a second check on the same key replaces the
		// first.
		checkAndSetErrorForNullOrEmptyString(errors, "policyName", "POLICY_NAME",
				policyName);
		checkAndSetErrorForNullOrEmptyString(errors, "profileName", "PROFILE_NAME",
				profileName);

		/* If privileges ONLY is checked, validate that some priviliges are specified. */
		if (attr.getGrantPrivOnly())
		{
			// Privileges-only needs at least one of the seven privilege flags set.
			if (!attr.getFull() && !attr.getRead() && !attr.getCompAccess()
					&& !attr.getProfileAccess() && !attr.getWriteUp() && !attr.getWriteDown()
					&& !attr.getWriteAcross() )
			    {
				        // This error is keyed by the localized PRIVILEGES text, not a fixed field
				        // name like the name checks above.
				        errors.put(getBundle().getString("PRIVILEGES"), getBundle().getString("V_PRIVILEGES"));
			    }
		}




		if (s_log.isDebugEnabled())
			s_log.debug("Exiting validate()");
	}

	/**
	 * This function checks if the input string is either NULL or EMPTY (after trim) 
	 * If it is so, the corresponding error is set in the message.
	 * 
	 * @param errors Hashtable of all attribute error messages
	 * @param messageKey This is the key to be used for placing the error message in
	 *                   errors table
	 * @param msgIdOfPlaceHolder This is the resource id of place holder in message
	 * @param data This is the input string for which null or empty check has to be performed
	 */
	private void checkAndSetErrorForNullOrEmptyString(Hashtable errors,
			String messageKey,
			String msgIdOfPlaceHolder,
			String data)
	{
		ResourceBundle rb = null;
		String msgOfPlaceHolder = null;
		String args[] = new String[1];
		String msg = null;

		rb = getBundle();
		msgOfPlaceHolder = rb.getString(msgIdOfPlaceHolder);

		// The localized field label fills placeholder {0} of V_CANNOT_BE_EMPTY.
		args[0] = msgOfPlaceHolder;
		msg = rb.getString("V_CANNOT_BE_EMPTY");

		// A string of only whitespace counts as empty.
		if (data == null || data.trim().length() == 0)
		{
			errors.put(messageKey, updateMsg(msg, args));
		}
	}/* end of private void checkAndSetErrorForNullOrEmptyString */

	/**
	 * This function returns the reference to resource bundle.
	 * @return ResourceBundle
	 */
	private ResourceBundle getBundle()
	{
		ResourceBundle rb;
		Locale loc = getLocale();
		// The bundle is fetched on every call with the object's current locale. A missing key
		// makes getString throw MissingResourceException.
		rb = ResourceBundle.getBundle(OLSOIDMsg.class.getName(), loc);

		return rb;
	}/* end of private ResourceBundle getBundle() */

	/**
	 * This function replaces place holder in 'msg' with contents of 'args'
	 * 
	 * @param msg Message with placeholders
	 * @param args Array containing contents corresponding to the place holders
	 * @return String message with place holders replaced with contents of args
	 */
	public String updateMsg(String msg, Object args[])
	{
		MessageFormat msgFormat = null;

		// MessageFormat treats single quotes in msg as escapes, so a literal apostrophe must be
		// written as two.
		msgFormat = new MessageFormat(msg);

		return (msgFormat.format(args));
	}/* end of String updateMsg(String msg,Object args[]) */

}
