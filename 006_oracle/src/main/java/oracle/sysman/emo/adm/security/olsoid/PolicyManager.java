/*
 * Reads and writes label-security policies kept in an LDAP directory reached through a JNDI
 * DirContext. It does so by calling the OLSPolicyManager, OLSLabelManager, OLSAuditManager and
 * OLSUserManager helpers and wrapping their LbacException and NamingException failures in
 * EntDBSecException. The read methods turn the helpers' arrays and Hashtables into lists and maps
 * of PolicySummary, Label, AuditOption, User, Database and UserPoliciesSummary beans. createPolicy
 * writes a policy entry and then its levels, compartments, groups, audit options and admins in
 * that order, and drops the policy again if a later step fails. editPolicy diffs a current and an
 * original PolicyAttr through the map and list helpers, records the inverse of each write in a
 * recovery map, and replays that map through restorePolicyForEdit when a write fails. Every method
 * is static, so no state is shared between calls apart from the logger.
 */
package oracle.sysman.emo.adm.security.olsoid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import oracle.ldap.util.Property;
import oracle.ldap.util.PropertySet;
import oracle.ldap.util.PropertySetCollection;
import oracle.ldap.util.UtilException;
import oracle.security.ols.policy.Label;
import oracle.security.ols.policy.LbacException;
import oracle.security.ols.policy.OLSAuditManager;
import oracle.security.ols.policy.OLSLabelManager;
import oracle.security.ols.policy.OLSPolicyManager;
import oracle.security.ols.policy.OLSUserManager;
import oracle.sysman.db.adm.sec.olsoid.PolicyConstants;
import oracle.sysman.emo.adm.security.common.EntDBSecException;
import oracle.sysman.emo.adm.security.common.EntDBSecOIDManager;

import org.apache.log4j.Category;

/**
 * Inherits the static searchUsersInARealm that the same-named method here calls by class name, and
 * the getUserStatus used to fill in admin and creator status. The constants from PolicyConstants
 * are also in scope, although the bodies here use string literals for map keys.
 */
public class PolicyManager extends EntDBSecOIDManager implements PolicyConstants
{
  /**
   * One logger serves every static method. Most debug lines are wrapped in isDebugEnabled, so
   * their concatenated strings are built only when debug logging is on.
   */
  private static final Category s_log = Category.getInstance("olsoid.PolicyManager");

  /**
   * Nothing to set up, because every operation is a static method that builds its own helper
   * objects for each call.
   */
  public PolicyManager()
  {

  }

  /**
   * Gets all the Policies in a particular realm with their summaries.
   *
   * @param dirCtx
   * @param realm
   * @return List
   * @throws oracle.sysman.emo.adm.security.common.EntDBSecException
   */
  public static List getPoliciesSummary(DirContext dirCtx, String realm) throws EntDBSecException
  {
    // Starts empty, so a realm with no policies yields an empty list rather than null.
    List polSums = new ArrayList();

    OLSPolicyManager olsPolicyManager = new OLSPolicyManager();
    OLSUserManager olsUserManager = new OLSUserManager();

    try {
      String column              = null;
      String policyName          = null;
      int    numOfSubsDatabases  = 0 ;
      int    numOfProfiles       = 0 ;
      int    numofPolAdmins      = 0 ;

      // One directory read lists the policy names in the realm. The loop below then makes four
      // more reads for each name, so the cost grows linearly with the number of policies.
      String[] policy = olsPolicyManager.getPolicyList(dirCtx, realm);

      // Each policy costs four extra OID reads: its info, its subscribed databases, its profiles
      // and its admins.
      for (int i = 0; i < policy.length; i++) {
        policyName = policy[i];

        column = null;
        numOfSubsDatabases  = 0 ;
        numOfProfiles       = 0 ;
        numofPolAdmins      = 0 ;

        Hashtable policyInfo = olsPolicyManager.getPolicyInfo(dirCtx, realm, policyName);

        // Hashtable.get returns null when the helper left out the "COLUMN" key, and that null is
        // passed on as the summary's column.
        column = (String) policyInfo.get("COLUMN");

        String[] subsDb = olsPolicyManager.getSubscribedDatabases(dirCtx, realm, policyName);
        // A null array from the helper means no subscriptions and is counted as 0. The profile and
        // admin arrays below are used without that check.
        numOfSubsDatabases = (subsDb != null) ? subsDb.length : 0 ;
        
        String[] profiles = olsUserManager.getProfiles(dirCtx,realm,policyName);  
        numOfProfiles = profiles.length ; 

        String[] policyAdmins = olsUserManager.getPolicyAdmins(dirCtx, realm, policyName);
        numofPolAdmins = policyAdmins.length ;

        // Builds one summary for each policy, in the order getPolicyList returned the names. The
        // counts are boxed as Integer. For example, a policy with 2 subscribed databases, 3
        // profiles and 1 admin gives (name, column, 2, 3, 1).
        polSums.add(new PolicySummary(policyName
                                    , column
                                    , new Integer(numOfSubsDatabases)
                                    , new Integer(numOfProfiles)
                                    , new Integer(numofPolAdmins)
                                   )
                    );
      }//end of for

      return polSums;
    } catch (LbacException e) {
      // All three handlers use the same message and keep the original exception as the cause. The
      // last handler also turns runtime failures, such as a null array from a helper, into
      // EntDBSecException.
      throw new EntDBSecException("Exception occurred while retrieving Policy Details from OID", e);
    } catch (NamingException e) {
      throw new EntDBSecException("Exception occurred while retrieving Policy Details from OID", e);
    } catch (Exception e) {
      throw new EntDBSecException("Exception occurred while retrieving Policy Details from OID", e);
    }
  }//getPoliciesSummary()

  /**
   * Gets a Policy with the passed name
   *
   * @param dirCtx
   * @param realm
   * @param policyName
   * @return PolicyAttr
   * @throws oracle.sysman.emo.adm.security.common.EntDBSecException
   */
  public static PolicyAttr getPolicy(DirContext dirCtx, String realm, String policyName) throws EntDBSecException
  {
    // The bean is returned only when the directory read succeeds. On failure the caller gets an
    // exception, never a partly filled PolicyAttr.
    PolicyAttr policyAttr = new PolicyAttr();

    OLSPolicyManager olsPolicyManager = new OLSPolicyManager();

    try {
      String column = null;
      String options = null;

      // A single read returns all policy attributes as a Hashtable. Only two of its keys are used
      // here.
      Hashtable policyInfo = olsPolicyManager.getPolicyInfo(dirCtx, realm, policyName);

      column = (String) policyInfo.get("COLUMN");
      // The "OPTIONS" string is stored unparsed as the enforcement options. It is the same value
      // that createPolicy and editPolicy later pass to createPolicy and alterPolicy.
      options = (String) policyInfo.get("OPTIONS");

      policyAttr.setPolicyName(policyName);
      policyAttr.setColumnName(column);
      policyAttr.setEnforcementOptions(options);

      return policyAttr;
    } catch (LbacException le) {
      throw new EntDBSecException("Exception occurred while retrieving Policy Details from OID", le);
    } catch (NamingException ne) {
      throw new EntDBSecException("Exception occurred while retrieving Policy Details from OID", ne);
    }
  }//getPolicy()

  /**
   * Gets all the levels belonging to a particular policy.
   *
   * @param dirCtx
   * @param realmDn
   * @param policyName
   * @return
   */
  public static List getLevels(DirContext dirCtx, String realmDn, String policyName) throws EntDBSecException
  {
    List levels = null;
    OLSLabelManager labelManager = new OLSLabelManager();

    try {
      Label[] label = labelManager.getLevels(dirCtx, realmDn, policyName);
      // Arrays.asList returns a fixed-size list backed by the helper's array. If this list later
      // reaches removeEmptyLabels with an all-blank label, its remove call throws
      // UnsupportedOperationException.
      levels = Arrays.asList(label);
    } catch (LbacException le) {
      throw new EntDBSecException("Exception occurred while retrieving Data Labels from OID", le);
    } catch (NamingException ne) {
      throw new EntDBSecException("Exception occurred while retrieving Data Labels from OID", ne);
    }

    // Reached only when no exception was thrown, so a normal return always carries the list built
    // from the helper's array.
    return levels;
  }//getLevels()

  /**
   * Gets all the labels with compartments belongs to a particular policy.
   *
   * @param dirCtx
   * @param realmDn
   * @param policyName
   * @return
   */
  public static List getCompartments(DirContext dirCtx, String realmDn, String policyName) throws EntDBSecException
  {
    List compartments = null;
    OLSLabelManager labelManager = new OLSLabelManager();

    try {
      Label[] label = labelManager.getCompartments(dirCtx, realmDn, policyName);
      // Same fixed-size Arrays.asList view as in getLevels, so callers that want to add or remove
      // entries need to copy it first.
      compartments = Arrays.asList(label);
    } catch (LbacException le) {
      throw new EntDBSecException("Exception occurred while retrieving Compartments from OID", le);
    } catch (NamingException ne) {
      throw new EntDBSecException("Exception occurred while retrieving Compartments from OID", ne);
    }

    return compartments;
  }//getCompartments()

  /**
   * Gets all the labels with groups belongs to a particular policy.
   *
   * @param dirCtx
   * @param realmDn
   * @param policyName
   * @return
   */
  public static List getGroups(DirContext dirCtx, String realmDn, String policyName) throws EntDBSecException
  {
    List groups = null;
    OLSLabelManager labelManager = new OLSLabelManager();

    try {
      Label[] label = labelManager.getGroups(dirCtx, realmDn, policyName);
      // Group labels can carry a parent name, which createPolicy and editPolicy read through
      // getParentName. This list is likewise a fixed-size view of the returned array.
      groups = Arrays.asList(label);
    } catch (LbacException le) {
      throw new EntDBSecException("Exception occurred while retrieving Groups from OID", le);
    } catch (NamingException ne) {
      throw new EntDBSecException("Exception occurred while retrieving Groups from OID", ne);
    }

    return groups;
  }//getGroups()

  /**
   * Gets all the audit options belongs to a particular policy.
   *
   * @param dirCtx
   * @param realmDn
   * @param policyName
   * @return Map key(operation type) -> AuditOption
   */
  public static Map getAuditOptions(DirContext dirCtx, String realmDn, String policyName) throws EntDBSecException
  {
    // Sized for exactly the four audit operations that the loop below fills.
    Map auditOptions = new HashMap(4);

    OLSAuditManager auditManager = new OLSAuditManager();
    String[] audit = null;

    try {
      // Each pass uses the loop index to pick one of the four audit getters and builds an
      // AuditOption named for that operation. That name later becomes the map key that
      // createPolicy and editPolicy look up.
      for (int auditOprationType = 0 ; auditOprationType < 4 ; auditOprationType++ ) {
        AuditOption auditOption = null;

        switch (auditOprationType) {
          case 0:
            audit = auditManager.getAuditApply(dirCtx, realmDn, policyName);
            auditOption = new AuditOption("APPLY");
            break;
          case 1:
            audit = auditManager.getAuditRemove(dirCtx, realmDn, policyName);
            auditOption = new AuditOption("REMOVE");
            break;
          case 2:
            audit = auditManager.getAuditSet(dirCtx, realmDn, policyName);
            auditOption = new AuditOption("SET");
            break;
          case 3:
            audit = auditManager.getAuditPrivileges(dirCtx, realmDn, policyName);
            auditOption = new AuditOption("PRIVILEGES");
            break;
          default:
            break;
        }//switch

        // Each getter returns a string array read by position: [0] is the enabled flag, [1] the
        // audit-by value and [2] the audit-on value. new Boolean(String) is true only for "true"
        // in any case and false for anything else, including null. For example, {"TRUE", x, y} is
        // enabled, while {"yes", x, y} is not.
        auditOption.setEnabled(new Boolean(audit[0]));
        auditOption.setAuditBy(audit[1]);
        auditOption.setAuditOn(audit[2]);

        // Keyed by the operation name, so the result has four entries when all four reads succeed.
        // A directory failure on any operation aborts the whole call.
        auditOptions.put(auditOption.getOperation() , auditOption);
      }//for
    } catch (LbacException le) {
      throw new EntDBSecException("Exception occurred while retrieving Audit Options from OID", le);
    } catch (NamingException ne) {
      throw new EntDBSecException("Exception occurred while retrieving Audit Options from OID", ne);
    }

    return auditOptions;
  }//getAuditOptions()

  /**
   * Gets all the policy admins for a particular policy.
   *
   * @param dirCtx
   * @param realmDn
   * @param policyName
   * @return
   */
  public static List getPolicyAdmins(DirContext dirCtx, String realmDn, String policyName) throws EntDBSecException
  {
    List policyAdmins = null;
    OLSUserManager olsUserManager = new OLSUserManager();

    try {
      String[] policyAdminName = olsUserManager.getPolicyAdmins(dirCtx, realmDn, policyName);
      // Presized to the number of admin DNs returned by the helper.
      policyAdmins = new ArrayList(policyAdminName.length);

      for (int i = 0; i < policyAdminName.length ; i++) {
        String policyAdminDn = policyAdminName[i];

         // Each admin costs one more directory lookup through getUserStatus. The list keeps the
         // helper's order, and each User pairs the DN with its status.
         policyAdmins.add(new User(policyAdminDn, getUserStatus(dirCtx, realmDn, policyAdminDn)));
      }
    } catch (LbacException le) {
      throw new EntDBSecException("Exception occurred while retrieving Policy Admins from OID", le);
    } catch (NamingException ne) {
      throw new EntDBSecException("Exception occurred while retrieving Policy Admins from OID", ne);
    }

    return policyAdmins;
  }//getPolicyAdmins()

  /**
   * Searches the users in a realm on the basis of searchCriteria.
   *
   * @param oidCtx
   * @param realmDn
   * @param searchCriteria
   * @return
   */
  public static List searchUsersInARealm(DirContext oidCtx, String realmDn, String searchCriteria) throws EntDBSecException
  {
    List ldapUsers = new ArrayList();
    List users = new ArrayList();
    try {
      // Only the enabled flag is asked for, which keeps each per-user property read small.
      String[] requiredAttributeList = {"orclisenabled"};
       
      // Called through the class name because this class declares a static method with the same
      // signature that hides the inherited one. An unqualified call would recurse into this
      // method.
      ldapUsers = EntDBSecOIDManager.searchUsersInARealm(oidCtx,realmDn,searchCriteria);
      // A null search result leaves users as the empty list created above, so the caller never
      // gets null.
      if (ldapUsers != null) {
        users = new ArrayList(ldapUsers.size());

        for(ListIterator li = ldapUsers.listIterator() ; li.hasNext() ;) {
          String userStatus = null;

          Object obj = li.next();
          oracle.ldap.util.User user = (oracle.ldap.util.User)obj;
          // One property read for each user found, so a search that matches many users makes that
          // many directory round trips.
          PropertySetCollection propSetCollection = user.getProperties(oidCtx, requiredAttributeList, true);
         
          if (propSetCollection != null && propSetCollection.size() > 0) {
            for(int i = 0; i < propSetCollection.size(); i++) {
              PropertySet propSet  = propSetCollection.getPropertySet(i);

              String[] attributeNames = propSet.getAttributeNames();
              if (attributeNames != null && attributeNames.length > 0) {
                for(int j = 0 ; j < attributeNames.length ; j++) {
                  Property prop = propSet.getProperty(attributeNames[j]);

                  if (attributeNames[j].equals("orclisenabled")) {
                    // String.valueOf(Object) is called, so a null value becomes the string
                    // "null". If several property sets hold the attribute, the last one wins.
                    userStatus = String.valueOf(prop.getValue(0));
                  }//if
                }//for
              }//if
            }//for
          }//if

          // previousIndex() equals the number of users already added, so this insert always
          // appends and the result keeps the search order. userStatus stays null when no property
          // set holds the enabled attribute.
          users.add(li.previousIndex(),  new User(user.getDN(oidCtx) , userStatus));
        }//for
      }
    } catch (UtilException ue) {
      // A UtilException from the property read is wrapped with its own message. An
      // EntDBSecException from the inherited search is rethrown as it is, so it is not wrapped
      // twice.
      throw new EntDBSecException(ue.getMessage(), ue);
    } catch (EntDBSecException edbse) {
      throw edbse;
    }

    return users;
  }//searchUsersInARealm()

  /**
   * Gets the list of subscribed database to a particular policy.
   *
   * @param dirCtx
   * @param realmDn
   * @param policyName
   * @return
   */
  public static List getSubscribedDatabases(DirContext dirCtx, String realmDn, String policyName) throws EntDBSecException
  {
    OLSPolicyManager manager = new OLSPolicyManager();
    List databases = new ArrayList();

    try {
      String[] subsDb = manager.getSubscribedDatabases(dirCtx, realmDn, policyName);
      // A null array from the helper leaves the empty list from above, so a policy with no
      // subscriptions yields an empty list.
      if (subsDb != null)
      {
        databases = new ArrayList(subsDb.length);

        for (int i=0; i < subsDb.length; i++)
        {
          String database = subsDb[i];
          // Every Database gets the same fixed status text. No per-database lookup is made.
          databases.add(new Database(database, "Data not available."));
        }
      }

      return databases;
    } catch (LbacException le) {
      throw new EntDBSecException("Exception occurred while retrieving Policy Admins from OID", le);
    } catch (NamingException ne) {
      throw new EntDBSecException("Exception occurred while retrieving Policy Admins from OID", ne);
    }
  }//getSubscribedDatabases()

  /**
   * Gets all the available policy creators in a realm.
   *
   * @param dirCtx
   * @param realm
   * @return
   */
  public static List getPolicyCreators(DirContext dirCtx, String realm)
  {
    // Unlike the other readers, this method declares no checked exception. Directory errors are
    // logged and whatever list was built so far is returned, so a caller cannot tell a partial
    // list from a complete one.
    if (s_log.isDebugEnabled()) {
      s_log.debug("Entered getPolicyCreators()");
    }

    List polCreators = new ArrayList();
    OLSUserManager olsUserManager = new OLSUserManager();

    try {
      // The realm-wide list of creator DNs, read in one call before the per-creator status
      // lookups.
      String[] policyCreator = olsUserManager.getPolicyCreators(dirCtx, realm);
      for (int i = 0; i < policyCreator.length; i++) {
          String policyCreatorDn = policyCreator[i];

          // Each creator costs one getUserStatus lookup. The list keeps the helper's order.
          polCreators.add(new User(policyCreatorDn, getUserStatus(dirCtx, realm, policyCreatorDn)));
      }
    } catch (LbacException e) {
      s_log.error(e);
    } catch (NamingException e) {
      s_log.error(e);
    }

    if (s_log.isDebugEnabled()) {
      s_log.debug("Exiting getPolicyCreators()");
    }

    return polCreators;
  }//getPolicyCreators()

  /**
   * Adds the particular user(userDn) as a policy creator in a realm(realmDn)
   *
   * @param dirCtx
   * @param realmDn
   * @param userDn
   */
  public static void addPolicyCreator(DirContext dirCtx, String realmDn, String userDn) throws EntDBSecException
  {
    OLSUserManager olsUserManager = new OLSUserManager();

    try {
      // A single directory write. Failures are rethrown with the helper's message passed as both
      // message arguments, as in the create and edit paths.
      olsUserManager.addPolicyCreator(dirCtx, realmDn, userDn);
    } catch (LbacException e) {
      throw new EntDBSecException(e.getMessage(), e.getMessage(), e);
    } catch (NamingException e) {
      throw new EntDBSecException(e.getMessage(), e.getMessage(), e);
    }
  }//addPolicyCreator()

  /**
   * Removes the particular user(userDn) as a policy creator in a realm(realmDn).
   *
   * @param dirCtx
   * @param realmDn
   * @param userDn
   */
  public static void removePolicyCreators(DirContext dirCtx, String realmDn, String userDn) throws EntDBSecException
  {
    OLSUserManager olsUserManager = new OLSUserManager();

    try {
      // Drops one creator DN from the realm. Failures are wrapped the same way addPolicyCreator
      // wraps them.
      olsUserManager.dropPolicyCreator(dirCtx, realmDn, userDn);
    } catch (LbacException e) {
      throw new EntDBSecException(e.getMessage(), e.getMessage(), e);
    } catch (NamingException e) {
      throw new EntDBSecException(e.getMessage(), e.getMessage(), e);
    }
  }//removePolicyCreators()

  /**
   * Deletes a particular policy.
   *
   * @param dirCtx
   * @param realmDn
   * @throws oracle.sysman.emo.adm.security.common.EntDBSecException
   */
  public static void deletePolicy(DirContext dirCtx, String realmDn, String policyName) throws EntDBSecException
  {
    OLSPolicyManager olsPolicyManager = new OLSPolicyManager();

    try {
      // Also used by deletePolicyOnException to undo a partly created policy. Each failure is
      // logged here before it is wrapped, so a rollback failure still leaves a log entry.
      olsPolicyManager.dropPolicy(dirCtx, realmDn, policyName);
    } catch (LbacException e) {
      s_log.error(e);
      throw new EntDBSecException(e);
    } catch (NamingException e) {
      s_log.error(e);
      throw new EntDBSecException(e);
    }
  }//deletePolicy()

  /**
   * Creates a Policy with the PolicyAttr in specific realm.
   *
   * @param realmDn
   * @throws oracle.sysman.emo.adm.security.common.EntDBSecException
   */
  public static void createPolicy(PolicyAttr policyAttr, DirContext dirCtx, String realmDn) throws EntDBSecException
  {
    if (s_log.isDebugEnabled()) {
      s_log.debug("Entered createPolicy()");
    }

    // Set only after the policy entry exists, so a rollback drops only a policy that this call
    // created. If the create call itself fails, for example because the name is taken, an existing
    // policy with that name is left alone.
    boolean isPolicyCreated = false;

    OLSPolicyManager  policyManager   = new OLSPolicyManager();
    OLSLabelManager   labelManager    = new OLSLabelManager();
    OLSAuditManager   auditManager    = new OLSAuditManager();
    OLSUserManager    userManager     = new OLSUserManager();

    // Read before the try block so that the catch handlers can pass it to deletePolicyOnException.
    String policyName = policyAttr.getPolicyName();

    try {
      String columnName           = policyAttr.getColumnName();
      String enforcementOptions   = policyAttr.getEnforcementOptions();
      List   levels               = policyAttr.getLevels();
      List   compartments         = policyAttr.getCompartments();
      List   groups               = policyAttr.getGroups();
      Map    auditOptions         = policyAttr.getAuditOptions();
      List   policyAdmins         = policyAttr.getPolicyAdmins();

      if (s_log.isDebugEnabled()) {
        s_log.debug("Policy Name: "           + policyName);
        s_log.debug("Column Name: "           + columnName);
        s_log.debug("Enforcement Options: "   + enforcementOptions);
      }

      //---- CREATE Policy ----
      policyManager.createPolicy(dirCtx, realmDn, policyName, columnName, enforcementOptions);
      // From this point on, any failure drops the whole policy, including the levels,
      // compartments, groups and admins added under it.
      isPolicyCreated = true;

      if (s_log.isDebugEnabled()) {
        s_log.debug("Created Policy: "  + policyName);
      }

      Label label;

      //---- CREATE LEVELS ----
      if (levels != null && !levels.isEmpty()) {
        // Levels are written in list order, one directory call each. A failure part-way through
        // triggers the rollback in the catch blocks.
        for(ListIterator li = levels.listIterator() ; li.hasNext() ;) {
          label = (Label)li.next();

          if (s_log.isDebugEnabled()) {
            s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag() + "|"  + label.getParentName());
          }

          // A label is written only when its tag, short name and long name are all non-null and
          // not blank. Any other label is skipped without an error. For example, tag "10", short
          // name "  " and long name "High" is skipped.
          if ( (label.getTag() != null && label.getShortName() != null && label.getLongName() != null) &&
               (!label.getTag().trim().equals("")) && (!label.getShortName().trim().equals("")) && (!label.getLongName().trim().equals("")) )
          {
            labelManager.createLevel(dirCtx, realmDn, policyName, label.getTag(), label.getShortName(), label.getLongName());

            if (s_log.isDebugEnabled()) {
              s_log.debug("Created Level: "  + li.previousIndex() + ". " + label.getShortName());
            }
          }
        }//for
      }//levels

      //---- CREATE COMPARTMENT ----
      if (compartments != null && !compartments.isEmpty()) {
        for(ListIterator li = compartments.listIterator() ; li.hasNext() ;) {
          label = (Label)li.next();

          if (s_log.isDebugEnabled()) {
            s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag() + "|"  + label.getParentName());
          }

          if ( (label.getTag() != null && label.getShortName() != null && label.getLongName() != null) &&
               (!label.getTag().trim().equals(""))  && (!label.getShortName().trim().equals(""))  && (!label.getLongName().trim().equals("")) )
          {
            // Uses the same all-three-present filter as for levels. Skipped compartments are not
            // reported to the caller.
            labelManager.createCompartment(dirCtx, realmDn, policyName, label.getTag(), label.getShortName(), label.getLongName());

            if (s_log.isDebugEnabled()) {
              s_log.debug("Created Compartment: "  + li.previousIndex() + ". " + label.getShortName());
            }
          }
        }//for
      }//compartments

      //---- CREATE GROUPS ----
      if (groups != null && !groups.isEmpty())
      {
        for(ListIterator li = groups.listIterator() ; li.hasNext() ;)
        {
          label = (Label)li.next();

          if (s_log.isDebugEnabled()) {
            s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag() + "|"  + label.getParentName());
          }

          if ( (label.getTag() != null && label.getShortName() != null && label.getLongName() != null) &&
               ( (!label.getTag().trim().equals(""))  && (!label.getShortName().trim().equals(""))  && (!label.getLongName().trim().equals("")) ) )
          {
            // A blank parent is turned into null, so the helper never gets a whitespace-only
            // parent name. Parent names are not otherwise checked against the groups being
            // created.
            String parentName = label.getParentName();
            if (parentName != null && parentName.trim().equals("")) {
              parentName = null;
            }

            labelManager.createGroup(dirCtx, realmDn, policyName, label.getTag(), label.getShortName(), label.getLongName(), parentName);

            if (s_log.isDebugEnabled()) {
              s_log.debug("Created Group: "  + li.previousIndex() + ". " + label.getShortName());
            }
          }
        }//for
      }//groups

      //---- SET AUDIT OPTIONS ----
      AuditOption local_auditOption = null;


      // Looks up the four operations by their fixed keys. auditOptions must not be null, because a
      // null map makes get throw, and the generic handler then rolls the policy back.
      for (int i = 0; i < 4 ; i++) {
        switch (i) {
          case 0:
            local_auditOption = (AuditOption)auditOptions.get("APPLY")      ;
            break;
          case 1:
            local_auditOption = (AuditOption)auditOptions.get("REMOVE")     ;
            break;
          case 2:
            local_auditOption = (AuditOption)auditOptions.get("SET")        ;
            break;
          case 3:
            local_auditOption = (AuditOption)auditOptions.get("PRIVILEGES") ;
            break;
          default:
            break;
        }//switch

        if (local_auditOption != null) {
          if (s_log.isDebugEnabled()) {
            s_log.debug(i + "|"  + local_auditOption.getOperation() + "|" + local_auditOption.getEnabled() + "|" + local_auditOption.getAuditBy() + "|"  + local_auditOption.getAuditOn());
          }

          // Only options whose flag is non-null and true are written. Disabled options and options
          // with a null flag send nothing, so the new policy keeps whatever audit state the helper
          // gives a fresh policy.
          if (local_auditOption.getEnabled() != null && local_auditOption.getEnabled().booleanValue()) {
            auditManager.audit(dirCtx, realmDn, policyName, local_auditOption.getOperation(), local_auditOption.getAuditBy(), local_auditOption.getAuditOn());

            if (s_log.isDebugEnabled()) {
              s_log.debug("Set audit operation '" + local_auditOption.getOperation() + "' for the Policy '" + policyName + "'.");
            }

          }//if - enabled
        }//if - local_auditOption
      }//for

      //---- ADD POLICY ADMINS ----
      if (policyAdmins != null && !policyAdmins.isEmpty()) {
        for(ListIterator li = policyAdmins.listIterator() ; li.hasNext() ;) {
          User user = (User)li.next();

          // Admins are added by DN in list order, and each must refer to an entry the helper
          // accepts. Admins are the last writes, so an admin failure also undoes everything
          // written above.
          userManager.addPolicyAdmin(dirCtx, realmDn, policyName, user.getDn());
        }//for
      }//policyAdmins

      s_log.info("Successfully created the policy without any errors.");
    } catch (LbacException e) {
      // Logs both forms at debug level, then logs the exception at error level. The rollback runs
      // before the wrapped exception is thrown, so the caller sees the failure only after the
      // policy has been dropped.
      s_log.debug("e.toString() : " + e.toString());
      s_log.debug("e.getMessage() : " + e.getMessage());

      //Undo the whole operation
      s_log.error(e);

      if (isPolicyCreated) {
        deletePolicyOnException(dirCtx, realmDn, policyName);
      }
      // The original exception is kept as the cause, and its message is passed for both message
      // arguments.
      throw new EntDBSecException(e.getMessage(), e.getMessage(), e);
    } catch (NamingException e) {
      s_log.debug("e.toString() : " + e.toString());
      s_log.debug("e.getMessage() : " + e.getMessage());

      //Undo the whole operation
      s_log.error(e);

      if (isPolicyCreated) {
        deletePolicyOnException(dirCtx, realmDn, policyName);
      }
      throw new EntDBSecException(e.getMessage(), e.getMessage(), e);
    } catch (Exception e) {
      //Undo the whole operation
      s_log.error(e);

      if (isPolicyCreated) {
        deletePolicyOnException(dirCtx, realmDn, policyName);
      }
      throw new EntDBSecException(e.getMessage(), e.getMessage(), e);
    }//catch

    if (s_log.isDebugEnabled()) {
      s_log.debug("Exiting createPolicy()");
    }
  }//createPolicy

  /**
   * Deletes the policy when there is eception while creating it.
   *
   * @param dirCtx
   * @param realmDn
   * @param policyName
   */
  private static void deletePolicyOnException(DirContext dirCtx, String realmDn, String policyName)
  {
    // The rollback failure is only logged, so the exception that started the rollback is the one
    // the caller sees.
    try {
      deletePolicy(dirCtx, realmDn, policyName);
    } catch (EntDBSecException edbse) {
      s_log.error(edbse);
    }
  }//deletePolicyOnException()

  /**
   * Creates Map from List of Labels with Label.getShortName() as Key and Label as value.
   *
   * @param labels
   * @return
   */
  public static Map getMapFromLabel(List labels)
  {
    // A null or empty list gives null rather than an empty map. The diff helpers below treat null
    // the same as empty.
    Map mapLabels = null;

    if (labels != null && !labels.isEmpty()) {
      int size = labels.size();

      mapLabels = new HashMap(size);
      Label label;

      for(int i = 0 ; i < size ; i++) {
        label = (Label) labels.get(i);

        //skip the row if any value of the Label is empty
        if ( (label.getTag() != null && label.getShortName() != null && label.getLongName() != null) &&
             ( (!label.getTag().trim().equals(""))  && (!label.getShortName().trim().equals(""))  && (!label.getLongName().trim().equals("")) ) )
        {
          // Keyed by the untrimmed short name, so duplicates keep the last label, and " A" and "A"
          // count as different keys. Labels with any blank field are left out, so they never take
          // part in a create, delete or edit diff.
          mapLabels.put(label.getShortName() , label );
        }//if - not empty
      }//for
    }//if non empty labels

    return mapLabels;
  }//getMapFromLabel()

  /**
   * Gives the list from diff of map currentLabels - map originalLabels.
   *
   * @param currentLabels
   * @param originalLabels
   * @return
   */
  public static List getListForCreate(Map currentLabels, Map originalLabels)
  {
    // The result follows HashMap iteration order, not the caller's list order. Callers that write
    // these labels therefore cannot rely on the input ordering.
    List createLabels = new ArrayList();

    if (currentLabels != null && currentLabels.size() != 0)
    {
      if (originalLabels != null && originalLabels.size() != 0)
      {
        for (Iterator it = currentLabels.entrySet().iterator(); it.hasNext();)
        {
          Map.Entry pairs = (Map.Entry) it.next();

          // Only the key decides, so a label whose short name is unchanged but whose long name
          // changed is not a create. For example, current {A, B, C} against original {B} gives A
          // and C.
          if (!originalLabels.containsKey(pairs.getKey()))
          {
            createLabels.add(pairs.getValue());
          }
        } //for
      }
      else
      {
        // originalLabels - null or empty
        for (Iterator it = currentLabels.entrySet().iterator(); it.hasNext();)
        {
          Map.Entry pairs = (Map.Entry) it.next();

          createLabels.add(pairs.getValue());
        }
      }//else
    }//if

    // Always a list and never null, so callers can iterate it without a check.
    return createLabels;
  }//getListForCreate()

  /**
   * Gives the list from diff of map originalLabels - map currentLabels.
   *
   * @param currentLabels
   * @param originalLabels
   * @return
   */
  public static List getListForDelete(Map currentLabels, Map originalLabels)
  {
    List deleteLabels = new ArrayList();

    if (originalLabels != null && originalLabels.size() != 0)
    {
      if (currentLabels != null && currentLabels.size() != 0)
      {
        for (Iterator it = originalLabels.entrySet().iterator(); it.hasNext();)
        {
          Map.Entry pairs = (Map.Entry) it.next();

          // The mirror of getListForCreate. For example, current {B} against original {A, B} gives
          // A. When current is null or empty, every original label is returned, so clearing all
          // levels drops them all.
          if (!currentLabels.containsKey(pairs.getKey()))
          {
            deleteLabels.add(pairs.getValue());
          }
        } //for
      }
      else
      {
        // currentLabels - null or empty
        for (Iterator it = originalLabels.entrySet().iterator(); it.hasNext();)
        {
          Map.Entry pairs = (Map.Entry) it.next();

          deleteLabels.add(pairs.getValue());
        }
      }//else
    }//if

    return deleteLabels;
  }//getListForDelete()

  /**
   * Gives the list for edit label.
   *
   * @param currentLabels
   * @param originalLabels
   * @return
   */
  public static List getListForEdit(Map currentLabels, Map originalLabels)
  {
    List editLabels = new ArrayList();

    // If either map is null or empty, nothing is reported. New labels are handled as creates and
    // missing ones as deletes, never as edits.
    if (currentLabels != null && originalLabels != null  && currentLabels.size() != 0 && originalLabels.size() != 0)
    {
        for (Iterator it = currentLabels.entrySet().iterator(); it.hasNext();)
        {
          Map.Entry pairs = (Map.Entry) it.next();

          if (originalLabels.containsKey(pairs.getKey()))
          {
            Label originalLabel = (Label) originalLabels.get(pairs.getKey());
            Label currentLabel  = (Label) pairs.getValue();

            // The map keys are the short names, so this test holds for every matched pair. The
            // checks that decide whether a label changed are the long-name and parent comparisons
            // below.
            if ( (originalLabel.getShortName().equals(currentLabel.getShortName())) )
            {
              // Long names are compared case-sensitively, while parent names below are compared
              // ignoring case. For example, "North" to "NORTH" is an edit, but a parent change
              // from "Sales" to "SALES" is not. A label with a null long name on either side makes
              // this call throw, but getMapFromLabel has already dropped such labels.
              if ( !originalLabel.getLongName().equals(currentLabel.getLongName()))
              {
                editLabels.add(currentLabel);
              }
              else if (originalLabel.getParentName() == null && currentLabel.getParentName() != null && currentLabel.getParentName().length() != 0)
              {
                // A parent going from null to a non-empty value counts as an edit. Going from ""
                // to null also lands on an edit branch, because "" is non-null here, and
                // editPolicy then sees both as null and writes nothing for that group.
                editLabels.add(currentLabel);
              }
              else if (originalLabel.getParentName() != null && (currentLabel.getParentName() == null || currentLabel.getParentName().length() == 0))
              {
                editLabels.add(currentLabel);
              }
              else if (originalLabel.getParentName() != null && currentLabel.getParentName() != null && !originalLabel.getParentName().equalsIgnoreCase(currentLabel.getParentName()))
              {
                editLabels.add(currentLabel);
              }
            }
          }//if original contains key
        } //for
    }//if

    return editLabels;
  }//getListForEdit()

 /**
   * Creates Map from List of User with User.getDn() as Key and User as value.
   *
   * @param users
   * @return
   */
  public static Map getMapFromUsers(List users)
  {
    // Unlike getMapFromLabel, an empty list gives an empty map and only null gives null. The diff
    // helpers treat both the same way.
    Map mapUsers = null;

    if (users != null) {
      int size = users.size();

      mapUsers = new HashMap(size);
      User user;

      for(int i = 0 ; i < size ; i++) {
        user = (User) users.get(i);

        // Users with a null or blank DN are skipped. Keys are exact, case-sensitive DNs, so the
        // same DN written in two different cases counts as two admins, and a duplicate DN keeps
        // the last user.
        if ( (user.getDn() != null && !user.getDn().trim().equals("")) ) {
          mapUsers.put(user.getDn() , user );
        }
      }//for
    }//if

    return mapUsers;
  }//getMapFromUsers

  /**
   * Gives the list from diff of map currentUsers - map originalUsers.
   *
   * @param currentUsers
   * @param originalUsers
   * @return
   */
  public static List getListForAdd(Map currentUsers, Map originalUsers)
  {
    List addUsers = new ArrayList();

    if (currentUsers != null && currentUsers.size() != 0)
    {
      if (originalUsers != null && originalUsers.size() != 0)
      {
        for (Iterator it = currentUsers.entrySet().iterator(); it.hasNext();)
        {
          Map.Entry pairs = (Map.Entry) it.next();

          // A user is added when their DN is missing from the original map. For example, current
          // {dnA, dnB} against original {dnB} gives the user for dnA. A null or empty original
          // returns every current user.
          if (!originalUsers.containsKey(pairs.getKey()))
          {
            addUsers.add(pairs.getValue());
          }
        } //for
      }
      else
      {
        // originalUsers - null or empty
        for (Iterator it = currentUsers.entrySet().iterator(); it.hasNext();)
        {
          Map.Entry pairs = (Map.Entry) it.next();

          addUsers.add(pairs.getValue());
        }
      }//else
    }//if

    return addUsers;
  }//getListForAdd

  /**
   * Gives the list from diff of map originalUsers - map currentUsers.
   *
   * @param currentUsers
   * @param originalUsers
   * @return
   */
  public static List getListForRemove(Map currentUsers, Map originalUsers)
  {
    List removeUsers = new ArrayList();

    if (originalUsers != null && originalUsers.size() != 0)
    {
      if (currentUsers != null && currentUsers.size() != 0)
      {
        for (Iterator it = originalUsers.entrySet().iterator(); it.hasNext();)
        {
          Map.Entry pairs = (Map.Entry) it.next();

          // A user is removed when their DN is missing from the current map. For example, current
          // {dnB} against original {dnA, dnB} gives the user for dnA. A null or empty current
          // returns every original user.
          if (!currentUsers.containsKey(pairs.getKey()))
          {
            removeUsers.add(pairs.getValue());
          }
        } //for
      }
      else
      {
        // currentUsers - null or empty
        for (Iterator it = originalUsers.entrySet().iterator(); it.hasNext();)
        {
          Map.Entry pairs = (Map.Entry) it.next();

          removeUsers.add(pairs.getValue());
        }
      }//else
    }//if

    return removeUsers;
  }//getListForRemove

  /**
   * Removes the label bean with all values empty from the main list labels.
   *
   * @param labels
   */
  public static void removeEmptyLabels(List labels)
  {
    if (labels != null && !labels.isEmpty())
    {
      for(ListIterator li = labels.listIterator() ; li.hasNext() ;)
      {
        Label label = (Label)li.next();

        // A label is removed only when all three fields are null or blank. A partly filled label
        // stays in the list, even though getMapFromLabel has already kept it out of every diff.
        if (
             (
               (label.getTag() == null || label.getTag().trim().equals(""))      &&
               (label.getShortName() == null || label.getShortName().trim().equals(""))           &&
               (label.getLongName() == null || label.getLongName().trim().equals(""))
             )
            )
        {
          if (s_log.isDebugEnabled())
          {
            s_log.debug("All values of the Label bean at index '" + li.previousIndex() + "'is empty, deleting it from the main list.");
          }

          // Needs a modifiable list. A list from getLevels, getCompartments or getGroups is an
          // Arrays.asList view, and this call throws UnsupportedOperationException on it.
          li.remove();
        }
      }
    }
  }//removeEmptyLabels

  /**
   * Takes two copies of the policy and updates the editable parameters.
   *
   * @param currentPolicyAttr
   * @param originalPolicyAttr
   * @param dirCtx
   * @param realmDn
   * @throws oracle.sysman.emo.adm.security.common.EntDBSecException
   */
  public static void editPolicy(PolicyAttr currentPolicyAttr, PolicyAttr originalPolicyAttr, DirContext dirCtx, String realmDn) throws EntDBSecException
  {
    OLSPolicyManager  policyManager   = new OLSPolicyManager();
    OLSLabelManager   labelManager    = new OLSLabelManager();
    OLSAuditManager   auditManager    = new OLSAuditManager();
    OLSUserManager    userManager     = new OLSUserManager();

    // The name is taken from the current copy only. The original copy's name is never compared, so
    // both copies are assumed to describe the same policy.
    String policyName = currentPolicyAttr.getPolicyName();

    //keeps the values for the policy for the time of changes made during the operation. And reverts back to original version of policy if something goes wrong in between.
    //key             value(type)
    //DIR_CONTEXT     dirCtx(DirContext)
    //REALM_DN        realmDn(String)
    //policyName      policyName(String)
    //enforcementOption - enforcemenOption(String)

    //DELETE_LEVEL_LIST  - Level beans to be deleted (List)
    //CREATE_LEVEL_LIST  - Level beans to be restored (List)
    //EDIT_LEVEL_LIST    - Level beans to edited in db(always from original bean) (List)

    //DELETE_COMPARTMENT_LIST - Compartment beans to be deleted (List)
    //CREATE_COMPARTMENT_LIST - Compartment beans to be restored (List)
    //EDIT_COMPARTMENT_LIST   - Compartment beans to edited in db(always from original bean) (List)

    //DELETE_GROUP_LIST - Group beans to be deleted (List)
    //CREATE_GROUP_LIST - Group beans to be restored (List)
    //EDIT_GROUP_LIST   - Group beans to edited in db(always from original bean) (List)

    //AUDIT_OPTIONS - Audit Option beans to be set (Map)

    //removePolicyAdmins  - User beans to be rollbacked. (List)
    //addPolicyAdmins     - User beans to be rollbacked. (List)

    Map recoverPolicy = new HashMap();

    // Nothing in the directory changes before alterPolicy. A failure while reading the two beans
    // therefore reaches the handlers with a recovery map that is still empty, and restore does
    // nothing.
    try {
      String columnName           = currentPolicyAttr.getColumnName();
      String enforcementOptions   = currentPolicyAttr.getEnforcementOptions();
      List   currLevels           = currentPolicyAttr.getLevels();
      List   currCompartments     = currentPolicyAttr.getCompartments();
      List   currGroups           = currentPolicyAttr.getGroups();
      List   currPolicyAdmins     = currentPolicyAttr.getPolicyAdmins();
      Map    currAuditOptions     = currentPolicyAttr.getAuditOptions();

      String orgEnforcementOptions   = originalPolicyAttr.getEnforcementOptions();
      List   origLevels              = originalPolicyAttr.getLevels();
      List   origCompartments        = originalPolicyAttr.getCompartments();
      List   origGroups              = originalPolicyAttr.getGroups();
      List   origPolicyAdmins        = originalPolicyAttr.getPolicyAdmins();
      Map    origAuditOptions        = originalPolicyAttr.getAuditOptions();

      // Each list holds the inverse of the writes made so far. The CREATE lists hold labels this
      // edit dropped, the DELETE lists hold labels it created, and the EDIT lists hold the
      // original beans of altered labels.
      List recoverCreateLevels = new ArrayList();
      List recoverDeleteLevels = new ArrayList();
      List recoverEditLevels   = new ArrayList();

      List recoverCreateCompartments = new ArrayList();
      List recoverDeleteCompartments = new ArrayList();
      List recoverEditCompartments   = new ArrayList();

      List recoverCreateGroups = new ArrayList();
      List recoverDeleteGroups = new ArrayList();
      List recoverEditGroups   = new ArrayList();

      Map recoverAuditOptions   = new HashMap();

      List recoverRemovePolicyAdmins = new ArrayList();
      List recoverAddPolicyAdmins    = new ArrayList();

      // All recovery lists go into the map before the first write. Items appended later by the
      // loops are then already reachable from the map when a catch handler runs.
      recoverPolicy.put("DIR_CONTEXT"     , dirCtx          );
      recoverPolicy.put("REALM_DN"        , realmDn         );
      recoverPolicy.put("policyName"      , policyName      );

      recoverPolicy.put("DELETE_LEVEL_LIST"    , recoverDeleteLevels     );
      recoverPolicy.put("CREATE_LEVEL_LIST"    , recoverCreateLevels     );
      recoverPolicy.put("EDIT_LEVEL_LIST"      , recoverEditLevels       );

      recoverPolicy.put("DELETE_COMPARTMENT_LIST"   , recoverDeleteCompartments );
      recoverPolicy.put("CREATE_COMPARTMENT_LIST"   , recoverCreateCompartments );
      recoverPolicy.put("EDIT_COMPARTMENT_LIST"     , recoverEditCompartments   );

      recoverPolicy.put("DELETE_GROUP_LIST"    , recoverDeleteGroups     );
      recoverPolicy.put("CREATE_GROUP_LIST"    , recoverCreateGroups     );
      recoverPolicy.put("EDIT_GROUP_LIST"      , recoverEditGroups       );

      recoverPolicy.put("AUDIT_OPTIONS"        , recoverAuditOptions     );

      recoverPolicy.put("removePolicyAdmins"  , recoverRemovePolicyAdmins);
      recoverPolicy.put("addPolicyAdmins"     , recoverAddPolicyAdmins   );


      if (s_log.isDebugEnabled()) {
        s_log.debug("Policy Name: "           + policyName      );
        s_log.debug("Column Name: "           + columnName      );
        s_log.debug("Enforcement Options: "   + enforcementOptions);
      }

      //---- ALTER Policy ----
      policyManager.alterPolicy(dirCtx, realmDn, policyName,enforcementOptions);
      // Only the enforcement options are altered. The column name from the current copy is logged
      // but never written.
      s_log.info("Updated EnforcementOptions to '" + enforcementOptions + "'");

      // Added only after alterPolicy returns. If alterPolicy fails, the restore does not try to
      // write the original options back.
      recoverPolicy.put("enforcementOption", orgEnforcementOptions);

      Label label;
      Map mapCurrentLevels = null;
      Map mapOriginalLevels = null;
      List listDeleteLevels = null;
      List listCreateLevels = null;
      List listEditLevels   = null;

      //---- EDIT LEVELS ----
      mapCurrentLevels = getMapFromLabel(currLevels);
      // Blank and partly blank labels are left out of both maps, so they never cause a drop,
      // create or alter.
      mapOriginalLevels = getMapFromLabel(origLevels);

      //-- DELETE LEVELS --
      listDeleteLevels  = getListForDelete(mapCurrentLevels, mapOriginalLevels);
      if (listDeleteLevels != null && !listDeleteLevels.isEmpty()) {

        for(ListIterator li = listDeleteLevels.listIterator() ; li.hasNext() ;) {
          label = (Label)li.next();

          if (s_log.isDebugEnabled()) {
            s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag());
          }

          // Levels are dropped by short name. Within each kind, drops run before creates and
          // creates before alters.
          labelManager.dropLevel(dirCtx, realmDn, policyName, label.getShortName());
          s_log.info("Deleted Level: "  + li.previousIndex() + ". " + label.getShortName());

          // Recorded only after the drop succeeds, so a failed drop is not recreated during
          // restore.
          recoverCreateLevels.add(label);
        }//for
      }//dropLevels

      //-- CREATE LEVELS --
      listCreateLevels  = getListForCreate(mapCurrentLevels, mapOriginalLevels);
      if (listCreateLevels != null && !listCreateLevels.isEmpty()) {

        for(ListIterator li = listCreateLevels.listIterator() ; li.hasNext() ;) {
          label = (Label)li.next();

          if (s_log.isDebugEnabled()) {
            s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag());
          }

          labelManager.createLevel(dirCtx, realmDn, policyName, label.getTag(), label.getShortName(), label.getLongName());
          s_log.info("Created Level: "  + li.previousIndex() + ". " + label.getShortName());

          // A level created here is put on the recovery delete list, so a later failure drops it
          // again.
          recoverDeleteLevels.add(label);
        }//for
      }//createLevels

      //-- EDIT LEVELS --
      listEditLevels    = getListForEdit(mapCurrentLevels, mapOriginalLevels);
      if (listEditLevels != null && !listEditLevels.isEmpty()) {


        for(ListIterator li = listEditLevels.listIterator() ; li.hasNext() ;) {
          label = (Label)li.next();

          if (s_log.isDebugEnabled()) {
            s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag());
          }


          // Only the long name of a level is written. Its tag and short name stay unchanged,
          // because the short name is the matching key.
          labelManager.alterLevel(dirCtx, realmDn, policyName, label.getShortName(),label.getLongName());
          s_log.info("Edited Level: "  + li.previousIndex() + ". " + label.getShortName());

          // The original bean is stored, not the edited one, so restore writes the old long name
          // back.
          recoverEditLevels.add(mapOriginalLevels.get(label.getShortName()));
        }//for
      }//editLevels

      //free the objects
      mapCurrentLevels = null;
      mapOriginalLevels = null;

      listDeleteLevels  = null;
      listCreateLevels  = null;
      listEditLevels    = null;

      Map  mapCurrentCompartments = null;
      Map  mapOriginalCompartments = null;
      List listDeleteCompartments = null;
      List listCreateCompartments = null;
      List listEditCompartments   = null;

      //---- EDIT COMPARTMENTS ----
      mapCurrentCompartments = getMapFromLabel(currCompartments);
      mapOriginalCompartments = getMapFromLabel(origCompartments);

      //-- DELETE COMPARTMENTS --
      listDeleteCompartments  = getListForDelete(mapCurrentCompartments, mapOriginalCompartments);

      if (listDeleteCompartments != null && !listDeleteCompartments.isEmpty()) {
        for(ListIterator li = listDeleteCompartments.listIterator() ; li.hasNext() ;) {
          label = (Label)li.next();

          if (s_log.isDebugEnabled()) {
            s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag());
          }

          // Compartments follow the same drop-then-record order as levels, so only drops that
          // succeeded are recreated on restore.
          labelManager.dropCompartment(dirCtx, realmDn, policyName, label.getShortName());

          s_log.info("Deleted Compartment: "  + li.previousIndex() + ". " + label.getShortName());
          recoverCreateCompartments.add(label);
        }//for
      }//dropCompartments

      //-- CREATE COMPARTMENTS --
      listCreateCompartments  = getListForCreate(mapCurrentCompartments, mapOriginalCompartments);
      if (listCreateCompartments != null && !listCreateCompartments.isEmpty()) {
        for(ListIterator li = listCreateCompartments.listIterator() ; li.hasNext() ;) {
          label = (Label)li.next();

          if (s_log.isDebugEnabled()) {
            s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag());
          }

          labelManager.createCompartment(dirCtx, realmDn, policyName, label.getTag(), label.getShortName(), label.getLongName());

          s_log.info("Created Compartment: "  + li.previousIndex() + ". " + label.getShortName());
          // Recorded after the create succeeds, so a rollback drops only compartments this edit
          // actually added.
          recoverDeleteCompartments.add(label);
        }//for
      }//createCompartments

      //-- EDIT COMPARTMENTS --
      listEditCompartments    = getListForEdit(mapCurrentCompartments, mapOriginalCompartments);
      if (listEditCompartments != null && !listEditCompartments.isEmpty()) {
        for(ListIterator li = listEditCompartments.listIterator() ; li.hasNext() ;) {
          label = (Label)li.next();

          if (s_log.isDebugEnabled()) {
            s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag());
          }

          labelManager.alterCompartment(dirCtx, realmDn, policyName, label.getShortName(), label.getLongName());

          s_log.info("Edited Compartment: "  + li.previousIndex() + ". " + label.getShortName());
          // Stores the original compartment bean so restore can put back its old long name.
          recoverEditCompartments.add(mapOriginalCompartments.get(label.getShortName()));
        }//for
      }//editCompartments

      //free the objects
      mapCurrentCompartments = null;
      mapOriginalCompartments = null;
      listDeleteCompartments = null;
      listCreateCompartments = null;
      listEditCompartments   = null;

      Map  mapCurrentGroups    = null;
      Map  mapOriginalGroups   = null;
      List listDeleteGroups    = null;
      List listCreateGroups    = null;
      List listEditGroups      = null;


      //---- EDIT GROUPS ----
      mapCurrentGroups  = getMapFromLabel(currGroups);
      mapOriginalGroups = getMapFromLabel(origGroups);

      //-- DELETE GROUPS --
      listDeleteGroups  = getListForDelete(mapCurrentGroups, mapOriginalGroups);

      if (listDeleteGroups != null && !listDeleteGroups.isEmpty()) {
        for(ListIterator li = listDeleteGroups.listIterator() ; li.hasNext() ;) {
          label = (Label)li.next();

          if (s_log.isDebugEnabled()) {
            s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag() +  "|"  + label.getParentName());
          }

          // Groups are dropped by short name, and any parent name is ignored for the drop.
          labelManager.dropGroup(dirCtx, realmDn, policyName, label.getShortName());
          s_log.info("Deleted Group: "  + li.previousIndex() + ". " + label.getShortName());

          recoverCreateGroups.add(label);
        }//for
      }//droplistDeleteGroups

      //-- CREATE GROUPS --
      listCreateGroups= getListForCreate(mapCurrentGroups, mapOriginalGroups);
      if (listCreateGroups != null && !listCreateGroups.isEmpty()) {
        for(ListIterator li = listCreateGroups.listIterator() ; li.hasNext() ;) {
          label = (Label)li.next();

          if (s_log.isDebugEnabled()) {
            s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag() + "|"  + label.getParentName());
          }

          String parentName = label.getParentName();
          // As in createPolicy, a blank parent is passed as null rather than whitespace.
          if (parentName != null && parentName.trim().equals("")) {
            parentName = null;
          }

          labelManager.createGroup(dirCtx, realmDn, policyName, label.getTag(), label.getShortName(), label.getLongName(), parentName);
          s_log.info("Created Group: "  + li.previousIndex() + ". " + label.getShortName());
          recoverDeleteGroups.add(label);
        }//for
      }//createGroups

      //-- EDIT GROUPS --
      listEditGroups    = getListForEdit(mapCurrentGroups, mapOriginalGroups);
      if (listEditGroups != null && !listEditGroups.isEmpty()) {
        for(ListIterator li = listEditGroups.listIterator() ; li.hasNext() ;)
        {
          label = (Label)li.next();

          if (s_log.isDebugEnabled()) {
            s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag() + "|"  + label.getParentName());
          }

          // Both beans are looked up again so that long name and parent can be checked separately.
          // getListForEdit only says that something differs.
          Label currentGroup  = (Label)(mapCurrentGroups.get(label.getShortName()));
          Label originalGroup = (Label)(mapOriginalGroups.get(label.getShortName()));

          boolean isLongNameUpdated = false;

          String currentLongName    = currentGroup.getLongName();
          String originalLongName   = originalGroup.getLongName();

          // Blank long names on either side become null before comparing. For example, original ""
          // and current null both end up null, so alterGroup is not called.
          if (currentLongName != null && currentLongName.trim().equals("")) {
            currentLongName   = null;
          }
          if (originalLongName != null && originalLongName.trim().equals("")) {
            originalLongName   = null;
          }

          // equals is reached only when both names are non-null, because the two earlier
          // branches catch every null case. Like getListForEdit, it compares long names
          // case-sensitively, so a case-only change is written.
          if ( (currentLongName != null || originalLongName != null) &&
               (
                 (currentLongName != null && originalLongName == null) ||
                 (currentLongName == null && originalLongName != null) ||
                 !currentLongName.equals(originalLongName)
               )
             )
          {
            // currentLongName may be null here when the new long name is blank, and the helper
            // receives that null.
            labelManager.alterGroup(dirCtx, realmDn, policyName, label.getShortName(), currentLongName);

            s_log.info("Edited Group's Long Name: "  + li.previousIndex() + ". " + label.getShortName());
            recoverEditGroups.add(mapOriginalGroups.get(label.getShortName()));
            // Makes sure the original bean is recorded once, even when both the long name and the
            // parent change. Restore rewrites both fields from that single bean.
            isLongNameUpdated = true;
          }

          String currentParentName  = currentGroup.getParentName();
          String originalParentName = originalGroup.getParentName();

          if (currentParentName != null && currentParentName.trim().equals("")) {
            currentParentName   = null;
          }
          if (originalParentName != null && originalParentName.trim().equals("")) {
            originalParentName   = null;
          }

          // Parent names are compared ignoring case, as in getListForEdit. For example, "Sales" to
          // "sales" makes no call, while "Sales" to null clears the parent.
          if (
               !(currentParentName == null && originalParentName == null)         &&
               (
                  (currentParentName == null && originalParentName != null)   ||
                  (currentParentName != null && originalParentName == null)   ||
                  !currentParentName.equalsIgnoreCase(originalParentName)
               )
             )
          {
            labelManager.alterGroupParent(dirCtx, realmDn, policyName, label.getShortName(), currentParentName);
            s_log.info("Edited Group's Parent Name: "  + li.previousIndex() + ". " + label.getShortName());
            if (!isLongNameUpdated) {
              recoverEditGroups.add(mapOriginalGroups.get(label.getShortName()));
            }
          }
        }//for
      }//editGroups

      //free the objects
      mapCurrentGroups  = null;
      mapOriginalGroups = null;
      listDeleteGroups = null;
      listCreateGroups = null;
      listEditGroups   = null;

      //---- SET AUDIT OPTIONS ----
      AuditOption local_auditOption = null;

      // Unlike createPolicy, a disabled option or an option with a null flag calls noAudit. The
      // directory then matches the current copy for each of the four operations that has an entry.
      for (int i = 0; i < 4 ; i++) {
        switch (i) {
          case 0:
            local_auditOption = (AuditOption)currAuditOptions.get("APPLY")      ;
            break;
          case 1:
            local_auditOption = (AuditOption)currAuditOptions.get("REMOVE")     ;
            break;
          case 2:
            local_auditOption = (AuditOption)currAuditOptions.get("SET")        ;
            break;
          case 3:
            local_auditOption = (AuditOption)currAuditOptions.get("PRIVILEGES") ;
            break;
          default:
            break;
        }//switch

        if (local_auditOption != null) {
          if (s_log.isDebugEnabled()) {
            s_log.debug(i + "|"  + local_auditOption.getOperation() + "|" + local_auditOption.getEnabled() + "|" + local_auditOption.getAuditBy() + "|"  + local_auditOption.getAuditOn());
          }

          if (local_auditOption.getEnabled() != null) {
            if (local_auditOption.getEnabled().booleanValue()) {
              auditManager.audit(dirCtx, realmDn, policyName, local_auditOption.getOperation(), local_auditOption.getAuditBy(), local_auditOption.getAuditOn());
              s_log.info("Set audit operation '" + local_auditOption.getOperation() + "' for the Policy '" + policyName + "'.");

              // Stores the original option under the same operation key, whichever of the three
              // branches ran. When the original map has no entry for that key, null is stored.
              recoverAuditOptions.put(local_auditOption.getOperation(), origAuditOptions.get(local_auditOption.getOperation()));
            }//if - local_auditOption enabled
            else {
              auditManager.noAudit(dirCtx, realmDn, policyName, local_auditOption.getOperation());
              s_log.info("Set no audit operation '" + local_auditOption.getOperation() + "' for the Policy '" + policyName + "'.");

              recoverAuditOptions.put(local_auditOption.getOperation(), origAuditOptions.get(local_auditOption.getOperation()));
            }//else
          }//if - enabled not null
          else {
            //disable auditing
            auditManager.noAudit(dirCtx, realmDn, policyName, local_auditOption.getOperation());
            s_log.info("Set no audit operation '" + local_auditOption.getOperation() + "' for the Policy '" + policyName + "'.");

            recoverAuditOptions.put(local_auditOption.getOperation(), origAuditOptions.get(local_auditOption.getOperation()));
          }//else
        }//if - local_auditOption
      }//for

      // ----EDIT POLICY ADMINS----
      Map  mapCurrentPolicyAdmins    = null;
      Map  mapOriginalPolicyAdmins   = null;
      List listRemovePolicyAdmin     = null;
      List listAddPolicyAdmin        = null;

      // Admins are diffed by DN. Removals run before additions.
      mapCurrentPolicyAdmins    = getMapFromUsers(currPolicyAdmins);
      mapOriginalPolicyAdmins   = getMapFromUsers(origPolicyAdmins);

      //-- REMOVE POLICY ADMINS --
      listRemovePolicyAdmin     = getListForRemove(mapCurrentPolicyAdmins , mapOriginalPolicyAdmins );

      if (listRemovePolicyAdmin != null && !listRemovePolicyAdmin.isEmpty()) {
        for(ListIterator li = listRemovePolicyAdmin.listIterator() ; li.hasNext() ;) {
          User user = (User)li.next();

          userManager.dropPolicyAdmin(dirCtx, realmDn, policyName, user.getDn());

          // Goes into the list that restore adds back, which is the inverse of the drop just made.
          recoverAddPolicyAdmins.add(user);
        }//for
      }//listRemovePolicyAdmin not empty

      //-- ADD POLICY ADMINS --
      listAddPolicyAdmin        = getListForAdd(mapCurrentPolicyAdmins , mapOriginalPolicyAdmins );

      if (listAddPolicyAdmin != null && !listAddPolicyAdmin.isEmpty()) {
        for(ListIterator li = listAddPolicyAdmin.listIterator() ; li.hasNext() ;) {
          User user = (User)li.next();

          userManager.addPolicyAdmin(dirCtx, realmDn, policyName, user.getDn());

          // Goes into the list that restore drops, which is the inverse of the add just made.
          recoverRemovePolicyAdmins.add(user);
        }//for
      }//listAddPolicyAdmin not empty

      //Remove the label beans with all values empty
      removeEmptyLabels(currLevels);
      removeEmptyLabels(currCompartments);
      removeEmptyLabels(currGroups);

      //no exception, operation is successfully completed.
      s_log.info("Successfully updated Policy " + policyName + ".");
    } catch (LbacException e) {
      s_log.debug("e.toString() : " + e.toString());
      s_log.debug("e.getMessage() : " + e.getMessage());

      //revert all attributes of current desktop copy to the original DB scenario
      s_log.error(e.getMessage(), e);

      // Restore is tried before the wrapped exception is thrown. If restore itself fails, that is
      // only logged at fatal level, and the caller still gets the original failure.
      boolean result = restorePolicyForEdit(recoverPolicy);
      if (result == false)
      {
        s_log.fatal("Unable to recover the changes made to the policy.");
      }

      throw new EntDBSecException(e.getMessage(), e.getMessage(), e);
    } catch (NamingException e) {
      s_log.debug("e.toString() : " + e.toString());
      s_log.debug("e.getMessage() : " + e.getMessage());

      //revert all attributes of current desktop copy to the original DB scenario
      s_log.error(e.getMessage(), e);

      boolean result = restorePolicyForEdit(recoverPolicy);
      if (result == false) {
        s_log.fatal("Unable to recover the changes made to the policy.");
      }

      throw new EntDBSecException(e.getMessage(), e.getMessage(), e);
    } catch (Exception e) {
      //revert all attributes of current desktop copy to the original DB scenario
      s_log.error(e.getMessage(), e);

      boolean result = restorePolicyForEdit(recoverPolicy);
      if (result == false) {
        s_log.fatal("Unable to recover the changes made to the policy.");
      }

      throw new EntDBSecException(e.getMessage(), e.getMessage(), e);
    }//catch

    if (s_log.isDebugEnabled()) {
      s_log.debug("Exiting createPolicy()");
    }
  }//editPolicy

  /**
   * Restores the policy to OID backend as it was before the edit.
   *
   * @param mapPolicy
   * @return
   */
  private static boolean restorePolicyForEdit(Map mapPolicy) {
    // A null or empty map returns true without any directory call. That is the case when
    // editPolicy failed before filling the map.
    if (mapPolicy != null && !mapPolicy.isEmpty()) {
      try {
        OLSPolicyManager  policyManager   = new OLSPolicyManager();
        OLSLabelManager   labelManager    = new OLSLabelManager();
        OLSAuditManager   auditManager    = new OLSAuditManager();
        OLSUserManager    userManager     = new OLSUserManager();

        DirContext dirCtx = (DirContext)mapPolicy.get("DIR_CONTEXT");
        String realmDn    = (String)mapPolicy.get("REALM_DN");
        String policyName = (String)mapPolicy.get("policyName");

        // A blank original value is not written back, so the options set by the edit stay in that
        // case.
        if (mapPolicy.containsKey("enforcementOption")) {
          String enforcementOptions = (String)mapPolicy.get("enforcementOption");

          if (enforcementOptions != null && !enforcementOptions.trim().equals("")) {
            policyManager.alterPolicy(dirCtx, realmDn, policyName,enforcementOptions);
          }
        }//enforcementOption

        // Steps run in a fixed order: options, then levels, compartments, groups, audit options
        // and admins. Within each kind, created items are dropped first, then dropped items are
        // recreated, then edits are reversed. The first failure stops all remaining steps.
        if (mapPolicy.containsKey("DELETE_LEVEL_LIST")) {
          List listDeleteLevels = (List)mapPolicy.get("DELETE_LEVEL_LIST");
          Label label;

          for(ListIterator li = listDeleteLevels.listIterator() ; li.hasNext() ;) {
            label = (Label)li.next();

            if (s_log.isDebugEnabled()) {
              s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag());
            }

            // Drops each level this edit created, by short name.
            labelManager.dropLevel(dirCtx, realmDn, policyName, label.getShortName());
            s_log.info("Deleted Level: "  + li.previousIndex() + ". " + label.getShortName());
          }//for
        }//DELETE_LEVEL_LIST

        if (mapPolicy.containsKey("CREATE_LEVEL_LIST")) {
          List listCreateLevels = (List)mapPolicy.get("CREATE_LEVEL_LIST");
          Label label;

          if (listCreateLevels != null && !listCreateLevels.isEmpty()) {
            for(ListIterator li = listCreateLevels.listIterator() ; li.hasNext() ;) {
              label = (Label) li.next();

              if (s_log.isDebugEnabled()) {
                s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag());
              }

              // Recreates each dropped level from its original bean, using the same tag, short
              // name and long name it had before.
              labelManager.createLevel(dirCtx, realmDn, policyName, label.getTag(), label.getShortName(), label.getLongName());
              s_log.info("Created Level: "  + li.previousIndex() + ". " + label.getShortName());
            }//for
          }//listCreateLevels
        }//CREATE_LEVEL_LIST

        if (mapPolicy.containsKey("EDIT_LEVEL_LIST")) {
          List listEditLevels = (List)mapPolicy.get("EDIT_LEVEL_LIST");
          Label label;

          if (listEditLevels != null && !listEditLevels.isEmpty()) {
            for(ListIterator li = listEditLevels.listIterator() ; li.hasNext() ;) {
              label = (Label) li.next();

              if (s_log.isDebugEnabled()) {
                s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag());
              }

              // Writes back the original long name kept in the bean recorded during the edit.
              labelManager.alterLevel(dirCtx, realmDn, policyName, label.getShortName(), label.getLongName());
              s_log.info("Edited Level: "  + li.previousIndex() + ". " + label.getShortName());
            }//for
          }//listEditLevels
        }//EDIT_LEVEL_LIST

        if (mapPolicy.containsKey("DELETE_COMPARTMENT_LIST")) {
          List listDeleteCompartments = (List)mapPolicy.get("DELETE_COMPARTMENT_LIST");
          Label label;

          if (listDeleteCompartments != null && !listDeleteCompartments.isEmpty()) {
            for(ListIterator li = listDeleteCompartments.listIterator() ; li.hasNext() ;) {
              label = (Label)li.next();

              if (s_log.isDebugEnabled()) {
                s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag());
              }

              // Drops the compartments this edit created, matching the level step above.
              labelManager.dropCompartment(dirCtx, realmDn, policyName, label.getShortName());
              s_log.info("Deleted Compartment: "  + li.previousIndex() + ". " + label.getShortName());
            }//for
          }//listDeleteCompartments
        }//DELETE_COMPARTMENT_LIST

        if (mapPolicy.containsKey("CREATE_COMPARTMENT_LIST")) {
          List listCreateCompartments = (List)mapPolicy.get("CREATE_COMPARTMENT_LIST");
          Label label;

          if (listCreateCompartments != null && !listCreateCompartments.isEmpty()) {
            for(ListIterator li = listCreateCompartments.listIterator() ; li.hasNext() ;) {
              label = (Label)li.next();

              if (s_log.isDebugEnabled()) {
                s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag());
              }

              // Recreates dropped compartments with their original tag and names.
              labelManager.createCompartment(dirCtx, realmDn, policyName, label.getTag(), label.getShortName(), label.getLongName());
              s_log.info("Created Compartment: "  + li.previousIndex() + ". " + label.getShortName());
            }//for
          }//listCreateCompartments
        }//CREATE_COMPARTMENT_LIST

        if (mapPolicy.containsKey("EDIT_COMPARTMENT_LIST")) {
          List listEditCompartments = (List)mapPolicy.get("EDIT_COMPARTMENT_LIST");
          Label label;

          if (listEditCompartments != null && !listEditCompartments.isEmpty()) {
            for(ListIterator li = listEditCompartments.listIterator() ; li.hasNext() ;) {
              label = (Label)li.next();

              if (s_log.isDebugEnabled()) {
                s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag());
              }

              labelManager.alterCompartment(dirCtx, realmDn, policyName, label.getShortName(), label.getLongName());
              s_log.info("Edited Compartment: "  + li.previousIndex() + ". " + label.getShortName());
            }//for
          }//listEditCompartments
        }//EDIT_COMPARTMENT_LIST

        if (mapPolicy.containsKey("DELETE_GROUP_LIST")) {
          List listDeleteGroups = (List)mapPolicy.get("DELETE_GROUP_LIST");
          Label label;

          if (listDeleteGroups != null && !listDeleteGroups.isEmpty()) {
            for(ListIterator li = listDeleteGroups.listIterator() ; li.hasNext() ;) {
              label = (Label)li.next();

              if (s_log.isDebugEnabled()) {
                s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag() + "|"  + label.getParentName());
              }

              // Drops the groups this edit created.
              labelManager.dropGroup(dirCtx, realmDn, policyName, label.getShortName());
              s_log.info("Deleted Group: "  + li.previousIndex() + ". " + label.getShortName());
            }//for
          }//listDeleteGroups
        }//DELETE_GROUP_LIST

        if (mapPolicy.containsKey("CREATE_GROUP_LIST")) {
          List listCreateGroups = (List)mapPolicy.get("CREATE_GROUP_LIST");
          Label label;

          if (listCreateGroups != null && !listCreateGroups.isEmpty()) {
            for(ListIterator li = listCreateGroups.listIterator() ; li.hasNext() ;) {
              label = (Label)li.next();

              if (s_log.isDebugEnabled()) {
                s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag() + "|"  + label.getParentName());
              }
              String parentName = label.getParentName();
              if (parentName != null && parentName.trim().equals("")) {
                parentName = null;
              }

              // Recreates dropped groups with their original parent, turning a blank parent into
              // null as the create paths do.
              labelManager.createGroup(dirCtx, realmDn, policyName, label.getTag(), label.getShortName(), label.getLongName(), parentName);

              s_log.info("Created Group: "  + li.previousIndex() + ". " + label.getShortName());
            }//for
          }//listCreateGroups
        }//CREATE_GROUP_LIST

        if (mapPolicy.containsKey("EDIT_GROUP_LIST")) {
          List listEditGroups = (List)mapPolicy.get("EDIT_GROUP_LIST");
          Label label;

          if (listEditGroups != null && !listEditGroups.isEmpty()) {
            for(ListIterator li = listEditGroups.listIterator() ; li.hasNext() ;) {
              label = (Label)li.next();

              if (s_log.isDebugEnabled()) {
                s_log.debug(li.previousIndex() + "|"  + label.getLongName() + "|" + label.getShortName() + "|" + label.getTag() + "|"  + label.getParentName());
              }

              // Both the long name and the parent are rewritten from the original bean, even if
              // the edit changed only one of them. Blanks become null before each call.
              String longName     = label.getLongName();
              if (longName != null && longName.trim().equals("")) {
                longName = null;
              }
              labelManager.alterGroup(dirCtx, realmDn, policyName, label.getShortName(), longName);
              s_log.info("Edited Group's Long Name: "  + li.previousIndex() + ". " + label.getShortName());

              String parentName   = label.getParentName();
              if (parentName != null && parentName.trim().equals("")) {
                parentName = null;
              }
              labelManager.alterGroupParent(dirCtx, realmDn, policyName, label.getShortName(), parentName);
              s_log.info("Edited Group's Parent Name: "  + li.previousIndex() + ". " + label.getShortName());
            }//for
          }//listEditGroups
        }//EDIT_GROUP_LIST

        //---- SET AUDIT OPTIONS ----
        if (mapPolicy.containsKey("AUDIT_OPTIONS")) {
          Map auditOptions = (Map)mapPolicy.get("AUDIT_OPTIONS");

          AuditOption local_auditOption = null;

          // Puts back the recorded original options. A true flag calls audit with the original
          // values, and false or null calls noAudit.
          for (int i = 0; i < 4 ; i++) {
            switch (i) {
              case 0:
                local_auditOption = (AuditOption)auditOptions.get("APPLY")      ;
                break;
              case 1:
                local_auditOption = (AuditOption)auditOptions.get("REMOVE")     ;
                break;
              case 2:
                local_auditOption = (AuditOption)auditOptions.get("SET")        ;
                break;
              case 3:
                local_auditOption = (AuditOption)auditOptions.get("PRIVILEGES") ;
                break;
              default:
                break;
            }//switch

            if (local_auditOption != null) {
              if (s_log.isDebugEnabled()) {
                s_log.debug(i + "|"  + local_auditOption.getOperation() + "|" + local_auditOption.getEnabled() + "|" + local_auditOption.getAuditBy() + "|"  + local_auditOption.getAuditOn());
              }

              if (local_auditOption.getEnabled() != null) {
                if (local_auditOption.getEnabled().booleanValue()) {
                  auditManager.audit(dirCtx, realmDn, policyName, local_auditOption.getOperation(), local_auditOption.getAuditBy(), local_auditOption.getAuditOn());
                  s_log.info("Set audit operation '" + local_auditOption.getOperation() + "' for the Policy '" + policyName + "'.");
                }
                else {
                  auditManager.noAudit(dirCtx, realmDn, policyName, local_auditOption.getOperation());
                  s_log.info("Set no audit operation '" + local_auditOption.getOperation() + "' for the Policy '" + policyName + "'.");
                }
              }//if - enabled not null
              else {
                //disable auditing
                auditManager.noAudit(dirCtx, realmDn, policyName, local_auditOption.getOperation());
                s_log.info("Set no audit operation '" + local_auditOption.getOperation() + "' for the Policy '" + policyName + "'.");
              }//else
            }//if - local_auditOption
          }//for
        }//AUDIT_OPTIONS

        // The "removePolicyAdmins" list holds the admins this edit added, so here they are dropped
        // again.
        if (mapPolicy.containsKey("removePolicyAdmins")) {
          List listRemovePolicyAdmin = (List)mapPolicy.get("removePolicyAdmins");
          User user;

          if (listRemovePolicyAdmin != null && !listRemovePolicyAdmin.isEmpty()) {
            for(ListIterator li = listRemovePolicyAdmin.listIterator() ; li.hasNext() ;) {
              user = (User)li.next();

              userManager.dropPolicyAdmin(dirCtx, realmDn, policyName, user.getDn());
            }//for
          }///listRemovePolicyAdmin
        }//removePolicyAdmins

        // The "addPolicyAdmins" list holds the admins this edit removed, so here they are added
        // back.
        if (mapPolicy.containsKey("addPolicyAdmins")) {
          List listAddPolicyAdmin = (List)mapPolicy.get("addPolicyAdmins");
          User user;

          if (listAddPolicyAdmin != null && !listAddPolicyAdmin.isEmpty()) {
            for(ListIterator li = listAddPolicyAdmin.listIterator() ; li.hasNext() ;) {
              user = (User)li.next();

              userManager.addPolicyAdmin(dirCtx, realmDn, policyName, user.getDn());
            }//for
          }///listAddPolicyAdmin
        }//addPolicyAdmins
      } catch (Exception e) {
        s_log.fatal("Unable to recover the changes made by the edit action.", e);
        // Any failure leaves the policy partly restored and returns false. editPolicy then logs
        // that recovery failed.
        return false;
      }//catch
    }//if - not null

    return true;
  }//restorePolicyForEdit

  /**
   * Gets all User Profiles in a particular realm with their summaries for all policies.
   *
   * @param dirCtx
   * @param realmDn
   * @return List
   * @throws oracle.sysman.emo.adm.security.common.EntDBSecException
   */
  public static List getAllUserProfilesSummary(DirContext dirCtx, String realmDn) throws EntDBSecException {

    List userPolicyProfiles = new ArrayList();

    OLSPolicyManager olsPolicyManager = new OLSPolicyManager();
    UserProfileManager userProfileManager = new UserProfileManager();

    try {
      String policyName          = null;
      // The realm's policy names are read once. Each name then costs one getUserProfilesSummary
      // call.
      String[] policy = olsPolicyManager.getPolicyList(dirCtx, realmDn);


      List userProfileSummaryList ;
      UserProfileSummary profileSummary;
      UserPoliciesSummary policySummary;

      for (int i = 0; i < policy.length; i++)
      {
        policyName = policy[i];
        userProfileSummaryList = UserProfileManager.getUserProfilesSummary(dirCtx,realmDn,policyName);

        for (int j=0; j<userProfileSummaryList.size();j++)
        {
            profileSummary = (UserProfileSummary)userProfileSummaryList.get(j);
            // Flattens the profiles of all policies into one list, pairing the policy name with
            // each profile's summary fields. For example, two policies with 3 and 1 profiles give
            // 4 entries, grouped by policy in list order.
            policySummary = new UserPoliciesSummary(policyName,profileSummary.getProfileName(),profileSummary.getMaximumReadLabel(),profileSummary.getMaximumWriteLabel(),profileSummary.getPrivileges());
            userPolicyProfiles.add(policySummary);
        }
      }

    } catch (LbacException le) {
      throw new EntDBSecException("Exception occurred while retrieving User Profile from OID", le);
    } catch (NamingException ne) {
      throw new EntDBSecException("Exception occurred while retrieving User Profile from OID", ne);
    }

    return userPolicyProfiles;

  }//getAllUserProfilesSummary

  /**
   * Gets Policies which are associated with a particular user with their summaries.
   *
   * @param dirCtx
   * @param realmDn
   * @param userDn
   * @return List
   * @throws oracle.sysman.emo.adm.security.common.EntDBSecException
   */
 public static List getPoliciesForUser(DirContext dirCtx, String realmDn, String userDn) throws EntDBSecException
 {
   List userPolicyProfiles = null;

   try {
      OLSUserManager olsUserManager = new OLSUserManager();
      // Each row pairs a policy name at [0] with a profile name at [1]. Both are passed to
      // getProfileInfo and to the summary.
      String[][] policyProfileName = olsUserManager.getProfilesOfUser(dirCtx, realmDn, userDn);
      String maximumReadLabel, maximumWriteLabel, privileges;
      maximumReadLabel = maximumWriteLabel = privileges = null;

      userPolicyProfiles = new ArrayList(policyProfileName.length);
      for (int i = 0; i < policyProfileName.length; i++) {
          // One directory read for each policy and profile pair. Missing keys in the returned
          // Hashtable become null fields in the summary.
          Hashtable profileInfo = olsUserManager.getProfileInfo(dirCtx, realmDn, policyProfileName[i][0], policyProfileName[i][1]);
          maximumReadLabel = (String) profileInfo.get("MAXREAD_LABEL");
          maximumWriteLabel = (String) profileInfo.get("MAXWRITE_LABEL");
          privileges = (String) profileInfo.get("PRIVILEGES");
          UserPoliciesSummary profileSummary = new UserPoliciesSummary(policyProfileName[i][0], policyProfileName[i][1], maximumReadLabel, maximumWriteLabel, privileges);
          // i always equals the current list size, so this indexed add appends and keeps the
          // helper's row order.
          userPolicyProfiles.add(i,profileSummary);
      }
   } catch (LbacException le) {
      throw new EntDBSecException("Exception occurred while retrieving User Profile from OID", le);
   } catch (NamingException ne) {
      throw new EntDBSecException("Exception occurred while retrieving User Profile from OID", ne);
   }

   return userPolicyProfiles;
 }//getPoliciesForUser


 } //PolicyManager
