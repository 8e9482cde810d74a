// Stand-in management server host (OMS): its targets REST interface on loopback (/em/api/targets), over HTTP or HTTPS: lookup, bulk create, modify and delete, and a target's details, for the one user it was given (Basic sign-on); targets kept in memory by name and type.
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ManagementServer
{
  private static final String TARGETS = "/em/api/targets";
  private final HttpServer m_server;
  private final String m_authorization;
  private final ObjectMapper m_mapper = new ObjectMapper();
  /** the targets: "name\u0000type" to the target as the client sent it */
  private final Map<String, Map<String, Object>> m_targets = new LinkedHashMap<String, Map<String, Object>>();

  /** a server for the user and password on the loopback port (0: any free one) */
  public ManagementServer(int port, String user, String password) throws IOException
  {
    this(user, password, HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
  }

  /**
   * The same server over HTTPS (https://localhost:port/em): its key for localhost is made with the
   * JDK's keytool into the PKCS12 store given (password "changeit"), which a client takes as its
   * trust store (javax.net.ssl.trustStore).
   */
  public ManagementServer(int port, String user, String password, File keyStore) throws IOException
  {
    this(user, password, https(port, keyStore));
  }

  private ManagementServer(String user, String password, HttpServer server)
  {
    m_authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
    m_server = server;
    m_server.createContext(TARGETS, this::handle);
  }

  private static HttpsServer https(int port, File keyStore) throws IOException
  {
    char[] password = "changeit".toCharArray();
    try
    {
      if (!keyStore.exists())
      {
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool",
                                             "-genkeypair", "-alias", "oms", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                                             "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-storetype", "PKCS12",
                                             "-keystore", keyStore.getPath(), "-storepass", "changeit")
          .redirectErrorStream(true).start();
        String out = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0)
        {
          throw new IOException("keytool: " + out);
        }
      }
      KeyStore keys = KeyStore.getInstance("PKCS12");
      try (InputStream in = new FileInputStream(keyStore))
      {
        keys.load(in, password);
      }
      KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      factory.init(keys, password);
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(factory.getKeyManagers(), null, null);
      HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
      server.setHttpsConfigurator(new HttpsConfigurator(context));
      return server;
    }
    catch (GeneralSecurityException | InterruptedException e)
    {
      throw new IOException("no key for the HTTPS server: " + e, e);
    }
  }

  public void start()
  {
    m_server.start();
  }

  public void stop()
  {
    m_server.stop(0);
  }

  public int getPort()
  {
    return m_server.getAddress().getPort();
  }

  /** the targets registered, name and type each */
  public synchronized List<String> getTargets()
  {
    List<String> names = new ArrayList<String>();
    for (String key : m_targets.keySet())
    {
      names.add(key.replace('\u0000', ' '));
    }
    return names;
  }

  @SuppressWarnings("unchecked")
  private synchronized void handle(HttpExchange exchange) throws IOException
  {
    try
    {
      if (!m_authorization.equals(exchange.getRequestHeaders().getFirst("Authorization")))
      {
        reply(exchange, 401, "{\"message\":\"invalid credentials\"}");
        return;
      }
      String path = exchange.getRequestURI().getPath().substring(TARGETS.length());
      if (exchange.getRequestMethod().equals("GET") && path.isEmpty())
      {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        Map<String, Object> target = m_targets.get(query.get("name") + '\u0000' + query.get("typeName"));
        reply(exchange, target == null ? 404 : 200, target == null ? "{\"message\":\"no such target\"}" : m_mapper.writeValueAsString(target));
        return;
      }
      Map<String, Object> body;
      try (InputStream in = exchange.getRequestBody())
      {
        body = m_mapper.readValue(in, Map.class);
      }
      if (path.equals("/lookup"))
      {
        String found = lookup(body);
        reply(exchange, found == null ? 404 : 200, found == null ? "{\"message\":\"no such target\"}" : found);
      }
      else if (path.startsWith("/actions/bulk") && path.endsWith("Targets"))
      {
        bulk(exchange, path.substring("/actions/bulk".length(), path.length() - "Targets".length()),
             (List<Map<String, Object>>) body.getOrDefault("targets", new ArrayList<Object>()));
      }
      else
      {
        reply(exchange, 404, "{\"message\":\"no such resource\"}");
      }
    }
    catch (RuntimeException e)
    {
      reply(exchange, 400, "{\"message\":" + m_mapper.writeValueAsString(String.valueOf(e.getMessage())) + "}");
    }
  }

  /** the first target of the type whose host (HostName or MachineName) and SID, when given, match; null when none */
  @SuppressWarnings("unchecked")
  private String lookup(Map<String, Object> body) throws IOException
  {
    Map<String, Object> attributes = (Map<String, Object>) body.getOrDefault("lookupAttributes", new LinkedHashMap<String, Object>());
    Object host = attributes.containsKey("HostName") ? attributes.get("HostName") : attributes.get("MachineName");
    for (Map<String, Object> target : m_targets.values())
    {
      if (target.get("typeName").equals(body.get("typeName"))
          && (host == null || host.equals(target.get("hostName")) || host.equals(target.get("name")))
          && (attributes.get("SID") == null || attributes.get("SID").equals(property(target, "SID"))))
      {
        return m_mapper.writeValueAsString(target);
      }
    }
    return null;
  }

  /** the value of a target's property (properties: [{"id":..,"value":..}]), or null */
  @SuppressWarnings("unchecked")
  private static Object property(Map<String, Object> target, String id)
  {
    for (Object p : (List<Object>) target.getOrDefault("properties", new ArrayList<Object>()))
    {
      Map<String, Object> pair = (Map<String, Object>) p;
      if (id.equals(pair.get("id")))
      {
        return pair.get("value");
      }
    }
    return null;
  }

  /** Create, Modify or Delete: 207 with the count of targets that failed (one already there, or not there) */
  private void bulk(HttpExchange exchange, String action, List<Map<String, Object>> targets) throws IOException
  {
    int failed = 0;
    for (Map<String, Object> target : targets)
    {
      String key = target.get("name") + "\u0000" + target.get("typeName");
      boolean exists = m_targets.containsKey(key);
      if (target.get("name") == null || (action.equals("Create") ? exists : !exists))
      {
        failed++;
      }
      else if (action.equals("Delete"))
      {
        m_targets.remove(key);
      }
      else
      {
        m_targets.put(key, target);
      }
    }
    reply(exchange, 207, "{\"total\":" + targets.size() + ",\"failed\":" + failed + "}");
  }

  private static Map<String, String> query(String raw)
  {
    Map<String, String> query = new LinkedHashMap<String, String>();
    for (String pair : (raw == null ? "" : raw).split("&"))
    {
      int eq = pair.indexOf('=');
      if (eq > 0)
      {
        query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return query;
  }

  private static void reply(HttpExchange exchange, int status, String json) throws IOException
  {
    byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody())
    {
      out.write(bytes);
    }
  }
}
