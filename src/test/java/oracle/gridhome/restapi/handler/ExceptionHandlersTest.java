/*
 * Starts Jersey's Grizzly server on a free loopback port with a one-resource application and this
 * package's exception handlers. It then posts JSON bodies that succeed, fail to parse, carry a
 * value of the wrong type, are refused by the resource, or fail inside it. Each failure is checked
 * for its status and for the errorCode in the JSON body. The server is shut down in finally
 * whatever the outcome.
 */
package oracle.gridhome.restapi.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.glassfish.grizzly.http.server.HttpServer;
import org.glassfish.jersey.grizzly2.httpserver.GrizzlyHttpServerFactory;
import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.server.ResourceConfig;
import org.junit.jupiter.api.Test;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.resources.PrCgMsgID;

/**
 * The REST service's JSON error handlers on Jersey's Grizzly server (loopback), answering requests
 * whose body is not JSON, has a value of the wrong type or is refused by the resource.
 */
class ExceptionHandlersTest {

  /**
   * Request body bound by Jackson. Because size is an int, a string value there is a format error,
   * not a parse error.
   */
  public static class Image {
    public String name;
    public int size;
  }

  @Path("/images")
  public static class Images {
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    public String add(Image image) throws InvalidArgsException {
      if (image.size < 0)
        throw new InvalidArgsException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, "size");
      if (image.name == null)
        throw new IllegalStateException("no name");
      return image.name;
    }
  }

  @Test
  void badJsonAndBadValuesAreAnsweredWithTheirErrors() {
    // Before the JSON provider's own mappers of the same exceptions (priority 1)
    ResourceConfig rc = new ResourceConfig(Images.class, JacksonFeature.class)
        .register(JsonParseExceptionHandler.class, 1)
        .register(InvalidFormatExceptionHandler.class, 1)
        .register(InvalidArgsExceptionHandler.class)
        .register(GenericExceptionHandler.class);
    // Port 0 lets the system choose a free port, which is read back from the grizzly listener.
    HttpServer srv = GrizzlyHttpServerFactory.createHttpServer(URI.create("http://127.0.0.1:0/rhp/"), rc);
    try {
      WebTarget t = ClientBuilder.newClient()
          .target("http://127.0.0.1:" + srv.getListener("grizzly").getPort() + "/rhp/images");

      Response ok = t.request().post(Entity.json("{\"name\":\"db19\",\"size\":5}"));
      assertEquals(200, ok.getStatus());
      assertEquals("db19", ok.readEntity(String.class));

      // Malformed JSON: the parse handler answers 400 with PRGO-2159.
      Response parse = t.request().post(Entity.json("{\"name\": }"));
      assertEquals(400, parse.getStatus());
      String parsed = parse.readEntity(String.class);
      assertTrue(parsed.contains("\"errorCode\":\"PRGO-2159\""), parsed);

      // A string for size cannot bind to an int, so the answer is 400 with PRGO-2158 and the
      // failing field as errorPath.
      Response format = t.request().post(Entity.json("{\"name\":\"db19\",\"size\":\"big\"}"));
      assertEquals(400, format.getStatus());
      String body = format.readEntity(String.class);
      assertTrue(body.contains("\"errorCode\":\"PRGO-2158\""), body);
      assertTrue(body.contains("\"errorPath\":\"size\""), body);

      // The resource's own InvalidArgsException becomes 400, carrying the code of the message id
      // it was built with.
      Response invalid = t.request().post(Entity.json("{\"name\":\"db19\",\"size\":-1}"));
      assertEquals(400, invalid.getStatus());
      String refused = invalid.readEntity(String.class);
      assertTrue(refused.contains("\"errorCode\":\"PRCG-1113\""), refused);

      // anything else: 500, its message as an internal error
      Response internal = t.request().post(Entity.json("{\"size\":1}"));
      // A body with no name reaches the IllegalStateException, which the generic handler turns
      // into 500 with the same error code and the exception's message.
      assertEquals(500, internal.getStatus());
      String failed = internal.readEntity(String.class);
      assertTrue(failed.contains("\"errorCode\":\"PRCG-1113\""), failed);
      assertTrue(failed.contains("no name"), failed);

      // a path no resource serves keeps the framework's status
      assertEquals(404, t.path("nosuch").request().get().getStatus());
    } finally {
      srv.shutdownNow();
    }
  }
}
