package oracle.security.datval.dvca.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.security.datval.dvca.CommandArguments;
import oracle.security.datval.dvca.DvcaSession;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Deploying the administration application into the database console of a home. */
class DeployDVATaskTest
{
  @TempDir
  Path home;

  @Test
  void deploysIntoTheConsoleInstance() throws Exception
  {
    deployInto(home);
  }

  @Test
  void deploysIntoAHomeWithASpace() throws Exception
  {
    deployInto(home.resolve("db home"));
  }

  private void deployInto(Path home) throws Exception
  {
    assumeFalse(File.separatorChar == '\\');
    Path bin = Files.createDirectories(home.resolve("bin"));
    // the console's control: tells its home by host and SID, logs stop and start
    Files.writeString(bin.resolve("emctl"), "#!/bin/sh\ncase \"$1\" in\n"
                      + " getemhome) echo \"EMHOME=$ORACLE_HOME/myhost_$ORACLE_SID\" ;;\n"
                      + " *) echo \"$1\" >> \"$ORACLE_HOME/emctl.log\" ;;\nesac\n");
    bin.resolve("emctl").toFile().setExecutable(true);
    Path config = Files.createDirectories(home.resolve("oc4j/j2ee/OC4J_DBConsole_myhost_orcl/config"));
    Files.writeString(config.resolve("server.xml"), "<application-server><application name=\"em\"/></application-server>");
    Files.writeString(config.resolve("http-web-site.xml"), "<web-site port=\"5500\"><web-app application=\"em\"/></web-site>");

    CommandArguments args = new CommandArguments();
    args.processArguments(new String[] {"-oh", home.toString(), "-jdbc_str", "jdbc:oracle:thin:@db1:1521:orcl", "-instance", "orcl"});
    DvcaSession session = new DvcaSession();
    session.setArgs(args);
    new DeployDVATask(session).execute("DEPLOY_DVA", true);

    String server = Files.readString(config.resolve("server.xml"));
    assertTrue(server.contains("name=\"dva\"") && server.contains("dva_webapp.ear"), server);
    String site = Files.readString(config.resolve("http-web-site.xml"));
    assertTrue(site.contains("root=\"/dva\"") && site.contains("application=\"dva\""), site);
    assertTrue(Files.exists(config.resolve("server.xml.dvca")) && Files.exists(config.resolve("http-web-site.xml.dvca")));
    assertEquals("stop\nstart\n", Files.readString(home.resolve("emctl.log")));
  }
}
