/*
 * Seeds the repository with test metadata inside one JDBC transaction. main takes the connect
 * descriptor, user, password and Oracle home from the command line, or from emoms.properties
 * through readDBConnectionInfo when not exactly four arguments count; readDBConnectionInfo fills
 * the shared static fields. It then connects with the thin driver and turns off auto-commit. For
 * each built-in test type it inserts the test, enables it for one or more target types and adds
 * its query descriptor, and createTestTypes then adds property-driven types. Everything is
 * committed at the end, while any exception rolls back and exits with -1.
 */
package oracle.sysman.eml.gensvc.test.data;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.StringTokenizer;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.testMetadata.TestMetadataUtil;
import oracle.sysman.eml.gensvc.test.dns.SeedDNS;
import oracle.sysman.eml.gensvc.test.forms.SeedForms;
import oracle.sysman.eml.gensvc.test.ftp.SeedFTP;
import oracle.sysman.eml.gensvc.test.http.SeedHTTP;
import oracle.sysman.eml.gensvc.test.httpping.SeedHTTPPING;
import oracle.sysman.eml.gensvc.test.jdbc.SeedJDBC;
import oracle.sysman.eml.gensvc.test.os.SeedOS;
import oracle.sysman.eml.gensvc.test.ping.SeedPING;
import oracle.sysman.eml.gensvc.test.port.SeedPort;
import oracle.sysman.eml.gensvc.test.sqlt.SeedSQLT;
import oracle.sysman.eml.gensvc.test.tns.SeedTNS;
import oracle.sysman.eml.test.ocs.CreateTestType;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdk.Version;

public class SeedMetadata {

    private static final String PATH_CONFIG  = "sysman/config/";

    private static final String PATH_EMOMS_PROPERTIES  = PATH_CONFIG + "emoms.properties";

    private static final String PROP_EMD_REP_USER  = "oracle.sysman.eml.mntr.emdRepUser";

    private static final String PROP_EMD_REP_PASSWD  = "oracle.sysman.eml.mntr.emdRepPwd";

    private static final String PROP_EMD_REP_PASSWD_ENCRYPTED  = "oracle.sysman.eml.mntr.emdRepPwdEncrypted";

    private static final String PROP_EMD_REP_PASSWD_SEED  = "oracle.sysman.eml.mntr.emdRepPwdSeed";

    private static final String PROP_EMD_REP_CONNECT_DESCRIPTOR = "oracle.sysman.eml.mntr.emdRepConnectDescriptor";

    private static final String TRUE_STR  = "TRUE";

    /**
     * Connection settings shared by main and readDBConnectionInfo; readDBConnectionInfo reads
     * oracleHome and may set the other three, so oracleHome must be assigned before it is called.
     */
    private static String userName  = null;
    private static String passwd  = null;
    private static String oracleHome  = null;
    private static String connectDescriptor  = null;

    public static void main(final String[] args) {
      int validLength = args.length;
  
      for (int i = 0; i < args.length; i++) {
  
        System.out.println("  Argument:" + args[i]);
  
        // Only arguments before a literal ">>" count; for example a b c d >> x gives validLength
        // 4, so the four-argument branch is taken.
        if (args[i].equals(">>"))
        {
          validLength = i;
          break;
        }
        
      }

      /*
      * With exactly four arguments they are used as given; otherwise the
      * connection info is read from emoms.properties and the arguments fill the gaps
      */
      
      if ( validLength == 4 )
      {
        // Positional order here is args[0] descriptor, args[1] user, args[2] password, args[3]
        // Oracle home.
        oracleHome = args[3];
        passwd     = args[2];
        userName   = args[1];
        connectDescriptor = args[0];
      }
      else
      {
        // process ORACLE_HOME on command line first
        oracleHome = args[1];
        
        // Values found in the file win; only those still null afterwards fall back to args[0],
        // args[2] and args[3], so in this branch args[1] serves as the Oracle home rather than the
        // user.
        readDBConnectionInfo();

        if (connectDescriptor == null) {
          connectDescriptor = args[0];
        }

        if (userName == null) {
          userName = args[2];
        }

        if (passwd == null) {
          passwd = args[3];
        }
      }      

      OracleConnection conn = null;

      try {

        // Loading the driver class registers it with DriverManager before the thin URL is used.
        Class.forName("oracle.jdbc.OracleDriver");
        System.out.println("Connection Descriptor: " + connectDescriptor);
        conn = (OracleConnection) DriverManager.getConnection(
            "jdbc:oracle:thin:@" + connectDescriptor, userName, passwd);
        // With auto-commit off, every insert below stays pending until the single commit after
        // createTestTypes, so a failure in any type leaves none of them stored.
        conn.setAutoCommit(false);
        // Each built-in type follows the same sequence on the shared connection: insert the test,
        // enable it for its target type and version, then add its query descriptor.
        SeedHTTP.insertTest(conn);
        TestMetadataUtil.enableTestForTarget("HTTP",
            "website", new Version("2.0"), null, null,
            null, null, null, conn);
        TestMetadataUtil.enableTestForTarget("HTTP",
	  "generic_service", new Version("1.0"), 
	  null, null, null, null, null, conn);
        SeedHTTP.addQueryDescriptor(conn);

        SeedHTTPPING.insertTest(conn);
        TestMetadataUtil.enableTestForTarget("HTTPPING",
	  "generic_service", new Version("1.0"),
	  null, null, null, null, null, conn);
        SeedHTTPPING.addQueryDescriptor(conn);

        SeedPING.insertTest(conn);
        TestMetadataUtil.enableTestForTarget("PING",
	  "generic_service", new Version("1.0"), 
	  null, null, null, null, null, conn);
        SeedPING.addQueryDescriptor(conn);

        SeedDNS.insertTest(conn);
        TestMetadataUtil.enableTestForTarget("DNS",
	  "generic_service", new Version("1.0"), 
	  null, null, null, null, null, conn);
        SeedDNS.addQueryDescriptor(conn);

        SeedFTP.insertTest(conn);
        TestMetadataUtil.enableTestForTarget("FTP",
	  "generic_service", new Version("1.0"), 
	  null, null, null, null, null, conn);
        SeedFTP.addQueryDescriptor(conn);
     
        SeedPort.insertTest(conn);
        TestMetadataUtil.enableTestForTarget("Port", 
	  "generic_service", new Version("1.0"),
	  null, null, null, null, null, conn);
        SeedPort.addQueryDescriptor(conn);

        SeedTNS.insertTest(conn);
        TestMetadataUtil.enableTestForTarget("TNS", 
	  "generic_service", new Version("1.0"),
	  null, null, null, null, null, conn);
        SeedTNS.addQueryDescriptor(conn);

        SeedSQLT.insertTest(conn);
        TestMetadataUtil.enableTestForTarget("SQLT",
	  "generic_service", new Version("1.0"), 
	  null, null, null, null, null, conn);
        SeedSQLT.addQueryDescriptor(conn);

        SeedJDBC.insertTest(conn);
        TestMetadataUtil.enableTestForTarget("JDBC",
	  "generic_service", new Version("1.0"), 
	  null, null, null, null, null, conn);
        SeedJDBC.addQueryDescriptor(conn);

        // insert forms test
        SeedForms.insertTest(conn);
        TestMetadataUtil.enableTestForTarget("FORMS",
	  "generic_service", new Version("1.0"),
	  null, null, null, null, null, conn);
        // Like HTTP, FORMS is enabled for two target types.
        TestMetadataUtil.enableTestForTarget("FORMS",
	  "formsapp", new Version("1.0"),
	  null, null, null, null, null, conn);
        SeedForms.addQueryDescriptor(conn);

        SeedOS.insertTest(conn);
        TestMetadataUtil.enableTestForTarget("OS",
	  "generic_service", new Version("1.0"),
	  null, null, null, null, null, conn);
        SeedOS.addQueryDescriptor(conn);

        // insert imap, smtp, ldap, pop, nntp. soap and siebel tests
        System.out.println("Creating imap, smtp, ldap, pop, soap test types");
        createTestTypes(oracleHome, conn);

        conn.commit();
      } 
      catch (Exception e) {
        e.printStackTrace(System.out);
        try {
          if (conn != null) {
            // Rollback discards all seeding pending from this run before the connection is closed.
            conn.rollback();
            conn.close();
          }
        } 
        catch(SQLException ex) {
          ex.printStackTrace(System.out);
        }
        // System.exit does not return, so the finally block does not run on this path.
        System.exit(-1);
      }
      finally {
        try {
          if (conn != null) {
            // On success the connection is closed here after the commit; a failure to close still
            // ends with exit code -1.
            conn.close();
          } 
        }
        catch(SQLException ex) {
          ex.printStackTrace(System.out);
          System.exit(-1);
        } 
      }     
      System.exit(0);
    }

    /**
     * Adds seven more test types, each built from oracleHome and a properties file name; all use
     * the caller's connection, so they join the same uncommitted transaction and any failure
     * propagates to main's rollback.
     */
    private static void createTestTypes(
        final String oracleHome, final OracleConnection conn) throws Exception 
    {
      CreateTestType createTest = 
        new CreateTestType(oracleHome, "imap.properties");
      createTest.createCompleteTest(conn);

      createTest = new CreateTestType(oracleHome, "smtp.properties");
      createTest.createCompleteTest(conn);

      createTest = new CreateTestType(oracleHome, "ldap.properties");
      createTest.createCompleteTest(conn);

      createTest = new CreateTestType(oracleHome, "pop.properties");
      createTest.createCompleteTest(conn);
  
      createTest = new CreateTestType(oracleHome, "nntp.properties");
      createTest.createCompleteTest(conn);

      createTest = new CreateTestType(oracleHome, "soap.properties");    
      createTest.createCompleteTest(conn);

      createTest = new CreateTestType(oracleHome, "siebel.properties");
      createTest.createCompleteTest(conn);

    }    
    
    private static void readDBConnectionInfo() {
      boolean isPasswdEncrypt = false;
      String passwdSeed = null;
      // The file is looked up at oracleHome/sysman/config/emoms.properties; if it is missing or
      // not a regular file, nothing is set and main falls back to the arguments.
      String path = oracleHome + "/" + PATH_EMOMS_PROPERTIES;
      File f = new File(path);
      BufferedReader reader = null;
      System.out.println("  Getting DBConnectionInfo From:" + path+":exists?:"+f.exists());
      try {
        if (f.exists() && f.isFile()) {
          reader = new BufferedReader(new FileReader(path));
          String line = null;
          while ((line = reader.readLine()) != null) {
            String l = line.trim();
            // Lines starting with % or # are skipped, as are lines with no '=' or with '=' as the
            // first character, since the name would then be empty.
            if (!l.startsWith("%") && !l.startsWith("#") && l.indexOf('=') > 0) {
              StringTokenizer strTok = new StringTokenizer(l, "=");
              if (strTok.hasMoreElements()) {
                // Names are compared case-insensitively, and a later line for the same name
                // overwrites an earlier one.
                String name = strTok.nextToken().trim();
                if (PROP_EMD_REP_CONNECT_DESCRIPTOR.equalsIgnoreCase(name) &&
                    ((l.indexOf("=") + 1) < l.length())) {
                   // The descriptor needs at least one character after the first '=' and takes all
                   // text after it, so '=' characters inside it are kept; the other values below
                   // take only the next token, which stops at the next '='.
                   connectDescriptor = l.substring(l.indexOf("=")+1,l.length());
                   connectDescriptor = connectDescriptor.trim();
                  // The connect descriptor may be written over several lines
                  // joined with "\", so all backslashes are removed from the
                  // connect string.
                  StringTokenizer cdTok = new StringTokenizer(connectDescriptor,"\\");
                  // For example x\y becomes xy.
                  String result = "";
                  while (cdTok.hasMoreElements())
                    result += cdTok.nextToken();
                  connectDescriptor = result;
                }
                else if (PROP_EMD_REP_USER.equalsIgnoreCase(name) && strTok.hasMoreElements()) {
                  // For example a line name=ab=cd yields ab.
                  userName = strTok.nextToken().trim();                  
                }
                else if (PROP_EMD_REP_PASSWD.equalsIgnoreCase(name) && strTok.hasMoreElements()) {
                  passwd = strTok.nextToken().trim();
                }
                else if (PROP_EMD_REP_PASSWD_ENCRYPTED.equalsIgnoreCase(name) && strTok.hasMoreElements()) {
                  String val = strTok.nextToken().trim();
                  // Only the value TRUE, in any case, marks the password as encrypted; any other
                  // value leaves the flag false.
                  if (TRUE_STR.equalsIgnoreCase(val)) {
                    isPasswdEncrypt = true;
                  }
                }
                else if (PROP_EMD_REP_PASSWD_SEED.equalsIgnoreCase(name) && strTok.hasMoreElements()) {
                  passwdSeed = strTok.nextToken().trim();
                }
              }
            }
          }
        }
      } 
      catch (IOException ioe) {
        // A read failure ends the program with exit code -1 rather than continuing with partial
        // settings.
        ioe.printStackTrace(System.out);
        System.exit(-1);
      } 
      finally {
        try {
          if (reader != null) {
            reader.close();
          }
        } 
        catch (IOException ignoredIOE) {
          ignoredIOE.printStackTrace(System.out);
          System.exit(-1);
        }
      } 
      // Decryption runs after the whole file is read, so the flag and seed lines may come before
      // or after the password line; without a seed, the upper-cased user name is used as the seed.
      if (isPasswdEncrypt) {
        if (passwdSeed == null) {
          passwdSeed = userName.toUpperCase();
        }
        passwd = new Crypt().decrypt(passwd, passwdSeed);
      }
    }
}
