package oracle.sysman.emSDK.svlt;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Properties;

import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.ee8.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

/**
 * Runs the console in a servlet container (Jetty) on this machine: the web application "/em"
 * with the console servlet at "/console" and the redirect servlet at "/redirect"; its files
 * (WEB-INF/...) are the folder "em" of the class path.
 *
 *   ConsoleServer <port> <settings file> [integration class ...]
 *
 * The settings file (emoms.properties) becomes the application's settings (ConfigManager) and
 * its init parameters, e.g. the repository's oracle.sysman.eml.mntr.emdRepConnectDescriptor.
 * Port 0 takes a free port. The server runs until the process is stopped.
 */
public class ConsoleServer
{
  private final Server m_server;

  public ConsoleServer(int port, String settingsFile, String[] integrations) throws IOException
  {
    m_server = new Server();
    ServerConnector connector = new ServerConnector(m_server);
    connector.setHost("127.0.0.1");
    connector.setPort(port);
    m_server.addConnector(connector);

    ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
    context.setContextPath("/em");
    // the web application's own files (WEB-INF/...), from the class path
    java.net.URL webapp = ConsoleServer.class.getResource("/em/WEB-INF");
    if (webapp != null && "file".equals(webapp.getProtocol()))
      context.setBaseResourceAsPath(java.nio.file.Paths.get(java.net.URI.create(webapp.toString())).getParent());
    if (settingsFile != null)
    {
      context.setInitParameter(oracle.sysman.emSDK.conf.ConfigManager.CONFIG_FILE_PARAM, settingsFile);
      Properties props = new Properties();
      try (InputStream in = new FileInputStream(settingsFile))
      {
        props.load(in);
      }
      for (Iterator it = props.stringPropertyNames().iterator(); it.hasNext();)
      {
        String name = (String)it.next();
        context.setInitParameter(name, props.getProperty(name));
      }
    }
    ServletHolder console = new ServletHolder(new ConsoleServlet());
    console.setInitParameter(ConsoleServlet.INTEGRATIONS_PARAM, String.join(",", integrations));
    console.setInitOrder(1);
    context.addServlet(console, "/console/*");
    context.addServlet(new ServletHolder(new RedirectServlet()), "/redirect");
    // the agents' registration: wallets are made at /em/genwallet and fetched from /em/wallets/<host>/
    context.addServlet(new ServletHolder(new oracle.sysman.eml.sec.svlt.GenWallet()), "/genwallet/*");
    context.addServlet(new ServletHolder(new oracle.sysman.eml.sec.svlt.WalletDispatchServlet()), "/wallets/*");
    // the sessions' services (caches, open sessions, inter-page messages) follow the sessions
    context.getSessionHandler().addEventListener(new oracle.sysman.eml.app.SessionListener());
    m_server.setHandler(context);
  }

  public void start() throws Exception
  {
    m_server.start();
  }

  public void stop() throws Exception
  {
    m_server.stop();
  }

  /** The port the server listens on. */
  public int getPort()
  {
    return ((ServerConnector)m_server.getConnectors()[0]).getLocalPort();
  }

  public static void main(String[] args) throws Exception
  {
    if (args.length < 2)
    {
      System.err.println("Usage: ConsoleServer <port> <settings file> [integration class ...]");
      System.exit(1);
    }
    String[] integrations = new String[args.length - 2];
    System.arraycopy(args, 2, integrations, 0, integrations.length);
    ConsoleServer server = new ConsoleServer(Integer.parseInt(args[0]), args[1], integrations);
    server.start();
    System.out.println("console at http://127.0.0.1:" + server.getPort() + "/em/console");
    server.m_server.join();
  }
}
