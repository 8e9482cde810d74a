package oracle.install.ivw.common.validator;

/**
 * What the actionable validation (findings the user can act on, such as removing the nodes that
 * fail a check) keeps of the session: the number of nodes the cluster's node list began with.
 */
public class ActionableValidationHelper
{
  private static int initialClusterSize;

  private ActionableValidationHelper()
  {
  }

  public static void setInitialClusterSize(int size)
  {
    initialClusterSize = size;
  }
}
