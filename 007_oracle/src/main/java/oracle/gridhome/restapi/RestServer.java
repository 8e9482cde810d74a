package oracle.gridhome.restapi;

import java.net.URI;

import org.glassfish.grizzly.http.server.HttpServer;
import org.glassfish.jersey.grizzly2.servlet.GrizzlyWebContainerFactory;
import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.server.ResourceConfig;
import org.glassfish.jersey.servlet.ServletContainer;

import oracle.gridhome.restapi.endpoints.DatabaseEndPoint;
import oracle.gridhome.restapi.endpoints.DockerEndpoint;
import oracle.gridhome.restapi.endpoints.GifUIOperationEndpoint;
import oracle.gridhome.restapi.endpoints.GihomeEndPoint;
import oracle.gridhome.restapi.endpoints.ImageEndPoint;
import oracle.gridhome.restapi.endpoints.JobEndPoint;
import oracle.gridhome.restapi.endpoints.SeriesEndPoint;
import oracle.gridhome.restapi.endpoints.WorkingCopyEndPoint;
import oracle.gridhome.restapi.handler.GenericExceptionHandler;
import oracle.gridhome.restapi.handler.InvalidArgsExceptionHandler;
import oracle.gridhome.restapi.handler.InvalidFormatExceptionHandler;
import oracle.gridhome.restapi.handler.JsonParseExceptionHandler;
import oracle.gridhome.restapi.handler.RHPActionExceptionHandler;
import oracle.gridhome.restapi.handler.UnrecognizedPropertyExceptionHandler;
import oracle.gridhome.restapi.security.AuthenticationFilter;

/**
 * The start of the fleet server's REST service (written): its endpoints, authentication filter
 * and exception handlers on Jersey's servlet over an embedded HTTP server (the filter's audit reads the
 * servlet request) at the base URI given, e.g.
 * http://localhost:8894/rhp/, until the process is stopped.
 */
public class RestServer
{
  /**
   * @return the service: the endpoints, the authentication filter and the exception handlers
   *         (named: Jersey's class scanner reads no class files of this Java); the JSON handlers
   *         before the JSON provider's own mappers of the same exceptions
   */
  public static ResourceConfig application()
  {
    return new ResourceConfig(DatabaseEndPoint.class, DockerEndpoint.class, GifUIOperationEndpoint.class,
                              GihomeEndPoint.class, ImageEndPoint.class, JobEndPoint.class,
                              SeriesEndPoint.class, WorkingCopyEndPoint.class, AuthenticationFilter.class,
                              GenericExceptionHandler.class, InvalidArgsExceptionHandler.class,
                              RHPActionExceptionHandler.class, JacksonFeature.class)
        .register(JsonParseExceptionHandler.class, 1)
        .register(InvalidFormatExceptionHandler.class, 1)
        .register(UnrecognizedPropertyExceptionHandler.class, 1);
  }

  /** @return the service started at the base URI given, in Jersey's servlet */
  public static HttpServer start(URI base) throws java.io.IOException
  {
    return GrizzlyWebContainerFactory.create(base, new ServletContainer(application()), null, null);
  }

  public static void main(String[] args) throws Exception
  {
    if (args.length != 1)
    {
      System.err.println("usage: RestServer BASE_URI");
      System.exit(1);
    }
    HttpServer server = start(URI.create(args[0]));
    System.out.println("REST service at " + args[0]);
    Runtime.getRuntime().addShutdownHook(new Thread(server::shutdownNow));
    Thread.currentThread().join();
  }
}
