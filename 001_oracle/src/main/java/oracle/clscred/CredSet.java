/*
 * Represents one credential set of a given CredType on the Java side, holding the domain index and
 * native ByteBuffer context it was created with, and forwards attribute, member and delete calls
 * to its Cred. It also keeps a list of UserPass objects filled only by addUserPass;
 * addMemberUserPass goes to the back end and leaves that list untouched. Equality and hashing use
 * only the type.
 */
package oracle.clscred;

import java.nio.ByteBuffer;
import java.util.LinkedList;

public class CredSet
{
	private CredType m_type;			/* type of Credential: USERPASS or KEYPAIR */
	private int m_domIdx;
	private ByteBuffer m_pCSet;			/* C-side credential set context */
	private LinkedList<UserPass> m_userPassList;
										/* maintain a list of Java-side objects that
										   delegate to C-side credential objects */
	private Cred m_cn;
    
	/**
	 * Package-private, so only code in this package, such as a Cred implementation, creates sets.
	 */
	CredSet(CredType type, int domIdx, ByteBuffer pCSet, Cred cn)
	{
		m_type = type;
		m_domIdx = domIdx;
		m_pCSet = pCSet;
		m_userPassList = new LinkedList<UserPass>();		/* empty list - to be populated by addUserPass() */
		m_cn = cn;
	}

	public CredType getType()
	{
		return m_type;
	}
	
	public ByteBuffer getPCredSet()
	{
		return m_pCSet;
	}
	
	public void addUserPass(UserPass userPassCred)
	{
		m_userPassList.add(userPassCred);
	}
	
	public int addMemberUserPass(UserPass userCred)
		throws CredException
	{
		return m_cn.addMemberUserPass(this, userCred);
	}
	
	public int memberAttrSet(int memberIdx, String attr, String attrValue)
			throws CredException
	{
		return m_cn.memberAttrSet(this, memberIdx, attr, attrValue);	
	}
	
	/**
	 * Converts the attribute to its lower-cased name before delegating to the string form.
	 */
	public int memberAttrSet(int memberIdx, CredAttribute attr, String attrValue)
			throws CredException
	{
		return m_cn.memberAttrSet(this, memberIdx, attr.getName(), attrValue);
	}
	
	public String memberAttrGet(int memberIdx, CredAttribute attr)
			throws CredException
	{
		return m_cn.memberAttrGet(this, memberIdx, attr);
	}

	public String attrGet(CredAttribute attr)
			throws CredException
	{
		return m_cn.attrGet(this, attr);
	}
	
	public String attrGet(String attrName) 
			throws CredException
	{
		return m_cn.attrGet(this, attrName);
	}
	
	public int attrSet(CredAttribute attr, String value)
			throws CredException
	{
		return m_cn.attrSet(this, attr.getName(), value);	
	}
	
	public int attrSet(String attrName, String attrValue)
			throws CredException
	{
		return m_cn.attrSet(this, attrName, attrValue);
	}

	public int getCount() 
			throws CredException
	{
		return m_cn.getCount(this);
	}
	
	public int delete() 
			throws CredException
	{
		return m_cn.deleteCredSet(this);
	}
	
	@Override
	public int hashCode()
	{
		return m_type.hashCode();
	}
	
	/**
	 * Domain index, native context and member list are ignored, so sets from different domains
	 * compare equal when their types match.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if ((obj == null) || (obj.getClass() != getClass()))
		{
			return false;
		}
		
		CredSet cs = (CredSet) obj;
		if (m_type == cs.m_type)
		{
			return true;
		}
		
		return false;
	}
	
	@Override
	public String toString()
	{
		return "CredSet of type= " + m_type;
	}
	
}
