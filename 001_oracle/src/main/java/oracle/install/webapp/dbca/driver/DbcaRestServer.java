package oracle.install.webapp.dbca.driver;

import java.net.URI;

import org.glassfish.grizzly.http.server.HttpServer;
import org.glassfish.grizzly.servlet.WebappContext;
import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.server.ResourceConfig;
import org.glassfish.jersey.servlet.ServletContainer;

import oracle.install.webapp.common.util.AcceptLanguageRequestFilter;
import oracle.install.webapp.dbca.resources.DbcaApi;

/**
 * The start of the database configuration assistant's REST service (written; the first commit
 * deploys it as a web application): its context listener (DbcaContextListener) and its resources
 * (DbcaApi) in Jersey's servlet over an embedded HTTP server at the base URI given, e.g.
 * http://localhost:8895/dbca/, until the process is stopped. ORACLE_HOME (a system property or
 * the environment) names the home whose assistant the jobs run.
 */
public class DbcaRestServer
{
  public static HttpServer start(URI base) throws java.io.IOException
  {
    HttpServer server = HttpServer.createSimpleServer(null, base.getHost(), base.getPort());
    WebappContext context = new WebappContext("dbca", base.getPath().replaceAll("/$", ""));
    context.addListener(DbcaContextListener.class);
    ResourceConfig application = new ResourceConfig(DbcaApi.class, AcceptLanguageRequestFilter.class, JacksonFeature.class);
    context.addServlet("dbca", new ServletContainer(application)).addMapping("/*");
    context.deploy(server);
    server.start();
    return server;
  }

  public static void main(String[] args) throws Exception
  {
    if (args.length != 1)
    {
      System.err.println("usage: DbcaRestServer BASE_URI");
      System.exit(1);
    }
    HttpServer server = start(URI.create(args[0]));
    System.out.println("REST service at " + args[0]);
    Runtime.getRuntime().addShutdownHook(new Thread(server::shutdownNow));
    Thread.currentThread().join();
  }
}
