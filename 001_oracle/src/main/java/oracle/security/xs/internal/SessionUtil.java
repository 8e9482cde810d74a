/*
 * Static helpers that move session data between the session API objects and the RPC structures of
 * the JDBC layer. The toRPC methods turn namespace values, namespace names and external roles into
 * XSNamespace arrays and role UUID arrays, giving null instead of an empty array when there is
 * nothing to send. setNSAttributes goes the other way: it merges one namespace sent by the server
 * into the session's SessionInfo and marks the session when a flagged attribute changed. The
 * compare methods check requested roles against a cached SessionInfo, and validateAttached guards
 * calls that need an attached session.
 */
package oracle.security.xs.internal;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.jdbc.internal.XSAttribute;
import oracle.jdbc.internal.XSNamespace;
import oracle.security.xs.AttributeValue;
import oracle.security.xs.ExternalRole;
import oracle.security.xs.InvalidXSAttributeException;
import oracle.security.xs.InvalidXSNamespaceException;
import oracle.security.xs.NamespaceValue;
import oracle.security.xs.NotAttachedException;
import oracle.security.xs.Session;
import oracle.security.xs.XSException;

public class SessionUtil
{
  /**
   * The static Logger instance.
   */
  private static Logger logger = Logger.getLogger("oracle.security.xs.XSSessionManager");

  /** The messages */
  private static ResourceBundle m_msgBundle = 
    ResourceBundle.getBundle("oracle.security.xs.internal.XSMsg", 
                             Locale.getDefault());


    /**
     * Throws NotAttachedException carrying the localized NOT_ATTACHED text from m_msgBundle, so
     * code after this call can rely on an attached session.
     */
    public static void validateAttached(Session session) throws NotAttachedException
    {
        if (!session.isAttached())
            throw new NotAttachedException(m_msgBundle.getString("NOT_ATTACHED"));
    }

    /**
     * A null collection and one of size zero count the same, which lets the compare methods treat
     * a missing role list as equal to an empty cache map.
     */
    private static boolean isNullOrEmpty(Collection collection)
    {
        if(collection==null || collection.size()==0)
            return true;
        else 
            return false;
    }
     private static boolean isNullOrEmpty(Map map)
     {
         if(map==null || map.size()==0)
             return true;
         else
             return false;

     }

     /**
      * Returns true when both sides are null or empty and false when only one is. Otherwise the
      * sizes must match and each list element must be a key with a non-null value: [a, b] against
      * {a=x, b=y} gives true, while [a] against {a=null} gives false because get returns null.
      */
     static boolean compareCollectionWithMap(Collection<String> list, HashMap<String, String> map)
     {
         boolean bList = isNullOrEmpty(list);
         boolean bMap = isNullOrEmpty(map);
         if (bList&&bMap )
             return true;
         else if (bList&& !bMap)
             return false;
         else if (!bList && bMap)
             return false;

         int size = list.size();
         if (size!=map.size())
             return false;

         String[] array = list.toArray(new String[size]);
         for (int i=0; i<array.length; i++)
         {
             if (map.get(array[i])==null)
                 return false;
         }
         return true;
     }

     /**
      * Same rule as compareCollectionWithMap, except that the map is keyed by role UUID, so each
      * role is looked up by getUUID().
      */
     static boolean compareRoleCollectionWithMap(Collection<ExternalRole> list, HashMap<String, String> map)
     {
         boolean bList = isNullOrEmpty(list);
         boolean bMap = isNullOrEmpty(map);
         if (bList&&bMap )
             return true;
         else if (bList&& !bMap)
             return false;
         else if (!bList && bMap)
             return false;

         int size = list.size();
         if (size!=map.size())
             return false;

         ExternalRole[] array = list.toArray(new ExternalRole[size]);
         for (int i=0; i<array.length; i++)
         {
             if (map.get(array[i].getUUID())==null)
                 return false;
         }
         return true;
     }

     /**
      * Checks enabled dynamic roles, disabled dynamic roles and external roles against the three
      * maps of the cached SessionInfo, stopping at the first mismatch; a null cache entry is never
      * a match.
      */
     static boolean compareRoles(Collection<String> enabledDynamicRoles, Collection<String> disabledDynamicRoles,
         Collection<ExternalRole> externalRoles, SessionInfo cacheSessionInfo)
     {
         if (cacheSessionInfo==null)
             return false;

         if (!compareCollectionWithMap(enabledDynamicRoles, cacheSessionInfo.getEnabledDynamicRoles()))
             return false;

         if (!compareCollectionWithMap(disabledDynamicRoles, cacheSessionInfo.getDisabledDynamicRoles()))
             return false;

         if (!compareRoleCollectionWithMap(externalRoles, cacheSessionInfo.getExternalRoles()))
             return false;

         return true;
     }


  /**
   * Decodes with the platform default charset; null gives an empty string, so the result is never
   * null.
   */
  static String toString(byte[] bytes)
  {
    if (bytes==null )
      return "";

    return new String(bytes);
  }


    /**
     * @param sessionNS namespace names
     * @return An array of namespaces, or null if there are none.
     * @throws SQLException if there is a problem accessing the database.
     */
    static XSNamespace[] toRPCNamespacesFromString(Collection<String> sessionNS) throws SQLException
    {
    	if (sessionNS==null || sessionNS.size()==0)
    		return null;
    	
    	XSNamespace[] ns;
    	// start marshalling
    	int sessNSCnt = sessionNS.size();

        ns = new XSNamespace[sessNSCnt];

        // recreate the namespaces
        int k=0;
        // Each name becomes a namespace holding only its name and no attributes, and k keeps the
        // array in the collection's iteration order.
        for(String sns : sessionNS)
        {        	
    		ns[k] = XSNamespace.constructXSNamespace();
    		ns[k].setNamespaceName(sns);
    		k++;
        }
        return ns;
    }

    /**
     * @param nav 
     * @return An array of namespaces.
     * @throws SQLException if there is a problem accessing the database.
     */
    static XSNamespace[] toRPCNamespaces(Collection<NamespaceValue> nav) throws
    SQLException
    {
    	if (nav==null || nav.size()==0)
    		return null;

    	XSAttribute[] attr;
    	XSNamespace[] ns = new XSNamespace[nav.size()];
    	int i =0, j = 0;

    	for (NamespaceValue na : nav)
    	{
    		ns[i] = XSNamespace.constructXSNamespace();
    		ns[i].setNamespaceName(na.getNamespace());
    		Collection<AttributeValue> attributes = na.getAttributes();
    		int attrCnt = attributes==null?0:attributes.size();

    		// The attribute array is built only when there are attributes, so a namespace without
    		// any is sent without setAttributes being called. j restarts at 0 and attr is a new
    		// array for each namespace, so namespaces never share an array.
    		if (attributes!=null && attributes.size() != 0)
    		{
    			attr = new XSAttribute[attrCnt];

    			j=0;
    			for (AttributeValue attribute : attributes)
    			{       	
    				attr[j] = XSAttribute.constructXSAttribute();
    				attr[j].setAttributeName(attribute.getName());
    				attr[j].setAttributeValue(attribute.getValue());
    				j++;
    			}
    			ns[i].setAttributes(attr);
    		}
    		i++;
    	} 
    	return ns;
    }

    /**
     * @param externalRoles 
     * @return An array of external role ids.
     * @throws SQLException if there is a problem accessing the database.
     */
    static String[] toRPCExtRoles(Collection<ExternalRole> externalRoles) throws
    SQLException
    {
        // Null or empty input gives null. Otherwise extRoleCnt is reset to 0 after sizing the
        // array and reused as the write index, so the UUIDs follow the collection's iteration
        // order.
        String[] extRoles = null;
        int extRoleCnt = 0;
        if ( externalRoles==null || externalRoles.size()==0)
          return extRoles;
        
        extRoleCnt = externalRoles.size();
        extRoles = new String[extRoleCnt];
        extRoleCnt = 0;

        // Processing external roles.
        for (ExternalRole currentRole : externalRoles)
        {
          extRoles[extRoleCnt] = currentRole.getUUID();
          extRoleCnt++;
        } // for each collection

        return extRoles;
    }


	/**
	 * @param ns namespace which was fetched from the server 
	 * @param session session container object from user's standpoint
	 * @param mode depending on the mode the attributes are treated differently
	 * @return SessionNamespaceImpl
	 */
	static SessionNamespaceImpl setNSAttributes(XSNamespace ns, SessionImpl session, int mode)
	{
		// A namespace already held by the session's SessionInfo under this name is reused, so
		// server data is merged into it; only a missing one is built from the server's name,
		// handler and first ACL id.
		SessionNamespaceImpl currentNS = session.getSessionInfo().getNamespace(ns.getNamespaceName());
		if (currentNS==null)
		{
			try
			{
				currentNS = new SessionNamespaceImpl(ns.getNamespaceName(), ns.getNamespaceHandler(), ns.getACLIdList()[0]);
			}
			catch (InvalidXSNamespaceException e)
			{
				// A namespace that cannot be built is logged and null is returned before anything
				// is added to SessionInfo.
				logger.log(Level.SEVERE, "server sent invalid ns: "+ns,e);
				return null;
			}
		}
		try
		{
			// The server value is converted only when its byte form is non-empty and the session
			// has a connection to pass to timestampValue; otherwise the timestamp becomes new
			// Timestamp(0), the epoch instant.
			if ((ns.getTimestamp()!=null
                    && ns.getTimestamp().toBytes()!=null
                    && ns.getTimestamp().toBytes().length>0)
                    && session.getConnection()!=null)
			{
				currentNS.setTimestamp(ns.getTimestamp().timestampValue(session.getConnection()));  // set new time stamp
			}
			else
			{
				currentNS.setTimestamp(new Timestamp(0));
			}
		}
		catch (Exception e)
		{
			// A failed conversion is only logged, and the attributes below are still applied.
			logger.log(Level.SEVERE, "server sent invalid ns timestamp:"+ns.getTimestamp(), e);
		}

    	// Any mode other than 1 leaves handler and flags as they were; errors here are logged and
    	// do not stop the attribute loop.
    	if (mode == 1) //otherwise no need to set the handler and flags
    	{
    		try
    		{
	    		currentNS.setEventHandlerValue(ns.getNamespaceHandler());
	    		currentNS.setFlags(ns.getFlag());
    		}
    		catch (Exception e)
    		{
    			logger.log(Level.SEVERE, "server sent invalid ns: "+ns,e);
    		}
    	}
    	// A failure on one attribute is logged and the loop goes on to the next, so one bad
    	// attribute does not block the rest.
    	for (XSAttribute attr : ns.getAttributes()) 
		{	
    		try
    		{
    			currentNS.setAttributeValue(attr.getAttributeName(), attr.getAttributeValue(), false, attr.getFlag());
    		}
    		catch(InvalidXSAttributeException e) // attribute does not exist
    		{
    			logger.log(Level.SEVERE, "server sent invalid attribute:"+attr);
    		}
    		catch(XSException e)
    		{
    			logger.log(Level.SEVERE, "set attribute exception", e);
    		}
    		// An attribute carrying bit 0x10000 in a namespace other than XS$GLOBAL_VAR sets that
    		// change flag on the namespace and marks the session; this test runs even when setting
    		// that attribute failed.
    		if ((attr.getFlag()&0x10000L)==0x10000L && !currentNS.getName().equals("XS$GLOBAL_VAR"))
    		{
    			currentNS.setChangeFlag(0x10000L);
    			session.setNamespaceChange();
    		}
		}
		// Added whether it was found above or newly built.
		session.getSessionInfo().addNamespace(currentNS);
		return currentNS;
	}

    /**
     * @param nav
	 * @param ns string type namespaces
     * @return An array of namespaces.
     * @throws SQLException if there is a problem accessing the database.
     */
    static XSNamespace[] toRPCNamespaces(Collection<NamespaceValue> nav, Collection<String> ns) throws
    SQLException
    {
    	// data with object type session parameters
    	XSNamespace[] ns1 = toRPCNamespaces(nav);

    	// data with string type session parameters
    	XSNamespace[] ns2 = toRPCNamespacesFromString(ns);

        // deal with the case where both are null
    	int size = 0;
    	// Object-form namespaces come first and string-form ones after them: 2 from nav and 3
    	// names give 5 slots, with the names copied from index 2.
    	if ( ns1 != null )
    		size += ns1.length;
    	if ( ns2 != null )
    		size += ns2.length;

		// Both inputs null or empty give null, matching the single-source converters.
		if (size == 0)
			return null;
    	// start merging
		XSNamespace[] result = new XSNamespace[size];
    	if (ns1 != null)
    		System.arraycopy(ns1, 0, result, 0, ns1.length);
    	if (ns2 != null)
    		System.arraycopy(ns2,0, result, (ns1 == null)?0:ns1.length,ns2.length);

    	return result;
    }
}
