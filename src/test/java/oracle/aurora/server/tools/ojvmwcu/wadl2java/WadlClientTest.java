/*
 * Parses a WADL with the SAX handler into the model, has the first Resources produce the source of
 * a client class, compiles that source with the system compiler and calls the result through
 * reflection against a local HTTP server. The server echoes the method, path and request body as
 * text/plain, so each return value shows the request the generated code made. The BASE placeholder
 * is replaced with the server's address before parsing. The compiled class is loaded by a
 * URLClassLoader whose parent is the test's loader, so it sees the test's class path.
 */
package oracle.aurora.server.tools.ojvmwcu.wadl2java;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;
import javax.xml.parsers.SAXParserFactory;

import com.sun.net.httpserver.HttpServer;

import oracle.aurora.server.tools.ojvmwcu.wadl2java.handlers.WadlApplicationHandler;
import oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass.Resources;
import oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass.WadlApplication;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A WADL read by the SAX handler into the model, its client class generated, compiled and called on a service. */
class WadlClientTest
{
  /**
   * Two levels of resource: users with a GET, and {id} below it with a GET and a PUT that sends
   * and returns text/plain; BASE is replaced with the real address before parsing.
   */
  static final String WADL =
      "<application xmlns='http://wadl.dev.java.net/2009/02'>"
    + "<doc title='users'/>"
    + "<resources base='BASE'>"
    + "<resource path='users'>"
    + "<method name='GET' id='list'><response><representation mediaType='text/plain'/></response></method>"
    + "<resource path='{id}'><param name='id' style='template' type='xs:int'/>"
    + "<method name='GET' id='one'><response><representation mediaType='text/plain'/></response></method>"
    + "<method name='PUT' id='put'><request><representation mediaType='text/plain'/></request>"
    + "<response><representation mediaType='text/plain'/></response></method>"
    + "</resource></resource></resources></application>";

  @Test
  void generatedClientCallsTheService(@TempDir Path dir) throws Exception
  {
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    // One context under /svc/ answers every path the client builds.
    server.createContext("/svc/", x -> {
      String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      // For PUT /svc/users/7 with body hello the reply is PUT /svc/users/7 hello; a GET has an
      // empty body, so no trailing space is added.
      byte[] out = (x.getRequestMethod() + " " + x.getRequestURI().getPath() + (body.isEmpty() ? "" : " " + body)).getBytes();
      x.getResponseHeaders().set("Content-Type", "text/plain");
      // Paths ending in /7 or users get 200; any other id, such as 8, gets 404 with the same
      // echoed body.
      x.sendResponseHeaders(x.getRequestURI().getPath().endsWith("/7") || x.getRequestURI().getPath().endsWith("users") ? 200 : 404, out.length);
      try (OutputStream os = x.getResponseBody()) { os.write(out); }
    });
    server.start();
    try
    {
      String base = "http://localhost:" + server.getAddress().getPort() + "/svc";
      WadlApplicationHandler handler = new WadlApplicationHandler();
      SAXParserFactory.newInstance().newSAXParser().parse(
          new ByteArrayInputStream(WADL.replace("BASE", base).getBytes()), handler);
      WadlApplication app = handler.getWadlApplication();
      Resources resources = app.getResources().get(0);
      // The base attribute comes back exactly as written, with no trailing slash added.
      assertEquals(base, resources.getBase());

      // Returns the source of gen.UsersClient as a list of lines; the list passed in supplies the
      // class name.
      List<String> code = resources.getCode("gen", new ArrayList<String>(Arrays.asList("UsersClient")), "");
      // The file goes under gen/ so that its path matches the package the generated code declares.
      Path src = dir.resolve("gen/UsersClient.java");
      Files.createDirectories(src.getParent());
      Files.write(src, code);
      JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
      // The generated lines serve as the failure message, so a compile error shows the code that
      // caused it.
      assertEquals(0, javac.run(null, null, null, "-cp", System.getProperty("java.class.path"),
          "-d", dir.toString(), src.toString()), String.join("\n", code));

      // With the test's loader as parent, the library classes the generated client uses resolve
      // from the test class path.
      try (URLClassLoader loader = new URLClassLoader(new java.net.URL[] { dir.toUri().toURL() }, getClass().getClassLoader()))
      {
        Class<?> client = loader.loadClass("gen.UsersClient");
        // users() is static on the client and returns the object for the users resource.
        Object users = client.getMethod("users").invoke(null);
        // getAsTextPlain takes the type to read the response body as; String.class gives the
        // echoed text.
        assertEquals("GET /svc/users", users.getClass().getMethod("getAsTextPlain", Class.class).invoke(users, String.class));
        // id() steps to the {id} child resource, whose template value must be set before a call
        // can build its path.
        Object one = users.getClass().getMethod("id").invoke(users);
        // getMethod needs the exact parameter type, and the setter takes the boxed Integer, so
        // int.class would not find it.
        one.getClass().getMethod("setId", Integer.class).invoke(one, 7);
        assertEquals("PUT /svc/users/7 hello",
            one.getClass().getMethod("putTextPlain", Object.class, Class.class).invoke(one, "hello", String.class));
        // Setting the id to 8 makes the same object request /svc/users/8, which the server answers
        // with 404.
        one.getClass().getMethod("setId", Integer.class).invoke(one, 8);
        Throwable e = org.junit.jupiter.api.Assertions.assertThrows(java.lang.reflect.InvocationTargetException.class,
            () -> one.getClass().getMethod("getAsTextPlain", Class.class).invoke(one, String.class)).getCause();
        // Reflection wraps the client's exception, and the message of its cause starts with the
        // status code.
        assertTrue(e.getMessage().startsWith("404"), e.getMessage());
      }
    }
    finally
    {
      server.stop(0);
    }
  }
}
