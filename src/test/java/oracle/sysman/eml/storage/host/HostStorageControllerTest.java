/*
 * Drives a host's storage page through a running console backed by a named in-memory H2
 * repository. The Integration class registers HostStorageController for the page name. Three hosts
 * are seeded: h1 with a collected snapshot and disk, volume, ASM, file system and database rows;
 * h2 with no snapshot; and h3 with a snapshot that has no collection time. One cookie-keeping
 * client then checks h1's summary sums, the disks tab and its sort, the stack-trace toggle and the
 * databases tab. It then checks the no-data message for h2, and for h3 a redirect through the
 * progress page that leaves a collection timestamp behind.
 */
package oracle.sysman.eml.storage.host;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.svlt.ConsoleServer;
import oracle.sysman.emSDK.svlt.PageHandlerManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A host's storage page (storage/host/hostStorageDetails) in the console: the summary and the disks
 * tab of the host's storage snapshot, sorted; the databases tab; a host without storage data; a
 * host never collected refreshed first.
 */
class HostStorageControllerTest
{
  /**
   * Named to the ConsoleServer by class name; its init maps the page name to a
   * HostStorageController in the context's PageHandlerManager.
   */
  public static class StoragePages extends Integration
  {
    public void init(ServletContext context)
    {
      PageHandlerManager.getInstance(context).setPageHandler("storage/host/hostStorageDetails", new HostStorageController());
    }

    public void destroy(ServletContext context)
    {
    }
  }

  /**
   * Asks for English so the page's message text matches the literals below, and returns the body
   * of the final response.
   */
  private static String get(HttpClient client, ConsoleServer server, String page) throws Exception
  {
    return client.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.getPort() + "/em/console/" + page))
                         .header("Accept-Language", "en").build(), HttpResponse.BodyHandlers.ofString()).body();
  }

  @Test
  void aHostsStorageIsSummedAndShownByTab(@TempDir Path dir) throws Exception
  {
    // The earlier value is kept so the finally block can restore it, or clear it if it was unset.
    String old = System.getProperty("oracle.standin.db.url");
    // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between connections, so rows
    // inserted here are still there when the server connects.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:hoststorage;MODE=Oracle;DB_CLOSE_DELAY=-1");
    Path settings = dir.resolve("emoms.properties");
    Files.writeString(settings, "oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n"
                                + "oracle.sysman.eml.mntr.emdRepUser=sysman\noracle.sysman.eml.mntr.emdRepPwd=x\n");
    ConsoleServer server = new ConsoleServer(0, settings.toString(), new String[] {StoragePages.class.getName()});
    // Connects with the same descriptor, user and password as the settings file gives the console.
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x"))
    {
      Statement st = conn.createStatement();
      st.execute("INSERT INTO MGMT_STORAGE_SNAPSHOT (TARGET_NAME, TARGET_TYPE, COLLECTION_TIMESTAMP, TZ_REGION) "
                 + "VALUES ('h1', 'host', TIMESTAMP '2026-12-17 10:00:00', 'UTC')");
      // h3's snapshot row has no COLLECTION_TIMESTAMP, the case of a host never collected; h2 gets
      // no snapshot row at all.
      st.execute("INSERT INTO MGMT_STORAGE_SNAPSHOT (TARGET_NAME, TARGET_TYPE) VALUES ('h3', 'host')");
      String cols = "INSERT INTO MGMT_STORAGE_ENTITIES (TARGET_NAME, TARGET_TYPE, ENTITY_KIND, NAME, RESOURCE_TYPE, VENDOR, PRODUCT, "
                    + "SIZE_GB, ALLOCATED_GB, UNALLOCATED_GB, OVERHEAD_GB, USED_GB, FREE_GB, STORAGE_SOURCE) VALUES ";
      // The two disks are 100 and 50 GB, giving totalSize 150, with unallocated 20 and 0.
      st.execute(cols + "('h1', 'host', 'DISK', '/dev/sda', 'disk', 'ACME', 'D1', 100, 80, 20, 0, NULL, NULL, NULL)");
      st.execute(cols + "('h1', 'host', 'DISK', '/dev/sdb', 'disk', 'ACME', 'D1', 50, 50, 0, 0, NULL, NULL, NULL)");
      st.execute(cols + "('h1', 'host', 'VOLUME', 'lv1', 'lvm', NULL, NULL, 60, 40, 15, 5, NULL, NULL, NULL)");
      st.execute(cols + "('h1', 'host', 'ASM', 'DATA', 'asm', NULL, NULL, 30, 20, 10, 0, NULL, NULL, NULL)");
      st.execute(cols + "('h1', 'host', 'FS', '/', 'ext3', NULL, NULL, 40, NULL, NULL, NULL, 30, 10, 'DISK')");
      st.execute(cols + "('h1', 'host', 'DB', 'orcl', NULL, NULL, NULL, 20, NULL, NULL, NULL, 12, 8, 'ASM')");
      conn.commit();
      // The server starts only after the rows are committed.
      server.start();
      HttpClient user = HttpClient.newBuilder().cookieHandler(new CookieManager())
                                  .followRedirects(HttpClient.Redirect.NORMAL).build();
      String page = "storage/host/hostStorageDetails$target=h1$type=host";

      // the summary: used and free of the file systems and databases, unallocated of disks, volumes and ASM
      String html = get(user, server, page);
      // Used 42 = file system 30 + database 12, and free 18 = 10 + 8; disk, volume and ASM rows
      // have no used or free values.
      assertTrue(html.contains("<dt>totalUsed</dt><dd>42.0</dd>"), html);
      assertTrue(html.contains("<dt>totalFree</dt><dd>18.0</dd>"), html);
      // Unallocated 45 = disks 20 + 0, volume 15 and ASM 10; overhead 5 is the volume's alone, the
      // other rows having 0 or none.
      assertTrue(html.contains("<dt>totalUnallocated</dt><dd>45.0</dd>"), html);
      assertTrue(html.contains("<dt>totalOverhead</dt><dd>5.0</dd>"), html);
      // the disks tab, then sorted by size
      assertTrue(html.contains("<dt>totalSize</dt><dd>150.0</dd>"), html);
      // Unsorted, sda comes before sdb; sorting on size puts sdb (50) before sda (100).
      assertTrue(html.indexOf("{name=/dev/sda,") < html.indexOf("{name=/dev/sdb,"), html);
      html = get(user, server, page + "?event=sort&source=hostDisksStorageTable&value=size");
      assertTrue(html.indexOf("{name=/dev/sdb,") < html.indexOf("{name=/dev/sda,"), html);
      // the error's stack trace shown on asking
      html = get(user, server, page + "?event=show");
      assertTrue(html.contains("<dt>showStackTrace</dt><dd>true</dd>"), html);
      // the databases tab
      html = get(user, server, page + "$selTab=4");
      assertTrue(html.contains("<li>{database=orcl, size=20.0, used=12.0, free=8.0, allocatedFrom=ASM}</li>"), html);

      // a host without storage data: said so, the OK button to the host's home page
      html = get(user, server, "storage/host/hostStorageDetails$target=h2$type=host");
      assertTrue(html.contains("<dt>message</dt><dd>No storage data is available for host h2"), html);

      // a host never collected: collected first, on the progress page, which returns to the page
      HttpResponse<String> refreshed = user.send(
        HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.getPort() + "/em/console/storage/host/hostStorageDetails$target=h3$type=host"))
                   .header("Accept-Language", "en").build(), HttpResponse.BodyHandlers.ofString());
      // Redirects are followed, so the response before the last one shows the request went through
      // the progress page before coming back to the storage page.
      assertTrue(refreshed.previousResponse().get().uri().getPath().endsWith("/em/console/progress"), refreshed.uri().toString());
      assertTrue(refreshed.body().contains("<dt>showStorageDetailsPage</dt><dd>true</dd>"), refreshed.body());
      // After the round trip, h3's snapshot row has a collection timestamp.
      ResultSet rs = st.executeQuery("SELECT COLLECTION_TIMESTAMP FROM MGMT_STORAGE_SNAPSHOT WHERE TARGET_NAME = 'h3'");
      assertTrue(rs.next() && rs.getTimestamp(1) != null);
    }
    finally
    {
      // Stops the server and restores or clears the repository URL property.
      server.stop();
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
