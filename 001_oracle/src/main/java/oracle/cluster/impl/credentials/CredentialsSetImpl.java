/*
 * Manages every credential of one type inside one domain by passing each operation to native calls
 * through CredNative. Each native-backed operation first loads the native library through
 * SystemFactory. It then passes the domain's id, the type's value, the domain's isOCR flag and a
 * new CredentialsNativeResult, which the native side fills in. After the call the result's boolean
 * status is checked, and a CredentialsException is thrown only when the failure carries a non-null
 * OS error string. Members are handled by integer member IDs and returned as *Impl objects that
 * hold this set and the ID. The ACL permission setters read the current owner or group before they
 * write a formatted permission attribute.
 */
package oracle.cluster.impl.credentials;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.credentials.CredDomain;
import oracle.cluster.credentials.Credentials;
import oracle.cluster.credentials.CredentialsACLPerm;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.credentials.CredentialsSet;
import oracle.cluster.credentials.CredentialsType;
import oracle.cluster.credentials.KeyPairCredentials;
import oracle.cluster.credentials.SharedKeyCredentials;
import oracle.cluster.credentials.UserPassCredentials;
import oracle.cluster.credentials.WalletCredentials;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

public class CredentialsSetImpl implements CredentialsSet 
{
	/**
	 * Type shared by every member of this set; the typed getters and creators check it, and its
	 * getValue() is the type argument of every native call.
	 */
	CredentialsType m_credType;

	/**
	 * Each native call casts this to CredDomainImpl to get its id, so any domain given here or
	 * through setDomain must be of that class or a ClassCastException follows.
	 */
	CredDomain m_domain;

	/**
	 * Stores both values as given; nothing native happens until an operation is called.
	 */
	public CredentialsSetImpl(CredDomain domain, CredentialsType type) {
		this.m_credType = type;
		this.m_domain = domain;
	}

	/**
	 * The existence check comes first, and buildCredentials then picks the implementation class
	 * from m_credType, so the caller gets the matching subtype without naming it.
	 */
	public Credentials getCredentials(int memberID) throws CredentialsException, NotExistsException {
		// Check if such credentials exists
		credentialsExist(memberID);

		Credentials credential = buildCredentials(memberID);

		return credential;
	}

	/**
	 * The typed getters all follow one pattern: reject a set of another type (the message carries
	 * the wanted type name and the actual one), then check the ID, then wrap it in a new handle;
	 * no native read of the member's data happens here.
	 */
	public WalletCredentials getWalletCredentials(int credID) throws CredentialsException, NotExistsException {
		if (m_credType != CredentialsType.WALLET) {
			throw new CredentialsException(PrCzMsgID.CREDSET_METHOD_FAILED,
					CredentialsType.WALLET.name(), this.m_credType.name());
		}

		// Check if such credentials exists
		credentialsExist(credID);

		//Set the member ID and return the Wallet Credentials
		WalletCredentialsImpl wallet = new WalletCredentialsImpl(this);
		// The handle only records the ID; because credentialsExist ran first, an out-of-range ID
		// gives NotExistsException instead of a handle to nothing.
		wallet.setMemberID(credID);

		return wallet;
	}

	public UserPassCredentials getUserPassCredentials(int credID) throws CredentialsException, NotExistsException {
		if (m_credType != CredentialsType.USERPASS) {
			throw new CredentialsException(PrCzMsgID.CREDSET_METHOD_FAILED,
					CredentialsType.USERPASS.name(), this.m_credType.name());
		}

		// Check if such credentials exists
		credentialsExist(credID);

		// Set the member ID and return the User/Pass Credentials
    	UserPassCredentialsImpl userpass = new UserPassCredentialsImpl(this);
    	userpass.setMemberID(credID);

    	return userpass;
	}

	public SharedKeyCredentials getSharedKeyCredentials(int credID) throws CredentialsException, NotExistsException {
		if (m_credType != CredentialsType.SHAREDKEY) {
			throw new CredentialsException(PrCzMsgID.CREDSET_METHOD_FAILED,
					CredentialsType.SHAREDKEY.name(), this.m_credType.name());
		}

		//Check if such credentials exist
		credentialsExist(credID);

		//Set the member ID and return the Shared Key Credentials
		SharedKeyCredentialsImpl sharedKey = new SharedKeyCredentialsImpl(this);
		sharedKey.setMemberID(credID);

		return sharedKey;
	}

	public KeyPairCredentials getKeyPairCredentials(int credID) throws CredentialsException, NotExistsException {
		if (m_credType != CredentialsType.KEYPAIR) {
			throw new CredentialsException(PrCzMsgID.CREDSET_METHOD_FAILED,
					CredentialsType.KEYPAIR.name(), this.m_credType.name());
		}

		//Check if such credentials exist
		credentialsExist(credID);

		//Set the member ID and return the Key Pair Credentials
		KeyPairCredentialsImpl keyPair = new KeyPairCredentialsImpl(this);
		keyPair.setMemberID(credID);

		return keyPair;
	}

	/**
	 * Treats member IDs as the dense range 0..count-1, where count comes from the native side.
	 * Example: with 3 members, IDs 0, 1 and 2 return normally, 3 gives NotExistsException, and -1
	 * gives CredentialsException with INVALID_CRED_VALUE.
	 */
	private void credentialsExist(int credID) throws CredentialsException, NotExistsException {
		try { 
			new SystemFactory().CreateSystem().loadSRVMHASNativeLibrary();
		} catch (NativeException ne) {
			throw new CredentialsException(ne);
		}

		CredentialsNativeResult credNativeResult = new CredentialsNativeResult();
		// Only the returned count is used here; the status fields of credNativeResult are not
		// read.
		int numCreds = CredNative.doCountCred(((CredDomainImpl)this.m_domain).getId(), this.m_credType.getValue(), this.m_domain.isOCR(),
				credNativeResult);

		Trace.out("There are %s credentials", numCreds);
		// The sign check runs after the native count, so the library is loaded and counted even
		// for a negative ID.
		if (credID < 0) { // Invalid member ID
			Trace.out("Invalid credential id");
			throw new CredentialsException(PrCzMsgID.INVALID_CRED_VALUE);
		} // end invalid member ID

		// With zero or fewer members, any non-negative ID falls through to NotExistsException.
		if (numCreds >= 1) { // At least one credential exists
			if (credID < numCreds) 
				return;
		}
		// if the process gets to this step, the credential does not exist
		Trace.out("Credentials do not exist with that ID");
		throw new NotExistsException(PrCzMsgID.CRED_NOT_EXISTS, credID);
	}

	/**
	 * Maps m_credType to its implementation class without a native call or a range check, so
	 * callers must either validate the ID first or take it from native output.
	 */
	private Credentials buildCredentials(int memberID) throws CredentialsException 
	{
		CredentialsImpl credential = null;

		switch (this.m_credType) {

		case USERPASS:
			credential = new UserPassCredentialsImpl(this);
			break;

		case SHAREDKEY:
			credential = new SharedKeyCredentialsImpl(this);
			break;

		case KEYPAIR:
			credential = new KeyPairCredentialsImpl(this);
			break;

		case WALLET:
			// WALLET has no break and falls into the empty default; anything added under default
			// would also run for WALLET.
			credential = new WalletCredentialsImpl(this);

		default:
		}

		// Every handle built here has this set as its parent and differs only by member ID.
		credential.setMemberID(memberID);

		return credential;
	}

	/**
	 * Counts the members and builds handles for IDs 0..count-1, the same dense numbering that
	 * credentialsExist enforces. Example: count 2 gives handles for IDs 0 and 1.
	 */
	public List<Credentials> getAllCredentials() throws CredentialsException 
	{
		List<Credentials> credentials = new ArrayList<Credentials>();

		try {
			new SystemFactory().CreateSystem().loadSRVMHASNativeLibrary();
		} catch (NativeException ne) {
			throw new CredentialsException(ne);
		}

		CredentialsNativeResult credNativeResult = new CredentialsNativeResult();
		int count = CredNative.doCountCred(((CredDomainImpl)this.m_domain).getId(), this.m_credType.getValue(), this.m_domain.isOCR(),
				credNativeResult);

		// The handles are built before the status is checked; a count of zero or less builds none.
		for (int i = 0; i < count; i++) {
			credentials.add(buildCredentials(i));
		}

		// A failed count throws only if an OS error string came back; with a null string the
		// failure is traced and the list built above is still returned.
		if (!credNativeResult.getBooleanResult()) {
			Trace.out("result is not successful");
			String errorString = credNativeResult.getOSString();
			Trace.out("Returned code: "
					+ credNativeResult.getOSErrCode() + " - "
					+ credNativeResult.getStringResult());
			Trace.out("Error message: " + errorString);
			if (errorString != null)
				throw new CredentialsException(PrCzMsgID.CRED_COUNT_FAILED, errorString);
		}

		return credentials;
	}

	/**
	 * Returns a map from each member handle to the values of the requested attribute keys for that
	 * member; a null keyList is rejected, and an empty one means no attributes.
	 */
	public Map<Credentials, Map<String, String>> getAllCredsWAttrs(List<String> keyList) throws CredentialsException, NotExistsException
	{
		if (keyList == null) {
			throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "keyList");
		}

		Map<Credentials, Map<String, String>> retMap = new HashMap<Credentials, Map<String, String>>();

		try {
			new SystemFactory().CreateSystem().loadSRVMHASNativeLibrary();
		} catch (NativeException ne) {
			throw new CredentialsException(ne);
		}

		if (keyList.isEmpty()) {
			// For an empty key list no attribute call is made; each member from getAllCredentials
			// maps to its own new empty map.
			getAllCredentials().stream().forEach(cred -> retMap.put(cred, new HashMap<String, String>()));
			return retMap;
		}

		Trace.out("Getting credentials with attributes.");
		CredentialsNativeResult cnResult = new CredentialsNativeResult();
		String[] attrKeys = keyList.toArray(new String[keyList.size()]);
		// The native call fills cnResult with two maps keyed by member ID: attribute maps for
		// members it could read, and exceptions for members it could not.
		CredNative.doGetAllCredMemberAttrs(((CredDomainImpl)this.m_domain).getId(), this.m_credType.getValue(), attrKeys, this.m_domain.isOCR(), cnResult);

		Map<Integer, ManageableEntityException> exMap = cnResult.getCredExMap();
		Map<Integer, Map<String, String>> resMap = cnResult.getCredAttrMap();
		boolean isOnlyNEE = false;
		// Partial success is allowed only when every exception is a NotExistsException; if any
		// other kind is present, all exceptions, NotExists ones included, are gathered into one
		// CompositeOperationException and thrown as a CredentialsException. Example: {1: NEE, 2:
		// NEE} passes, and {1: NEE, 2: other} throws.
		if (!exMap.isEmpty()) {
			List<ManageableEntityException> neeList = exMap.values().stream().filter(e -> e instanceof NotExistsException).collect(Collectors.toList());
			isOnlyNEE = (neeList.size() == exMap.size());
			if (!isOnlyNEE) {
				CompositeOperationException ce = new CompositeOperationException();
				for (ManageableEntityException me: exMap.values()) {
					ce.addException(me, false);
				}
				throw new CredentialsException(ce.getCompositeMessages());
			}
		}

		// With only NotExists errors, an empty resMap means nothing was found, so
		// NotExistsException is thrown. Otherwise each failed ID is added to resMap with an empty
		// map so that it still appears. Example: resMap {0: attrs} and exMap {1: NEE} give entries
		// 0 with attrs and 1 with {}.
		if (isOnlyNEE) {
			if (resMap.isEmpty()) { 
				throw new NotExistsException(PrCzMsgID.CREDSET_GET_ATTR_NOTFOUND);
			}
			for(Integer id: exMap.keySet()){
				if(!resMap.containsKey(id))
					resMap.put(id, new HashMap<String, String>());
			}
		}

		// IDs here come from native output, so buildCredentials is called without a range check.
		for (Integer id: resMap.keySet()) {
			retMap.put(buildCredentials(id), resMap.get(id));
		}
		return retMap;
	}

	/**
	 * The path must be non-empty and name an existing, readable file before any native work is
	 * done.
	 */
	public void importFromWrapFile(String filePath) throws CredentialsException
	{
		if ((filePath == null) || filePath.isEmpty())
			throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "filePath");

		// Check that the file exists and is readable
		File wrapFile = new File(filePath);
		if (!wrapFile.exists() || !wrapFile.canRead())
			throw new CredentialsException(PrCtMsgID.INVALID_FILE_PATH, filePath);

		try {
			new SystemFactory().CreateSystem().loadSRVMHASNativeLibrary();
		} catch (NativeException ne) {
			throw new CredentialsException(ne);
		}

		CredentialsNativeResult credNativeResult = new CredentialsNativeResult();
		// The false flag tells the shared import routine that the string is a file path;
		// importFromWrapBuffer passes true for inline content.
		CredNative.doCredSetImportWrap(((CredDomainImpl)this.m_domain).getId(), this.m_credType.getValue(), filePath, false, 
				this.m_domain.isOCR(), credNativeResult);

		if (!credNativeResult.getBooleanResult()) {
			Trace.out("result is not successful");
			String errorString = credNativeResult.getOSString();
			Trace.out("Returned code: " + credNativeResult.getOSErrCode()
			+ " - " + credNativeResult.getStringResult());
			Trace.out("Error message: " + errorString);
			if (errorString != null)
				throw new CredentialsException(PrCzMsgID.CRED_IMPORT_FAILED, errorString);
		}
	}

	public void importFromWrapBuffer(String buffer) throws CredentialsException
	{
		// A null or empty buffer is rejected before the library is loaded.
		if ((buffer == null) || buffer.isEmpty())
			throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "buffer");

		try {
			new SystemFactory().CreateSystem().loadSRVMHASNativeLibrary();
		} catch (NativeException ne) {
			throw new CredentialsException(ne);
		}

		CredentialsNativeResult credNativeResult = new CredentialsNativeResult();
		// The same import routine as the file variant, with the flag set to true so the string is
		// read as wrapped content.
		CredNative.doCredSetImportWrap(((CredDomainImpl)this.m_domain).getId(), this.m_credType.getValue(), buffer, true, 
				this.m_domain.isOCR(), credNativeResult);

		if (!credNativeResult.getBooleanResult()) {
			Trace.out("result is not successful");
			String errorString = credNativeResult.getOSString();
			Trace.out("Returned code: " + credNativeResult.getOSErrCode()
			+ " - " + credNativeResult.getStringResult());
			Trace.out("Error message: " + errorString);
			if (errorString != null)
				throw new CredentialsException(PrCzMsgID.CRED_IMPORT_BUFFER_FAILED, errorString);
		}
	}

	/**
	 * Exports the whole set by passing isExportAll true; credID goes in as 0.
	 */
	public void exportToWrapFile(String filePath) throws CredentialsException 
	{
		internalExportToWrapFile(filePath, 0, true);
	}

	/**
	 * Exports one member, passing the caller's ID with isExportAll false; the ID is not
	 * range-checked here, so the native side reports a bad ID.
	 */
	public void exportToWrapFile(String filePath, int credID) throws CredentialsException 
	{
		internalExportToWrapFile(filePath, credID, false);
	}

	private void internalExportToWrapFile(String filePath, int credID, boolean isExportAll) throws CredentialsException 
	{
		if ((filePath == null) || filePath.isEmpty())
			throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "filePath");

		// Export never overwrites: an existing target file is an error.
		File fileName = new File(filePath);
		if (fileName.exists())
			throw new CredentialsException(PrCzMsgID.FILE_ALREADY_EXISTS, filePath);

		try {
			new SystemFactory().CreateSystem().loadSRVMHASNativeLibrary();
		} catch (NativeException ne) {
			throw new CredentialsException(ne);
		}

		CredentialsNativeResult credNativeResult = new CredentialsNativeResult();
		// Argument order is path, member ID, buffer flag, export-all flag; false for the buffer
		// flag means the output goes to filePath.
		CredNative.doCredSetExportWrap(((CredDomainImpl)this.m_domain).getId(), this.m_credType.getValue(), 
				filePath, credID, false, isExportAll, this.m_domain.isOCR(), credNativeResult);

		if (!credNativeResult.getBooleanResult()) {
			Trace.out("result is not successful");
			String errorString = credNativeResult.getOSString();
			Trace.out("Returned code: " + credNativeResult.getOSErrCode()
			+ " - " + credNativeResult.getStringResult());
			Trace.out("Error message: " + errorString);
			if (errorString != null)
				throw new CredentialsException(PrCzMsgID.CRED_EXPORT_FAILED, filePath, errorString);
		}
	}

	public String exportToWrapBuffer() throws CredentialsException 
	{
		return internalExportToWrapBuffer(0, true);
	}

	public String exportToWrapBuffer(int credID) throws CredentialsException 
	{
		return internalExportToWrapBuffer(credID, false);
	}

	private String internalExportToWrapBuffer(int credID, boolean isExportAll) throws CredentialsException 
	{
		try { 
			new SystemFactory().CreateSystem().loadSRVMHASNativeLibrary();
		} catch (NativeException ne) {
			throw new CredentialsException(ne);
		}

		CredentialsNativeResult credNativeResult = new CredentialsNativeResult();
		// A null path with the buffer flag true makes the native side return the wrapped content
		// in the result object, read back below with getCredential.
		CredNative.doCredSetExportWrap(((CredDomainImpl)this.m_domain).getId(), this.m_credType.getValue(), 
				null, credID, true, isExportAll, this.m_domain.isOCR(), credNativeResult);

		if (!credNativeResult.getBooleanResult()) {
			Trace.out("result is not successful");
			String errorString = credNativeResult.getOSString();
			Trace.out("Returned code: " + credNativeResult.getOSErrCode()
			+ " - " + credNativeResult.getStringResult());
			Trace.out("Error message: " + errorString);
			if (errorString != null)
				throw new CredentialsException(PrCzMsgID.CRED_EXPORT_BUFFER_FAILED, errorString);
		}
		Trace.out("WrapBuffer exported");
		// After a failure without an OS string no exception is raised, and this returns whatever
		// the result object holds.
		return credNativeResult.getCredential();
	}

	/**
	 * The ID is range-checked through credentialsExist before the native removal; a failure
	 * message carries both the member ID and the OS string.
	 */
	public void removeCredentials(int memberID) throws CredentialsException, NotExistsException 
	{
		// Check if that credential exists
		credentialsExist(memberID);

		try { 
			new SystemFactory().CreateSystem().loadSRVMHASNativeLibrary();
		} catch (NativeException ne) {
			throw new CredentialsException(ne);
		}

		CredentialsNativeResult credNativeResult = new CredentialsNativeResult();
		CredNative.doRemoveCred(((CredDomainImpl)this.m_domain).getId(), this.m_credType.getValue(), memberID, 
				this.m_domain.isOCR(), credNativeResult);

		if (!credNativeResult.getBooleanResult()) {
			Trace.out("result is not successful");
			String errorString = credNativeResult.getOSString();
			Trace.out("Returned code: " + credNativeResult.getOSErrCode()
			+ " - " + credNativeResult.getStringResult());
			Trace.out("Error message: " + errorString);
			if (errorString != null)
				throw new CredentialsException(PrCzMsgID.CRED_MEMBER_DELETION_FAILED, memberID, errorString);
		}
	}

	/*
	 * @see oracle.cluster.credentials.CredentialsSet#getCredType()
	 */
	public CredentialsType getCredType()
	{
		return m_credType;
	}

	/**
	 * Writes set-level attributes, not attributes of one member. The map is split into parallel
	 * arrays so that keys[i] pairs with values[i] in the map's iteration order. Example:
	 * {"a":"1","b":"2"} gives keys [a,b] and values [1,2] in whatever order the map iterates; null
	 * values pass through as null entries.
	 */
	public void setAttributes(Map<String, String> attrKeyValue) throws CredentialsException
	{
		if (attrKeyValue == null)
			throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "attrKeyValue");

		try { 
			new SystemFactory().CreateSystem().loadSRVMHASNativeLibrary();
		} catch (NativeException ne) {
			throw new CredentialsException(ne);
		}

		CredentialsNativeResult credNativeResult = new CredentialsNativeResult();
		String[] attrKeys = null, attrValues = null;

		// attrKeyValue is already known to be non-null here, so the arrays are always built; an
		// empty map gives two zero-length arrays.
		if (attrKeyValue != null) {
			attrKeys = attrKeyValue.keySet().toArray(new String[0]);
			attrValues = new String[attrKeys.length];
			int i = 0;
			for (String key: attrKeys) {
				attrValues[i] = attrKeyValue.get(key);
				i++;
			}
		}

		CredNative.doSetCredSetAttrs(((CredDomainImpl)this.m_domain).getId(), this.m_credType.getValue(), 
				attrKeys, attrValues, this.m_domain.isOCR(), credNativeResult);

		if (!credNativeResult.getBooleanResult()) {
			Trace.out("result is not successful");
			String errorString = credNativeResult.getOSString();
			Trace.out("Returned code: " + credNativeResult.getOSErrCode()
			+ " - " + credNativeResult.getStringResult());
			Trace.out("Error message: " + errorString);
			if (errorString != null)
				throw new CredentialsException(PrCzMsgID.CREDSET_ATTR_FAILED, errorString);
		}
	}

	/**
	 * Reads set-level attributes for the given keys. An empty list skips the native call and
	 * returns null, so callers that need a map must pass at least one key.
	 */
	public Map<String, String> getAttributes(List<String> keyList) throws CredentialsException, NotExistsException
	{
		if (keyList == null) {
			throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "keyList");
		}

		Map<String, String> attrMap = null;

		try { 
			new SystemFactory().CreateSystem().loadSRVMHASNativeLibrary();
		} catch (NativeException ne) {
			throw new CredentialsException(ne);
		}

		CredentialsNativeResult credNativeResult = new CredentialsNativeResult();
		String[] attrKeys = null;

		if (keyList != null && !keyList.isEmpty()) {
			attrKeys = keyList.toArray(new String[keyList.size()]);
			CredNative.doGetCredSetAttrs(((CredDomainImpl)this.m_domain).getId(), this.m_credType.getValue(), 
					attrKeys, this.m_domain.isOCR(), credNativeResult);

			if (!credNativeResult.getBooleanResult()) {
				Trace.out("result is not successful");
				String errorString = credNativeResult.getOSString();
				Trace.out("Returned code: " + credNativeResult.getOSErrCode()
				+ " - " + credNativeResult.getStringResult());
				Trace.out("Error message: " + errorString);
				// The NOT_EXISTS OS error code is checked before the error string, so it becomes
				// NotExistsException even when a string is present.
				if(credNativeResult.getOSErrCode() == CredNative.NOT_EXISTS)
					throw new NotExistsException(PrCzMsgID.CREDSET_GET_ATTR_NOTFOUND);
				else if (errorString != null)
					throw new CredentialsException(PrCzMsgID.CREDSET_GET_ATTR_FAILED, errorString);
			}

			// Reached after success, and also after a failure that had neither NOT_EXISTS nor an
			// error string; then it returns whatever map the result object holds.
			attrMap = credNativeResult.getAttrMap();
		}

		return attrMap;
	}

	public CredDomain getDomain()
	{
		return this.m_domain;
	}

	/**
	 * Later operations on this set use the new domain; it is subject to the same CredDomainImpl
	 * cast.
	 */
	public void setDomain(CredDomain domain)
	{
		this.m_domain = domain;
	}

	public UserPassCredentials createUserPassCredentials(String username, String password) throws CredentialsException
	{
		return internalCreateUserPassCredentials(username, password, null);
	}

	/**
	 * The public overloads that take attributes reject a null map, while the two-argument form
	 * passes null internally to mean no attributes; an empty map is accepted.
	 */
	public UserPassCredentials createUserPassCredentials(String username, String password, Map<String, String> attrKeyValue) throws CredentialsException
	{
		if (attrKeyValue == null)
			throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "attrKeyValue");
		
		return internalCreateUserPassCredentials(username, password, attrKeyValue);
	}
	
	/**
	 * The username must be non-empty, but the password only has to be non-null, so an empty
	 * password is allowed. The argument checks run before the type check, and both run before the
	 * library is loaded.
	 */
	private UserPassCredentials internalCreateUserPassCredentials(String username, String password, Map<String, String> attrKeyValue) throws CredentialsException
	{
		if ((username == null) || username.isEmpty())
			throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "username");
		if (password == null)
			throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "password");

		if (this.m_credType != CredentialsType.USERPASS) {
			throw new CredentialsException(PrCzMsgID.CREDSET_METHOD_FAILED,
					CredentialsType.USERPASS.name(), this.m_credType.name());
		}

		// The handle is created before the native call, but it gets an ID only after the call
		// below.
		UserPassCredentialsImpl userPassCredential = new UserPassCredentialsImpl(this);

		// Create the user/password credentials
		try {
			new SystemFactory().CreateSystem().loadSRVMHASNativeLibrary();
		} catch (NativeException ne) {
			throw new CredentialsException(ne);
		}

		CredentialsNativeResult credNativeResult = new CredentialsNativeResult();
		
		String[] attrKeys = null, attrValues = null;

		if (attrKeyValue != null) {
			attrKeys = attrKeyValue.keySet().toArray(new String[0]);
			attrValues = new String[attrKeys.length];
			int i = 0;
			for (String key: attrKeys) {
			    attrValues[i] = attrKeyValue.get(key);
			    i++;
			}
		}

		CredNative.doCreateUserPassCred(((CredDomainImpl)this.m_domain).getId(), this.m_credType.getValue(), 
				username, password, attrKeys, attrValues, this.m_domain.isOCR(), credNativeResult);

		if (!credNativeResult.getBooleanResult()) {
			Trace.out("result is not successful");
			String errorString = credNativeResult.getOSString();
			Trace.out("Returned code: " + credNativeResult.getOSErrCode()
			+ " - " + credNativeResult.getStringResult());
			Trace.out("Error message: " + errorString);
			if (errorString != null)
				throw new CredentialsException(PrCzMsgID.CREDSET_ADD_USERPASS_FAILED, username, errorString);
		}

		// The member ID is assigned by the native side; if the call failed without an error
		// string, this uses whatever ID the result holds.
		userPassCredential.setMemberID(credNativeResult.getMemberID());
		return userPassCredential;
	}

	public KeyPairCredentials createKeyPairCredentials(String publicKey, String privateKey) throws CredentialsException
	{
		return internalCreateKeyPairCredentials(publicKey, privateKey, null);
	}

	public KeyPairCredentials createKeyPairCredentials(String publicKey, String privateKey,
			Map<String, String> attrKeyValue) throws CredentialsException
	{
		if (attrKeyValue == null)
			throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "attrKeyValue");

		return internalCreateKeyPairCredentials(publicKey, privateKey, attrKeyValue);
	}
	
	/**
	 * Both keys must be non-empty; attributes are packed the same way as in setAttributes.
	 */
	private KeyPairCredentials internalCreateKeyPairCredentials(String publicKey, String privateKey, Map<String, String> attrKeyValue) throws CredentialsException
	{
		if ((publicKey == null) || publicKey.isEmpty())
			throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "publicKey");
		if ((privateKey == null) || privateKey.isEmpty())
			throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "privateKey");

		if (this.m_credType != CredentialsType.KEYPAIR) {
			throw new CredentialsException(PrCzMsgID.CREDSET_METHOD_FAILED,
					CredentialsType.KEYPAIR.name(), this.m_credType.name());
		}

		KeyPairCredentialsImpl keyPairCredential = new KeyPairCredentialsImpl(this);

		try { 
			new SystemFactory().CreateSystem().loadSRVMHASNativeLibrary();
		} catch (NativeException ne) {
			throw new CredentialsException(ne);
		}

		CredentialsNativeResult credNativeResult = new CredentialsNativeResult();
		
		String[] attrKeys = null, attrValues = null;

		if (attrKeyValue != null) {
			attrKeys = attrKeyValue.keySet().toArray(new String[0]);
			attrValues = new String[attrKeys.length];
			int i = 0;
			for (String key: attrKeys) {
			    attrValues[i] = attrKeyValue.get(key);
			    i++;
			}
		}

		CredNative.doCreateKeyPairCred(((CredDomainImpl)this.m_domain).getId(), this.m_credType.getValue(), 
				publicKey, privateKey, attrKeys, attrValues, this.m_domain.isOCR(), credNativeResult);

		if (!credNativeResult.getBooleanResult()) {
			Trace.out("result is not successful");
			String errorString = credNativeResult.getOSString();
			Trace.out("Returned code: " + credNativeResult.getOSErrCode()
			+ " - " + credNativeResult.getStringResult());
			Trace.out("Error message: " + errorString);
			if (errorString != null)
				throw new CredentialsException(PrCzMsgID.CRED_KEYPAIR_CREATION_FAILED, errorString);
		}

		// As with user/pass, the new member's ID comes from the native result.
		keyPairCredential.setMemberID(credNativeResult.getMemberID());
		return keyPairCredential;
	}

	public SharedKeyCredentials createSharedKeyCredentials(String sharedKey) throws CredentialsException
	{
		return internalCreateSharedKeyCredentials(sharedKey, null);
	}

	public SharedKeyCredentials createSharedKeyCredentials(String sharedKey, Map<String, String> attrKeyValue) throws CredentialsException
	{
		if (attrKeyValue == null)
			throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "attrKeyValue");

		return internalCreateSharedKeyCredentials(sharedKey, attrKeyValue);
	}
	
	/**
	 * A non-empty shared key is required, and the type must be SHAREDKEY before the native create
	 * runs.
	 */
	private SharedKeyCredentials internalCreateSharedKeyCredentials(String sharedKey, 
			Map<String, String> attrKeyValue) throws CredentialsException
	{
		if ((sharedKey == null) || sharedKey.isEmpty())
			throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "sharedKey");

		if (this.m_credType != CredentialsType.SHAREDKEY) {
			throw new CredentialsException(PrCzMsgID.CREDSET_METHOD_FAILED,
					CredentialsType.SHAREDKEY.name(), this.m_credType.name());
		}

		SharedKeyCredentialsImpl sharedKeyCredential = new SharedKeyCredentialsImpl(this);

		try { 
			new SystemFactory().CreateSystem().loadSRVMHASNativeLibrary();
		} catch (NativeException ne) {
			throw new CredentialsException(ne);
		}

		CredentialsNativeResult credNativeResult = new CredentialsNativeResult();
		String[] attrKeys = null, attrValues = null;
		

		if (attrKeyValue != null) {
			attrKeys = attrKeyValue.keySet().toArray(new String[0]);
			attrValues = new String[attrKeys.length];
			int i = 0;
			for (String key: attrKeys) {
			    attrValues[i] = attrKeyValue.get(key);
			    i++;
			}
		}
		
		
		
		CredNative.doCreateSharedKeyCred(((CredDomainImpl)this.m_domain).getId(), this.m_credType.getValue(), 
				sharedKey, attrKeys, attrValues, this.m_domain.isOCR(), credNativeResult);

		if (!credNativeResult.getBooleanResult()) {
			Trace.out("result is not successful");
			String errorString = credNativeResult.getOSString();
			Trace.out("Returned code: " + credNativeResult.getOSErrCode()
			+ " - " + credNativeResult.getStringResult());
			Trace.out("Error message: " + errorString);
			if (errorString != null)
				throw new CredentialsException(PrCzMsgID.CRED_SHAREDKEY_CREATION_FAILED, errorString);
		}

		sharedKeyCredential.setMemberID(credNativeResult.getMemberID());
		return sharedKeyCredential;
	}

	/**
	 * The one-argument wallet forms pass a null password; the forms that take a password require
	 * it to be non-empty. internalCreateWallet does not check the password itself, so a null
	 * password reaches the native call only through these one-argument paths.
	 */
	public WalletCredentials createWalletCredentials(String wallet) throws CredentialsException
	{
		return internalCreateWallet(wallet, null, null);
	}

	public WalletCredentials createWalletCredentials(String wallet, Map<String, String> attrKeyValue) throws CredentialsException
	{
		if (attrKeyValue == null)
			throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "attrKeyValue");

		return internalCreateWallet(wallet, null, attrKeyValue);
	}

	public WalletCredentials createWalletCredentials(String walletPath, String password) throws CredentialsException
	{
		if ((password == null) || password.isEmpty())
			throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "password");
		
		return internalCreateWallet(walletPath, password, null);
	}

	public WalletCredentials createWalletCredentials(String walletPath, String password, 
			Map<String, String> attrKeyValue) throws CredentialsException
	{
		if ((password == null) || password.isEmpty())
			throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "password");

		if (attrKeyValue == null)
			throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "attrKeyValue");
		
		return internalCreateWallet(walletPath, password, attrKeyValue);
	}
	
	/**
	 * The wallet string is whatever the public overload received, named wallet or walletPath; it
	 * must be non-empty, and it is passed to the native create as is.
	 */
	private WalletCredentials internalCreateWallet(String wallet, String password, 
			Map<String, String> attrKeyValue) throws CredentialsException
	{
		if ((wallet == null) || wallet.isEmpty())
			throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "wallet");

		if (this.m_credType != CredentialsType.WALLET) {
			throw new CredentialsException(PrCzMsgID.CREDSET_METHOD_FAILED,
					CredentialsType.WALLET.name(), this.m_credType.name());
		}

		WalletCredentialsImpl walletCredential = new WalletCredentialsImpl(this);

		try { 
			new SystemFactory().CreateSystem().loadSRVMHASNativeLibrary();
		} catch (NativeException ne) {
			throw new CredentialsException(ne);
		}

		CredentialsNativeResult credNativeResult = new CredentialsNativeResult();
		
		String[] attrKeys = null, attrValues = null;

		if (attrKeyValue != null) {
			attrKeys = attrKeyValue.keySet().toArray(new String[0]);
			attrValues = new String[attrKeys.length];
			int i = 0;
			for (String key: attrKeys) {
			    attrValues[i] = attrKeyValue.get(key);
			    i++;
			}
		}
		
		CredNative.doCreateWalletCred(((CredDomainImpl)this.m_domain).getId(), this.m_credType.getValue(), 
				wallet, password, attrKeys, attrValues, this.m_domain.isOCR(), credNativeResult);


		if (!credNativeResult.getBooleanResult()) {
			Trace.out("result is not successful");
			String errorString = credNativeResult.getOSString();
			Trace.out("Returned code: " + credNativeResult.getOSErrCode()
			+ " - " + credNativeResult.getStringResult());
			Trace.out("Error message: " + errorString);
			if (errorString != null)
				throw new CredentialsException(PrCzMsgID.CRED_WALLET_CREATION_FAILED, errorString);
		}

		// The ID comes from the native result, as in the other creators.
		walletCredential.setMemberID(credNativeResult.getMemberID());

		return walletCredential;
	}

	/**
	 * Sets the GROUP attribute through setAttributes and rejects a null or empty group first.
	 */
	public void setPGroup(String group) throws CredentialsException
	{
		if ((group == null) || group.isEmpty())
			throw new CredentialsException(PrCcMsgID.INVALID_PARAM_VALUE, "group");

		Map<String, String> attr = new HashMap<String, String>();
		attr.put(CredentialsAttribute.GROUP.getValue(), group);
		this.setAttributes(attr);
	}

	/**
	 * Reads the GROUP attribute; the value is null if the returned map has no entry for that key.
	 */
	public String getPGroup() throws CredentialsException, NotExistsException
	{
		List<String> attrKeys = new ArrayList<String>();
		attrKeys.add(CredentialsAttribute.GROUP.getValue());
		Map<String, String> attr = this.getAttributes(attrKeys);

		return attr.get(CredentialsAttribute.GROUP.getValue());
	}

	/**
	 * setOwner has no check of its own, so a null owner reaches setAttributes as a null value in
	 * the array.
	 */
	public void setOwner(String owner) throws CredentialsException
	{
		Map<String, String> attr = new HashMap<String, String>();
		attr.put(CredentialsAttribute.OWNER.getValue(), owner);
		this.setAttributes(attr);
	}

	/**
	 * Same lookup as getPGroup, for the OWNER attribute.
	 */
	public String getOwner() throws CredentialsException, NotExistsException
	{
		List<String> attrKeys = new ArrayList<String>();
		attrKeys.add(CredentialsAttribute.OWNER.getValue());
		Map<String, String> attr = this.getAttributes(attrKeys);

		return attr.get(CredentialsAttribute.OWNER.getValue());
	}

	/**
	 * Reads the current owner with a native call and builds the ACL string from it, so an owner
	 * should be set before owner permissions. A NotExistsException from that read is wrapped in
	 * CredentialsException because this method declares only CredentialsException.
	 */
	public void setOwnerPerms(CredentialsACLPerm... aclPerms) throws CredentialsException
	{
		try {
			String perms = CredentialsFactory.formatOwnerACLString(this.getOwner(), aclPerms);
			Map<String, String> attr = new HashMap<String, String>();
			attr.put(CredentialsAttribute.OWNER_PERMS.getValue(), perms);
			this.setAttributes(attr);
		} catch (NotExistsException nee) {
			throw new CredentialsException(nee);
		}
	}

	/**
	 * Reads the OWNER_PERMS attribute written by setOwnerPerms.
	 */
	public String getOwnerPerms() throws CredentialsException, NotExistsException
	{
		List<String> attrKeys = new ArrayList<String>();
		attrKeys.add(CredentialsAttribute.OWNER_PERMS.getValue());
		Map<String, String> attr = this.getAttributes(attrKeys);

		return attr.get(CredentialsAttribute.OWNER_PERMS.getValue());
	}

	/**
	 * Works like setOwnerPerms, but uses the current group from getPGroup and the GROUP_PERMS
	 * attribute.
	 */
	public void setPGroupPerms(CredentialsACLPerm... aclPerms) throws CredentialsException
	{
		try {
			String perms = CredentialsFactory.formatGroupACLString(this.getPGroup(), aclPerms);
			Map<String, String> attr = new HashMap<String, String>();
			attr.put(CredentialsAttribute.GROUP_PERMS.getValue(), perms);
			this.setAttributes(attr);
		} catch (NotExistsException nee) {
			throw new CredentialsException(nee);
		}
	}

	public String getPGroupPerms() throws CredentialsException, NotExistsException
	{
		List<String> attrKeys = new ArrayList<String>();
		attrKeys.add(CredentialsAttribute.GROUP_PERMS.getValue());
		Map<String, String> attr = this.getAttributes(attrKeys);

		return attr.get(CredentialsAttribute.GROUP_PERMS.getValue());
	}

	/**
	 * The other-permission string needs no owner or group name, so nothing is read first and there
	 * is no NotExistsException to wrap.
	 */
	public void setOtherPerms(CredentialsACLPerm... aclPerms) throws CredentialsException
	{
		String perms = CredentialsFactory.formatOtherACLString(aclPerms);
		Map<String, String> attr = new HashMap<String, String>();
		attr.put(CredentialsAttribute.OTHER_PERMS.getValue(), perms);
		this.setAttributes(attr);
	}

	/**
	 * Reads the OTHER_PERMS attribute, which is null if the returned map has no entry for that
	 * key.
	 */
	public String getOtherPerms() throws CredentialsException, NotExistsException
	{
		List<String> attrKeys = new ArrayList<String>();
		attrKeys.add(CredentialsAttribute.OTHER_PERMS.getValue());
		Map<String, String> attr = this.getAttributes(attrKeys);

		return attr.get(CredentialsAttribute.OTHER_PERMS.getValue());
	}
}
