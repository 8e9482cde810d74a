package oracle.sysman.eml.app.about;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.svlt.PageHandler;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The about page of the console, in the enterprise and the database control modes. */
class AboutApplicationControllerTest
{
  /** An object of the interface whose get... and set... of attributes use the map; other getters answer from it by name. */
  @SuppressWarnings("unchecked")
  private static <T> T answering(Class<T> type, Map<String, Object> values)
  {
    return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (p, m, args) -> {
      if (m.getName().equals("setAttribute"))
        return values.put((String)args[0], args[1]);
      return values.get(args != null && args.length == 1 && args[0] instanceof String ? args[0] : m.getName());
    });
  }

  private static Map<String, Object> request(String mode, Path dir) throws Exception
  {
    Map<String, Object> contextValues = new HashMap<>();
    if (mode != null)
    {
      Path settings = dir.resolve(mode + ".properties");
      Files.writeString(settings, "oracle.sysman.emSDK.svlt.ConsoleMode=" + mode + "\n");
      contextValues.put(ConfigManager.CONFIG_FILE_PARAM, settings.toString());
    }
    ServletContext context = answering(ServletContext.class, contextValues);
    Map<String, Object> values = new HashMap<>();
    values.put("getLocale", Locale.ENGLISH);
    values.put("getContextPath", "/em");
    HttpServletRequest request = answering(HttpServletRequest.class, values);
    new AboutApplicationController().handleRequest("app/about", new HashMap(), new HashMap(), context, request, null);
    return values;
  }

  @Test
  void showsTheReleaseAndLicenceOfTheConsolesMode(@TempDir Path dir) throws Exception
  {
    Map<String, Object> enterprise = request(null, dir);
    assertEquals("11.1.0.0.0", enterprise.get("productVersionText"));
    assertEquals("Console Release", enterprise.get("productLabel"));
    assertTrue(((String)enterprise.get("productVersion")).endsWith(" 11g Release 3 Grid Control License Information"));
    assertEquals(Boolean.TRUE, enterprise.get("renderDbLicenceInfo"));
    assertEquals("About the Console", enterprise.get(PageHandler.PAGE_HEADER_ATTR));
    assertEquals("For more about the console, see the console's product pages.", enterprise.get("otnText"));
    assertNull(enterprise.get("oraclelogo"));

    Map<String, Object> dbControl = request("standalone", dir);
    assertEquals("Database Control Release", dbControl.get("productLabel"));
    assertTrue(((String)dbControl.get("productVersion")).endsWith(" 11g License Information"));
    assertNull(dbControl.get("iasLabel"));

    Map<String, Object> appServer = request("iasStandalone", dir);
    assertEquals("Application Server Control Release", appServer.get("productLabel"));
    assertEquals(Boolean.FALSE, appServer.get("renderDbLicenceInfo"));
  }
}
