/*
 * Tests password validation, whose expected results depend on the home's version. For 19, the
 * home's orapwd decides complexity. For 12.1, checks in Java apply, with a severity the caller can
 * lower. Each test builds a home and inventory under a temporary folder and points the installer
 * property at them, and the property is cleared after every test. The last test checks that any
 * segment of a folder path, not only the last, is held to 255 characters.
 */
package oracle.assistants.common.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.List;

import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.exception.Severity;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Password rules by the home's version (orapwd from 12.2 on, the Java rules before), folder names. */
class GenericValidatorTest
{
  @TempDir
  Path dir;

  @AfterEach
  void clearInventory()
  {
    // System properties are shared across the JVM, so clearing this one keeps one test's inventory
    // from being seen by the next.
    System.clearProperty("oracle.installer.invPtrLoc");
  }

  /** a home of the version in an inventory of its own; its orapwd refuses passwords under 8 characters */
  private String home(String version) throws Exception
  {
    Path home = Files.createDirectories(dir.resolve("db" + version));
    Path orapwd = Files.createDirectories(home.resolve("bin")).resolve("orapwd");
    // The script reads the password from standard input. Below 8 characters it writes the
    // OPW-00029 error to standard error and exits 1, so only length decides its answer.
    Files.write(orapwd, "#!/bin/sh\nread p\n[ ${#p} -ge 8 ] || { echo 'OPW-00029: Password complexity failed' >&2; exit 1; }\n".getBytes());
    // The script needs its execute bits to be run. Setting POSIX permissions ties this test to a
    // POSIX file system.
    Files.setPosixFilePermissions(orapwd, PosixFilePermissions.fromString("rwxr-xr-x"));
    Path inventory = Files.createDirectories(dir.resolve("oraInventory/ContentsXML"));
    Files.write(inventory.resolve("inventory.xml"),
                ("<INVENTORY><HOME_LIST><HOME NAME=\"h\" LOC=\"" + home + "\" TYPE=\"O\" IDX=\"1\"/></HOME_LIST></INVENTORY>").getBytes());
    Path comps = Files.createDirectories(home.resolve("inventory/ContentsXML"));
    Files.write(comps.resolve("comps.xml"),
                ("<PRD_LIST><TL_LIST><COMP NAME=\"oracle.server\" VER=\"" + version + "\"/></TL_LIST></PRD_LIST>").getBytes());
    // The pointer file names the inventory folder (the parent of ContentsXML), and the system
    // property points at the pointer file.
    Path pointer = Files.write(dir.resolve("oraInst.loc"), ("inventory_loc=" + inventory.getParent()).getBytes());
    System.setProperty("oracle.installer.invPtrLoc", pointer.toString());
    return home.toString();
  }

  @Test
  void passwordCheckedByOrapwdFrom122() throws Exception
  {
    String home = home("19.0.0.0.0");
    List<ValidationStatusMessage> weak = GenericValidator.validatePassword("abc", "SYS", home, false);
    // abc has 3 characters, so the script fails. Exactly one message comes back, with the script's
    // error text in its extra details.
    assertEquals(1, weak.size());
    assertEquals(AssistantErrorCode.PASSWORD_IS_NOT_COMPLEX_BY_ORAPWD_ERR, weak.get(0).getErrorInfo().getErrorCode());
    assertTrue(weak.get(0).getErrorInfo().getExtraDetails().toString().contains("OPW-00029"));
    // Welcome_1 has 9 characters and passes. A password containing a double quote gets the
    // invalid-password code instead of the complexity one.
    assertTrue(GenericValidator.validatePassword("Welcome_1", "SYS", home, false).isEmpty());
    List<ValidationStatusMessage> quoted = GenericValidator.validatePassword("Wel\"come_1", "SYS", home, false);
    assertEquals(AssistantErrorCode.PASSWORD_INVALID_ERR, quoted.get(0).getErrorInfo().getErrorCode());
    assertEquals(30, GenericValidator.getMaxPassLength(home));
  }

  @Test
  void javaRulesBefore122AndWhenSkipped() throws Exception
  {
    String home = home("12.1.0.2.0");
    List<ValidationStatusMessage> fatal = GenericValidator.validatePassword("welcome12", "SYSTEM", home, false);
    assertEquals(AssistantErrorCode.PASSWORD_COMPLEXITY_ERR, fatal.get(0).getErrorInfo().getErrorCode());
    assertEquals(Severity.FATAL, fatal.get(0).getErrorInfo().getSeverity());
    // Passing true as the last argument keeps the same complexity finding but lowers its severity
    // from FATAL to WARNING.
    assertEquals(Severity.WARNING,
                 GenericValidator.validatePassword("welcome12", "SYSTEM", home, true).get(0).getErrorInfo().getSeverity());
    assertEquals("The SYSTEM password entered is not complex enough.", fatal.get(0).getErrorInfo().getMessage());
  }

  @Test
  void folderNameLongerThan255IsRefused() throws Exception
  {
    // A 255-character final segment is accepted. A 256-character segment fails even in the middle
    // of the path, and the message names the location given.
    GenericValidator.validateForFolderNameLength("/u01/app/" + "d".repeat(255), "data file location");
    ValidationException e = assertThrows(ValidationException.class,
        () -> GenericValidator.validateForFolderNameLength("/u01/" + "d".repeat(256) + "/x", "data file location"));
    assertEquals("[DBT-00001] A folder name in the data file location is longer than 255 characters.", e.getMessage());
  }
}
