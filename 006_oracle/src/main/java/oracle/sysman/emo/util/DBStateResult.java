/*
 * Carries the output and exit code of a remote command and adds error classification for it. It
 * can parse srvctl status output for RAC databases into SrvctlDatabaseInfo, and it can find the
 * srvctl version in the output. parseSRVCTLVersion sets the version that the one-argument
 * parseDBStatus passes on.
 */
package oracle.sysman.emo.util;

import oracle.sysman.db.rac.util.SrvctlDatabaseInfo;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;

public class DBStateResult extends RemoteOperationResult
{
	private SrvctlDatabaseInfo  m_racInfo; 
	
	private boolean m_hasParseErr = false;
	private int m_errType = 1;
	private String m_srvctlVersion = "10";
	
	public DBStateResult() { super(); }
	
	public DBStateResult(String output, int exitCode)
	{
		super(output, exitCode);
	}
	
	public DBStateResult(String output, int exitCode, int errType)
	{
		super(output, exitCode);
		m_errType = errType;
	}
	
	public boolean hasErr()
	{
		return (getExitVal() != 0 || m_hasParseErr);
	}
	
	public int getErrorType()
	{
		// Any of the listed exit codes forces type 6, overwriting a value given in the constructor
		// or by setErrorType.
		if((getExitVal() == -4096) ||
		   (getExitVal() == -2048) ||
		   (getExitVal() == 4101) ||
		   (getExitVal() == 4102) ||
		   (getExitVal() == 4103) ||
		   (getExitVal() == 2056) ||
		   (getExitVal() == 2057) ||
		   (getExitVal() == 2058) ||
		   (getExitVal() == 2060))
			m_errType = 6;
			
		return m_errType;
	}
	
	public void setErrorType(int errType)
	{
		m_errType = errType;
	}
	
	public SrvctlDatabaseInfo getDBInfo()
	{
		return m_racInfo;
	}
	
	public String getSRVCTLVersion()
	{
		return m_srvctlVersion;
	}
	
	public void parseDBStatus(String targetType, String srvctlVers)
	{
        // Other target types leave m_racInfo null and no parse error is recorded.
        if(targetType.equalsIgnoreCase("rac_database"))
        {
            m_racInfo = new SrvctlDatabaseInfo(super.getOutput(), SrvctlDatabaseInfo.STATUS_OUTPUT);
            m_hasParseErr = m_racInfo.doParse(srvctlVers);
            if(m_hasParseErr)
            	setErrorType(2);
        }
	}

	public void parseDBStatus(String targetType)
	{
		parseDBStatus(targetType, m_srvctlVersion);
	}

	public void parseSRVCTLVersion()
	{
		String versString = getOutput();
		
		if(versString.indexOf("10.1") >= 0)
			m_srvctlVersion = "10.1";
		else if(versString.indexOf("10.2") >= 0)
			m_srvctlVersion = "10.2";
		else if(versString.indexOf("9.2") >= 0)
			m_srvctlVersion = "9.2";
		else if(versString.indexOf("9.0") >= 0)
			m_srvctlVersion = "9.0";
		else if(versString.indexOf("8") >= 0)
			m_srvctlVersion = "8";
	}
}
