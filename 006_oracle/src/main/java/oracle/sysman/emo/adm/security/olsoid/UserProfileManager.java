package oracle.sysman.emo.adm.security.olsoid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import oracle.security.ols.policy.LbacException;
import oracle.security.ols.policy.OLSUserManager;
import oracle.sysman.db.adm.sec.olsoid.UserProfileConstants;
import oracle.sysman.db.adm.sec.olsoid.Util;
import oracle.sysman.emo.adm.security.common.EntDBSecException;
import oracle.sysman.emo.adm.security.common.EntDBSecOIDManager;

import org.apache.log4j.Category;

public class UserProfileManager extends EntDBSecOIDManager implements UserProfileConstants
{

    private static final Category s_log = Category.getInstance("olsoid.UserProfileManager");


    /**
     * Return the summary of each user profile from OID, which is part of the policy specified by policyName in the realm of realmDn
     * @param dirCtx DirContext
     * @param realmDn Realm Name in Dn Format
     * @param policyName the policy name
     * @return List which contains a UserProfileSummary for each user profile
     */
    public static List getUserProfilesSummary( DirContext dirCtx, String realmDn, String policyName )
                        throws EntDBSecException
    {

        /* Initializing the return value to null */
        List userProfiles = null;

        try
        {

            OLSUserManager olsUserManager = new OLSUserManager();

            String[] profileName = olsUserManager.getProfiles( dirCtx, realmDn, policyName );
            String maximumReadLabel = null;
            String maximumWriteLabel = null;
            String privileges = null;

            /* Create the list which would be the return value to be used to display summary details of user profiles */
            userProfiles = new ArrayList( profileName.length );

            for ( int i = 0; i < profileName.length; i++ )
            {

                Hashtable profileInfo = olsUserManager.getProfileInfo( dirCtx, realmDn, policyName, profileName[i] );

                maximumReadLabel = ( String ) profileInfo.get( "MAXREAD_LABEL" );
                maximumWriteLabel = ( String ) profileInfo.get( "MAXWRITE_LABEL" );
                privileges = ( String ) profileInfo.get( "PRIVILEGES" );

                UserProfileSummary profileSummary = new UserProfileSummary( profileName[i], maximumReadLabel,
                                                                            maximumWriteLabel, privileges );
                // The list's size always equals i here, so the indexed add appends.
                userProfiles.add( i, profileSummary );
            }

            return userProfiles;
        }
        catch ( LbacException le )
        {

            // Both failure kinds are wrapped with the same message; the cause carries the detail.
            throw ( new EntDBSecException( "Exception occurred while retrieving User Profile from OID", le ) );
        }
        catch ( NamingException ne )
        {

            throw ( new EntDBSecException( "Exception occurred while retrieving User Profile from OID", ne ) );
        }
    }


    public static List getProfiles( DirContext dirCtx, String realm, String policyName )
    {

        List profiles = null;
        try
        {
            OLSUserManager olsUserManager = new OLSUserManager();
            String[] profileName = olsUserManager.getProfiles( dirCtx, realm, policyName );

            String maximumReadLabel = null;
            String maximumWriteLabel = null;
            String minimumWriteLabel = null;
            String defaultReadLabel = null;
            String privileges = null;
            String defaultRowLabel = null;

            profiles = new ArrayList( profileName.length );
            for ( int i = 0; i < profileName.length; i++ )
            {
                Hashtable profileInfo = olsUserManager.getProfileInfo( dirCtx, realm, policyName, profileName[i] );
                maximumReadLabel = ( String ) profileInfo.get( "MAXREAD_LABEL" );
                maximumWriteLabel = ( String ) profileInfo.get( "MAXWRITE_LABEL" );
                minimumWriteLabel = ( String ) profileInfo.get( "MINWRITE_LABEL" );
                privileges = ( String ) profileInfo.get( "PRIVILEGES" );
                defaultReadLabel = ( String ) profileInfo.get( "DEFREAD_LABEL" );
                defaultRowLabel = ( String ) profileInfo.get( "DEFROW_LABEL" );

                UserProfileAttr profileAttr = new UserProfileAttr();
                System.out.println( profileInfo );

            }
        }
        catch ( LbacException e )
        {

            e.printStackTrace();
        }
        catch ( NamingException e )
        {

            e.printStackTrace();
        }
        return profiles;

    }


    /**
     * Return the user profile attributes from OID for the user profile name, which is a part of realm of realmDn
     * @param dirCtx DirContext
     * @param realm Realm Name in Dn Format
     * @param policyName the policy name
     * @param profileName User profile name
     * @return UserProfileAttr which contains the user profile attributes, or null if the profile is not found
     */
    public static UserProfileAttr getProfile( DirContext dirCtx, String realm, String policyName, String profileName )
                        throws EntDBSecException
    {

        /* Initialing the return value to null */
        UserProfileAttr userProfileAttr = null;
        OLSUserManager olsUserManager = null;
        Hashtable profileInfo = null;

        try
        {

            olsUserManager = new OLSUserManager();
            String[] arrProfileName = olsUserManager.getProfiles( dirCtx, realm, policyName );

            /* If no profiles exist for this policy */
            if ( arrProfileName == null || arrProfileName.length == 0 )
            {

                // Returns null when the policy has no profiles; a non-empty list with no matching
                // name also ends with null.
                return null;
            }

            /* Declare holders for details of User Profile */
            String privileges = null;
            String maximumReadLabel = null;
            String maximumWriteLabel = null;
            String minimumWriteLabel = null;
            String defaultReadLabel = null;
            String defaultRowLabel = null;

            /* Loop over to find the user profile specified by profileName */
            for ( int i = 0; i < arrProfileName.length; i++ )
            {

                // Only the first profile whose name equals profileName is used, because the loop
                // breaks after it; profileName must be non-null since equals is called on it.
                if ( profileName.equals( arrProfileName[i] ) )
                {

                    /* Get the profile info */
                    profileInfo = olsUserManager.getProfileInfo( dirCtx, realm, policyName, arrProfileName[i] );

                    /* Initialize the attribute values */
                    privileges = ( String ) profileInfo.get( "PRIVILEGES" );
                    maximumReadLabel = ( String ) profileInfo.get( "MAXREAD_LABEL" );
                    maximumWriteLabel = ( String ) profileInfo.get( "MAXWRITE_LABEL" );
                    minimumWriteLabel = ( String ) profileInfo.get( "MINWRITE_LABEL" );
                    defaultReadLabel = ( String ) profileInfo.get( "DEFREAD_LABEL" );
                    defaultRowLabel = ( String ) profileInfo.get( "DEFROW_LABEL" );

                    // USERLIST is cast to String[] of user DNs, and each entry costs one extra
                    // getUserStatus lookup against the directory.
                    String[] user = ( String[] ) profileInfo.get( "USERLIST" );

                    /* List of users associated with this profile */
                    List users = new ArrayList( user.length );

                    for ( int j = 0; j < user.length; j++ )
                    {

                        /* retrieve dn and status for the user */
                        String userDn = user[j];

                        users.add( new User( userDn, getUserStatus( dirCtx, realm, userDn ) ) );
                    }

                    /* Initialize the return value & fill the data */
                    userProfileAttr = new UserProfileAttr();
                    userProfileAttr.setPolicyName( policyName );
                    userProfileAttr.setProfileName( profileName );
                    userProfileAttr.setPrivileges( privileges );
                    userProfileAttr.setMaximumReadLabel( maximumReadLabel );
                    userProfileAttr.setMaximumWriteLabel( maximumWriteLabel );
                    userProfileAttr.setMinimumWriteLabel( minimumWriteLabel );
                    userProfileAttr.setDefaultReadLabel( defaultReadLabel );
                    userProfileAttr.setDefaultRowLabel( defaultRowLabel );
                    userProfileAttr.setUsers( users );

                    /* Loop is broken as the profile is found */
                    break;
                }
            }

        }
        catch ( LbacException le )
        {

            s_log.error( le.getMessage(), le );
            // The message is passed both as the exception text and as its second argument, so
            // callers see the directory or policy error text unchanged.
            throw ( new EntDBSecException( le.getMessage(), le.getMessage(), le ) );
        }
        catch ( NamingException e )
        {

            s_log.error( e.getMessage(), e );
            throw ( new EntDBSecException( e.getMessage(), e.getMessage(), e ) );
        }

        /* return the value */
        return userProfileAttr;
    }


    /**
     * Creates a new User Profile in OID for the Realm Dn specified by realmDn and the new profile is created with the User Profile Attributes
     * specified by userProfileAttr.
     * @param dirCtx DirContext
     * @param realmDn Realm Name in Dn Format
     * @param userProfileAttr It contains the attribute name and value for the new user profile
     */
    public static void createUserProfile( DirContext dirCtx, String realmDn, UserProfileAttr userProfileAttr )
                        throws EntDBSecException
    {

        OLSUserManager userManager = new OLSUserManager();
        boolean isProfileCreated = false;

        /* Get the policy name and profile name. */
        String policyName = userProfileAttr.getPolicyName();
        String profileName = userProfileAttr.getProfileName();

        try
        {

            /* Get the values for the profile */
            String maximumReadLabel = userProfileAttr.getMaximumReadLabel();
            String maximumWriteLabel = userProfileAttr.getMaximumWriteLabel();
            String minimumWriteLabel = userProfileAttr.getMinimumWriteLabel();
            String defaultReadLabel = userProfileAttr.getDefaultReadLabel();
            String defaultRowLabel = userProfileAttr.getDefaultRowLabel();
            String privileges = userProfileAttr.getPrivileges();

            /* If empty string passed for the privileges, set it to null */
            if ( privileges != null && privileges.length() == 0 )
            {

                privileges = null;
            }

            userManager.createProfile( dirCtx, realmDn, policyName, profileName, maximumReadLabel, maximumWriteLabel,
                                       minimumWriteLabel, defaultReadLabel, defaultRowLabel, privileges );

            /* Set this to true as the profile was created */
            isProfileCreated = true;

            /* Check, if any users were associated to this profile */
            List users = userProfileAttr.getUsers();

            // Users are added in list order; if one addUser fails, the whole new profile is
            // deleted, including the users already added.
            if ( users != null && !users.isEmpty() )
            {

                /* Associate all the users listed */
                for ( ListIterator li = users.listIterator(); li.hasNext(); )
                {

                    /* Get the user */
                    User user = ( User ) li.next();

                    /* Associate the user to the profile specified by profileName */
                    userManager.addUser( dirCtx, realmDn, policyName, profileName, user.getDn() );
                }
            }
        }
        catch ( LbacException le )
        {

            s_log.error( le.getMessage(), le );

            // Rollback happens before the rethrow so the caller never sees a half-built profile
            // that this call created.
            if ( isProfileCreated )
            {

                /* To roll back the profile created at this function call. */
                deleteProfileOnException( dirCtx, realmDn, policyName, profileName );
            }
            /* throw the required exception */
            throw ( new EntDBSecException( le.getMessage(), le.getMessage(), le ) );
        }
        catch ( NamingException e )
        {

            s_log.error( e.getMessage(), e );

            if ( isProfileCreated )
            {

                /* To roll back the profile created at this function call. */
                deleteProfileOnException( dirCtx, realmDn, policyName, profileName );
            }
            /* throw the required exception */
            throw ( new EntDBSecException( e.getMessage(), e.getMessage(), e ) );
        }
    }


    /**
     * It deletes the profile specified by profileName from OID for the Realm Dn specified by realmDN
     * @param dirCtx DirContext
     * @param realmDn Realm Name in Dn Format
     * @param profileName the profile name which shouild be deleted
     */
    private static void deleteProfileOnException( DirContext dirCtx, String realmDn, String policyName,
                                                  String profileName )
    {

        try
        {

            deleteProfile( dirCtx, realmDn, policyName, profileName );
        }
        catch ( EntDBSecException edbse )
        {

            s_log.error( edbse );

        }
    }


    /**
     * It deletes the profile specified by profileName from OID for the Realm Dn specified by realmDN
     * @param dirCtx DirContext
     * @param realmDn Realm Name in Dn Format
     * @param profileName the profile name which shouild be deleted
     */
    public static void deleteProfile( DirContext dirCtx, String realmDn, String policyName, String profileName )
                        throws EntDBSecException
    {

        OLSUserManager userManager = new OLSUserManager();

        try
        {
            userManager.dropProfile( dirCtx, realmDn, policyName, profileName );
        }
        catch ( LbacException e )
        {
            s_log.error( e );
            throw ( new EntDBSecException( e ) );
        }
        catch ( NamingException e )
        {
            s_log.error( e );
            throw ( new EntDBSecException( e ) );
        }
    }


    /**
     * Modifies the users of the existing User Profile in OID for the Realm Dn specified by realmDn, based on the differences between
     * currUserProfileAttr and origUserProfileAttr.
     * @param dirCtx DirContext
     * @param realmDn Realm Name in Dn Format
     * @param currUserProfileAttr It contains the current attribute values for the existing user profile
     * @param origUserProfileAttr It contains the original attribute values for the existing user profile
     */
    public static void editUserProfile( DirContext dirCtx, String realmDn, UserProfileAttr currUserProfileAttr,
                                        UserProfileAttr origUserProfileAttr )
                        throws EntDBSecException
    {

        OLSUserManager userManager = new OLSUserManager();
        Map recoverUserProfile = new HashMap();
        List recoverRemoveUsers = new ArrayList();
        List recoverAddUsers = new ArrayList();

        /* Get the policy name and profile name. */
        String policyName = currUserProfileAttr.getPolicyName();
        String profileName = currUserProfileAttr.getProfileName();

        // Removals run before additions, and each user is recorded for recovery only after its
        // dropUser or addUser call returned, so a restore reverses only changes that took effect.
        try
        {
            /* To store the details of modification and to be used to reverse the follwing changes in case of an exception */
            recoverUserProfile.put( "DIR_CONTEXT", dirCtx );
            recoverUserProfile.put( "REALM_DN", realmDn );
            recoverUserProfile.put( "policyName", policyName );
            recoverUserProfile.put( "profileName", profileName );
            // Lists are cross-named on purpose: users dropped here are re-added on recovery, and
            // users added here are dropped on recovery.
            recoverUserProfile.put( "addUser", recoverAddUsers );
            recoverUserProfile.put( "removeUser", recoverRemoveUsers );

            /* Check, if any users were associated to this profile */
            List currUsers = currUserProfileAttr.getUsers();
            List origUsers = origUserProfileAttr.getUsers();

            Map mapCurrentUsers = Util.getMapFromUsers( currUsers );
            Map mapOriginalUsers = Util.getMapFromUsers( origUsers );

            // Users are in the original set but not in the current one, as compared through the
            // maps from Util.getMapFromUsers.
            List listRemoveUser = Util.getListForRemove( mapCurrentUsers, mapOriginalUsers );

            /*
             * Remove all the users not associated with this profile. They are
             * list in original and not present in current
             */
            if ( listRemoveUser != null && !listRemoveUser.isEmpty() )
            {

                /* Remove all users listed in this map */
                for ( ListIterator li = listRemoveUser.listIterator(); li.hasNext(); )
                {

                    /* Obtain the user to be removed */
                    User user = ( User ) li.next();

                    /* Drop the user from the profile specified by profileName */
                    userManager.dropUser( dirCtx, realmDn, policyName, profileName, user.getDn() );

                    /* Maintain a reverse list to add back in case of exception */
                    recoverAddUsers.add( user );
                }
            }

            // Users are in the current set but not in the original one.
            List listAddUser = Util.getListForAdd( mapCurrentUsers, mapOriginalUsers );

            /*
             * Add all the users not already associated with this profile now.
             * They are list in current and not present in original
             */
            if ( listAddUser != null && !listAddUser.isEmpty() )
            {

                /* Add all listed users */
                for ( ListIterator li = listAddUser.listIterator(); li.hasNext(); )
                {

                    /* Obtain the user to be added */
                    User user = ( User ) li.next();

                    /* Add the user to the profile specified by profileName */
                    userManager.addUser( dirCtx, realmDn, policyName, profileName, user.getDn() );

                    /* Maintain a reverse list to remove in case of exception */
                    recoverRemoveUsers.add( user );
                }
            }

        }
        catch ( LbacException le )
        {

            /* Log the error */
            s_log.error( le.getMessage(), le );

            /* Revert the changes made so far */
            boolean result = restoreUserProfileForEdit( recoverUserProfile );

            if ( !result )
            {

                /* Log a FATAL error */
                s_log.fatal( "Unable to recover the changes made to User Profile: " + profileName );
            }
            throw ( new EntDBSecException( le.getMessage(), le.getMessage(), le ) );
        }
        catch ( NamingException e )
        {

            /* Log the error */
            s_log.error( e.getMessage(), e );

            /* Revert the changes made so far */
            boolean result = restoreUserProfileForEdit( recoverUserProfile );

            if ( !result )
            {

                /* Log a FATAL error */
                s_log.fatal( "Unable to recover the changes made to User Profile: " + profileName );
            }
            throw ( new EntDBSecException( e.getMessage(), e.getMessage(), e ) );
        }
    }


    /**
     * Restores the changes made till the regression condition to it's original state.
     * @param mapUserProfile contains the details for restoring to the original state
     * @return false if the restore failed, true otherwise
     */
    private static boolean restoreUserProfileForEdit( Map mapUserProfile )
    {

        OLSUserManager userManager = new OLSUserManager();

        /*
         * Restore is required only if the collection object passed is not null and not
         * empty otherwise, this function can return true.
         */
        if ( mapUserProfile != null && !mapUserProfile.isEmpty() )
        {

            try
            {

                /* Obtain the details required for restoring the state to it's original state */
                DirContext dirCtx = ( DirContext ) mapUserProfile.get( "DIR_CONTEXT" );
                String realmDn = ( String ) mapUserProfile.get( "REALM_DN" );
                String policyName = ( String ) mapUserProfile.get( "policyName" );
                String profileName = ( String ) mapUserProfile.get( "profileName" );

                /* Check if any users have been added to this profile */
                if ( mapUserProfile.containsKey( "removeUser" ) )
                {

                    List listRemoveUser = ( List ) mapUserProfile.get( "removeUser" );

                    if ( listRemoveUser != null && !listRemoveUser.isEmpty() )
                    {

                        /* Drop all users that were added */
                        for ( ListIterator li = listRemoveUser.listIterator(); li.hasNext(); )
                        {

                            /* Obtain the user to be removed */
                            User user = ( User ) li.next();

                            /*
                             * Remove the user from the profile specified by
                             * profileName
                             */
                            userManager.dropUser( dirCtx, realmDn, policyName, profileName, user.getDn() );
                        }
                    }
                }

                /* Check if any users have been dropped from this profile */
                if ( mapUserProfile.containsKey( "addUser" ) )
                {

                    List listAddUser = ( List ) mapUserProfile.get( "addUser" );

                    if ( listAddUser != null && !listAddUser.isEmpty() )
                    {

                        /* Add all removed users back to the profile */
                        for ( ListIterator li = listAddUser.listIterator(); li.hasNext(); )
                        {

                            /* Get the details of user to be added back */
                            User user = ( User ) li.next();

                            /* Add the user to this profile */
                            userManager.addUser( dirCtx, realmDn, policyName, profileName, user.getDn() );
                        }
                    }
                }
            }
            catch ( Exception e )
            {

                /* Log the error */
                s_log.fatal( "Unable to recover the changes made by the edit action.", e );
                return false;
            }
        }
        return true;
    }


    public static void main( String[] args )
    {

        String host = "ldap.example";
        String port = "389";
        String bind = "cn=orcladmin,cn=Users,dc=example,dc=com";
        String pass = "<password>";

        String realmDn = "dc=example,dc=com";
        String policyName = "SADM";

        try
        {

            DirContext dirContext = EntDBSecOIDManager.initOIDContext( host, port, bind, pass );
            System.out.println( dirContext.getEnvironment() );

            List userProfiles = UserProfileManager.getUserProfilesSummary( dirContext, realmDn, policyName );

            for ( ListIterator li = userProfiles.listIterator(); li.hasNext(); )
            {

                UserProfileSummary userProfileSummary = ( UserProfileSummary ) li.next();

                System.out.println( userProfileSummary );

                UserProfileManager.getProfile( dirContext, realmDn, policyName, userProfileSummary.getProfileName() );

            }

        }
        catch ( EntDBSecException edbse )
        {

            edbse.printStackTrace();
        }
        catch ( NamingException ne )
        {

            ne.printStackTrace();
        }
        catch ( LbacException le )
        {

            le.printStackTrace();
        }

    }

}
