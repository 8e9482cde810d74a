/*
 * Starts the DBCA REST server on a free local port, with ORACLE_HOME pointing at a temporary home
 * whose bin/dbca is a shell script that records its arguments and standard input. A job is posted
 * and polled until it succeeds. The recorded files then show how the service launched the
 * assistant and fed it the secret arguments. The finally block stops the server and restores
 * ORACLE_HOME.
 */
package oracle.install.webapp.dbca.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;

import org.glassfish.grizzly.http.server.HttpServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DbcaServiceTest
{
  /**
   * A job submitted to the service runs the home's assistant with its arguments and hands it the
   * secret arguments after its prompt; a secret argument without its value is refused.
   */
  @Test
  void aJobRunsTheAssistantWithItsSecretArguments(@TempDir Path home) throws Exception
  {
    Path dbca = Files.createDirectories(home.resolve("bin")).resolve("dbca");
    // The script writes its arguments to dbca.args, prints the prompt the service waits for, and
    // copies whatever follows on standard input to dbca.in.
    Files.writeString(dbca, "#!/bin/sh\necho \"$@\" > \"$0.args\"\necho REST_SECRET_ARGS_INPUT_READ_PROMPT\ncat > \"$0.in\"\n");
    Files.setPosixFilePermissions(dbca, PosixFilePermissions.fromString("rwxr-xr-x"));
    String oracleHome = System.getProperty("ORACLE_HOME");
    // This is set before the server starts, so the job launches the script above instead of a real
    // assistant.
    System.setProperty("ORACLE_HOME", home.toString());
    int port;
    // Binding port 0 and closing the socket yields a port that was free a moment ago; another
    // process could still take it before the server binds.
    try (ServerSocket socket = new ServerSocket(0))
    {
      port = socket.getLocalPort();
    }
    String base = "http://localhost:" + port + "/dbca/";
    HttpServer server = null;
    try
    {
      server = DbcaRestServer.start(URI.create(base));
      HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
      // Secret arguments come as name-value pairs, so a name with no value gets 400 and no job.
      HttpResponse<String> refused = client.send(post(base, "{\"args\":[\"-createDatabase\"],\"secretArgs\":[\"-sysPassword\"]}"),
                                                 HttpResponse.BodyHandlers.ofString());
      assertEquals(400, refused.statusCode());

      HttpResponse<String> created = client.send(post(base, "{\"args\":[\"-createDatabase\",\"-gdbName\",\"orcl\"],"
                                                            + "\"secretArgs\":[\"-sysPassword\",\"Welcome1\"]}"),
                                                 HttpResponse.BodyHandlers.ofString());
      assertEquals(201, created.statusCode());
      // Pulls the numeric jobId out of the 201 body to build the job's status URL.
      String job = base + "v1/dbca/jobs/" + created.body().replaceAll(".*\"jobId\":(\\d+).*", "$1");
      String status = "";
      // Polls at most 100 times, 100 ms apart, so the assertion below fails after roughly ten
      // seconds without success.
      for (int i = 0; i < 100 && !status.contains("SUCCEEDED"); i++)
      {
        Thread.sleep(100);
        status = client.send(HttpRequest.newBuilder(URI.create(job)).build(), HttpResponse.BodyHandlers.ofString()).body();
      }
      assertTrue(status.contains("\"status\":\"SUCCEEDED\""), status);
      // The service puts -silent -rest and a status-back URI under v1/internal on the same base
      // ahead of the job's own arguments.
      assertTrue(Files.readString(home.resolve("bin/dbca.args")).startsWith("-silent -rest -statusBackURI " + base + "v1/internal/dbca/jobs/"));
      // Each secret name and value arrives on its own line, followed by an EOF line. strip drops
      // the trailing newline, which is then added back for the comparison.
      assertEquals("-sysPassword\nWelcome1\nEOF\n", Files.readString(home.resolve("bin/dbca.in")).strip() + "\n");
    }
    finally
    {
      if (server != null)
        server.shutdownNow();
      if (oracleHome == null)
        System.clearProperty("ORACLE_HOME");
      else
        System.setProperty("ORACLE_HOME", oracleHome);
    }
  }

  private static HttpRequest post(String base, String json)
  {
    return HttpRequest.newBuilder(URI.create(base + "v1/dbca/jobs")).header("Content-Type", "application/json")
                      .POST(HttpRequest.BodyPublishers.ofString(json)).build();
  }
}
