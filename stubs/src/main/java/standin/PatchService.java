// Stand-in for the vendor's patch service (the patch search and download site that the patch jobs' ARUConnection asks): serves the patches of a folder.
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * The patches given to it are the files of a folder: a patch's file NAME.zip beside NAME.properties,
 * which gives its bug, family, product, release, platform, language, date (yyyy-MM-dd), type
 * (patch unless set) and abstract. With the account's user name and password (HTTP basic
 * authentication; others get 401) it answers GET / and GET login, GET search with the patches
 * whose properties match the query's (release may repeat: any of them; from and to bound the
 * date) as XML, and GET download?file=NAME.zip with the file.
 */
public class PatchService
{
  private PatchService()
  {
  }

  /** PatchService PORT FOLDER USER PASSWORD: serves the folder's patches on 127.0.0.1:PORT until stopped. */
  public static void main(String[] args) throws IOException
  {
    if (args.length != 4 || !new File(args[1]).isDirectory())
    {
      System.err.println("Usage: PatchService <port> <folder of patches> <user> <password>");
      System.exit(2);
    }
    HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]), args[2], args[3]);
    System.out.println("patch service at http://127.0.0.1:" + server.getAddress().getPort());
  }

  /** Starts the service on the port (0 any free one). */
  public static HttpServer start(int port, File folder, String user, String password) throws IOException
  {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    String account = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
    server.createContext("/", exchange -> {
      try
      {
        if (!account.equals(exchange.getRequestHeaders().getFirst("Authorization")))
          send(exchange, 401, "text/plain", "sign in with the account".getBytes(StandardCharsets.UTF_8));
        else
          serve(exchange, folder);
      }
      catch (RuntimeException e)
      {
        send(exchange, 500, "text/plain", e.toString().getBytes(StandardCharsets.UTF_8));
      }
      finally
      {
        exchange.close();
      }
    });
    server.start();
    return server;
  }

  private static void serve(HttpExchange exchange, File folder) throws IOException
  {
    String path = exchange.getRequestURI().getPath();
    Map<String, List<String>> query = query(exchange.getRequestURI().getRawQuery());
    if (path.equals("/") || path.equals("/login"))
      send(exchange, 200, "text/plain", "patch service".getBytes(StandardCharsets.UTF_8));
    else if (path.equals("/search"))
      send(exchange, 200, "text/xml", search(folder, query).getBytes(StandardCharsets.UTF_8));
    else if (path.equals("/download") && query.containsKey("file"))
    {
      String name = query.get("file").get(0);
      File file = new File(folder, name);
      if (name.contains("/") || name.contains("\\") || name.startsWith(".") || !file.isFile())
        send(exchange, 404, "text/plain", ("no patch file " + name).getBytes(StandardCharsets.UTF_8));
      else
      {
        exchange.sendResponseHeaders(200, file.length());
        try (InputStream in = new FileInputStream(file); OutputStream out = exchange.getResponseBody())
        {
          in.transferTo(out);
        }
      }
    }
    else
      send(exchange, 404, "text/plain", ("no page " + path).getBytes(StandardCharsets.UTF_8));
  }

  private static String search(File folder, Map<String, List<String>> query) throws IOException
  {
    StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<patches>\n");
    File[] files = folder.listFiles((dir, name) -> name.endsWith(".properties"));
    Arrays.sort(files);
    for (File f : files)
    {
      Properties p = new Properties();
      try (InputStream in = new FileInputStream(f))
      {
        p.load(in);
      }
      if (p.getProperty("type") == null)
        p.setProperty("type", "patch");
      boolean match = true;
      for (Map.Entry<String, List<String>> e : query.entrySet())
      {
        String value = p.getProperty(e.getKey(), "");
        if (e.getKey().equals("from"))
          match &= value.compareTo(e.getValue().get(0)) >= 0;
        else if (e.getKey().equals("to"))
          match &= value.compareTo(e.getValue().get(0)) <= 0;
        else
          match &= e.getValue().contains(value);
      }
      if (!match)
        continue;
      String zip = f.getName().replaceAll("\\.properties$", ".zip");
      xml.append("  <patch");
      for (String name : new String[] {"bug", "family", "product", "release", "platform", "language", "date"})
        xml.append(' ').append(name).append("=\"").append(escape(p.getProperty(name, ""))).append('"');
      xml.append(" url=\"/download?file=").append(escape(zip)).append("\">\n");
      xml.append("    <abstract>").append(escape(p.getProperty("abstract", ""))).append("</abstract>\n  </patch>\n");
    }
    return xml.append("</patches>\n").toString();
  }

  private static Map<String, List<String>> query(String raw)
  {
    Map<String, List<String>> query = new HashMap<>();
    if (raw == null)
      return query;
    for (String pair : raw.split("&"))
    {
      int eq = pair.indexOf('=');
      if (eq <= 0)
        continue;
      query.computeIfAbsent(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), k -> new ArrayList<>())
        .add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
    }
    return query;
  }

  private static String escape(String s)
  {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
  }

  private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException
  {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(code, body.length);
    try (OutputStream out = exchange.getResponseBody())
    {
      out.write(body);
    }
  }
}
