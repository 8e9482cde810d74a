/*
 * Parses command lines through parse, which gets the ParamManager singleton for CLI mode and then
 * validates the same arguments; both steps can throw. Accepted lines are checked through the
 * manager's flags and the values it pushes into global state, namely CVUVariables and the node
 * list of VerificationUtil. Refused lines are checked through the InvalidCommandlineException
 * message, whose leading PRVP code tells which rule was broken. Help output is also delivered as
 * that exception.
 */
package oracle.ops.verification.framework.param;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import oracle.ops.verification.framework.engine.factory.data.OperationMode;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The verification command line: what it accepts, and what it gives the session.
 */
public class ParamManagerTest
{
  private static ParamManager parse(String... args) throws Exception
  {
    // getInstance with a mode and arguments also sets the instance that the no-argument
    // getInstance returns later.
    ParamManager pm = ParamManager.getInstance(OperationMode.cli, args);
    pm.validate(args);
    return pm;
  }

  @Test
  public void aComponentCheckGivesItsNodesAndValues() throws Exception
  {
    ParamManager pm = parse("comp", "sys", "-n", "node1,node2", "-p", "crs", "-verbose");
    assertTrue(pm.checkArgComp());
    assertEquals("sys", pm.getCompID());
    assertTrue(pm.checkArgVerbose());
    assertEquals("crs", CVUVariables.getValue(CVUVariableConstants.PRODUCT));
    assertArrayEquals(new String[] {"node1", "node2"}, VerificationUtil.getNodelist());
    // The no-argument accessor returns the manager just parsed, so other code reads the same
    // session.
    assertEquals(pm, ParamManager.getInstance());
  }

  @Test
  public void aStageCheckIsPreOrPost() throws Exception
  {
    ParamManager pm = parse("stage", "-post", "crsinst", "-n", "node1");
    assertTrue(pm.checkArgStage() && pm.checkArgPost());
    assertEquals("crsinst", pm.getStageID());
  }

  @Test
  public void aCommandLineOutsideTheSyntaxIsRefused()
  {
    // Each line breaks a different rule: an unknown component, an unknown stage mode, an option
    // without its value, an unknown option, and an unknown command.
    assertThrows(InvalidCommandlineException.class, () -> parse("comp", "nosuchcomp"));
    assertThrows(InvalidCommandlineException.class, () -> parse("stage", "-during", "crsinst"));
    assertThrows(InvalidCommandlineException.class, () -> parse("comp", "nodereach", "-n"));
    assertThrows(InvalidCommandlineException.class, () -> parse("comp", "nodereach", "-bogus"));
    assertThrows(InvalidCommandlineException.class, () -> parse("verify"));
  }

  /**
   * Returns the refusal message, and fails the test if the line is accepted.
   */
  private static String refusal(String... args)
  {
    return assertThrows(InvalidCommandlineException.class, () -> parse(args)).getMessage();
  }

  @Test
  public void theSyntaxChecksMandatoryOptionsValuesAndRanges()
  {
    assertTrue(refusal("comp", "sys", "-n", "node1").startsWith("PRVP-3504"));
    assertTrue(refusal("comp", "sys", "-p", "solaris").startsWith("PRVP-3503"));
    assertTrue(refusal("comp", "nodecon", "-iterations", "many").startsWith("PRVP-3508"));
    // A numeric iterations value passes the check behind 3508, which refuses non-numbers, yet 3 is
    // still refused under another code, so a well-formed number can fail a later rule.
    assertTrue(refusal("comp", "nodecon", "-iterations", "3").startsWith("PRVP-5209"));
    assertTrue(refusal("comp", "nodereach", "-srcnode", "a,b").startsWith("PRVP-3506"));
    // one of a group of options is mandatory
    assertTrue(refusal("comp", "gns", "-n", "node1").contains("{-preCRSInst|-postCRSInst}"));
  }

  @Test
  public void helpShowsTheSyntaxAndDescriptionOfAComponent()
  {
    // -help also ends in the exception, whose message is the usage line followed by the option
    // descriptions.
    String help = refusal("comp", "nodereach", "-help");
    assertTrue(help.startsWith("cluvfy comp nodereach [-n <node_list>] [-srcnode <srcnode>] [-verbose]"), help);
    assertTrue(help.contains("<srcnode> is the node from which the reachability test is performed."), help);
  }

  @Test
  public void aStageWithoutItsNameIsRefusedWithTheUsage()
  {
    // A stage mode without a stage name is refused with a message that names the mode.
    assertTrue(refusal("stage", "-pre").contains("-pre"));
  }
}
