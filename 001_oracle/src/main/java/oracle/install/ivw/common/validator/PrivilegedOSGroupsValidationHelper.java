package oracle.install.ivw.common.validator;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.VerificationResultSet;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.driver.oui.etc.UnhandledDriverException;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.cvu.CVUHelper;

/**
 * Checks of the privileged operating system groups on the cluster's nodes, through the cluster
 * verification (CVUHelper, whose result set the callers read for the failed nodes).
 */
public class PrivilegedOSGroupsValidationHelper
{
  private static final Logger logger = Logger.getLogger(PrivilegedOSGroupsValidationHelper.class.getName());

  private static PrivilegedOSGroupsValidationHelper instance;

  public static synchronized PrivilegedOSGroupsValidationHelper getInstance()
  {
    if (instance == null)
      instance = new PrivilegedOSGroupsValidationHelper();
    return instance;
  }

  /**
   * Whether the user is a member of the group on the nodes: null when it is on all of them; else
   * USER_NOT_MEMBER_REMOTE_NODES (not a member on some) or REMOTE_NODES_GROUP_MEMBERSHIP_CHECK_FAILED
   * (the check could not be made on some), with the user, the group and those nodes.
   *
   * @throws UnhandledDriverException when the verification fails
   */
  public ValidationStatusMessage validateGroupMembership(String userName, String group, String[] nodes)
  {
    VerificationResultSet resultSet;
    try
    {
      resultSet = CVUHelper.getInstance().checkUserGroupMembership(nodes, userName, group);
    }
    catch (VerificationException e)
    {
      logger.log(Level.WARNING, "The group membership check failed", e);
      throw new UnhandledDriverException(e, CommonErrorCode.REMOTE_NODES_GROUP_MEMBERSHIP_VERIFICATION_EXCEPTION,
                                         userName, group, e.getMessage());
    }
    logger.info("Membership of user " + userName + " in group " + group + " on " + String.join(",", nodes) + ": "
                + resultSet.getOverallStatus());
    switch (resultSet.getOverallStatus())
    {
      case SUCCESSFUL:
        return null;
      case VERIFICATION_FAILED:
        return new ValidationStatusMessage(CommonErrorCode.USER_NOT_MEMBER_REMOTE_NODES, userName, group,
                                           resultSet.getFailedNodes());
      default:
        return new ValidationStatusMessage(CommonErrorCode.REMOTE_NODES_GROUP_MEMBERSHIP_CHECK_FAILED, userName,
                                           group, resultSet.getFailedNodes());
    }
  }
}
