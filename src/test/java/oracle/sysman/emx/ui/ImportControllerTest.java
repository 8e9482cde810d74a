/*
 * Runs the import page's two handlers behind an embedded Jetty server on a free port and drives
 * them over HTTP. A multipart post uploads an archive, then a form post imports every plug-in
 * listed. The servlet answers with the cached import data and the session's error message, so each
 * assertion reads the handler's outcome from the response body. A cookie manager set as the JVM
 * default keeps one server session across the posts, so what one handler leaves in the session is
 * there for the next. The server is stopped and the cookie handler and database URL property
 * restored in finally.
 */
package oracle.sysman.emx.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.PageEvent;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emx.ByteArrayInputSource;
import oracle.sysman.emx.MPAFile;
import oracle.sysman.emx.MPEntry;
import oracle.sysman.emx.MPEntryFactory;
import oracle.sysman.emx.ManagementPlugin;
import oracle.sysman.emx.ManagementPluginKey;
import oracle.sysman.emx.NewAPIUtil;
import oracle.sysman.emx.RepositoryMPEntryLoader;

import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.ee8.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.Test;

/**
 * The import page's event handlers (the page flow has no host in the first commit: a servlet of
 * the test hands them its requests): an archive uploaded, its plug-ins listed, all imported into
 * the stand-in repository; importing again without an upload is refused; a partial import names
 * the plug-ins imported, those there already and those that failed.
 */
class ImportControllerTest
{
  /** Hands the request to the handler its path names; answers the page's data and message. */
  public static class PageFlowServlet extends HttpServlet
  {
    /**
     * Each request gets a new BajaContext and Page; the path info picks the handler, /upload for
     * the upload and any other path for the import.
     */
    protected void service(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException
    {
      BajaContext bc = new BajaContext(request, response);
      if (request.getPathInfo().equals("/upload"))
        ImportController.startUpload(bc, new Page("emx/import"), new PageEvent());
      else
        ImportController.startImport(bc, new Page("emx/import"), new PageEvent());
      // Prints the cached data, a line break, then the error message; string concatenation prints
      // "null" for a missing one, and getSession creates a session if none exists.
      response.getWriter().print(MPUtil.getCachedObject(bc, "emxImportData") + "\n"
                                 + request.getSession().getAttribute(MPUtil.ERROR_MESSAGE));
    }
  }

  /**
   * Returns the response decoded as UTF-8; getInputStream throws IOException on an error status,
   * which fails the test.
   */
  private static String post(String url, String contentType, byte[] body) throws Exception
  {
    HttpURLConnection conn = (HttpURLConnection)new URL(url).openConnection();
    // setDoOutput lets the connection send a body, which turns the default GET into a POST.
    conn.setDoOutput(true);
    conn.setRequestProperty("Content-Type", contentType);
    try (OutputStream out = conn.getOutputStream())
    {
      out.write(body);
    }
    try (InputStream in = conn.getInputStream())
    {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
  }

  /**
   * Builds a plug-in that is not inserted: version 1.0, the given description property, and one
   * metadata entry whose file is the name plus ".xml".
   */
  private static ManagementPlugin plugin(String name, String description) throws Exception
  {
    ManagementPluginKey key = new ManagementPluginKey(name, "1.0");
    ManagementPlugin mp = new ManagementPlugin(key);
    mp.getProperties().setProperty("description", description);
    MPEntry metadata = MPEntryFactory.getFactory(mp).getInstance("TARGET_TYPE_METADATA");
    metadata.init(key, "TARGET_TYPE_METADATA", "1", Collections.singletonMap("file", name + ".xml"));
    metadata.setContents(new ByteArrayInputSource(("<TargetMetadata TYPE=\"" + name + "\"/>").getBytes("UTF-8")));
    mp.addMPEntry(metadata);
    return mp;
  }

  /** A multipart form with an archive of the plug-ins. */
  private static byte[] multipart(ManagementPlugin... plugins) throws Exception
  {
    ByteArrayOutputStream jar = new ByteArrayOutputStream();
    MPAFile archive = new MPAFile(jar);
    for (ManagementPlugin mp : plugins)
      archive.addManagementPlugin(mp);
    archive.close();
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    // One file part named archive: the part headers end in a blank line (CRLF CRLF), the archive
    // bytes follow, and --XyZ-- closes the form; XyZ must match the boundary in the content type.
    body.write(("--XyZ\r\nContent-Disposition: form-data; name=\"archive\"; filename=\"more.jar\"\r\n"
                + "Content-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
    body.write(jar.toByteArray());
    body.write("\r\n--XyZ--\r\n".getBytes(StandardCharsets.UTF_8));
    return body.toByteArray();
  }

  @Test
  void anArchiveUploadedAndImported() throws Exception
  {
    String oldUrl = System.getProperty("oracle.standin.db.url");
    CookieHandler oldCookies = CookieHandler.getDefault();
    // A fresh name each run gives this test its own in-memory database.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:emximport" + System.nanoTime() + ";MODE=Oracle;DB_CLOSE_DELAY=-1");
    // Replacing the JVM-wide default lets HttpURLConnection send the session cookie back on later
    // posts.
    CookieHandler.setDefault(new CookieManager());
    // Port 0 lets Jetty pick a free port, which the connector reports once the server has started.
    Server server = new Server(0);
    // SESSIONS turns on HTTP sessions for the context, which the servlet's getSession and the
    // handlers' state need.
    ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
    context.setContextPath("/em");
    // The repository is named by context init parameters; the check below opens the same
    // descriptor and user.
    context.setInitParameter(ConnectionService.REP_CONNECT_DESCRIPTOR, "localhost:1521:emrep");
    context.setInitParameter(ConnectionService.REP_USER, "sysman");
    context.setInitParameter(ConnectionService.REP_PASSWORD, "x");
    context.addServlet(new ServletHolder(new PageFlowServlet()), "/flow/*");
    server.setHandler(context);
    server.start();
    try
    {
      ManagementPluginKey key = new ManagementPluginKey("acme_server", "1.0");
      ManagementPlugin mp = new ManagementPlugin(key);
      mp.getProperties().setProperty("description", "Monitors the Acme server");
      MPEntry metadata = MPEntryFactory.getFactory(mp).getInstance("TARGET_TYPE_METADATA");
      metadata.init(key, "TARGET_TYPE_METADATA", "1", Collections.singletonMap("file", "acme_server.xml"));
      metadata.setContents(new ByteArrayInputSource("<TargetMetadata TYPE=\"acme_server\"/>".getBytes("UTF-8")));
      mp.addMPEntry(metadata);
      ByteArrayOutputStream jar = new ByteArrayOutputStream();
      MPAFile archive = new MPAFile(jar);
      archive.addManagementPlugin(mp);
      archive.close();

      ByteArrayOutputStream body = new ByteArrayOutputStream();
      body.write(("--XyZ\r\nContent-Disposition: form-data; name=\"archive\"; filename=\"acme.jar\"\r\n"
                  + "Content-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
      body.write(jar.toByteArray());
      body.write("\r\n--XyZ--\r\n".getBytes(StandardCharsets.UTF_8));
      String flow = "http://127.0.0.1:" + ((ServerConnector)server.getConnectors()[0]).getLocalPort() + "/em/flow/";
      String uploaded = post(flow + "upload", "multipart/form-data; boundary=XyZ", body.toByteArray());
      // The upload answers with the archive's plug-in type, its description and the uploaded flag
      // in the cached data.
      assertTrue(uploaded.contains("mpType=acme_server") && uploaded.contains("description=Monitors the Acme server")
                 && uploaded.contains("uploaded=true"), uploaded);

      // selectMode=all selects every row of the import table.
      String imported = post(flow + "import", "application/x-www-form-urlencoded",
                             "importTable:selectMode=all".getBytes(StandardCharsets.UTF_8));
      assertTrue(imported.contains("The management plug-in was imported"), imported);
      // A new connection reads the plug-in back, and its functional description is the uploaded
      // description property.
      try (java.sql.Connection rep = new ConnectionService().createConnection("localhost:1521:emrep", "sysman", "x", null, true))
      {
        assertEquals("Monitors the Acme server", NewAPIUtil.getFullManagementPlugin(key, rep, new RepositoryMPEntryLoader())
                                                   .getFunctionalDesc(null));
      }
      // the archive was imported: the same form again has nothing to import
      assertTrue(post(flow + "import", "application/x-www-form-urlencoded",
                      "importTable:selectMode=all".getBytes(StandardCharsets.UTF_8))
                 .contains("The archive was imported already"));

      // a second archive: one plug-in imported, one there already, one whose description the
      // repository cannot hold; each is named with what became of it
      char[] longText = new char[5000];
      // The 5000-character description is what makes gamma_server fail at import.
      java.util.Arrays.fill(longText, 'x');
      uploaded = post(flow + "upload", "multipart/form-data; boundary=XyZ",
                      multipart(plugin("acme_server", "Monitors the Acme server"), plugin("beta_server", "Monitors Beta"),
                                plugin("gamma_server", new String(longText))));
      // gamma_server is listed at upload; its failure only shows at import.
      assertTrue(uploaded.contains("mpType=gamma_server"), uploaded);
      imported = post(flow + "import", "application/x-www-form-urlencoded",
                      "importTable:selectMode=all".getBytes(StandardCharsets.UTF_8));
      // One message line per plug-in with name and version, in this order: imported, already
      // present, failed; endsWith checks they close the body, after the cached data.
      assertTrue(imported.endsWith("The management plug-in beta_server 1.0 was imported\n"
                                   + "The management plug-in acme_server 1.0 is in the repository already\n"
                                   + "The management plug-in gamma_server 1.0 could not be imported"), imported);
    }
    finally
    {
      // Done in finally, so a failed assertion leaves neither the cookie manager nor the in-memory
      // URL behind.
      server.stop();
      CookieHandler.setDefault(oldCookies);
      if (oldUrl == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", oldUrl);
    }
  }
}
