/*
 * Builds an offline updates folder on disk and drives the updates options action and then the
 * apply job over it. The folder holds a metadata file that lists a one-off (101) and a patch tool
 * update (102), plus an executable script named opatch that appends its arguments to a file in the
 * home. The action must run first, because it fills the UpdateManager instance whose one-off list
 * the job is built from. The last assertion reads those appended arguments back to show which tool
 * ran and what it was given.
 */
package oracle.install.ivw.common.util.autoupdates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.HashMap;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.action.AutoUpdatesOptionsAction;
import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;
import oracle.install.ivw.common.resource.PatchDownloadType;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OfflineUpdatesTest
{
  /**
   * The software updates page lists the updates downloaded earlier to a location; the apply job
   * puts the new patch tool in the home first and applies the one-off with it.
   */
  @Test
  void offlineUpdatesAreListedAndAppliedWithTheNewOPatch(@TempDir Path dir) throws Exception
  {
    Path updates = dir.resolve("updates");
    Files.createDirectories(updates.resolve("metadata/m1"));
    // Bug 101 is typed ONEOFF and bug 102 OPATCH, so the one-off list checked below should start
    // with 101.
    Files.writeString(updates.resolve("metadata/m1/patches.xml"),
                      "<patches><patch bug=\"101\" type=\"ONEOFF\"/><patch bug=\"102\" type=\"OPATCH\"/></patches>");
    Files.createDirectories(updates.resolve("LatestUpdates/101"));
    // The script sits in the OPatch folder of update 102, the OPATCH-type update; the job should
    // run this copy.
    Path opatch = Files.createDirectories(updates.resolve("LatestUpdates/102/OPatch")).resolve("opatch");
    // getParent turns dir/home/OPatch back into dir/home, so the home already holds an empty
    // OPatch folder.
    Path home = Files.createDirectories(dir.resolve("home/OPatch")).getParent();
    // Each run of the script appends one line with all its arguments to home/applied.txt, which
    // records how the job called it.
    Files.writeString(opatch, "#!/bin/sh\necho \"$@\" >> " + home.resolve("applied.txt") + "\n");
    // The execute bit lets the job launch the script; setPosixFilePermissions throws on a file
    // system without POSIX attributes.
    Files.setPosixFilePermissions(opatch, PosixFilePermissions.fromString("rwxr-xr-x"));

    AutoUpdatesInstallSettings settings = new AutoUpdatesInstallSettings();
    settings.setDownloadType(PatchDownloadType.OFFLINE_UPDATES);
    settings.setPatchDownloadLocation(updates.toString());
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(settings);
    // The action reads the settings bean from the context, so the bean must be added before
    // transition is called.
    assertEquals(Route.SUCCESS, new AutoUpdatesOptionsAction().transition(flowContext));
    UpdateManager updateManager = UpdateManager.getInstance();
    assertEquals(101, ((oracle.sysman.oii.oiii.OiiiPatchMetadata)updateManager.getOneOffList().get(0)).getPatchBugNumber());

    HashMap<String, Object> session = new HashMap<String, Object>();
    session.put("ORACLE_HOME", home.toString());
    // The session map passes ORACLE_HOME to the job, and the list comes from the same
    // UpdateManager instance the action filled.
    ApplyUpdatesJob job = new ApplyUpdatesJob(updateManager.getOneOffList(), session);
    job.setDownloadLoc(updates.toString());
    job.call();
    assertEquals(Status.SUCCEEDED, job.getStatus());
    // With dir as /t, the expected text is "apply -silent -oh /t/home
    // /t/updates/LatestUpdates/101".
    assertTrue(Files.readString(home.resolve("applied.txt"))
                 .contains("apply -silent -oh " + home + " " + updates.resolve("LatestUpdates/101")));
  }
}
