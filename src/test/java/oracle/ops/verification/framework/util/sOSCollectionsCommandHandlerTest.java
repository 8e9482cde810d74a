/*
 * Parses a helper answer that holds only CV_VRES and CV_ERR tags and no limit values, and expects
 * the node result status to be OPERATION_FAILED.
 */
package oracle.ops.verification.framework.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import oracle.cluster.verification.NodeResultStatus;

/** The reading of the resource limits a node's helper answers. */
public class sOSCollectionsCommandHandlerTest
{
  @Test
  public void anAnswerWithoutAValueFailsTheResult()
  {
    assertEquals(NodeResultStatus.OPERATION_FAILED,
                 sOSCollectionsCommandHandler.parseAllRLimitsByPid("node1", "<CV_VRES>1</CV_VRES><CV_ERR>no such process</CV_ERR>")
                                             .getNodeResultStatus());
  }
}
