/*
 * Checks that the OK events of the tablespace replication's directory-object pages return the
 * tablespace page, "/database/dist/streams/tts/ts", when the directory name or path is missing or
 * blank. The ok helper gives onEvent a request built only from a parameter map, and a controller
 * whose getBean yields null.
 */
package oracle.sysman.db.adm.dist.streams;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;

import org.junit.jupiter.api.Test;

/** OK on the pages that create a directory object of the tablespace replication. */
class TTSControllerTest
{
  private static String ok(String event, Map<String, String> params) throws Exception
  {
    // The proxy answers getParameter from the map, so a key that is absent comes back null. It
    // answers getLocale with English, and every other request method returns null.
    HttpServletRequest request = (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
        new Class[] {HttpServletRequest.class},
        (p, m, args) -> m.getName().equals("getParameter") ? params.get(args[0])
                        : m.getName().equals("getLocale") ? Locale.ENGLISH : null);
    // The anonymous subclass overrides getBean to return null, so the controller gets no bean for
    // the page.
    TTSController controller = new TTSController()
    {
      public Object getBean(PageInfo pageInfo)
      {
        return null;
      }
    };
    return controller.onEvent(event, new PageInfo(null, null, null, null, request, null));
  }

  @Test
  void aMissingOrEmptyNameOrPathCreatesNoDirectoryObject() throws Exception
  {
    String ts = "/database/dist/streams/tts/ts";
    // With an empty map every parameter is null, and both the source and destination events must
    // still return the tablespace page.
    assertEquals(ts, ok("okCreateSrcDirObj", new HashMap<>()));
    assertEquals(ts, ok("okCreateDestDirObj", new HashMap<>()));
    // The name is blank while the path is given, so a blank name on its own is enough to skip
    // creating the object.
    Map<String, String> blankName = new HashMap<>(Map.of("dirobj", "", "dirobjpath", "/u01/dpump", "pageName", "createDirObj"));
    assertEquals(ts, ok("okCreateSrcDirObj", blankName));
  }
}
