/*
 * Wraps the Windows security library in static checks and actions on users, groups and homes for
 * the installer. Most methods build a WinSecurityFactory from the cvu bin directory under the
 * installer startup location and fetch a User, Group, Home or utility object. Each then asks it
 * one question and logs and swallows library exceptions, so callers get false, null or an empty
 * result instead. User lookups go through getUser, which stores its result in the shared static
 * user field, and isGMSAUser with a node list reads that field, so it depends on an earlier
 * per-user call. Ownership of homes and bases comes from the inventory and OFAWrapper: a home at
 * 12.1 or later reports its service user, an older one counts as LocalSystem, and
 * userOwnsSpecifiedBase compares those owners with a proposed user.
 */
package oracle.install.library.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.winsecurity.Credentials;
import oracle.cluster.winsecurity.Group;
import oracle.cluster.winsecurity.Home;
import oracle.cluster.winsecurity.PermissionType;
import oracle.cluster.winsecurity.ServiceUserTypes;
import oracle.cluster.winsecurity.User;
import oracle.cluster.winsecurity.UserPrivilege;
import oracle.cluster.winsecurity.WinSecurityFactory;
import oracle.cluster.winsecurity.WinSecurityUtil;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.cluster.winsecurity.WindowsStorageType;
import oracle.install.ivw.common.bean.WindowsSecureOptionSettings;
import oracle.ops.mgmt.cluster.Version;

public class WinHelper {

	public final static Logger logger = Logger
			.getLogger(WinHelper.class.getName());

	/**
	 * Most recent User returned by getUser, or null when that lookup failed; each per-user check
	 * overwrites it, and isGMSAUser(String, String[]) uses whatever it holds at the time of the
	 * call.
	 */
	static User user = null;
	
	/**
	 * Builds credentials from the name alone, so no password is involved, and asks the library's
	 * UserPrivilege whether the user holds the given permission on the path for that storage type;
	 * a WindowsSecurityException gives false.
	 */
	public static boolean checkAclsForUser (String userName, WindowsStorageType windowsStorageType,
			String path, PermissionType permissionType ) {
		Version versionObj = new Version();
		boolean b_aclsPermitted = false;
		UserPrivilege m_userPriv = null;
		Credentials credentials = null; 
		WinSecurityFactory winSecurityFactory = null;
		//checking the value in a variant so we can get the cvu bin location
		String startupLocation = System.getProperty("oracle.installer.startup_location");
        // Native library directory, resolved relative to the installer startup location; getUser,
        // getGroup and the two OS checks build the same path.
        String srvmLibLoc = startupLocation + "/../stage/cvu/bin";
		try {
			credentials = new Credentials (userName);
			winSecurityFactory = WinSecurityFactory.getInstance(srvmLibLoc, null);
			m_userPriv = winSecurityFactory.getUserPrivilege(credentials, null);
			b_aclsPermitted = m_userPriv.checkAclsForUser(windowsStorageType, path,
					permissionType, true);
			return b_aclsPermitted;
		} catch (WindowsSecurityException wse) {
			logger.log(Level.INFO,
					"Exception occurred while checking acls for user: " + userName ,wse);
			return false;
		}
	}
	
	/**
	 * Resolves the user through getUser, which replaces the shared user field, and reports whether
	 * the account exists; a failed lookup and a library error both give false.
	 */
	public static boolean UserExists(String userName, String password) {
		boolean m_userExists = false;
		user = getUser(userName, password);
		try {
			if (user !=null && user.isExists()) {
				m_userExists = true; 
			} 
		} catch (WindowsSecurityException we) {
			logger.log(Level.INFO, "Exception occurred while checking if user: " + userName  + " exists ", we);
		}
		return m_userExists;
	}

	/**
	 * True only when the user resolves and the library accepts the supplied password; the
	 * else-less flag stays false on any failure.
	 */
	public static boolean isValidPassword(String userName, String password) {
		boolean b_validPassword = false;
		user = getUser(userName, password);
		try {
			if (user != null && user.isValidPassword()) {
				b_validPassword = true;
			}
		} catch (WindowsSecurityException we) {
			logger.log(Level.INFO, "Exception occurred while validating password for user: " + userName, we);
		}
		return b_validPassword;
	}
	
	/**
	 * Looks the group up by name and asks whether userName belongs to it, passing recurse through
	 * to the library; a missing group or an error gives false, and the outcome is logged either
	 * way.
	 */
	public static boolean isMemberOf(String userName, String groupName, boolean recurse) {
		Group m_group = getGroup(groupName);
		boolean ret = false;
		try {
			if (m_group != null && m_group.isMemberOf(userName, recurse)) {
				ret = true;
			}
		} catch (WindowsSecurityException we) {
			logger.log(Level.INFO, "Exception occurred while determining if " + userName + " is member of group: " + groupName, we);
		}
		logger.log(Level.INFO, "User "+userName +" is member of Group "+groupName+ " is "+ret);
		return ret;
	}
	
	/**
	 * Same shape as UserExists but asks User.isValidUser; both the else branch and the catch leave
	 * false, and the result is logged.
	 */
	public static boolean isValidUser(String userName, String password) {
		boolean valid = false;
		user = getUser(userName, password);
			try {
				if (user != null && user.isValidUser()) {
					valid = true;
				}
				else {
					valid=false;
				}
			} catch (WindowsSecurityException we) {
				logger.log(Level.INFO, "Exception occurred while determining if user: " + userName + "is valid ", we);
			}
		logger.log(Level.INFO, userName+" isValidUser: returned "+valid);		
		return valid;
	}
	
	
	
	/**
	 * Asks the library whether the resolved user is an administrator; for per-node answers across
	 * a cluster see getNodesAdminMap.
	 */
	public static boolean isAdministrator(String userName, String password) {
		boolean valid = false;
		user = getUser(userName, password);
			try {
				if (user != null && user.isAdministrator()) {
					valid = true;
				}
				else {
					valid=false;
				}
			} catch (WindowsSecurityException we) {
				logger.log(Level.INFO, " Exception occurred while determining if the user " + userName + " is administrator ", we);
			}
		logger.log(Level.INFO, userName+" isAdministrator: returned "+valid);		
		return valid;
	}
	
	/**
	 * Checks for a group managed service account; getUser is given a null password, so it builds
	 * name-only credentials.
	 */
	public static boolean isGMSAUser(String userName) {
		boolean valid = false;
		user = getUser(userName, null);
			try {
				if (user != null && user.isGroupMSA()) {
					valid = true;
				}
				else {
					valid=false;
				}
			} catch (WindowsSecurityException we) {
				logger.log(Level.INFO, " Exception occurred while determining if the user is GMSAUser", we);
			}
		logger.log(Level.INFO, userName+" isGMSAUser : returned "+valid);		
		return valid;
	}

	/**
	 * Takes no user name and reuses the user field left by the last lookup, so a per-user method
	 * such as isGMSAUser(String) must run first; with no resolved user it returns false at once.
	 */
	public static boolean isGMSAUser(String localNodeName, String[] nodeList) {
		boolean valid = false;
			try {
				if (user == null) {
					return valid;
				}
				// This map is fetched only to log each node's answer; the decision below queries
				// the library a second time.
				Map<String, Boolean> map = user.isGroupMSA(localNodeName, nodeList);
				for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                    String key = entry.getKey();
                    Boolean value = entry.getValue();
                    logger.log(Level.INFO, "Key::"+key+"  Value::"+value.booleanValue());
                }
				
				if (user != null) {
					// True only if no node reported false, so an empty map also gives true.
					// Example: {n1=true, n2=false} contains false and yields false.
					if (!user.isGroupMSA(localNodeName, nodeList).containsValue(false)) {
						valid = true;
					}
					else {
						valid=false;
					}
				}
			} catch (WindowsSecurityException we) {
				logger.log(Level.INFO, "Exception occurred while determining if the user is a GMSAUser ", we);
			} catch (CompositeOperationException ce) {
				logger.log(Level.INFO, "Exception occurred while determining if the user is a GMSAUser ", ce);
			}
	      return valid;
	}

	/**
	 * Asks whether the resolved user is a standalone managed service account; a library error
	 * leaves false.
	 */
	public static boolean isMSAUser(String userName, String password) {
		boolean valid = false;
		user = getUser(userName, password);
			try {
				if (user != null && user.isUserMSA()) {
					valid = true;
				}
				else {
					valid=false;
				}
			} catch (WindowsSecurityException we) {
				logger.log(Level.INFO, " Exception occurred while determining if the user is MSAUser ", we);
			}
		logger.log(Level.INFO, userName+" isMSAUser : returned "+valid);
		return valid;
	}

	/**
	 * Asks whether the resolved user is a domain user; a library error leaves false.
	 */
	public static boolean isDomainUser(String userName, String password) {
		boolean valid = false;
		user = getUser(userName, password);
			try {
				if (user != null && user.isUserDomainUser()) {
					valid = true;
				}
				else {
					valid=false;
				}
			} catch (WindowsSecurityException we) {
				logger.log(Level.INFO, " Exception occurred while determining if the user is DomainUser", we);
			}
		logger.log(Level.INFO, userName+" isDomainUser: returned "+valid);		
		return valid;
	}
	
	/**
	 * Returns the service user that owns a home, chosen by the top-level component version read
	 * from the inventory.
	 */
	public static String getOracleHomeUser(String oracleHome)  {
		WinSecurityFactory winSecurityFactory = null;
		Home home = null;
		Credentials credentials = null; 
		// Stays an empty string when the version is null or the home lookup fails;
		// getServiceUsersForBase and getOracleHomesOwnedByServiceUser treat that empty value as no
		// owner.
		String serviceUserName = new String();
		String topLevelComponent = InventoryInfo.getInstance().getToplevelComponentName(oracleHome);
		oracle.install.commons.util.Version topLevelCompVersion = InventoryInfo.getInstance().getTopLevelCompVersion(oracleHome, topLevelComponent);
		logger.log(Level.INFO, "Component Name retrived from inventory "+topLevelComponent);
		logger.log(Level.INFO, "Component version retrived from inventory "+topLevelCompVersion);
		
		//For Oracle Home version < 12.1, set service user to Local System
		if (topLevelCompVersion!=null && topLevelCompVersion.compareTo(InstallConstants.VERSION_12_1) < 0) {
			serviceUserName = Credentials.BuiltinUser.LOCALSYSTEM.toString();
		}
		
		if (topLevelCompVersion!=null && topLevelCompVersion.compareTo(InstallConstants.VERSION_12_1) >= 0) {
		try { 
			// Here the factory is built from the home path itself rather than the cvu bin
			// directory used by the other methods.
			winSecurityFactory = WinSecurityFactory.getInstance(oracleHome, null);
			home = winSecurityFactory.getHome(oracleHome, new Version());
			credentials = home.getServiceUserFromHomePath();
			serviceUserName = credentials.getUsername();
		}
		catch (WindowsSecurityException we) {
			logger.log(Level.WARNING, "Failed to get Oracle home user for home: " + home, we);
		} catch (Exception e) {
			logger.log(Level.WARNING, "Failed to get Oracle home user for home: " + home, e);			
		}
		}
		return serviceUserName;
	}
	
	/**
	 * Clears the shared user field before trying, so a failure leaves it null, then builds
	 * credentials with the password when one is given and name-only otherwise; on return the field
	 * and the result hold the same object.
	 */
	public static User getUser(String userName, String password) {
		Version versionObj = new Version();
		Credentials credentials = null; 
		WinSecurityFactory winSecurityFactory = null;
		//checking the value in a variant so we can get the cvu bin location
		String startupLocation = System.getProperty("oracle.installer.startup_location");
        String srvmLibLoc = startupLocation + "/../stage/cvu/bin";
		user = null;
		try {
			if (password != null) {
				credentials = new Credentials(userName, password);
			} else {
				credentials = new Credentials(userName);
			}
			winSecurityFactory = WinSecurityFactory.getInstance(srvmLibLoc, null);
			user = winSecurityFactory.getUser(credentials, versionObj);
		} catch (WindowsSecurityException wse) {
			logger.log(Level.WARNING, "Failed to get the user: " + userName, wse);
		}
		return user;
	}
	
	/**
	 * Resolves a group by name through the factory and returns null on a WindowsSecurityException,
	 * which isMemberOf and groupExists turn into false.
	 */
	public static Group getGroup(String groupName) {
		Group m_group = null;
		Version versionObj = new Version();
		WinSecurityFactory winSecurityFactory = null;
		//checking the value in a variant so we can get the cvu bin location
		String startupLocation = System.getProperty("oracle.installer.startup_location");
        String srvmLibLoc = startupLocation + "/../stage/cvu/bin";
		try {
			winSecurityFactory = WinSecurityFactory.getInstance(srvmLibLoc, null);
			m_group = winSecurityFactory.getGroup(groupName, versionObj);
		} catch (WindowsSecurityException wse) {
			logger.log(Level.WARNING, "Failed to get group from " + groupName, wse);
		}
		return m_group;
	}
	
	/**
	 * Removes the member on this machine only when isMemberOf, with recursion off, reports it, so
	 * a user who belongs only through a nested group is left alone; isMemberOf resolves the group
	 * again for that check.
	 */
	public static void removeMemberFromGroup(String member, String parentGroupName) {
		boolean b_isMember = false;
		Group m_group = null;
		try {
			m_group = getGroup(parentGroupName);
			b_isMember = isMemberOf(member, parentGroupName, false);
			if (b_isMember) {
				m_group.removeMember(member);
			}
		} catch (WindowsSecurityException wse) {
			logger.log(Level.WARNING, "Failed to remove "+member+" from " + parentGroupName, wse);
		}
	}
	
	/**
	 * Cluster variant: asks the library to remove the member on the local node and the listed
	 * nodes with no membership check first, and logs any exception instead of throwing.
	 */
	public static void removeMemberFromGroup(String member, String parentGroupName, String localNodeName, String[] nodeNames) {
		Group m_group = null;
		try {
			m_group = getGroup(parentGroupName);
			m_group.removeMember(member, localNodeName, nodeNames);
		} catch (Exception wse) {
			logger.log(
					Level.WARNING,
					"Failed to remove " + member + " from " + parentGroupName + " with local node as " + localNodeName + " and node names " + nodeNames,
					wse);
		}
	}

	/**
	 * A null group from getGroup counts as not existing, as does a library error.
	 */
	public static boolean groupExists(String groupName) {
		try {
			Group m_group = getGroup(groupName);
			return m_group != null && m_group.isExists();
		} catch (WindowsSecurityException wse) {
			logger.log(Level.WARNING,
					"Failed to check if group: " + groupName + " exists ", wse);
			return false;
		}
	}

	/**
	 * Deletes only when groupExists confirms the group; that check resolves the group a second
	 * time, and the handle from the first lookup is the one deleted.
	 */
	public static void deleteGroup(String groupName) {
		try {
			Group m_group = getGroup(groupName);
			if (groupExists(groupName)) {
						m_group.delete();
					
			}
		} catch (WindowsSecurityException wse) {
			logger.log(Level.WARNING,
					"Failed to delete the group: " + groupName, wse);
		}
	}
	
	/**
	 * Cluster variant with no existence check; any exception from the lookup or the delete is
	 * logged, not thrown.
	 */
	public static void deleteGroup(String groupName, String localNodeName, String[] nodeNames) {
		Group m_group = null;
		try {
			m_group = getGroup(groupName);
			m_group.delete(localNodeName, nodeNames);
		} catch (Exception wse) {
			logger.log(Level.WARNING,
					"Failed to delete " +groupName + " with local node as " + localNodeName + " and node names " + nodeNames, wse);
		}
	}

	
	/**
	 * Collects one owner name per home whose base equals oracleBase, so the list may hold the same
	 * name several times, in the order of OFAWrapper's home list.
	 */
	public static List<String> getServiceUsersForBase(String oracleBase)
	{
		List<String> serviceUserList = new ArrayList<String>();
		try
		{
			String oracleHomeUser = null;
			String [] oraHomeLocs = OFAWrapper.getInstance().getAllOracleHomeLocs();
			String[] oracleBases = OFAWrapper.getInstance().getOracleBases();
			if (oraHomeLocs != null && oraHomeLocs.length>0)
			{
				for(String oraHomeLoc : oraHomeLocs)
				{
					String relevantBase = OFAWrapper.getInstance().getBaseForLocation(oraHomeLoc);
					if(relevantBase !=null && relevantBase.trim().length() > 0)
					{
						File oracleBaseLoc = new File(oracleBase);
						File relevantBaseLoc = new File(relevantBase);
						// File.equals compares the pathnames as given without resolving them, so
						// one directory written two different ways is not a match.
						if(oracleBaseLoc.equals(relevantBaseLoc))
						{
							//Check for the Oracle home version we are looking at
							String topLevelComponent = InventoryInfo.getInstance().getToplevelComponentName(oraHomeLoc);
							oracle.install.commons.util.Version topLevelCompVersion = InventoryInfo.getInstance().getTopLevelCompVersion(oraHomeLoc, topLevelComponent);
							// Homes below 12.1, or with no version in the inventory, count as
							// owned by LocalSystem; newer homes use getOracleHomeUser, and an
							// empty answer from it also falls back to LocalSystem.
							if (topLevelCompVersion!=null && topLevelCompVersion.compareTo(InstallConstants.VERSION_12_1) >= 0) {
								oracleHomeUser = getOracleHomeUser(oraHomeLoc);							
								if (oracleHomeUser!=null && oracleHomeUser.trim().length() > 0) {
									serviceUserList.add(oracleHomeUser);
								}
								else {
									serviceUserList.add(Credentials.BuiltinUser.LOCALSYSTEM.toString());
								}
							}
							else {
								serviceUserList.add(Credentials.BuiltinUser.LOCALSYSTEM.toString());
							}
						}
					}
				}
			}
		}
		catch(Exception e) 
		{
			// On failure the owners gathered so far are returned rather than an empty list.
			logger.log(Level.WARNING, "Failed while trying to get service users for Oracle base: "+ oracleBase, e);
		}
		return serviceUserList;	
	}
	
	/**
	 * True when getOracleHomesOwnedByServiceUser finds two or more homes for the user, otherwise
	 * false.
	 */
	public static boolean userOwnsMultipleHomes(String userName)
	{
	boolean ret = false;
	List<String> ohList = getOracleHomesOwnedByServiceUser(userName);
	if (ohList!=null && ohList.size() > 1)
		return true;
	
	return ret;
	}
	
	
	/**
	 * Delegates with isVirtualUser false, so the proposed user is classified by its name alone.
	 */
	public static boolean userOwnsSpecifiedBase(String userName, String oracleBase, boolean inPlaceUpgrade) 
	{		
		return userOwnsSpecifiedBase(userName, oracleBase,inPlaceUpgrade, false);
	}
	
	/**
	 * Decides whether userName may own homes in an existing base by sorting the current owners and
	 * the proposed user into LocalSystem, LocalService, virtual or Windows-account kinds, then
	 * walking an ordered list of rules; the first rule that returns decides, so reordering them
	 * changes overlapping cases.
	 */
	public static boolean userOwnsSpecifiedBase(String userName, String oracleBase, boolean inPlaceUpgrade, boolean isVirtualUser) {
	
		// Starts true and is only ever set true, so a base that matches no rule, or an exception
		// caught below, ends in true.
		boolean ret = true;
		boolean b_existingOwnerLocalService = false;
		boolean b_existingOwnerLocalSystem = false;
		boolean b_existingOwnerWindowsAcccount = false;
		boolean isExistingOwnerVirtualAccount = false;
		boolean b_currentUserLocalService = false;
		boolean b_currentUserLocalSystem = false;
		boolean b_currentUserWindowsAcccount = false;
		String s_existingOwnerUserName = null;
		

		logger.log(Level.INFO,"userOwnsSpecifiedBase args =>userName:" + userName
				+ ",oracleBase:" + oracleBase + ",inPlaceUpgrade:" + inPlaceUpgrade
				+",isVirtualUser:" + isVirtualUser);
		
		try {
			// If we are dealing with a non-existing base - return true
			if (!OFAWrapper.getInstance().isExistingBase(oracleBase)) {
				logger.log(Level.INFO, oracleBase
						+ " is not an existing Oracle Base - returned true ");
				return true;
			}
			List<String> ohUsers = getServiceUsersForBase(oracleBase);
			if (ohUsers != null) {
				logger.log(
						Level.INFO,
						"ohUsers from getServiceUsersForBase:" 
				                + Arrays.toString(ohUsers.toArray(new String[0])));

				// Each owner goes to exactly one kind: LocalSystem by its enum name or its
				// credential username, LocalService by its credential username, virtual by the
				// ora_ and _svcaccts pattern, otherwise a Windows account whose name is kept; with
				// several Windows accounts only the last is remembered.
				for (int i = 0; i < ohUsers.size(); i++) {
					logger.log(Level.INFO, "Inside for Loop ohUsers[" + i
							+ "]:" + ohUsers.get(i));
					Credentials credentialsLocalSystem = new Credentials(
							Credentials.BuiltinUser.LOCALSYSTEM);
					Credentials credentialsLocalService = new Credentials(
							Credentials.BuiltinUser.LOCALSERVICE);
					if (ohUsers
							.get(i)
							.toString()
							.equalsIgnoreCase(
									Credentials.BuiltinUser.LOCALSYSTEM
											.toString())
							|| ohUsers
									.get(i)
									.toString()
									.equalsIgnoreCase(
											credentialsLocalSystem
													.getUsername().toString())) {
						b_existingOwnerLocalSystem = true;
					} else if (ohUsers
							.get(i)
							.toString()
							.equalsIgnoreCase(
									credentialsLocalService.getUsername()
											.toString())) {
						b_existingOwnerLocalService = true;
					} else if (isVirtualUser(ohUsers.get(i).toString())) {
						isExistingOwnerVirtualAccount = true;
					}

					else {
						b_existingOwnerWindowsAcccount = true;
						s_existingOwnerUserName = ohUsers.get(i).toString();
					}
				}
			}
			logger.log(Level.INFO, "\n ----Existing Users----");
			logger.log(Level.INFO, " b_existingOwnerLocalSystem::"
					+ b_existingOwnerLocalSystem);
			logger.log(Level.INFO, " b_existingOwnerLocalService::"
					+ b_existingOwnerLocalService);
			logger.log(Level.INFO, " b_existingOwnerWindowsAcccount::"
					+ b_existingOwnerWindowsAcccount);
			logger.log(Level.INFO, " isExistingOwnerVirtualAccount::"
					+ isExistingOwnerVirtualAccount);
			logger.log(Level.INFO, " s_existingOwnerUserName::"
					+ s_existingOwnerUserName);

			// A virtual proposed user, or a null name, sets none of the current-user flags, so
			// below only the isVirtualUser parameter speaks for it; unlike the loop above, only
			// the enum names are compared here.
			if (!isVirtualUser && userName != null) {
				if (userName.equalsIgnoreCase(Credentials.BuiltinUser.LOCALSYSTEM.toString())) {
					b_currentUserLocalSystem = true;
				} else if (userName
						.equalsIgnoreCase(Credentials.BuiltinUser.LOCALSERVICE.toString())) {
					b_currentUserLocalService = true;
				} else {
					b_currentUserWindowsAcccount = true;
				}
			}

			logger.log(Level.INFO, "\n ----Current User----");
			logger.log(Level.INFO, " b_currentUserLocalSystem::"
					+ b_currentUserLocalSystem);
			logger.log(Level.INFO, " b_currentUserLocalService::"
					+ b_currentUserLocalService);
			logger.log(Level.INFO, " b_currentUserWindowsAcccount::"
					+ b_currentUserWindowsAcccount);

			// Checked before the general rules because the LocalSystem-owner rule further down
			// rejects a LocalService user; an in-place upgrade allows that pairing.
			if (inPlaceUpgrade && b_existingOwnerLocalSystem
					&& b_currentUserLocalService) {
				logger.log(Level.INFO, "For In-place Upgrade:: b_existingOwnerLocalSystem && b_currentUserLocalService: returned true");
				return true;

			}
			// A LocalService owner accepts only LocalService as the new user; any other proposed
			// user, a virtual one included, is rejected by the next branch.
			if (b_existingOwnerLocalService && b_currentUserLocalService) {
				logger.log(Level.INFO,
						"b_existingOwnerLocalService && b_currentUserLocalService: returned true");
				return true;
			} else if (b_existingOwnerLocalService
					&& !b_currentUserLocalService) {
				logger.log(Level.INFO,
						"b_existingOwnerLocalService && !b_currentUserLocalService: returned false");

				return false;
			} else if (b_existingOwnerWindowsAcccount
					&& b_currentUserLocalService) {
				logger.log(Level.INFO,
						"b_existingOwnerWindowsAcccount && b_currentUserLocalService: returned false");
				return false;
			} else if (b_existingOwnerLocalSystem
					&& b_currentUserLocalService) {
				logger.log(Level.INFO,
						"b_existingOwnerLocalSystem && b_currentUserLocalService: returned false");
				return false;
			} else if (isExistingOwnerVirtualAccount && isVirtualUser) {
				logger.log(Level.INFO,
						"isExistingOwnerVirtualAccount && isVirtualUser: returned true");
				return true;
			} else if (isExistingOwnerVirtualAccount && b_currentUserLocalSystem) {
				logger.log(
						Level.INFO,
						"isExistingOwnerVirtualAccount && b_currentUserLocalSystem: returned true");
				return true;

			} else if (b_existingOwnerLocalSystem && isVirtualUser) {
				logger.log(Level.INFO,
						"b_existingOwnerLocalSystem && isVirtualUser: returned true");
				// This branch records true without returning, so the following rules can still
				// reject; e.g. owners LocalSystem plus a Windows account with a virtual user
				// return false at the next check.
				ret = true;
			}
			if (b_existingOwnerWindowsAcccount && isVirtualUser) {
				logger.log(Level.INFO,
						"b_existingOwnerWindowsAcccount && isVirtualUser: returned false");
				return false;
			}

			else if (isExistingOwnerVirtualAccount
					&& b_currentUserWindowsAcccount) {
				logger.log(Level.INFO,
						"isExistingOwnerVirtualAccount && b_currentUserWindowsAcccount: returned false");
				return false;
			} else if (isExistingOwnerVirtualAccount
					&& b_currentUserLocalService) {
				logger.log(Level.INFO,
						"isExistingOwnerVirtualAccount && b_currentUserLocalService: returned false");
				return false;
			} else if (b_existingOwnerWindowsAcccount && b_currentUserLocalSystem) {
				logger.log(
						Level.INFO,
						"b_existingOwnerWindowsAcccount && b_currentUserLocalSystem: returned false");
				return false;
			} else if (b_existingOwnerLocalSystem && b_currentUserWindowsAcccount) {
				logger.log(
						Level.INFO,
						"b_existingOwnerLocalSystem && b_currentUserWindowsAcccount: returned false");
				return false;
			} else if (b_currentUserLocalSystem && !b_existingOwnerLocalService) {
				logger.log(
						Level.INFO,
						"b_currentUserLocalSystem && !b_existingOwnerLocalService: returned true");
				return true;
			} else if (s_existingOwnerUserName != null) {
				if (!s_existingOwnerUserName.equalsIgnoreCase(userName)) {
					logger.log(
							Level.INFO,
							"s_existingOwnerUserName != null && !s_existingOwnerUserName.equalsIgnoreCase(userName): returned false");
					return false;
				} else {
					logger.log(
							Level.INFO,
							"s_existingOwnerUserName != null && s_existingOwnerUserName.equalsIgnoreCase(userName): returned true");
					return true;
				}
			} else if (b_existingOwnerLocalSystem) {
				logger.log(Level.INFO,
						"s_existingOwnerUserName == null && b_existingOwnerLocalSystem: returned true");
				return true;
			}

		} catch (Exception e) {
			logger.log(Level.WARNING,
					"Failed while trying to check if user: " + userName
							+ " owns specific base: " + oracleBase, e);
		}

		logger.log(Level.INFO, "End of method - return "
				+ Boolean.toString(ret));
		return ret;
	}
	
	
	// Responsible to get Virtual Account user type is supported or not on current Operating system.
	public static boolean isVirtualAccountUserTypeSupportedOnCurrentOS() {

		// Builds a WinSecurityUtil from the cvu bin directory and asks whether the VIRTUALACCOUNT
		// service user type is supported; a library error leaves false.
		Version version = new Version();
		WinSecurityUtil winSecurityUtil = null;
		WinSecurityFactory winSecurityFactory = null;
		boolean retVal = false;

		// checking the value in a variant so we can get the cvu bin location
		String startupLocation = System
				.getProperty("oracle.installer.startup_location");
		String srvmLibLoc = startupLocation + "/../stage/cvu/bin";

		try {
			winSecurityFactory = WinSecurityFactory.getInstance(srvmLibLoc,
					null);
			winSecurityUtil = winSecurityFactory.getWinSecurityUtil(version);
			retVal = winSecurityUtil
					.isUserTypeSupported(ServiceUserTypes.VIRTUALACCOUNT);
		} catch (WindowsSecurityException wse) {
			logger.log(
					Level.WARNING,
					"Failed while trying to determine if virtual Account user type is supported on current OS ",
					wse);
		}
		logger.log(Level.INFO,
				"Method isVirtualAccountUserTypeSupportedOnCurrentOS::"+retVal);
		return retVal;
	}

	// Check the machine is Domain controller or not
	public static boolean isDomainController() {

		// Same factory path as the virtual-account check, asking WinSecurityUtil whether this
		// machine is a domain controller; a library error leaves false.
		Version version = new Version();
		WinSecurityUtil winSecurityUtil = null;
		WinSecurityFactory winSecurityFactory = null;
		boolean isDomainController = false;
		String startuplocation = System
				.getProperty("oracle.installer.startup_location");
		String srvmLibLoc = startuplocation + "/../stage/cvu/bin";
		try {
			winSecurityFactory = WinSecurityFactory.getInstance(srvmLibLoc,
					null);
			winSecurityUtil = winSecurityFactory.getWinSecurityUtil(version);
			isDomainController = winSecurityUtil.isDomainController();
		} catch (WindowsSecurityException wse) {
			logger.log(
					Level.WARNING,
					"Failed while trying to determine whether the Windows machine is domain controller or not ",
					wse);
		}

		logger.log(Level.INFO, "Method isDomainController : return "
				+ isDomainController);

		return isDomainController;
	}

	//to get Virtual Home User name.
	public static String getVirtualHomeUserName(String oracleHome, String oracleHomeName){
		// The library derives the virtual account name from the home name through VIRTUALACCOUNT
		// credentials; null comes back if that fails.
		String virtualUserName = null;
		try {
			Credentials credentials = new Credentials(
					Credentials.BuiltinUser.VIRTUALACCOUNT, oracleHomeName);
			virtualUserName = credentials.getUsername();
			logger.log(Level.INFO, "Oracle home name::" + oracleHomeName);
			logger.log(Level.INFO, "Virtual user name::" + virtualUserName);

		} catch (WindowsSecurityException wse) {
			logger.log(Level.WARNING,
					"Failed while trying to get the virtual home user name", wse);
		}
		return virtualUserName;
		
	}
	
	// Check if user name is Virtual User or not
	public static boolean isVirtualUser(String username) {
		// Matches on the name only, ignoring case: ORA_Home1_SVCACCTS counts as virtual, ORA_Home1
		// does not. userOwnsSpecifiedBase uses this to sort existing owners.
		boolean ret = false;
		if (username.toLowerCase().startsWith("ora_")
				&& username.toLowerCase().endsWith("_svcaccts"))
			ret = true;

		logger.log(Level.INFO, username + " isVirtualUser : return " + ret);

		return ret;
	}
	
	/**
	 * Lists homes whose service user equals svcUser ignoring case; when svcUser is the LocalSystem
	 * name, homes whose owner came back empty are added too. The two tests exclude each other, so
	 * each home appears at most once, and pre-12.1 homes match LocalSystem through
	 * getOracleHomeUser's fallback.
	 */
	public static List<String> getOracleHomesOwnedByServiceUser(String svcUser)
	{
		List<String> ohList = new ArrayList<String>();
		try
		{
			String [] oraHomeLocs = OFAWrapper.getInstance().getAllOracleHomeLocs();
			if (oraHomeLocs != null && oraHomeLocs.length>0)
			{
				for(String oraHomeLoc : oraHomeLocs)
				{
					String oracleHomeUser = getOracleHomeUser(oraHomeLoc);	
					if (oracleHomeUser!= null && oracleHomeUser.trim().length() > 0 && oracleHomeUser.equalsIgnoreCase(svcUser)) {
						ohList.add(oraHomeLoc);
					}
					// Covers homes at 12.1 or later whose owner lookup failed and left an empty
					// name.
					if (svcUser!= null && svcUser.equalsIgnoreCase(Credentials.BuiltinUser.LOCALSYSTEM.toString()) && (oracleHomeUser==null || oracleHomeUser.trim().length() == 0)) {						
						ohList.add(oraHomeLoc);
					}
				}
			}
		}
		catch(Exception e) 
		{
			logger.log(Level.WARNING, "Failed while trying to get Oracle homes owned by service user "+ svcUser, e);
		}
		
		return ohList;
	}

	/**
	 * True when userName equals the username of the LocalSystem or LocalService credentials with
	 * case counted, unlike the case-insensitive tests in userOwnsSpecifiedBase; a library error
	 * leaves false.
	 */
	public static boolean isExistingHomeUserSecureUser (String userName) 
	{
		boolean isBuiltInUser = false;
		try {
			Credentials credentialsLocalSystem = new Credentials(
					Credentials.BuiltinUser.LOCALSYSTEM);
			Credentials credentialsLocalService = new Credentials(
					Credentials.BuiltinUser.LOCALSERVICE);

			logger.log(Level.INFO, "Username::" + userName);
			logger.log(Level.INFO, "Credentials LocalSystem Username::"
					+ credentialsLocalSystem.getUsername().toString());
			logger.log(Level.INFO, "Credetials LocalService Username::"
					+ credentialsLocalService.getUsername().toString());

			if (userName.equals(credentialsLocalSystem.getUsername().toString())  
				||	userName.equals(credentialsLocalService.getUsername().toString()))
				isBuiltInUser = true;
		} catch (WindowsSecurityException e) {

			logger.log(Level.INFO, e.getMessage());
		}

		logger.log(Level.INFO, userName + " isExistingHomeUserSecureUser : return "
				+ isBuiltInUser);

		return isBuiltInUser;
	
	}

	 /**
	  * Resolves the user, updating the shared field, then asks the library for an administrator
	  * answer per node, naming this machine as the local node; null comes back when the user
	  * cannot be resolved or the query throws, so callers must check before reading the map.
	  */
	 public static Map<String, Boolean> getNodesAdminMap(String userName, String password, String[] nodelist) {
	   String localNodeName = MachineInfo.getInstance().getLocalMachineName();
	   Map<String,Boolean> nodesAdminMap =null;
	   user = getUser(userName, password);
	   if (user == null) {
		   return nodesAdminMap;
	   }
           try {
		     nodesAdminMap = user.isAdministrator(localNodeName,nodelist);		    
			} catch (WindowsSecurityException we) {
				logger.log(Level.INFO, " Exception occurred while determining if the user has Administrative privileges on remote nodes", we);
			} catch (CompositeOperationException ce) {
				logger.log(Level.INFO, " Exception occurred while determining if the user has Administrative privileges on remote nodes", ce);
			}
		
		return nodesAdminMap;
	}

	/**
	 * Resolves the user with name-only credentials and asks whether it is a built-in account; a
	 * library error leaves false.
	 */
	public static boolean isBuiltInAccount(String userName) {
		boolean valid = false;
		user = getUser(userName, null);
		try {
			if (user != null && user.isBuiltinAccount()) {
				valid = true;
			} else {
				valid = false;
			}
		} catch (WindowsSecurityException we) {
			logger.log(Level.INFO,
					"Exception occurred while determining if the user is a built-in account",
					we);
		}
		logger.log(Level.INFO, userName + " isBuiltInAccount : return " + valid);
		return valid;
	}

	/**
	 * Decides whether the installer must collect a password for the chosen home user; null
	 * settings count as needing none.
	 */
	public static boolean isPasswordRequired(WindowsSecureOptionSettings winSecureSettings) {
		boolean isPasswordReq = false;
		if (winSecureSettings != null) 
		{
			// The decline option is treated as choosing a built-in account, which, like a virtual
			// account, needs no password.
			boolean isBuiltInUser = winSecureSettings.isDeclineOption();
			// Checks for Virtual user
			boolean isVirtualUser = winSecureSettings.isVirtualUser();
			
			if (!(isBuiltInUser || isVirtualUser)) 
			{
				boolean isMSAUser = false;
				boolean isGMSAUser = false;
				String userName = winSecureSettings.getUserName();
				String password = winSecureSettings.getPassword();
				boolean isPasswordEmpty = password == null || password.isEmpty();
				
				if (userName != null) 
				{
					// Both checks call getUser again, so afterwards the shared user field holds
					// the name-only lookup made by isGMSAUser.
					isMSAUser = isMSAUser(userName, password);

					isGMSAUser = isGMSAUser(userName);
				}
				else
				{
					logger.log(Level.INFO, "Could not detect if user is MSA or GMSA, as its value is null.");
				}

				boolean isMSAorGMSA = isMSAUser || isGMSAUser;
				// A password is needed unless the account is an MSA or gMSA and none was entered.
				// Example: a gMSA with an empty password gives false; the same account with a
				// typed password, or an ordinary domain user with an empty one, gives true.
				if (!isMSAorGMSA || !isPasswordEmpty) 
				{
					logger.log(Level.INFO, "Windows user password is required.");
					isPasswordReq = true;
				}
				else
				{
					logger.log(Level.INFO, String.format(
							"Windows user password is not required. isMSAUser=%s, isGMSAUser=%s", 
							String.valueOf(isMSAUser), String.valueOf(isGMSAUser)));
					isPasswordReq = false;
				}
			} 
			else 
			{
				logger.log(Level.INFO, String.format(
						"Windows user password is not required. BuiltInUser=%s, VirtualUser=%s",
						String.valueOf(isBuiltInUser), String.valueOf(isVirtualUser)));
				isPasswordReq = false;
			}
		} 
		else
		{
			logger.log(Level.WARNING, "Could not determine if windows user password is required.");
			logger.log(Level.INFO, "Windows user password is not required.");
			isPasswordReq = false;
		}
		return isPasswordReq;
	}
	
}
