package oracle.security.xs.internal;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.sql.DataSource;

import oracle.security.xs.ExternalRole;
import oracle.security.xs.ExternalUser;
import oracle.security.xs.NamespaceValue;
import oracle.security.xs.XSException;
import oracle.security.xs.XSSessionManager;
import oracle.security.xs.integration.MasterSession;
import oracle.security.xs.integration.MasterSessionManager;

/**
 * Thin wrapper over XSSessionManagerImpl. Each factory call returns a new wrapper, and every
 * operation delegates to the wrapped manager.
 */
public final class MasterSessionManagerImpl extends MasterSessionManager {

    private XSSessionManagerImpl manager = null;
    /**
     * Both settings are passed to XSSessionManagerImpl.getSessionManager; 5*1024*1024 = 5,242,880.
     */
    private static int CACHE_MAX_IDLE_TIME = 31; 
    private static int CACHE_MAX_SIZE = 5*1024*1024;

    
    private MasterSessionManagerImpl(XSSessionManager manager)
    {
        this.manager = (XSSessionManagerImpl)manager;
    }

    /**
     * get the session manager
     * @param pool data source
     * @return master session manager
     * @throws SQLException
     * @throws XSException
     */
    public synchronized static MasterSessionManagerImpl getMasterSessionManager(DataSource pool)
        throws SQLException, XSException
    {
    	// Synchronized on the class. Every exception, SQLException and a failed cast included, is
    	// rethrown as XSException with the cause attached.
    	XSSessionManagerImpl manager;
    	try {
    		manager = (XSSessionManagerImpl) XSSessionManagerImpl.getSessionManager(pool, CACHE_MAX_IDLE_TIME, CACHE_MAX_SIZE);
    		return new MasterSessionManagerImpl(manager);
    	} catch (Exception e) {
    		throw new XSException("Error init session manager", e);
    	}
    }

    /**
     * get the session manager
     * @param conn Jdbc connection object
     * @return master session manager
     * @throws SQLException
     * @throws XSException
     */
    public synchronized static MasterSessionManagerImpl getMasterSessionManager(Connection conn)
        throws SQLException, XSException
    {
    	// The cast to XSSessionManagerImpl happens in the constructor, which also runs inside this
    	// try, so a cast failure is wrapped as well.
    	XSSessionManager manager;
    	try {
    		manager = XSSessionManagerImpl.getSessionManager(conn, CACHE_MAX_IDLE_TIME, CACHE_MAX_SIZE);
    		return new MasterSessionManagerImpl(manager);
    	} catch (Exception e) {
    		throw new XSException("Error init session manager", e);
    	}
    }

    /**
     * create an anonymous session
	 * @param conn Jdbc connection object
	 * @param cookie cookie of the session
     * @param namespaceValues namespaces associated with the session
     * @return session object
     * @throws SQLException
     * @throws XSException
     */
	public MasterSession createAnonymousSession(Connection conn, String cookie,
			Collection<NamespaceValue> namespaceValues) throws SQLException,
			XSException {
		// The final flag marks the trusted variant: false here, true in
		// createAnonymousSessionTrusted.
		return manager.createAnonymousMasterSession(conn, cookie, namespaceValues, false);
	}

    /**
     * create an anonymous trusted session
     * @param conn Jdbc connection object
     * @param cookie cookie of the session
     * @param namespaceValues namespaces associated with the session
     * @return session object
     * @throws SQLException
     * @throws XSException
     */
	public MasterSession createAnonymousSessionTrusted(Connection conn, String cookie,
			Collection<NamespaceValue> namespaceValues) throws SQLException,
			XSException {
		return manager.createAnonymousMasterSession(conn, cookie, namespaceValues, true);
	}

    /**
     * create an session without enabling any role
     * @param conn Jdbc connection object
     * @param externalUser external user of the session
     * @param cookie cookie of the session
     * @param namespaceValues namespaces associated with the session
     * @return session object
     * @throws SQLException
     * @throws XSException
     */
	@Override
	public MasterSession createSession(Connection conn, ExternalUser externalUser, String cookie,
			Collection<NamespaceValue> namespaceValues) throws SQLException, XSException {
		return manager.createMasterSession(conn, externalUser, cookie, namespaceValues, false);
	}
	
    /**
     * create an trusted session without enabling any role
     * @param conn Jdbc connection object
     * @param externalUser external user of the session
     * @param cookie cookie of the session
     * @param namespaceValues namespaces associated with the session
     * @return session object
     * @throws SQLException
     * @throws XSException
     */
	@Override
	public MasterSession createSessionTrusted(Connection conn, ExternalUser externalUser, String cookie,
			Collection<NamespaceValue> namespaceValues) throws SQLException, XSException {
		return manager.createMasterSession(conn, externalUser, cookie, namespaceValues, true);
	}
	
	/**
	 * synchronize a Master session with global session
	 * @param conn
	 * @param session
	 * @throws SQLException
	 * @throws XSException
	 */
	public void synchronizeSession(Connection conn, MasterSession session) throws SQLException, XSException
	{
		// Null checks run before any delegation.
		validateInput(conn, session);
		
		manager.synchronizeMasterSession(conn, session); 
	}

	/**
	 * synchronize a Master session with global session
	 * @param conn
	 * @param session
	 * @param targetUser the user
	 * @param enabledDynamicRoles 
	 * @param disabledDynamicRoles 
	 * @param externalRoles
	 * @param namespaceValues
	 * @param authenticationTime
	 * @throws SQLException
	 * @throws XSException
	 */
	public void synchronizeSession(Connection conn, MasterSession session, ExternalUser targetUser, 
			Collection<String> enabledDynamicRoles,
			Collection<String> disabledDynamicRoles,
			Collection<ExternalRole> externalRoles,
			Collection<NamespaceValue> namespaceValues, Timestamp authenticationTime) throws SQLException, XSException
	{
		validateInput(conn, session);
		
		manager.synchronizeMasterSession(conn, session, targetUser, enabledDynamicRoles, 
				disabledDynamicRoles, externalRoles, namespaceValues, authenticationTime);
	}

	/**
	 * synchronize a Master session with global session by cookie
	 * 
	 * @param conn
	 * @param cookie
	 * @param targetUser
	 * @param enabledDynamicRoles
	 * @param disabledDynamicRoles
	 * @param externalRoles
	 * @param namespaceValues
	 * @param authenticationTime
	 * @throws SQLException
	 * @throws XSException
	 */
	public MasterSession synchronizeSessionByCookie(Connection conn, String cookie,
			ExternalUser targetUser, Collection<String> enabledDynamicRoles,
			Collection<String> disabledDynamicRoles, Collection<ExternalRole> externalRoles,
			Collection<NamespaceValue> namespaceValues, Timestamp authenticationTime) throws SQLException,
			XSException
	{
		// The cookie lookup passes a null sid; synchronizeSessionByID passes a null cookie
		// instead. Neither method calls validateInput.
		return manager.synchronizeMasterSessionByCookieSID(conn, cookie, null, targetUser, enabledDynamicRoles, 
				disabledDynamicRoles, externalRoles, namespaceValues, authenticationTime);
	}

	/**
	 * synchronize a Master session with global session by Id
	 * 
	 * @param conn
	 * @param sid
	 * @param targetUser
	 * @param enabledDynamicRoles
	 * @param disabledDynamicRoles
	 * @param externalRoles
	 * @param namespaceValues
	 * @param authenticationTime
	 * @throws SQLException
	 * @throws XSException
	 */
	public MasterSession synchronizeSessionByID(Connection conn, String sid,
			ExternalUser targetUser, Collection<String> enabledDynamicRoles,
			Collection<String> disabledDynamicRoles, Collection<ExternalRole> externalRoles,
			Collection<NamespaceValue> namespaceValues, Timestamp authenticationTime) throws SQLException,
			XSException
	{
		return manager.synchronizeMasterSessionByCookieSID(conn,null, sid, targetUser, enabledDynamicRoles, 
				disabledDynamicRoles, externalRoles, namespaceValues, authenticationTime);
	}

	/**
	 * Attach the current thread to the master session
	 * @param conn JDBC connection 
	 * @param session master session
	 * @throws SQLException
	 * @throws XSException
	 */
	public void attachSession(Connection conn, MasterSession session) throws SQLException, XSException
	{
		validateInput(conn, session);
		
		manager.attachByMasterSession(conn, session); 
	}

	/**
	 * detach from the master session
	 * @param conn
	 * @param session
	 * @throws SQLException
	 * @throws XSException
	 */
	public void detachSession(Connection conn, MasterSession session) throws SQLException, XSException
	{
		validateInput(conn, session);
		
		manager.detachFromMasterSession(conn, session);
	}
	

	/**
	 * destroy a master session
	 * 
	 * @param conn
	 * @param session
	 * @throws SQLException
	 * @throws XSException
	 */
	public void destroySession(Connection conn, MasterSession session) throws SQLException, XSException
	{
		validateInput(conn, session);
		
		manager.destroyMasterSession(conn, session);
	}

	/**
	 * validate input parameter
	 * @param conn
	 * @param session
	 * @throws XSException
	 */
	private void validateInput(Connection conn, MasterSession session)throws XSException
	{
		// A null connection raises the unchecked IllegalArgumentException, while a null session
		// raises XSException.
		if(conn == null)
			throw new IllegalArgumentException("The connectin cannot be null");
		
		if(session == null)
			throw new XSException("The session cannot be null");
	}

	public void setCookie(Connection conn, MasterSession session, String cookie) throws XSException 
	{
		// setCookie and setInactivityTimeout delegate without validateInput.
		manager.setCookie(conn, session, cookie);
	}

	@Override
	public void setInactivityTimeout(Connection conn, MasterSession session, int minutes) throws XSException 
	{
		manager.setInactivityTimeout(conn, session, minutes);
	}

	/**
	 * These manager-level operations pass admin=true, unlike the MasterSession's own methods,
	 * which pass false.
	 */
	@Override
	public void createNamespace(Connection conn, MasterSession ms, String namespace) 
		throws SQLException, XSException 
	{
		((MasterSessionImpl)ms).createNamespaceInternal(conn, namespace, true);
	}

	@Override
	public void deleteNamespace(Connection conn, MasterSession ms, String namespace) 
		throws SQLException, XSException 
	{
		((MasterSessionImpl)ms).deleteNamespaceInternal(conn, namespace, true);
	}

	@Override
	public void setNamespaceAttribute(Connection conn, MasterSession ms, String namespace, String name, String value) 
		throws SQLException, XSException 
	{
		((MasterSessionImpl)ms).setNamespaceAttributeInternal(conn, namespace, name, value, true);
	}

	@Override
	public void deleteNamespaceAttribute(Connection conn, MasterSession ms, String namespace, String name) 
		throws SQLException, XSException
	{
		((MasterSessionImpl)ms).deleteNamespaceAttributeInternal(conn, namespace, name, true);
	}

    XSSessionManagerImpl getSessionManager()
    {
        return manager;
    }

}
