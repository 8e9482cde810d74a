/*
 * Tests the build-database action: its command-line entry point, the XML it prints and the command
 * text it sends to the engine, the defaults it fills in, and how engine errors surface as
 * AWException. Most tests use a plain AWConnection. The refusing helper wraps one so that a chosen
 * call fails.
 */
package oracle.AWAction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import oracle.AWXML.AW;
import oracle.AWXML.AWConnection;
import oracle.AWXML.AWException;
import oracle.AWXML.BaseObject;
import oracle.AWXML.SolveGroup;

import org.junit.jupiter.api.Test;

class BuildDatabaseTest
{
  @Test
  void startWritesTheActionAsXmlAndRunsItOnTheEngine()
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // The entry point reports on standard output, so output is captured here. The finally block
    // restores it even if main throws.
    System.setOut(new PrintStream(buf, true));
    try {
      Interaction.main(new String[] {"-start", "2025:0:31:08:05", "GLOBAL.SALES", "TIME", "solvegroup:SG1"});
    }
    finally {
      System.setOut(out);
    }
    String text = buf.toString();
    assertTrue(text.contains("<BuildDatabase  Id=\"Action"), text);
    assertTrue(text.contains("BuildStartDate=\"2025:0:31:8:5\""), text);
    assertTrue(text.contains("<AW Id=\"GLOBAL.SALES.AW\" Name=\"GLOBAL.SALES\"/>"), text);
    // The solvegroup: prefix turns that argument into a build-list reference and a SOLVE_GROUPS
    // entry, while the bare TIME goes to OBJECTS.
    assertTrue(text.contains("<BuildList XMLIDref=\"SG1\" />"), text);
    assertTrue(text.contains("AW=GLOBAL.SALES OBJECTS=TIME SOLVE_GROUPS=SG1"), text);
    assertTrue(text.contains("START=1-31-2025 8:5"), text);
  }

  @Test
  void quotesInIdsReachTheEngineIntactInBothBuildForms()
  {
    AWConnection engine = new AWConnection();
    BuildDatabase build = new BuildDatabase(new Interaction(engine));
    build.setAWName("A.B");
    build.addBuildList(new BaseObject("it's", "it's"));
    build.addBuildList(new BaseObject("back\\slash", "x"));
    // Apostrophes and backslashes reach the engine unescaped through both Execute(engine) and
    // ExecuteBuild. With no solve group in the list, the command says NA.
    assertTrue(build.Execute(engine).contains("OBJECTS=it's,back\\slash SOLVE_GROUPS=NA"));
    assertTrue(build.ExecuteBuild().contains("OBJECTS=it's,back\\slash SOLVE_GROUPS=NA"));
  }

  @Test
  void anEmptyBuildListBuildsEverythingAndOnlyAnAwIsActive()
  {
    AWConnection engine = new AWConnection();
    BuildDatabase build = new BuildDatabase();
    build.setActiveObject(new SolveGroup("SG", "SG"));
    // Only an AW is accepted as the active object; a solve group leaves it null.
    assertEquals(null, build.getActiveObject());
    build.setActiveObject(new AW("S.W"));
    // With nothing added to the build list, the command asks for every object and every solve
    // group.
    assertTrue(build.Execute(engine).contains("AW=S.W OBJECTS=ALL_OBJECTS SOLVE_GROUPS=ALL_SOLVEGROUPS"));
  }

  @Test
  void engineErrorsComeBackAsAwExceptions()
  {
    AWConnection engine = new AWConnection();
    BuildDatabase build = new BuildDatabase();
    build.setAWName("S.W");
    build.Execute(engine);
    // On this engine, changing a job's process count answers "0", while stopping a job that does
    // not exist throws with the job number in the message.
    assertEquals("0", BuildDatabase.ModifyJobProcesses(engine, 1, 4));
    AWException e = assertThrows(AWException.class, () -> BuildDatabase.StopBuildJob(engine, 7));
    assertTrue(e.getMessage().contains("no build job 7"), e.getMessage());
  }

  /** An engine that refuses every call whose command starts with the given text. */
  private static AWConnection refusing(final String command)
  {
    return new AWConnection() {
      public String executeCommand(String commands)
      {
        // Matching commands are swapped for a call the engine does not know, so the engine's own
        // error path runs.
        return super.executeCommand(commands.startsWith(command) ? "call refused()" : commands);
      }
    };
  }

  @Test
  void aRefusedBuildDriverCallFailsTheAction()
  {
    BuildDatabase build = new BuildDatabase(new Interaction(refusing("call build_driver(")));
    build.setAWName("S.W");
    AWException e = assertThrows(AWException.class, () -> build.Execute());
    // With an AW name set, the failure message names that workspace.
    assertTrue(e.getMessage().contains("BUILDDATABASE failed on analytic workspace S.W"), e.getMessage());
  }

  @Test
  void aRefusedCommandWithoutAnAwNameStillReportsTheEngineError()
  {
    BuildDatabase build = new BuildDatabase(new Interaction(refusing("call SET_LONG_ARG")));
    AWException e = assertThrows(AWException.class, () -> build.Execute());
    // Without an AW name, the message still carries the engine's error about the refused function.
    assertTrue(e.getMessage().contains("unknown function REFUSED"), e.getMessage());
  }
}
