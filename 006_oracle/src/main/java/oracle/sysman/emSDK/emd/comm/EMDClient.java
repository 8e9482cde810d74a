package oracle.sysman.emSDK.emd.comm;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

import org.apache.log4j.Category;

/**
 * A client of a management agent, known by the agent's URL (the target's emd_url in the
 * repository). It asks the agent whether it runs, and has it run a command on its host as a
 * host user (a remote operation), giving the command its arguments and standard input; it asks
 * the agent for a metric of a target it monitors, and for the target's properties.
 */
public class EMDClient
{
  private static final Category s_log = Category.getInstance(EMDClient.class);
  private static final int TIMEOUT_MS = 600000;

  private final String m_emdUrl;
  private int m_timeout = TIMEOUT_MS;

  private EMDClient(String emdUrl)
  {
    m_emdUrl = emdUrl;
  }

  /** A client of the agent at the URL; null when the URL is none. */
  public static EMDClient createRemoteEMDClient(String emdUrl)
  {
    if (emdUrl == null || emdUrl.trim().length() == 0)
      return null;
    return new EMDClient(emdUrl.trim());
  }

  public String getEMDUrl()
  {
    return m_emdUrl;
  }

  /** Asks the agent whether it runs. */
  public void ping() throws CommException
  {
    HttpURLConnection http = null;
    try
    {
      http = (HttpURLConnection)new URL(m_emdUrl).openConnection();
      http.setConnectTimeout(m_timeout);
      http.setReadTimeout(m_timeout);
      if (http.getResponseCode() != HttpURLConnection.HTTP_OK)
        throw new CommException("agent at " + m_emdUrl + " answered " + http.getResponseCode());
    }
    catch (IOException e)
    {
      throw new CommException("agent at " + m_emdUrl + " is not reachable: " + e.getMessage(), e);
    }
    finally
    {
      if (http != null)
        http.disconnect();
    }
  }

  /**
   * Runs the command on the agent's host as the user (with the password), with the arguments and
   * the text on its standard input (none: null).
   *
   * @return the command's output and exit value
   */
  public RemoteOperationResult remoteOperation(String username, String password, String command, String[] args,
                                               String stdin)
    throws CommException, RemoteOperationException
  {
    StringBuffer form = new StringBuffer("op=remoteOperation");
    param(form, "username", username);
    param(form, "password", password);
    param(form, "command", command);
    for (int i = 0; args != null && i < args.length; i++)
      param(form, "arg", args[i]);
    param(form, "stdin", stdin);
    if (s_log.isDebugEnabled())
      s_log.debug("remote operation on " + m_emdUrl + ": " + command);

    HttpURLConnection http = null;
    try
    {
      http = (HttpURLConnection)new URL(m_emdUrl).openConnection();
      http.setConnectTimeout(m_timeout);
      http.setReadTimeout(m_timeout);
      http.setDoOutput(true);
      http.setRequestMethod("POST");
      http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
      OutputStream out = http.getOutputStream();
      out.write(form.toString().getBytes(StandardCharsets.UTF_8));
      out.close();
      int code = http.getResponseCode();
      String body = read(code == HttpURLConnection.HTTP_OK ? http.getInputStream() : http.getErrorStream());
      if (code != HttpURLConnection.HTTP_OK)
        throw new RemoteOperationException(body);
      // The agent answers "exit=<value>" on the first line, then the command's output.
      int eol = body.indexOf('\n');
      String head = eol < 0 ? body : body.substring(0, eol);
      if (!head.startsWith("exit="))
        throw new CommException("agent at " + m_emdUrl + " gave no remote operation result");
      return new RemoteOperationResult(eol < 0 ? "" : body.substring(eol + 1),
                                       Integer.parseInt(head.substring(5).trim()));
    }
    catch (IOException e)
    {
      throw new CommException("agent at " + m_emdUrl + " is not reachable: " + e.getMessage(), e);
    }
    finally
    {
      if (http != null)
        http.disconnect();
    }
  }

  /**
   * Runs the command on the agent's host as remoteOperation does, with the bytes of the stream
   * (none: null) on its standard input; the output comes back as a stream.
   */
  public RemoteOperationInputStream remoteOperation(String username, String password, String command, String[] args,
                                                    InputStream stdin)
    throws CommException, RemoteOperationException
  {
    StringBuffer form = new StringBuffer("op=remoteOperation");
    param(form, "username", username);
    param(form, "password", password);
    param(form, "command", command);
    for (int i = 0; args != null && i < args.length; i++)
      param(form, "arg", args[i]);
    if (stdin != null)
      param(form, "stdin64", base64(stdin));
    return post(form.toString());
  }

  /**
   * As remoteOperation with a stream; the stand-in's agent answers once the command has ended, so
   * the output comes in one piece whether streamOutput is asked for or not.
   */
  public RemoteOperationInputStream remoteOperation(String username, String password, String command, String[] args,
                                                    InputStream stdin, boolean streamOutput)
    throws CommException, RemoteOperationException
  {
    return remoteOperation(username, password, command, args, stdin);
  }

  /** Writes the stream's bytes (length bytes of it) to the file of the path on the agent's host, as the user. */
  public RemoteOperationInputStream remotePut(String username, String password, InputStream data, int length,
                                              String path)
    throws CommException, RemoteOperationException
  {
    StringBuffer form = new StringBuffer("op=remotePut");
    param(form, "username", username);
    param(form, "password", password);
    param(form, "path", path);
    try
    {
      byte[] b = data.readNBytes(length < 0 ? Integer.MAX_VALUE : length);
      param(form, "stdin64", java.util.Base64.getEncoder().encodeToString(b));
    }
    catch (IOException e)
    {
      throw new CommException("cannot read the data for " + path + ": " + e.getMessage(), e);
    }
    return post(form.toString());
  }

  /**
   * Has the agent take a file of a management plug-in (its path within the plug-in), recording
   * the plug-in's version; the answer's output is where the agent keeps it.
   */
  public RemoteOperationInputStream deployPluginFile(String name, String version, String file, byte[] contents)
    throws CommException, RemoteOperationException
  {
    StringBuffer form = new StringBuffer("op=deployPlugin");
    param(form, "name", name);
    param(form, "version", version);
    param(form, "file", file);
    param(form, "contents64", java.util.Base64.getEncoder().encodeToString(contents));
    return post(form.toString());
  }

  /** Has the agent remove the files of the management plug-in. */
  public RemoteOperationInputStream undeployPlugin(String name) throws CommException, RemoteOperationException
  {
    StringBuffer form = new StringBuffer("op=undeployPlugin");
    param(form, "name", name);
    return post(form.toString());
  }

  private static String base64(InputStream in) throws CommException
  {
    try
    {
      return java.util.Base64.getEncoder().encodeToString(in.readAllBytes());
    }
    catch (IOException e)
    {
      throw new CommException("cannot read the standard input: " + e.getMessage(), e);
    }
  }

  /** Posts the form to the agent; the answer is "exit=VALUE", then the output. */
  private RemoteOperationInputStream post(String form) throws CommException, RemoteOperationException
  {
    HttpURLConnection http = null;
    try
    {
      http = (HttpURLConnection)new URL(m_emdUrl).openConnection();
      http.setConnectTimeout(m_timeout);
      http.setReadTimeout(m_timeout);
      http.setDoOutput(true);
      http.setRequestMethod("POST");
      http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
      OutputStream out = http.getOutputStream();
      out.write(form.getBytes(StandardCharsets.UTF_8));
      out.close();
      int code = http.getResponseCode();
      InputStream in = code == HttpURLConnection.HTTP_OK ? http.getInputStream() : http.getErrorStream();
      byte[] body = in == null ? new byte[0] : in.readAllBytes();
      if (code != HttpURLConnection.HTTP_OK)
        throw new RemoteOperationException(new String(body, StandardCharsets.UTF_8));
      int eol = 0;
      while (eol < body.length && body[eol] != '\n')
        eol++;
      String head = new String(body, 0, eol, StandardCharsets.UTF_8);
      if (!head.startsWith("exit="))
        throw new CommException("agent at " + m_emdUrl + " gave no remote operation result");
      byte[] output = eol < body.length ? java.util.Arrays.copyOfRange(body, eol + 1, body.length) : new byte[0];
      return new RemoteOperationInputStream(output, Integer.parseInt(head.substring(5).trim()));
    }
    catch (IOException e)
    {
      throw new CommException("agent at " + m_emdUrl + " is not reachable: " + e.getMessage(), e);
    }
    finally
    {
      if (http != null)
        http.disconnect();
    }
  }

  /**
   * Has the agent collect the metric of the target now, with the query's properties. The agent
   * answers the metric's rows, one a line, their values separated by tabs; a first line that
   * starts with '#' names the columns, separated by tabs, and the values of such a metric write a
   * line break as "\n".
   *
   * @param cached whether a value the agent collected earlier will do; the agent collects anew
   *               either way
   */
  public MetricResult getMetric(MetricQuery query, boolean cached)
    throws NoSuchTargetException, NoSuchMetricException, MetricGetException, CommException
  {
    StringBuffer form = new StringBuffer("op=getMetric");
    param(form, "targetType", query.getTargetType());
    param(form, "targetName", query.getTargetName());
    param(form, "metric", query.getMetricName());
    for (NVProperty p : query.getNVProperties())
      param(form, "property", p.getName() + "=" + p.getValue());
    String body = ask(form.toString(), query.toString());
    Vector rows = new Vector();
    TypeHeader header = null;
    for (String line : body.split("\n"))
      if (header == null && rows.isEmpty() && line.startsWith("#"))
      {
        header = new TypeHeader();
        for (String name : line.substring(1).split("\t"))
          header.addColType(new ColType(name, Metric.TYPES[1]));
      }
      else if (line.length() > 0)
      {
        String[] values = line.split("\t", -1);
        // the values of a metric with named columns keep their line breaks as "\n"
        for (int i = 0; header != null && i < values.length; i++)
          values[i] = values[i].replace("\\n", "\n");
        rows.add(new ValueRow(Arrays.asList(values), header));
      }
    MetricResult result = new MetricResult(rows);
    result.setTypeHdr(header);
    return result;
  }

  /**
   * Has the agent collect the metric of each query (MetricQuery) now; the set holds their results
   * in the queries' order. A query that is null, or whose target or metric the agent does not know
   * or fails to collect, has a null result; an agent that can't be reached is the CommException.
   */
  public MetricResultSet getMetrics(Vector queries, boolean cached) throws CommException
  {
    MetricResultSet results = new MetricResultSet();
    for (int i = 0; i < queries.size(); i++)
    {
      MetricQuery query = (MetricQuery)queries.get(i);
      MetricResult result = null;
      try
      {
        if (query != null)
          result = getMetric(query, cached);
      }
      catch (NoSuchTargetException | NoSuchMetricException | MetricGetException e)
      {
        s_log.warn(e.getMessage());
      }
      results.addResult(result);
    }
    return results;
  }

  /** Has the agent collect each metric of the queries (MetricQuery) now. */
  public void collectDefinedColls(Vector queries)
    throws NoSuchTargetException, NoSuchMetricException, MetricGetException, CommException
  {
    for (int i = 0; i < queries.size(); i++)
      getMetric((MetricQuery)queries.get(i), false);
  }

  /** The target as the agent knows it: its instance properties, "name=value" a line in the answer. */
  public TargetInstance getTarget(String targetType, String targetName)
    throws NoSuchTargetException, NoSuchMetricException, MetricGetException, CommException
  {
    StringBuffer form = new StringBuffer("op=getTarget");
    param(form, "targetType", targetType);
    param(form, "targetName", targetName);
    Map<String, String> properties = new HashMap<String, String>();
    for (String line : ask(form.toString(), targetType + ":" + targetName).split("\n"))
    {
      int eq = line.indexOf('=');
      if (eq > 0)
        properties.put(line.substring(0, eq), line.substring(eq + 1));
    }
    return new TargetInstance(properties);
  }

  /**
   * Posts a metric or target request; the agent answers 404 "no such target" or "no such
   * metric" for what it does not know, another error with its text.
   */
  private String ask(String form, String what)
    throws NoSuchTargetException, NoSuchMetricException, MetricGetException, CommException
  {
    HttpURLConnection http = null;
    try
    {
      http = (HttpURLConnection)new URL(m_emdUrl).openConnection();
      http.setConnectTimeout(m_timeout);
      http.setReadTimeout(m_timeout);
      http.setDoOutput(true);
      http.setRequestMethod("POST");
      http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
      OutputStream out = http.getOutputStream();
      out.write(form.getBytes(StandardCharsets.UTF_8));
      out.close();
      int code = http.getResponseCode();
      String body = read(code == HttpURLConnection.HTTP_OK ? http.getInputStream() : http.getErrorStream());
      if (code == HttpURLConnection.HTTP_OK)
        return body;
      if (code == HttpURLConnection.HTTP_NOT_FOUND && body.startsWith("no such target"))
        throw new NoSuchTargetException(what + ": " + body.trim());
      if (code == HttpURLConnection.HTTP_NOT_FOUND && body.startsWith("no such metric"))
        throw new NoSuchMetricException(what + ": " + body.trim());
      throw new MetricGetException(what + ": " + body.trim());
    }
    catch (IOException e)
    {
      throw new CommException("agent at " + m_emdUrl + " is not reachable: " + e.getMessage(), e);
    }
    finally
    {
      if (http != null)
        http.disconnect();
    }
  }

  /** How long (milliseconds) to wait for the agent to answer an operation. */
  public void setInstanceConnectionTimeout(int timeout)
  {
    m_timeout = timeout;
  }

  /**
   * The release of the agent, as it gives it with its answer to a ping (the header
   * Agent-Version); null when it gives none.
   */
  public String getAgentVersion() throws CommException
  {
    HttpURLConnection http = null;
    try
    {
      http = (HttpURLConnection)new URL(m_emdUrl).openConnection();
      http.setConnectTimeout(m_timeout);
      http.setReadTimeout(m_timeout);
      if (http.getResponseCode() != HttpURLConnection.HTTP_OK)
        throw new CommException("agent at " + m_emdUrl + " answered " + http.getResponseCode());
      return http.getHeaderField("Agent-Version");
    }
    catch (IOException e)
    {
      throw new CommException("agent at " + m_emdUrl + " is not reachable: " + e.getMessage(), e);
    }
    finally
    {
      if (http != null)
        http.disconnect();
    }
  }

  /** The time on the agent's host (milliseconds since 1970), as it gives it with its answer to a ping. */
  public long getAgentTime() throws CommException
  {
    HttpURLConnection http = null;
    try
    {
      http = (HttpURLConnection)new URL(m_emdUrl).openConnection();
      http.setConnectTimeout(m_timeout);
      http.setReadTimeout(m_timeout);
      if (http.getResponseCode() != HttpURLConnection.HTTP_OK || http.getDate() == 0)
        throw new CommException("agent at " + m_emdUrl + " gave no time");
      return http.getDate();
    }
    catch (IOException e)
    {
      throw new CommException("agent at " + m_emdUrl + " is not reachable: " + e.getMessage(), e);
    }
    finally
    {
      if (http != null)
        http.disconnect();
    }
  }

  /** Gives the client back; each remote operation opens its own connection to the agent. */
  public void returnConnection()
  {
  }

  private static void param(StringBuffer form, String name, String value)
  {
    if (value == null)
      return;
    form.append('&').append(name).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
  }

  private static String read(InputStream in) throws IOException
  {
    if (in == null)
      return "";
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    byte[] b = new byte[8192];
    for (int n; (n = in.read(b)) > 0;)
      buf.write(b, 0, n);
    in.close();
    return buf.toString(StandardCharsets.UTF_8);
  }
}
