/*
 * Exercises CliExecutor.handle end to end by capturing everything it prints and checking its exit
 * status, and CliInputParser directly for its validation rules. A one-time setup points the
 * executor at a temporary config that fixes the version text and the log directory for every run.
 * Tests build fake inventories and homes as XML in temporary directories. They then check listing,
 * comparing two homes, JSON output and the analysis of a base home's patches against a target
 * home.
 */
package oracle.install.common.endpoints.cli;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import oracle.install.common.commands.CommandHandler;
import oracle.install.common.exception.ValidationException;
import oracle.install.common.util.LoggingUtil;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CliExecutorTest
{
  @BeforeAll
  static void configWithLogInTempDir() throws Exception
  {
    // Runs once before any test, so each later CliExecutor.handle call reads this config; the
    // version 9.9.9 set here is what the -version test expects at the start of its output.
    Path dir = Files.createTempDirectory("invctl");
    Path ini = dir.resolve("config.ini");
    Files.writeString(ini, "command.log.dir=" + dir.resolve("logs") + "\ncommand.version=9.9.9\n");
    System.setProperty("oracle.command.config", ini.toString());
  }

  /**
   * Sends both standard output and standard error into one buffer while CliExecutor.handle runs,
   * then checks the exit status and returns the captured text. The buffer's text is the assertion
   * message, so a wrong status shows what the command printed; the finally block restores the real
   * streams even when the assertion fails.
   */
  private static String run(int status, String... args)
  {
    PrintStream out = System.out;
    PrintStream err = System.err;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true));
    // System.out is already the buffer stream here, so errors land in the same buffer; swapping
    // the two calls would send errors to the real output.
    System.setErr(System.out);
    try
    {
      int exit = CliExecutor.handle(args);
      assertEquals(status, exit, buf.toString());
      return buf.toString();
    }
    finally
    {
      System.setOut(out);
      System.setErr(err);
    }
  }

  @Test
  void versionHelpAndRejectedInputs()
  {
    // -version prints the version from the config written in setup.
    assertTrue(run(0, "-version").startsWith("9.9.9"));
    assertTrue(run(0, "-h", "-invLoc", "/tmp").contains("listInventory: "));
    // Giving both -invLoc and -homes is refused with status -1; the output is not checked here.
    run(-1, "-invLoc", "/tmp", "-homes", "/tmp");
  }

  /** The log file that a run names is the file that the run wrote. */
  @Test
  void theLogFileNamedIsTheOneWritten()
  {
    // A refused run prints the path of its log file, and that path names a file that exists after
    // the run.
    assertTrue(run(-1, "-invLoc", "/tmp", "-homes", "/tmp").contains(LoggingUtil.getLogFile()));
    assertTrue(new File(LoggingUtil.getLogFile()).isFile(), LoggingUtil.getLogFile());
  }

  /**
   * Writes a home's comps.xml with a top-level oracle.server component that depends on
   * oracle.rdbms and one one-off patch; the patch's REF_ID and description come from the
   * arguments, and its UNIQ_ID is always 9 with a single bug 1.
   */
  private static void home(Path dir, String name, String patch, String description) throws Exception
  {
    Path contents = Files.createDirectories(dir.resolve(name + "/inventory/ContentsXML"));
    Files.writeString(contents.resolve("comps.xml"),
                      "<PRD_LIST><TL_LIST><COMP NAME=\"oracle.server\" VER=\"19.0.0.0.0\"><EXT_NAME>Database</EXT_NAME>"
                      + "<DEP_LIST><DEP NAME=\"oracle.rdbms\" VER=\"19.0.0.0.0\"/></DEP_LIST></COMP></TL_LIST>"
                      + "<COMP_LIST><COMP NAME=\"oracle.rdbms\" VER=\"19.0.0.0.0\"><EXT_NAME>Server</EXT_NAME></COMP></COMP_LIST>"
                      + "<ONEOFF_LIST><ONEOFF REF_ID=\"" + patch + "\" UNIQ_ID=\"9\" TYPE=\"system\" INSTALL_TIME=\"t\">"
                      + "<DESC>" + description + "</DESC><BUG_LIST><BUG>1</BUG></BUG_LIST></ONEOFF></ONEOFF_LIST></PRD_LIST>");
  }

  @Test
  void listsTheRegisteredHomesAndComparesTheirPatches(@TempDir Path dir) throws Exception
  {
    // The inventory registers Db1 at the db1 directory and a second home marked REMOVED="T", which
    // the listing must leave out.
    Path contents = Files.createDirectories(dir.resolve("inv/ContentsXML"));
    Files.writeString(contents.resolve("inventory.xml"),
                      "<INVENTORY><HOME_LIST><HOME NAME=\"Db1\" LOC=\"" + dir.resolve("db1") + "\" IDX=\"1\"/>"
                      + "<HOME NAME=\"Old\" LOC=\"/none\" IDX=\"2\" REMOVED=\"T\"/></HOME_LIST></INVENTORY>");
    home(dir, "db1", "111", "Database Release Update : 19.21.0.0.231017");
    // db2 is not registered in the inventory; it is reached only by passing its path with -homes.
    home(dir, "db2", "222", "One-off");

    String list = run(0, "-invLoc", dir.resolve("inv").toString(), "-features", "-patches");
    // The release update number is the text after the colon in the patch description of db1.
    assertTrue(list.contains("Home name: Db1\nProduct: Database [ oracle.server : 19.0.0.0.0 ] \n"
                             + "Release update: 19.21.0.0.231017"), list);
    assertTrue(list.contains("Features:\n\t\tServer [ oracle.rdbms : 19.0.0.0.0 ] "), list);
    assertTrue(list.contains("PatchId : 111 - Database Release Update") && !list.contains("Old"), list);

    // Comparing db1 with db2 reports patches as REF_ID:UNIQ_ID, giving 222:9 from db2 as missing
    // and 111:9 from db1 as additional; the difference makes the status -1.
    String compare = run(-1, "-homes", dir.resolve("db1") + "," + dir.resolve("db2"), "-patches");
    assertTrue(compare.contains("Missing : \n\t\t222:9\n") && compare.contains("Additional : \n\t\t111:9\n"), compare);
    // the sub command named on the command line runs, whatever the options count for
    String named = run(0, "listInventory", "-homes", dir.resolve("db1") + "," + dir.resolve("db2"), "-patches", "-jsonOutput");
    // With listInventory named, the same options give a JSON listing of each home's patches with
    // status 0 instead of a comparison.
    assertTrue(named.contains("\"patchId\" : \"222\"") && !named.contains("Comparison"), named);

    // The inventory directory has no inventory/ContentsXML/comps.xml of its own, so it is refused
    // as a home.
    assertTrue(run(-1, "-homes", dir.resolve("inv").toString(), "-bugsFixed").contains(" is not a home."));
  }

  @Test
  void rulesOfTheChosenSubCommand() throws Exception
  {
    // validate gathers every broken rule before throwing, so one call reports both the missing
    // mandatory homes option and the unsupported baseHome.
    CliInputParser inputs = new CliInputParser(CommandHandler.getCliCommandConfig(),
                                               new String[] { "-patches", "-nodes", "n1,n2", "-baseHome" });
    ValidationException e = assertThrows(ValidationException.class, inputs::validate);
    assertEquals(Arrays.asList("Missing mandatory options: [homes]",
                                "Options not supported with the other options given: [baseHome]"), e.getValidationMessages());
    // With -baseHome and -missingPatches, the rule set being checked is different, and targetHome
    // becomes mandatory.
    inputs = new CliInputParser(CommandHandler.getCliCommandConfig(), new String[] { "-baseHome", "/", "-missingPatches" });
    e = assertThrows(ValidationException.class, inputs::validate);
    assertEquals(Arrays.asList("Missing mandatory options: [targetHome]"), e.getValidationMessages());
    // -json is accepted for jsonOutput, and the comma list for homes becomes a JSON array; keys
    // appear in the order the options were given.
    inputs = new CliInputParser(CommandHandler.getCliCommandConfig(), new String[] { "-json", "-homes", "/a,/b" });
    assertTrue(inputs.validate());
    assertEquals("{\n  \"jsonOutput\" : \"true\",\n  \"homes\" : [ \"/a\", \"/b\" ]\n}", inputs.toJson());
  }
  /**
   * Builds one ONEOFF element: each run of digits in bugs becomes a BUG element, so "4 5" gives
   * two bugs, and a non-null supersedes adds a SUPERSEDES reference to that patch id.
   */
  private static String oneOff(String id, String bugs, String supersedes)
  {
    return "<ONEOFF REF_ID=\"" + id + "\" UNIQ_ID=\"9\" TYPE=\"singleton\" INSTALL_TIME=\"t\"><DESC>Fix</DESC><BUG_LIST>"
           + bugs.replaceAll("(\\d+)", "<BUG>$1</BUG>") + "</BUG_LIST>"
           + (supersedes == null ? "" : "<SUPERSEDES><REF_ID REF_ID=\"" + supersedes + "\"/></SUPERSEDES>") + "</ONEOFF>";
  }

  @Test
  void analyzesThePatchesOfTheBaseHomeAgainstTheTargetHome(@TempDir Path dir) throws Exception
  {
    // Base ends with patches 100, 101 (bugs 4, 5), 102 (bug 6) and 103 (bug 7); target with 200,
    // 201 (bugs 4, 5, 8, superseding 100) and 102.
    home(dir, "base", "100", "Release Update");
    home(dir, "target", "200", "Release Update");
    Path base = dir.resolve("base/inventory/ContentsXML/comps.xml");
    Files.writeString(base, Files.readString(base).replace("</ONEOFF_LIST>",
        oneOff("101", "4 5", null) + oneOff("102", "6", null) + oneOff("103", "7", null) + "</ONEOFF_LIST>"));
    Path target = dir.resolve("target/inventory/ContentsXML/comps.xml");
    Files.writeString(target, Files.readString(target).replace("</ONEOFF_LIST>",
        oneOff("201", "4 5 8", "100") + oneOff("102", "6", null) + "</ONEOFF_LIST>"));
    String homes[] = { "-baseHome", dir.resolve("base").toString(), "-targetHome", dir.resolve("target").toString() };

    // Traced: 102 is in both homes, 100 is superseded by 201, 101's bugs 4 and 5 are fixed by 201,
    // 103 has no match, and 200 and 201 are new; the unmatched 103 gives a conflict and status -1.
    String analysis = run(-1, concat(homes, "-missingPatches", "-incomingPatches"));
    assertTrue(analysis.contains("In the target home: 102\nSuperseded in the target home: 100\n"
                                 + "Bugs fixed in the target home: 101\nMissing in the target home: 103\n"
                                 + "Incoming patches: 200, 201\nConflict: true"), analysis);
    // Ignoring 103 leaves nothing unmatched, so the conflict clears and the status is 0.
    assertTrue(run(0, concat(homes, "-missingPatches", "-ignoreSourcePatches", "103")).contains("Ignored: 103\nConflict: false"));
    // without -missingPatches the base home must be set up for the patch tool
    assertTrue(run(-1, homes).contains("is not set up"));
  }

  /**
   * Returns a new array with first's elements followed by more's, leaving first unchanged so the
   * homes array can be reused.
   */
  private static String[] concat(String[] first, String... more)
  {
    String[] all = Arrays.copyOf(first, first.length + more.length);
    System.arraycopy(more, 0, all, first.length, more.length);
    return all;
  }
}
