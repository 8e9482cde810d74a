package oracle.security.eus.esm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Rdn;

public class EUSProxyManager {
    /**
     * Relative to a realm or Oracle Context; callers complete it with "," and that DN.
     */
    static final String eusBase =
            "cn=OracleDBSecurity,cn=Products,cn=OracleContext";

    private ResourceBundle m_msgBundle = null;
    private Locale m_locale = null;

    EUSRealmManager rmanager = null;

    /**
     * Messages and the realm manager both use the default locale fixed at construction.
     */
    public EUSProxyManager() {
        m_locale = Locale.getDefault();
        m_msgBundle =
                ResourceBundle.getBundle("oracle.security.eus.resources.EUSMsg",
                                         Locale.getDefault());
        rmanager = new EUSRealmManager(m_locale);
    }

    /**
     * Creates a ProxyPermission in a Domain in an EUS Root.
     * @param owner The DN of the owner user/group
     * @param permName The ProxyPermission name
     * @param domName The domain under which to create a proxy permission
     * @param dnObj The DirContext handle to use
     * @throws EUSException
     * @throws NamingException
     */
    public void createProxyPermission(DirContext dnObj, String permName,
                                      String owner, String domName,
                                      String eusrDN) throws
            EUSException, NamingException {
        DirContext subctx = null;
        DirContext realmObj = null;

        String permDN = null;

        SearchControls sctlsuRealm = new SearchControls();
        sctlsuRealm.setSearchScope(sctlsuRealm.SUBTREE_SCOPE);
        // Check the version of the Realm.
        rmanager.checkRealmVersion(dnObj, eusrDN);
        // Both version checks run before any read or write; an unsupported context version stops
        // the operation with no change made.
        if (!rmanager.checkContextVersion(dnObj, eusrDN))
            throw new EUSException(m_msgBundle.getString("OPERATION_UNSUPPORTED_IN_CONTEXTVERSION"));
        // set up attributes
        BasicAttributes ats = new BasicAttributes(true);
        // BasicAttributes(true) makes attribute IDs case-insensitive.
        ats.put("objectclass", "orclDBProxyPermission");
        ats.put("cn", permName);
        ats.put("owner", owner);

        // create default aci
        BasicAttribute aci = new BasicAttribute("orclaci",
                                                "access to entry by dnattr=(owner) (browse, noadd, delete) by groupattr=(owner) (browse)");
        aci.add(
                "access to attr=(uniquemember) by dnattr=(owner) (read,write, selfwrite, search,compare) by groupattr=(owner) (read,write,selfwrite,search,compare)");
        aci.add(
                "access to attr=(owner) by dnattr=(owner) (read,write, selfwrite, search,compare) by groupattr=(owner) (read,write,selfwrite,search,compare)");
        aci.add("access to attr=(*) by dnattr=(owner) (read, search,compare) by groupattr=(owner) (read,search,compare) by * (none)");

        ats.put(aci);
        // Both names are escaped as RDN values, so commas or plus signs in them cannot add extra
        // RDNs to the DN.
        permDN =
                "cn=" + Rdn.escapeValue(permName) + ",cn=ProxyPermissions,cn=" + Rdn.escapeValue(domName) + ",cn=OracleDBSecurity,cn=Products,cn=OracleContext,"
                + eusrDN;
        try {
            // The parent cn=ProxyPermissions container sits under the domain, so a missing parent
            // is reported as a missing domain.
            subctx = dnObj.createSubcontext(permDN, ats);
            subctx.close();
        } catch (NameNotFoundException nnfe) {
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
        } catch (NameAlreadyBoundException nabe) {
            throw new EUSException(m_msgBundle.getString("PROXYPERM_ALREADY_EXISTS"));
        }
    }

    /**
     * Deletes a ProxyPermission object from the ProxyPermissions container of a domain
     * in an EUS Root.
     * @param dnObj The DirContext to use
     * @param permName The ProxyPermission name to delete.
     * @throws EUSException
     * @throws NamingException
     */
    public void deleteProxyPermission(DirContext dnObj, String permName,
                                      String domName,
                                      String eusrDN) throws
            EUSException, NamingException {
        NamingEnumeration ctxList = null;
        DirContext realmObj = null;

        String permDN = null;
        SearchControls sctlsPermList = new SearchControls();
        sctlsPermList.setSearchScope(sctlsPermList.ONELEVEL_SCOPE);

        // Check the version of the Realm
        rmanager.checkRealmVersion(dnObj, eusrDN);
        String adjEUSRDN = eusBase + "," + eusrDN;
        if (!rmanager.checkContextVersion(dnObj, eusrDN))
            throw new EUSException(m_msgBundle.getString("OPERATION_UNSUPPORTED_IN_CONTEXTVERSION"));
        // search this Id in OracleDBSecurity container for domain names.
        ctxList =
                dnObj.search(adjEUSRDN,
                             "(&(cn=" + EUSRealmManager.escSearchFilter(domName) +
                             ")(objectClass=orclDBEnterpriseDomain))",
                             sctlsPermList);
        // Only the first matching domain is used.
        if (ctxList.hasMore()) {
            SearchResult sr = (SearchResult) ctxList.next();
            // sr.getName() is relative to adjEUSRDN, so appending it gives the domain's full DN
            // with the ProxyPermissions container in front.
            String domDN =
                    "cn=ProxyPermissions," + sr.getName() + "," + adjEUSRDN;
            ctxList =
                    dnObj.search(domDN, "(&(cn=" + EUSRealmManager.escSearchFilter(permName) +
                                 ")(objectClass=orclDBProxyPermission))",
                                 sctlsPermList);
            if (ctxList.hasMore()) {
                sr = (SearchResult) ctxList.next();
                // The permission is resolved by search rather than built from permName, so only an
                // entry with the proxy permission object class can be destroyed.
                String delpermDN = sr.getName();
                delpermDN = delpermDN + "," + domDN;
                dnObj.destroySubcontext(delpermDN);
            } else {
                throw new EUSException(m_msgBundle.getString("PROXYPERM_DOESNOT_EXIST"));
            }
        } else {
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
        }

    }

    /**
     * Adds multiple users to orclTargetUsers
     * @param dnObj The DirContext to use
     * @param permName The name of the proxy permission in which the target users are added.
     * @param databaseNames Names of the databases to which the proxy users belong. Databases must be in the domain that has the proxy permission.
     * @param targetUsers Names of the proxy users.
     * @param domName Domain of the ProxyPermission.
     * @param eusrDN  DN of the realm or Oracle Context that holds the domain.
     * @throws EUSException If the domain or the proxy permission does not exist, a database is not in the domain or a target user is already in the proxy permission.
     * @throws NamingException If there is a problem while communicating with directory server.
     */
    public void addTargetUser(DirContext dnObj, String permName,
                              String[] databaseNames, String[] targetUsers,
                              String domName,
                              String eusrDN) throws
            EUSException, NamingException {
        NamingEnumeration ctxList = null;
        DirContext realmObj = null;

        String permDN = null;
        SearchControls sctlsuRealm = new SearchControls();
        sctlsuRealm.setSearchScope(sctlsuRealm.ONELEVEL_SCOPE);

        // Check the version of the Realm.
        rmanager.checkRealmVersion(dnObj, eusrDN);
        String adjEUSRDN = eusBase + "," + eusrDN;

        if (!rmanager.checkContextVersion(dnObj, eusrDN))
            throw new EUSException(m_msgBundle.getString("OPERATION_UNSUPPORTED_IN_CONTEXTVERSION"));
        //search this Id in OracleDBSecurity container for domain.
        ctxList =
                dnObj.search(adjEUSRDN,
                             "(&(cn=" + EUSRealmManager.escSearchFilter(domName) +
                             ")(objectClass=orclDBEnterpriseDomain))",
                             sctlsuRealm);
        if (ctxList.hasMore()) {

            SearchResult sr = (SearchResult) ctxList.next();
            // sr.getName() is relative to the search base, so appending adjEUSRDN gives the full
            // domain DN.
            String domDN = sr.getName() + "," + adjEUSRDN;

            permDN =
                    "cn=" + Rdn.escapeValue(permName) + ",cn=ProxyPermissions," + domDN;

            // Check for each database that it is in the domain and that its target user is not yet in the proxy permission.
            sctlsuRealm.setSearchScope(sctlsuRealm.OBJECT_SCOPE);
            // All databases and target users are checked before anything is written, so a rejected
            // entry leaves the permission unchanged.
            for (int i = 0; i < databaseNames.length; i++) {
                String dbDN =
                        "cn=" + Rdn.escapeValue(databaseNames[i]) + ",cn=OracleContext," +
                        eusrDN;
                // With OBJECT_SCOPE on the domain entry, this returns a result only if the
                // domain's uniquemember lists the database DN.
                ctxList =
                        dnObj.search(domDN, "uniquemember=" + EUSRealmManager.escSearchFilter(dbDN),
                                     sctlsuRealm);
                if (!ctxList.hasMore()) {
                    throw new EUSException(m_msgBundle.getString("DATABASE_NOT_IN_DOMAIN"));
                } else {
                    // targetUsers[i] belongs to databaseNames[i], so targetUsers must be at least
                    // as long as databaseNames. The checks look only at the directory, so a pair
                    // repeated within one call is not caught here.
                    dbDN = dbDN + ",TargetUser=" + targetUsers[i];
                    try {
                        // The domain was already found, so a NameNotFoundException here means the
                        // permission entry itself is missing.
                        ctxList =
                                dnObj.search(permDN, "orcldbtargetuser=" + EUSRealmManager.escSearchFilter(dbDN),
                                             sctlsuRealm);
                    } catch (NameNotFoundException nnfe) {
                        throw new EUSException(m_msgBundle.getString("PROXYPERM_DOESNOT_EXIST"));
                    }
                    if (ctxList.hasMore()) {
                        throw new EUSException(m_msgBundle.getString("TARGETUSER_ALREADY_EXISTS_IN_PROXYPERM"));
                    }
                }
            }
            ModificationItem[] mods;
            for (int i = 0; i < databaseNames.length; i++) {
                mods = new ModificationItem[1];
                String dbDN =
                        "cn=" + Rdn.escapeValue(databaseNames[i]) + ",cn=OracleContext," +
                        eusrDN;
                dbDN = dbDN + ",TargetUser=" + targetUsers[i];
                mods[0] =
                        new ModificationItem(DirContext.ADD_ATTRIBUTE, new BasicAttribute("orcldbtargetuser",
                                                                                           dbDN));
                // Each value is added in its own modification, so a directory error partway
                // through keeps the values added before it.
                dnObj.modifyAttributes(permDN, mods);
            }
        } else {
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
        }

    }

    /**
     * Deletes targetuser from a proxy permission
     * @param dnObj The DirContext handle to be used
     * @param permName The proxy permission to be updated
     * @param databaseNames Name of the databases to which the proxy users belong.
     * @param targetUsers Target users to be removed from the proxy permission
     */
    public void removeTargetUser(DirContext dnObj, String permName,
                                 String[] databaseNames, String[] targetUsers,
                                 String domName,
                                 String eusrDN) throws
            EUSException, NamingException {

        NamingEnumeration ctxList = null;
        DirContext realmObj = null;

        String permDN = null;
        SearchControls sctlsuRealm = new SearchControls();
        sctlsuRealm.setSearchScope(sctlsuRealm.ONELEVEL_SCOPE);

        // Check the version of the Realm.
        rmanager.checkRealmVersion(dnObj, eusrDN);
        String adjEUSRDN = eusBase + "," + eusrDN;
        if (!rmanager.checkContextVersion(dnObj, eusrDN))
            throw new EUSException(m_msgBundle.getString("OPERATION_UNSUPPORTED_IN_CONTEXTVERSION"));

        //search this Id in OracleDBSecurity container for domain.
        ctxList =
                dnObj.search(adjEUSRDN, "(&(cn=" + EUSRealmManager.escSearchFilter(domName) +
                             ")(objectClass=orclDBEnterpriseDomain))",
                             sctlsuRealm);
        if (ctxList.hasMore()) {

            SearchResult sr = (SearchResult) ctxList.next();
            String domDN = sr.getName() + "," + adjEUSRDN;

            permDN =
                    "cn=" + Rdn.escapeValue(permName) + ",cn=ProxyPermissions," + domDN;

            // Check for each targetuser if he exists of not in the proxy permission.
            sctlsuRealm.setSearchScope(sctlsuRealm.OBJECT_SCOPE);
            // Every pair must already be present before any is removed, so one missing pair leaves
            // the permission unchanged.
            for (int i = 0; i < databaseNames.length; i++) {
                String dbDN =
                        "cn=" + Rdn.escapeValue(databaseNames[i]) + ",cn=OracleContext," +
                        eusrDN;
                dbDN = dbDN + ",TargetUser=" + targetUsers[i];
                ctxList = null;
                try {
                    ctxList =
                            dnObj.search(permDN,
                                         "orcldbtargetuser=" + EUSRealmManager.escSearchFilter(dbDN), sctlsuRealm);
                } catch (NameNotFoundException nnfe) {
                    throw new EUSException(m_msgBundle.getString("PROXYPERM_DOESNOT_EXIST"));
                }
                if (!ctxList.hasMore()) {
                    throw new EUSException(m_msgBundle.getString("TARGETUSER_DOESNOT_EXIST_INPROXYPERM"));
                }
            }
            // If everything is fine we get here. Now remove all the data points from the existing proxy permission
            ModificationItem[] mods = null;
            for (int i = 0; i < databaseNames.length; i++) {
                mods = new ModificationItem[1];
                String dbDN =
                        "cn=" + Rdn.escapeValue(databaseNames[i]) + ",cn=OracleContext," +
                        eusrDN;
                dbDN = dbDN + ",TargetUser=" + targetUsers[i];
                // REMOVE_ATTRIBUTE with a value removes only that value; other target users stay.
                mods[0] =
                        new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute("orcldbtargetuser",
                                                                                             dbDN));
                dnObj.modifyAttributes(permDN, mods);
            }

        } else {
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
        }

    }

    /**
     * Grants Proxy Permission to a list of user DNs and Group DNs.
     * @param dnObj - DirContext handle to be used.
     * @param userDns - User DNS to which proxy permission has to be granted.
     * @param groupDns - Group DNS to which proxy permission has to be granted.
     * @param domName - Name of the domain to which the proxy permission belongs.
     * @param eusrDN - DN of the Oracle Context in which the proxy permission is present.
     * @param permName - Name of the proxy permission.
     * @throws EUSException
     * @throws NamingException
     */
    public void grantProxyPermission(DirContext dnObj,
                                     String permName, String domName,
                                     String eusrDN, String[] userDns,
                                     String[] groupDns) throws
            EUSException, NamingException {
        NamingEnumeration ctxList = null;
        DirContext realmObj = null;

        String permDN = null;
        SearchControls sctlsuRealm = new SearchControls();
        sctlsuRealm.setSearchScope(sctlsuRealm.ONELEVEL_SCOPE);

        // Adjust the Realm under the products container.
        // Check the version of the Realm.
        rmanager.checkRealmVersion(dnObj, eusrDN);
        String adjEUSRDN = eusBase + "," + eusrDN;
        int actualUsers = 0;
        int actualGroups = 0;
        if (!rmanager.checkContextVersion(dnObj, eusrDN))
            throw new EUSException(m_msgBundle.getString("OPERATION_UNSUPPORTED_IN_CONTEXTVERSION"));

        //search this Id in OracleDBSecurity container for domain.
        ctxList =
                dnObj.search(adjEUSRDN, "(&(cn=" + EUSRealmManager.escSearchFilter(domName) +
                             ")(objectClass=orclDBEnterpriseDomain))",
                             sctlsuRealm);
        Attributes attrs = null;
        if (ctxList.hasMore()) {

            SearchResult sr = (SearchResult) ctxList.next();
            String domDN = sr.getName() + "," + adjEUSRDN;

            permDN =
                    "cn=" + Rdn.escapeValue(permName) + ",cn=ProxyPermissions," + domDN;
            sctlsuRealm.setSearchScope(sctlsuRealm.OBJECT_SCOPE);
            // A null user or group array is treated as empty. Users and groups are both stored in
            // uniquemember.
            if (userDns != null) {
                actualUsers = userDns.length;
            }
            for (int i = 0; i < actualUsers; i++) {
                try {
                    // OBJECT_SCOPE with this filter tells a missing DN (exception) apart from an
                    // entry that exists but is not a user (no result).
                    ctxList =
                            dnObj.search(userDns[i], "(objectClass=orcluser)", sctlsuRealm);
                } catch (NameNotFoundException nnfe) {
                    throw new EUSException(m_msgBundle.getString("USER_NOT_FOUND"));
                }
                if (!ctxList.hasMore()) {
                    throw new EUSException(m_msgBundle.getString("USER_NOT_FOUND"));
                }
                try {
                    ctxList =
                            dnObj.search(permDN, "uniquemember=" + EUSRealmManager.escSearchFilter(userDns[i]),
                                         sctlsuRealm);
                } catch (NameNotFoundException nnfe) {
                    throw new EUSException(m_msgBundle.getString("PROXYPERM_DOESNOT_EXIST"));
                }
                // A DN already granted rejects the whole call; nothing has been written yet at
                // this point.
                if (ctxList.hasMore()) {
                    throw new EUSException(m_msgBundle.getString("ALREADY_GRANTED_PROXYPERM"));
                }
            }
            if (groupDns != null) {
                actualGroups = groupDns.length;
            }
            for (int i = 0; i < actualGroups; i++) {
                try {
                    ctxList =
                            dnObj.search(groupDns[i],
                                         "(|(objectClass=groupOfUniqueNames)(objectClass=groupOfNames))", sctlsuRealm);
                } catch (NameNotFoundException nnfe) {
                    throw new EUSException(m_msgBundle.getString("GROUP_NOT_FOUND"));
                }
                if (!ctxList.hasMore()) {
                    throw new EUSException(m_msgBundle.getString("GROUP_NOT_FOUND"));
                }
                try {
                    ctxList =
                            dnObj.search(permDN, "uniquemember=" + EUSRealmManager.escSearchFilter(groupDns[i]),
                                         sctlsuRealm);
                } catch (NameNotFoundException nnfe) {
                    throw new EUSException(m_msgBundle.getString("PROXYPERM_DOESNOT_EXIST"));
                }
                if (ctxList.hasMore()) {
                    throw new EUSException(m_msgBundle.getString("ALREADY_GRANTED_PROXYPERM"));
                }
            }
            // If everything is fine we get here. Now add all the data points to the existing proxy permission
            ModificationItem[] mods;
            // Writes start only after every user and group passed both checks; each value is a
            // separate modification.
            for (int i = 0; i < actualUsers; i++) {
                mods = new ModificationItem[1];
                mods[0] =
                        new ModificationItem(DirContext.ADD_ATTRIBUTE, new BasicAttribute("uniquemember",
                                                                                           userDns[i]));
                dnObj.modifyAttributes(permDN, mods);
            }
            for (int i = 0; i < actualGroups; i++) {
                mods = new ModificationItem[1];
                mods[0] =
                        new ModificationItem(DirContext.ADD_ATTRIBUTE, new BasicAttribute("uniquemember",
                                                                                           groupDns[i]));
                dnObj.modifyAttributes(permDN, mods);
            }

        } else {
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
        }
    }

    /**
     * Revokes Proxy Permission from a list of user DNs and Group DNs.
     * @param dnObj - DirContext handle to be used.
     * @param userDns - User DNS from which proxy permission has to be revoked.
     * @param groupDns - Group DNS from which proxy permission has to be revoked.
     * @param domName - Name of the domain to which the proxy permission belongs.
     * @param eusrDN - DN of the Oracle Context in which the proxy permission is present.
     * @param permName - Name of the proxy permission.
     * @throws EUSException
     * @throws NamingException
     */
    public void revokeProxyPermission(DirContext dnObj,
                                      String permName, String domName,
                                      String eusrDN, String[] userDns,
                                      String[] groupDns) throws
            EUSException, NamingException {
        NamingEnumeration ctxList = null;
        DirContext realmObj = null;

        String permDN = null;
        SearchControls sctlsuRealm = new SearchControls();
        sctlsuRealm.setSearchScope(sctlsuRealm.ONELEVEL_SCOPE);

        // Check the version of the Realm
        rmanager.checkRealmVersion(dnObj, eusrDN);
        String adjEUSRDN = eusBase + "," + eusrDN;
        int actualUsers = 0;
        int actualGroups = 0;
        if (!rmanager.checkContextVersion(dnObj, eusrDN))
            throw new EUSException(m_msgBundle.getString("OPERATION_UNSUPPORTED_IN_CONTEXTVERSION"));

        // search this Id in OracleDBSecurity container for domain names
        ctxList =
                dnObj.search(adjEUSRDN, "(&(cn=" + EUSRealmManager.escSearchFilter(domName) +
                             ")(objectClass=orclDBEnterpriseDomain))",
                             sctlsuRealm);
        Attributes attrs = null;
        if (ctxList.hasMore()) {

            SearchResult sr = (SearchResult) ctxList.next();
            String domDN = sr.getName() + "," + adjEUSRDN;

            permDN =
                    "cn=" + Rdn.escapeValue(permName) + ",cn=ProxyPermissions," + domDN;
            sctlsuRealm.setSearchScope(sctlsuRealm.OBJECT_SCOPE);
            if (userDns != null) {
                actualUsers = userDns.length;
            }
            // For revoke, every DN must exist and currently be a member before any value is
            // removed.
            for (int i = 0; i < actualUsers; i++) {
                try {
                    ctxList =
                            dnObj.search(userDns[i], "(objectClass=orcluser)", sctlsuRealm);
                } catch (NameNotFoundException nnfe) {
                    throw new EUSException(m_msgBundle.getString("USER_NOT_FOUND"));
                }
                if (!ctxList.hasMore()) {
                    throw new EUSException(m_msgBundle.getString("USER_NOT_FOUND"));
                }
                try {
                    ctxList =
                            dnObj.search(permDN, "uniquemember=" + EUSRealmManager.escSearchFilter(userDns[i]),
                                         sctlsuRealm);
                } catch (NameNotFoundException nnfe) {
                    throw new EUSException(m_msgBundle.getString("PROXYPERM_DOESNOT_EXIST"));
                }
                if (!ctxList.hasMore()) {
                    throw new EUSException(m_msgBundle.getString("NOT_GRANTED_PROXYPERM"));
                }
            }
            if (groupDns != null) {
                actualGroups = groupDns.length;
            }
            for (int i = 0; i < actualGroups; i++) {
                try {
                    ctxList =
                            dnObj.search(groupDns[i],
                                         "(|(objectClass=groupOfUniqueNames)(objectClass=groupOfNames))", sctlsuRealm);
                } catch (NameNotFoundException nnfe) {
                    throw new EUSException(m_msgBundle.getString("GROUP_NOT_FOUND"));
                }
                if (!ctxList.hasMore()) {
                    throw new EUSException(m_msgBundle.getString("GROUP_NOT_FOUND"));
                }
                try {
                    ctxList =
                            dnObj.search(permDN, "uniquemember=" + EUSRealmManager.escSearchFilter(groupDns[i]),
                                         sctlsuRealm);
                } catch (NameNotFoundException nnfe) {
                    throw new EUSException(m_msgBundle.getString("PROXYPERM_DOESNOT_EXIST"));
                }
                if (!ctxList.hasMore()) {
                    throw new EUSException(m_msgBundle.getString("NOT_GRANTED_PROXYPERM"));
                }
            }
            // If everything is fine we get here. Now delete all the data points from the existing proxy permission
            ModificationItem[] mods = null;
            for (int i = 0; i < actualUsers; i++) {
                mods = new ModificationItem[1];
                mods[0] =
                        new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute("uniquemember",
                                                                                             userDns[i]));
                dnObj.modifyAttributes(permDN, mods);
            }
            for (int i = 0; i < actualGroups; i++) {
                mods = new ModificationItem[1];
                mods[0] =
                        new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute("uniquemember",
                                                                                             groupDns[i]));
                dnObj.modifyAttributes(permDN, mods);
            }

        } else {
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
        }
    }

    /**
     * Gets all the proxy permissions in a domain of an EUS Root.
     * @param dnObj The DirContext to use
     * @return The sorted names of all ProxyPermission objects in the domain.
     * @throws EUSException
     * @throws NamingException
     */
    public String[] getProxyPermissionsInDomain(DirContext dnObj,
                                                String domName,
                                                String eusrDN) throws
            EUSException, NamingException {

        NamingEnumeration ctxList = null;
        SearchControls sctlsPermList = new SearchControls();
        sctlsPermList.setSearchScope(sctlsPermList.ONELEVEL_SCOPE);
        sctlsPermList.setReturningAttributes(new String[] {"cn"});
        Vector v = new Vector();
        String[] result = null;
        DirContext realmObj = null;

        // Check the version of the Realm
        rmanager.checkRealmVersion(dnObj, eusrDN);
        if (!rmanager.checkContextVersion(dnObj, eusrDN))
            throw new EUSException(m_msgBundle.getString("OPERATION_UNSUPPORTED_IN_CONTEXTVERSION"));
        // Set to one level base.
        String adjEUSRDN = "cn=ProxyPermissions,cn=" + Rdn.escapeValue(domName) + "," + eusBase +
                           "," + eusrDN;
        try {
            ctxList =
                    dnObj.search(adjEUSRDN, "(objectClass=orclDBProxyPermission)", sctlsPermList);
            while (ctxList.hasMore()) {
                SearchResult sr = (SearchResult) ctxList.next();
                Attributes attrs = sr.getAttributes();
                Attribute attrib = attrs.get("cn");
                // Only the first cn value is taken if the attribute holds several.
                v.addElement((String) attrib.get());
            }
            result = new String[v.size()];
            result = (String[]) v.toArray(result);
            // A domain with no permissions yields an empty array, not null.
            Arrays.sort(result);
            return result;
        } catch (NameNotFoundException nnfe) {
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
        }
    }

    /**
     * Get the information of a ProxyPermission in an EUS Root.
     * @param dnObj The DirContext to use
     * @param permName The ProxyPermission name for which information must be fetched
     * @return A Hashtable with information of the ProxyPermission. The following are the keys for the Hashtable
     * - "TARGETUSERS" value is String[][] where each entry in String[][] consists of a string array in which the 0th element is the name of the Database and the 1st element is a string which is a Target User.
     * - "USERS" value is String[] containing the DNs of the users granted this proxy permission.
     * - "GROUPS" value is String[] containing the DNs of the Groups granted this proxy permission.
     * @throws EUSException
     * @throws NamingException
     */
    public Hashtable getProxyPermissionInfo(DirContext dnObj,
                                            String permName, String domName,
                                            String eusrDN) throws
            EUSException, NamingException {

        Hashtable retTbl = new Hashtable();
        NamingEnumeration ctxList = null;
        DirContext realmObj = null;

        SearchControls sctlsuRealm = new SearchControls();
        sctlsuRealm.setSearchScope(sctlsuRealm.ONELEVEL_SCOPE);
        Vector users = new Vector();
        String[] userNames = null;
        Vector groups = new Vector();
        String[] groupNames = null;
        Vector targetUsers = new Vector();
        String[] targetUserNames = null;
        // Check the version of the Realm
        rmanager.checkRealmVersion(dnObj, eusrDN);
        if (!rmanager.checkContextVersion(dnObj, eusrDN))
            throw new EUSException(m_msgBundle.getString("OPERATION_UNSUPPORTED_IN_CONTEXTVERSION"));
        // Make the Adjusted EUS RDN here.
        String adjEUSRDN = eusBase + "," + eusrDN;

        //search this Id in OracleDBSecurity container for domain.
        ctxList =
                dnObj.search(adjEUSRDN, "(&(cn=" + EUSRealmManager.escSearchFilter(domName) +
                             ")(objectClass=orclDBEnterpriseDomain))",
                             sctlsuRealm);
        if (ctxList.hasMore()) {

            SearchResult sr = (SearchResult) ctxList.next();
            String domDN = sr.getName() + "," + adjEUSRDN;

            String permDN =
                    "cn=" + Rdn.escapeValue(permName) + ",cn=ProxyPermissions," + domDN;

            // Only the member lists are fetched for the permission entry itself.
            sctlsuRealm.setReturningAttributes(new String[] {"uniquemember",
                                                             "orcldbtargetuser"});
            sctlsuRealm.setSearchScope(sctlsuRealm.OBJECT_SCOPE);
            try {
                ctxList =
                        dnObj.search(permDN, "(objectClass=orclDBProxyPermission)", sctlsuRealm);
                if (!ctxList.hasMore()) {
                    throw new EUSException(m_msgBundle.getString("PROXYPERM_DOESNOT_EXIST"));
                }
                sr = (SearchResult) ctxList.next();
                Attributes attrs = sr.getAttributes();
                Attribute attrib = attrs.get("uniquemember");
                if (attrib != null) {
                    // null returns all attributes; the lookups below only test whether each member
                    // DN matches a class.
                    sctlsuRealm.setReturningAttributes(null);
                    NamingEnumeration attrEnum = attrib.getAll();
                    while (attrEnum.hasMore()) {
                        String strDN = (String) attrEnum.next();
                        try {
                            ctxList =
                                    dnObj.search(strDN, "(objectClass=orclUser)", sctlsuRealm);
                        } catch (NameNotFoundException nnfe) {
                            continue;
                        }
                        // The user test runs first, so an entry matching both classes is listed as
                        // a user. Members that are neither are left out of both lists.
                        if (ctxList.hasMore()) {
                            users.addElement(strDN);
                        } else {
                            ctxList =
                                    dnObj.search(strDN, "(|(objectClass=groupOfUniqueNames)(objectClass=groupOfNames))",
                                                 sctlsuRealm);
                            if (ctxList.hasMore()) {
                                groups.addElement(strDN);
                            }
                        }
                    }
                }
                // Target user values are taken as stored, without checking that the database entry
                // still exists.
                attrib = attrs.get("orcldbtargetuser");
                if (attrib != null) {
                    NamingEnumeration attrEnum = attrib.getAll();
                    while (attrEnum.hasMore()) {
                        String strDN = (String) attrEnum.next();
                        targetUsers.addElement(strDN);
                    }
                }
                userNames = new String[users.size()];
                userNames = (String[]) users.toArray(userNames);
                Arrays.sort(userNames);
                // All three keys are always present, holding empty arrays when the permission has
                // no members or target users.
                retTbl.put("USERS", (Object) userNames);

                groupNames = new String[groups.size()];
                groupNames = (String[]) groups.toArray(groupNames);
                Arrays.sort(groupNames);
                retTbl.put("GROUPS", (Object) groupNames);

                targetUserNames = new String[targetUsers.size()];
                targetUserNames = (String[]) targetUsers.toArray(targetUserNames);
                // Sorting the raw values before splitting keeps all rows for one database
                // together, because they share the same "cn=<db>," prefix.
                Arrays.sort(targetUserNames);
                int totalTargets = targetUserNames.length;
                String[][] finalTargets = new String[totalTargets][2];
                int targetUserIndex = 0;
                int dbNameEnd = 0;
                for (int i = 0; i < targetUserNames.length; i++) {
                    // Each value has the form cn=<db>,cn=OracleContext,<realm
                    // DN>,TargetUser=<user>, as written by addTargetUser. The positions are found
                    // in an upper-cased copy so the RDN types match in any case, but the pieces
                    // are cut from the original value so names keep their case. For
                    // "cn=orcl,cn=OracleContext,dc=example,TargetUser=Scott" the second "CN=" is
                    // at 8 (the search starts at 2 to skip the leading one), so substring(3, 7)
                    // gives "orcl". The user starts 11 characters after "TARGETUSER=", which is
                    // the length of that marker, giving "Scott".
                    String temp = targetUserNames[i].toUpperCase();
                    targetUserIndex = temp.indexOf("TARGETUSER=");
                    dbNameEnd = temp.indexOf("CN=", 2);
                    finalTargets[i][0] = targetUserNames[i].substring(3, (dbNameEnd - 1));
                    finalTargets[i][1] =
                            targetUserNames[i].substring(targetUserIndex + 11);
                }
                retTbl.put("TARGETUSERS", (Object) finalTargets);
            } catch (NameNotFoundException nnfe) {
                throw new EUSException(m_msgBundle.getString("PROXYPERM_DOESNOT_EXIST"));
            }
        } else {
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
        }
        return retTbl;
    }

    /**
     * Get all the proxy permissions in which a user gets to connect to the database.
     * @param dnObj DirContext to be used.
     * @param realmOrContextDN The realm to search in for the proxy permissions.
     * @param userDN The DN of the user whose proxy permissions are to be retrieved.
     * @return String[][] with 3 columns. The first column will have the Domain Name, the second columns will
     * have the Proxy Permission name and the third column will have the source of the proxy permission.
     * A source of GROUP will tell that the permission was given by virtue of being a part of some group.
     * A source would be DIRECT if the permission was given by virtue of being present in the unique member
     * list.
     * @throws EUSException
     * @throws NamingException
     */
    public String[][] getProxyPermissionsforUser(DirContext dnObj,
                                                 String realmOrContextDN,
                                                 String userDN) throws
            EUSException, NamingException {
        NamingEnumeration ctxList = null;
        DirContext realmObj = null;
        SearchControls sctls = new SearchControls();
        sctls.setSearchScope(SearchControls.OBJECT_SCOPE);
        // Check the version of the Realm
        String eusuDN = EUSRealmManager.escSearchFilter(userDN);
        String eusrDN = EUSRealmManager.escSearchFilter(realmOrContextDN);
        rmanager.checkRealmVersion(dnObj, realmOrContextDN);
        if (!rmanager.checkContextVersion(dnObj, realmOrContextDN))
            throw new EUSException(m_msgBundle.getString("OPERATION_UNSUPPORTED_IN_CONTEXTVERSION"));
        // Rejects a user DN that does not exist before any permission is searched.
        try {
            ctxList =
                    dnObj.search(userDN, "(objectClass=orcluser)", sctls);
        } catch (NameNotFoundException nnfe) {
            throw new EUSException(m_msgBundle.getString("USER_NOT_FOUND"));
        }

        sctls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        // Only groups that name the user directly in uniquemember or member are found; groups that
        // contain those groups are not followed. Proxy permission entries are excluded so that a
        // permission is not taken for one of the user's groups.
        ctxList =
                dnObj.search(realmOrContextDN, "(&(|(objectclass=GroupOfNames)(objectclass=GroupOfUniquenames))(!(objectclass=orcldbproxypermission))(|(uniquemember=" +
                             eusuDN + ")(member=" + eusuDN + ")))", sctls);
        // The filter accepts a permission whose uniquemember is the user or any group found above.
        // With user uid=a,dc=x and group "cn=g1" under realm dc=x it becomes
        // (&(objectClass=orclDBProxyPermission)(|(uniquemember=uid=a,dc=x)(uniquemember=cn=g1,dc=x))).
        String filter = "(|(uniquemember=" + eusuDN + ")";

        while (ctxList.hasMore()) {
            SearchResult sr = (SearchResult) ctxList.next();
            // The group name is relative to the realm search base, so the escaped realm DN is
            // appended to make it a full DN inside the filter.
            filter =
                    filter + "(uniquemember=" + EUSRealmManager.escSearchFilter(sr.getName()) + "," + eusrDN +
                    ")";

        }
        filter = filter + ")";
        filter =
                "(&(objectClass=orclDBProxyPermission)" + filter + ")";

        // Fetch the domains in the realm
        EUSDomainManager dmanager = new EUSDomainManager(m_locale);
        String[][] domains = dmanager.getAllDomains(dnObj, realmOrContextDN); // domains[][] contains the domain names and DN of each domain in the realm

        // Fetch the proxy permissions from each domain which are directly or indirectly related to the
        // user.
        Vector[] vpermNames = new Vector[domains.length];
        Vector[] vpermSources = new Vector[domains.length];
        int tcounter = 0;
        for (int i = 0; i < domains.length; i++) {
            // Fetch each proxy permission in this domain granted to the user or to one of his groups.
            ctxList =
                    dnObj.search(domains[i][1], filter, sctls); // Search below the Domain Level.
            vpermNames[i] = new Vector();
            vpermSources[i] = new Vector();
            while (ctxList.hasMore()) {
                SearchResult sr = (SearchResult) ctxList.next();
                Attributes userLookup = sr.getAttributes();
                Attribute attrb = userLookup.get("uniquemember");
                NamingEnumeration attrEnum = attrb.getAll();
                // A permission counts as DIRECT when any uniquemember equals the user DN ignoring
                // case, even if a group also grants it; otherwise it matched through a group. The
                // attribute cannot be null here, because the filter required a uniquemember match
                // and all attributes are returned.
                String permSource = "GROUP";
                while (attrEnum.hasMore()) {
                    String temp = (String) attrEnum.next();
                    if (temp.equalsIgnoreCase(userDN)) {
                        permSource = "DIRECT";
                    }
                }
                String permName = sr.getName();
                // sr.getName() is relative to the domain DN, e.g. "cn=perm1,cn=ProxyPermissions".
                // The "cn=" searched from index 2 in a lower-cased copy starts the second RDN at 9,
                // so substring(3, 8) gives "perm1".
                int valueStart = permName.toLowerCase(Locale.ENGLISH).indexOf("cn=", 2);
                // Strip the leading "cn=" and everything from the next RDN on.
                permName = permName.substring(3, (valueStart - 1));
                vpermNames[i].addElement(permName); // Extract each permission name from the domain
                vpermSources[i].addElement(permSource);
            }
            tcounter = tcounter + vpermNames[i].size();
        }
        // tcounter is the total over all domains, so every row is filled. Rows are grouped by
        // domain in the order getAllDomains returned them.
        String[][] finalResult = new String[tcounter][3];
        int index = 0;
        for (int i = 0; i < domains.length; i++) {
            String[] temp1 = new String[vpermNames[i].size()];
            String[] temp2 = new String[vpermSources[i].size()];
            String[] tempResult = (String[]) vpermNames[i].toArray(temp1);
            String[] tempsources = (String[]) vpermSources[i].toArray(temp2);
            for (int j = 0; j < tempResult.length; j++) {
                finalResult[index][0] = domains[i][0];
                finalResult[index][1] = tempResult[j];
                finalResult[index][2] = tempsources[j];
                index++;
            }
        }
        return finalResult;
    }

    /**
     * Returns the clients in dba_proxies whose proxy authority is DIRECTORY, sorted by client.
     */

    public String[] getTargetUsersInDB(Connection dbCon) throws
            SQLException {
        // Only clients whose proxy authority is DIRECTORY are listed; the database does the
        // sorting. No rows give an empty array.
        String sql =
                "SELECT client FROM dba_proxies WHERE proxy_authority='DIRECTORY' ORDER BY client";
        Vector v = new Vector();
        PreparedStatement ps = dbCon.prepareStatement(sql);
        try {
            ResultSet rs = ps.executeQuery();
            try {
                while (rs.next()) {
                    v.addElement(rs.getString(1));
                }
            } finally {
                rs.close();
            }
        } finally {
            ps.close();
        }
        String[] result = new String[v.size()];
        v.copyInto(result);
        return result;
    }

}
