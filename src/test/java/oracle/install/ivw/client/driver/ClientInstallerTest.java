/*
 * Runs ClientInstaller silently in child JVMs, each driven by a response file with home, base,
 * inventory location and a UNIX group. The first test installs from an image described by
 * products.xml. It checks the copied file, the new central inventory and the pointer file. The
 * second starts in setup-wizard mode on an image that already is the home, and checks the flow
 * states the installer logs. The child's combined output is read to the end before waiting, so a
 * full pipe cannot stall it, and it is attached to each assertion message.
 */
package oracle.install.ivw.client.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientInstallerTest
{
  /**
   * The client installer, silent from a response file, copies the image into the home and
   * registers it in the central inventory that the install creates.
   */
  @Test
  void installsTheClientImageIntoTheHome(@TempDir Path dir) throws Exception
  {
    // bin/sqlplus is the image's one file; finding it under the home shows the copy happened.
    Path image = Files.createDirectories(dir.resolve("image/bin"));
    Files.writeString(image.resolve("sqlplus"), "#!/bin/sh\n");
    Path descriptor = Files.writeString(dir.resolve("image/products.xml"), "<PRODUCTS/>");
    Path home = dir.resolve("base/product/23/client_1");
    // The group is read from the temp directory that this user created, so no fixed group name is
    // assumed.
    Path rsp = Files.writeString(dir.resolve("client.rsp"),
                                 "oracle.install.responseFileVersion=/oracle/install/rspfmt_clientinstall_response_schema_v23.0.0\n"
                                 + "oracle.install.client.installType=Administrator\n"
                                 + "ORACLE_HOME=" + home + "\nORACLE_BASE=" + dir.resolve("base") + "\n"
                                 + "INVENTORY_LOCATION=" + dir.resolve("oraInventory") + "\n"
                                 + "UNIX_GROUP_NAME=" + Files.readAttributes(dir, java.nio.file.attribute.PosixFileAttributes.class).group().getName() + "\n");
    // invPtrLoc names a pointer file that does not exist yet; the install is expected to write it
    // with the new inventory's location. scratchPath keeps working files inside the temp
    // directory.
    Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                                   "-Doracle.installer.invPtrLoc=" + dir.resolve("oraInst.loc"),
                                   "-Doracle.installer.sourceLoc=" + descriptor,
                                   "-Doracle.installer.scratchPath=" + dir.resolve("scratch"),
                                   "-cp", System.getProperty("java.class.path"), ClientInstaller.class.getName(),
                                   "-silent", "-responseFile", rsp.toString()).redirectErrorStream(true).start();
    String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // With a timeout, waitFor returns false if the child still runs after 240 seconds, so the test
    // fails here instead of hanging.
    assertTrue(p.waitFor(240, TimeUnit.SECONDS));
    assertEquals(0, p.exitValue(), output);
    assertTrue(Files.exists(home.resolve("bin/sqlplus")), output);
    assertTrue(Files.readString(dir.resolve("oraInventory/ContentsXML/inventory.xml")).contains(home.toString()), output);
    // the pointer file that the session was told to look for names the new inventory
    assertTrue(Files.readString(dir.resolve("oraInst.loc")).startsWith("inventory_loc=" + dir.resolve("oraInventory") + "\n"));
  }

  /**
   * As the setup wizard of a client image that is the home, the installer takes the install type
   * that the home's product variables recorded (the image's page, ClientImageAction): a fresh
   * Custom image skips the components page, and the home is set up in place.
   */
  @Test
  void setsUpTheClientImageThatIsTheHome(@TempDir Path dir) throws Exception
  {
    // home first holds the bin directory so it can be created, and is reset to client_1 itself
    // further down.
    Path home = Files.createDirectories(dir.resolve("client_1/bin"));
    Files.writeString(home.resolve("sqlplus"), "#!/bin/sh\n");
    Files.writeString(Files.createDirectories(dir.resolve("client_1/install")).resolve("files.lst"), "bin/sqlplus\n");
    // The recorded type Custom is what the image's page takes, so the flow must not enter
    // customInstall.
    Files.writeString(Files.createDirectories(dir.resolve("client_1/inventory/Components/oracle.client")).resolve("product_variables.xml"),
                      "<VARIABLES><VAR NAME=\"oracle_install_client_internalInstallType\" VAL=\"Custom\"/></VARIABLES>");
    home = dir.resolve("client_1");
    // Unlike the first response file, this one names no installType, so the type can only come
    // from product_variables.xml.
    Path rsp = Files.writeString(dir.resolve("client.rsp"),
                                 "oracle.install.responseFileVersion=/oracle/install/rspfmt_clientinstall_response_schema_v23.0.0\n"
                                 + "ORACLE_HOME=" + home + "\nORACLE_BASE=" + dir.resolve("base") + "\n"
                                 + "INVENTORY_LOCATION=" + dir.resolve("oraInventory") + "\n"
                                 + "UNIX_GROUP_NAME=" + Files.readAttributes(dir, java.nio.file.attribute.PosixFileAttributes.class).group().getName() + "\n");
    // setupWizard together with ORACLE_HOME set to client_1 makes the installer use this directory
    // as the image; no sourceLoc is passed.
    Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                                   "-Doracle.installer.setupWizard=true", "-DORACLE_HOME=" + home,
                                   "-Doracle.installer.invPtrLoc=" + dir.resolve("oraInst.loc"),
                                   "-Doracle.installer.scratchPath=" + dir.resolve("scratch"),
                                   "-cp", System.getProperty("java.class.path"), ClientInstaller.class.getName(),
                                   "-silent", "-responseFile", rsp.toString()).redirectErrorStream(true).start();
    String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(240, TimeUnit.SECONDS));
    assertEquals(0, p.exitValue(), output);
    // Each state the flow enters is logged as "Flow clientinstall: state …"; clientImage must
    // appear and customInstall must not.
    assertTrue(output.contains("Flow clientinstall: state clientImage") && !output.contains("state customInstall"), output);
    assertTrue(Files.readString(dir.resolve("oraInventory/ContentsXML/inventory.xml")).contains(home.toString()), output);
  }
}
