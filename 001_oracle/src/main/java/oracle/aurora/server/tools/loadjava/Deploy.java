/*
 * Copies a file's bytes from a database temporary BLOB into a file under the server's
 * javavm/deploy directory, and runs a named class inside the server. The public entries invoke,
 * open and copy each go through act, which checks the "Deploy" JServerPermission when a security
 * manager is installed and then runs the work under AccessController.doPrivileged. open must come
 * before copy: open creates a temporary BLOB, returns it in blob[0] and stores a DeployFile in a
 * static field, which copy later uses to write the file. The connection and the DeployFile are
 * static and shared by every caller. writeBlob and readBlob frame a buffer with a two-byte length
 * header.
 */
package oracle.aurora.server.tools.loadjava;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.aurora.security.JServerPermission;
import oracle.aurora.util.IOCopy;
import oracle.aurora.vm.EnvironmentSpecific;
import oracle.jdbc.OracleTypes;
import oracle.jdbc.driver.OracleDriver;
import oracle.jdbc.internal.OracleCallableStatement;
import oracle.sql.BLOB;

public class Deploy {

// constants
public static final int BUFFER_SIZE = 32000;

  /**
   * Created on first use from the server-side default connection and reused afterwards, including
   * by closeBlob, which reads this field directly.
   */
  private static Connection conn;
  /**
   * Set by open and read by copy; a second open replaces it, so copy writes to the most recently
   * opened file name.
   */
  private static DeployFile file;
  private static JServerPermission deployPermission;

  private static Connection getConnection() throws SQLException{
    if (conn == null) {
      conn = (new OracleDriver()).defaultConnection();
	}
	return conn;
  }

  static void checkPermission()
  {
    SecurityManager sm = System.getSecurityManager();

    // Created once on the first check and reused after that.
    if (deployPermission == null) {
        deployPermission = new JServerPermission("Deploy");
    }

    // With no security manager installed, no check is made at all.
    if(sm != null) {
        sm.checkPermission(deployPermission);
    }
  }

  /**
   * Returns the action's result as a string, or null when the action returns null; the checked
   * exception thrown inside the action is unwrapped and rethrown as itself.
   */
  static String act(final PrivilegedExceptionAction action) throws Exception {

    checkPermission();

    try  {
      Object value = AccessController.doPrivileged(action);
      return (value == null) ? null : value.toString();
    }
    catch (PrivilegedActionException ex) {
      throw ex.getException();
    }
  }

/**
 * Lets a class run by invoke hand back a text result, which a Runnable cannot.
 */
public interface Action {
  public String act() throws Exception;
}


/**
 * Creates the class with its no-argument constructor; a Runnable is run and null is returned, a
 * Deploy.Action returns its act() result, and any other class is only constructed. Runnable is
 * tested first, so a class that is both is only run.
 */
public static String invoke(final String schemaName, final String className) throws Exception {

  String result = act(
    new PrivilegedExceptionAction() {
      public Object run() throws Exception {
        String output = null;
        // without a schema name the class is looked up with schema code -2
        Class cls = schemaName == null ?
                    EnvironmentSpecific.classForNameAndSchema(className, -2) :
                    EnvironmentSpecific.classForNameAndSchema(className, schemaName);
        java.lang.Object instance = cls.newInstance();
        if (instance instanceof java.lang.Runnable) {
          ((java.lang.Runnable)instance).run();
        }
        else if (instance instanceof Deploy.Action) {
          output = ((Deploy.Action)instance).act();
        }
        return output;
      }
    }
  );

  return result;
}

/**
 * blob needs at least one element; on return blob[0] holds the new temporary BLOB, which the
 * caller fills before calling copy.
 */
public static void open(final String filename, final BLOB []blob) throws Exception {

  act(
    new PrivilegedExceptionAction() {
      public Object run() throws SQLException, IOException {
        try
        { file = new DeployFile(filename, blob); }
        catch (SQLException e) {
          // Printed and then rethrown, so the caller still receives the failure.
          e.printStackTrace();
          throw e;
        }
        catch (IOException e) {
          e.printStackTrace();
          throw e;
        }
        return null;
      }
    }
  );
}

/**
 * Needs an earlier open, since it writes through the DeployFile that open stored.
 */
public static void copy(final BLOB blobIn) throws Exception {

  act(
    new PrivilegedExceptionAction() {
      public Object run() throws SQLException, IOException {
        file.copy(blobIn);
        return null;
      }
    }
  );
}

/**
 * Writes a two-byte big-endian length and then the first n bytes of buffer. For n = 300, h = 1 and
 * l = 44, since 1*256 + 44 = 300. The header keeps only the low 16 bits of n, so lengths from 0 to
 * 65535 round-trip through readBlob.
 */
public static void writeBlob(byte[] buffer, int n, BLOB tempBlob)
                                throws SQLException, IOException {
  OutputStream blobOut = tempBlob.getBinaryOutputStream();
  int h, l;
  try {
    h = (n >> 8) & 0xff;
    blobOut.write(h);
    l = n & 0xff;
    blobOut.write(l);
    blobOut.write(buffer, 0, n);
  } finally {
    // Closing in finally releases the stream even when a write fails.
    blobOut.close();
  }
}

/**
 * Reads the header that writeBlob produced. It returns the length stored there, after reading that
 * many bytes into buffer.
 */
public static int readBlob(byte[] buffer, BLOB tempBlob)
                               throws SQLException, IOException {
  int h, l;
  int n = 0;
  InputStream blobIn = tempBlob.getBinaryStream();
  try {
    h = blobIn.read();
    l = blobIn.read();
    if ( h < 0 || l < 0 )
      throw new IOException("BLOB stream ended prematurely");
    // Rebuilds the length from the header; bytes 1 and 44 give n = 300.
    n = (h << 8) + l;
    int got = 0;
    // read may return fewer bytes than asked for, so the loop repeats until all n have arrived.
    // buffer must hold at least n bytes.
    while (got < n) {
      int r = blobIn.read(buffer, got, n - got);
      if (r < 0) throw new IOException("BLOB stream ended prematurely");
      got += r;
    }
  } finally {
    blobIn.close();
  }
  return n;
}


static class DeployFile {
  String filename;

  byte[] buffer = new byte[BUFFER_SIZE];

  /**
   * Asks dbms_lob.createtemporary for a cached temporary BLOB and hands it to the caller through
   * blob[0].
   */
  DeployFile(String filename, BLOB []blob) throws SQLException, IOException {

    this.filename = filename;
    OracleCallableStatement stmt = null;
    try {
      String callString = "{ call dbms_lob.createtemporary(?, TRUE) }";
      stmt = (OracleCallableStatement)getConnection().prepareCall(callString);
      stmt.registerOutParameter(1, OracleTypes.BLOB);
      stmt.execute();
      blob[0] = stmt.getBLOB(1);
    } finally {
      if (stmt != null) stmt.close();
    }
  }

  /**
   * Resolves filename under <oracle_home>/javavm/deploy. mkdir creates only the last level and
   * ignores an existing directory.
   */
  FileOutputStream openFile(String filename) throws IOException {
    File oracleHome = new File(System.getProperty("oracle.aurora.rdbms.oracle_home"));
    File deploy = new File(oracleHome, "javavm");
    deploy = new File(deploy, "deploy");
    deploy.mkdir();
    // Both paths are canonicalized so ".." segments and links are resolved before the prefix test;
    // a name such as "../x" is refused. The added separator also refuses a sibling such as
    // "deploy2" and the deploy directory itself.
    File base = deploy.getCanonicalFile();
    File destination = new File(deploy, filename).getCanonicalFile();
    if (!destination.getPath().startsWith(base.getPath() + File.separator)) {
      throw new IOException("Deploy file is outside the deploy directory: " + filename);
    }
    FileOutputStream fileOut = new FileOutputStream(destination);

    return fileOut;
  }

  /**
   * Frees a temporary BLOB with dbms_lob.freetemporary on the shared connection, which
   * getConnection must already have opened.
   */
  void closeBlob(BLOB tempBlob) throws SQLException {
    OracleCallableStatement stmt = null;
    try {
      String callString = "{ call dbms_lob.freetemporary(?) }";
      stmt = (OracleCallableStatement)conn.prepareCall(callString);
      stmt.setBLOB(1, tempBlob);
      stmt.execute();
    } catch (SQLException e) {
      e.printStackTrace();
      throw e;
    } finally { 
      tempBlob = null;
      if (stmt != null) stmt.close();
    }
  }

  /**
   * Overwrites the target file with the whole content of blobIn.
   */
  void copy(BLOB blobIn) throws SQLException, IOException {

    OutputStream out = null;
    InputStream in = null;
    try {
      out = openFile(filename);
      in = blobIn.getBinaryStream();
      (new IOCopy()).copy(out, in);
    } finally {
      // Close errors are swallowed so that an error from the copy itself is the one that
      // propagates.
      if (in != null) try { in.close(); } catch (IOException ioe) {}
      if (out != null) try { out.close(); } catch (IOException ioe) {}
    }
  }
}

/**
 * argv[0] is a local input file and argv[1] the deploy file name; it opens, fills the BLOB in
 * 32000-byte chunks and then copies.
 */
static void test_main(String[] argv) throws Exception{
  InputStream in = new FileInputStream(argv[0]);
  String outputFile = argv[1];
  BLOB [] out = new BLOB[1];
  open(outputFile, out);
  BLOB blob = out[0];
  byte[] buffer = new byte[32000];

  int n;
  OutputStream blobOut = blob.getBinaryOutputStream();
  // Stops once read returns -1 at end of file.
  for (n = in.read(buffer); n > 0; n = in.read(buffer)) {
    blobOut.write(buffer, 0, n);
  }
  blobOut.close();
  copy(blob);
  in.close();
}
}
