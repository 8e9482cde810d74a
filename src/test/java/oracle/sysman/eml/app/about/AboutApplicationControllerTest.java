/*
 * Starts a ConsoleServer with the EML integration and a settings file naming a console mode,
 * fetches the about page in English, and stops the server again. The test compares the page text
 * given in the enterprise mode with the text given in the standalone mode.
 */
package oracle.sysman.eml.app.about;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.sysman.emSDK.svlt.ConsoleServer;
import oracle.sysman.eml.app.EMLIntegration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The console's about page, requested from the console in its enterprise and database control modes. */
class AboutApplicationControllerTest
{
  private static String aboutPage(Path dir, String mode) throws Exception
  {
    // Each mode writes its own settings file in the temporary directory, so the two server runs do
    // not share settings.
    Path settings = dir.resolve(mode + ".properties");
    Files.writeString(settings, "oracle.sysman.emSDK.svlt.ConsoleMode=" + mode + "\n");
    // Port 0 lets the server pick a free port, which getPort reports after start.
    ConsoleServer server = new ConsoleServer(0, settings.toString(), new String[] {EMLIntegration.class.getName()});
    server.start();
    try
    {
      URLConnection conn = new URL("http://127.0.0.1:" + server.getPort() + "/em/console/app/about").openConnection();
      // English is asked for so that the labels match the English text expected by the test.
      conn.setRequestProperty("Accept-Language", "en");
      try (InputStream in = conn.getInputStream())
      {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
    }
    finally
    {
      // The server is stopped even if the request fails, so the second mode can start its own
      // server.
      server.stop();
    }
  }

  @Test
  void showsTheReleaseAndLicenceOfTheConsolesMode(@TempDir Path dir) throws Exception
  {
    String enterprise = aboutPage(dir, "enterprise");
    assertTrue(enterprise.contains("<dt>productVersionText</dt><dd>11.1.0.0.0</dd>"), enterprise);
    assertTrue(enterprise.contains("<dt>productLabel</dt><dd>Console Release</dd>"), enterprise);
    assertTrue(enterprise.contains(" 11g Release 3 "), enterprise);
    assertTrue(enterprise.contains("<dt>pageHeader</dt><dd>About the Console</dd>"), enterprise);

    String dbControl = aboutPage(dir, "standalone");
    assertTrue(dbControl.contains("<dt>productLabel</dt><dd>Database Console Release</dd>"), dbControl);
    assertTrue(dbControl.contains(" 11g License Information</dd>"), dbControl);
    // The standalone page is expected to have no iasLabel entry at all.
    assertFalse(dbControl.contains("iasLabel"), dbControl);
  }
}
