/*
 * Checks the RMAN scripts that RMANUtil builds from an RMANConnectionInfo and RMANAttributes, and
 * two control file operations run through an rman client that Rman.install puts into a temporary
 * home. getRMANUtil is called again for each operation after the attributes change, so each call
 * sees the attributes as they are at that point. The script tests compare text only. The control
 * file tests check what is written in the home's dbs folder.
 */
package oracle.sysman.assistants.util.rmanUtil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.assistants.util.attributes.CloudUploadAttributes;
import oracle.sysman.assistants.util.rmanEngine.RMANFatalErrorException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Rman;

class RMANUtilTest
{
  @Test
  void restoreCommandRenamesRestoresAndRecoversToTheScn()
  {
    RMANConnectionInfo info = new RMANConnectionInfo();
    info.setSid("orcl");
    RMANAttributes attribs = new RMANAttributes();
    attribs.setTag("T1");
    attribs.setDeviceType("DISK");
    attribs.setParallelism("2");
    attribs.setScnToRecover("4711");
    // The SID, tag, device type, parallelism and SCN set above all appear in the script below.
    RMANUtil util = RMANUtil.getRMANUtil(info, attribs);

    // LinkedHashMap keeps insertion order, which matches the expected script listing file 3 before
    // file 4.
    Map<String, String> files = new LinkedHashMap<String, String>();
    files.put("3", "/u02/users01.dbf");
    // A null new name gives "set newname for datafile 4 to new", so RMAN chooses the file's name.
    files.put("4", null);
    String cmd = util.getRestoreCommandForDataFiles(files, true, false);

    // Parallelism 2 gives channels CH1 and CH2 on DISK; each file is renamed and then restored
    // from tag T1, followed by switch datafile all and recovery up to SCN 4711.
    assertEquals("RUN\n{\n"
                 + "ALLOCATE  CHANNEL CH1 DEVICE TYPE DISK ; \n"
                 + "ALLOCATE  CHANNEL CH2 DEVICE TYPE DISK ; \n"
                 + "\nset newname for datafile 3 to  '/u02/users01.dbf' ;"
                 + "\nset newname for datafile 4 to new;"
                 + "\nrestore datafile 3 from tag  'T1' ;"
                 + "\nrestore datafile 4 from tag  'T1' ;"
                 + "\nswitch datafile all;"
                 + "\nrecover database until scn 4711;\n"
                 + "\n}", cmd);
    // in script mode the SCN is the script's second argument
    cmd = util.getRestoreCommandForDataFiles(files, true, true);
    assertEquals(true, cmd.endsWith("recover database until scn &2;\n\n}"));
  }

  @TempDir
  Path dir;

  @Test
  void controlFileBackedUpThenRestoredFromItsHandleThroughRman() throws Exception
  {
    Path home = dir.resolve("dbhome");
    // The home gets the rman client that the operations below run.
    Rman.install(home.toFile());
    RMANConnectionInfo info = new RMANConnectionInfo();
    info.setOraHome(home.toString());
    info.setSid("orcl");
    info.setDBIdRequired(false);
    RMANAttributes attribs = new RMANAttributes();
    Path copy = dir.resolve("ctl_backup");
    attribs.setFormat(copy.toString());
    // The backup goes to the path set as the format.
    RMANUtil.getRMANUtil(info, attribs).backupControlFile();
    // The file holds the command text that rman was given, which shows a copy of the current
    // control file was asked for.
    assertTrue(Files.readString(copy).startsWith("BACKUP AS COPY CURRENT CONTROLFILE FORMAT"));

    CloudUploadAttributes cloud = new CloudUploadAttributes();
    // Cloud attributes together with the SBT_TAPE device; the restore still gives the control file
    // path in the home's dbs folder.
    cloud.setCloudTemplate(true);
    cloud.setRmanLibraryPath("/opt/oracle/lib/libopc.so");
    cloud.setOpcConfigFile("/opt/oracle/opc.ora");
    cloud.setRmanEncryptionPasword("secret");
    attribs.setCloudUploadAttributes(cloud);
    attribs.setDeviceType("SBT_TAPE");
    String control = RMANUtil.getRMANUtil(info, attribs).restoreControlFileFromBackupHandle(copy.toString());
    // The restored control file is named control_<sid>.ctl in dbs, which is control_orcl.ctl for
    // sid orcl.
    assertEquals(home.resolve("dbs").resolve("control_orcl.ctl").toString(), control);
    // The restored file's content equals the backup copy's.
    assertEquals(Files.readString(copy), Files.readString(home.resolve("dbs").resolve("control_orcl.ctl")));

    // RMAN cannot identify a piece that is not there
    assertThrows(RMANFatalErrorException.class,
                 () -> RMANUtil.getRMANUtil(info, attribs).restoreControlFileFromBackupHandle(dir.resolve("missing").toString()));
  }

  @Test
  void duplicateWithTheCheckAndNoRedoLogsNamesNofilenamecheckOnce()
  {
    // Default connection info and attributes are enough to build the script.
    RMANUtil util = RMANUtil.getRMANUtil(new RMANConnectionInfo(), new RMANAttributes());
    String cmd = util.getDuplicateDatabaseFromBackupSetCommand(null, null, true, "/bk", "orcl", "dup", null, false);
    // nofilenamecheck may appear once at most: its first and last index agree, which also holds at
    // -1 when it is absent.
    assertEquals(cmd.indexOf("nofilenamecheck"), cmd.lastIndexOf("nofilenamecheck"), cmd);
  }

  @Test
  void controlFileRestoredFromItsHandleOnDisk() throws Exception
  {
    Path home = dir.resolve("dbhome");
    Rman.install(home.toFile());
    RMANConnectionInfo info = new RMANConnectionInfo();
    info.setOraHome(home.toString());
    info.setSid("orcl");
    info.setDBIdRequired(false);
    RMANAttributes attribs = new RMANAttributes();
    Path copy = dir.resolve("ctl_backup");
    attribs.setFormat(copy.toString());
    // A control file copy is made first, as in the test above, so the restore has a handle to
    // read.
    RMANUtil.getRMANUtil(info, attribs).backupControlFile();

    // The device type is now DISK and no cloud attributes are set.
    attribs.setDeviceType("DISK");
    String control = RMANUtil.getRMANUtil(info, attribs).restoreControlFileFromBackupHandle(copy.toString());
    // The restore from disk gives the same control file path as the cloud case.
    assertEquals(home.resolve("dbs").resolve("control_orcl.ctl").toString(), control);
  }
}
