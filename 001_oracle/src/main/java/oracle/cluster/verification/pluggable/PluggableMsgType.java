package oracle.cluster.verification.pluggable;

/**
 * The messages a pluggable task shows for itself. The ID of the message of a task T is the field
 * getMsgIDExtn() + "_" + T of PrveMsgID.
 */
public enum PluggableMsgType
{
  TASK_ELEMENT_NAME, TASK_DESCRIPTION;

  public String getMsgIDExtn()
  {
    return name();
  }
}
