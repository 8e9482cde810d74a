package oracle.ops.verification.framework.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import oracle.cluster.verification.OverallStatus;

/**
 * The results of a component as its checks are merged in: a check that failed as a whole (no
 * node results) keeps the component failed beside the node results, and a check that gave
 * nothing leaves it as it was; a later success of a node does not hide its failure.
 */
public class ResultSetTest
{
  @Test
  public void aCheckFailedAsAWholeKeepsTheComponentFailed()
  {
    ResultSet component = new ResultSet();
    component.addResult("vm", 1);

    component.uploadResultSet(new ResultSet());
    assertEquals(OverallStatus.SUCCESSFUL, component.getOverallStatus());

    ResultSet check = new ResultSet();
    check.setStatus(2);
    check.addErrorDescription(new ErrorDescription("the server could not be asked"));
    component.uploadResultSet(check);
    assertEquals(OverallStatus.OPERATION_FAILED, component.getOverallStatus());
    assertTrue(component.anyFailure());

    ResultSet next = new ResultSet();
    next.addResult("vm", 1);
    component.uploadResultSet(next);
    assertEquals(OverallStatus.OPERATION_FAILED, component.getOverallStatus());
  }

  @Test
  public void aLaterSuccessOfANodeDoesNotHideItsEarlierFailure()
  {
    ResultSet task = new ResultSet();
    task.addResult(new String[] { "vm" }, 3);
    task.addResult(new String[] { "vm" }, 1);
    assertEquals(3, task.getResult("vm").getStatus());
    assertTrue(task.anyFailure());
    // a shortfall of space on a disk in an upgrade is turned into a warning (TaskOCRIntegrity)
    task.addResult(new String[] { "vm" }, 4);
    assertEquals(4, task.getResult("vm").getStatus());
  }

  @Test
  public void aNewSetTakesTheStatusOfTheFirstSetUploadedWithTheWorstStatus()
  {
    ResultSet check = new ResultSet();
    check.addResult("vm", 1);
    ResultSet component = new ResultSet();
    component.uploadResultSet(check, true);
    assertEquals(OverallStatus.SUCCESSFUL, component.getOverallStatus());
  }
}
