package oracle.cluster.verification;

import junit.framework.TestCase;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The base of the verification's unit tests: a test case that knows the node it runs on.
 */
public class CVUTestCase extends TestCase
{
  /** the node the test runs on */
  protected String m_localHost;

  public CVUTestCase(String name)
  {
    super(name);
  }

  /**
   * Prepares a test: finds the node it runs on.
   */
  protected void CVUsetUp()
  {
    m_localHost = VerificationUtil.getLocalNode();
    Trace.out("Test " + getName() + " on node " + m_localHost);
  }

  protected void CVUtearDown()
  {
    Trace.out("Test " + getName() + " done");
  }
}
