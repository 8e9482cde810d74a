package oracle.install.ivw.common.validator;

import java.util.List;
import java.util.Map;

import oracle.install.commons.util.exception.ErrorCode;

/**
 * A finding of an operation on the cluster's nodes that the user may act on by taking the nodes
 * where it failed out of the cluster's node list: with the operation's outcome on each node.
 */
public class ClusterActionableValidationStatusMessage extends CRSNodeRemoveActionableValidationStatusMessage
{
  private final Map<String, Boolean> remoteOperationResult;

  public ClusterActionableValidationStatusMessage(ErrorCode errorCode, Map<String, Boolean> remoteOperationResult,
                                                  List<String> failedNodes)
  {
    super(errorCode, failedNodes, failedNodes);
    this.remoteOperationResult = remoteOperationResult;
  }
}
