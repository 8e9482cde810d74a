/*
 * Manages enterprise domains and user-to-schema mappings kept as entries in an LDAP directory,
 * working through a JNDI DirContext that the caller supplies. Each method builds distinguished
 * names by joining a name, the fixed eusBase container (or the realm's context for databases) and
 * the realm DN, then searches, creates, modifies or destroys entries. Every public operation
 * except getAllDomains first calls rmanager.checkRealmVersion. Most write operations check all
 * inputs before making any change. The locale, message bundle and realm manager are set once in
 * the constructor and shared by all calls; failures surface as EUSException carrying a localized
 * message looked up by key.
 */
package oracle.security.eus.esm;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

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

public class EUSDomainManager
{
   /**
    * Relative DN of the container that holds domain entries; each method appends "," plus the
    * realm DN to get an absolute search or entry base.
    */
   static final String eusBase   = "cn=OracleDBSecurity,cn=Products,cn=OracleContext";
   /**
    * parseAuthTypes counts matches by position in this array, and its exclusivity check treats
    * index 0 ("ALL") as the value that may not be combined with indices 1 to 3, so the order of
    * entries matters.
    */
   static final String[] validAuthTypes = {"ALL", "PWD", "SSL", "KRB5"};
   private Locale m_locale = null;
   private ResourceBundle m_msgBundle = null;
   /**
    * Supplies the realm and context version checks; its escSearchFilter is static and is called
    * through the class name.
    */
   EUSRealmManager rmanager = null;

   /**
    * Uses the JVM default locale both for message lookup and for the realm manager;
    * ResourceBundle.getBundle throws MissingResourceException if no matching bundle can be found.
    */
   public EUSDomainManager()
   {
      m_locale = Locale.getDefault();
      m_msgBundle = ResourceBundle.getBundle("oracle.security.eus.resources.EUSMsg", Locale.getDefault());
      rmanager = new EUSRealmManager(m_locale);
   }

   /**
    * Same setup as the default constructor, but the given locale drives message lookup and is
    * passed on to the realm manager.
    */
   public EUSDomainManager(Locale locale)
   {
      m_locale = locale;
      m_msgBundle = ResourceBundle.getBundle("oracle.security.eus.resources.EUSMsg", m_locale);
      rmanager = new EUSRealmManager(m_locale);
   }

   /**
    * Checks the realm, rejects a name already used by a domain, and then creates the domain entry
    * followed by its children. Each child needs the domain entry to exist first. Creation is not
    * atomic: if a later createSubcontext fails, the entries already made stay in the directory.
    */
   public void createDomain(DirContext ctx, String name, String realm) 
         throws EUSException, NamingException
   {
      NamingEnumeration nenum = null;
      DirContext dir = null;
      String filter = null;
      SearchControls ctls = new SearchControls();
      ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);

      rmanager.checkRealmVersion(ctx,realm);
       
      String base = eusBase+","+realm;
      // Combining cn with the domain object class means only domain entries count as duplicates,
      // and subtree scope finds a match at any depth below the base.
      filter = "(&(cn="+EUSRealmManager.escSearchFilter(name) + ")(objectClass=orclDBEnterpriseDomain))";
      nenum = ctx.search(base, filter, ctls);
      if (nenum.hasMore())
      {
         throw new EUSException(m_msgBundle.getString("DOMAIN_ALREADY_EXISTS"));
      }
       
      // Passing true makes attribute IDs case-insensitive, so "objectclass" and "objectClass"
      // refer to the same attribute.
      Attributes attrs = new BasicAttributes(true);
      Attribute objectClass = new BasicAttribute("objectclass");
      objectClass.add("top");
      objectClass.add("orclDBEnterpriseDomain");
      objectClass.add("orclDBEnterpriseDomain_82");
      objectClass.add("groupofuniquenames");
      objectClass.add("orclprivilegegroup");
      attrs.put(objectClass);
      // A new domain starts untrusted and allows all authentication types; getDomainInfo reports
      // these values as CULINK and DBAUTH, and setCulinkStatus and setAuthTypes change them later.
      attrs.put("orcldbtrusteddomain","FALSE");
      attrs.put("orcldbauthtypes","ALL");

      // First value: the OracleDomainAdmins child group created below may add, delete and browse
      // the domain entry, and members of the domain group may only browse it. Second value: admins
      // get read and write access to all attributes, while the domain group gets read, search and
      // compare.
      Attribute aclAttr = new BasicAttribute("orclaci","access to entry by group=\"cn=OracleDomainAdmins,cn="+
         name+","+base+"\" (add, delete, browse) by group=\" cn="+ name+","+base+"\" (browse)");
      aclAttr.add("access to attr=(*) by group=\"cn=OracleDomainAdmins,cn="+
         name+","+base+"\" (read,search,compare,selfwrite,write) by group=\" cn="+ name+","+base+"\" (read,search,compare)");
      attrs.put(aclAttr);

      // Entry-level ACIs give the realm's OracleDBCreators and iASAdmins groups browse access to
      // the entry, write access to uniquemember and search access to objectclass.
      Attribute entryAclAttr = new BasicAttribute("orclentrylevelaci","access to entry by group=\"cn=OracleDBCreators,cn=OracleContext,"+
         realm+"\" (browse) by group=\"cn=iASAdmins,cn=Groups,cn=OracleContext,"+realm+"\" (browse)");
      entryAclAttr.add("access to attr=(uniquemember) by group=\"cn=OracleDBCreators,cn=OracleContext,"+
         realm+"\" (read,search,compare,write,selfwrite) by group=\"cn=iASAdmins,cn=Groups,cn=OracleContext,"+ realm+"\" (read,search,compare,write,selfwrite)");
      entryAclAttr.add("access to attr=(objectclass) by group=\"cn=OracleDBCreators,cn=OracleContext,"+
         realm+"\" (search) by group=\"cn=iASAdmins,cn=Groups,cn=OracleContext,"+realm+"\" (search)");
      attrs.put(entryAclAttr);
      
      // This DN must match the one written into the ACIs above so that the admin group DN they
      // grant rights to is the child created below.
      String name_dn = "cn="+name+","+base;
      try
      {
         dir = ctx.createSubcontext(name_dn,attrs);
         dir.close();
      }
      catch (NameNotFoundException nfe1) {
         throw new EUSException(m_msgBundle.getString("REALM_DOESNOT_EXIST")); 
      }
      // The admin group is created under the domain entry. Its DN is the group named in the
      // orclaci values, and addDomainAdmins, removeDomainAdmins and getDomainAdmins all address it
      // by this same DN.
      Attributes admin_attrs = new BasicAttributes(true);
      objectClass = new BasicAttribute("objectclass");
      objectClass.add("groupOfUniqueNames");
      objectClass.add("orclPrivilegeGroup");
      admin_attrs.put(objectClass);
      admin_attrs.put("cn","OracleDomainAdmins");
      String admin_dn = "cn=OracleDomainAdmins,"+name_dn;
      dir = ctx.createSubcontext(admin_dn,admin_attrs);
      dir.close();
      // Container for application contexts; deleteDomain walks three levels below it and removes
      // them bottom-up.
      Attributes appC_attrs = new BasicAttributes(true);
      objectClass = new BasicAttribute("objectclass");
      objectClass.add("orclContainer");
      appC_attrs.put(objectClass);
      appC_attrs.put("cn","OracleDBAppContext");      
      String appC_dn = "cn=OracleDBAppContext,"+name_dn;
      dir = ctx.createSubcontext(appC_dn,appC_attrs);
      dir.close();
      // The ProxyPermissions container is created only when the realm's context version check
      // returns true; deleteDomain removes it only if a search finds it, so it copes with domains
      // made either way.
      if ( rmanager.checkContextVersion(ctx, realm) == true ) {
         Attributes ppc_attrs = new BasicAttributes(true);
         objectClass = new BasicAttribute("objectclass");
         objectClass.add("orclContainer");
         ppc_attrs.put(objectClass);
         ppc_attrs.put("cn","ProxyPermissions");      
         String ppc_dn = "cn=ProxyPermissions,"+name_dn;
         dir = ctx.createSubcontext(ppc_dn,ppc_attrs);
         dir.close();
      }
   }
   
   /**
    * Removes a domain and everything under it. The order is: admin group, then mapping, proxy
    * permission and role entries, then the ProxyPermissions container, then the application
    * context tree from the deepest level up, and finally the domain entry itself. JNDI cannot
    * destroy a context that still has children, so children always go before their parents.
    */
   public void deleteDomain(DirContext ctx, String name, String realm)
         throws EUSException, NamingException
   {
      NamingEnumeration nenum = null;
      String filter = null;
      SearchControls ctls = new SearchControls();
      ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);

      rmanager.checkRealmVersion(ctx,realm);
      String base = eusBase+","+realm;
      filter = "(&(cn="+EUSRealmManager.escSearchFilter(name) + ")(objectClass=orclDBEnterpriseDomain))";
      nenum = ctx.search(base, filter, ctls);
      String dom_dn = null;
      SearchResult sr = null;
      // Only the first domain found with this cn is deleted; if none is found, nothing is removed.
      if (nenum.hasMore()) 
      {
         sr = (SearchResult) nenum.next();
         // SearchResult names are relative to the search base, so the base is appended; for
         // example "cn=d1" becomes "cn=d1,cn=OracleDBSecurity,...,<realm>".
         dom_dn = sr.getName() + "," + base;
      }
      else
      {
         throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
      }
      // Calls next() without hasMore(), so it relies on the admin group existing, as createDomain
      // makes it.
      nenum = ctx.search(dom_dn,"(cn=OracleDomainAdmins)",ctls);
      sr = (SearchResult) nenum.next();
      String admin_dn = sr.getName() + "," + dom_dn;
      ctx.destroySubcontext(admin_dn);
       
      // Still subtree scope, so matching entries are found at any depth under the domain,
      // including under ProxyPermissions and the application context tree. That empties those
      // containers before they are destroyed below.
      filter = "(|(objectClass=orclDBEntryLevelMapping)(objectclass=orclDBSubtreeLevelMapping)(objectclass=orclDBProxyPermission)(objectclass=orclDBEnterpriseRole))" ;
      nenum = ctx.search(dom_dn, filter, ctls);
      while (nenum.hasMore())
      {
         sr = (SearchResult) nenum.next();
         String map_dn = sr.getName() + "," + dom_dn;
         ctx.destroySubcontext(map_dn);
      }
      
      // Optional container: domains created when checkContextVersion returned false have none.
      nenum = ctx.search(dom_dn,"(cn=ProxyPermissions)",ctls);
      if (nenum.hasMore()) 
      {
         sr = (SearchResult) nenum.next();
         String ppc_dn = sr.getName() + "," + dom_dn;
         ctx.destroySubcontext(ppc_dn);
      }

      // From here each search lists only direct children, so the three nested loops can destroy
      // each level's entries before destroying the parent that held them.
      ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      nenum = ctx.search(dom_dn,"(cn=OracleDBAppContext)",ctls);
      SearchResult sra = null;
      if (nenum.hasMore())
      {
         sra = (SearchResult) nenum.next();

         if (sra.getName() != null)
         {
            // For example, the OracleDBAppContext container of domain dom_dn; its children are
            // application contexts, their children are applications, and the children of those are
            // deleted at the innermost level.
            String appc_dn =  sra.getName()+","+dom_dn;
            // "(cn=*)" matches every child that has a cn value.
            String fltc = "(cn=*)";
            NamingEnumeration nenumc = ctx.search(appc_dn, fltc, ctls);
            while (nenumc.hasMore()) 
            {
               sra = (SearchResult) nenumc.next();
               if (sra.getName() != null)
               {
                  String dom_app_cxt = sra.getName()+","+appc_dn;
                  String fltd = "(cn=*)";
                  NamingEnumeration nenumd = ctx.search(dom_app_cxt, fltd, ctls);
                  while (nenumd.hasMore())
                  {
                     sra = (SearchResult) nenumd.next();
                     if (sra.getName() != null)
                     {
                        String dom_app = sra.getName()+","+dom_app_cxt;
                        String fltr = "(cn=*)";
                        NamingEnumeration nenumr = ctx.search(dom_app, fltr, ctls);
                        while (nenumr.hasMore())
                        {
                           sra = (SearchResult) nenumr.next();
                           if (sra.getName() != null)
                           {
                              String rmapn_dn = sra.getName()+","+dom_app;
                              ctx.destroySubcontext(rmapn_dn);
                           }
                        }
                        ctx.destroySubcontext(dom_app); // destroy the application realm context container
                     }
                  }
                  // Safe to destroy only now, because the loop above has removed every application
                  // under it.
                  ctx.destroySubcontext(dom_app_cxt);
               }
            }
            ctx.destroySubcontext(appc_dn);
         }
      }
      // The domain entry is removed last, once all of its known children are gone; any other kind
      // of child left under it would make this call fail.
      ctx.destroySubcontext(dom_dn);
   }
   
   /**
    * Lists every domain entry at any depth under the realm's base as rows of [cn, full DN], sorted
    * by cn. If there are no domains, it returns a zero-length array. This is the only public
    * operation that does not run the realm version check.
    */
   public String[][] getAllDomains(DirContext ctx, String realm) 
           throws EUSException, NamingException
   {

      String base = eusBase+","+realm;
      SearchControls ctls = new SearchControls();
      ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);
      ctls.setReturningAttributes(new String[] { "cn","dn" });
      Vector domains = new Vector();
      Vector domains_dns = new Vector();
      try
      {
         NamingEnumeration domainNenum = null;
         String filterDomain = "(objectClass=orclDBEnterpriseDomain)";
         domainNenum = ctx.search(base, filterDomain, ctls);
         while (domainNenum.hasMore())
         {
            SearchResult sr = (SearchResult) domainNenum.next();
            Attributes attrs = sr.getAttributes();
            // The two vectors are filled in step, so index i in each belongs to the same entry;
            // only the first cn value is taken.
            domains.addElement(attrs.get("cn").get());
            domains_dns.addElement(sr.getName() + "," +base );
         }
         int size = domains.size();
         String[] doms= (String[])domains.toArray(new String[size]);
         String[] doms_dns= (String[])domains_dns.toArray(new String[size]);
         String[][] finaldom = new String[size][2];
         for(int i = 0; i<size; i++)
         {
            finaldom[i][0] = doms[i];
            finaldom[i][1] = doms_dns[i];
         }
         // Sorting whole rows keeps each name paired with its DN.
         sortByFirst(finaldom);
         return finaldom;      
      }
      catch (NameNotFoundException nfe1) {
         throw new EUSException(m_msgBundle.getString("REALM_DOESNOT_EXIST")); 
      }      
   }
   
   /**
    * Reads a single domain entry with an object-scope search. It returns a table with keys CULINK
    * (TRUE/FALSE), DBAUTH (comma-separated auth types) and DBLIST (rows of [database name, member
    * DN]). If the entry does not carry the domain object class, the table is returned empty.
    */
   public Hashtable getDomainInfo(DirContext ctx,String domain_name, String realm)
         throws EUSException, NamingException
   {
      Hashtable domainInfo = new Hashtable();
      NamingEnumeration nenum = null;
      SearchControls ctls = new SearchControls();
      ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
      ctls.setReturningAttributes(new String[] { "orcldbtrusteddomain","orcldbauthtypes","uniquemember"});
      Vector dbnames = new Vector();
      Vector dbdns = new Vector();

      rmanager.checkRealmVersion(ctx,realm);
      
      String base = "cn="+domain_name+",cn=OracleDBSecurity,cn=Products,cn=OracleContext, "+realm;
      try
      {
         nenum = ctx.search(base, "(objectClass=orclDBEnterpriseDomain)",ctls);
         if ( nenum.hasMore() == true)
         {
            SearchResult sr = (SearchResult) nenum.next();
            Attributes attrs = sr.getAttributes();
            Attribute culink = attrs.get("orcldbtrusteddomain");
            if(culink != null)
            {
               // The stored value is uppercased, and a missing attribute is reported as FALSE, so
               // callers always get TRUE or FALSE.
               domainInfo.put("CULINK", ((String)culink.get()).toUpperCase());
            }
            else
            {
               domainInfo.put("CULINK","FALSE");
            }
               
            Attribute dbauth = attrs.get("orcldbauthtypes");
            Vector dbauths = new Vector();
            String authStrings = new String();
            // Values are sorted and joined with ", "; for example stored SSL and PWD give "PWD,
            // SSL". If the attribute is absent, DBAUTH is the empty string.
            if ((dbauth != null) )
            {
               NamingEnumeration dbAuthEnum = dbauth.getAll();
               while (dbAuthEnum.hasMore())
               {
                  String authtype = (String) dbAuthEnum.next();
                  dbauths.addElement(authtype);
               }         
               String[] authStr = (String[])dbauths.toArray(new String[dbauths.size()]);
               Arrays.sort(authStr);                  
               authStrings = authStr[0];
               for (int i = 1; i < dbauths.size(); i++)
               {
                  authStrings = authStrings +", " + authStr[i];
               }
            }
            domainInfo.put("DBAUTH", authStrings.toUpperCase());

            Attribute uniquemember = attrs.get("uniquemember");
            if (uniquemember != null)
            {
               NamingEnumeration dbnenum = uniquemember.getAll();
               while (dbnenum.hasMore())
               {
                  String dburl = (String) dbnenum.next();
                  // Each member is a DN. The database name is the text from index 3 up to the
                  // first comma, which skips a three-character prefix such as "cn=":
                  // "cn=orcl,cn=OracleContext,..." gives "orcl". A value with no comma aborts the
                  // whole call with INVALID_DN.
                  int pos = dburl.indexOf(",");
                  if (pos == -1)
                     throw new EUSException(m_msgBundle.getString("INVALID_DN"));
                  String db_name = dburl.substring(3,pos);
                  dbnames.addElement(db_name);
                  dbdns.addElement(dburl);
               }
            }

            int size = dbnames.size();
            String[] dbs= (String[])dbnames.toArray(new String[size]);
            String[] dbs_dns= (String[])dbdns.toArray(new String[size]);
            String[][] finaldb = new String[size][2];
            for(int i = 0; i<size; i++)
            {
               finaldb[i][0] = dbs[i];
               finaldb[i][1] = dbs_dns[i];
            }
            // DBLIST rows are sorted by database name; if the domain has no members, DBLIST is a
            // zero-length array.
            sortByFirst(finaldb);
            domainInfo.put("DBLIST",finaldb);
         }      
      }
      catch ( javax.naming.NameNotFoundException n) 
      {
         throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST")); 
      }
      return domainInfo;
   }

   /**
    * Works in two passes. The first pass checks every user: each DN must name an orcluser entry
    * and must not already be a member of the admin group. The second pass adds the users. A failed
    * check therefore throws before anything is written.
    */
   public void addDomainAdmins(DirContext ctx, String domainName, String realm, String[] users)
           throws EUSException, NamingException
   {
         
      NamingEnumeration nenum = null;
      SearchControls ctls = new SearchControls();
      
      rmanager.checkRealmVersion(ctx,realm);
      String dom_base = "cn=OracleDomainAdmins,cn="+domainName+",cn=OracleDBSecurity,cn=Products,cn=OracleContext,"+realm;
      String dom_fltr = "(uniquemember=";
      ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
      // An empty users array passes both loops and changes nothing.
      for (int i = 0; i < users.length; i++)
      {
         try
         {
            nenum = ctx.search(users[i], "(objectClass=orcluser)",ctls);
         }
         catch (NameNotFoundException nfe1) {
            throw new EUSException(m_msgBundle.getString("USER_NOT_FOUND")); 
         }       
         if (nenum.hasMore() == false)
            throw new EUSException(m_msgBundle.getString("USER_NOT_FOUND"));    
         try
         {
            // The object-scope search with uniquemember=<escaped DN> matches only if that exact
            // value is already in the group.
            nenum = ctx.search(dom_base, dom_fltr + EUSRealmManager.escSearchFilter(users[i])+")", ctls);
         }
         catch (NameNotFoundException nfe1) {
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST")); 
         }
         if (nenum.hasMore() == true)
            throw new EUSException(m_msgBundle.getString("USER_ALREADY_DOMAIN_ADMINISTRATOR"));
      }
      // Each user is added in its own modify call, so a failure part-way leaves the earlier
      // additions in place. Duplicates within users are not caught in the first pass, so the
      // second add of the same DN reaches the server after the first one has already been written.
      for (int i = 0; i < users.length;i++)
      {
         ModificationItem[] mods = new ModificationItem[1];
         BasicAttribute domadmin = new BasicAttribute("uniqueMember", users[i]);			
         mods[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE,domadmin);
         ctx.modifyAttributes(dom_base,mods);
      }
   }
   
   /**
    * Mirror of addDomainAdmins. Every user must currently be a member before any value is removed,
    * and then each value is removed in its own modify call.
    */
   public void removeDomainAdmins(DirContext ctx, String domainName, String realm, String[] users)
         throws EUSException, NamingException
   {
      NamingEnumeration nenum = null;
      SearchControls ctls = new SearchControls();
      ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
      
      rmanager.checkRealmVersion(ctx,realm);
      String dom_base = "cn=OracleDomainAdmins,cn="+domainName+",cn=OracleDBSecurity,cn=Products,cn=OracleContext," + realm;
      String dom_fltr = "(uniquemember=";
      for (int i = 0; i < users.length; i++)
      {
         try
         {
            nenum = ctx.search(dom_base, dom_fltr + EUSRealmManager.escSearchFilter(users[i])+")", ctls);
         }
         catch (NameNotFoundException nfe1) {
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST")); 
         }
         if (nenum.hasMore() == false)
         {
            throw new EUSException(m_msgBundle.getString("USER_NOT_DOMAINADMIN"));
         }
      }
      for (int i = 0; i < users.length;i++)
      {
         ModificationItem[] mods = new ModificationItem[1];
         BasicAttribute domadmin = new BasicAttribute("uniqueMember", users[i]);			
         mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,domadmin);
         ctx.modifyAttributes(dom_base,mods);
      }
   }

   /**
    * Returns the admin group's member DNs in sorted order. The result is a zero-length array when
    * the group has no members, and null when the search returns no entry.
    */
   public String[] getDomainAdmins(DirContext ctx, String domain_name, String realm) 
         throws EUSException, NamingException
   {

      NamingEnumeration nenum = null;
      SearchControls ctls = new SearchControls();
      ctls.setSearchScope(SearchControls.OBJECT_SCOPE);
      ctls.setReturningAttributes(new String[] { "uniquemember" });
      Vector admins = new Vector();
      String[] str_admins = null;
      
      rmanager.checkRealmVersion(ctx,realm);
      
      String dom_base = "cn=OracleDomainAdmins,cn="+domain_name+",cn=OracleDBSecurity,cn=Products,cn=OracleContext,"+ realm;
      String dom_fltr = "(objectClass=*)";
      
      try
      {
         nenum = ctx.search(dom_base, dom_fltr ,ctls);
         if ( nenum.hasMore() == true)
         {
            SearchResult sr = (SearchResult) nenum.next();
            Attributes attrs = sr.getAttributes();
            Attribute uniquemember = attrs.get("uniquemember");
            if (uniquemember != null)
            {
               NamingEnumeration unimemEnum = uniquemember.getAll();
               while (unimemEnum.hasMore())
               {
                  String admn = (String) unimemEnum.next();
                  admins.addElement(admn);
               }
            }
            str_admins = (String[])admins.toArray(new String[admins.size()]);  
            Arrays.sort(str_admins);          
         }      
      }
      catch ( javax.naming.NameNotFoundException n) 
      {
         throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST")); 
      }
      return str_admins;
   }
   
   /**
    * Adds mappings under either a domain or a database entry; passing both names is rejected, and
    * a null domainName selects the database. The steps are: reject identical mappings within the
    * input, load the existing mappings, reject any input that equals an existing one, and then
    * create each new entry as "mapping<N>" using the lowest unused N.
    */
   public void createMappings(DirContext ctx, String domainName, String dbName, String realm, EUSMapping[] mappings)
         throws EUSException, NamingException
   {
      NamingEnumeration nenum = null;
      SearchControls ctls = new SearchControls();      
      ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      ctls.setReturningAttributes(new String[]{ "cn","orcldbdistinguishedname","orcldbnativeuser","objectclass" });
      EUSMapping[] existingMaps = null;
      rmanager.checkRealmVersion(ctx,realm);
      String contName = null;
      
      if ((domainName != null) && (dbName != null))
         throw new EUSException(m_msgBundle.getString("SPECIFY_MAPPING_LOCATION"));
             
      if (domainName != null)
      {
         contName = "cn="+domainName+",cn=OracleDBSecurity,cn=Products,cn=OracleContext,"+realm;
      }
      else
      {
         contName = "cn="+dbName+",cn=OracleContext,"+realm;
      }
      
      for (int i=0; i < mappings.length;i++)
      {
         for (int j=i+1; j < mappings.length;j++)
         {
            // Pairwise check with j starting after i, so every pair is compared once, using
            // EUSMapping.equals.
            if (mappings[i].equals(mappings[j]))
            {
               throw new EUSException(m_msgBundle.getString("CANNOT_SPECIFY_IDENTICAL_MAPPINGS"));	
            }
         }         
      }
            
      //populate an array of existingMappings to compare
      
      String fltr = "(|(objectClass=orclDBEntryLevelMapping) (objectclass=orclDBSubtreeLevelMapping))";
      try
      {
         nenum = ctx.search(contName,fltr,ctls);
      }
      catch (NameNotFoundException nfe1) {
         if (domainName != null)
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST")); 
         else
            throw new EUSException(m_msgBundle.getString("DATABASE_DOESNOT_EXIST"));
      }
		
      Vector existingmaps = new Vector();
      Vector indices = new Vector();
      while ( nenum.hasMore())
      {
         SearchResult sr = (SearchResult) nenum.next();
         Attributes attrs = sr.getAttributes();
         // The attributes are read without null checks, so every mapping entry under the container
         // must carry cn, the native user and the distinguished name.
         String nativeuser = (String) attrs.get("orcldbnativeuser").get();
         String ldapuser   = (String) attrs.get("orcldbdistinguishedname").get();
         // cn is uppercased and its first seven characters, "MAPPING", are dropped, keeping the
         // number: "mapping3" gives "3". Any cn not of this form makes parseInt below throw
         // NumberFormatException.
         indices.addElement(((String)(attrs.get("cn")).get()).toUpperCase().substring(7));
         Attribute attr     = attrs.get("objectclass");
         String type = null;
         // The object classes decide the type; type stays null if neither mapping class appears.
         NamingEnumeration auth = attr.getAll();
         while (auth.hasMore())
         {
            String s= (String)auth.next();
            if (s.equalsIgnoreCase("orcldbEntryLevelMapping"))
            { 
               type = "ENTRY";
               break;
            }
            else if (s.equalsIgnoreCase("orcldbSubtreeLevelMapping"))
            {
               type = "SUBTREE";
               break;
            }      
         }
         // These three-value mappings are built only to compare against the requested ones with
         // equals.
         EUSMapping eusmap = new EUSMapping(type, ldapuser, nativeuser);
         existingmaps.addElement(eusmap);
      }
      existingMaps = (EUSMapping[])existingmaps.toArray(new EUSMapping[existingmaps.size()]); 
      for (int i=0; i<mappings.length;i++)
      {
         for (int j=0; j<existingMaps.length;j++)
         {
            if (mappings[i].equals(existingMaps[j]) )
            {
               throw new EUSException(m_msgBundle.getString("MAPPING_ALREADY_EXISTS"));
            }
         }
      }      
      // Get logic for setting the new mapping name appropriately
      int s_indices[] = new int[indices.size()];
      for(int k = 0; k<indices.size(); k++)
         s_indices[k] = Integer.parseInt((String)indices.elementAt(k));
         Arrays.sort(s_indices);

         for (int k = 0;k< indices.size(); k++)
            indices.setElementAt(s_indices[k], k);
         int toPlace = 0;
         for (int i=0; i<mappings.length;i++)
         {
            toPlace = 0;

            String ldapuser = mappings[i].getMapDn();
            String type     = mappings[i].getType();
            String local    = mappings[i].getSchema();
	   
            boolean inserted = false;
            // With the used numbers sorted and distinct, the first position h whose value exceeds
            // h is a free number. Inserting h at position h keeps the list sorted for the next
            // mapping. For example, with 0, 1, 3 the first new mapping gets 2 and the next one
            // gets 4. With no existing mappings, the first new one gets 0.
            for(int h = 0;h<indices.size(); h++)
            {
               if ( ((Integer)indices.elementAt(h)).intValue() > h )
               {
                  toPlace = h;
                  indices.insertElementAt(h, h);
                  inserted = true;
                  break;
               }
            }
            if (inserted == false)
            {
               toPlace = indices.size();
               indices.addElement(toPlace);
            }
            Attributes a = new BasicAttributes(true);
            Attribute objectClass = new BasicAttribute("objectclass");
            objectClass.add("top");
            // Any type other than ENTRY (compared case-insensitively) is stored as a subtree-level
            // mapping.
            if(type.equalsIgnoreCase("ENTRY"))
               objectClass.add("orclDBEntryLevelMapping");
            else
               objectClass.add("orclDBSubtreeLevelMapping");
            a.put(objectClass);           
            a.put("orcldbdistinguishedname",ldapuser);
            a.put("orcldbnativeuser",local);
            String name = "cn=mapping"+String.valueOf(toPlace);
            // Entries are created one by one, so a failure part-way leaves the earlier ones in
            // place; the equality checks above all run before the first create.
            DirContext de = ctx.createSubcontext(name+","+contName,a);
            de.close();
         }
   }

   
   /**
    * Takes mapping cn values such as "mapping3". It confirms every one exists as a direct mapping
    * child of the chosen container before destroying any of them.
    */
   public void deleteMappings(DirContext ctx, String domainName, String dbName, String realm, String[] mappings)
         throws EUSException, NamingException
   {
      NamingEnumeration nenum = null;
      SearchControls ctls = new SearchControls();
      ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      String contName = null;
      rmanager.checkRealmVersion(ctx,realm);
      if ((domainName != null) && (dbName != null))
         throw new EUSException(m_msgBundle.getString("SPECIFY_MAPPING_LOCATION"));
             
      if (domainName != null)
      {
         contName = "cn="+domainName+",cn=OracleDBSecurity,cn=Products,cn=OracleContext,"+realm;
      }
      else
      {
         contName = "cn="+dbName+",cn=OracleContext,"+realm;
      }      
      
      for (int h =0; h<mappings.length; h++)
      {
         // The class part keeps other kinds of children with the same cn from counting as a match.
         String fltr = "(&(|(objectclass=orclDBEntryLevelMapping)(objectclass=orclDBSubtreeLevelMapping))" +
                "(cn="+EUSRealmManager.escSearchFilter(mappings[h])+"))";
         try
         {
            nenum = ctx.search(contName,fltr,ctls);
         }
         catch (NameNotFoundException nfe1) {
            if (domainName != null)
               throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST")); 
            else
               throw new EUSException(m_msgBundle.getString("DATABASE_DOESNOT_EXIST"));
         }
         if ( nenum.hasMore() == false)
         {
            throw new EUSException(m_msgBundle.getString("MAPPING_DOESNOT_EXIST"));
         }
      }
      for (int i=0; i<mappings.length;i++)
      {
         String mapname = "cn="+mappings[i]+","+contName;
         ctx.destroySubcontext(mapname);
      }
   }
   
   /**
    * Lists the mappings directly under a domain or a database entry. Each result carries the
    * uppercased cn, ENTRY or SUBTREE, the mapped DN, the native user, and DOMAIN or DATABASE
    * depending on where it was read. The results are sorted by mapping number, and an empty
    * container gives a zero-length array.
    */
   public EUSMapping[] getDBSchemaMappings(DirContext ctx, String domainName, String dbName, String realm)
         throws EUSException, NamingException
   {
      NamingEnumeration nenum = null;
      SearchControls ctls = new SearchControls();      
      ctls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      ctls.setReturningAttributes(new String[]{ "cn","orcldbdistinguishedname","orcldbnativeuser","objectclass" });
      
      rmanager.checkRealmVersion(ctx,realm);
      String contName = null;
      String mapType = null;

      if ((domainName != null) && (dbName != null))
         throw new EUSException(m_msgBundle.getString("SPECIFY_MAPPING_LOCATION"));
             
      if (domainName != null)
      {
         mapType = "DOMAIN";
         contName = "cn="+domainName+",cn=OracleDBSecurity,cn=Products,cn=OracleContext,"+realm;
      }
      else
      {
         mapType = "DATABASE";
         contName = "cn="+dbName+",cn=OracleContext,"+realm;
      }            
      String fltr = "(|(objectClass=orclDBEntryLevelMapping) (objectclass=orclDBSubtreeLevelMapping))";
      
      try
      {
         nenum = ctx.search(contName,fltr,ctls);
      }
      catch (NameNotFoundException nfe1) {
         if (domainName != null)
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST")); 
         else
            throw new EUSException(m_msgBundle.getString("DATABASE_DOESNOT_EXIST"));
      }      
      Vector mappingList = new Vector();
      while ( nenum.hasMore())
      {
         SearchResult sr = (SearchResult) nenum.next();
         Attributes attrs = sr.getAttributes();
         String mapName = (String) attrs.get("cn").get();
         mapName = mapName.toUpperCase();
         String nativeName  = (String) attrs.get("orcldbnativeuser").get();
         String ldapName = (String) attrs.get("orcldbdistinguishedname").get();
         Attribute attr     = attrs.get("objectclass");
         String type = null;
         NamingEnumeration auth = attr.getAll();
         while (auth.hasMore())
         {
            String s= (String)auth.next();
            if (s.equalsIgnoreCase("orcldbEntryLevelMapping"))
            { 
               type = "ENTRY";
               break;
            }
            else if (s.equalsIgnoreCase("orcldbSubtreeLevelMapping"))
            {
               type = "SUBTREE";
               break;
            }      
         }
         EUSMapping emap   = new EUSMapping(mapName, type, ldapName,nativeName, mapType);      
         mappingList.addElement(emap);
      }
      EUSMapping[] mappings = (EUSMapping[])mappingList.toArray(new EUSMapping[mappingList.size()]);
      mapComparator compMappings = new mapComparator();
      // Sorts numerically by the suffix, so MAPPING10 comes after MAPPING9 rather than between
      // MAPPING1 and MAPPING2 as string order would put it.
      Arrays.sort(mappings, compMappings);      
      return mappings;
   }

   /**
    * Accepts TRUE or FALSE in any case and stores the value exactly as given; getDomainInfo
    * uppercases it when reading.
    */
   public void setCulinkStatus(DirContext ctx, String domainName, String realm, String culinkStatus)
         throws EUSException, NamingException
   {
      NamingEnumeration nenum = null;
      SearchControls ctls = new SearchControls();
      ctls.setSearchScope(SearchControls.OBJECT_SCOPE);

      rmanager.checkRealmVersion(ctx,realm);
      if ((!culinkStatus.equalsIgnoreCase("TRUE")) &&  
         (!culinkStatus.equalsIgnoreCase("FALSE")))
         throw new EUSException(m_msgBundle.getString("INVALID_CULINK_STATUS"));       

      String dom_dn = "cn="+domainName+",cn=OracleDBSecurity,cn=Products,cn=OracleContext,"+realm;
      try
      {
         // The object-scope presence filter matches only when the domain already has the
         // attribute, which decides between REPLACE and ADD below.
         nenum = ctx.search(dom_dn ,"(orcldbtrusteddomain=*)",ctls);
      }
      catch (NameNotFoundException nfe1) {
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST")); 
      }
			
      if (nenum.hasMore() == true)
      {
         ModificationItem[] mods = new ModificationItem[1];
         BasicAttribute culink = new BasicAttribute("orcldbtrusteddomain",culinkStatus);			
         mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,culink);
         ctx.modifyAttributes(dom_dn,mods);
      } 
      else 
      {
         ModificationItem[] mods = new ModificationItem[1];
         BasicAttribute culink = new BasicAttribute("orcldbtrusteddomain",culinkStatus);			
         mods[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE,culink);
         ctx.modifyAttributes(dom_dn,mods);
      }
   }
    
   /**
    * Makes the domain's auth-type values equal the parsed set. Stored values that are in the
    * request are kept and removed from the to-add list. Stored values not in the request are
    * removed from the entry. Whatever remains in the list is then added. For example, stored ALL
    * with a request of "PWD, SSL" removes ALL and adds PWD and SSL.
    */
   public void setAuthTypes(DirContext ctx, String domainName, String realm, String authTypes)
           throws EUSException, NamingException
   {        
      NamingEnumeration nenum = null;
      SearchControls ctls = new SearchControls();
      ctls.setReturningAttributes(new String[] { "orcldbauthtypes"});
      ctls.setSearchScope(SearchControls.OBJECT_SCOPE);

      rmanager.checkRealmVersion(ctx,realm); 
      // Parsing runs before the domain lookup, so malformed input is rejected even when the domain
      // does not exist.
      Vector valid_authtypes = parseAuthTypes(authTypes);   
      String dom_dn = "cn="+domainName+",cn=OracleDBSecurity,cn=Products,cn=OracleContext,"+realm;
      try
      {
         nenum = ctx.search(dom_dn,"orcldbauthtypes=*", ctls);
      }
      catch (NameNotFoundException nfe1) {
         throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST")); 
      }

      // If the domain has no auth types, no entry matches and every requested type is added below.
      if (nenum.hasMore() == true)
      {
         SearchResult sr = (SearchResult) nenum.next();
         Attributes attrs = sr.getAttributes();
         Attribute authtypes = attrs.get("orcldbauthtypes");
         NamingEnumeration nenumtypes = authtypes.getAll();
         while (nenumtypes.hasMore())
         { 	
            String next_type = (String)nenumtypes.next();
            // Vector.contains uses String.equals, so a stored value that differs only in case from
            // a requested one is removed and the requested one is added.
            if ( valid_authtypes.contains(next_type) == true)
            {
               valid_authtypes.remove(next_type);
            }
            else
            {
               ModificationItem[] mods = new ModificationItem[1];
               BasicAttribute auth = new BasicAttribute("orcldbauthtypes", next_type);			
               mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,auth);
               ctx.modifyAttributes(dom_dn, mods);
            }
         }
      }

      for (int z=0; z<valid_authtypes.size(); z++)  // all other authtypes are to be added 
      {
         ModificationItem[] mods = new ModificationItem[1];
         BasicAttribute auth = new BasicAttribute("orcldbauthtypes", valid_authtypes.elementAt(z));			
         mods[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE,auth);
         ctx.modifyAttributes(dom_dn,mods);
      }
   }
   
   /**
    * Splits the input on commas and trims each piece. Each piece must equal one of validAuthTypes
    * exactly, including case. Unknown pieces, repeated pieces, or ALL combined with anything else
    * all throw. For example, "PWD, SSL" gives [PWD, SSL], while "ALL,PWD", "pwd", "PWD,PWD", an
    * empty string and a trailing comma are all rejected.
    */
   private Vector parseAuthTypes (String inputAuthTypes)
      throws EUSException
   {
      int index = 0;
      String localAuthTypes = inputAuthTypes;
      Vector valid_authtypes = new Vector();
      // One counter per entry of validAuthTypes, at the same index.
      int[] authtypes_count = new int[4];
      
      Arrays.fill(authtypes_count, 0);
      // The loop ends after the piece that has no comma after it, which is always the last one.
      while (index != -1)
      {
         index = localAuthTypes.indexOf(",");
         String next_type = null;
         if( index == -1) 
            next_type =  localAuthTypes;
         else
         {
            next_type = localAuthTypes.substring(0,index);
            localAuthTypes = localAuthTypes.substring(index+1);            
         }
         next_type = next_type.trim();
         boolean validType = false;
         for (int p=0; p<validAuthTypes.length; p++)
         {
            if (next_type.equals(validAuthTypes[p]) )
            {
               validType = true;
               authtypes_count[p]++;
               if (authtypes_count[p] > 1)
                  throw new EUSException(m_msgBundle.getString("REPEATED_AUTHTYPE"));
            }
         }

         if (validType == false)
         {
            throw new EUSException(m_msgBundle.getString("INVALID_AUTHTYPE"));
         }
         // Matching already required exact uppercase, so the stored value equals the listed type.
         valid_authtypes.addElement(next_type.toUpperCase()); 
      }
      // ALL cannot be combined with any other auth type
      for (int i=1; i<4; i++)
      {
	   if ((authtypes_count[0] > 0) && (authtypes_count[i] > 0))
               throw new EUSException(m_msgBundle.getString("INVALID_AUTHTYPE"));
      }
      return valid_authtypes; 
   }

   /**
    * Sorts rows by their first column, keeping each row's columns together.
    */
   static void sortByFirst(String[][] rows)
   {
      Arrays.sort(rows, new Comparator()
      {
         public int compare(Object r1, Object r2)
         {
            // String.compareTo compares UTF-16 code units, so uppercase names sort before
            // lowercase ones; Arrays.sort on objects is stable, so rows with equal names keep
            // their original order.
            return ((String[])r1)[0].compareTo(((String[])r2)[0]);
         }
      });
   }

   /**
    * Orders mappings by the number after the first seven characters of their names, for example
    * MAPPING12 gives 12. It serves getDBSchemaMappings, whose names are uppercased cn values; a
    * suffix that is not a number makes parseInt throw NumberFormatException.
    */
   private class mapComparator implements Comparator
   {
      @Override
      public int compare(Object m1, Object m2)
      {
         int ascdec = 0;
         EUSMapping m1map = (EUSMapping)m1;
         EUSMapping m2map = (EUSMapping)m2;
         String map1name = m1map.getMapName();
         String map2name = m2map.getMapName();
         int m1index = Integer.parseInt(map1name.substring(7));
         int m2index = Integer.parseInt(map2name.substring(7));
         if (m1index < m2index)
            ascdec = -1;
         else if (m1index > m2index )
            ascdec = 1;
         return ascdec;
      }
   }
}
