package oracle.install.commons.net.support;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorMessage;

/**
 * Whether the current user reaches each node through SSH without a password.
 */
public class SSHConnectivityDetails
{
  private final Map<String, Boolean> connectivity = new LinkedHashMap<String, Boolean>();

  void setConnected(String node, boolean connected)
  {
    connectivity.put(node, connected);
  }

  /**
   * The nodes that can't be reached without a password.
   */
  private List<String> getUnreachableNodes()
  {
    List<String> nodes = new ArrayList<String>();
    for (Map.Entry<String, Boolean> entry : connectivity.entrySet())
    {
      if (!entry.getValue())
        nodes.add(entry.getKey());
    }
    return nodes;
  }

  public boolean isConfigurationComplete()
  {
    return getUnreachableNodes().isEmpty();
  }

  /**
   * The error that names the nodes without passwordless SSH, null when every node has it.
   */
  public ErrorMessage getOverallErrorMessage()
  {
    List<String> nodes = getUnreachableNodes();
    if (nodes.isEmpty())
      return null;
    return new DefaultErrorMessage(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP, String.join(",", nodes));
  }
}
