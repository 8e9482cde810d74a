/*
 * Defines the back-end contract for a credential store arranged as a tree of domains, where each
 * domain holds credential sets keyed by CredType plus name/value attributes. CredDom and CredSet
 * each hold a Cred and forward their operations to it, passing themselves as the first argument,
 * so an implementation receives the handles it created earlier. Every operation except term()
 * returns a value and reports failure by throwing CredException, which carries an int code such as
 * a CredRet value.
 */
package oracle.clscred;

import java.util.Map;

public interface Cred
{
	/**
	 * Fallback message texts; CredDom declares the same two strings and passes DEFAULT_ERR_STR as
	 * the message of its own BAD_ARG exception.
	 */
	public static final String DEFAULT_ERR_STR     = "Internal error";
	public static final String DEFAULT_ERR_EXT_STR =	"No extended error message";

	public void term() 									throws CredException;
	public CredDom getRootDom() 						throws CredException;
	public CredDom createSubDom(CredDom parent, String path, CredFlags flags) 	
														throws CredException;
	public CredDom createDom(CredDom parent, String name, CredFlags flags) 					
														throws CredException;
	/**
	 * Domains have only this string-named setter; CredDom's enum overload reaches it through
	 * CredAttribute.getName(), the lower-cased constant name.
	 */
	public int attrSet(CredDom dom, CredFlags flags, String attr, String value)
														throws CredException;
	public CredDom findDom(CredDom parent, CredFlags flags, String domName) 
														throws CredException;
	
	public CredSet getCredSet(CredDom dom, CredFlags flags, CredType type) 
														throws CredException;
	public CredSet createCredSet(CredDom dom, CredFlags flags, CredType type) 
														throws CredException;
	public int delCredSet(CredDom dom, CredSet credSet) 
														throws CredException;
	public int exportToXMLFile(CredDom dom, String fileName, CredFlags flags) 
														throws CredException;
	public int exportToXMLFileAsSection(CredDom dom, String sectionName, String fileName, CredFlags flags) 
														throws CredException;
	public String exportToXMLBuf(CredDom dom, CredFlags flags) 
														throws CredException;
	public int createTarget(CredDom dom, String targetName, String path, CredFlags flags)
														throws CredException;
	public int importFromXMLFile(CredDom dom, String fileName, CredFlags flags)	
														throws CredException;
	public int importFromXMLFileSection(CredDom dom, String sectionName, String fileName, CredFlags flags)	
														throws CredException;
	public String attrGet(CredDom dom, CredFlags flags, CredAttribute attr) 
														throws CredException;
	public String attrGet(CredDom dom, CredFlags flags, String attr) 
														throws CredException;
	public int flushDom(CredDom dom)					throws CredException;
	public int deleteDom(CredDom dom, CredFlags flags) 	throws CredException;
	public int closeDom(CredDom dom)					throws CredException;
	public int addMemberUserPass(CredSet userPassCredSet, UserPass userPassCred) 
														throws CredException;
	/**
	 * The member index selects one credential inside the set; CredSet hands enum attributes over
	 * as lower-cased names, so implementations see only strings here.
	 */
	public int memberAttrSet(CredSet credSet, int memberIdx, String attr, String attrValue) 
														throws CredException;			
	public String memberAttrGet(CredSet credSet, int memberIdx, CredAttribute attr)
														throws CredException;
	public String attrGet(CredSet credSet, CredAttribute attr)	
														throws CredException;
	public String attrGet(CredSet credSet, String attr)	throws CredException;
	
	public int attrSet(CredSet credSet, String attr, String attrValue)
														throws CredException;
	public int getCount(CredSet credSet)  				throws CredException;
	public int deleteCredSet(CredSet credSet)			throws CredException;
 	/**
 	 * These three calls work on a named section of an XML file and take no domain, so they need no
 	 * CredDom; the map is raw-typed.
 	 */
 	public int addPropsToXMLFileSection(String fileName, String sectionName, Map attrs, CredFlags flags)	
 														throws CredException;
 	public int addPropToXMLFileSection(String fileName, String sectionName, String attr, String value, CredFlags flags) 	
 														throws CredException;
 	public Map getPropsFromXMLFileSection(String fileName, String sectionName, CredFlags flags)
														throws CredException;
}
