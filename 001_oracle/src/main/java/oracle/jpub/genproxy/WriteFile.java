package oracle.jpub.genproxy;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Vector;

import oracle.jpub.Options;
import oracle.jpub.mesg.AbstractMessages;
import oracle.jpub.util.Util;

/**
 * Collects generated Java files, accumulates SQL and PL/SQL text, and writes the SQL scripts on
 * the first getFiles call.
 */
public class WriteFile {

  private String m_dir;
  private String m_sqlDir;
  private String m_plsqlFile, m_plsqlPackage, m_plsqlDropperFile, m_plsqlGrantFile, m_plsqlRevokeFile;
  private Vector m_filesWritten;
  private String[] m_theFiles;
  private StringBuffer m_sqlDecl, m_sqlDrop; // SQL decls and drop
  private StringBuffer m_plsqlDecl, m_plsqlBody;
  /**
   * "<user>" is what the grant and revoke scripts name when no user option is given.
   */
  private String m_user = "<user>", m_sysuser = "", m_syspassword = "";
  private String m_endpointHost, m_endpointPort;
  private AbstractMessages m_mesg;
  private GenProxy m_genProxy;
  private Options m_options;

  public WriteFile(GenProxy genProxy, Options options, AbstractMessages mesg) {
    m_dir           = Options.getDir();
    m_sqlDir        = Options.getSqlDir();
    m_plsqlFile     = options.getPlsqlWrapperFile();
    m_plsqlPackage  = options.getPlsqlWrapperPackage();
    m_plsqlDropperFile = options.getPlsqlDropperFile();
    // Grant file, revoke file, user and endpoint are replaced only by non-empty option values, so
    // the defaults survive empty strings.
    if (options.getPlsqlGrantFile() != null && options.getPlsqlGrantFile().length()>0)
      m_plsqlGrantFile = options.getPlsqlGrantFile();
    if (options.getPlsqlRevokeFile() != null && options.getPlsqlRevokeFile().length()>0)
      m_plsqlRevokeFile = options.getPlsqlRevokeFile();
    if (options.getUser() != null && options.getUser().length()>0)
      m_user        = options.getUser();
    if (options.getEndpointHost() != null && options.getEndpointHost().length()>0)
      m_endpointHost = options.getEndpointHost();
    if (options.getEndpointPort() != null && options.getEndpointPort().length()>0)
      m_endpointPort = options.getEndpointPort();
    m_mesg          = mesg;
    m_filesWritten  = new Vector();
    m_sqlDecl = new StringBuffer();
    m_sqlDrop = new StringBuffer();
    m_plsqlDecl = new StringBuffer();
    m_plsqlBody = new StringBuffer();
    m_sysuser = options.getSysUser();
    m_syspassword = options.getSysPassword();
    m_genProxy = genProxy;
    m_options = options;
  }

  // Write Java source to a file.
  // overWrite tells whether an existing classname.java may be replaced
  // when no output directory has been set.
  public void writeJavaFile(String className, StringBuffer source, 
                            String outputDir, String pkg, boolean overWrite) {
    String dirString = ".";
    // Directory structure
    String dir = "";
    String simpleName = Util.getClassName(className);
    // The fully qualified Java package name
    String javaPckg = Util.getPackage(pkg, className);
    // With package "p.q" and '/' as separator, dir becomes "p/q/", and with outputDir "out" the
    // file is "out/p/q/C.java".
    dir = javaPckg.replace('.', File.separatorChar);
    if (dir != null && !(dir.equals(""))) {
      // Terminate package name with extra file separator symbol
      dir = dir + File.separator;
    }

    // Use the given output directory, else m_dir, else the current directory
    if (outputDir != null && !outputDir.equals("")) {
      dirString = outputDir;
    } else if (m_dir != null) {
      dirString = m_dir;
    }
    // The separator must be added before the package directories are appended, or "out" + "p/q/"
    // would give "outp/q/".
    if (!dirString.endsWith(File.separator)) {
      dirString +=File.separator;
    }

    if (dir != null && !(dir.equals(""))) {
      dirString += dir;
    }
    String qfs = dirString + simpleName + ".java";

    try {
      // Create the directory structure if it does not exist for the class 
      if (dirString != null && !dirString.equals("")) {
        File dirfile = new File(dirString);
        if (!dirfile.exists()) {
          boolean ret = dirfile.mkdirs();
          if (ret != true) {
            throw new IOException("Unable to create directory " + dirString);
          }
        }
      }
      // Create the file
      File f = new File(qfs);
      // Refuse to replace an existing file unless allowed
      if (f.exists() && !overWrite && m_dir == null) {
        throw new IOException("File " + qfs + " not generated. Please specify -dir or -proxyopts=overwrite, or remove that file");
      }
      // Its result is not checked; FileOutputStream truncates an existing file anyway.
      f.createNewFile();
      // create a stream to the Java file
      PrintStream ps = new PrintStream(new BufferedOutputStream( new FileOutputStream(f)));
      ps.println(source);
      ps.close();
      if (ps.checkError()) {
        throw new IOException("Unable to write file " + qfs);
      }
      // Only files written without an IOException are listed; failures are reported and not
      // rethrown.
      m_filesWritten.addElement(qfs);
    }
    catch (IOException e) {
      m_mesg.printError("ERROR: error writing " + qfs + ": " + e.getMessage());
    }
  }

  /**
   * Null arguments are ignored. Call this before getFiles, which releases the declaration buffers
   * once it has written the PL/SQL scripts.
   */
  public void writeSql(StringBuffer sqlDecls, StringBuffer sqlDrop) {
    if (sqlDecls != null)
      m_sqlDecl.append(sqlDecls);
    if (sqlDrop != null)
      m_sqlDrop.append(sqlDrop);
  }

  public void writePlsql(StringBuffer plsqlDecls, StringBuffer plsqlBody) {
    if (plsqlDecls != null)
      m_plsqlDecl.append(plsqlDecls);
    if (plsqlBody != null)
      m_plsqlBody.append(plsqlBody);
  }

  /**
   * Scripts are written and the list is fixed only on the first call. Later calls return the same
   * array, so Java files written after it are not included.
   */
  public String[] getFiles() {
    File f;

    // Return the list of files written.
    // Write the SQL and PL/SQL source files if not already done
    if (m_theFiles == null) {
      // If there are PL/SQL procedures, create the PL/SQL package source
      if (m_plsqlDecl != null && m_plsqlDecl.length() > 0) {
        String dirString = null;
        // Directory to use
        if (m_sqlDir != null) {
          dirString = m_sqlDir;
          if (!dirString.endsWith(File.separator)) {
            dirString +=File.separator;
          }
        }
        String  qfs = m_plsqlFile, qplsqlDroppFile = m_plsqlDropperFile;
        try {
          // Create the SQL directory if it does not exist
          if (dirString != null) {
            File dirfile = new File(dirString);
            // isDirectory rather than exists: if a plain file has this name, mkdirs fails and the
            // IOException below is raised.
            if (!dirfile.isDirectory()) {
              boolean ret = dirfile.mkdirs();
              if (ret != true) {
                throw new IOException("Unable to create directory " + dirString);
              }
            }
          }
          // Create the file
          f = new File(qfs);
          // create a stream to the SQL file
          PrintStream ps = new PrintStream(new BufferedOutputStream( new FileOutputStream(f)));
          // push out the SQL declarations first
          ps.println("-- SQL types assisting the procedures that invoke webserviecs");
          ps.println(m_sqlDecl);
          // push out the top part of the PL/SQL package
          ps.println("-- PL/SQL procedures that invoke webserviecs");
          ps.println("CREATE OR REPLACE PACKAGE "+m_plsqlPackage+" AS");
          ps.println(m_plsqlDecl);
          ps.println("END " + m_plsqlPackage + ";");
          ps.println("/");
          ps.println("SHOW ERRORS\n");
          // push out the body part of the PL/SQL package
          ps.println("CREATE OR REPLACE PACKAGE BODY "+m_plsqlPackage+" IS");
          ps.println(m_plsqlBody);
          ps.println("END " + m_plsqlPackage + ";");
          ps.println("/");
          ps.println("SHOW ERRORS\n");
          ps.println("EXIT;\n");
          ps.close();
          // add the PL/SQL file name to the list
          m_filesWritten.addElement(qfs);

          // Write the dropper file out.
          f = new File(qplsqlDroppFile);
          ps = new PrintStream(new BufferedOutputStream(new FileOutputStream(f)));
          ps.println("-- Drop the PL/SQL procedures that invoke webserviecs");
          ps.println(m_sqlDrop);
          ps.println("DROP PACKAGE " + m_plsqlPackage + ";");
          ps.println("EXIT;\n");
          ps.close();
          // add the dropper file name to the list
          m_filesWritten.addElement(qplsqlDroppFile);
        }
        catch (IOException e) {
          m_mesg.printError("ERROR: error writing " + qfs + " or " +
                                                      qplsqlDroppFile + ": " + e);}
        // Released even when writing failed; since m_theFiles is set below, nothing is retried.
        m_sqlDecl = null;
        m_plsqlDecl = null;
        m_plsqlBody = null;

        // Grant and revoke scripts exist only for the JAX-RPC and SOAP modes.
        if (m_genProxy != null && (m_genProxy.modeJaxrpc() || m_genProxy.modeSoap())) {
          qfs = m_plsqlGrantFile;
          qplsqlDroppFile = m_plsqlRevokeFile;
          try {
            // Write the grant file out.
            f = new File(qfs);
            PrintStream ps = new PrintStream(new BufferedOutputStream(new FileOutputStream(f)));
            // The user is upper-cased to match how the database stores unquoted identifiers.
            ps.println("-- Run this script as SYSDBA to grant permissions for " + m_user.toUpperCase()
                                   + " to run the PL/SQL wrapper procedures");
            // The script connects as SYSDBA itself, as the sys user from the options; the password
            // is asked for when the script is run, so it is not written to the file.
            ps.println("CONN " + m_sysuser + " AS SYSDBA");
            ps.println(grantScript("\n"));
            ps.println("/");
            ps.println("EXIT;\n");
            ps.close();
            // add the grant file name to the list
            m_filesWritten.addElement(qfs);
            // Revokes the eight permissions in grantScript.
            String revs = "dbms_java.revoke_permission('" + m_user.toUpperCase() + "', ";
            // Write the revoke file out.
            f = new File(qplsqlDroppFile);
            ps = new PrintStream(new BufferedOutputStream(new FileOutputStream(f)));
            ps.println("-- Run this script as SYSDBA to revoke the permissions granted to " + m_user.toUpperCase());
            ps.println("BEGIN");
            ps.println(revs + "'SYS:java.lang.RuntimePermission', 'accessClassInPackage.sun.util.calendar', '' );");
            ps.println(revs + "'SYS:java.lang.RuntimePermission', 'getClassLoader', '' );");
            ps.println(revs + "'SYS:java.lang.RuntimePermission', 'shutdownHooks', '' );");
            ps.println(revs + "'SYS:java.lang.RuntimePermission', 'setFactory', '' );");
            ps.println(revs + "'SYS:java.lang.RuntimePermission', 'createClassLoader', '' );");
            ps.println(revs + "'SYS:java.net.SocketPermission', '*', 'connect,resolve' );");
            ps.println(revs + "'SYS:java.util.PropertyPermission', '*', 'read,write' );");
            ps.println(revs + "'SYS:java.util.logging.LoggingPermission', 'control', '' );");
            ps.println("END;");
            ps.println("/");
            ps.println("EXIT;\n");
            ps.close();
            // add the file name to the list
            m_filesWritten.addElement(qplsqlDroppFile);
          }
          catch (IOException e) {
            m_mesg.printError("ERROR: error writing " + qfs + " or " +
                                                        qplsqlDroppFile + ": " + e);}
        }
      }

      m_theFiles = new String[m_filesWritten.size()];
      m_filesWritten.copyInto(m_theFiles);
    }

    return m_theFiles;
  }

  /**
   * Calling this writes the SQL scripts if getFiles has not run yet. Names are joined by "\n" with
   * no trailing newline.
   */
  public String printFileList() {
    String[] fileList = getFiles();

    if (fileList.length>0) {
      StringBuffer rslt = new StringBuffer();
      for (int i = 0; i < fileList.length; i++) {
        rslt.append(fileList[i]);
        if (i < fileList.length-1)
          rslt.append("\n");
      }
      return rslt.toString();
    }
    return "No files written";
  }

  /**
   * Every line, BEGIN included, is preceded by nl, so with "\n" the block starts on a fresh line
   * after whatever precedes it.
   */
  String grantScript(String nl) {
    String gs = "dbms_java.grant_permission('" + m_user.toUpperCase() + "', ";
    String rval =
    nl + "BEGIN" +
    nl + gs + "'SYS:java.lang.RuntimePermission', 'accessClassInPackage.sun.util.calendar', '' );" +
    nl + gs + "'SYS:java.lang.RuntimePermission', 'getClassLoader', '' );" +
    nl + gs + "'SYS:java.lang.RuntimePermission', 'shutdownHooks', '' );" +
    nl + gs + "'SYS:java.lang.RuntimePermission', 'setFactory', '' );" +
    nl + gs + "'SYS:java.lang.RuntimePermission', 'createClassLoader', '' );" +
    nl + gs + "'SYS:java.net.SocketPermission', '*', 'connect,resolve' );" +
    nl + gs + "'SYS:java.util.PropertyPermission', '*', 'read,write' );" +
    nl + gs + "'SYS:java.util.logging.LoggingPermission', 'control', '' );" +
    nl + "END;";

    return rval;
  }

  Options getOptions() {
    return m_options;
  }

}
