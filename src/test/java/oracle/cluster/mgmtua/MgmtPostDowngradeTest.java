/*
 * Checks that updateGIMR passes the spfile held in the upgrade markers to srvctl, and that
 * srvctl's exit status decides its result. The setup writes an OLR file naming the installed home,
 * points OCR at a properties file, initialises OCR and stores the spfile marker, in that order. A
 * shell script takes the place of the home's srvctl, so the test can read the arguments it
 * received and choose its exit status.
 */
package oracle.cluster.mgmtua;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.rawdevice.OCR;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/** After a downgrade, the repository's database is pointed at the spfile of the upgrade markers. */
class MgmtPostDowngradeTest
{
  @TempDir
  Path dir;

  @AfterEach
  void tearDown()
  {
    // Clears each property and the registry home that this test set, so later tests start without
    // them.
    System.clearProperty("standin.ocr.file");
    System.clearProperty("srvm.olr.loc");
    CRSRegistry.useHome(null);
  }

  @Test
  void updateGIMRFailsWhenSrvctlFails() throws Exception
  {
    File home = dir.resolve("grid").toFile();
    Clusterware.install(home, ClusterHost.getNodeName());
    System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
    // The OLR path is computed only after srvm.olr.loc is set. The file at that path gets a
    // crs_home entry for the installed home.
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.write(Path.of(olr), ("crs_home=" + home + "\n").getBytes());
    System.setProperty("standin.ocr.file", dir.resolve("ocr.properties").toString());
    // OCR is initialised after its file property is set and before the markers write the spfile
    // key.
    OCR.init(4);
    new MgmtUpgMarkers(home.getPath(), Cluster.getVersion())
        .setKeyValue(MgmtUpgMarkers.OCRLEAFKEY.KEY_SPFILE, "+DATA/_MGMTDB/spfile.ora");

    // srvctl records its arguments and exits with the status held in the file "rc"
    Path args = dir.resolve("args");
    Path rc = dir.resolve("rc");
    Path srvctl = home.toPath().resolve("bin").resolve("srvctl");
    // echo "$@" writes all arguments to args on one line. exit reads rc afresh on each run, so one
    // script serves both calls.
    Files.writeString(srvctl, "#!/bin/sh\necho \"$@\" > '" + args + "'\nexit `cat '" + rc + "'`\n");
    srvctl.toFile().setExecutable(true);

    MgmtPostDowngrade downgrade = MgmtPostDowngrade.getInstance();
    // Exit status 0 gives the result 0, and srvctl received exactly modify mgmtdb -spfile followed
    // by the stored value.
    Files.writeString(rc, "0");
    assertEquals(0, downgrade.updateGIMR());
    assertEquals("modify mgmtdb -spfile +DATA/_MGMTDB/spfile.ora", Files.readString(args).trim());

    // A non-zero status becomes MgmtDBException with ID 1910 instead of a return value.
    Files.writeString(rc, "1");
    MgmtDBException e = assertThrows(MgmtDBException.class, downgrade::updateGIMR);
    assertEquals("1910", e.getID());
  }
}
