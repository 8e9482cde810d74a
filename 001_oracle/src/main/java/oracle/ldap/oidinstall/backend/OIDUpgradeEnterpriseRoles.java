package oracle.ldap.oidinstall.backend;

import java.util.Date;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

//  ----------------------------------------------------------------------------
//  Class        : OIDUpgradeEnterpriseRoles
//
//  Description  : This class contains methods to upgrade 9i enterprise roles
//                 to 10g enterprise roles.  This adds the 10g object class to
//                 9i enterprise role.
//
//  Limitation   : This is not meant to be used as a library function but
//                 from OIDCA backend.
//  ----------------------------------------------------------------------------
public class OIDUpgradeEnterpriseRoles
{

   //--------------------------------------------------------------------------
   // Static fields
   //-------------------------------------------------------------------------

   private static DirContext     m_context       = null;
   private static String         m_ldapPort      = null;
   private static String         m_ldapHost      = null;
   private static String         m_bindDN        = null;
   private static String         m_bindPassword  = null;
   private static String         m_adminContext  = null;

   // The old enterprise role objectclass
   private static final String ENTERPRISEROLE9i  = "orcldbenterpriserole_82";
   // The new 10g objectclass
   private static final String ENTERPRISEROLE10i = "orcldbenterpriserole_10i";
   // Base where the enterprise roles reside
   private static final String BASE = "cn=OracleDBSecurity,cn=Products," +
                                      "cn=OracleContext,";
   // Filter that will be used to search for enterprise roles 
   private static final String FILTER = "(objectClass=orclDBEnterpriseRole)";

   //-------------------------------------------------------------------------
   //  Method       : OIDUpgradeEnterpriseRoles(): constructor
   //
   //  Parameters   : dirCtx     context
   //                 adminCtx   admin context
   //  --------------------------------------------------------------------------
   public OIDUpgradeEnterpriseRoles(DirContext dirCtx,
                                    String adminCtx)
   {
      // These fields are static, so the most recently constructed instance sets the context and
      // admin context that every instance uses.
      m_context     = dirCtx;
      m_adminContext = adminCtx;
   }
   //-------------------------------------------------------------------------
   //  Method       : OIDUpgradeEnterpriseRoles(): constructor
   //
   //  Parameters   : port       LDAP port number
   //                 host       LDAP host
   //                 bindDN     user name
   //                 bindPwd    password
   //                 adminCtx   admin context
   //  --------------------------------------------------------------------------
   public OIDUpgradeEnterpriseRoles(String port,
                                    String host,
                                    String bindDN,
                                    String bindPwd,
                                    String adminCtx)
                throws OIDCAException
   {
      Hashtable env = new Hashtable();
      env.put(Context.INITIAL_CONTEXT_FACTORY, 
              "com.sun.jndi.ldap.LdapCtxFactory");
      env.put(Context.PROVIDER_URL, 
              "ldap://" + host + ":" + port);
      env.put(Context.SECURITY_PRINCIPAL, bindDN);
      env.put(Context.SECURITY_CREDENTIALS, bindPwd);

      m_ldapPort     = port;
      m_ldapHost     = host;
      m_bindDN       = bindDN;
      m_bindPassword = bindPwd;
      m_adminContext = adminCtx;

      try 
      {
         // A failed bind or connection is logged and rethrown as OIDCAException, so no instance is
         // created without a context.
         m_context = new InitialDirContext(env);
      } 
      catch (NamingException e) 
      {
         e.printStackTrace(Debug.getStream());
         throw new OIDCAException("Upgrade enterprise roles: " +
                                  "Cannot initialize context. " + e.toString());
      }
   }

   //--------------------------------------------------------------------------
   //  Method      : searchAndUpgrade()
   //
   //  Description : Searches for all the enterprise roles and adds the
   //                missing enterprise role object classes.
   //  --------------------------------------------------------------------------
   public void searchAndUpgrade()
               throws OIDCAException
   {
      NamingEnumeration results  = null;
      SearchResult      result = null;
      boolean           bFailed = false;

      Debug.logAlways("----------------------------------------" + 
                      "----------------------------");
      Debug.logAlways((new Date()).toString() +
                      "Upgrading enterprise roles..");

      // With no context the method returns without searching and without raising an error.
      if(m_context != null)
      {
         try 
         {
            SearchControls searchCtls = new SearchControls();
            // Subtree scope finds roles at any depth below the base, not just its direct children.
            searchCtls.setSearchScope(SearchControls.SUBTREE_SCOPE);
            // BASE ends with a comma, so the admin context completes the name; an admin context of
            // "dc=example,dc=com" gives
            // "cn=OracleDBSecurity,cn=Products,cn=OracleContext,dc=example,dc=com".
            String baseStr = BASE + m_adminContext;
            results  = m_context.search(baseStr, FILTER, searchCtls);

            while(results.hasMore())
            {
               // A naming error on one entry is caught here and the loop continues with the next
               // result.
               try
               {
                  result = (SearchResult) results.next();
                  BasicAttributes attrObj = (BasicAttributes)result.getAttributes();
                  BasicAttribute attrName = (BasicAttribute)attrObj.get("objectClass");
                 
                  //Construct the objectClass BasicAttribute
                  //this is used to figure out the objectClass
                  //Name and values
                  NamingEnumeration ne = attrName.getAll();
                  BasicAttribute checkObj = new BasicAttribute("objectclass");
                   
                  while (ne.hasMore()) 
                  {  
                    String value = ne.next().toString();              
                    // Values are lowercased because the contains checks below compare strings
                    // exactly and both class constants are lowercase, so a class stored in any
                    // case still matches.
                    checkObj.add(value.toLowerCase());
                  }
                 
         
                  //If the objectclass attribute is present and the latest
                  //objectclass is not, add the missing objectclasses
                  if(attrName != null && !checkObj.contains(ENTERPRISEROLE10i))
                  {   
                    //The out dated objectClass is only present    
                    if(checkObj.contains(ENTERPRISEROLE9i))
                    { 
                      // Entries that already have the 9i class get only the 10g class added.
                      attrName = new BasicAttribute("objectClass", ENTERPRISEROLE10i);
                 
                      ModificationItem[] mods = new ModificationItem[1];
                      mods[0] = new ModificationItem(m_context.ADD_ATTRIBUTE,
                                                    attrName);
                 
                      // The search result name is relative to the search base, so the full entry
                      // name is built by appending the base, for example "cn=role1,cn=db1" plus
                      // "," plus baseStr.
                      String adSearchBase = result.getName() + "," + baseStr;
                      m_context.modifyAttributes(adSearchBase, mods);    
                    }
                    //If none of the objectClass i.e. old and latest 
                    // objectClass is present then add both objectclass
                    else
                    {   
                      // Entries that have neither class get both the 9i and the 10g class.
                      attrName = new BasicAttribute("objectClass", ENTERPRISEROLE9i);
                      attrName.add(ENTERPRISEROLE10i);
                 
                      ModificationItem[] mods = new ModificationItem[1];
                      mods[0] = new ModificationItem(m_context.ADD_ATTRIBUTE,
                                                     attrName);
                 
                      String adSearchBase = result.getName() + "," + baseStr;
                      m_context.modifyAttributes(adSearchBase, mods);    
                    }       
                  }
               }
               catch (NamingException e) 
               {
                  Debug.logAlways((result != null ? result.getName() : "") + "," + BASE + m_adminContext);
                  e.printStackTrace(Debug.getStream());
                  bFailed = true; 
               }
            }

            // Failures on single entries are only recorded so that the remaining roles are still
            // processed; one exception is raised after the whole enumeration has been walked.
            if (bFailed)
            {
               throw new OIDCAException("Not all the enterprise roles have " +
                                       "been upgraded.  Please see the OIDCA " + 
                                       "log for details");
            }
         } 
         catch (NamingException e)
         {
             // Errors from the search itself or from stepping the enumeration end the whole
             // upgrade.
             e.printStackTrace(Debug.getStream());
             throw new OIDCAException("There is problem upgrading the " +
                                      "enterprise roles. " + e.toString());
         }
      }
   }
}
