/*
 * Tests that HttpdImpl, built from only a NAME attribute before its resource exists, looks the
 * resource up when asked for port and SCAN rather than when it is built. The first getPort throws
 * HttpdException. The resource is then created through CRSFactoryImpl with PORT and SCAN
 * attributes, and the same object returns both values.
 */
package oracle.cluster.impl.httpd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.cluster.httpd.HttpdException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;

/**
 * An httpd built while its resource is not registered (on the stand-in clusterware's registry)
 * looks the resource up when it is asked for its port and SCAN.
 */
class HttpdImplTest
{
  @Test
  void theResourceIsLookedUpOnceRegistered(@TempDir Path dir) throws Exception
  {
    // Points the registry at a file in the temp directory; the finally block clears the property
    // so other tests do not use this file.
    System.setProperty("standin.crs.file", dir.resolve("crs.properties").toString());
    try
    {
      HttpdImpl httpd = new HttpdImpl(new ResourceAttribute(ResourceType.HTTPD.NAME.name(), "ora.httpd1.httpd"));
      assertThrows(HttpdException.class, httpd::getPort);

      CRSFactoryImpl crs = CRSFactoryImpl.getInstance();
      crs.create(CRSEntity.Type.Resource, Arrays.asList(crs.create("NAME", "ora.httpd1.httpd"),
        crs.create("TYPE", "cluster_resource"), crs.create(ResourceType.HTTPD.PORT.name(), "8888"),
        crs.create(ResourceType.HTTPD.SCAN.name(), "scan1.example.com")));
      // The PORT attribute is stored as the string 8888 and comes back from getPort as an int.
      assertEquals(8888, httpd.getPort());
      assertEquals("scan1.example.com", httpd.getHttpdScan());
    }
    finally
    {
      System.clearProperty("standin.crs.file");
    }
  }
}
