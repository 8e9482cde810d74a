/*
 * Tests the two ExecutableNotFoundException constructors: the message-only form must return its
 * message unchanged, and the node-and-executable form must produce a message containing both
 * values. setUp and tearDown hand over to the CVUTestCase helpers.
 */
package oracle.ops.verification.framework.util;

import oracle.cluster.verification.CVUTestCase;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.util.ExecutableNotFoundException;

public class ExecutableNotFoundExceptionUnittest extends CVUTestCase
{
  public ExecutableNotFoundExceptionUnittest(String name)
  {
    super(name);
  }

  public void setUp()
  {
    CVUsetUp();
  }

  public void tearDown()
  {
    CVUtearDown();
  }

  public void testDefaultConstructorMessage() 
  {
    String message = "Some message";
    ExecutableNotFoundException enfException = new ExecutableNotFoundException(message);
    Trace.out("Exception message: " + enfException.getMessage());
    assertTrue("Messages should be the same", (enfException.getMessage().equals("Some message")));
    Trace.out("Test passed.");
  }

  public void testCompositeConstructor()
  {
    // m_localHost is inherited from CVUTestCase.
    String nodename = m_localHost;
    String executable = "dummyExecutable.bin";
    ExecutableNotFoundException enfException = new ExecutableNotFoundException(nodename, executable);
    Trace.out("Exception message: " + enfException.getMessage());
    // Checks only that the node name and the executable appear in the message, not the message
    // format.
    int nodenameIndex = enfException.getMessage().indexOf(nodename); 
    assertTrue("Message should contain the nodename ", nodenameIndex != -1 );
    int executableIndex = enfException.getMessage().indexOf(executable);
    assertTrue("Message should contain the nodename ", executableIndex != -1 );
    Trace.out("Test passed.");
  }
}
