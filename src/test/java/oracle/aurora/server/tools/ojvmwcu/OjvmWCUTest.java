/*
 * Drives OjvmWCU.main end to end: it generates a client jar and PL/SQL wrappers from a WADL served
 * by a local HTTP server, or from the WSDL of a locally published JAX-WS endpoint, loads them with
 * -auto as scott, and calls the wrappers through JDBC. The database is H2 in Oracle mode, selected
 * through the oracle.standin.db.url system property, and the line tiger, the password later used
 * to connect, is supplied on System.in. Each test restores System.in and that property and stops
 * its server in finally. Before each test, the generated class loader held in a static field of
 * OjvmWCUUtils is cleared.
 */
package oracle.aurora.server.tools.ojvmwcu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Types;

import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.ws.Endpoint;

import com.sun.net.httpserver.HttpServer;

import oracle.aurora.server.tools.ojvmwcu.utils.OjvmWCUException;
import oracle.aurora.server.tools.ojvmwcu.utils.OjvmWCUUtils;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** OjvmWCU on a WADL and on a WSDL with -auto: the client and wrappers are loaded into the stand-in database and called from PL/SQL. */
class OjvmWCUTest
{
  /** Each run is a program of its own: the loader of the generated classes (kept for the run) starts anew. */
  @BeforeEach
  void newRun() throws Exception
  {
    // The field is static (it is set on a null target) and reached by reflection; clearing it
    // keeps one test from reusing classes generated by an earlier one.
    java.lang.reflect.Field loader = OjvmWCUUtils.class.getDeclaredField("generatedClassLoader");
    loader.setAccessible(true);
    loader.set(null, null);
  }

  @Test
  void wrapperCallsTheServiceFromTheDatabase(@TempDir Path dir) throws Exception
  {
    // Port 0 lets the system pick a free port; the WADL is then written with the actual port from
    // getAddress.
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    server.createContext("/items/", x -> {
      // Only the exact path /items/7 gets 200 and item seven; any other id, such as 8, gets 404
      // and none, which the wrapper must turn into an SQL error.
      boolean found = x.getRequestURI().getPath().equals("/items/7");
      byte[] out = (found ? "item seven" : "none").getBytes();
      x.getResponseHeaders().set("Content-Type", "text/plain");
      x.sendResponseHeaders(found ? 200 : 404, out.length);
      try (OutputStream os = x.getResponseBody()) { os.write(out); }
    });
    server.start();
    // Saved so that finally can restore the property, or clear it if it was unset before.
    String previousUrl = System.getProperty("oracle.standin.db.url");
    InputStream in = System.in;
    try
    {
      // Each test's H2 file lives in its own temporary directory, so the two database tests share
      // no tables.
      System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
      Path wadl = dir.resolve("items.wadl");
      // The nested resources give the path items/{id}, where id is an integer template parameter,
      // with one GET that returns text/plain.
      Files.writeString(wadl, "<application xmlns='http://wadl.dev.java.net/2009/02'>"
        + "<resources base='http://localhost:" + server.getAddress().getPort() + "/'><resource path='items'>"
        + "<resource path='{id}'><param name='id' style='template' type='xs:int'/>"
        + "<method name='GET'><response><representation mediaType='text/plain'/></response></method>"
        + "</resource></resource></resources></application>");
      System.setIn(new ByteArrayInputStream("tiger\n".getBytes()));
      // -auto loads the generated jar and wrappers into the database for the user given by -user
      // and -orasid.
      OjvmWCU.main(new String[] { "-i", wadl.toString(), "-out", dir.toString(), "-cp", System.getProperty("java.class.path"),
                                  "-auto", "-user", "scott", "-orasid", "orcl" });
      assertTrue(Files.exists(dir.resolve("items.jar")));
      // The cleanup script is named after the WADL file items.wadl and drops the package ITEMS.
      assertTrue(Files.readString(dir.resolve("items_cleanup_wrapper.sql")).startsWith("DROP PACKAGE ITEMS"));

      // Connects as scott with the same password that was given to the tool, the user the wrappers
      // were loaded for.
      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "scott", "tiger");
           CallableStatement cs = c.prepareCall("begin ? := ITEMS.ITEMSIDGETASTEXTPLAIN(?); end;"))
      {
        cs.registerOutParameter(1, Types.VARCHAR);
        cs.setInt(2, 7);
        cs.execute();
        assertEquals("item seven", cs.getString(1));
        cs.setInt(2, 8);
        // Id 8 gets a 404 from the server, and the wrapper reports it as an SQLException whose
        // message keeps the status.
        SQLException e = org.junit.jupiter.api.Assertions.assertThrows(SQLException.class, cs::execute);
        assertTrue(e.getMessage().contains("404"), e.getMessage());
      }
    }
    finally
    {
      // Restored even when the tool or a check fails, so later tests read the real standard input.
      System.setIn(in);
      if (previousUrl == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", previousUrl);
      server.stop(0);
    }
  }

  /** The SOAP service of the WSDL test. */
  @WebService(serviceName = "GreeterService")
  public static class Greeter
  {
    /**
     * greet is the operation the PL/SQL wrapper exposes; its parameter named name shows up as
     * P_NAME in the signature checked below.
     */
    public String greet(@WebParam(name = "name") String name)
    {
      // The runtime returns this exception as a SOAP fault, and its message has to reach the
      // PL/SQL caller inside the SQLException.
      if ("nobody".equals(name))
        throw new IllegalArgumentException("unknown name: " + name);
      return "Hello, " + name;
    }
  }

  @Test
  void wsdlWrapperCallsTheSoapServiceFromTheDatabase(@TempDir Path dir) throws Exception
  {
    // Endpoint.publish needs a concrete port, so freePort obtains one by opening and closing a
    // server socket on port 0.
    String address = "http://localhost:" + freePort() + "/greeter";
    Endpoint endpoint = Endpoint.publish(address, new Greeter());
    String previousUrl = System.getProperty("oracle.standin.db.url");
    InputStream in = System.in;
    try
    {
      System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
      System.setIn(new ByteArrayInputStream("tiger\n".getBytes()));
      // The WSDL is read from the running endpoint through ?wsdl, and -name gives Greeter as the
      // base name of the generated files.
      OjvmWCU.main(new String[] { "-i", address + "?wsdl", "-out", dir.toString(), "-name", "Greeter",
                                  "-cp", System.getProperty("java.class.path"), "-auto", "-user", "scott", "-orasid", "orcl" });
      // The help file lists the PL/SQL signature generated for each operation, here one function
      // returning VARCHAR2.
      assertTrue(Files.readString(dir.resolve("Greeter_help.txt")).contains("FUNCTION GREET(P_NAME VARCHAR2) RETURN VARCHAR2"));

      try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "scott", "tiger");
           CallableStatement cs = c.prepareCall("begin ? := GREETER.GREET(?); end;"))
      {
        cs.registerOutParameter(1, Types.VARCHAR);
        cs.setString(2, "Scott");
        cs.execute();
        assertEquals("Hello, Scott", cs.getString(1));
        cs.setString(2, "nobody");
        // The message of the service's exception comes through unchanged in the SQL error.
        SQLException e = org.junit.jupiter.api.Assertions.assertThrows(SQLException.class, cs::execute);
        assertTrue(e.getMessage().contains("unknown name: nobody"), e.getMessage());
      }
    }
    finally
    {
      System.setIn(in);
      if (previousUrl == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", previousUrl);
      endpoint.stop();
    }
  }

  @Test
  void aFailedGenerationEndsInTheException(@TempDir Path dir) throws Exception
  {
    Path wadl = dir.resolve("none.wadl");
    // An application with no resources element leaves nothing to generate.
    Files.writeString(wadl, "<application xmlns='http://wadl.dev.java.net/2009/02'/>");
    // The failure leaves main as an OjvmWCUException that the caller can catch.
    OjvmWCUException e = assertThrows(OjvmWCUException.class,
      () -> OjvmWCU.main(new String[] { "-i", wadl.toString(), "-out", dir.toString(), "-name", "None" }));
    assertTrue(e.getMessage().contains("No resources"), e.getMessage());
  }

  private static int freePort() throws java.io.IOException
  {
    // try-with-resources closes the socket before the port is returned, so the endpoint can bind
    // to it.
    try (java.net.ServerSocket socket = new java.net.ServerSocket(0))
    {
      return socket.getLocalPort();
    }
  }
}
