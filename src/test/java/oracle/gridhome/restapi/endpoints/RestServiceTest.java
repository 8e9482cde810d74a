package oracle.gridhome.restapi.endpoints;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.Properties;

import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.glassfish.grizzly.http.server.HttpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.credentials.CredentialsType;
import oracle.cluster.impl.gridhome.client.ClientFactoryImpl;
import oracle.cluster.util.SRVMContext;
import oracle.cluster.wallet.CLSW;
import oracle.gridhome.impl.operation.BaseOperationImpl;
import oracle.gridhome.repository12201.GHSPersistence;
import oracle.gridhome.repository12201.OSUser;
import oracle.gridhome.repository12201.OSUserFactory;
import oracle.gridhome.repository12201.Repository;
import oracle.gridhome.repository12201.RepositoryFactory;
import oracle.gridhome.restapi.RestServer;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * The fleet server's REST service on Jersey's Grizzly server: a REST user's requests run as the
 * fleet server's user it acts as; images are listed from the repository, an import is run as a
 * job of the fleet server and read back.
 */
class RestServiceTest {

  @TempDir
  Path dir;

  @AfterEach
  void release() {
    for (String p : new String[] {"srvm.olr.loc", "standin.clsw.file", "CRS_HOME", "standin.fleet.jobs"})
      System.clearProperty(p);
    CRSRegistry.useHome(null);
  }

  @Test
  void imagesAreListedAndAnImportIsScheduledAsAJob() throws Exception {
    File home = dir.resolve("grid").toFile();
    Clusterware.install(home, ClusterHost.getNodeName());
    System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
    System.setProperty("CRS_HOME", home.toString());
    System.setProperty("standin.clsw.file", dir.resolve("clsw.properties").toString());
    System.setProperty("standin.fleet.jobs", dir.resolve("jobs").toString());
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.write(Path.of(olr), ("crs_home=" + home + "\n").getBytes());
    SRVMContext.getInstance().init();
    Clusterware crsctl = new Clusterware(home);
    crsctl.run("crsctl", new String[] {"add", "resource", "ora.mgmtdb", "-type", "cluster_resource"});
    crsctl.run("crsctl", new String[] {"add", "resource", "ora.MGMTLSNR.lsnr", "-type", "ora.listener.type",
                                       "-attr", "ENDPOINTS=TCP:1525"});
    crsctl.run("crsctl", new String[] {"start", "resource", "ora.MGMTLSNR.lsnr"});
    crsctl.run("crsctl", new String[] {"start", "resource", "ora.mgmtdb"});
    crsctl.run("crsctl", new String[] {"add", "resource", "ora.rhpserver", "-type", "ora.rhpserver.type"});
    CLSW w = CLSW.getInstance();
    w.initializeCLSW();
    w.openWallet("MGMTDB", "");
    w.setSecret("MGMTDB", "", "GHSUSER12201", "ghspw1");
    w.terminateCLSW();

    // the repository as RepositoryTest opens it (the factory is one for the program)
    Properties p = new Properties();
    p.setProperty("javax.persistence.jdbc.url", "jdbc:h2:mem:ghsrepo;DB_CLOSE_DELAY=-1");
    p.setProperty("javax.persistence.jdbc.user", "sa");
    p.setProperty("javax.persistence.jdbc.password", "");
    p.setProperty("javax.persistence.jdbc.driver", "org.h2.Driver");
    p.setProperty("eclipselink.ddl-generation", "create-tables");
    p.setProperty("eclipselink.logging.level", "WARNING");
    Repository rep = RepositoryFactory.getInstance(GHSPersistence.getRestPersistenceName(), p).getRepository();
    rep.initRepos();
    String cluster = new ClusterUtil().getClusterName();
    String client = BaseOperationImpl.getClientID("alice", cluster);
    OSUserFactory users = OSUserFactory.getInstance(rep);
    OSUser alice = users.buildUser(client);
    alice.setRHPUserName("root@" + cluster);
    users.storeUser(alice);
    CredentialsFactory credentials = CredentialsFactory.getInstance();
    for (String domain : new String[] {"GRIDHOME", "GRIDHOME/cred", "GRIDHOME/cred/rest"})
      credentials.createDomain(domain);
    credentials.createDomain("GRIDHOME/cred/rest/" + client)
        .createCredentialSet(CredentialsType.USERPASS)
        .createUserPassCredentials(client, ClientFactoryImpl.encryptPassword("alicepw"));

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
