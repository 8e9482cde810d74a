/*
 * Read-only namespace holding the session's built-in attributes. The constructor fills the
 * inherited attribute map with one SystemAttribute per name constant, each created with a null
 * value, because SystemAttribute computes its value from the session at read time. getAttribute
 * reads that map, while every setter and delete, clone, deepcopy, the handler accessors,
 * getEncodedString and getObjectSize throw a RuntimeException naming the method, so these
 * attributes change only through the session fields they read.
 */
package oracle.security.xs.internal;

import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.security.xs.AccessDeniedException;
import oracle.security.xs.InvalidXSAttributeException;
import oracle.security.xs.SessionNamespaceAttribute;
import oracle.security.xs.SessionNamespaceException;
import oracle.security.xs.XSException;
import oracle.security.xs.entity.XSCacheObject;

public class SystemNamespace extends SessionNamespaceImpl {

	static Logger logger = Logger.getLogger("oracle.security.xs.SystemNamespace");
	
    public static final String SYSTEM_NAMESPACE = "XS$SESSION";

	/**
	 * Attribute names used as the map keys here and matched by name in SystemAttribute.getValue.
	 */
	public static final String USER_NAME = "USERNAME";
	
	public static final String USER_GUID = "USER_GUID";
	public static final String SESSION_ID = "SESSION_ID";
	public static final String COOKIE = "COOKIE";
	public static final String PROXY_GUID = "PROXY_GUID";
	public static final String CREATED_BY = "CREATED_BY";
	public static final String LAST_UPDATED_BY = "LAST_UPDATED_BY";
	public static final String CREATE_TIME = "CREATE_TIME";
	public static final String LAST_ACCESS_TIME = "LAST_ACCESS_TIME";
	public static final String LAST_AUTHENTICATION_TIME = "LAST_AUTHENTICATION_TIME";
	public static final String INACTIVITY_TIMEOUT = "INACTIVITY_TIMEOUT";
	public static final String SESSION_SIZE = "SESSION_SIZE";
    
	/**
	 * If any SystemAttribute constructor throws, the error is logged and the entries after it are
	 * never added, leaving a partial attribute set.
	 */
	public SystemNamespace(SessionInfo sessionInfo, String name) {
		super(sessionInfo, name);

		try {
			getAttributesInternal().put(USER_NAME, new SystemAttribute(this, USER_NAME, null));
			getAttributesInternal().put(USER_GUID, new SystemAttribute(this, USER_GUID, null));
			
			getAttributesInternal().put(SESSION_ID, new SystemAttribute(this, SESSION_ID, null));
			getAttributesInternal().put(COOKIE, new SystemAttribute(this, COOKIE, null));
			getAttributesInternal().put(PROXY_GUID, new SystemAttribute(this, PROXY_GUID, null));
			
			getAttributesInternal().put(CREATED_BY, new SystemAttribute(this, CREATED_BY, null));
			getAttributesInternal().put(LAST_UPDATED_BY, new SystemAttribute(this, LAST_UPDATED_BY, null));
			
			getAttributesInternal().put(CREATE_TIME, new SystemAttribute(this, CREATE_TIME, null));
			getAttributesInternal().put(LAST_ACCESS_TIME, new SystemAttribute(this, LAST_ACCESS_TIME, null));
			getAttributesInternal().put(LAST_AUTHENTICATION_TIME, new SystemAttribute(this, LAST_AUTHENTICATION_TIME, null));
			
			getAttributesInternal().put(INACTIVITY_TIMEOUT, new SystemAttribute(this, INACTIVITY_TIMEOUT, null));
			getAttributesInternal().put(SESSION_SIZE, new SystemAttribute(this, SESSION_SIZE, null));
		} catch (InvalidXSAttributeException e) {
			logger.log(Level.SEVERE, "error in constructing system namespace", e);
		}
	}
	
    @Override
    public XSCacheObject doClone() throws CloneNotSupportedException
    {
       // new Exception().getStackTrace()[0] is the frame of the method that built the exception,
       // so the message reads "doClone not supported"; each blocked method below uses the same
       // idiom.
       throw new RuntimeException(new Exception().getStackTrace()[0].getMethodName()+ " not supported");
    }
    
    @Override
    public void deepcopy(XSCacheObject source) throws CloneNotSupportedException
    {
       throw new RuntimeException(new Exception().getStackTrace()[0].getMethodName()+ " not supported");
    }
	
    /**
     * The package-level setAttributeValue overloads throw as well, so internal code cannot write
     * into this namespace by that route either.
     */
    SessionNamespaceAttribute setAttributeValue(String name, String val, boolean registerForEvents,boolean updated) throws InvalidXSAttributeException
    {
    	throw new RuntimeException(new Exception().getStackTrace()[0].getMethodName()+ " not supported");
    }

    SessionNamespaceAttribute setAttributeValue(String name, String val, boolean registerForEvents)
    {
    	throw new RuntimeException(new Exception().getStackTrace()[0].getMethodName()+ " not supported");
    }

    @Override
    public void deleteAttributeDirectly(String name)
    {
    	throw new RuntimeException(new Exception().getStackTrace()[0].getMethodName()+ " not supported");
    }
    
    public SessionNamespaceAttribute setAttribute(String name, String val,
			boolean registerForEvents) throws SQLException,
			SessionNamespaceException, AccessDeniedException, XSException, InvalidXSAttributeException
	{
    	throw new RuntimeException(new Exception().getStackTrace()[0].getMethodName()+ " not supported");
	}

    @Override
	public SessionNamespaceAttributeImpl setAttribute(String name, String val)	throws SQLException,
			SessionNamespaceException, AccessDeniedException, XSException, InvalidXSAttributeException
	{
    	throw new RuntimeException(new Exception().getStackTrace()[0].getMethodName()+ " not supported");
	}

    @Override
	public SessionNamespaceAttributeImpl getAttribute(String name) throws SQLException,
			AccessDeniedException, XSException, InvalidXSAttributeException
	{
		// Returns the pre-built SystemAttribute for the name, or null for a name not in the map;
		// nothing is checked or fetched here.
		return (SessionNamespaceAttributeImpl) getAttributesInternal().get(name);
	}

    @Override
	public void deleteAttribute(String name) throws SQLException,
			AccessDeniedException, XSException, InvalidXSAttributeException
	{
		throw new RuntimeException(new Exception().getStackTrace()[0].getMethodName()+ " not supported");
	}

    public void setACLValue(String acloid) throws SQLException,
			AccessDeniedException, XSException
	{
		throw new RuntimeException(new Exception().getStackTrace()[0].getMethodName()+ " not supported");
	}

    @Override
	public void setEventHandlerValue(String handlerName) throws SQLException,
			AccessDeniedException, XSException
	{
		throw new RuntimeException(new Exception().getStackTrace()[0].getMethodName()+ " not supported");
	}

	public void setEventHandler(String handlerName) throws SQLException,
			AccessDeniedException, XSException
	{
		throw new RuntimeException(new Exception().getStackTrace()[0].getMethodName()+ " not supported");
	}

	@Override
	public String getEventHandler()
	{
		throw new RuntimeException(new Exception().getStackTrace()[0].getMethodName()+ " not supported");
	}
    
    public String getEncodedString()
    {
       throw new RuntimeException(new Exception()
       .getStackTrace()[0].getMethodName()
       + " not supported");
    }
    
	@Override
	public long getObjectSize() {
		throw new RuntimeException(new Exception()
	       .getStackTrace()[0].getMethodName()
	       + " not supported");
	}
}
