// Stand-in fleet server (the server that provisions and patches the homes of the clusters it serves): its job system and client only, and its setup on the stand-in clusterware (FleetServer setup USER PASSWORD). An operation submitted is kept as a job (id, user, operation, arguments, status, time) in a file of the jobs directory, its result file holding what was submitted; queries read the jobs back. No job is run: the machines it would command are not here, so a job stays SCHEDULED.
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;

import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.credentials.CredentialsType;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.impl.gridhome.client.ClientFactoryImpl;
import oracle.cluster.util.SRVMContext;
import oracle.cluster.wallet.CLSW;
import oracle.gridhome.impl.operation.BaseOperationImpl;
import oracle.gridhome.repository12201.GHSPersistence;
import oracle.gridhome.repository12201.OSUser;
import oracle.gridhome.repository12201.OSUserFactory;
import oracle.gridhome.repository12201.Repository;
import oracle.gridhome.repository12201.RepositoryFactory;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.nativesystem.SystemFactory;

public class FleetServer
{
  /** The directory of the jobs; by default standin/fleetjobs under the clusterware home, else under the temporary directory. */
  public static final String JOBS_DIR_PROPERTY = "standin.fleet.jobs";
  public static final String SCHEDULED = "SCHEDULED";

  /** A job as submitted. */
  public static class Job
  {
    public final int id;
    public final String user;
    public final String operation;
    public final String args;
    public final String status;
    public final String submitted;
    public final String resultFile;

    Job(int id, Properties p, File result)
    {
      this.id = id;
      user = p.getProperty("user");
      operation = p.getProperty("operation");
      args = p.getProperty("args");
      status = p.getProperty("status");
      submitted = p.getProperty("submitted");
      resultFile = result.exists() ? result.getPath() : null;
    }
  }

  private FleetServer()
  {
  }

  public static File jobsDir()
  {
    String dir = System.getProperty(JOBS_DIR_PROPERTY);
    if (dir == null)
    {
      String crs = System.getProperty("CRS_HOME", System.getenv("CRS_HOME"));
      dir = crs != null ? crs + "/standin/fleetjobs"
                        : System.getProperty("java.io.tmpdir") + "/standin-fleetjobs";
    }
    return new File(dir);
  }

  /** Keeps the operation as a new job, numbered after the last one, and returns it. */
  public static synchronized Job submit(String user, String operation, String args) throws IOException
  {
    File dir = jobsDir();
    if (!dir.isDirectory() && !dir.mkdirs())
      throw new IOException("cannot create the jobs directory " + dir);
    int id = jobFiles().isEmpty() ? 1 : jobFiles().lastKey() + 1;
    String now = new Date().toString();
    Properties p = new Properties();
    p.setProperty("user", user);
    p.setProperty("operation", operation);
    p.setProperty("args", args == null ? "" : args);
    p.setProperty("status", SCHEDULED);
    p.setProperty("submitted", now);
    try (OutputStream out = new FileOutputStream(new File(dir, id + ".properties")))
    {
      p.store(out, "job " + id);
    }
    File result = new File(dir, id + ".log");
    String text = now + " job " + id + " " + operation + p.getProperty("args") + " submitted by " + user
        + System.lineSeparator() + now + " job " + id + " " + SCHEDULED + System.lineSeparator();
    Files.write(result.toPath(), text.getBytes(StandardCharsets.UTF_8));
    return new Job(id, p, result);
  }

  /** The jobs submitted, oldest first. */
  public static synchronized List<Job> jobs() throws IOException
  {
    List<Job> jobs = new ArrayList<Job>();
    for (Integer id : jobFiles().keySet())
    {
      Properties p = new Properties();
      try (InputStream in = new FileInputStream(jobFiles().get(id)))
      {
        p.load(in);
      }
      jobs.add(new Job(id, p, new File(jobsDir(), id + ".log")));
    }
    return jobs;
  }

  /**
   * FleetServer setup USER PASSWORD: the host's part of a fleet server, on the stand-in
   * clusterware of CRS_HOME (made, and named by the olr.loc of srvm.olr.loc): the management
   * database and its listener (TCP:1525) running, the schema's password in the wallet MGMTDB, the
   * resource ora.rhpserver; then the repository on the stand-in database (oracle.standin.db.url)
   * made and initialized (initRepos) and the REST user USER, acting as the server's administrator
   * CURRENT_USER@CLUSTER, with its credential in GRIDHOME/cred/rest/USER@CLUSTER.
   */
  public static void main(String[] args) throws Exception
  {
    if (args.length != 3 || !args[0].equals("setup") || System.getProperty("CRS_HOME") == null)
    {
      System.err.println("usage: java -DCRS_HOME=DIR -Dsrvm.olr.loc=FILE -Doracle.standin.db.url=URL standin.FleetServer setup USER PASSWORD");
      System.exit(2);
    }
    File home = new File(System.getProperty("CRS_HOME")).getAbsoluteFile();
    Clusterware.install(home, ClusterHost.getNodeName());
    Files.writeString(new File(new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion())).toPath(),
                      "crs_home=" + home + "\n");
    SRVMContext.getInstance().init();
    for (String crsctl : new String[] {"add resource ora.mgmtdb -type cluster_resource", "start resource ora.mgmtdb",
                                       "add resource ora.MGMTLSNR.lsnr -type ora.listener.type -attr ENDPOINTS=TCP:1525",
                                       "start resource ora.MGMTLSNR.lsnr", "add resource ora.rhpserver -type ora.rhpserver.type"})
      new Clusterware(home).run("crsctl", crsctl.split(" "));
    CLSW w = CLSW.getInstance();
    w.initializeCLSW();
    w.openWallet(GHSPersistence.MGMTDB_WALLET_TYPE, "");
    w.setSecret(GHSPersistence.MGMTDB_WALLET_TYPE, "", GridHomeFactory.getRHPSSchemaName(Version.get12201Version()),
                String.valueOf(CredentialsFactory.generateRandomPassword()));
    w.terminateCLSW();
    // the schema, which the home's scripts make on the management database, made from the entities
    Properties p = GHSPersistence.getPersistenceProperties();
    p.setProperty("eclipselink.ddl-generation", "create-tables");
    Repository rep = RepositoryFactory.getInstance(GHSPersistence.getRestPersistenceName(), p).getRepository();
    rep.initRepos();
    String cluster = new ClusterUtil().getClusterName();
    String client = BaseOperationImpl.getClientID(args[1].toLowerCase(), cluster);
    OSUserFactory users = OSUserFactory.getInstance(rep);
    OSUser user = users.buildUser(client);
    user.setRHPUserName(new Util().getCurrentUser() + "@" + cluster);
    users.storeUser(user);
    CredentialsFactory credentials = CredentialsFactory.getInstance();
    for (String domain : new String[] {"GRIDHOME", "GRIDHOME/cred", "GRIDHOME/cred/rest"})
      credentials.createDomain(domain);
    credentials.createDomain("GRIDHOME/cred/rest/" + client).createCredentialSet(CredentialsType.USERPASS)
               .createUserPassCredentials(client, ClientFactoryImpl.encryptPassword(args[2]));
    System.out.println("fleet server of cluster " + cluster + " set up in " + home + ", REST user " + client
                       + " acting as " + user.getRHPUserName());
  }

  private static TreeMap<Integer, File> jobFiles()
  {
    TreeMap<Integer, File> files = new TreeMap<Integer, File>();
    File[] list = jobsDir().listFiles();
    if (list != null)
      for (File f : list)
        if (f.getName().matches("\\d+\\.properties"))
          files.put(Integer.valueOf(f.getName().substring(0, f.getName().indexOf('.'))), f);
    return files;
  }
}
