package oracle.cluster.impl.winsecurity;

import java.io.File;

import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.winsecurity.WindowsSecurityException;

/**
 * Checks of the arguments of the Windows security operations.
 */
class SecureUtil
{
  /** an existing directory */
  boolean isHomePathValid(String homePath)
  {
    return homePath != null && !homePath.trim().isEmpty() && new File(homePath).isDirectory();
  }

  boolean isLocalNodeNameValid(String localNodeName)
  {
    return localNodeName != null && !localNodeName.trim().isEmpty();
  }

  /** none, or names that are all given */
  boolean isRemoteNodeNamesValid(String[] nodeNames)
  {
    if (nodeNames == null)
    {
      return true;
    }
    for (String n : nodeNames)
    {
      if (n == null || n.trim().isEmpty())
      {
        return false;
      }
    }
    return true;
  }

  /** whether the operation is for this node only (no other node named) */
  boolean isLocalOperation(String localNodeName, String[] nodeNames)
  {
    if (nodeNames == null || nodeNames.length == 0)
    {
      return true;
    }
    for (String n : nodeNames)
    {
      if (!n.trim().equalsIgnoreCase(localNodeName.trim()))
      {
        return false;
      }
    }
    return true;
  }

  /** a registry key of a home (KEY_...) */
  void assertOracleHomeKey(String oracleHomeKey) throws WindowsSecurityException
  {
    if (oracleHomeKey == null || oracleHomeKey.trim().isEmpty())
    {
      throw new WindowsSecurityException(PrCzMsgID.INVALID_CRED_VALUE, "oracleHomeKey");
    }
  }
}
