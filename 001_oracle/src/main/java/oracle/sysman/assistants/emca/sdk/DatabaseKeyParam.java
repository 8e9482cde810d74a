package oracle.sysman.assistants.emca.sdk;

/**
 * The settings of one database to register (the implementation's DatabaseKeyParamImpl).
 */
public interface DatabaseKeyParam
{
  public void setNodeName(String nodeName);

  public void setHostName(String hostName);

  public void setMachineName(String machineName);

  public void setAsmSid(String asmSid);
}
