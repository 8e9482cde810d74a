package oracle.sysman.assistants.emca.sdkimpl;

import oracle.sysman.assistants.emca.sdk.DatabaseKeyParam;

/**
 * One node of a registration: its node, host and machine names and the SIDs on it of the
 * database, the ASM instance, the ASM proxy and the ASM IO server.
 */
public class DatabaseKeyParamImpl implements DatabaseKeyParam
{
  private String m_nodeName;
  private String m_hostName;
  private String m_machineName;
  private String m_databaseSid;
  private String m_asmSid;
  private String m_asmProxySid;
  private String m_ioServerAsmSid;

  public String getNodeName()
  {
    return m_nodeName;
  }

  public void setNodeName(String nodeName)
  {
    m_nodeName = nodeName;
  }

  public String getHostName()
  {
    return m_hostName;
  }

  public void setHostName(String hostName)
  {
    m_hostName = hostName;
  }

  public String getMachineName()
  {
    return m_machineName;
  }

  public void setMachineName(String machineName)
  {
    m_machineName = machineName;
  }

  public String getDatabaseSid()
  {
    return m_databaseSid;
  }

  public void setDatabaseSid(String databaseSid)
  {
    m_databaseSid = databaseSid;
  }

  public String getAsmSid()
  {
    return m_asmSid;
  }

  public void setAsmSid(String asmSid)
  {
    m_asmSid = asmSid;
  }

  public String getAsmProxySid()
  {
    return m_asmProxySid;
  }

  public void setAsmProxySid(String asmProxySid)
  {
    m_asmProxySid = asmProxySid;
  }

  public String getIOServerAsmSid()
  {
    return m_ioServerAsmSid;
  }
}
