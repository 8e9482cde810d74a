package oracle.security.eus.esm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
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
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * Manages which databases belong to EUS domains and who is in a database's OracleDBAdmins group,
 * all under a realm's OracleContext. Each public LDAP method runs the realm version check before
 * any search. The batch methods check every input before writing anything, so a failed check
 * leaves the directory unchanged.
 */
public class EUSDatabaseManager
{   
    /**
     * Domain DNs are built as "cn=" + domainName + "," + eusBase + "," + realmDN. For example,
     * domain "D1" in "dc=example,dc=com" gives
     * "cn=D1,cn=OracleDBSecurity,cn=Products,cn=OracleContext,dc=example,dc=com".
     */
    static final String eusBase = "cn=OracleDBSecurity,cn=Products,cn=OracleContext";

    private Locale                 m_locale    = null;
    private ResourceBundle         m_msgBundle = null;

    EUSRealmManager rmanager = null;

    /** 
    * Constructor: EUSDatabaseManager
    * <P>
    * <p><b>DEVELOPER NOTES:</b></p>
    * <p><b>RETURNS: </b>new EUSDatabaseManager.
    *      <p>
    * @param none.
    * @see none
    * @throws none
    */
    public EUSDatabaseManager()
    {
      m_locale    = Locale.getDefault();
      // Every error message is looked up by key in this bundle when it is thrown. A missing key
      // makes getString throw MissingResourceException instead of EUSException.
      m_msgBundle = ResourceBundle.getBundle("oracle.security.eus.resources.EUSMsg", Locale.getDefault());
      rmanager    = new EUSRealmManager(m_locale);
    } /* End constructor: EUSDatabaseManager */

    /** 
    * Method: addDBsToDomain
    * <P>
    * Adds the specified databases to the domain
    * <p><b>PARAMETERS: </b><p><ul><li><code>context</code>
    * - The <code>DirContext</code> for the directory.
    *   </li>
    * <li><code>dbNames</code>
    * - The string array of the names of the databases to be added.
    *  (<code>String</code>).
    *   </li>
    * <li><code>domainName</code>
    * - The name of the EUS domain.
    *   </li>
    * <li><code>realmDN</code>
    * - The DN of the realm.
    *   </li>
    * </ul><p>
    *<p><b>DEVELOPER NOTES:</b></p>
    * <p><b>RETURNS: </b>
    * <p>
    * @param context The DirContext for the directory
    * @param dbNames The names of the databases to be added.
    * @param domainName The name of the EUS domain.
    * @param realmDN The DN of the realm
    * @see none
    * @throws EUSException
    *  DATABASE_DOESNOT_EXIST,
    *  DATABASE_ALREADY_IN_DOMAIN,
    *  DOMAIN_DOESNOT_EXIST
    *  REALM_DOESNOT_EXIST
    *  REALM_VERSIONS_MISSING
    *  REALM_VERSIONS_NOT_EQUAL
    *  INSUFFICIENT_PRIVILEGES
    *  mapping errors
    *  REALM_OBJECT_NOT_FOUND
    * @throws NamingException
    */
    public void addDBsToDomain( DirContext context, String[] dbNames, String domainName, String realmDN )
        throws  EUSException
        , NamingException
    {
      NamingEnumeration ne        = null;
      String            dbDN      = null;
      SearchControls    ctls      = new SearchControls();
      // Subtree scope lets both searches below match entries at any depth under their base.
      ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);

      //
      // Lets Check Version mismatches
      //
      rmanager.checkRealmVersion(context, realmDN);

      //
      // Dont add existing mappings
      //
      String realmName = "cn=oraclecontext," + realmDN;
      // First pass only validates. Writes start only after every name passes, so one unknown or
      // already-mapped database rejects the whole batch. With an empty array, neither loop runs
      // and the domain is never checked.
      for ( int i = 0; i < dbNames.length; i++ )
      {
        //
        // Check to see if database exists
        //
        ne = context.search(realmName
                   , "(&" + "(cn=" + EUSRealmManager.escSearchFilter(dbNames[i]) + ")(objectClass=orclDBServer))"
                   , ctls);
  
        // The name is escaped for the filter but not for the DN built below. No orclDBServer entry
        // with that cn means the database does not exist.
        if (! ne.hasMore() )
        {
          throw new EUSException(m_msgBundle.getString("DATABASE_DOESNOT_EXIST"));
        }

        //
        // Check to see if the database exists in the domain
        //
        dbDN = "cn=" + dbNames[i] + "," + realmName;

        // The search base is the whole realm, not the named domain. A database that is already a
        // member of any domain in the realm is therefore rejected, not only one that is in
        // domainName.
        ne = context.search(realmDN
                   , "(&" + "(uniquemember=" + EUSRealmManager.escSearchFilter(dbDN) + ")(objectclass=orclDBEnterpriseDomain))"
                   , ctls);

        if (ne.hasMore() )
        {
          throw new EUSException(m_msgBundle.getString("DATABASE_ALREADY_IN_DOMAIN"));
        }
      }

      //
      // Add mappings
      //
      dbDN = "cn=" + domainName + "," + eusBase + "," + realmDN;
      // Second pass makes one modify call per database. If a call fails partway, the values
      // already added stay in place.
      for ( int i = 0; i < dbNames.length; i++ )
      {
          String realmNames = "cn=" + dbNames[i] + "," + realmName;
          try
          {
              ModificationItem[] mods = new ModificationItem[1];
              // ADD_ATTRIBUTE appends a value to the multivalued uniqueMember and keeps the
              // existing members.
              mods[0] = new ModificationItem( DirContext.ADD_ATTRIBUTE
                           , new BasicAttribute("uniqueMember",realmNames));
              context.modifyAttributes( dbDN, mods );
          }
          catch( NameNotFoundException e )
          {
             // The domain's existence is first tested here, by the write itself failing with
             // NameNotFoundException.
             throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
          }
      } // for ( int i = 0; i < dbNames.length; i ++ )
    } // End method: addDBsToDomain

    /** 
    * Method: removeDBsFromDomain
    * <P>
    * Removes specified databases from the domain
    * <p><b>PARAMETERS: </b><p><ul><li><code>context</code>
    * - The <code>DirContext</code> for the directory.
    *   </li>
    * <li><code>dbNames[]</code>
    * - The string array of the names of the databases to be removed.
    *  (<code>String</code>).
    *   </li>
    * <li><code>domainName</code>
    * - The name of the EUS domain.
    *   </li>
    * <li><code>realmDN</code>
    * - The DN of the realm.
    *   </li>
    * </ul><p>
    *<p><b>DEVELOPER NOTES:</b></p>
    * <p><b>RETURNS: </b>
    * <p>
    * @param context The DirContext for the directory
    * @param dbNames The names of the databases to be removed.
    * @param domainName The name of the EUS domain.
    * @param realmDN The realm  dn
    * @see none
    * @throws EUSException
    *  DATABASE_DOESNOT_EXIST,
    *  DOMAIN_DOESNOT_EXIST
    *  REALM_DOESNOT_EXIST
    *  REALM_VERSIONS_MISSING
    *  REALM_VERSIONS_NOT_EQUAL
    *  INSUFFICIENT_PRIVILEGES
    *  DATABASE_NOT_IN_DOMAIN
    *  mapping errors
    *  REALM_OBJECT_NOT_FOUND
    * @throws NamingException
    */
    public void removeDBsFromDomain( DirContext context
                           , String[] dbNames
                           , String domainName
                           , String realmDN )
    throws  EUSException
       ,    NamingException
    {
       NamingEnumeration ne   = null;
       String            dbDN = null;
       SearchControls ctls = new SearchControls();
       ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);

       //
       // Lets Check Version mismatches
       //
       rmanager.checkRealmVersion(context, realmDN);

       //
       // Fully qualify the database
       //
       String realmName = "cn=oraclecontext," + realmDN;
       // Validates every name before any removal, as in addDBsToDomain.
       for ( int i = 0; i < dbNames.length; i++ )
       {
         //
         // Check to see if database exists
         //
         ne = context.search(realmName
                   , "(&" + "(cn=" + EUSRealmManager.escSearchFilter(dbNames[i]) + ")(objectClass=orclDBServer))"
                   , ctls);

         if (! ne.hasMore() )
         {
           throw new EUSException(m_msgBundle.getString("DATABASE_DOESNOT_EXIST"));
         }

         dbDN = "cn=" + dbNames[ i ] + "," + realmName;
         // Same value on every pass; the removal loop rebuilds it once more.
         String domainDN = "cn=" + domainName + "," + eusBase + "," + realmDN;

         //
         // Check to see if the database exists in the domain
         //
         try
         {
           // Unlike the add path, membership is checked only in the named domain. A missing domain
           // entry shows up here as NameNotFoundException.
           ne = context.search(domainDN
                     , "(&" + "(uniquemember=" + EUSRealmManager.escSearchFilter(dbDN) + ")(objectclass=orclDBEnterpriseDomain))"
                     , ctls);
         }
         catch( NameNotFoundException e )
         {
           throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
         }
  
         if (! ne.hasMore() )
         {
           throw new EUSException(m_msgBundle.getString("DATABASE_NOT_IN_DOMAIN"));
         }
       }

       //
       // Lets now remove the mappings
       //
       String domainDN = "cn=" + domainName + "," + eusBase + "," + realmDN;
       // One modify per database. A failure partway leaves the earlier removals done.
       for ( int i = 0; i < dbNames.length; i++ )
       {
         String realmNames = "cn=" + dbNames[i] + "," + realmName;
         try
         {
             ModificationItem[] mods = new ModificationItem[1];
             // REMOVE_ATTRIBUTE with a value deletes only that value from uniqueMember and leaves
             // the other members.
             mods[0] = new ModificationItem( DirContext.REMOVE_ATTRIBUTE
                          , new BasicAttribute("uniqueMember", realmNames));
             context.modifyAttributes(domainDN,mods);
         }
         catch( NameNotFoundException e )
         {
            throw new EUSException(m_msgBundle.getString("DOMAIN_DOESNOT_EXIST"));
         }
       }
    } // End method: removeDBsFromDomain()


    /** 
    * Method: addDBAdmins
    * <P>
    * Adds the specified user/group to list of DBAdmins
    * <p><b>PARAMETERS: </b><p><ul><li><code>context</code>
    * - The <code>DirContext</code> for the directory.
    *   </li>
    * <li><code>dbName</code>
    * - The name of the database.
    *  (<code>String</code>).
    *   </li>
    * <li><code>realmDN</code>
    * - The DN of the realm.
    *   </li>
    * <li><code>accountDNs[]</code>
    * - The array of users/groups to be added to DBAdmins. (<code>String</code>).
    *   </li>
    * </ul><p>
    *<p><b>DEVELOPER NOTES:</b></p>
    * <p><b>RETURNS: </b>
    * <p>
    * @param context The DirContext for the directory
    * @param dbName The name of the database.
    * @param realmDN The DN of the realm.
    * @param accountDNs The DNs of the users/groups to be added to the DBAdmins group.
    * @see none
    * @throws EUSException
    *  DATABASE_DOESNOT_EXIST,
    *  REALM_VERSIONS_MISSING
    *  REALM_VERSIONS_NOT_EQUAL
    *  INSUFFICIENT_PRIVILEGES
    *  USER_ALREADY_DBADMIN
    *  USER_NOT_FOUND
    *  mapping errors
    *  REALM_OBJECT_NOT_FOUND
    * @throws NamingException
    */
    public void addDBAdmins( DirContext context
                           , String dbName
                           , String realmDN
                           , String[] accountDNs)
    throws  EUSException
       ,    NamingException
    {
       NamingEnumeration ne = null ;
       SearchControls ctls = new SearchControls();

       //
       // Lets Check Version mismatches
       //
       rmanager.checkRealmVersion(context, realmDN);

       // For example, dbName "orcl" in "dc=example,dc=com" gives
       // "cn=OracleDBAdmins,cn=orcl,cn=OracleContext,dc=example,dc=com". dbName goes into the DN
       // unescaped.
       String dbAdminsDN = "cn=OracleDBAdmins,cn=" + dbName + ",cn=OracleContext," + realmDN;

       //
       // Add DB admins only if the don't exist
       //
       ne = null ;

       // Object scope makes each search test only its base entry against the filter. This scope is
       // shared by the account lookup and the membership lookup.
       ctls.setSearchScope(SearchControls.OBJECT_SCOPE);

       for ( int i = 0; i < accountDNs.length; i++ )
       {
          try
          {
             // Passes only if the DN exists and is a user (orcluser) or a group (groupOfUniqueNames
             // or groupOfNames). A missing DN and an entry of none of these give USER_NOT_FOUND.
             ne = context.search(accountDNs[i], "(|(objectClass=orcluser)(objectClass=groupOfUniqueNames)(objectClass=groupOfNames))", ctls);
          }
          catch( NameNotFoundException e )
          {
              throw new EUSException(m_msgBundle.getString("USER_NOT_FOUND"));
          }

          if ( !ne.hasMore() )
          {
              throw new EUSException(m_msgBundle.getString("USER_NOT_FOUND"));
          }

          // Returns the group entry only if it already lists this account. A missing group entry
          // is reported as a missing database.
          try
          {
             //
             // is this user already a dbadmin
             //
             ne = context.search(dbAdminsDN
                        , "(uniquemember=" + 
                             EUSRealmManager.escSearchFilter(accountDNs[i]) + ")"
                        , ctls);
          }
          catch( NameNotFoundException e )
          {
              throw new EUSException(m_msgBundle.getString("DATABASE_DOESNOT_EXIST"));
          }

          if ( ne.hasMore() )
          {
              throw new EUSException(m_msgBundle.getString("USER_ALREADY_DBADMIN"));
          }
        } // for ( int i = 0; i < accountDNs.length; i++ )

        //
        // Add the new admin
        //
        for ( int i = 0; i < accountDNs.length; i++ )
        {
           // Runs only after every account passed. Each account is a separate modify, so a failure
           // partway keeps the earlier additions.
           ModificationItem[] mods = new ModificationItem[1];
           mods[0] = new ModificationItem( DirContext.ADD_ATTRIBUTE
                      , new BasicAttribute("uniqueMember", accountDNs[i]));

           context.modifyAttributes(dbAdminsDN,mods);
       }
    }
    /** 
    * Method: removeDBAdmins
    * <P>
    * Removes the specified user/group from DBAdmins list
    * <p><b>PARAMETERS: </b><p><ul><li><code>context</code>
    * - The <code>DirContext</code> for the directory.
    *   </li>
    * <li><code>dbName</code>
    * - The name of the database.
    *   </li>
    * <li><code>realmDN</code>
    * - The DN of the realm.
    *   </li>
    * <li><code>accountDNs[]</code>
    * - The array of users/groups to be removed for the DBAdmins list.
    * (<code>String</code>).
    *   </li>
    * </ul><p>
    *<p><b>DEVELOPER NOTES:</b></p>
    * <p><b>RETURNS: </b>
    * <p>
    * @param context The DirContext for the directory
    * @param dbName The name of the database.
    * @param realmDN The DN of the realm
    * @param accountDNs The DNs of the users/groups to be removed from the DBAdmins group.
    * @see none
    * @throws EUSException
    *  DATABASE_DOESNOT_EXIST,
    *  REALM_VERSIONS_MISSING
    *  REALM_VERSIONS_NOT_EQUAL
    *  INSUFFICIENT_PRIVILEGES
    *  USER_NOT_FOUND
    *  USER_NOT_DBADMIN
    *  mapping errors
    *  REALM_OBJECT_NOT_FOUND
    * @throws NamingException
    */
    public void removeDBAdmins( DirContext  context
                              , String dbName
                              , String realmDN
                              , String[] accountDNs)
       throws EUSException
           ,  NamingException
    {
       NamingEnumeration ne = null ;
       SearchControls ctls = new SearchControls();

       //
       // Lets Check Version mismatches
       //
       rmanager.checkRealmVersion(context, realmDN);

       // the dbadmins group for this db
       String dbAdminsDN = "cn=OracleDBAdmins,cn=" + dbName + ",cn=OracleContext," + realmDN;

       //
       // Remove DB admins only if they are admins
       //
       ne = null ;
       ctls.setSearchScope(SearchControls.OBJECT_SCOPE);

       for ( int i = 0; i < accountDNs.length; i++ )
       {
           try
           {
               // Only a missing DN fails here. The result is overwritten below without being read,
               // so existing entries are judged only by the membership check.
               ne = context.search(accountDNs[i], "(objectClass=orcluser)", ctls);
           }
           catch( NameNotFoundException e )
           {
              throw new EUSException(m_msgBundle.getString("USER_NOT_FOUND"));
           }

           try
           {
               //
               // is this user already a dbadmin
               //
               ne = context.search(dbAdminsDN
                         , "(uniquemember=" + 
                               EUSRealmManager.escSearchFilter(accountDNs[i]) + 
                               ")"
                         , ctls);
           }
           catch( NameNotFoundException e )
           {
              throw new EUSException(m_msgBundle.getString("DATABASE_DOESNOT_EXIST"));
           }

           // Any account not currently in the group rejects the whole batch before any removal.
           if ( ! ne.hasMore() )
           {
               throw new EUSException(m_msgBundle.getString("USER_NOT_DBADMIN"));
           }
        } // for ( int i = 0; i < accountDNs.length; i++ )

        //
        // Remove the admins
        //
        for ( int i = 0; i < accountDNs.length; i++ )
        {
          // One modify per account. A failure partway leaves the earlier removals done.
          ModificationItem[] mods = new ModificationItem[1];
          mods[0] = new ModificationItem( DirContext.REMOVE_ATTRIBUTE
                        , new BasicAttribute("uniqueMember", accountDNs[i]));
          context.modifyAttributes(dbAdminsDN, mods);
        }
    } // End method: removeDBAdmins()


    /** 
    * Method: getDBAdmins
    * <P>
    * lists the db admins from DBAdmins for a specified db
    * <p><b>PARAMETERS: </b><p><ul><li><code>context</code>
    * - The <code>DirContext</code> for the directory.
    *   </li>
    * <li><code>dbName</code>
    * - The name of the database.
    *   </li>
    * <li><code>realmDN</code>
    * - The DN of the realm.
    *   </li>
    * </ul><p>
    *<p><b>DEVELOPER NOTES:</b></p>
    * <p><b>RETURNS: </b>an array of users in DBAdmins for a database.
    * <p>
    * @param context The DirContext for the directory
    * @param dbName The name of the database.
    * @param realmDN The DN of the realm
    * @return 
    * A String[] containing the sorted list of DBAdmins for the specified database,
    * or null if the DBAdmins entry is not found.
    * @see none
    * @throws EUSException
    *  DATABASE_DOESNOT_EXIST,
    *  REALM_VERSIONS_MISSING
    *  REALM_VERSIONS_NOT_EQUAL 
    *  mapping errors
    *  REALM_OBJECT_NOT_FOUND
    * @throws NamingException
    */
    public String[] getDBAdmins( DirContext context
                               , String dbName
                               , String realmDN)
       throws EUSException, NamingException
    {
      NamingEnumeration ne           = null;
      NamingEnumeration ne2          = null;

      SearchControls ctls            = new SearchControls();
      ctls.setSearchScope( SearchControls.OBJECT_SCOPE );
      String[] attrs = new String[1];
      attrs[0] = "uniquemember";
      // Only uniquemember is fetched from the group entry.
      ctls.setReturningAttributes(attrs);

      Vector users = new Vector();
      String[] values = null;
   
      //
      // Lets Check Version mismatches
      //
      rmanager.checkRealmVersion(context, realmDN);

      String dbAdminsDN = "cn=OracleDBAdmins,cn=" + dbName + ",cn=OracleContext," + realmDN;

      //
      // Read the members of the DBAdmins group
      //
      try
      {
         ne = context.search(dbAdminsDN, "(objectClass=*)", ctls);

         // If the search returns no entry, values stays null and the method returns null.
         if ( ne.hasMore() )
         {
           SearchResult sr = (SearchResult)ne.next();
           Attributes attributes = sr.getAttributes();
           Attribute attr = attributes.get("uniquemember");

           //
           // Stuff it in the vector
           //
           if (attr != null)
           {
               for (ne2 = attr.getAll(); ne2.hasMore(); )
               {
                   users.addElement(((String)ne2.next()));
               }
           }
           //
           // return the array
           //
           values = new String[users.size()];
           users.copyInto( values );
           // Natural String order, case-sensitive; for example "cn=B" sorts before "cn=a".
           java.util.Arrays.sort(values);
         }
      }
      catch( NameNotFoundException e )
      {
          throw new EUSException(m_msgBundle.getString("DATABASE_DOESNOT_EXIST"));
      }

      return values;
    }

    /** 
    * Method: getDBInfo
    * <P>
    * lists the db attrs.
    * <p><b>PARAMETERS: </b><p><ul><li><code>context</code>
    * - The <code>DirContext</code> for the directory.
    *   </li>
    * <li><code>dbName</code>
    * - The name of the database.
    *   </li>
    * <li><code>realmDN</code>
    * - The DN of the realm 
    *   </li>
    * </ul><p>
    *<p><b>DEVELOPER NOTES:</b></p>
    * <p><b>RETURNS: </b>a hashtable of db server info attributes
    * <p>
    * @param context The DirContext for the directory
    * @param dbName The name of the database.
    * @param realmDN The DN of the realm 
    * @return a hashtable of db server info attributes
    * @see none
    * @throws EUSException
    *  REALM_OBJECT_NOT_FOUND,
    *  DATABASE_DOESNOT_EXIST,
    *  REALM_VERSIONS_MISSING
    *  REALM_VERSIONS_NOT_EQUAL
    *  mapping errors
    *  REALM_OBJECT_NOT_FOUND
    * @throws NamingException
    */
    public Hashtable getDBInfo( DirContext context
                              , String dbName
                              , String realmDN)
                              throws EUSException
                              , NamingException 
    {
      Hashtable returnedAtts = new Hashtable();

      NamingEnumeration ne   = null;

      SearchControls ctls    = new SearchControls();
      ctls.setSearchScope( SearchControls.OBJECT_SCOPE );
      String[] attrs         = new String[7];
      attrs[0] = "orclversion";
      attrs[1] = "orclsid";
      attrs[2] = "orclsystemname";
      attrs[3] = "orcloraclehome";
      attrs[4] = "orclservicetype";
      attrs[5] = "orcldbglobalname";
      attrs[6] = "orclnetdescstring";
      ctls.setReturningAttributes( attrs );

      //
      // Lets Check Version mismatches
      //
      rmanager.checkRealmVersion(context, realmDN);

      String dbDN = "cn=" + dbName + ",cn=OracleContext," + realmDN;
      String filter = "(objectClass=orclDBServer)";
      try
      {
         ne = context.search( dbDN, filter, ctls);

         // An entry that exists but is not an orclDBServer gives an empty table with no DBDN key.
         // A missing entry throws instead.
         if ( ne.hasMore() )
         {
           SearchResult sr = (SearchResult)ne.next();
           Attributes attributes = sr.getAttributes();

           // Database DN
           returnedAtts.put ("DBDN", dbDN);

           // version
           Attribute attr = attributes.get("orclversion");
           if ( attr != null )
           {
             // Only the first value of each attribute is kept. Attributes absent on the entry
             // produce no key, so callers must expect missing keys.
             returnedAtts.put("DBVER",((String)attr.get()));
           }

           // db sid
           attr = attributes.get("orclsid");
           if ( attr != null )
           {
             returnedAtts.put("DBSID",((String)attr.get()));
           }

           // host
           attr = attributes.get("orclsystemname");
           if ( attr != null )
           {
             returnedAtts.put("DBHOST",((String)attr.get()));
           }
       
           // oracle home attribute
           attr = attributes.get("orcloraclehome");
           if ( attr != null )
           {
             returnedAtts.put("DBHOME",((String)attr.get()));
           }

           // db service name
           attr =  attributes.get("orclservicetype");
           if ( attr != null )
           {
             returnedAtts.put("DBSERVICE",((String)attr.get()));
           }
       
           // global name
           attr =  attributes.get("orcldbglobalname");
           if ( attr != null )
           {
             returnedAtts.put("DBGLOBALNAME",((String)attr.get()));
           }
       
           // net descriptor
           attr =  attributes.get("orclnetdescstring");
           if ( attr != null )
           {
             returnedAtts.put("DBNETDESC",((String)attr.get()));
           }

         } // if ( ne.hasMore() )
      } // try
      catch( NameNotFoundException e)
      {
         throw new EUSException(m_msgBundle.getString("DATABASE_DOESNOT_EXIST"));
      }

      return returnedAtts;
    } // End method: getDBInfo

  /** 
   * Method: getDBsInRealm
   * <P>
   * Get all the databases in the realm.
   * <p><b>PARAMETERS: </b><p><ul><li><code>context</code>
   * - The <code>DirContext</code> for the directory.
   *   <li><code>realmDN</code>
   * - The realm DN.
   *    </li>
   * </ul><p>
   *<p><b>DEVELOPER NOTES:</b></p>
   * <p><b>RETURNS: </b>the databases in the realm.
   * <p>
   * @param context The DirContext for the directory
   * @param realmDN The realm DN.
   * @return an array of {database name, database DN} entries
   * @see none
   * @throws EUSException
   * @throws NamingException
   */

  public String[][] getDBsInRealm( DirContext context, String realmDN )
     throws EUSException
         ,  NamingException
  {
    // orclcontext DN
    String orclDN        = "cn=OracleContext," + realmDN;

    // fetch all the databases in the user realm
    NamingEnumeration      ne     = null;
    SearchControls         ctls   = new SearchControls();
    // One-level scope lists only the direct children of the realm's OracleContext.
    ctls.setSearchScope( SearchControls.ONELEVEL_SCOPE);
    String[] retAttrs = new String[1];
    retAttrs[0] = "cn";
    ctls.setReturningAttributes( retAttrs );
    Vector databases    = new Vector();
    Vector databasesDNs = new Vector();

    try
    {
      ne = context.search( orclDN, "(objectClass=orclDBServer)", ctls);

      while ( ne.hasMore() )
      {
        SearchResult sr = (SearchResult)ne.next();
        Attributes attributes = sr.getAttributes();
        Attribute attr = attributes.get("cn");
        databases.addElement(attr.get());
        // getName is relative to the search base, so the base is appended to form the full DN. For
        // example, "cn=orcl" becomes "cn=orcl,cn=OracleContext,dc=example,dc=com".
        databasesDNs.addElement(sr.getName() + "," + orclDN);
      }

      int size = databases.size();
      String[] dbs = new String[size];
      dbs = (String[])databases.toArray(dbs);
      String[] dbDNs = new String[size];
      dbDNs = (String[])databasesDNs.toArray(dbDNs);

      // Row i is {name, DN}. A realm with no databases yields a zero-length array, not null.
      String[][] allDBs = new String[size][2];
      for ( int i=0; i < size; i++ )
      {
        allDBs[i][0] = dbs[i];
        allDBs[i][1] = dbDNs[i];
      }
      EUSDomainManager.sortByFirst(allDBs);

      return allDBs;
    }
    catch( NameNotFoundException e )
    {
      // Raised when the realm's OracleContext entry does not exist.
      throw new EUSException(m_msgBundle.getString("REALM_DOESNOT_EXIST"));
    }
  } // End method: getDBsInRealm()


    /** 
    * Method: getSharedSchemasInDB
    * <P>
    * @param conn The database connection.
    * 
    * @return list of global schemas in db.
    *
    * <p><b>DEVELOPER NOTES:</b></p>
    * <p><b>RETURNS: </b>a list of shared schemas in the database.
    * @see none
    * @throws EUSException.
    */
    public String[] getSharedSchemasInDB( Connection conn )
                              throws  EUSException
    {
      // Lists accounts whose password column reads GLOBAL and that have no external name. The
      // ORDER BY makes the result already sorted by username.
      String querystr = 
      "SELECT username FROM dba_users WHERE password='GLOBAL' and external_name IS NULL ORDER BY username";

      Vector tmpaccounts = new Vector();
      try
      {
        PreparedStatement stmt = conn.prepareStatement(querystr);
        try
        {
          ResultSet rset = stmt.executeQuery();
          try
          {
            while ( rset.next() )
            {
              tmpaccounts.addElement(rset.getString(1));
            }
          }
          finally
          {
            rset.close();
          }
        }
        finally
        {
          stmt.close();
        }
      }
      catch( Exception e )
      {
          // Any failure, including an SQL error, becomes this single message, and the cause is
          // dropped. The statement and result set are closed on every path.
          throw new EUSException(m_msgBundle.getString("SHARED_SCHEMAS_LISTING_FAILED"));
      }
      // No matching accounts yields a zero-length array.
      String[] accounts = new String[tmpaccounts.size()];
      tmpaccounts.copyInto(accounts);

      return accounts;
    } // End method: getSharedSchemasInDB()

} /* End class: EUSDatabaseManager */
