package oracle.install.ivw.common.validator;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.util.exception.ErrorCode;

/**
 * A finding about some of the cluster's nodes that the user may act on by taking those nodes out
 * of the cluster's node list (and go on past it): the message with the nodes it is about.
 */
public class CRSNodeRemoveActionableValidationStatusMessage extends CVUValidationStatusMessage
{
  private final List<String> nodes;

  public CRSNodeRemoveActionableValidationStatusMessage(ErrorCode errorCode, List<String> nodes, Object... messageArgs)
  {
    super(errorCode, messageArgs);
    this.nodes = (nodes == null) ? new ArrayList<String>() : new ArrayList<String>(nodes);
  }
}
