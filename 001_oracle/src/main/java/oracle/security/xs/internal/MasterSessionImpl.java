/*
 * Caches one master session's namespace attributes and enabled roles, and mirrors namespace
 * changes onto slave sessions, each bound to a JDBC connection. copyNamespace snapshots the
 * master's namespaces into the namespaces map. Every namespace operation throws through checkSync
 * unless setSynced(true) has been called. An attribute set may update the cache directly. Every
 * other change goes through the session manager's synchronizeMasterSessionInternal and is then
 * replayed on each slave whose connection is attached and open. checkAcl and getPrivileges pick
 * the slave for a connection by comparing unwrapped physical connections, and attach a new slave
 * when none is usable.
 */
package oracle.security.xs.internal;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.jdbc.internal.OracleConnection;
import oracle.security.xs.AccessDeniedException;
import oracle.security.xs.AttributeValue;
import oracle.security.xs.ExternalRole;
import oracle.security.xs.InvalidSessionException;
import oracle.security.xs.InvalidXSAttributeException;
import oracle.security.xs.NamespaceValue;
import oracle.security.xs.Role;
import oracle.security.xs.Session;
import oracle.security.xs.SessionNamespace;
import oracle.security.xs.SessionNamespaceAttribute;
import oracle.security.xs.XSAccessController;
import oracle.security.xs.XSException;
import oracle.security.xs.integration.MasterSession;

public final class MasterSessionImpl implements MasterSession {

	/**
	 * Source of the id, cookie, user and trust flag. getCookie and getId return null when it is
	 * unset; getUser and isTrusted have no such check.
	 */
	Session master = null;

	/**
	 * Slaves that changes are replayed onto. The loops skip stale entries; they leave the list
	 * only through removeSession or clearSessions.
	 */
	Collection<Session> sessions = new ArrayList<Session>();
	/**
	 * Namespace name to cached attributes. copyNamespace replaces the whole map, and
	 * getNamespaceValue sends its contents to the manager on every sync.
	 */
	Map<String, AttributeMap> namespaces = new HashMap<String, AttributeMap>();

	/**
	 * Role lists handed back unchanged on every synchronizeMasterSessionInternal call. They may be
	 * null until their setters run.
	 */
	private Collection<String> enabledDynamicRoles = null;
	private Collection<String> disabledDynamicRoles = null;
	private Collection<ExternalRole> externalRoles = null;

	/**
	 * Read only by checkSync, which gates all namespace operations.
	 */
	private boolean synced = false;

	private static Logger logger = Logger.getLogger(MasterSessionImpl.class
			.getName());
	private static ResourceBundle msgBundle = ResourceBundle.getBundle(
			"oracle.security.xs.internal.XSMsg", Locale.getDefault());

	/**
	 * Set from the master's enabled-role table by the Session constructor, and replaced by a
	 * copied list in copyNamespace. It stays null after the (sid, cookie) constructor, so
	 * getEnabledRoles needs copyNamespace to have run first.
	 */
	private Collection<Role> allEnabledRoles = null;

	MasterSessionImpl(Session master) {
		this.master = master;
		allEnabledRoles =((SessionImpl)master).getSessionInfo().enabledRoleNamesHT.values();
	}

	/**
	 * Only wraps sid and cookie in a new SessionImpl. Roles and namespaces stay empty until
	 * copyNamespace.
	 */
	MasterSessionImpl(String sid, String cookie) {
			SessionImpl si = new SessionImpl(sid, cookie);
		master = si;
	}

	Session getMasterSession() {
		return master;
	}

	public String getCookie() {
		if (master != null) {
			return master.getCookie();
		}
		return null;
	}

	void addSession(Session s) {
		sessions.add(s);
	}

	/**
	 * Unwraps a logical handle to its underlying OracleConnection, falling back to conn itself
	 * when unwrap returns null. Two handles on one physical connection can then be compared by
	 * reference.
	 */
	private OracleConnection getPhysicalConnection(Connection conn) {
		OracleConnection targetConn = (OracleConnection) ((OracleConnection) conn)
				.unwrap();

		if (targetConn == null) {
			targetConn = (OracleConnection) conn;
		}
		return targetConn;
	}

	/**
	 * Linear scan over the slaves. A slave matches when it is live and its dbConnection unwraps to
	 * the same object as conn. Returns null when nothing matches.
	 */
	Session getSession(Connection conn) {
		OracleConnection targetConn = getPhysicalConnection(conn);

		for (Session s : sessions) {
			if (isSessionConnectionGood(s)) {
				OracleConnection sConn = ((SessionImpl) s).dbConnection;

				if (getPhysicalConnection(sConn) == targetConn)
					return s;
			}
		}

		return null;
	}

	public String getId() {
		if (master != null) {
			return ((SessionImpl) master).getSessionInfo().getKey();
		}
		return null;
	}

	public Collection<NamespaceValue> getNamespaces() {
		return Collections.unmodifiableCollection(getNamespaceValue());
	}

	public Collection<Role> getEnabledRoles() {
		return Collections.unmodifiableCollection(allEnabledRoles);
	}

	public void setNamespaceAttribute(Connection conn, String ns, String name,
			String value) throws SQLException, AccessDeniedException,
			XSException {
		setNamespaceAttributeInternal(conn, ns, name, value, false);
	}

	/**
	 * The manager is found in SessionManagerCache by the master's dispatcher sid on each call.
	 */
	private XSSessionManagerImpl getSessionManager() throws XSException {
		XSSessionManagerImpl manager = (XSSessionManagerImpl) SessionManagerCache
				.get(((SessionImpl) master).getDispatcherSid());

		return manager;
	}

	public void setNamespaceAttributeInternal(Connection conn, String ns,
			String name, String value, boolean admin) throws SQLException,
			AccessDeniedException, XSException {

		if (Utils.isNull(ns)) {
			throw new XSException("the namespace name cannot be null or empty");
		}

		if (Utils.isNull(name)) {
			throw new XSException(
					"the attribute name cannot be null or empty");
		}

		// Names and non-null values longer than 4002 characters are rejected; a null value passes.
		if (name.length() > 4002) {
			throw new XSException("the attribute name is too long");
		}

		if (!Utils.isNull(value)
				&& value.length() > 4002) {
			throw new XSException("the attribute value is too long");
		}

		checkSync();

		boolean nsFound = false;
		AttributeHolder ah = null;
		AttributeValue av = null;

		// If the namespace or the attribute is missing, ah stays null here. A fresh holder without
		// an event is then built, so hasEvent() below is safe.
		AttributeMap nv = namespaces.get(ns);
		if (nv != null) {
			nsFound = true;
			av = nv.getAttribute(name);
			ah = (AttributeHolder) av;
		}

		if (ah == null) {
			ah = new AttributeHolder(name, value, false);
		}

		// Short-circuiting means isUnrestricted() runs only when nv is non-null. Example:
		// namespace cached and unrestricted, attribute present with no event. The else branch sets
		// the value in memory and makes no server call; only this sync branch needs conn.
		if (!nsFound || ah.hasEvent() || !nv.isUnrestricted()) {
			// namespace is not found, the attribute has pending event
			// or the namespace is restricted: re-sync
			if (conn == null)
				throw new InvalidSessionException(
						msgBundle.getString("INVALID_JDBC_CONN"));
			// The whole cache plus the change is sent. The first ns/name/value triple carries the
			// set, and the second triple, used for deletes, stays null.
			XSSessionManagerImpl manager = getSessionManager();
			manager.synchronizeMasterSessionInternal(conn, this, null,
					getEnabledDynamicRoles(), getDisabledDynamicRoles(),
					getExternalRoles(), getNamespaceValue(), ns, name, value,
					null, null, null, admin);
		} else {
			if (av != null) {
				ah.setValue(value);
			} else {
				// the attribute is not found
				nv.put(ah);
			}
		}

		// Replay runs after either branch. A stale slave is only logged and stays in the list.
		for (Session s : sessions) {
			if (!isSessionConnectionGood(s)) {
				logger.log(Level.SEVERE, "stale slave sessions in " + getId()
						+ " " + this);
				logger.log(Level.SEVERE, "remove slave session " + s
						+ " from  master " + this);
			} else {
				SessionNamespace sns = s.getNamespace(ns);
				if (sns != null) {
					try {
						sns.setAttribute(name, value);
					} catch (InvalidXSAttributeException iae) {
						// A slave whose namespace lacks the attribute rejects setAttribute, so the
						// attribute is created there instead.
						sns.createAttribute(name, value);
					}
				} else {
					logger.log(Level.SEVERE, " namespace " + ns
							+ " cannot be created, maybe the template is not defined");
					// This slave is skipped, and replaying goes on to the remaining slaves.
				}
			}
		}
	}

	public void deleteNamespaceAttribute(Connection conn, String ns, String name)
			throws SQLException, AccessDeniedException, XSException {
		deleteNamespaceAttributeInternal(conn, ns, name, false);
	}

	/**
	 * Always goes through the manager and never edits the cache directly. Unlike the set path, it
	 * does no null check on conn.
	 */
	public void deleteNamespaceAttributeInternal(Connection conn, String ns,
			String name, boolean admin) throws SQLException,
			AccessDeniedException, XSException {
		if (Utils.isNull(ns)) {
			throw new XSException("the namespace name cannot be null or empty");
		}

		if (Utils.isNull(name)) {
			throw new XSException(
					"the attribute name cannot be null or empty");
		}

		// Namespace names are capped at 130 characters here.
		if (ns.length() > 130) {
			throw new XSException("the namespace name is too long");
		}

		if (name.length() > 4002) {
			throw new XSException("the attribute name is too long");
		}

		checkSync();

		XSSessionManagerImpl manager = getSessionManager();
		manager.synchronizeMasterSessionInternal(conn, this, null,
				getEnabledDynamicRoles(), getDisabledDynamicRoles(),
				getExternalRoles(), getNamespaceValue(), null, null, null, ns,
				name, null, admin);

		for (Session s : sessions) {
			// Slaves that are stale or lack the namespace are skipped; the rest delete with the
			// same admin flag.
			if (isSessionConnectionGood(s) && s.getNamespace(ns) != null) {
				((SessionNamespaceImpl) s.getNamespace(ns))
						.deleteAttributeInternal(name, admin);
			}
		}
	}

	private String getNamespaceAttributeFromCache(String ns, String name) {
		AttributeMap nv = namespaces.get(ns);
		if (nv != null) {
			AttributeValue av = nv.getAttribute(name);
			if (av != null) {
				return av.getValue();
			}
		}

		return null;
	}

	public String getNamespaceAttribute(Connection conn, String ns, String name)
			throws SQLException, AccessDeniedException, XSException {
		if (Utils.isNull(ns)) {
			throw new XSException("the namespace name cannot be null or empty");
		}

		if (Utils.isNull(name)) {
			throw new XSException(
					"the attribute name cannot be null or empty");
		}

		checkSync();

		// the cached value is returned when present; an unknown namespace
		// is synchronized into the master first, then read from the cache

		boolean nsFound = false;
		// A cache hit returns at once. A cached namespace without the attribute skips the sync,
		// because nsFound is true, and ends with null. An uncached namespace throws when conn is
		// null and syncs otherwise.
		AttributeMap nv = namespaces.get(ns);
		if (nv != null) {
			nsFound = true;
			AttributeValue av = nv.getAttribute(name);
			if (av != null) {
				return av.getValue();
			}
		} else if (conn == null) {
			throw new XSException("INVALID_NS_FOR_ATTIBUTE_OPERATION",
					new Object[] { ns, "get attribute" });
		}

		// our cache is invalid, we need to sync
		if (!nsFound && conn != null) {
			XSSessionManagerImpl manager = getSessionManager();
			manager.synchronizeMasterSessionInternal(conn, this, null,
					getEnabledDynamicRoles(), getDisabledDynamicRoles(),
					getExternalRoles(), getNamespaceValue(), ns, null, null,
					null, null, null, false);
			// The slave results are not read; the answer comes from the master cache after the
			// sync.
			for (Session s : sessions) {
				if (isSessionConnectionGood(s)) {
					s.getNamespace(ns);
				}
			}
		}

		return getNamespaceAttributeFromCache(ns, name);
	}

	void setEnabledDynamicRoles(Collection<String> enabledRoles) {
		this.enabledDynamicRoles = enabledRoles;
	}

	Collection<String> getEnabledDynamicRoles() {
		return this.enabledDynamicRoles;
	}

	void setDisabledDynamicRoles(Collection<String> disabledRoles) {
		this.disabledDynamicRoles = disabledRoles;
	}

	Collection<String> getDisabledDynamicRoles() {
		return this.disabledDynamicRoles;
	}

	void setExternalRoles(Collection<ExternalRole> externalRoles) {
		this.externalRoles = externalRoles;
	}

	Collection<ExternalRole> getExternalRoles() {
		return this.externalRoles;
	}

	/**
	 * Builds a new list on each call. The order follows HashMap iteration and is unspecified.
	 */
	Collection<NamespaceValue> getNamespaceValue() {
		Collection<NamespaceValue> nvs = new ArrayList<NamespaceValue>();

		for (String ns : namespaces.keySet()) {
			NamespaceValue nv = new NamespaceValue(ns, namespaces.get(ns)
					.getAttributes());
			nvs.add(nv);
		}

		return Collections.unmodifiableCollection(nvs);
	}

	/**
	 * Namespaces marked deleted are skipped. Each attribute becomes a holder flagged when it has a
	 * first-read or modify event, and that flag later forces setNamespaceAttributeInternal to
	 * sync. Each namespace's ACL is stored in its AttributeMap. Enabled roles are copied into a
	 * new list.
	 */
	void copyNamespace() {
		this.namespaces = new HashMap<String, AttributeMap>();

		for (SessionNamespace sn : ((SessionImpl) master).listNamespaces()) {
			if (((SessionNamespaceImpl) sn).isDeleted())
					continue;
			Collection<AttributeValue> al = new ArrayList<AttributeValue>();

			for (SessionNamespaceAttribute na : sn.getAttributes()) {
				boolean b = ((SessionNamespaceAttributeImpl) na)
						.hasFirstreadEvent();
				b = b
						|| ((SessionNamespaceAttributeImpl) na).hasModifyEvent();

				AttributeHolder ah = new AttributeHolder(na.getName(),
						na.getValue(), b);

				al.add(ah);
			}

			NamespaceValue nv = new NamespaceValue(sn.getName(), al);

			namespaces.put(nv.getNamespace(), new AttributeMap(
					nv.getAttributes(),
					((SessionNamespaceImpl) sn).getACL()));
		}

		this.allEnabledRoles = new ArrayList<Role>();
		this.allEnabledRoles.addAll(master.getEnabledRoles());
	}

	private void checkSync() throws XSException {
		if (!synced) {
			throw new XSException("SESSION_NOT_SYNCHRONIZED", null, null);
		}
	}

	public void createNamespace(Connection conn, String ns) throws SQLException,
			AccessDeniedException, XSException {
		createNamespaceInternal(conn, ns, false);
	}

	public void createNamespaceInternal(Connection conn, String ns,
			boolean admin) throws SQLException, AccessDeniedException,
			XSException {
		if (Utils.isNull(ns)) {
			throw new XSException("the namespace name cannot be null or empty");
		}

		if (ns.length() > 130) {
			throw new XSException("the namespace name is too long");
		}

		checkSync();

		// A namespace that is already cached returns without contacting the server or the slaves,
		// so a repeated create has no effect.
		AttributeMap nv = namespaces.get(ns);
		if (nv != null) { // already exists
			return;
		}

		XSSessionManagerImpl manager = getSessionManager();
		manager.synchronizeMasterSessionInternal(conn, this, null,
				getEnabledDynamicRoles(), getDisabledDynamicRoles(),
				getExternalRoles(), getNamespaceValue(), ns, null, null, null,
				null, null, admin);

		for (Session s : sessions) {
			if (isSessionConnectionGood(s)) {
				((SessionImpl) s).createNamespaceInternal(ns, admin);
			}
		}
	}

	public void deleteNamespace(Connection conn, String ns)
			throws SQLException, AccessDeniedException, XSException {
		deleteNamespaceInternal(conn, ns, false);
	}

	public void deleteNamespaceInternal(Connection conn, String ns,
			boolean admin) throws SQLException, AccessDeniedException,
			XSException {

		if (Utils.isNull(ns)) {
			throw new XSException("the namespace name cannot be null or empty");
		}

		if (ns.length() > 130) {
			throw new XSException("the namespace name is too long");
		}

		checkSync();

		// There is no cache check, so the server call is made even for a namespace that is not
		// cached.
		XSSessionManagerImpl manager = getSessionManager();
		manager.synchronizeMasterSessionInternal(conn, this, null,
				getEnabledDynamicRoles(), getDisabledDynamicRoles(),
				getExternalRoles(), getNamespaceValue(), null, null, null, ns,
				null, null, admin);

		for (Session s : sessions) {
			if (isSessionConnectionGood(s)) {
				((SessionImpl) s).deleteNamespaceInternal(ns, admin);
			}
		}
	}

	void setSynced(boolean synced) {
		this.synced = synced;
	}

	public String getUser() {
		return ((SessionImpl) master).getUser();
	}

	void removeSession(Session s) {
		sessions.remove(s);
	}

	/**
	 * Uses the slave bound to this connection. It attaches one through the manager when none is
	 * found or the slave is detached, then checks the ACL against that slave.
	 */
	public boolean checkAcl(Connection conn, byte[] acls, String privilege)
			throws SQLException, XSException {
		Session s = getSession(conn);
		if (s == null || !s.isAttached()) {
			XSSessionManagerImpl manager = getSessionManager();
			s = manager.attachByMasterSessionInternal(conn, this);
		}

		return XSAccessController.checkAcl(s, acls, privilege);
	}

	public boolean isAnonymous() {
		String user = getUser();
		// The comparison ignores case; a null user would throw.
		return Constants.ANONYMOUS_USER.compareToIgnoreCase(user) == 0;
	}

	void clearSessions() {
		sessions.clear();
	}

	/**
	 * Any exception from the probes counts as a bad connection. A slave is live only when it is
	 * attached and its connection is non-null and open.
	 */
	static boolean isSessionConnectionGood(Session s) {
		try {

			if (s == null || !s.isAttached()
					|| s.getConnection() == null
					|| s.getConnection().isClosed())
				return false;
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean hasPendingChanges() {
		// Returns true whatever the cache holds.
		return true;
	}

	@Override
	public Collection<String> getPrivileges(Connection conn, byte[] acls)
			throws SQLException, XSException {

		// Same attach-on-demand lookup as checkAcl, then the slave computes the privileges for the
		// ACL bytes.
		Session s = getSession(conn);
		if (s == null || !s.isAttached()) {
			XSSessionManagerImpl manager = getSessionManager();
			s = manager.attachByMasterSessionInternal(conn, this);
		}

		return ((SessionImpl) s).getPrivileges(acls);
	}

	@Override
	public boolean isTrusted() {

		return master.isTrusted();
	}

}
