package oracle.cluster.verification;

public enum ShellResourceType
{
  MAX_FILEDESC("nofile"), MAX_PROC("nproc"), MAX_STACK_SIZE("stack");

  /** the name of the resource among the shell limits (as in limits.conf) */
  private final String m_itemName;

  ShellResourceType(String itemName)
  {
    m_itemName = itemName;
  }

  public String getItemName()
  {
    return m_itemName;
  }
}
