package oracle.cluster.wlm.dbwlm;

import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.server.Server;

/**
 * The start of the DBWLM web application (written): its life cycle callback in a servlet context
 * of Jetty on localhost at the port given (0: a free one), its context parameters NAME=VALUE
 * given after it (the initial configuration, e.g. oracle.wlm.dbwlm.mpa.enabled=true), until the
 * process is stopped. Its MBeans are on the platform MBean server.
 */
public class DBWLMServer
{
  /** @return the container started, the application's factory MBean registered */
  public static Server start(int port, String... params) throws Exception
  {
    Server server = new Server(new java.net.InetSocketAddress("localhost", port));
    ServletContextHandler context = new ServletContextHandler();
    context.setContextPath("/dbwlm");
    for (String param : params)
      context.setInitParameter(param.substring(0, param.indexOf('=')), param.substring(param.indexOf('=') + 1));
    context.addEventListener(new DBWLMWebLifeCycleCallBack());
    server.setHandler(context);
    server.setStopAtShutdown(true);
    server.start();
    return server;
  }

  public static void main(String[] args) throws Exception
  {
    if (args.length < 1)
    {
      System.err.println("usage: DBWLMServer PORT [NAME=VALUE ...]");
      System.exit(1);
    }
    Server server = start(Integer.parseInt(args[0]), java.util.Arrays.copyOfRange(args, 1, args.length));
    System.out.println("DBWLM application at " + server.getURI());
    server.join();
  }
}
