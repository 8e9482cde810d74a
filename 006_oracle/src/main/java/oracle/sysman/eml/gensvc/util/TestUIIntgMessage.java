/*
 * Carries navigation state between the test wizards and other pages: mode, return URL, test data,
 * breadcrumbs, target and beacon details. Callers build it with the two required values, fill in
 * the rest through setters and pass it along. TestUIIntgUtil attaches it as the body of an
 * inter-page message and reads it back on the next request.
 */
package oracle.sysman.eml.gensvc.util;

import java.util.Vector;

import oracle.sysman.eml.beacon.data.Beacon;
import oracle.sysman.eml.chronos.data.TransactionData;
import oracle.sysman.util.jdk.Version;

//----------------------------------------------------------------------------------------------
// Object to wrap all parameters needed by genservice framework when navigating from wizards
// to other pages; for instance, breadcrumbs, return url, test data, etc.
//----------------------------------------------------------------------------------------------
public class TestUIIntgMessage
{
	private TransactionData 	m_txnData;
	private Vector 				m_breadCrumbs;
	private String 				m_navMode;
	private String 				m_returnUrl;
	private String 				m_testId;
	private String 				m_testType;
	private Beacon[]            m_beaconList;
    private String              m_targetType;
    private String              m_targetName;
	private Version             m_typeMetaVer;

	public String getTargetName()
	{
		return (m_targetName);
	}

	public void setTargetName(String s)
	{
		m_targetName = s;
	}

	public String getTargetType()
	{
		return (m_targetType);
	}

	public void setTargetType(String s)
	{
		m_targetType = s;
	}

	/**
	 * Mode and return URL are the only required fields, and either being null throws
	 * NullPointerException. Every other field stays null until its setter is called.
	 */
	public TestUIIntgMessage(String mode, String retUrl)
	{
		m_returnUrl = retUrl;
		m_navMode = mode;
		
		if((m_returnUrl == null) ||
		   (m_navMode == null))
			throw new NullPointerException();
	}
	
	public void setTransactionData(TransactionData txnData)
	{
		m_txnData = txnData;
	}
	
	/**
	 * Stores the caller's Vector reference rather than a copy, so later changes by the caller show
	 * through getBreadCrumbs.
	 */
	public void setBreadCrumbs(Vector crumbs)
	{
		m_breadCrumbs = crumbs;
	}
	
	public void setTestId(String txnId)
	{
		m_testId = txnId;
	}

	public void setTestType(String type)
	{
		m_testType = type;
	}
	
	public void setBeaconList(Beacon[] beaconList)
	{
		m_beaconList = beaconList;
	}	
	public void setTypeMetaVer(Version typeMetaVer)
	{
		m_typeMetaVer = typeMetaVer;
	}
	
	public String getNavMode()
	{
		return(m_navMode);
	}
	
	public String getReturnUrl()
	{
		return (m_returnUrl);
	}

	public TransactionData getTransactionData()
	{
		return(m_txnData);
	}
	
	public Vector getBreadCrumbs()
	{
		return(m_breadCrumbs);
	}
	
	public String getTestId()
	{
		return(m_testId);
	}

	public String getTestType()
	{
		return(m_testType);
	}
	
	public Beacon[] getBeaconList()
	{
		return(m_beaconList);
	}	
	public Version getTypeMetaVer()
	{
		return(m_typeMetaVer);
	}
}
