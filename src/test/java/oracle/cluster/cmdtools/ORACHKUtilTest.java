/*
 * Runs ORACHKUtil's pre-install checks against a shell script written into a temporary home as
 * orachk. The script logs its arguments, answers -v and -showdatadir itself, and otherwise makes
 * an upload directory under the work area and prints a report line naming it. The test expects
 * three things: the upload path back, the argument order, and the excluded check IDs copied from
 * the data directory into the work area. A failing run must become a CmdToolUtilException that
 * names the preupgrade command.
 */
package oracle.cluster.cmdtools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The health check tool run for the installer's checks: its arguments, its report, its failure. */
class ORACHKUtilTest
{
  @TempDir
  Path dir;

  @Test
  void checksRunWithTheExcludedChecksAndGiveTheReport() throws Exception
  {
    Path home = Files.createDirectories(dir.resolve("home"));
    Path work = Files.createDirectories(dir.resolve("work"));
    Path data = Files.createDirectories(dir.resolve("data"));
    Files.writeString(data.resolve("excluded_check_ids.txt"), "C123\n");
    Path log = dir.resolve("args.log");
    // the tool notes its arguments and makes its report under -output, or fails when told to
    Path tool = home.resolve("orachk");
    // The case statement answers -v and -showdatadir before the fail-file test, so those queries
    // still succeed once the fail file exists and only the check run fails.
    Files.writeString(tool, "#!/bin/sh\necho \"$*\" >> " + log + "\n"
                      + "case \"$1\" in -v) echo 'ORACHK VERSION: 23.3.0'; exit 0;; -showdatadir) echo " + data + "; exit 0;; esac\n"
                      + "[ -f " + dir.resolve("fail") + " ] && { echo 'no space' >&2; exit 1; }\n"
                      + "mkdir -p " + work + "/orachk_h1_r1/upload\n"
                      + "echo 'Detailed report (html) - " + work + "/orachk_h1_r1/orachk_h1_r1.html'\n");
    tool.toFile().setExecutable(true);

    ORACHKUtil orachk = new ORACHKUtil(home.toString(), work.toString());
    assertEquals(work + "/orachk_h1_r1/upload", orachk.performPreCRSInstChecks(false));
    // Takes the last logged line, so the assertion sees the arguments of the latest call and not
    // the -v or -showdatadir queries logged before it.
    String args = Files.readAllLines(log).get(Files.readAllLines(log).size() - 1);
    assertTrue(args.startsWith("-nordbms -profile preinstall -silentforce -output " + work + " -nocvu -keep_output_dir"
                               + " -excludefile " + work + "/excluded_check_ids.txt"), args);
    assertTrue(Files.readString(work.resolve("excluded_check_ids.txt")).contains("C123"));

    // With the fail file present the script prints to stderr and exits 1. Because true is passed,
    // the expected message names the -preupgrade form of the command.
    Files.createFile(dir.resolve("fail"));
    CmdToolUtilException e = assertThrows(CmdToolUtilException.class, () -> orachk.performPreCRSInstChecks(true));
    assertTrue(e.getMessage().contains("orachk -nordbms -profile preinstall -preupgrade"), e.getMessage());
  }
}
