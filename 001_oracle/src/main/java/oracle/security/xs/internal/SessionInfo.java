package oracle.security.xs.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.security.xs.ExternalRole;
import oracle.security.xs.Role;
import oracle.security.xs.User;
import oracle.security.xs.XSException;
import oracle.security.xs.cache.XSCacheUtil;
import oracle.security.xs.entity.XSCacheObject;

public class SessionInfo extends XSCacheObject {

	private final static long OVERHEAD_SIZE = 3000;

	public final static int MAX_COOKIE_LEN = 4000;
	public char[] sessionID;
	private User sessionUser;
	public String sessionCookie;
	public char[] sessionACL;
	public char[] proxyID;
	public long creatorID;
	public long updatorID;
	public GregorianCalendar createTime;
	public GregorianCalendar accessTime;
	public GregorianCalendar lastAuthTime;
	public int inactivityTimeout;
	public int authenticationTimeout;
	// The key for this Hashtable is the RoleId (Long)
	public Hashtable<Long, Role> enabledRolesHT;
	// The key for this Hashtable is the RoleName (String)
	public Hashtable<String, Role> enabledRoleNamesHT;
	public Timestamp detachTimestamp; // timestamp will
							// be used to determine if the session has
							// been updated since it was last attached
	public long attachTimestamp; // timestamp will be used to determine
							// the oldest attached session namespace
	public SessionImpl parentSession;

	public Hashtable<String, SessionNamespaceImpl> namespaces; // the key is namespace name
	private static float PRIVATE_CACHE_LOAD_FACTOR = 0.75f;
	private int PRIVATE_CACHE_INITIAL_SIZE = 100;
	public Map checkACLevalHT = null;
	private int maxEntriesOfAclEvalHT = 1000;
	private long namespaceHashtableSize = 0;

    boolean trusted = false;

	// dynamic roles
	private int roleVersion = 0;
	private HashMap<String, String> enabledDynamicRoles;
	private HashMap<String, String> disabledDynamicRoles;

	// external roles
	private HashMap<String, String> externalRoles;

    boolean isTrusted() {
        return trusted;
    }

    void setTrusted(boolean b) {
        trusted = b;
    }

	public SessionInfo() {
		namespaces = new Hashtable<String, SessionNamespaceImpl>();
		enabledRolesHT = new Hashtable<Long, Role>();
		enabledRoleNamesHT = new Hashtable<String, Role>();
		enabledDynamicRoles = new HashMap<String, String>();
		disabledDynamicRoles = new HashMap<String, String>();
		externalRoles = new HashMap<String, String>();
		// access-ordered map that drops the eldest entry once the limit is exceeded
		checkACLevalHT = new LinkedHashMap(PRIVATE_CACHE_INITIAL_SIZE,
				PRIVATE_CACHE_LOAD_FACTOR, true) {
			// Runs after every put; once a put makes the map exceed maxEntriesOfAclEvalHT (1000),
			// the least recently read or written entry is dropped, so the map never holds more
			// than 1000 results. A get() also counts as access and moves the entry to the newest
			// end.
			public boolean removeEldestEntry(Map.Entry eldest) {
				if (size() > maxEntriesOfAclEvalHT)
					return true;
				else
					return false;
			}
		};
		// Must run after all the maps above are created, because the size estimate reads their
		// sizes.
		setObjectSize();
	}

	// Cache required implementations
	@Override
	protected void setObjectSize() {
		//add base size for all non-hashtable variables
		size = 3024;

		//add estimated size for all hashtables
		size += 300;
		size += 300;
		size += 300;

		size += 33;

		//add estimated size for all character arrays
		size += XSCacheUtil.estimateSize(this.sessionACL);
		size += XSCacheUtil.estimateSize(this.sessionCookie);

		//add constants
		size += 33;
		size += 33;
		size += 33;

		//add estimated sizes
		if(sessionUser != null)size += XSCacheUtil.estimateSize(this.sessionUser.getName());
		size += 8 + 8;
		// Four slots of 8 bytes per enabled role; 2 roles add 64.
		size += 4*(enabledRolesHT.size()*8L);

		// estimated size of internal AclResults cache
		size += (checkACLevalHT.size() * 30) + 64;

		//WE SHOULDN'T CALCULATE SIZE FOR SESSIONNAMESPACE over here.
		//this.getObjectSize() will add namespaceHashtableSize

		size += 4;

		//calculate and add the extra to calculate the size for dynamic roles
		size += enabledDynamicRoles.size()*8;
		size += disabledDynamicRoles.size()*8;

		//add size of external roles
		size += externalRoles.size()*8;
	}

	/**
	 * When a namespace of the same name is replaced, the old entry's size is subtracted, so
	 * namespaceHashtableSize tracks only stored entries. For example, replacing a 500 byte
	 * namespace with a 700 byte one adds 200.
	 */
	public void addNamespace(SessionNamespaceImpl sn) {
		long oldSize = 0;

		// first look to see if we're replacing
		SessionNamespaceImpl oldsn =
			namespaces.get(sn.getName());

		if (oldsn != null)
			oldSize = oldsn.getObjectSize();

		sn.setParentSession(this);

		// setting the last attach timestamp to the session's timestamp
		sn.setLastAttachTime(attachTimestamp);
		namespaces.put(sn.getName(), sn);
		namespaceHashtableSize += sn.getObjectSize() - oldSize;
	}

	/**
	 * An unknown name returns null and leaves the size unchanged.
	 */
	public SessionNamespaceImpl removeNamespace(String name) {
		SessionNamespaceImpl sn = namespaces.remove(name);
		if (sn != null) {
			sn.setParentSession(null);
			namespaceHashtableSize -= sn.getObjectSize();
		}

		return sn;
	}

	public int getNamespaceSize() {
		return namespaces.size();
	}

	public Collection getNamespaces() {
		return Collections.unmodifiableCollection(namespaces.values());
	}

	/**
	 * delta_size may be negative. parentSession must be set when flag is true.
	 */
	public void updateNamespace(long delta_size, boolean flag) {
		namespaceHashtableSize += delta_size;

		if (flag)
			parentSession.setNamespaceChange();
	}

	/**
	 * Namespace sizes are kept out of setObjectSize and added only here, so recomputing the base
	 * size neither loses nor double counts them.
	 */
	public long getObjectSize() {
		long calculated_size = super.getObjectSize();

		//we need to add namspaceHashtableSize only in get
		calculated_size += namespaceHashtableSize;

		return calculated_size;
	}

	/**
	 * All sessions without an ID share the same empty key.
	 */
	public String getKey() {
		if (sessionID == null)
			return "";

		return new String(sessionID);
	}

	/**
	 * Namespaces and roles are kept; only the proxy, cached ACL results and parent link are
	 * cleared.
	 */
	public void clear() {
		proxyID = null;
		checkACLevalHT.clear();
		this.parentSession = null;
	}

	public void clearNS() {
		namespaces.clear();
		namespaceHashtableSize = 0;

	}

	/**
	 * Uses removeNamespace so that size and parent links stay consistent. XS$GLOBAL_VAR is the
	 * only namespace kept.
	 */
	public void clearAppNS() {
		Enumeration keys = namespaces.keys();
		String key = null;
		while (keys.hasMoreElements()) {
			key = (String) keys.nextElement();
			if (!"XS$GLOBAL_VAR".equals(key)) removeNamespace(key);
		}
	}

	/**
	 * deepcopy then gives the clone its own namespace and role tables, with namespaces pointing
	 * back to the clone.
	 */
	public XSCacheObject doClone() throws CloneNotSupportedException {
		SessionInfo s = (SessionInfo)super.clone();
		s.checkACLevalHT = (Map)((LinkedHashMap)checkACLevalHT).clone();
		s.deepcopy(this);

		return s;
	}

	/**
	 * Scalars, the cookie, the proxy ID and the calendar references are assigned directly. The
	 * role table gets a new Hashtable, but the Role objects in it are the same instances.
	 */
	private void partialDeepcopy(SessionInfo sourceSession)
	throws CloneNotSupportedException {
		this.sessionCookie = sourceSession.sessionCookie;
		this.createTime = sourceSession.createTime;
		this.accessTime = sourceSession.accessTime;
		this.lastAuthTime = sourceSession.lastAuthTime;
		this.inactivityTimeout = sourceSession.inactivityTimeout;
		this.authenticationTimeout = sourceSession.authenticationTimeout;
		this.proxyID = sourceSession.proxyID;
		this.creatorID = sourceSession.creatorID;
		this.updatorID = sourceSession.updatorID;
		this.createTime = sourceSession.createTime;
		this.accessTime = sourceSession.accessTime;
		this.lastAuthTime = sourceSession.lastAuthTime;
		//Populate our RolesHT
		enabledRolesHT = (Hashtable)sourceSession.enabledRolesHT.clone();
		// The name table is rebuilt from the id table so both stay consistent. Two roles with the
		// same name leave only one entry.
		enabledRoleNamesHT = copyEnabledRoleNamesHT(enabledRolesHT);
		this.detachTimestamp = sourceSession.detachTimestamp;
		this.setObjectSize();
	}

	public void deepcopy(XSCacheObject session) throws CloneNotSupportedException {
		SessionInfo sourceSession = (SessionInfo)session;
		namespaces = new Hashtable<String, SessionNamespaceImpl>();
		this.namespaceHashtableSize = deepcopyNamespaces(sourceSession.namespaces, namespaces);
		//Populate our RolesHT
		this.enabledRolesHT = (Hashtable)sourceSession.enabledRolesHT.clone();
		enabledRoleNamesHT = copyEnabledRoleNamesHT(enabledRolesHT);
	}

	private Hashtable copyEnabledRoleNamesHT(Hashtable enabledRolesHT) {

		Hashtable<String, Role> returnhash =
			new Hashtable<String, Role> ();
		// A null table yields an empty result.
		Enumeration e=enabledRolesHT!=null?enabledRolesHT.keys():null;
		while(enabledRolesHT!=null && e!=null && e.hasMoreElements()) {
			Long key = (Long)e.nextElement();
			Role role = (Role)enabledRolesHT.get(key);
			returnhash.put(role.getName(), role);
		}
		return returnhash;
	}

	private long deepcopyNamespaces(Hashtable<String, SessionNamespaceImpl> sourceHT,
				   Hashtable<String, SessionNamespaceImpl> targetHT) throws CloneNotSupportedException {
		long nsSize = 0;

		Enumeration e=sourceHT!=null?sourceHT.keys():null;
		while(sourceHT!=null && e!=null && e.hasMoreElements()) {
			String key = (String)e.nextElement();
			SessionNamespaceImpl value = sourceHT.get(key);
			String keyclone = key;
			SessionNamespaceImpl valueclone = (SessionNamespaceImpl)(value!=null?value.doClone():null);
			valueclone.setParentSession(this);
			targetHT.put(keyclone, valueclone);
			nsSize += valueclone.getObjectSize();
		}
		return nsSize;
	}

	/**
	 * Full serialization round trip, so orig and everything it reaches must be Serializable.
	 * Because exceptions are only printed, a failed write or read returns null.
	 */
	static SessionInfo copy(Object orig) {
	       Object obj = null;
	       try {
	           // Write the object out to a byte array
	           ByteArrayOutputStream bos = new ByteArrayOutputStream();
	           ObjectOutputStream out = new ObjectOutputStream(bos);
	           out.writeObject(orig);
	           out.flush();
	           out.close();

	           // Make an input stream from the byte array and read
	           // a copy of the object back in.
	           ByteArrayInputStream bin = new ByteArrayInputStream(bos.toByteArray());
	           ObjectInputStream in = new ObjectInputStream(bin);
	           obj = in.readObject();
	       }
	       catch(IOException e) {
	           e.printStackTrace();
	       }
	       catch(ClassNotFoundException cnfe) {
	           cnfe.printStackTrace();
	       }
	       return (SessionInfo)obj;
	}

	/**
	 * copy session namespaces from the cached session
	 * @param cachedSession
	 * @throws CloneNotSupportedException
	 */
	public void copySessionNSFromCache(SessionInfo cachedSession) throws CloneNotSupportedException {
		//copy over the session only if this is a new session object that has to be copied over.
		//otherwise we don't have to copy the data over
		if(this.detachTimestamp!=null && cachedSession.detachTimestamp!=null &&
				this.detachTimestamp.compareTo(cachedSession.detachTimestamp)==0) return;

		// Namespaces are replaced wholesale, not merged, and their size is recomputed from the
		// clones.
		this.detachTimestamp = cachedSession.detachTimestamp;
		namespaces = new Hashtable<String, SessionNamespaceImpl>();
		this.namespaceHashtableSize = deepcopyNamespaces(cachedSession.namespaces, namespaces);
	}

	/**
	 * Returns -1 when the two detach timestamps are equal, or when namespacesChanged is false.
	 * Otherwise it returns the new total size including namespaces. A null timestamp on either
	 * side always forces the merge.
	 */
	public long mergeSession(SessionInfo localSession, boolean namespacesChanged)
	throws CloneNotSupportedException, XSException {

		long newSize = -1;
		//merge only if the session is not up to date.
		//explanation: if the timestamps are null, then it means that this is the first /
		//access and thus it has to be copied over. If neither are null, check the times /
		//and merge session only if the session attached to this cache has an older timestamp
		if(this.detachTimestamp!=null && localSession.detachTimestamp!=null &&
				this.detachTimestamp.compareTo(localSession.detachTimestamp)==0) return newSize;

		//copy over the session data from the localsession
		this.partialDeepcopy(localSession);

		//merge the namespaces from the localSession as well (only if the namespaces changed locally)
		if(namespacesChanged) {

			// Hashtable key enumerations are not fail-fast, so removing entries from either
			// session while this loop runs does not throw.
			Enumeration keys = localSession.namespaces.keys();
			while(keys.hasMoreElements()) {
				String key = (String)keys.nextElement();
				SessionNamespaceImpl localns =
					localSession.namespaces.get(key);
				SessionNamespaceImpl cachens =
					namespaces.get(key);

				// A namespace deleted locally is dropped from both sessions, so it does not come
				// back on the next merge.
				if(localns.isDeleted()) {
					this.removeNamespace(key);
					localSession.removeNamespace(key);
				}
				else {
					//first reset the modified flag of the local NS
					localns.resetChangeFlag();
					//now copy over the namespace only if the local NS is not in the cache
					//or if the local NS is newer than the one in the cache
					if(cachens==null || cachens.getTimestamp()==null)
						this.addNamespace((SessionNamespaceImpl)localns.doClone());
					else if(localns.getTimestamp() != null &&
							localns.getTimestamp().compareTo(cachens.getTimestamp()) > 0) {
						this.addNamespace((SessionNamespaceImpl)localns.doClone());
					}
					//else, this local NS is older than the one in the cache
				}
			}
			//since we cloned a new namespace, the size of the session object has changed.
			//so we need to get the new object size again
			newSize = this.getObjectSize();
		}

		//we're done
		return newSize;
	}

	public SessionNamespaceImpl getNamespace(String name) {
		// Each lookup stamps the namespace with the session's current attach time.
		SessionNamespaceImpl ns = namespaces.get(name);
		if (ns != null)
			ns.setLastAttachTime(attachTimestamp);

		return ns;
	}

	public void copyCachedACLResults(SessionInfo source) {
		if(source == null) return;
		//for now, we'll copy over the complete cached results if all roles of the
		//session are activated in the cached session as well and if the
		//session's role count is at most three times the cached session's aclevaluation hash size
		//TODO: logic to intelligently merge the cached results rather than just copying them over wholesale
		int size = this.enabledRolesHT.size();
		int aclevalsize = source.checkACLevalHT.size();
		Hashtable srHT = source.enabledRolesHT;
		// Copies only when the role counts match and this session has at most three roles per
		// cached result. For example, 3 roles with 1 cached result copies, but 4 roles with 1
		// cached result does not.
		if(size > 3*aclevalsize || size!=srHT.size()) return;

		//this session has the same activated roles.
		Enumeration e = this.enabledRolesHT.keys();
		while(e.hasMoreElements()) {
			Long key = (Long)e.nextElement();
			// Equal counts plus every key present means both sessions have exactly the same role
			// ids.
			if(srHT.get(key)==null) return;
		}
			//Clear previously cached ACL results
			this.checkACLevalHT.clear();
			this.checkACLevalHT.putAll(source.checkACLevalHT);
	}

    public void copyCachedRoles(SessionInfo source)
    {
        // New tables, so later changes to the source's tables do not reach this session; Role
        // objects are shared.
        enabledRolesHT = new Hashtable<Long, Role>();
        enabledRoleNamesHT = new Hashtable<String, Role>();
        enabledRolesHT.putAll(source.enabledRolesHT);
        enabledRoleNamesHT.putAll(source.enabledRoleNamesHT);
    }

	/**
	 * Returns null when the id was never cached or has been evicted.
	 */
	public AclResults fetchCachedResult(long aclid) {
		return (AclResults)checkACLevalHT.get(aclid);
	}

	public void cacheACLEvalRes(long aclid, AclResults result) {
		// May evict the least recently used result when the cache is full.
		checkACLevalHT.put(aclid, result);
	}

	public void setSessionCookie(String sessionCookie) {
	this.sessionCookie = sessionCookie;
	}

	public String getSessionCookie() {
		return sessionCookie;
	}

	public void setSessionID(char[] sessionID) {
		this.sessionID = sessionID;
	}

	public char[] getSessionID() {
		return sessionID;
	}

	public void setParentSession(SessionImpl parentSession) {
		this.parentSession = parentSession;
	}

	public void setAttachTimestamp(long attachTimestamp) {
		this.attachTimestamp = attachTimestamp;
	}

	public void setSessionACL(char[] sessionACL) {
		this.sessionACL = sessionACL;
	}

	public void setProxyID(char[] proxyID) {
		this.proxyID = proxyID;
	}

	public Role getRole(String name) {
		return enabledRoleNamesHT.get(name);
	}

	public void setUpdatorID(long updatorID) {
		this.updatorID = updatorID;
	}

	public void setCreateTime(GregorianCalendar createTime) {
		this.createTime = createTime;
	}

	public void setAccessTime(GregorianCalendar accessTime) {
		this.accessTime = accessTime;
	}

	public void setLastAuthTime(GregorianCalendar lastAuthTime) {
		this.lastAuthTime = lastAuthTime;
	}

	public void setInactivityTimeout(int inactivityTimeout) {
		this.inactivityTimeout = inactivityTimeout;
	}

	public void setAuthenticationTimeout(int authenticationTimeout) {
		this.authenticationTimeout = authenticationTimeout;
	}

	public void setDetachTimestamp(Timestamp detachTimestamp) {
		this.detachTimestamp = detachTimestamp;
	}

	public Timestamp getDetachTimestamp() {
		return this.detachTimestamp;
	}

	public void setCreatorID(long creatorID) {
		this.creatorID = creatorID;
	}

	protected boolean canBeAgedOut() {
		return true;
	}

	protected void cleanDependency() {
	}

	/**
	 * Rolehierarchy version if the session was activated
	 * @param roleVersion
	 */
	void setRoleVersion(int roleVersion) {
		this.roleVersion = roleVersion;
	}

	int getRoleVersion() {
		return this.roleVersion;
	}

	/**
	 * A copy of the matched dynamic roles is made in the session so
	 * that if dynamic roles are modified when the session is active
	 * those modifications are not picked up by this session.
	 *
	 * The roles are stored here in a string hashmap
	 */
	void setEnabledDynamicRoles(Collection<String> enabledDynamicRoles) {
		if(enabledDynamicRoles==null) return;

		// Adds to the existing entries without clearing them; null is ignored and duplicates
		// collapse.
		for(String s : enabledDynamicRoles) {
			this.enabledDynamicRoles.put(s, s);
		}
	}

	HashMap<String, String> getEnabledDynamicRoles() {
		return this.enabledDynamicRoles;
	}

	/**
	 * Make a copy of the disabled dynamic roles in the session as well
	 */
	void setDisabledDynamicRoles(Collection<String> disabledDynamicRoles) {
		if(disabledDynamicRoles == null) return;

		for(String s : disabledDynamicRoles) {
			this.disabledDynamicRoles.put(s, s);
		}
	}

	HashMap<String, String> getDisabledDynamicRoles() {
		return this.disabledDynamicRoles;
	}

	/**
	 * A copy of the matched external roles
	 * is made in the session so that if external roles are modified and the refresh action is performed
	 * when the session is active those modifications are not picked up by this session.
	 *
	 * The roles are stored here in a string hashmap
	 */
	void setExternalRoles(Collection<ExternalRole> externalRoles) {
		if(externalRoles==null) return;

		for(ExternalRole r : externalRoles) {
			// Keyed by UUID, so roles with equal UUIDs count once.
			this.externalRoles.put(r.getUUID(), r.getUUID());
		}
	}

	HashMap<String, String> getExternalRoles() {
		return this.externalRoles;
	}
	//Setter for SessionUser
	void setSessionUser(User sessionUser){
        this.sessionUser = sessionUser;
	}

	//Getter for Session User
	User getSessionUser() {
        return this.sessionUser;
	}

}
