package oracle.gridhome.restapi.endpoints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Base64;

import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.glassfish.grizzly.http.server.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.gridhome.restapi.RestServer;
import oracle.ops.mgmt.has.ClusterUtil;
import standin.FleetServer;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * The fleet server's REST service on Jersey's Grizzly server, on the fleet server the stand-in's
 * setup makes (FleetServer setup, as the README runs it): a REST user's requests run as the
 * fleet server's user it acts as; images are listed from the repository, an import is run as a
 * job of the fleet server and read back.
 */
class RestServiceTest {

  @TempDir
  Path dir;

  @AfterEach
  void release() {
    for (String p : new String[] {"srvm.olr.loc", "CRS_HOME", "oracle.standin.db.url"})
      System.clearProperty(p);
    CRSRegistry.useHome(null);
  }

  @Test
  void imagesAreListedAndAnImportIsScheduledAsAJob() throws Exception {
    // set up as the README does; the stand-in database in memory: the repository factory is one for
    // the program and outlives the test
    System.setProperty("CRS_HOME", dir.resolve("crs").toString());
    System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:fleet;MODE=Oracle;DB_CLOSE_DELAY=-1");
    FleetServer.main(new String[] {"setup", "alice", "alicepw"});
    String cluster = new ClusterUtil().getClusterName();

    HttpServer srv = RestServer.start(URI.create("http://localhost:0/rhp/"));
    try {
      WebTarget rhp = ClientBuilder.newClient()
          .target("http://localhost:" + srv.getListener("grizzly").getPort() + "/rhp/");
      String auth = "Basic " + Base64.getEncoder().encodeToString("alice:alicepw".getBytes(StandardCharsets.UTF_8));

      Response images = rhp.path("images").request().header("Authorization", auth).get();
      assertEquals(200, images.getStatus());
      String list = images.readEntity(String.class);
      assertTrue(list.contains("\"imageId\":\"" + cluster + "_gihome\""), list);

      Response accepted = rhp.path("images").request().header("Authorization", auth)
          .post(Entity.entity("{\"imageName\":\"db19\",\"path\":\"/u01/db19\"}", MediaType.APPLICATION_JSON));
      assertEquals(202, accepted.getStatus());
      String job = accepted.readEntity(String.class);
      assertTrue(job.contains("\"jobId\":\"1\""), job);
      assertTrue(job.contains("\"operation\":\"import image -image db19 -path /u01/db19\""), job);

      String output = rhp.path("jobs/1/output").request().header("Authorization", auth).get(String.class);
      assertTrue(output.contains("import image -image db19 -path /u01/db19 submitted by root"), output);
      // a page of the output: its first line and a link to the next; a negative limit is refused
      String page = rhp.path("jobs/1/output").queryParam("limit", 1).request().header("Authorization", auth).get(String.class);
      assertTrue(page.contains("\"hasMore\":true") && page.contains("\"rel\":\"next\"") && !page.contains("SCHEDULED"), page);
      assertEquals(400, rhp.path("jobs/1/output").queryParam("limit", -1).request().header("Authorization", auth).get().getStatus());

      // a property the import does not take: the valid ones are named
      Response unknown = rhp.path("images").request().header("Authorization", auth)
          .post(Entity.entity("{\"imageName\":\"db19\",\"colour\":\"red\"}", MediaType.APPLICATION_JSON));
      assertEquals(400, unknown.getStatus());
      String error = unknown.readEntity(String.class);
      assertTrue(error.contains("\"errorPath\":\"colour\""), error);
      assertTrue(error.contains("imageType"), error);
      // a path with a space stays one argument of the operation
      job = rhp.path("images").request().header("Authorization", auth)
          .post(Entity.entity("{\"imageName\":\"db20\",\"path\":\"/u01/db 20\"}", MediaType.APPLICATION_JSON))
          .readEntity(String.class);
      assertTrue(job.contains("import image -image db20 -path \\\"/u01/db 20\\\""), job);
      // no password: refused before any endpoint runs
      assertEquals(401, rhp.path("jobs").request().get().getStatus());
      // a wrong password: the failed login is audited with the caller's host, then refused
      String wrong = "Basic " + Base64.getEncoder().encodeToString("alice:nope".getBytes(StandardCharsets.UTF_8));
      assertEquals(401, rhp.path("jobs").request().header("Authorization", wrong).get().getStatus());
    } finally {
      srv.shutdownNow();
    }
  }
}
