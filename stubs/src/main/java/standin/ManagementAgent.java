// Stand-in management agent host: an HTTP server on loopback that answers pings and runs remote operations (commands sent by the console) on this machine for the one host user it was given.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * The agent of this host, at http://127.0.0.1:PORT/emd/main/. A GET answers that it runs. A POST
 * (op=remoteOperation, username, password, command, arg..., stdin) runs the command with its
 * arguments on this host, its standard input given, and answers "exit=VALUE" and the output
 * (standard output and error). The command may name %perlbin% (the directory of the perl on the
 * PATH) and %emdroot% or %emd_root% (the agent's home, also EMDROOT in the command's environment); the agent of
 * a cluster gives its commands CRS_HOME, the clusterware home its settings name
 * (sysman/config/emd.properties under its home). Only the
 * host user given at start, with its password, may run commands; another user is refused as
 * "Error from external process: 6", a wrong password as "Error from external process: 7".
 * op=getMetric (targetType, targetName, metric, property NAME=VALUE...) collects a metric of a
 * target: adr_viewer, the target's diagnostic repository (DiagnosticRepository), a row a line;
 * another metric, the values collected last that its state directory keeps (collected), 404
 * "no such metric" when it keeps none; an error of the metric 500 with its text.
 * op=deployPlugin and op=undeployPlugin add and remove the files of a management plug-in.
 */
public class ManagementAgent
{
  public static final String PATH = "/emd/main/";

  private final HttpServer m_server;
  private final File m_emdRoot;
  private final String m_user;
  private final String m_password;

  public ManagementAgent(int port, File emdRoot, String user, String password) throws IOException
  {
    m_emdRoot = emdRoot;
    m_user = user;
    m_password = password;
    m_server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    m_server.createContext(PATH, this::handle);
  }

  public void start()
  {
    m_server.start();
  }

  public void stop()
  {
    m_server.stop(0);
  }

  /** The agent's URL, as the repository keeps it (emd_url). */
  public String getUrl()
  {
    return "http://127.0.0.1:" + m_server.getAddress().getPort() + PATH;
  }

  private void handle(HttpExchange ex) throws IOException
  {
    try
    {
      if (!ex.getRequestMethod().equals("POST"))
      {
        answer(ex, 200, "Agent is running");
        return;
      }
      Map<String, List<String>> form = parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      if ("getMetric".equals(first(form, "op")))
      {
        metric(ex, form);
        return;
      }
      if ("deployPlugin".equals(first(form, "op")) || "undeployPlugin".equals(first(form, "op")))
      {
        plugin(ex, form);
        return;
      }
      if (!"remoteOperation".equals(first(form, "op")) && !"remotePut".equals(first(form, "op")))
      {
        answer(ex, 400, "unknown operation " + first(form, "op"));
        return;
      }
      if (!m_user.equals(first(form, "username")))
      {
        answer(ex, 500, "Error from external process: 6");
        return;
      }
      if (!m_password.equals(first(form, "password")))
      {
        answer(ex, 500, "Error from external process: 7");
        return;
      }
      if ("remotePut".equals(first(form, "op")))
      {
        put(ex, first(form, "path"), first(form, "stdin64"));
        return;
      }
      List<String> cmd = new ArrayList<String>();
      cmd.add(expand(first(form, "command")));
      for (String arg : form.getOrDefault("arg", new ArrayList<String>()))
        if (arg.length() > 0)
          cmd.add(expand(arg));
      ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true).directory(m_emdRoot);
      pb.environment().put("EMDROOT", m_emdRoot.getPath());
      String crsHome = crsHome();
      if (crsHome != null)
        pb.environment().put("CRS_HOME", crsHome);
      Process p;
      try
      {
        p = pb.start();
      }
      catch (IOException e)
      {
        answer(ex, 500, "Error from external process: 8");
        return;
      }
      String stdin = first(form, "stdin");
      try (OutputStream in = p.getOutputStream())
      {
        if (stdin != null)
          in.write(stdin.getBytes(StandardCharsets.UTF_8));
        else if (first(form, "stdin64") != null)
          in.write(java.util.Base64.getDecoder().decode(first(form, "stdin64")));
      }
      catch (IOException e)
      {
        // the command ended without reading all of its input; its output tells why
      }
      String output = read(p.getInputStream());
      int exit = p.waitFor();
      answer(ex, 200, "exit=" + exit + "\n" + output);
    }
    catch (InterruptedException e)
    {
      answer(ex, 500, "Error from external process: 12");
    }
  }

  /**
   * op=deployPlugin (name, version, file, contents64): writes the file of a management plug-in
   * under sysman/emx/NAME of the agent's home and keeps the plug-in's version there
   * (plugin.version); op=undeployPlugin (name) removes the plug-in's directory. Answers "exit=0"
   * and the file or directory; a file outside the plug-in's directory is refused (400).
   */
  private void plugin(HttpExchange ex, Map<String, List<String>> form) throws IOException
  {
    String name = first(form, "name");
    File dir = new File(m_emdRoot, "sysman/emx/" + name);
    if (name == null || name.length() == 0 || name.contains("/") || name.contains(".."))
    {
      answer(ex, 400, "no plug-in name");
      return;
    }
    if ("undeployPlugin".equals(first(form, "op")))
    {
      java.nio.file.Path root = dir.toPath();
      if (java.nio.file.Files.exists(root))
        try (java.util.stream.Stream<java.nio.file.Path> paths = java.nio.file.Files.walk(root))
        {
          paths.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
      answer(ex, 200, "exit=0\n" + dir);
      return;
    }
    File file = new File(dir, String.valueOf(first(form, "file")));
    if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator))
    {
      answer(ex, 400, "file outside the plug-in: " + first(form, "file"));
      return;
    }
    file.getParentFile().mkdirs();
    String data64 = first(form, "contents64");
    java.nio.file.Files.write(file.toPath(), data64 == null ? new byte[0] : java.util.Base64.getDecoder().decode(data64));
    java.nio.file.Files.write(new File(dir, "plugin.version").toPath(),
                              String.valueOf(first(form, "version")).getBytes(StandardCharsets.UTF_8));
    answer(ex, 200, "exit=0\n" + file);
  }

  /** op=getMetric: the rows of the target's metric. */
  private void metric(HttpExchange ex, Map<String, List<String>> form) throws IOException
  {
    if (!DiagnosticRepository.METRIC.equals(first(form, "metric")))
    {
      collected(ex, form);
      return;
    }
    Map<String, String> properties = new HashMap<String, String>();
    for (String p : form.getOrDefault("property", new ArrayList<String>()))
    {
      int eq = p.indexOf('=');
      if (eq > 0)
        properties.put(p.substring(0, eq), p.substring(eq + 1));
    }
    try
    {
      List<String> rows = new DiagnosticRepository(m_emdRoot, first(form, "targetType"), first(form, "targetName"))
        .answer(properties);
      answer(ex, 200, String.join("\n", rows));
    }
    catch (java.sql.SQLException | RuntimeException e)
    {
      System.err.println("getMetric " + first(form, "targetName") + ": " + e.getMessage());
      answer(ex, 500, String.valueOf(e.getMessage()));
    }
  }

  /**
   * Another metric: the values the agent collected last, kept in its state directory as
   * state/metrics/TARGET_TYPE/TARGET_NAME/METRIC, with ".VALUE" for each property of the query
   * added to the name; its first line names the columns, each other line is a row, values
   * separated by tabs, a line break in a value written "\n". Answered with the column names on a
   * first line that starts with '#'.
   */
  private void collected(HttpExchange ex, Map<String, List<String>> form) throws IOException
  {
    StringBuilder name = new StringBuilder(String.valueOf(first(form, "metric")));
    for (String p : form.getOrDefault("property", new ArrayList<String>()))
      name.append('.').append(p.substring(p.indexOf('=') + 1));
    File dir = new File(m_emdRoot, "state/metrics/" + first(form, "targetType") + "/" + first(form, "targetName"));
    File file = new File(dir, name.toString());
    if (!file.getParentFile().equals(dir) || !file.isFile())
    {
      answer(ex, 404, "no such metric " + first(form, "metric"));
      return;
    }
    answer(ex, 200, "#" + new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
  }

  /** The clusterware home of a cluster's agent: CRS_HOME of its settings (sysman/config/emd.properties). */
  private String crsHome() throws IOException
  {
    File f = new File(m_emdRoot, "sysman/config/emd.properties");
    if (!f.exists())
      return null;
    java.util.Properties props = new java.util.Properties();
    try (InputStream in = new java.io.FileInputStream(f))
    {
      props.load(in);
    }
    return props.getProperty("CRS_HOME");
  }

  /** remotePut: writes the bytes (Base64) to the file of the path; exit 0, or 1 with the reason. */
  private void put(HttpExchange ex, String path, String data64) throws IOException
  {
    try
    {
      File f = new File(expand(path));
      java.nio.file.Files.write(f.toPath(), data64 == null ? new byte[0] : java.util.Base64.getDecoder().decode(data64));
      answer(ex, 200, "exit=0\n");
    }
    catch (IOException | IllegalArgumentException e)
    {
      answer(ex, 200, "exit=1\n" + e);
    }
  }

  private String expand(String s)
  {
    return s.replace("%perlbin%", perlBin()).replace("%emdroot%", m_emdRoot.getPath())
            .replace("%emd_root%", m_emdRoot.getPath());
  }

  private static String perlBin()
  {
    for (String dir : System.getenv().getOrDefault("PATH", "/usr/bin").split(File.pathSeparator))
      if (new File(dir, "perl").canExecute())
        return dir;
    return "/usr/bin";
  }

  private static String first(Map<String, List<String>> form, String name)
  {
    List<String> values = form.get(name);
    return values == null || values.isEmpty() ? null : values.get(0);
  }

  private static Map<String, List<String>> parse(String body)
  {
    Map<String, List<String>> form = new HashMap<String, List<String>>();
    for (String pair : body.split("&"))
    {
      if (pair.length() == 0)
        continue;
      int eq = pair.indexOf('=');
      String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
      String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
      form.computeIfAbsent(name, k -> new ArrayList<String>()).add(value);
    }
    return form;
  }

  private static String read(InputStream in) throws IOException
  {
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    in.transferTo(buf);
    return buf.toString(StandardCharsets.UTF_8);
  }

  private static void answer(HttpExchange ex, int code, String text) throws IOException
  {
    byte[] b = text.getBytes(StandardCharsets.UTF_8);
    ex.sendResponseHeaders(code, b.length);
    try (OutputStream out = ex.getResponseBody())
    {
      out.write(b);
    }
  }

  /** ManagementAgent <port> <emd root> <host user> <host password>: serves until stopped. */
  public static void main(String[] args) throws Exception
  {
    if (args.length < 4)
    {
      System.out.println("ManagementAgent <port> <emd root> <host user> <host password>");
      return;
    }
    ManagementAgent agent = new ManagementAgent(Integer.parseInt(args[0]), new File(args[1]), args[2], args[3]);
    agent.start();
    System.out.println("Management agent listening on " + agent.getUrl());
  }
}
