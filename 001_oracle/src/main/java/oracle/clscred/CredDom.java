/*
 * Represents one credential domain on the Java side and forwards nearly every operation to its
 * Cred, passing itself as the domain argument. A domain is either the root, built with only a Cred
 * and no index or native buffer, or one wrapped through the package-private constructor with an
 * index into native storage and a ByteBuffer context. Besides delegating, it keeps a local set of
 * CredSet objects, filled by addCredSet and pruned by delCredSet.
 */
package oracle.clscred;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.Set;

public class CredDom
{
	/**
	 * Index into JNI storage - can be used e.g. to map the associated
	 * contents with this Credential
	 */
	private int  m_domIdx;
	
	private Set<CredSet> credSets;   					/* CredSet-s registered with this DOM */
	
	private ByteBuffer m_pDom;
    private Cred m_cn;
    
  	public static final String DEFAULT_ERR_STR     = "Internal error";
	public static final String DEFAULT_ERR_EXT_STR = "No extended error message";
    
	/**
	 * Wraps a domain produced inside the package; domIdx and pDom are what getDomIdx and getPDom
	 * later hand back to the back end.
	 */
	CredDom(int domIdx, ByteBuffer pDom, Cred cn)
	{
		m_domIdx = domIdx;
		credSets = new HashSet<CredSet>(4);
		m_pDom = pDom;
		m_cn = cn;
	}
	
	/*
	 * Root DOM constructor
	 */
	public CredDom(Cred cn)
	{
		// Root domains keep m_domIdx at 0 and m_pDom at null.
		credSets = new HashSet<CredSet>(4);
		m_cn = cn;
	}
	
	public Cred getCredN()
	{
		return m_cn;
	}
	
	/**
	 * Rebinds the domain to another Cred, so all later delegated calls go there, and logs the new
	 * value to standard output.
	 */
	public void setCredN(Cred cn)
	{
		m_cn = cn;
		System.out.println("CredDom::setCredN(" + m_cn + ")");
	}

	public CredDom createDom(String domName, CredFlags flags) throws CredException
	{
		return m_cn.createDom(this, domName, flags);
	}
	
	public CredDom findDom(CredFlags flags, String domainName)
			throws CredException
	{
		return m_cn.findDom(this, flags, domainName);
	}
	
	public int getDomIdx()
	{
		return m_domIdx;
	}
	
	public ByteBuffer getPDom()
	{
		return m_pDom;
	}

	public int flush() throws CredException
	{
		return m_cn.flushDom(this);
	}
	
	public int close() throws CredException
	{
		return m_cn.closeDom(this);
	}
	
	public int delete(CredFlags flags) throws CredException
	{
		return m_cn.deleteDom(this, flags);
	}

	public CredSet createCredSet(CredFlags flags, CredType type)
				throws CredException		
	{
		return m_cn.createCredSet(this, flags, type);
	}
	
	public CredSet getCredSet(CredFlags flags, CredType type)
			throws CredException
	{
		return m_cn.getCredSet(this, flags, type);
	}
	
	public void addCredSet(CredSet credSet)
	{
		// CredSet equality and hash depend only on the type, so this set holds at most one CredSet
		// per CredType; adding a second of the same type leaves the first in place.
		credSets.add(credSet);
	}
	
	public void delCredSet(CredSet credSet)
		throws CredException
	{
		try
		{
			// The back-end delete runs first, so if it throws, the set stays registered here; a
			// null credSet fails on this call and is reported as BAD_ARG.
			credSet.delete();
			credSets.remove(credSet);
		}
		catch (NullPointerException e)
		{
			throw new CredException(CredRet.BAD_ARG.getRC(), DEFAULT_ERR_STR, 
					"delCredSet()");
			
		}
		catch (CredException e) 
		{
			System.out.println("CredDom::delCredSet() " + e.toString());
			throw e;
		}
	} // delCredSet()
	
	public String attrGet(CredFlags flags, CredAttribute attr)
			throws CredException
	{
		return m_cn.attrGet(this, flags, attr);
	}

	public String attrGet(CredFlags flags, String attr)
			throws CredException
	{
		return m_cn.attrGet(this, flags, attr);
	}

	public int attrSet(CredFlags flags, CredAttribute attr, String value)
			throws CredException
	{
		int rc = 0;
		try
		{
			// The enum is passed by its lower-cased name, so this overload and the String one
			// reach the same Cred method.
			rc = m_cn.attrSet(this, flags, attr.getName(), value);
		}
		catch (CredException e)
		{
			System.out.println("CredDom::attrSet(): failed");
			throw e;
		}
		
		return rc;		
	}
	
	public int attrSet(CredFlags flags, String attr, String value)
			throws CredException
	{
		int lrc = 0;
		try {
			lrc = m_cn.attrSet(this, flags, attr, value);
		} catch (CredException e) {
			System.out.println("CredDom::attrSet(): failed with rc= " + lrc);
			throw e;
		}

		return lrc;
	}
	
	public void listCredSets()
	{
		System.out.println("CredDom::listCredSets(): credSets: " + credSets);
	}
	
	public int exportToXMLFile(String fileName, CredFlags flags) 			
			throws CredException
	{
		return m_cn.exportToXMLFile(this, fileName, flags);
	}
	
	public int exportToXMLFileAsSection(String sectionName, String fileName, 
			CredFlags flags) throws CredException
	{
		return m_cn.exportToXMLFileAsSection(this, sectionName, fileName, flags);
	}

	public String exportToXMLBuf(CredFlags flags)		
				throws CredException
	{
		return m_cn.exportToXMLBuf(this, flags);
	}
	
	public int createTarget(String targetFile, String path,
			CredFlags flags) throws CredException
	{
		return m_cn.createTarget(this, targetFile, path, flags);
	}
	
	public int importFromXMLFile(String name, CredFlags flags)
			throws CredException
	{
		return m_cn.importFromXMLFile(this, name, flags);
	}
	
	public int importFromXMLFileSection(String sectionName, String name, CredFlags flags)
			throws CredException
	{
		return m_cn.importFromXMLFileSection(this, sectionName, name, flags);
	}

}
