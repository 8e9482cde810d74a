/*
 * Holds one session namespace attribute: a name, a value, an optional default value and a bit set
 * of flags that the cache sizes through setObjectSize. Every constructor checks name and value
 * lengths first. The two constructors that take a SessionNamespaceImpl link back to it, register
 * this attribute through its setAttribute, and only then estimate size. The constructor taking a
 * namespace name string leaves the parent null and does no size estimate. The flag bits are read
 * back as an event list, an attribute type, boolean checks and the text of toString.
 */
package oracle.security.xs.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.security.xs.InvalidXSAttributeException;
import oracle.security.xs.SessionNamespace;
import oracle.security.xs.SessionNamespaceAttribute;
import oracle.security.xs.cache.XSCacheUtil;
import oracle.security.xs.entity.XSCacheObject;

public class SessionNamespaceAttributeImpl extends XSCacheObject implements SessionNamespaceAttribute, Comparable
{
	//to get the resource bundle for the default locale
	private static ResourceBundle m_msgBundle = ResourceBundle.getBundle ("oracle.security.xs.internal.XSMsg", Locale.getDefault());

	private static final int OVERHEAD_SIZE = 100;
	public static final int MAX_ATTRIBUTE_NAME_LEN = 4000;
	public static final int MAX_ATTRIBUTE_VALUE_LEN = 4000;


	// ACL attribute event flags
	static long REGISTERED_FOR_EVENTS  = 0x1;
	/**
	 * The name is also the cache key returned by getKey and the only field used by compareTo.
	 */
	private String	attributeName;
	private String	attributeValue;

	// default value for the case when the attribute
	// is deleted then only the diff between the default value
	// and the attribute value will hold the state.
	private String attributeDefaultValue;

	public static enum ATTR_TYPE {TEMPLATE, CUSTOM};
	/**
	 * Bits from the KZXSL_ATTR_* constants combined with OR; for example 0x200003 marks a custom
	 * attribute registered for both FIRST_READ and MODIFY.
	 */
	private long	attrFlags = 0;
	private String namespaceName;

	//Flags used by the ACL attribute
	static final long KZXSL_ATTR_EVENT_FR  = 0x0000000000000001L;
	static final long KZXSL_ATTR_EVENT_MD  = 0x0000000000000002L;
	static final long KZXSL_ATTR_CUSTOM    = 0x0000000000200000L;
	static final long KZXSL_ATTR_INITIALIZED =
	                               0x0000000000400000L;
	static final long KZXSL_ATTR_DEFAULT_VALUE =
	                               0x0000000000800000L;

	//Used to point to the parent NS in the cache of live objects
	private SessionNamespaceImpl parentNamespace;

	/**
	 * The name is required: null throws, and so does any length above len, such as 4001 characters
	 * against the 4000 limit.
	 */
	private void validateString(String s, int len, String exception) throws InvalidXSAttributeException {
		if (s == null || s.length() >len)
			throw new InvalidXSAttributeException(exception);
	}

	/**
	 * Unlike names, a null value is accepted; only a non-null value longer than len throws.
	 */
	private void validateValue(String s, int len, String exception) throws InvalidXSAttributeException {
		if (s != null && s.length() > len)
			throw new InvalidXSAttributeException(exception);
	}

	public SessionNamespaceAttributeImpl(String namespace, String name, String value) throws InvalidXSAttributeException
	{
		validateString(name, MAX_ATTRIBUTE_NAME_LEN, "invalid attribute name");
		validateValue(value, MAX_ATTRIBUTE_VALUE_LEN, "attribute value too large");

		this.parentNamespace = null;
		this.namespaceName = namespace;
		this.attributeName = name;
		this.attributeValue = value;
		this.attributeDefaultValue = null;
		this.attrFlags = 0;
	}

	public SessionNamespaceAttributeImpl(SessionNamespaceImpl namespace,
			String name, String value, long attrFlags) throws InvalidXSAttributeException
	{
		validateString(name, MAX_ATTRIBUTE_NAME_LEN, "invalid attribute name");
		validateValue(value, MAX_ATTRIBUTE_VALUE_LEN, "attribute value too large");

		this.parentNamespace = namespace;
		this.attributeName = name;
		this.attributeValue = value;
		this.attributeDefaultValue = null;
		this.attrFlags = attrFlags;
		namespace.setAttribute(this);
		// Size is estimated last because it reads the name, value and default value that were just
		// assigned.
		setObjectSize();
	}

	public SessionNamespaceAttributeImpl(SessionNamespaceImpl namespace,
			String name, String value, String defaultValue, long attrFlags)
			throws InvalidXSAttributeException
	{
		validateString(name, MAX_ATTRIBUTE_NAME_LEN, "invalid attribute name");
		validateValue(value, MAX_ATTRIBUTE_VALUE_LEN, "attribute value too large");

		this.parentNamespace = namespace;
		this.attributeName = name;
		this.attributeValue = value;
		this.attributeDefaultValue = defaultValue;
		this.attrFlags = attrFlags;
		namespace.setAttribute(this);
		setObjectSize();
	}

	/**
	 * Object.clone copies fields shallowly, so the clone shares the same parentNamespace reference
	 * until setParentNamespace is called on it.
	 */
	public XSCacheObject doClone() throws CloneNotSupportedException {
		SessionNamespaceAttributeImpl sa = (SessionNamespaceAttributeImpl)super.clone();
		return sa;
	}

	/**
	 * Nothing is done here because every field is already copied by the shallow clone in doClone.
	 */
	public void deepcopy(XSCacheObject sa) {

	}

	/**
	 * The estimate is a fixed base of 112 plus 16, the estimated sizes of the three strings, and 4
	 * bytes for attrFlags.
	 */
	public void setObjectSize() {
		size = 112;
		size += 16;

		size += XSCacheUtil.estimateSize(this.attributeName);
		size += XSCacheUtil.estimateSize(this.attributeValue);
		size += XSCacheUtil.estimateSize(this.attributeDefaultValue);

		size += 4; //for the long attrFlags variable
	}

	public long getAttrFlags()
	{
		return this.attrFlags;
	}

	public String getName()
	{
		return this.attributeName;
	}

	public String getKey()
	{
		return this.attributeName;
	}

	public String getValue()
	{
		return this.attributeValue;
	}

	public String getDefaultValue()
	{
		return this.attributeDefaultValue;
	}

	/**
	 * The size is recomputed after the change, since the value length feeds setObjectSize.
	 */
	public void setValue(String value) throws InvalidXSAttributeException
	{
		//this needs to be verified (though this has been verified for the parent)
		validateValue(value, MAX_ATTRIBUTE_VALUE_LEN, "attribute value too large");
		this.attributeValue = value;
		setObjectSize();
	}

	public int compareTo(Object s)
	{
		// Ordering is plain case-sensitive String order of the names; an argument that is not a
		// SessionNamespaceAttribute throws ClassCastException.
		return this.attributeName.compareTo(((SessionNamespaceAttribute) s).getName());
	}

	public String toString()
	{
		String events = new String();

		// With flags 0x3 the result is "(n, v, null, FIRST_READ MODIFY)"; with only 0x2 the
		// leading space stays, giving "(n, v, null,  MODIFY)".
		if((this.attrFlags & KZXSL_ATTR_EVENT_FR)== KZXSL_ATTR_EVENT_FR) {
			events = events + "FIRST_READ";
		}
		if((this.attrFlags & KZXSL_ATTR_EVENT_MD)== KZXSL_ATTR_EVENT_MD) {
			events = events + " MODIFY";
		}

		if(events.length() > 0)
			events = ", " + events;

		return "(" + this.attributeName + ", "
					   + this.attributeValue + ", "
		               + this.attributeDefaultValue + events
					   + ")";
	}


	public void setParentNamespace(SessionNamespaceImpl parentNamespace) {
		this.parentNamespace = parentNamespace;
	}

	public SessionNamespaceImpl getParentNamespace() {
		return this.parentNamespace;
	}

	/**
	 * Changing the name changes the key from getKey and the compareTo ordering, and unlike the
	 * constructors this setter does no length check or size update.
	 */
	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}

	public String getAttributeName() {
		return attributeName;
	}

	public ATTR_TYPE getAttrType(){
		// Only the 0x200000 bit selects CUSTOM; any flags without it, including 0, give TEMPLATE.
		if((this.attrFlags & KZXSL_ATTR_CUSTOM)== KZXSL_ATTR_CUSTOM)
			return ATTR_TYPE.CUSTOM;
		else
			return ATTR_TYPE.TEMPLATE;
	}

	public List<SessionNamespace.ATTR_EVENT_TYPE> getRegisteredEvents()
	{
		// A new list is built on each call, with FIRST_READ ahead of MODIFY, and it is empty when
		// neither event bit is set.
		List<SessionNamespace.ATTR_EVENT_TYPE> et = new ArrayList<SessionNamespace.ATTR_EVENT_TYPE>();
		if((this.attrFlags & KZXSL_ATTR_EVENT_FR)== KZXSL_ATTR_EVENT_FR) {
			et.add(SessionNamespace.ATTR_EVENT_TYPE.FIRST_READ);
		}
		if((this.attrFlags & KZXSL_ATTR_EVENT_MD)== KZXSL_ATTR_EVENT_MD) {
			et.add(SessionNamespace.ATTR_EVENT_TYPE.MODIFY);
		}
		return et;
	}

	/*
	 * checks whether the modify event is set for a namespace attribute.
	 */
	public boolean hasModifyEvent()
	{
		// This tests the same MODIFY bit that getRegisteredEvents and toString read.
		if((attrFlags & KZXSL_ATTR_EVENT_MD) == KZXSL_ATTR_EVENT_MD)
		{
			return true;
		}
		return false;
	}

	/*
	 * checks whether the firstread event
	 * is set for a namespace attribute.
	 */
	public boolean hasFirstreadEvent()
	{
		if((attrFlags & KZXSL_ATTR_EVENT_FR) == KZXSL_ATTR_EVENT_FR)
		{
			return true;
		}
		return false;
	}

	/**
	 * Returning true lets the cache evict this attribute like any other entry, and cleanDependency
	 * below has no links to release.
	 */
	protected boolean canBeAgedOut() {
		return true;
	}

	protected void cleanDependency() {
	}
}
