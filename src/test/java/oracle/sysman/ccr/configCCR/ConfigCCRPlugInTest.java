/*
 * Runs the collector's configuration plug-in through ConfigFramework on a home where
 * ConfigurationCollector was installed. The first run leaves the CSI parameter out; the second
 * supplies it. The failing run must throw with the missing parameter named and leave no
 * install.success marker. The second run must succeed and leave collector.properties recording the
 * CSI and a started state.
 */
package oracle.sysman.ccr.configCCR;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ConfigFramework;
import standin.ConfigurationCollector;

/** The collector's configuration plug-in run by the configuration framework on a home's template parameters. */
class ConfigCCRPlugInTest
{
  @TempDir
  Path home;

  @Test
  void freshInstallRegistersTheCollector() throws Exception
  {
    ConfigurationCollector.install(home.toFile());
    Map<String, String> params = new HashMap<String, String>();
    params.put("b_ccrUpgrade", "false");
    params.put("s_metaLink", "jane@example.com");
    params.put("s_countryCode", "US");
    params.put("b_localInstall", "true");
    params.put("s_oraName", "db_home1");
    params.put("b_acceptLicense", "true");
    params.put("s_OPSNodeInfoString", "node1");
    // the CSI parameter is missing from the template: the plug-in refuses to run
    Exception e = null;
    try
    {
      new ConfigFramework(home.toString(), params, "ccr").run(ConfigCCRPlugIn.class.getName());
    }
    catch (Exception ex)
    {
      e = ex;
    }
    assertTrue(e != null && e.getMessage().endsWith("Unspecified Input Parameters: s_csiNumber"), String.valueOf(e));
    assertFalse(Files.exists(home.resolve("ccr/install.success")));

    params.put("s_csiNumber", "12345678");
    // run returns true on success; the same map now also carries the CSI.
    assertTrue(new ConfigFramework(home.toString(), params, "ccr").run(ConfigCCRPlugIn.class.getName()));
    Properties state = new Properties();
    state.load(Files.newBufferedReader(home.resolve("ccr/config/collector.properties")));
    assertEquals("12345678", state.getProperty("csi"));
    assertEquals("started", state.getProperty("state"));
  }
}
