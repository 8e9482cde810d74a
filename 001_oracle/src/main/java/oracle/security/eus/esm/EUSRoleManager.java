/*
 * Manages enterprise roles kept in an LDAP directory through JNDI, plus one JDBC query for the
 * database's global roles. Each directory method first calls the realm manager's version check.
 * Most methods then find the named domain with a one-level search under the fixed security
 * container of the realm and build the role DN from the result. The write methods (adding or
 * removing global-role references, granting and revoking) check every input with searches before
 * the first modifyAttributes call, so a failed check writes nothing. Writes are then sent one
 * value per call. Errors are raised as EUSException with text from the locale's message bundle.
 */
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

public class EUSRoleManager
{
    /**
     * Container DN relative to a realm. Every DN built here is the domain and role RDNs, then this
     * value, then the realm DN. For example, domain "dom1" in realm "dc=ex,dc=com" lives at
     * "cn=dom1,cn=OracleDBSecurity,cn=Products,cn=OracleContext,dc=ex,dc=com".
     */
    static final String eusBase = "cn=OracleDBSecurity,cn=Products,cn=OracleContext";
    private Locale m_locale = null;
    private ResourceBundle m_msgBundle = null;
    /**
     * Built with this instance's locale. Here it only runs checkRealmVersion before each directory
     * operation; filter escaping goes through its static escSearchFilter instead.
     */
    EUSRealmManager rmanager = null;

    /**
     * Takes the default locale for both the realm manager and the message bundle.
     * ResourceBundle.getBundle throws MissingResourceException if the bundle cannot be found, so
     * construction fails rather than later lookups.
     */
    public EUSRoleManager()
    {
        m_locale = Locale.getDefault();
        m_msgBundle = ResourceBundle.getBundle("oracle.security.eus.resources.EUSMsg", Locale.getDefault());
        rmanager = new EUSRealmManager(m_locale);
    }

    /**
     * Builds the role DN directly from escaped names instead of searching for the domain first. A
     * missing domain therefore shows up as NameNotFoundException from createSubcontext, and an
     * existing role as NameAlreadyBoundException. Both are turned into EUSException messages.
     */
    public void createRole(DirContext ctx, String roleName, String domName, String realm) throws EUSException, NamingException
    {
        SearchControls scope = new SearchControls();
        scope.setSearchScope(SearchControls.SUBTREE_SCOPE);
        rmanager.checkRealmVersion(ctx, realm);
        DirContext dc = null;
        // Passing true makes attribute IDs case-insensitive in this set, so "objectclass" matches
        // however the directory spells it.
        BasicAttributes matchAttr  = new BasicAttributes(true);
        BasicAttribute oc = new BasicAttribute("objectclass");
        oc.add("top"); oc.add("orclDBEnterpriseRole"); oc.add("orclDBEnterpriseRole_82");
        oc.add("orclDBEnterpriseRole_10i"); oc.add("groupofuniquenames");
        oc.add("orclprivilegegroup");
        matchAttr.put(oc);
        // Rdn.escapeValue protects commas, plus signs and similar characters in the role and
        // domain names. The realm is appended unchanged because it is already a DN.
        String roleDN = "cn=" + Rdn.escapeValue(roleName) + ",cn=" + Rdn.escapeValue(domName) + "," + eusBase + "," + realm;
        try{
            dc = ctx.createSubcontext(roleDN, matchAttr);
            // The context returned for the new entry is closed at once; only its creation matters
            // here.
            dc.close();
        }
        catch (javax.naming.NameNotFoundException nnf) {
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
        }
        catch (javax.naming.NameAlreadyBoundException nab) {
            throw new EUSException(m_msgBundle.getString("ENTERPRISEROLE_ALREADY_EXISTS"));
        }
    }

    /**
     * Deletes a role in two one-level steps: find the domain entry under the container, then find
     * the role entry under that domain. Each step fails with its own message when nothing matches.
     * Only the first match of each search is used.
     */
    public void deleteRole(DirContext ctx, String roleName, String domName, String realm) throws EUSException, NamingException
    {
        NamingEnumeration qAns = null;
        SearchControls ctls    = new SearchControls();
        ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        rmanager.checkRealmVersion(ctx, realm);
        String dName          = eusBase + "," + realm;
        qAns = ctx.search(dName, "(&(cn=" + EUSRealmManager.escSearchFilter(domName) + ")(objectClass=orclDBEnterpriseDomain))", ctls);
        if (qAns.hasMore())
        {
            SearchResult sr = (SearchResult)qAns.next();
            // SearchResult.getName is relative to the search base, so it is prefixed to the base
            // to get the full domain DN.
            dName = sr.getName() + "," + dName;
            qAns = ctx.search(dName, "(&(cn=" + EUSRealmManager.escSearchFilter(roleName) + ")(objectClass=orclDBEnterpriseRole))", ctls);
        }
        else {
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
        }
        if (qAns.hasMore())
        {
            SearchResult sr = (SearchResult)qAns.next();
            dName = sr.getName() + "," + dName;
        }
        else
            throw new EUSException(m_msgBundle.getString("ENTERPRISEROLE_DOESNOT_EXIST"));
        // Only the role entry itself is destroyed. The domain and any entries that reference the
        // role by DN are left as they are.
        ctx.destroySubcontext(dName);
    }

    /**
     * dbName and shrName are parallel arrays: entry i pairs database dbName[i] with global role
     * shrName[i], so shrName must be at least as long as dbName. All pairs are checked before any
     * is written.
     */
    public void addGlobalRole(DirContext ctx, String roleName, String[] dbName, String[] shrName, String domName, String realm) throws
            EUSException, NamingException
    {

        NamingEnumeration qAns = null;
        SearchControls ctls    = new SearchControls();
        ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        rmanager.checkRealmVersion(ctx, realm);
        String dName          = eusBase + "," + realm;
        qAns = ctx.search(dName, "(&(cn=" + EUSRealmManager.escSearchFilter(domName) + ")(objectClass=orclDBEnterpriseDomain))", ctls);
        if (qAns.hasMore())
        {
            SearchResult sr = (SearchResult)qAns.next();
            dName = sr.getName() + "," + dName;
            String rdn  = "cn=" + Rdn.escapeValue(roleName) + "," + dName;
            String sdn  = null;
            // Object scope makes each later search test only the entry named as its base: the
            // domain for membership, the role for existing values.
            ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
            for (int i=0; i<dbName.length; i++)
            {
                // The database must already be a uniquemember of the domain entry. Its DN is
                // "cn=<db>,cn=OracleContext,<realm>", with the database name inserted unescaped.
                qAns = ctx.search(dName, "uniquemember=" + EUSRealmManager.escSearchFilter("cn=" + dbName[i] + ",cn=OracleContext," + realm), ctls);
                if(!qAns.hasMore())
                    throw new EUSException(m_msgBundle.getString("DATABASE_NOT_IN_DOMAIN"));
                // Example: db "orcl", realm "dc=ex,dc=com" and global role "hr_role" give
                // "cn=orcl,cn=OracleContext,dc=ex,dc=com,GlobalRole=hr_role". This value is
                // checked against the role's orcldbserverrole.
                sdn = "cn=" + dbName[i] + ",cn=OracleContext," + realm+ ",GlobalRole=" + shrName[i];
                try {
                    // NameNotFoundException here means the role entry itself is missing, because
                    // the base is the role DN.
                    qAns = ctx.search(rdn, "orcldbserverrole=" + EUSRealmManager.escSearchFilter(sdn), ctls);
                }
                catch (javax.naming.NameNotFoundException nnf) {
                    throw new EUSException(m_msgBundle.getString("ENTERPRISEROLE_DOESNOT_EXIST"));
                }
                catch (NamingException ne) {
                    // Other naming errors print the filter value and the exception, then propagate
                    // unchanged to the caller.
                    System.out.println("Server Role: " + EUSRealmManager.escSearchFilter(sdn));
                    System.err.println(ne);
                    throw ne;
                }
                if(qAns.hasMore())
                    throw new EUSException(m_msgBundle.getString("GLOBALROLE_ALREADY_EXISTS_IN_ENTERPRISEROLE"));
            }
            // Writes start only after every pair has passed both checks. Each value is added in
            // its own modifyAttributes call.
            for (int i=0; i<dbName.length; i++)
            {
                ModificationItem[] mods = new ModificationItem[1];
                sdn =  "cn=" + dbName[i] + ",cn=OracleContext," + realm+
                    ",GlobalRole=" + shrName[i].toUpperCase();
                mods[0] = new ModificationItem(ctx.ADD_ATTRIBUTE,new  BasicAttribute("orcldbserverrole",sdn));
                ctx.modifyAttributes(rdn, mods);
            }

        }
        else
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
    }

    /**
     * Mirrors addGlobalRole but does not check that the database belongs to the domain. It
     * requires that every database and global role pair already be a value on the role before any
     * value is removed.
     */
    public void removeGlobalRole(DirContext ctx, String roleName, String[] dbName, String[] shrName, String domName, String realm) throws
        EUSException, NamingException
    {
        NamingEnumeration qAns = null;
        SearchControls ctls    = new SearchControls();
        ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        rmanager.checkRealmVersion(ctx, realm);
        String dName          = eusBase + "," + realm;
        qAns = ctx.search(dName, "(&(cn=" + EUSRealmManager.escSearchFilter(domName) + ")(objectClass=orclDBEnterpriseDomain))", ctls);
        if (qAns.hasMore())
        {
            SearchResult sr = (SearchResult)qAns.next();
            dName = sr.getName() + "," + dName;
            String rdn  = "cn=" + Rdn.escapeValue(roleName) + "," + dName;
            String sdn  = null;
            ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
            for (int i=0; i<dbName.length; i++)
            {
                // Built with the global role name as given, with no upper-casing. The same string
                // is later passed to REMOVE_ATTRIBUTE.
                sdn = "cn=" + dbName[i] + ",cn=OracleContext," + realm +
                    ",GlobalRole=" + shrName[i];
                // Cleared so that a result from an earlier iteration cannot carry over if the
                // search throws.
                qAns = null;
                try {
                    qAns = ctx.search(rdn, "orcldbserverrole=" + EUSRealmManager.escSearchFilter(sdn), ctls);
                }
                catch (javax.naming.NameNotFoundException nnf) {
                    throw new EUSException(m_msgBundle.getString("ENTERPRISEROLE_DOESNOT_EXIST"));
                }
                catch (NamingException ne) {
                    System.out.println("Server Role: " + EUSRealmManager.escSearchFilter(sdn));
                    System.err.println(ne);
                    throw ne;
                }
                if(!qAns.hasMore())
                    throw new EUSException(m_msgBundle.getString("GLOBALROLE_DOESNOT_EXIST_IN_ENTERPRISEROLE"));
            }
            for (int i=0; i<dbName.length; i++)
            {
                ModificationItem[] mods = new ModificationItem[1];
                sdn =  "cn=" + dbName[i] + ",cn=OracleContext," + realm+
                    ",GlobalRole=" + shrName[i];
                // REMOVE_ATTRIBUTE with a value deletes only that orcldbserverrole value and keeps
                // the rest.
                mods[0] = new ModificationItem(ctx.REMOVE_ATTRIBUTE,new  BasicAttribute("orcldbserverrole",sdn));
                ctx.modifyAttributes(rdn, mods);
            }
        }
        else
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
    }

    /**
     * Grants the role to user DNs and group DNs by adding them as uniquemember values of the role
     * entry. A null array counts as empty. All users, then all groups, are checked before anything
     * is written. A DN repeated within one array passes the checks twice, because nothing is
     * written until both loops finish.
     */
    public void grantRole(DirContext ctx, String roleName, String domName, String realm, String[] usName, String[] gpName) throws EUSException, NamingException
    {
        NamingEnumeration qAns = null;
        SearchControls ctls    = new SearchControls();
        ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        rmanager.checkRealmVersion(ctx, realm);
        String dName          = eusBase + "," + realm;
        int usNum   = 0;
        int gpNum   = 0;

        qAns = ctx.search(dName, "(&(cn=" + EUSRealmManager.escSearchFilter(domName) + ")(objectClass=orclDBEnterpriseDomain))", ctls);
        if (qAns.hasMore())
        {
            SearchResult sr = (SearchResult)qAns.next();
            dName = sr.getName() + "," + dName;
            String rdn  = "cn=" + Rdn.escapeValue(roleName) + "," + dName;
            ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
            // usNum stays 0 for a null array, so the loop and the later write loop are skipped.
            if(usName != null)
                usNum       = usName.length;
            for (int i=0; i<usNum; i++)
            {
                try {
                    // With object scope and the user DN as base, a missing entry throws
                    // NameNotFoundException. An entry that is not an orcluser returns no result.
                    // Both cases report USER_NOT_FOUND.
                    qAns = ctx.search(usName[i],  "(objectClass=orcluser)", ctls);
                }
                catch (javax.naming.NameNotFoundException nnf) {
                    throw new EUSException(m_msgBundle.getString("USER_NOT_FOUND"));
                }
                if(!qAns.hasMore()) {
                    throw new EUSException(m_msgBundle.getString("USER_NOT_FOUND"));
                }
                try {
                    // A user that is already a uniquemember of the role stops the whole grant with
                    // ALREADY_GRANTED_ENTERPRISEROLE.
                    qAns = ctx.search(rdn, "uniquemember=" + EUSRealmManager.escSearchFilter(usName[i]), ctls);
                }
                catch (javax.naming.NameNotFoundException nnf) {
                    throw new EUSException(m_msgBundle.getString("ENTERPRISEROLE_DOESNOT_EXIST"));
                }
                catch (NamingException ne) {
                    System.out.println("Server Role: " + EUSRealmManager.escSearchFilter(usName[i]));
                    System.err.println(ne);
                    throw ne;
                }
                if(qAns.hasMore())
                    throw new EUSException(m_msgBundle.getString("ALREADY_GRANTED_ENTERPRISEROLE"));
            }
            if(gpName != null)
                gpNum       = gpName.length;
            for (int i=0; i<gpNum; i++)
            {
                try {
                    // A group may use either groupOfUniqueNames or groupOfNames. Either class is
                    // accepted as a grantee.
                    qAns = ctx.search(gpName[i],  "(|(objectClass=groupOfUniqueNames)(objectClass=groupOfNames))", ctls);
                }
                catch (javax.naming.NameNotFoundException nnf) {
                    throw new EUSException(m_msgBundle.getString("GROUP_NOT_FOUND"));
                }
                if(!qAns.hasMore()) {
                    throw new EUSException(m_msgBundle.getString("GROUP_NOT_FOUND"));
                }
                try {
                    qAns = ctx.search(rdn, "uniquemember=" + EUSRealmManager.escSearchFilter(gpName[i]), ctls);
                }
                catch (javax.naming.NameNotFoundException nnf) {
                    throw new EUSException(m_msgBundle.getString("ENTERPRISEROLE_DOESNOT_EXIST"));
                }
                if(qAns.hasMore())
                    throw new EUSException(m_msgBundle.getString("ALREADY_GRANTED_ENTERPRISEROLE"));
            }

            // Users are written first and groups after, one value per modifyAttributes call.
            for (int i=0; i<usNum; i++)
            {
                ModificationItem[] mods = new ModificationItem[1];
                mods[0] = new ModificationItem(ctx.ADD_ATTRIBUTE,new  BasicAttribute("uniquemember",usName[i]));
                ctx.modifyAttributes(rdn, mods);
            }
            for (int i=0; i<gpNum; i++)
            {
                ModificationItem[] mods = new ModificationItem[1];
                mods[0] = new ModificationItem(ctx.ADD_ATTRIBUTE,new  BasicAttribute("uniquemember",gpName[i]));
                ctx.modifyAttributes(rdn, mods);
            }
        }
        else
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
    }

    /**
     * Reverse of grantRole: every given user and group must currently be a uniquemember of the
     * role before any is removed. Null arrays count as empty.
     */
    public void revokeRole(DirContext ctx, String roleName, String domName, String realm, String[] usName, String[] gpName) throws EUSException, NamingException
    {
        NamingEnumeration qAns = null;
        SearchControls ctls    = new SearchControls();
        ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        int usNum   = 0;
        int gpNum   = 0;

        rmanager.checkRealmVersion(ctx, realm);
        String dName          = eusBase + "," + realm;
        qAns = ctx.search(dName, "(&(cn=" + EUSRealmManager.escSearchFilter(domName) + ")(objectClass=orclDBEnterpriseDomain))", ctls);
        if (qAns.hasMore())
        {
            SearchResult sr = (SearchResult)qAns.next();
            dName = sr.getName() + "," + dName;
            String rdn  = "cn=" + Rdn.escapeValue(roleName) + "," + dName;
            ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
            if(usName != null)
                usNum       = usName.length;
            for (int i=0; i<usNum; i++)
            {
                try {
                    // Only a missing entry is rejected at this step. The result is overwritten by
                    // the membership search below, so the entry's object class is not tested here.
                    qAns = ctx.search(usName[i],  "(objectClass=orcluser)", ctls);
                }
                catch (javax.naming.NameNotFoundException nnf) {
                    throw new EUSException(m_msgBundle.getString("USER_NOT_FOUND"));
                }
                try {
                    qAns = ctx.search(rdn, "uniquemember=" + EUSRealmManager.escSearchFilter(usName[i]), ctls);
                }
                catch (javax.naming.NameNotFoundException nnf) {
                    throw new EUSException(m_msgBundle.getString("ENTERPRISEROLE_DOESNOT_EXIST"));
                }
                catch (NamingException ne) {
                    System.out.println("Server Role: " + EUSRealmManager.escSearchFilter(usName[i]));
                    System.err.println(ne);
                    throw ne;
                }
                if(!qAns.hasMore()) {
                    // The user does not have this role
                    throw new EUSException(m_msgBundle.getString("NOT_GRANTED_ENTERPRISEROLE"));
                }
            }
            if(gpName != null)
                gpNum       = gpName.length;
            for (int i=0; i<gpNum; i++)
               {
                   try {
                       // As with users, only a missing group entry is rejected. Membership is what
                       // decides whether the revoke goes ahead.
                       qAns = ctx.search(gpName[i],  "(|(objectClass=groupOfUniqueNames)(objectClass=groupOfNames))", ctls);
                   }
                   catch (javax.naming.NameNotFoundException nnf) {
                       throw new EUSException(m_msgBundle.getString("GROUP_NOT_FOUND"));
                   }
                   try {
                       qAns = ctx.search(rdn, "uniquemember=" + EUSRealmManager.escSearchFilter(gpName[i]), ctls);
                   }
                   catch (javax.naming.NameNotFoundException nnf) {
                       throw new EUSException(m_msgBundle.getString("ENTERPRISEROLE_DOESNOT_EXIST"));
                   }
                   catch (NamingException ne) {
                       System.out.println("Server Role: " + EUSRealmManager.escSearchFilter(gpName[i]));
                       System.err.println(ne);
                       throw ne;
                   }
                   if(!qAns.hasMore()) {
                       // The group does not have this role
                       throw new EUSException(m_msgBundle.getString("NOT_GRANTED_ENTERPRISEROLE"));
                   }
               }

               // Removal runs only after every user and group passed its membership check. Each
               // value is removed in a separate call.
               for (int i=0; i<usNum; i++)
            {
                ModificationItem[] mods = new ModificationItem[1];
                mods[0] = new ModificationItem(ctx.REMOVE_ATTRIBUTE,new  BasicAttribute("uniquemember",usName[i]));
                ctx.modifyAttributes(rdn, mods);
            }
            for (int i=0; i<gpNum; i++)
            {
                ModificationItem[] mods = new ModificationItem[1];
                mods[0] = new ModificationItem(ctx.REMOVE_ATTRIBUTE,new  BasicAttribute("uniquemember",gpName[i]));
                ctx.modifyAttributes(rdn, mods);
            }
        }
        else
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
    }

    /**
     * Reads the domain DN directly from the escaped domain name. It returns the cn of every role
     * entry one level below it, sorted in natural String order. A domain with no roles gives an
     * empty array.
     */
    public String[] getRolesInDomain(DirContext ctx, String domName, String realm) throws EUSException, NamingException
    {
        NamingEnumeration qAns = null;
        SearchControls ctls    = new SearchControls();
        ctls.setSearchScope(ctls.ONELEVEL_SCOPE);
        // Only cn is requested, so each result carries just the role name.
        ctls.setReturningAttributes(new String[] {"cn"});
        Vector returnVec = new Vector();
        String[] ListRoles = null;

        rmanager.checkRealmVersion(ctx, realm);
        String dName = "cn=" + Rdn.escapeValue(domName) + "," + eusBase + "," + realm;
        try {
            qAns = ctx.search(dName,  "(objectClass=orclDBEnterpriseRole)", ctls);
            while (qAns.hasMore())
            {
                SearchResult sr = (SearchResult)qAns.next();
                Attribute cn = sr.getAttributes().get("cn");
                // Attribute.get returns the first cn value, so a multi-valued cn contributes only
                // one name.
                returnVec.addElement((String)cn.get());
            }
            // return the role Names
            ListRoles = new String[returnVec.size()];
            ListRoles = (String[])returnVec.toArray(ListRoles);
            Arrays.sort(ListRoles);
        }
        catch (javax.naming.NameNotFoundException nnf) {
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
        }
        return ListRoles;
    }

    /**
     * Returns a Hashtable with three keys. "USERS" and "GROUPS" hold sorted DN arrays.
     * "GLOBALROLES" holds a two-column array of database name and global role name taken from
     * orcldbserverrole.
     */
    public Hashtable getEnterpriseRoleInfo(DirContext ctx, String roleName,
        String domName, String realm) throws EUSException, NamingException{
        Hashtable HashInfo = new Hashtable();

        NamingEnumeration qAns = null;
        SearchControls ctls    = new SearchControls();
        ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
        Vector usNum = new Vector();
        String[] usName = null;
        Vector gpNum = new Vector();
        String[] gpName = null;
        Vector shNum = new Vector();
        String[] shName = null;
        String sdn = null;

        rmanager.checkRealmVersion(ctx, realm);
        String dName          = eusBase + "," + realm;
        qAns = ctx.search(dName, "(&(cn=" + EUSRealmManager.escSearchFilter(domName) + ")(objectClass=orclDBEnterpriseDomain))", ctls);
        if (qAns.hasMore())
        {
            SearchResult sr = (SearchResult)qAns.next();
            dName = sr.getName() + "," + dName;
            String rdn  = "cn=" + Rdn.escapeValue(roleName) + "," + dName;
            // Only the member and global-role attributes are fetched from the role entry.
            ctls.setReturningAttributes((new String[] {"uniquemember", "orcldbserverrole"}));
            ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
            try {
                // Object scope on the role DN. A missing role raises NameNotFoundException, which
                // is mapped to ENTERPRISEROLE_DOESNOT_EXIST at the end.
                qAns = ctx.search(rdn,  "(objectClass=orclDBEnterpriseRole)", ctls);
                SearchResult sr1 = (SearchResult)qAns.next();
                Attributes attrEnterpriseRole = sr1.getAttributes();
                Attribute usmember = attrEnterpriseRole.get("uniquemember");
                if (usmember != null)
                {
                    // We found at least one member
                    // Returning attributes are set to null to get object class(es) of directory object
                    ctls.setReturningAttributes(null);
                    // Each member DN is classified with up to two object-scope searches: orclUser
                    // first, then either group class. A member that matches neither is left out of
                    // both lists.
                    for (NamingEnumeration allValues = usmember.getAll(); allValues.hasMore(); )
                    {
                        String nextMember = (String)allValues.next();
                        qAns = ctx.search(nextMember, "(objectClass=orclUser)", ctls);
                        if (qAns.hasMore())
                        {
                            // Found an orclUser with this DN. Add to list of users
                            usNum.addElement(nextMember);
                        }
                        else
                        {
                            qAns = ctx.search(nextMember, "(|(objectClass=groupOfUniqueNames)(objectClass=groupOfNames))", ctls);
                            if (qAns.hasMore())
                            {
                                // Found a group, add to list of groups
                                gpNum.addElement(nextMember);
                            }
                        }
                    }
                }
                Attribute orclserverrole = attrEnterpriseRole.get("orcldbserverrole");
                if (orclserverrole != null)
                {
                    for (NamingEnumeration serverrole = orclserverrole.getAll(); serverrole.hasMore(); )
                    {
                        String nextservRole = (String)serverrole.next();
                        shNum.addElement(nextservRole);
                    }
                }
                // return the user Names
                usName = new String[usNum.size()];
                usName = (String[])usNum.toArray(usName);
                Arrays.sort(usName);
                HashInfo.put("USERS", usName);
                // return the group Names
                gpName = new String[gpNum.size()];
                gpName = (String[])gpNum.toArray(gpName);
                Arrays.sort(gpName);
                HashInfo.put("GROUPS", gpName);
                // return the server role Names
                shName = new String[shNum.size()];
                shName = (String[])shNum.toArray(shName);
                // Sorting the full strings orders the pairs by database DN first, then by global
                // role.
                Arrays.sort(shName);
                String[][] GlobalRole = new String[shName.length][2];
                for (int i = 0; i< shName.length; i++)
                {
                    // Upper-cased only to find positions. The substrings are then taken from the
                    // original string, so their case is preserved.
                    sdn = shName[i].toUpperCase();
                    int index = sdn.indexOf("GLOBALROLE=");
                    // Start of the RDN that follows the database name
                    int index2 = sdn.indexOf("CN=", 2);
                    // Example: "cn=orcl,cn=OracleContext,dc=ex,dc=com,GlobalRole=HR_ROLE". index2
                    // is 8, so substring(3,7) is "orcl". index points at "GlobalRole=", and adding
                    // its 11 characters leaves "HR_ROLE". The leading three characters are assumed
                    // to be "cn=".
                    GlobalRole[i][0] = shName[i].substring(3,(index2-1));
                    GlobalRole[i][1] = shName[i].substring(index+11);
                }
                HashInfo.put("GLOBALROLES", GlobalRole);
                return HashInfo;
            }
            catch (javax.naming.NameNotFoundException nnf) {
                throw new EUSException(m_msgBundle.getString("ENTERPRISEROLE_DOESNOT_EXIST"));
            }
        }
        else
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
    }

    /**
      * This method provides the Objects array(domain, rolename) for all the Roles for specific user.
      *
      * @param      ctx (DirContext object),realm,userDN
      * @return     Objects array(domain, rolename)
      * @exception  EUSException,NamingException
      * @see        DirContext
      */
    public String[][] getRolesforUser(DirContext ctx, String realm, String userDN) throws EUSException, NamingException
    {
      // input array of domain names -- one per domain
      String[][] domains;
      NamingEnumeration searchResult     = null;
      // returned array of roles
      String[] thisList  = null;
      Vector[] allRoleLists = null;
      // return object
      String[][] finalList;

      SearchControls controls = new SearchControls();

      controls.setSearchScope(SearchControls.OBJECT_SCOPE);

      // set base
      String base = EUSRealmManager.escSearchFilter(userDN);
      String realmFilter = EUSRealmManager.escSearchFilter(realm);

      rmanager.checkRealmVersion(ctx, realm);
      // Make sure user DN is valid before bothering with anything else
      try{
        // Only the absence of the entry matters here. The result is not read, so an entry of
        // another class passes this check.
        ctx.search(userDN, "(objectClass=orcluser)", controls);
      }
      catch (javax.naming.NameNotFoundException nnf) {
        throw new EUSException(m_msgBundle.getString("USER_NOT_FOUND"));
      }

      // Formulate the filter that will be used to get all of the role names
      // Find groups under realm that include this user
      controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
      // Subtree search under the realm for ordinary groups that list the user directly in
      // uniquemember or member. Enterprise role entries are excluded so that they are not counted
      // as groups. Groups nested inside groups are not followed.
      NamingEnumeration groups = ctx.search(realm, "(&(|(objectclass=GroupOfNames)(objectclass=GroupOfUniquenames))(!(objectclass=orcldbenterpriserole))(|(uniquemember=" + base + ")(member=" + base + ")))", controls);

      String filter = "(|(uniquemember=" + base + ")";
      while (groups.hasMore()) {
        SearchResult sr = (SearchResult)groups.next();
        // Group names come back relative to the realm, so the escaped realm is appended to form
        // the full DN. Example: group "cn=g1,cn=Groups" adds
        // "(uniquemember=cn=g1,cn=Groups,<realm>)" to the OR list.
        filter += "(uniquemember=" + EUSRealmManager.escSearchFilter(sr.getName()) + "," + realmFilter + ")";
      }
      filter += ")";
      // Matches role entries that name the user or any of the user's direct groups as a
      // uniquemember.
      String roleFilter = "(&(objectClass=orclDBEnterpriseRole)" + filter + ")";

      EUSDomainManager eusdm = new EUSDomainManager(m_locale);
      // From its use below, column 0 of each row is the domain name placed in the output, and
      // column 1 is the DN used as the search base.
      domains = eusdm.getAllDomains(ctx, realm);

      /* Retrieve user's role(s) across all domains in the realm */
      allRoleLists = new Vector[domains.length];
      int count = 0;
      // The role names are returned under each domain
      for (int i = 0; i < domains.length; i++)
      {
        // The controls still use subtree scope, so each domain's whole subtree is searched for
        // matching roles.
        searchResult = ctx.search(domains[i][1], roleFilter, controls);
        allRoleLists[i] = new Vector();
        while (searchResult.hasMore()) {
          SearchResult sr = (SearchResult)searchResult.next();
          // Drops the leading "cn=" of the relative name. This assumes each role sits directly
          // under its domain, so "cn=hr" becomes "hr".
          String roleName = sr.getName().substring(3);
          allRoleLists[i].addElement(roleName);
        }
        // The total is gathered first so that the output array can be sized before it is filled.
        count += allRoleLists[i].size();
      }

      // Return object is an array of domain names and role names
      finalList = new String[count][2];
      int finalCount = 0;
      /* add the domain and user's role(s) from each domain to the return object */
      for (int i = 0; i < domains.length; i++) {
        // Role names are sorted within each domain. Domains keep the order returned by
        // getAllDomains.
        String[] roleBuffer = new String[allRoleLists[i].size()];
        thisList = (String[])allRoleLists[i].toArray(roleBuffer);

        // Sort according to role names
        Arrays.sort(thisList);
        // Total size of array can't be known until all domains have been checked,
        // so we can't figure out what the last index will be. So add each
        // (domain,role) pair separately.
        for (int j = 0; j < thisList.length; j++) {
          finalList[finalCount][0] = domains[i][0];
          finalList[finalCount][1] = thisList[j];
          finalCount++;
        }
      }

      // Each row is {domain name, role name}. A user with no roles gets a zero-length array.
      return finalList;
    }

    /*
     * Returns the names of all global roles defined in the database.
     */
    public String[] getGlobalRolesInDB(Connection con) throws SQLException
    {
      // Global roles are the database roles whose password_required column is 'GLOBAL'. ORDER BY
      // returns them sorted by the database.
      String sql = "SELECT role FROM dba_roles WHERE password_required='GLOBAL' ORDER BY role";
      PreparedStatement stmt = null;
      ResultSet rset = null;
      Vector vec = new Vector();

      try {
        stmt = con.prepareStatement(sql);
        rset = stmt.executeQuery();
        while (rset.next())
          vec.addElement(rset.getString(1));
      }
      finally {
        // The nested finally closes the statement even if closing the result set throws. The
        // connection belongs to the caller and stays open.
        try {
          if (rset != null)
            rset.close();
        }
        finally {
          if (stmt != null)
            stmt.close();
        }
      }

      // Copies in query order. No matching rows gives a zero-length array rather than null.
      String[] roles = new String[vec.size()];
      vec.copyInto(roles);
      return roles;
  }

}
