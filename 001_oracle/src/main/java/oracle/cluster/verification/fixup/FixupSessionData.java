package oracle.cluster.verification.fixup;

import java.util.HashSet;
import java.util.Set;

/**
 * What the fixups of a session have taken already: the user and group IDs chosen for users and
 * groups they create, so that two fixups do not pick the same free ID.
 */
public class FixupSessionData
{
  private static Set<String> s_usedUserIDs = new HashSet<String>();
  private static Set<String> s_usedGroupIDs = new HashSet<String>();

  public static synchronized void addIDToUsedUserIDList(String id)
  {
    s_usedUserIDs.add(id);
  }

  public static synchronized void addIDToUsedGroupIDList(String id)
  {
    s_usedGroupIDs.add(id);
  }

  public static synchronized boolean isUIDAlreadyUsed(String id)
  {
    return s_usedUserIDs.contains(id);
  }

  public static synchronized boolean isGIDAlreadyUsed(String id)
  {
    return s_usedGroupIDs.contains(id);
  }
}
