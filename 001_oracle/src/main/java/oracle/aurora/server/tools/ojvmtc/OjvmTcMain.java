package oracle.aurora.server.tools.ojvmtc;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.UnknownHostException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import oracle.aurora.server.tools.loadjava.ByteCode;
import oracle.aurora.server.tools.loadjava.ByteCodeReader;
import oracle.aurora.util.classfile.Descriptor;
import oracle.aurora.util.classfile.Dig;
import oracle.aurora.util.classfile.Raw;
import oracle.aurora.util.classfile.RawFactory;
import oracle.aurora.util.tools.ToolException;
import oracle.jdbc.pool.OracleDataSource;

/**
 * Computes the closure set of the given classes, jars and zips and reports
 * the classes that are referenced but cannot be found. Optionally writes the
 * closure set, plus stubs for the missing classes, to a jar file.
 */
public class OjvmTcMain implements Raw.JavaConstants {

  private OjvmTcOptions ops = null;
  private URLClassLoader bcp = null;
  private URLClassLoader cp = null;
  private Connection servcon = null; // use to test for class presence in database
  private ZipOutputStream zos = null;
  private boolean stubFailed = false; // set when a stub class could not be written

  static final byte [] version = { 0 };
  static String ojvmtcAttributeName = "aurora.ojvmtc";

  HashSet existsSet = new HashSet(); // set of classes to include in the closure set
  protected HashSet missingSet = new HashSet(); // set of classes that are referenced by the closure sat but could not be found

  HashSet interfacesSet = new HashSet(); // set of interface names;

  HashMap methodsMap = new HashMap(); // hashmap from class name (String) to
                                      // set of MethodInfo objects that represent
                                      // methods in the class.

  OjvmTcMain() {
  }

  /**
   * A checker for a loader that hands it the classes it loads: referenced classes are looked up
   * in the server through servcon and in the class path cp; no jar is written.
   */
  protected OjvmTcMain(Connection servcon, URLClassLoader cp) {
    this.servcon = servcon;
    this.cp = cp;
  }

  public static void main (String argv[]) {
    String[] allargs = null;
    String servstr = System.getenv("TCSERV");
    Vector envvar = new Vector();
    //
    // if TCSERV is set add its connection information to the
    // command.
    //
    if (servstr != null) {
      //
      // TCSERV has the format "option [connectString]"; at most the
      // first two space separated words are used.
      //
      String tmp[] = servstr.split(" ");
      // TCSERV words come before the command-line arguments, so they are parsed as the first
      // options. An example value is "-server thin:u/p@h:1521:db".
      envvar.add(tmp[0]);
      if (tmp.length > 1) envvar.add(tmp[1]);
    }
    allargs = new String[argv.length + envvar.size()];
    System.arraycopy(envvar.toArray(), 0, allargs, 0, envvar.size());
    System.arraycopy(argv, 0, allargs, envvar.size(), argv.length);
    OjvmTcMain tcm = new OjvmTcMain();
    int results = tcm.run(allargs);
    System.exit(results);
  }

  int run(String argv[]) {
    String[] targets = parseArgs(argv);
    int error = 0;
    ZipInputStream zip = null;
    ByteArrayInputStream bis = null;

    //
    // scan all the targets to find the closure set
    for (int i = 0; i < targets.length; i++) {
      int idx = targets[i].lastIndexOf(".");
      // Targets are classified by suffix only.
      if (idx == -1) {
        System.out.println("file is not a supported type = "+targets[i]);
        continue;
      }
      String post = targets[i].substring(idx);

      if (post.equals(".class")) {
        try {
          FileInputStream fis = new FileInputStream(targets[i]);
          try {
            bis = makeInputStream(fis);
          } finally {
            fis.close();
          }
          add(bis);
        } catch (IOException ioe) {
          System.out.println("error opening: "+ioe.getMessage());
          // Any unreadable target stops the whole run with -1 before any stub is generated.
          return (-1);
        } catch (ToolException te) {
          System.out.println("error while reading  "+bis.toString());
          System.out.println("exception: "+te.getMessage());
          return (-1);
        }
      } else if (post.equals(".jar") || post.equals(".zip")) {
        try {
          zip = new ZipInputStream(new FileInputStream(targets[i]));
          ZipEntry entry = zip.getNextEntry();
          while (entry != null) {
            if (entry.getName().endsWith(".class")) {
              // Each entry is buffered first, because add needs a resettable stream and must not
              // close the zip.
              bis = makeInputStream(zip);
              add(bis);
            }
            zip.closeEntry();
            entry = zip.getNextEntry();
          }

        } catch (IOException ioe) {
          System.out.println("error while processing entry in "+targets[i]);
          return (-1);
        } catch (ToolException te) {
          System.out.println("error while reading "+targets[i]);
          return (-1);
        } finally {
          try {
            if (zip != null) zip.close();
          } catch (IOException ioex) {
          }
        }
      } else {
        System.out.println(targets[i]+" is not a class, zip, or jar file");
      }
    }

    if (missingSet.size() > 0) {
      if (ops.getBoolean("-list")) {
        System.out.println("The following classes could not be found:");
        Iterator it = missingSet.iterator();
        while (it.hasNext() ) System.out.println((String)it.next());
      } else {
        System.out.println("The set is not closed");
        System.out.println(missingSet.size()+ " classes are missing");
      }

      // Stubs are written only when a jar was opened. A failure on one stub is reported, the rest
      // are still written, and -1 is returned.
      if (zos != null) {

      	//
      	// missingSet contains the names of all classes that are missing
      	// from the closure set. Generate a stub for each missing class.
      	//
      	if (missingSet.size() > 0) {

        	System.out.println("generating stub classes");
        	// write the generated stub classes out.

        	Iterator mIt = missingSet.iterator();
        	while (mIt.hasNext()) {
    	    	String name = (String)mIt.next();
    	    	try {
    	      		ZipEntry entry = new ZipEntry(name+".class");
    	      		zos.putNextEntry(entry);
    	      		generate(name, zos);
    	      		if (stubFailed) error = -1;
    	      		zos.closeEntry();
    	      		zos.flush();
    	    	} catch (IOException ioe) {
    	      		System.out.println("error generating stub for class "+name);
    	      		error = -1;
    	    	}
    	   }
        }
      }
    } else {
      System.out.println("The set is closed");
    }

    if (zos != null) {
      try {
        zos.flush();
        // close writes the zip central directory. Without it the jar cannot be read.
        zos.close();
      } catch (IOException ioex) {
        System.out.println("error while closing jar file");
        error = -1;
      }
    }
    return error;
  }

/**
 * Find classes that are referenced from the class represented by the input stream
 * An InputStream must be seekable
 *
 */
  protected void add (InputStream in) throws IOException, ToolException {
    Dig dig = new Dig(new Raw.Class(in));
    Dig.Class digClass = dig.getClazz();

    // write the class bytes that we read to the jar file
    in.reset();
    // This must run before noteExists below, because writeClass skips any name already in
    // existsSet. Swapping the two would leave every scanned class out of the jar. The reset above
    // returns to the start of the buffered bytes, so the class is written whole after Dig has
    // consumed it. The stream must therefore support reset, as the ByteArrayInputStream from
    // makeInputStream does.
    writeClass(in, digClass.getSlashName());

    // update existing classes set and classes map

    noteExists(digClass.getSlashName());
    Dig.ConstantPool pool = digClass.getConstants();
    // The class is already in existsSet at this point, so references that lead back to it stop in
    // classReference instead of scanning it again. A null superclass is ignored by classReference.
    classReference(digClass.getSlashSuperClass());

    // Constant pool entries start at index 1. Index 0 is not used by the class file format.
    for (int xConstant = 1; xConstant < pool.size(); xConstant++) {
      switch (pool.getConstantType(xConstant)) {
        case 7: // class
          String className = pool.getClass(xConstant);
          // remove the array prefix if the type is array.
          className = stripArray(className);
          classReference(className);
          break;

        case 10: // method reference
          // stripArray returns null for primitive arrays, which classReference ignores.
          className = stripArray(pool.getDeclaringClass(xConstant));
          classReference(className);
          // xConstant is the index that invokestatic instructions in this class refer to.
          // methodReference uses it to decide whether the stub method is static.
          methodReference(digClass, pool.getDeclaringClass(xConstant), pool.getNameOfRef(xConstant),
                            pool.getDescriptorOfRef(xConstant), xConstant);
          break;

        case 11: // interface method reference
          interfaceReference(pool.getDeclaringClass(xConstant));
          // Passing 0 as the offset means no invokestatic operand matches, since 0 is never a
          // valid constant pool index. So interface method stubs are never marked static.
          methodReference(digClass, pool.getDeclaringClass(xConstant), pool.getNameOfRef(xConstant),
                            pool.getDescriptorOfRef(xConstant), 0);
          break;

        default:
          break;
      }
    }

    for (int xInterface = 0; xInterface < digClass.getInterfaceCount(); xInterface++) {
      String iName = digClass.getInterface(xInterface);
      interfaceReference(iName);
    }

    Dig.Methods methods = digClass.getMethods();
    for (int xMethod = 0; xMethod < methods.count(); xMethod++)
      noteDescriptor(methods.get(xMethod).getDescriptor());

    Dig.Fields fields = digClass.getFields();
    for (int xFields = 0; xFields < fields.count(); xFields++) {
      Descriptor d = new Descriptor(fields.get(xFields).getDescriptor());
      if (d.getFieldType().isClass()) {
          String className = d.getFieldType().name();
          classReference(className);
      }
    }
  }

  /**
   * Parse the command line.
   * @return arguments that are not associated with any known option.
   */
  String [] parseArgs (String [] arg) {
    String[] unused = null;
    ops = new OjvmTcOptions();
    unused = ops.parseArgs(arg);

    if (ops.getBoolean("-help")) {
      help();
      System.exit(0);
    }

    if (unused == null || unused.length == 0) {
      usage();
      System.exit(-1);
    }

    if (ops.getBoolean("-bootclasspath")) {
      String b = null;
      if ((b = ops.getString("-bootclasspath")) != null) {
        String tmp[] = b.split(File.pathSeparator);
        URL[] tmpbcp = new URL[tmp.length];
        for (int i=0; i < tmp.length; i++) {
          try {
            tmpbcp[i] = new File(tmp[i]).toURL();
          } catch (MalformedURLException murle) {
          }
        }
        // A null parent makes the loader search only these paths, not the JDK runtime classes. The
        // same holds for cp below.
        bcp = new URLClassLoader(tmpbcp, null);
      } else {
        System.out.println("-bootclasspath requires a path argument");
        usage();
        System.exit(-1);
      }
    }

    // determine the classpath and create a URLClassLoader that can be used to
    // find class definitions.
    String clcp = ops.getString("-classpath");
    URL[] tmpcp = null;

    String [] tmp = null;

    // The classpath falls back to CLASSPATH and then to the current directory.
    if (clcp == null) {
      String envcp = System.getenv("CLASSPATH");
      if (envcp != null) {
        tmp = envcp.split(File.pathSeparator);
      } else {
        tmp = new String[1];
        tmp[0] = ".";
      }
    } else {
      tmp = clcp.split(File.pathSeparator);
    }

    tmpcp = new URL[tmp.length];

    for (int i=0; i < tmp.length; i++) {
      try {
      	tmpcp[i] = new File(tmp[i]).toURL();
      } catch (MalformedURLException murle) {
      }
    }
    cp = new URLClassLoader(tmpcp, null);

    // create an object that can write zip entries.
    String jname = null;

    if (ops.getBoolean("-jar")) {
      jname = ops.getString("-jar");
      if (jname == null) {
        System.out.println("-jar requires a file name argument");
        usage();
        System.exit(-1);
      }
      try {
        BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(jname));
        zos = new ZipOutputStream(os);
      } catch (IOException ioe) {
        System.out.println("could not open jar file "+jname);
        System.out.println("closure set will not be written");
      }
    }

    // A lone unparsed "-server" also enters here, so its missing connect string is reported
    // instead of being treated as a target.
    if (ops.getBoolean("-server") || (unused[0].equals("-server") && unused.length == 1)) {
      String conninfo = ops.getString("-server");
      if (conninfo == null) {
        System.out.println("-server requires a connection string");
        usage();
        System.exit(-1);
      }

      servcon = getConnection(conninfo);
    }
    return unused;
  }

  /**
   * Get a connection to a server described by the string disc.
   *
   * disc has the form:
   *         drivername:user/pass@connectdisc.
   *
   * driverName is the Oracle JDBC driver type, thin or oci.
   * use is the server user name to use for the connection.
   * pass is the user's password
   * connectDisc is a string that describes how to find the server, it
   *             can have one of the following formats:
   *
   *             host:port:sid  -- The host is the name of the host on
   *             which the server is running, sid is the SID of the
   *             server instance and port is the tns listener port for the
   *             server.
   *
   *             (description_list)  -- A server connection description as found
   *                               in the description section of a tnsnames.ora file
   *
   *             tnsname, a name found in the tnsnames.ora file that is associated
   *             with a connection description.
   */

  Connection getConnection (String constr) {
    String driver = null, user = null, pass = null, cstr = null, sport = null, server = null, dbase = null;
    Connection conn = null;
    int port = -1;

    try {
      // parse the constr into driver, user, passwd and servName
      Properties prop = new Properties();

      // For "thin:u/p@h:1521:db", the first ':', '/' and '@' give driver "thin", user "u",
      // password "p" and cstr "h:1521:db". The user cannot contain '/' and the password cannot
      // contain '@'.
      final int din = constr.indexOf(':');
      final int pin = constr.indexOf('/');
      final int hin = constr.indexOf('@');

      // the connection string is not echoed since it may contain the password
      if (din == -1) throw new ToolException("driver separator not found");
      driver = constr.substring (0, din);

      if (pin == -1)
        throw new ToolException("invalid user specification: / not  found");
      user = constr.substring(din+1, pin);

      // Without '@' the connect part is empty.
      if (hin == -1) {
        pass = constr.substring(pin+1);
        cstr = "";
      } else {
        pass = constr.substring (pin+1, hin);
        cstr = constr.substring(hin+1);
      }

    OracleDataSource ods = new OracleDataSource();

      if (driver.equals("oci")) {
        ods.setDriverType("oci");
        if (cstr != null) {
          // Any cstr with at most one '/', including host:port:sid and a plain TNS name, takes
          // this URL form. The later branches are reached only with two or more '/' and no leading
          // "//".
          if (cstr.startsWith("//") || (cstr.indexOf("/") == cstr.lastIndexOf("/")) ) {
            ods.setURL("jdbc:oracle:oci:@"+cstr);
          } else if (cstr.startsWith("(DESCRIPTION=")) {
            prop.put("database",cstr);
          } else if (cstr.indexOf(":") != -1) {
            int fcin = cstr.indexOf(":");
            int lcin = cstr.lastIndexOf(":");
            if (fcin == -1 || lcin == -1)
              throw new ToolException("missing \':\'"+cstr);
            server = cstr.substring(0,fcin);
            sport = cstr.substring(fcin+1, lcin);
            port = Integer.parseInt(sport);
            dbase = cstr.substring(lcin+1);

            // localhost is replaced by the local host name. If that lookup fails, the name stays
            // localhost.
            if (server.equals("localhost")) {
              try {
                server = InetAddress.getLocalHost().getHostName();
              } catch (UnknownHostException unhex) {
              }
            }

            ods.setServerName(server);
            ods.setPortNumber(port);
            ods.setDatabaseName(dbase);

          } else {
            ods.setTNSEntryName(cstr);
          }
        }
      }  else if (driver.equals("thin")) { // should be thin
        ods.setDriverType("thin");
        if (cstr.startsWith("//")) {
          ods.setURL("jdbc:oracle:thin:@"+cstr);
        } else if (cstr.startsWith("(DESCRIPTION=")) {
            prop.put("database",cstr);
        } else {
          // must be server:port:sid format
          int fcin = cstr.indexOf(":");
          int lcin = cstr.lastIndexOf(":");
          if (fcin == -1 || lcin == -1)
            throw new ToolException("missing \':\'"+cstr);
          server = cstr.substring(0,fcin);
          sport = cstr.substring(fcin+1, lcin);
          // With cstr "h:1521:db", server is "h", port is 1521 and dbase is "db". A non-numeric
          // port ends in the NumberFormatException handler.
          port = Integer.parseInt(sport);
          dbase = cstr.substring(lcin+1);

          ods.setServerName(server);
          ods.setPortNumber(port);
          ods.setDatabaseName(dbase);

        }
      } else {
        System.out.println(driver+" is not a valid Oracle JDBC driver type");
        System.exit(-1);
      }
      prop.put("user",user);
      prop.put("password", pass);
      // SYS, in any letter case, logs on as sysdba.
      if (user.toUpperCase().equals("SYS")) {
        prop.put("internal_logon", "sysdba");
      }

      // Connection attempts give up after 10 seconds.
      ods.setLoginTimeout(10);
      ods.setConnectionProperties(prop);
      conn = ods.getConnection();

    } catch (SQLException e) {
      // Every failure ends the process, so callers never receive null.
      System.out.println("server connection error");
      System.out.println(e.getErrorCode()+": "+e.getMessage());
      conn = null;
      System.exit (-1);
    } catch (NumberFormatException nfe) {
      System.out.println("connection spec error: invalid port: "+sport);
      conn = null;
      System.exit(-1);
    } catch(ToolException te) {
      System.out.println("connection specification error: "+te.getMessage());
      conn = null;
      System.exit(-1);
    }

    return conn;
  }
  /**
   * Note that a class is an interface.
   * by adding it to an interfaces set.
   */
  void interfaceReference (String name) {
    if (name != null) {
      classReference(name);
      interfacesSet.add(name);
    }
  }

  /**
   * Notes that name is referenced but it does not know if
   * the class exists or does not exist.
   */
  void classReference (String name) {
    //
    // if a class reference represents an array we
    // strip the array prefix until we find a class name
    // or a primitive type. If the reference is a primitive array
    // we do nothing
    //
    while (name != null && name.length() > 0 ) {
      if (name.charAt(0) != '[') break;
      name = name.substring(1);
      // After stripping '[', a single primitive letter means a primitive array, which needs no
      // class.
      if (name.equals("I") || name.equals("B") || name.equals("C") ||
          name.equals("D") || name.equals("F") || name.equals("J") ||
          name.equals("S") || name.equals ("Z")) {
        return;
      }
    }

    // Lookup order is boot classpath, then server, then classpath. Only classpath hits are scanned
    // and written to the jar. Once resolved, a name sits in existsSet or missingSet and is not
    // looked up again.
    if (name != null && !existsSet.contains(name) && !missingSet.contains(name)) {
      URL srch = null;
      if (bcp != null) {
        // Classes on the boot classpath count as present but are neither scanned nor written, so
        // their own references are not followed.
        srch = bcp.findResource(name+".class");
        if (srch != null) {
          noteExists(name);
          return;
        }
      }
      //
      // if we connected to a server find out if it contains the class
      //
      boolean found = false;
      if (servcon != null) {
        PreparedStatement selectStmt = null;
        CallableStatement shortNameStmt = null;
        String qname = null, prefix = null;
        try {

          /*
           * If the class can be loaded here from a named module, its module name is used to
           * qualify the class name for the server lookup.
           */
          try {
            // Class.forName loads and initializes the class in this JVM. For a class in a named
            // module, toString gives e.g. "module java.base", and substring(7) below leaves
            // "java.base".
            Module module = Class.forName(name.replaceAll("/", ".")).getModule();
            prefix = module.isNamed() ? module.toString() : null;
          } catch (ClassNotFoundException cnfex) {
            prefix = null;
          }

          if (prefix == null) {

            //
            // the class could not be loaded here or is in no named module. Look to see if there
            // is a class in javasnm whose long name ends with name.
            //

            selectStmt = servcon.prepareStatement("select longname from javasnm where longname like ? ");
            // LIKE with a leading % only narrows the rows. '_' and '%' inside name would act as
            // wildcards, so the loop accepts only an exact match.
            selectStmt.setString(1, "%" + name);
            ResultSet r = selectStmt.executeQuery();
            while (r.next()) {
              String lname = r.getString("LONGNAME");
              if (!name.equals(lname)) continue;
              found = true;
              break;
            }
            r.close();
            if (selectStmt != null) selectStmt.close();

            //
            // otherwise look for a java class object with exactly that name.
            //

            if (!found) {
              // all_objects lists only objects visible to the connected user.
              selectStmt = servcon.prepareStatement("SELECT object_name FROM all_objects WHERE  OBJECT_TYPE = 'JAVA CLASS' AND  OBJECT_NAME = ? ");
              selectStmt.setString(1, name);
              ResultSet r2 = selectStmt.executeQuery();
              found = r2.next();
              r2.close();
              if (selectStmt != null) selectStmt.close();
            }
          } else {

          	//
          	// translate the module qualified name into a shortname and then
          	// look in all_objects for the class.
          	//

            qname = prefix.substring(7) + "///"+ name;
            // With that example, qname for java/lang/String is "java.base///java/lang/String".
            // dbms_java.shortname maps it to the name looked up in all_objects.
            shortNameStmt = servcon.prepareCall("{? = call dbms_java.shortname(?) }");
            shortNameStmt.setString(2, qname);
            shortNameStmt.registerOutParameter(1, Types.VARCHAR);
            shortNameStmt.execute();
            String shortName = shortNameStmt.getString(1);

            selectStmt = servcon.prepareStatement("SELECT object_name FROM all_objects WHERE  OBJECT_TYPE = 'JAVA CLASS' AND  OBJECT_NAME = ? ");
            selectStmt.setString(1, shortName);
            ResultSet r = selectStmt.executeQuery();
            found = r.next();
            r.close();
            if (shortNameStmt != null) shortNameStmt.close();
            if (selectStmt != null) selectStmt.close();
          }
        } catch (SQLException sqlex) {
          // A failed lookup leaves found false, so the class falls through to the classpath
          // search.
          System.out.println("error during database lookup for "+ name);
        } finally {
          try {
            if (shortNameStmt != null) shortNameStmt.close();
            if (selectStmt != null) selectStmt.close();
          } catch (SQLException sqlex) {
          }
        }

        if (found) {
          noteExists(name);
          return;
        }
      }

      // Classes found here are scanned recursively through add, which also writes them to the jar.
      srch = cp.findResource(name+".class");
      if (srch != null) {
        ByteArrayInputStream bis = null;
        try {
          //
          // we could not find the class on the server, but we
          // found it on the classpath.  We need to copy the
          // class definition into a byte[], and scan it for
          // references to other classes.
          //
          InputStream in = srch.openStream();
          try {
            bis = makeInputStream(in);
          } finally {
            in.close();
          }
          add(bis);
        } catch (IOException ioe) {
          System.out.println("error while opening "+ioe.getMessage());
          if (!existsSet.contains(name)) noteMissing(name);
        } catch (ToolException te) {
          System.out.println("error while reading  "+te.getMessage());
          if (!existsSet.contains(name)) noteMissing(name);
        }
      } else {
        noteMissing(name);
      }
    }
  }

  static class MethodInfo {
    int access;
    String name;
    String descriptor;

    MethodInfo (String name, String descriptor, int access) {
      this.name = name;
      this.descriptor = descriptor;
      this.access = access;
    }

    MethodInfo (String name, String descriptor) {
      this(name, descriptor, 1); // public
    }

    /**
     * The hash leaves out access, so addMethodInfos can OR flags into an element already held in a
     * HashSet without moving it to another bucket. equals still compares access, so the same name
     * and descriptor seen as static and as non-static are kept as two entries.
     */
    public int hashCode() {
      return name.hashCode() + descriptor.hashCode();
    }

    public boolean equals (Object other) {
      return other instanceof MethodInfo &&
              name.equals(((MethodInfo) other).name) &&
              descriptor.equals(((MethodInfo) other).descriptor) &&
              access == ((MethodInfo) other).access;
    }

    public String toString () {
      return "<" + name + "," + descriptor + ", " + Integer.toHexString(access) + ">";
    }
  }

  /**
   * Notes that type "type" is referenced
   */
  void typeReference (Descriptor.Type type) {
    if (type != null && type.isClass()) classReference(type.name());
  }

  /**
   * Notes that descriptor "descriptor" contains potentially unresolved references.
   */
  void noteDescriptor (String descriptor) {
    Descriptor d = new Descriptor(descriptor);
    if (d.isMethod()) {
      Descriptor.Type[] args = d.getArgs();
      for (int xArg = 0; xArg < args.length; xArg++)
        typeReference(args[xArg]);
      typeReference(d.getReturnType());
    }
  }

  /**
   * Notes a method reference by creating a MethodInfo object and adding
   * it to methodsMap.
   */
  void methodReference(Dig.Class dclass, String className, String methodName,
                             String descriptor, int const_pool_offset) {
    // Methods are recorded only for classes not yet known to exist, since they are needed only to
    // build stubs.
    if (!existsSet.contains(className)) {

      int is_static = 0;
      Raw.Class rclass = dclass.getRaw();
      int count = rclass.methodCount;

      Set classMethods = (Set) methodsMap.get(className);
      if (classMethods == null) {
        classMethods = new HashSet();
        methodsMap.put(className, classMethods);
      }
      // Scan the code of every method in the referencing class; if the
      // constant is the target of an invokestatic the method is static.
      for (int i=0; i<count; i++) {
        Raw.Member rmeth = rclass.methods[i];
        Dig.Methods meths = dclass.getMethods();
        Dig.Member digm = meths.get(i);
        Dig.Attribute attr = digm.getAttributes().get("Code");
        if (attr != null ) {
          Dig.Code code = dclass.makeCode(attr);
          byte[] bcodes = code.getBytecodes();
          ByteCode currbc = new ByteCode();
          ByteCodeReader bcr = new ByteCodeReader(bcodes, 0);
          while (bcr.hasNext()) {
            bcr.readNextByteCode(currbc);
            int opcode = currbc.getOpcode();
            switch (opcode) {
              case 0xb8: // INVOKESTATIC
                // Any invokestatic in any method of the referencing class that uses this constant
                // makes the stub method static (0x0008). Otherwise the access stays 0.
                if (currbc.getArgsAsCPIndex() == const_pool_offset)
                  is_static = 0x0008; // static
                break;
              default:
                break;
            }
          }
        }
      }

      MethodInfo m = new MethodInfo(methodName, descriptor, is_static);
      classMethods.add(m);
      noteDescriptor(descriptor);
    }
  }

  /**
   * Add the methodinfo to the raw factory
   */
  void addMethod (RawFactory factory, MethodInfo info) {
    String name = info.name, descriptor = info.descriptor;
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    DataOutputStream d = new DataOutputStream(b);
    // constant pool tags: 1 utf8, 7 class, 8 string, 10 method ref, 12 name and type
    Raw.Constant errorClass = factory.constant(CONSTANT_class, "java/lang/NoClassDefFoundError");
    Raw.Constant objectClass = factory.constant(CONSTANT_class, "java/lang/Object");
    Raw.Constant message = factory.constant(CONSTANT_string, "!!!ERROR!!! generated by genmissing");
    Raw.Constant exceptionCtorType = factory.constant(CONSTANT_utf8, "(Ljava/lang/String;)V");
    Raw.Constant objectCtorType = factory.constant(CONSTANT_utf8, "()V");
    Raw.Constant ctorName = factory.constant(CONSTANT_utf8, "<init>");
    Raw.Constant ctor = factory.constant(CONSTANT_methodref, errorClass, factory.constant(CONSTANT_nameandtype, ctorName, exceptionCtorType));
    Raw.Constant objectCtor = factory.constant(CONSTANT_methodref, objectClass, factory.constant(CONSTANT_nameandtype, ctorName, objectCtorType));
    Raw.Code codeAttribute;
    // Abstract methods, such as those in stub interfaces, get no Code attribute, as the class file
    // format requires.
    if ((info.access & 0x0400) != 0) // abstract
      codeAttribute = null;
    else {
      try {
      // If we are writing an <init> method we have to call Object::<init> first.
      if (name.equals("<init>")) {
        // Constructor stubs first call Object.<init> on this, matching the superclass set in
        // generate.
        d.writeByte(42);  // aload_0
        d.writeByte(183); // invokespecial
        d.writeShort(factory.add(objectCtor));
      }

      // Every non-abstract stub body throws NoClassDefFoundError with the message constant, so
      // calling any stub method fails at run time.
      d.writeByte(187); // new
      d.writeShort(factory.add(errorClass));
      d.writeByte(89);  // dup
      // ldc_w takes a two-byte index, which holds any index factory.add returns. ldc allows only
      // one byte.
      d.writeByte(19);  // ldc_w
      d.writeShort(factory.add(message));
      d.writeByte(183); // invokespecial
      d.writeShort(factory.add(ctor));
      d.writeByte(191); // athrow
      d.flush();
  } catch (IOException ioex) {
          System.out.println("error adding "+name+" to class");
  }
      byte [] byteCodes = b.toByteArray();
      // stack and locals sizes are estimated from the argument count
      Descriptor xDescriptor = new Descriptor(descriptor);
      // Each argument is counted as two slots to cover long and double. For three arguments argLen
      // is 6, giving 10 and 7. The extra local holds this.
      int argLen = 2 * xDescriptor.getArgs().length;
      codeAttribute = new Raw.Code(argLen + 4, argLen + 1, byteCodes, null, null);
    }
    factory.addMethod(info.access, name, descriptor, codeAttribute, null);
  }

  /**
   * Add all elements in infos as method in factory
   */
  void addMethodInfos (Set infos, RawFactory factory, int access) {
    if (infos != null) {
      Iterator infoIt = infos.iterator();
      while (infoIt.hasNext()) {
        MethodInfo m = (MethodInfo) infoIt.next();
        // This changes elements inside the HashSet. That stays consistent only because
        // MethodInfo.hashCode ignores access.
        m.access |= access;
          addMethod(factory, m);
        }
      }
    }

  void addOjvmtcAttribute (RawFactory factory) {
    int xName = factory.addConstant(CONSTANT_utf8, ojvmtcAttributeName); // utf8
    factory.add(new Raw.Attribute(xName, version));
  }

  protected void generate (String name, OutputStream out) {
    try {
      System.out.println ("generating: " + name);

      RawFactory factory = new RawFactory();
      factory.setThis(name);
      factory.setSuper("java/lang/Object");
      int classAccess = 0x0001; // public
      int methodAccess = 0x0001; // public
      if (interfacesSet.contains(name)) {
        // Interface stubs are abstract interfaces whose methods are made abstract through
        // methodAccess. The superclass stays java/lang/Object.
        classAccess |= 0x0400 | 0x0200; // abstract, interface
        methodAccess |= 0x0400; // abstract
      }

      factory.setAccess(classAccess);
      // Every stub, interfaces included, gets a static initializer with the throwing body. So
      // initializing the stub class itself already throws NoClassDefFoundError.
      addMethod(factory, new MethodInfo("<clinit>", "()V", 0x0008)); // static

      addMethodInfos((Set)methodsMap.get(name), factory, methodAccess);
      // The aurora.ojvmtc attribute carries the one-byte version and tags the class as generated.
      addOjvmtcAttribute(factory);

      Raw.Class raw = factory.toRaw();
      DataOutputStream dOut = new DataOutputStream (out);
      raw.output(dOut);
    } catch (IOException ioex) {
      System.out.println("error generating "+name);
      stubFailed = true;
    }
  }


  /*
   * notes that the class className exists. This method
   * adds class to the exists set and removes it from
   * the missing set if it happened to have been placed
   * there previously.
   */
  protected void noteExists(String className) {
    // A class that turns out to exist is dropped from missingSet and methodsMap. So no stub is
    // generated for it, even if it was referenced and recorded as missing earlier.
    existsSet.add(className);
    missingSet.remove(className);
    methodsMap.remove(className);
  }
  /*
   * notes that the class className does not exist.
   * it adds the class name to the missing set.
   */
  void noteMissing (String className) {
    missingSet.add(className);
  }

  /* is className is an array this routine reaturn the class name
   * that can be used to look up the class describing the base component.
   */
  String stripArray (String className) {
    String result = className;

    if (className == null) {
      result = className;
    } else if (className.length() == 0) {
      result = className;
    } else if (className.charAt(0) != '[') {
      result = className;
    } else {
      // For "[[Ljava/lang/String;", x stops at 2, and the 'L' and trailing ';' are dropped, giving
      // "java/lang/String". For a primitive array such as "[I", the result is null.
      int x = 0;
      while (x < className.length() && className.charAt(x) == '[') x++;
      if (x < className.length() && className.charAt(x) == 'L') {
        result = className.substring(x+1, className.length() -1);
      } else {
        result = null;
      }
    }
    return result;
  }

  void usage () {
    System.out.println("ojvmtc [-help ] [-bootclasspath] [-server connect_string] [-jar jar_name] [-list] -classpath jar1:path2:jar2  jars,...,classes");
  }
  void help () {
    usage();
    System.out.println("-bootclasspath          Classes used for closure but not included in the ");
    System.out.println("                        closure set");
    System.out.println();
    System.out.println("-server connect_string  Connect to the server and uses classes found there.");
    System.out.println("                        Classes are not included in the closure set");
    System.out.println ("connect_string");
    System.out.println ("    thin                thin:user/passwd@host:port:sid");
    System.out.println ("    oci                 oci:user/passwd@host:port:sid");
    System.out.println ("                        oci:user/passwd@tnsname");
    System.out.println ("                        oci:user/passwd@(connect descriptor)");
    System.out.println();
    System.out.println("-jar jar_name           Write each class of the closure set to a jar");
    System.out.println("                        and generate stubs for missing classes");
    System.out.println();
    System.out.println("-list                   List the missing classes");
    System.out.println();
    System.out.println("-classpath              Use the specified jars and classes for the closure set");
  }

  void writeClass (InputStream in, String name) {
    // Only classes not yet in existsSet are written, so each class gets one jar entry. The stream
    // is closed only in that case.
    if (zos != null && !existsSet.contains(name)) {
      try {
        ZipEntry entry = new ZipEntry(name+".class");
        zos.putNextEntry(entry);
        int count = 0;
        byte [] buf = new byte[4096];
        while (count >= 0) {
          try {
            count = in.read(buf);
          } catch (EOFException ex) {
            count = -1;
          }
          if (count > 0) zos.write(buf, 0, count);
        }
        zos.closeEntry();
        zos.flush();
      } catch (IOException ioe) {
        System.out.println("error while writing "+name+" to jar file");
        System.out.println(ioe.getMessage());
      }
      try{
        in.close();
      } catch (IOException ioex) {
      }
    }
  }

  /**
   * Reads in to its end into memory without closing it. For a ZipInputStream the end is the end of
   * the current entry, so the zip stays positioned for closeEntry.
   */
  ByteArrayInputStream makeInputStream(InputStream in) throws IOException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    int count = 0;
    byte [] buf = new byte[4096];
    while (count >= 0) {
      try {
        count = in.read(buf);
      } catch (EOFException ex) {
        count = -1;
      }
        if (count > 0) baos.write(buf,0, count);
    }
    return new ByteArrayInputStream(baos.toByteArray());
  }
}
