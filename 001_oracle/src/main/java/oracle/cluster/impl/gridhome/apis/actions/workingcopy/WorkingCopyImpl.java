/*
 * Holds a working copy's name and owner as given at construction and answers only those two. Every
 * other getter of the WorkingCopy interface returns null, including the Boolean and List ones, so
 * callers must check for null before unboxing or iterating.
 */
package oracle.cluster.impl.gridhome.apis.actions.workingcopy;

import java.util.List;

import oracle.cluster.gridhome.apis.actions.workingcopy.WorkingCopy;

/**
 * A working copy as the fleet server's repository keeps it: its name and owner. What the
 * repository does not keep (its image, home, cluster, databases, patches) reads as null.
 */
public class WorkingCopyImpl implements WorkingCopy
{
  /**
   * WorkingCopyActionsImpl.query fills this from the repository object's toString, and it matches
   * the name filter against that same text.
   */
  private final String m_name;
  private final String m_owner;

  public WorkingCopyImpl(String name, String owner)
  {
    m_name = name;
    m_owner = owner;
  }

  /**
   * The id is the name; no separate identifier is kept.
   */
  public String getWorkingCopyId()
  {
    return m_name;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public String getImageTypeName()
  {
    return null;
  }

  public String getBaseImageTypeName()
  {
    return null;
  }

  public List<String> getAccessControl()
  {
    return null;
  }

  public String getAdditionalBugFixesNotInImage()
  {
    return null;
  }

  public String getAdditionalPatchesComparedToImage()
  {
    return null;
  }

  public String getAllPatchesAvailableInHome()
  {
    return null;
  }

  public String getClientName()
  {
    return null;
  }

  public String getClusterClass()
  {
    return null;
  }

  public String getClusterName()
  {
    return null;
  }

  public List<String> getClusterNodes()
  {
    return null;
  }

  public String getClusterType()
  {
    return null;
  }

  /**
   * This returns a boxed Boolean null, not false; unboxing it, as in a condition, throws a
   * NullPointerException. The same holds for getSoftwareOnly.
   */
  public Boolean getComplete()
  {
    return null;
  }

  public List<String> getConfiguredDatabases()
  {
    return null;
  }

  public String getGoldImagePath()
  {
    return null;
  }

  public List<String> getGroupsConfiguredInWorkingCopy()
  {
    return null;
  }

  public String getImageName()
  {
    return null;
  }

  public String getOracleBase()
  {
    return null;
  }

  public String getSoftwareHomePath()
  {
    return null;
  }

  public String getStorageType()
  {
    return null;
  }

  public String getWorkPath()
  {
    return null;
  }

  public Boolean getSoftwareOnly()
  {
    return null;
  }

  public String getClusterMode()
  {
    return null;
  }
}
