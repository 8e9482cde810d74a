/*
 * Configures the instances of a clustered database, or of its ASM storage instance, across the
 * nodes of a RAC conversion. It rewrites spfile parameters through SQL sessions, writes init files
 * or pfiles to each node's standard directory and copies them there, registers instance ids and
 * Windows service dependencies, creates password files and edits single pfile entries. The list
 * from rac.getNodes() drives every per-node step. Element 0 is treated as the local node, and the
 * other nodes are reached by remote copy unless the home is shared. Instance names map to
 * instance_number and thread by position, so the first name gets 1, and the path helpers are
 * shared by the creation and deletion steps so both use the same file locations.
 */
package oracle.sysman.assistants.rconfig.engine;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.util.Log;
import oracle.sysman.assistants.rconfig.util.RConfigResource;
import oracle.sysman.assistants.rconfig.util.XMLHelper;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.FileCopy;
import oracle.sysman.assistants.util.InstanceAccessException;
import oracle.sysman.assistants.util.InstanceEntryManagerOPS;
import oracle.sysman.assistants.util.InstanceEntryManipulatorOPS;
import oracle.sysman.assistants.util.Oradim;
import oracle.sysman.assistants.util.OsUtils;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.OsUtilsBaseOPS;
import oracle.sysman.assistants.util.OsUtilsOPS;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class InstanceManagement
{
  /**
   * Starts the new database instance in mount mode, sets the spfile
   * parameters needed for RAC (cluster_database, and instance_number
   * and thread for every instance in the list of instance names),
   * resets the global instance_name/instance_number and shuts it down.
   */

  static void createDBInstances(RAC rac) throws InstanceCreationException
  {
    DBInstance new_dbinstance = null;
    try
    {
      new_dbinstance  = rac.getNewDBInstance();

      // Startup initial instance in mount mode
  	  StepSQLInterface new_sql_engine = new_dbinstance.getSQLEngine();
	  Trace.out("**** startup mount");
      // Mount mode is enough here because alter system with scope=spfile only writes the server
      // parameter file; none of the values set below take effect until the instance starts again.
      new_sql_engine.startup("mount");

      // Set cluster_database=true before setting instance_number/thread#
      Trace.out("**** alter system set cluster_database=true scope=spfile");
      new_sql_engine.executeSql("alter system set cluster_database=true scope=spfile");

      // Set instance_number/thread# for each instance
      String[] instances = rac.getInstanceNames();
	  Trace.out("**** Number of instances to be created=" + instances.length);
      for (int i=0; i<instances.length; i++)
      {
        Trace.out("**** setting instance_number=" + (i+1) + " for instance=" + instances[i]);
        // Each instance gets instance_number and thread i+1, bound to its own sid. For the names
        // [a, b, c], a gets 1, b gets 2 and c gets 3. enableInstances later enables threads 2
        // through n, matching these numbers.
        new_sql_engine.executeSql("alter system set instance_number=" + (i+1) + " scope=spfile" + " sid=" + XMLHelper.getQuotedValue(instances[i]));        
        Trace.out("**** setting thread=" + (i+1) + " for instance=" + instances[i]);
        new_sql_engine.executeSql("alter system set thread=" + (i+1) + " scope=spfile" + " sid=" + XMLHelper.getQuotedValue(instances[i]));        
      }

      // Reset the instance_name/instance_number
	  Trace.out("**** alter system reset instance_name  scope=spfile sid=" + XMLHelper.getQuotedValue("*"));
      // The '*' entries for instance_name and instance_number are removed so that each instance
      // reads only the per-sid values written in the loop above.
      new_sql_engine.executeSql("alter system reset instance_name  scope=spfile sid=" + XMLHelper.getQuotedValue("*"));        
	  Trace.out("**** alter system reset instance_number  scope=spfile sid=" + XMLHelper.getQuotedValue("*"));
      new_sql_engine.executeSql("alter system reset instance_number  scope=spfile sid=" + XMLHelper.getQuotedValue("*"));

      // Shutdown the instance
      Trace.out("**** shutdown immediate");
  	  // The trace above labels shutdown(0) as shutdown immediate. The spfile values written in
  	  // this method apply from the next startup.
  	  new_sql_engine.shutdown(0);
    }
    catch (Exception e)
    {
      Trace.out(e);
	    // Any failure, whether from getNewDBInstance, startup, a statement or shutdown, is traced
	    // and then wrapped, so callers see a single exception type.
	    throw new InstanceCreationException(e);
    }
    finally
    {
		// done() is called on the instance whether the steps succeeded or failed.
		new_dbinstance.done();
    }
  }


  /**
   * Starts the new database with no mode argument and enables redo threads 2 through n, where n is
   * the number of instance names. Thread 1 is not touched, so a single-instance list enables
   * nothing. The thread numbers match the per-instance threads assigned by createDBInstances.
   */
  static void enableInstances(RAC rac) throws InstanceCreationException
  {

    DBInstance new_dbinstance = null;
    try
    {
      new_dbinstance = rac.getNewDBInstance();
      StepSQLInterface new_sql_engine = new_dbinstance.getSQLEngine();
      new_sql_engine.startup();

      String[] instances = rac.getInstanceNames();
      // The bound is inclusive. With 3 instance names the loop issues enable thread 2 and then
      // enable thread 3.
      for (int i=2;i<=instances.length;i++)
      {
        new_sql_engine.executeSql("alter database enable thread " + i);        
      }
      
      // Shutdown the instance
  	  new_sql_engine.shutdown(0);
    }
    catch (Exception e)
    {
      Trace.out(e);
	    throw new InstanceCreationException(e);
    }
    finally
    {
		new_dbinstance.done();
    }

  }

  /**
   * Writes an init file at the standard pfile path for sid whose only content is
   * spfile=<spfileLocation>, with no trailing newline, and returns that path. An existing file at
   * that path is overwritten.
   */
  static String  createInitFile(String oraclehome,String sid,String spfileLocation) throws IOException
  {
    String initFileLoc = getStdLocationForPFiles(oraclehome, sid); 
    FileOutputStream fout=new FileOutputStream(initFileLoc);
    String writeLine = "spfile=" + spfileLocation;

    fout.write(writeLine.getBytes());
    fout.close();

    return initFileLoc;
  }
  
  public static String getStdLocationForPFiles(String oraclehome, String sid)
  {
    return getStdLocationForStartupFiles(oraclehome, sid, false,true,null);
  }
  
  /**
   * Builds the path spfile<sid>.ora or init<sid>.ora. The directory is currentDataArea only when
   * an spfile is requested, no data transfer is required and currentDataArea is non-null;
   * otherwise it is getDatabaseDir of the home. For example, on Unix with home /u01/h, sid orcl1
   * and bSPFile false, the result is /u01/h/dbs/initorcl1.ora.
   */
  public static String getStdLocationForStartupFiles(String oraclehome, String sid, boolean bSPFile,
      boolean dataTransferRequired,String currentDataArea)
  {
    String initDir = null;
    
    if(bSPFile && !dataTransferRequired && currentDataArea != null)
    {
      initDir = currentDataArea; 
    }
    else
    {
      initDir = getDatabaseDir(oraclehome);
    }
    
    String initFileLoc = null;
    
    if(bSPFile)
    {
      initFileLoc = initDir + File.separator  + "spfile" + sid + ".ora";
    }
    else
    {
      initFileLoc = initDir + File.separator  + "init" + sid + ".ora";
    }

    return initFileLoc;
  }
  
  /**
   * Windows keeps startup files under <home>/database and every other platform under <home>/dbs.
   * No trailing separator is added, so callers append their own.
   */
  public static String getDatabaseDir(String oraclehome)
  {
    String initDir = null;
    
    if (OsUtilsBase.isWindows())
    {
      initDir = oraclehome + File.separator  + "database";
    }
    else
    {
      initDir = oraclehome  + File.separator + "dbs"; 
    }
    
    return initDir;
  }
  
  
  
  /**
   * Writes the pointer init file once, named for the first instance name, and then copies it to
   * each other node's standard pfile path, named for that node's instance. Without a shared home
   * the copy is pushed to the remote node by copyFileToNode. Node 0 is skipped because it already
   * holds the file that was written first.
   */
  public static void createInitFiles(RAC rac) throws FileNotFoundException, IOException,ClusterException
  {
    String[] instances = rac.getInstanceNames();
    Trace.out("Create Init files for " + instances.length + " instances");
    String racOrahome= rac.getOraHome().getHome();
    String initFileLoc = createInitFile(racOrahome,instances[0],rac.getSPFileLocation());
   
    ArrayList nodes    = rac.getNodes();
    OsUtils osUtls  = OsUtilsBase.getOsUtils();
    OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
    Node node;
    // The loop starts at 1, so with a single node nothing is copied.
    for(int i=1;i<nodes.size();i++)
    { 
       node = (Node)nodes.get(i);
      //if home is on shared location then simple java file copy is enough
       String destInitFileLoc  = getStdLocationForPFiles(racOrahome, node.getInstance());
       //copy initFileLoc to destInitFileLoc
       if(!rac.isSharedHome())
        osUtilsOPS.copyFileToNode(node.getNonQualifiedName(), initFileLoc, destInitFileLoc);
       else
        osUtls.copyFile(initFileLoc, destInitFileLoc);
    }		
  }

  /**
   * Works like createInitFiles, but the local file is a full pfile that the running instance
   * generates from its spfile, so that instance must accept SQL. For an ASM conversion the
   * existing ASM instance writes it; otherwise the existing database instance does.
   */
  public static void createPFiles(RAC rac) throws FileNotFoundException, IOException,ClusterException,SQLFatalErrorException,InterruptedException
  {
	  
	  String[] instances = rac.getInstanceNames();
	    
    Trace.out("Create pfiles for " + instances.length + " instances");
   
    String racOrahome= rac.getOraHome().getHome();
    String initFileLoc = getStdLocationForPFiles(racOrahome,instances[0]);
   
    Instance instance = (rac instanceof RACASM)? ((RACASM)rac).getExistingASMInstance():rac.getExistingDBInstance(); 
    
    // The target path goes inside single quotes, for example create
    // pfile='/u01/h/dbs/init+ASM1.ora' from spfile.
    String qStr = "create pfile='"+ initFileLoc+"' from spfile";
    
    instance.getSQLEngine().executeSql(qStr);
    
    Trace.out("PFile created at location " + initFileLoc);
    
    ArrayList nodes    = rac.getNodes();
    OsUtils osUtls  = OsUtilsBase.getOsUtils();
    OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
    Node node;
    for(int i=1;i<nodes.size();i++)
    { 
       node = (Node)nodes.get(i);
      //if home is on shared location then simple java file copy is enough
       String destInitFileLoc  = getStdLocationForPFiles(racOrahome, node.getInstance());
       //copy initFileLoc to destInitFileLoc
       if(!rac.isSharedHome())
        osUtilsOPS.copyFileToNode(node.getNonQualifiedName(), initFileLoc, destInitFileLoc);
       else
        osUtls.copyFile(initFileLoc, destInitFileLoc);
    }		
  }

  /**
   * Registers each node's instance. On Windows ASM conversions it also rewires service
   * dependencies: it first collects the local database services that depend on
   * OracleASMService+ASM and removes that dependency. Then, for every node, it adds the instance
   * entry, records the sid and makes that node's ASM service depend on OracleCSService, and on the
   * first node it makes the collected databases depend on the new ASM service. Failures of single
   * dependency edits are only traced; any other failure is wrapped in InstanceCreationException.
   */
  public static void addSidsToRegistry(RAC rac) throws InstanceCreationException
  {
    InstanceEntryManipulatorOPS instanceEntryObjOPS = null;

    try
    {
      instanceEntryObjOPS = 
          InstanceEntryManagerOPS.getInstanceEntryManipulator(rac.getOraHome().getOracleHome().getHome(),rac.isSharedHome());
      
     ArrayList dependentDBList = new ArrayList();
     // dependentDBList is filled only inside this block. In every other case it stays empty, and
     // the later i==0 loop has nothing to process.
     if((rac instanceof RACASM)&& OsUtilsBase.isWindows())
     {
      Trace.out("Removing SI ASM service dependencies ");
      try
      {
        ClusterWindows cw = new ClusterWindows(4);
        String[] allSids =OsUtilsBase.getOsUtils().enumerateSIDs();
        Trace.out("All sids length :"+allSids.length);
        for(int i=0;i<allSids.length;i++)
        {
          Trace.out("Check SID["+i+"] is using ASM :"+allSids[i]);
          try
          {
            // A sid is collected when its service OracleService<sid> lists OracleASMService+ASM
            // among its dependencies. A failed query for one sid is traced, and the scan moves on
            // to the next sid.
            String[] dependentServiceArray = cw.queryServiceDepOnNode("OracleService"+allSids[i]);
            if(dependentServiceArray.length > 0)
            {
              boolean isDependsOnASM = Arrays.asList(dependentServiceArray).contains("OracleASMService+ASM");
              if(isDependsOnASM)
              {
                //this database is running with ASM remove service dependency
                Trace.out("Database " +allSids[i] + "  is using ASM");
                dependentDBList.add(allSids[i]);
              }
            }
          }
          catch(Exception e)
          {
            Trace.out("Error occured while checking the dependents of ASM for DB"+allSids[i]);
            Trace.out(e);
          }
        }
      }
      catch(ClusterException ce)
      {
        // A ClusterException from the ClusterWindows constructor or from enumerateSIDs ends the
        // scan early. Any sids collected before that point are still processed below.
        Trace.out("Error occured while check ing the dependents of ASM ");
        Trace.out(ce);
      }

        Trace.out("Dependent DBs  : "+dependentDBList);
        Iterator itr = dependentDBList.iterator();
        while(itr.hasNext())
        {
          String[] depList = {"OracleASMService+ASM"};
          String sid =(String)itr.next();
          try
          {
            Trace.out("Removing the ASM service dependencies for database : "+sid);
            // A null node makes removeServiceDep call the overload that takes no node name.
            removeServiceDep("OracleService"+sid, depList,null);
          }
          catch(InstanceAccessException ie)
          {
            Trace.out("Error removing ASM service dependency for database :"+sid);
            Trace.out(ie);
          }
        }

     }
  
      // call this method for each node / instname combination
      ArrayList nodes    = rac.getNodes();
    
      for(int i=0;i<nodes.size();i++)
      { 
        Node node = (Node)nodes.get(i);
     	  Trace.out("adding sid=" + node.getInstance() + " to registry of node=" + node.getNonQualifiedName());
		
		  // For ASM the entry carries the new ASM instance's spfile flag; otherwise it carries the
		  // new database's unique name. Node 0's name is passed as the local node so the helpers
		  // can tell the local node from remote ones.
		  if ( rac instanceof RACASM )
		  {
			  addOSMEntry(instanceEntryObjOPS, node.getInstance(),node.getNonQualifiedName(),((Node)nodes.get(0)).getNonQualifiedName(),((RACASM)rac).getNewASMInstance().isSPFile());
		  }
		  else
		  {
			  addEntry(instanceEntryObjOPS, node.getInstance(),node.getNonQualifiedName(),((Node)nodes.get(0)).getNonQualifiedName(),rac.getNewDBInstance().getDBUniqueName());
		  }
      // The sid is recorded in the registry of every node, the local node included, after its
      // entry has been added.
      instanceEntryObjOPS.addSidToRegistry(node.getNonQualifiedName(), node.getInstance());
      if ((rac instanceof RACASM) && OsUtilsBase.isWindows())
      {
        //add services for ASM
        Trace.out("Creating RAC ASM service dependencies ");
        {
          //dependency needs to be added only on CSS service
          Trace.out("Creating RAC ASM dependency on CSSService.");
          String[] crsDepList = {"OracleCSService"};
          try
          {
            ((Oradim)instanceEntryObjOPS).createServiceDep("OracleASMService"+node.getInstance(),crsDepList,node.getNonQualifiedName());
          }
          catch(InstanceAccessException ie)
          {
            Trace.out("Error creating dependency on CSSService");
            Trace.out(ie);
          }
          // This runs only on the first node. Each collected OracleService<sid> gains a dependency
          // on the ASM service of node 0's instance; for instance +ASM1 that service is
          // OracleASMService+ASM1.
          if(i==0)
          {
            Trace.out("Creating ASM service dependencies for databases");
            Trace.out("Dependent DBs  : "+dependentDBList);
            Iterator itr = dependentDBList.iterator();
            while(itr.hasNext())
            {
              String[] depList = {"OracleASMService"+node.getInstance()};
              String sid =(String)itr.next();
              try
              {
                Trace.out("Creating the ASM service dependencies for database : "+sid);
                ((Oradim)instanceEntryObjOPS).createServiceDep("OracleService"+sid,depList,node.getNonQualifiedName());
              }
              catch(InstanceAccessException ie)
              {
                Trace.out("Error creating ASM service dependency for database :"+sid);
                Trace.out(ie);
              }
            }
          }
        }
      }
 
      }

    }
    catch (InstanceAccessException e)
    {
	    throw new InstanceCreationException(e);
    }
	catch ( Exception e )
	{
		throw new InstanceCreationException(e);
	}

  }

    /**
     * Removes the listed dependencies from a Windows service. When node is null the overload
     * without a node is used; otherwise the named node is targeted. A ClusterException is traced
     * and rethrown as an InstanceAccessException that carries only its message.
     */
    public static void removeServiceDep(String serviceName,String[] serviceDepList,String node)  throws InstanceAccessException
    {
      try 
      {
        ClusterWindows cw = new ClusterWindows(4);
        if (node == null)
          cw.removeServiceDepOnNode(serviceName,serviceDepList);
        else
          cw.removeServiceDepOnNode(serviceName,serviceDepList,node);  
      }
      catch (ClusterException ce)
      {
	    Trace.out(ce);
        throw new InstanceAccessException(ce.getMessage());
      }
    }

  /**
   * Creates the first password file with the new database's password, then passes its location,
   * held in comnAtr, to createOPSPasswordFiles, which produces the files for the other instances.
   * With a shared home the local path is derived from the existing database's name; otherwise it
   * comes from the local node's instance name. Variables in the path are expanded by
   * CommonAttributes.
   */
  public static void createPasswordFiles(RAC rac,Storage storage) throws PasswordCreationException
  {
    DBInstance new_dbinstance = null;
    try
    {
      String racOrahome= rac.getOraHome().getOracleHome().getHome();
      InstanceEntryManipulatorOPS instanceEntryObjOPS = 
          InstanceEntryManagerOPS.getInstanceEntryManipulator(racOrahome,rac.isSharedHome());
      
      ArrayList nodes = rac.getNodes();
        Node localNode = (Node)nodes.get(0);
      CommonAttributes comnAtr = new CommonAttributes(racOrahome, rac.getNewDBInstance());
      comnAtr.setOPS(true);

      String localPwdFileLocation = null;
      if(rac.isSharedHome())
      {
    	  localPwdFileLocation = comnAtr.replaceVariables(instanceEntryObjOPS.getPasswordFile(rac.getExistingDBInstance().getName()));
      }
      else
      {
    	  localPwdFileLocation = comnAtr.replaceVariables(instanceEntryObjOPS.getPasswordFile(localNode.getInstance()));  
      }
      comnAtr.setPasswordFile(localPwdFileLocation);
      Trace.out("localPwdFileLocation="+ localPwdFileLocation);


	    // Generate password file on first node
      String passwd = rac.getNewDBInstance().getCredentials().getPassword();
      rac.getNewDBInstance().getCredentials().getUser();

      

      //create local password file
      CommonUtils.createPasswordFile(rac.getOraHome().getOracleHome(), localPwdFileLocation,passwd);       

      // Create password files for the remaining instances
      boolean isRawPwdFile = false;
      // The raw-device check runs only on Unix with raw storage. On any other platform or storage,
      // isRawPwdFile stays false and the password file is handled as an ordinary file.
      if(OsUtilsBase.isUnix() && storage.isRaw())
      {
    	  isRawPwdFile = rac.getClusterUtils().isRaw(comnAtr.getPasswordFile());
      }
      
      // comnAtr already holds the local password file location set above, and
      // createOPSPasswordFiles reads that location from it.
      CommonUtils.createOPSPasswordFiles(racOrahome, rac.isSharedHome(), rac.getNodeList(), rac.getInstanceNames(),comnAtr,
             rac.getClusterUtils(),isRawPwdFile,false);
    }
    catch (Exception e)
    {
      Trace.out(e);
      throw new PasswordCreationException(e);
    }
    finally
    {
		done(new_dbinstance);
    }
  }


  /**
   * This is the ASM variant. With a shared home the local file is named for +ASM, the path is used
   * as returned without variable expansion, the password comes from the new ASM instance, and
   * isRawPwdFile is always false.
   */
  public static void createPasswordFiles(RACASM rac) throws PasswordCreationException
  {
    Instance new_instance = null;
    try
    {
      String racOrahome= rac.getOraHome().getOracleHome().getHome();
      InstanceEntryManipulatorOPS instanceEntryObjOPS = 
          InstanceEntryManagerOPS.getInstanceEntryManipulator(racOrahome,rac.isSharedHome());
      
      ArrayList nodes = rac.getNodes();
      Node localNode = (Node)nodes.get(0);

      String localPwdFileLocation = null;
      if(rac.isSharedHome())
      {
        localPwdFileLocation = instanceEntryObjOPS.getPasswordFile("+ASM");
      }
      else
      {
        localPwdFileLocation = instanceEntryObjOPS.getPasswordFile(localNode.getInstance());  
      }
      Trace.out("localPwdFileLocation="+ localPwdFileLocation);



      // Generate password file on first node
      String passwd = rac.getNewASMInstance().getCredentials().getPassword();
      rac.getNewASMInstance().getCredentials().getUser();

      //create local password file
      CommonUtils.createPasswordFile(rac.getOraHome().getOracleHome(), localPwdFileLocation,passwd);       

      // Create password files for the remaining instances
      if(OsUtilsBase.isUnix())
      {
      }
      boolean isRawPwdFile = false;
      CommonUtils.createOPSPasswordFiles(racOrahome, rac.isSharedHome(), rac.getNodeList(), rac.getInstanceNames(),localPwdFileLocation,
             rac.getClusterUtils(),isRawPwdFile,false);

    }
    catch (Exception e)
    {
      Trace.out(e);
      throw new PasswordCreationException(e);
    }
    finally
    {
		done(new_instance);
    }
  }


  /**
   * On Windows, or when node differs from localnode ignoring case, the entry is added with the sid
   * and the node. For the local node on any other platform, only the unique name is passed, with
   * false.
   */
  public static void addEntry(InstanceEntryManipulatorOPS instanceEntryObj,
		                      String sid,
                              String node,
							  String localnode,
							  String dbUniqueName) throws InstanceAccessException
  {
    if(OsUtilsBase.isWindows() || !node.equalsIgnoreCase(localnode) )
		  instanceEntryObj.addEntry(dbUniqueName,sid,node);
	   else
		  instanceEntryObj.addEntry(dbUniqueName,false);
  }

  /**
   * A node other than localnode, compared ignoring case, gets addOSMEntry with its node name and
   * sid; the local node uses the overload without a node. Errors are traced and rethrown
   * unchanged.
   */
  public static void addOSMEntry(InstanceEntryManipulatorOPS instanceEntryObj,
		                      String sid,
                              String node,
							                String localnode,
							                boolean useSPFile) throws InstanceAccessException
  {
    try
    {
      if(!node.equalsIgnoreCase(localnode))
      {
        instanceEntryObj.addOSMEntry(node,sid, true, null, null);
	     }
      else
      {
        instanceEntryObj.addOSMEntry(sid, true, null, null,true);
      }
    }
    catch(InstanceAccessException e)
    {
      Trace.out(e);
      throw e;
    }
  }


  public static void deleteInstanceFiles(Storage storage,RAC rac)
  {
    deletePFiles(rac);
  }

  /**
   * Mirrors createPFiles. It deletes the local file named for the first instance name, then each
   * other node's file at that node's standard path, remotely when the home is not shared and
   * directly when it is.
   */
  private static void deletePFiles(RAC rac)
  {
    String[] instances = rac.getInstanceNames();
    Trace.out("Delete pfiles for " + instances.length + " instances");
   
    String racOrahome= rac.getOraHome().getHome();
    OsUtils osUtls  = OsUtilsBase.getOsUtils();
    OsUtilsOPS osUtilsOPS = OsUtilsBaseOPS.getOsUtilsOPS();
    String destInitFileLoc=null;
    osUtls.deleteFile(getStdLocationForPFiles(racOrahome, instances[0]));
    
    ArrayList nodes = rac.getNodes();
    Node node;
    
    for(int i=1;i<nodes.size();i++)
    { 
       node = (Node)nodes.get(i);
       destInitFileLoc  = getStdLocationForPFiles(racOrahome, node.getInstance());
       if(!rac.isSharedHome())
        osUtilsOPS.deleteFile(node.getNonQualifiedName(),destInitFileLoc);
       else
        osUtls.deleteFile(destInitFileLoc);
    }    
		
  }



  /**
   * Removes each node's sid from that node's registry, which undoes the addSidToRegistry calls
   * made in addSidsToRegistry.
   */
  public static void deleteSidsFromRegistry(RAC rac)
  {
    InstanceEntryManipulatorOPS instanceEntryObjOPS = 
        InstanceEntryManagerOPS.getInstanceEntryManipulator(rac.getOraHome().getOracleHome().getHome(),rac.isSharedHome());
    
    // call this method for each node / instname combination
    ArrayList nodes    = rac.getNodes();
  
    for(int i=0;i<nodes.size();i++)
    { 
      Node node = (Node)nodes.get(i);
     	  Trace.out("deleting sid=" + node.getInstance() + " from registry of node=" + node.getNonQualifiedName());
      instanceEntryObjOPS.deleteSidFromRegistry(node.getNonQualifiedName(), node.getInstance());
    }
  }

  /**
   * Removes only the +ASM entry of the local node, which is node 0, through a manipulator built
   * for the existing ASM instance's home. The casts require rac to be a RACASM.
   */
  public static void deleteSIASMSidFromRegistry(RAC rac) throws InstanceCreationException
  {
	  try
	  {
		  InstanceEntryManipulatorOPS instanceEntryObjOPS =
			  InstanceEntryManagerOPS.getInstanceEntryManipulator(((RACASM)rac).getExistingASMInstance().getOraHome().getHome(),rac.isSharedHome());
		
		  ArrayList nodes    = rac.getNodes();
        
        // Only the local node is handled
        Node localNode = (Node)nodes.get(0);
    
	        Trace.out("deleting sid=+ASM from registry of node=" + localNode.getNonQualifiedName() + " from OracleHome:" + ((RACASM)rac).getExistingASMInstance().getOraHome().getHome());
            instanceEntryObjOPS.removeOSMEntry(localNode.getNonQualifiedName(), "+ASM");
	  }
	  catch(InstanceAccessException e)
	  {
		  throw new InstanceCreationException(e);
	  }
  }

  /**
   * Uses the given home instead of the RAC home. The unique name comes from the existing ASM or
   * database instance and is the same on every pass, so removeEntry and deleteSidFromRegistry
   * receive identical arguments for each node; the node appears only in the trace.
   */
  public static void deleteSidsFromRegistry(RAC rac,String oracleHome) throws InstanceCreationException
  {
	  try
	  {
		  InstanceEntryManipulatorOPS instanceEntryObjOPS =
			  InstanceEntryManagerOPS.getInstanceEntryManipulator(oracleHome,rac.isSharedHome());

		  // call this method for each node / instname combination
		  ArrayList nodes    = rac.getNodes();
    
		  for(int i=0;i<nodes.size();i++)
		  {
			  Node node = (Node)nodes.get(i);
			  String uniqueName = (rac instanceof RACASM)?((RACASM)rac).getExistingASMInstance().getASMUniqueName():rac.getExistingDBInstance().getDBUniqueName();

			  Trace.out("deleting sid=" + uniqueName + " from registry of node=" + node.getNonQualifiedName());
			  instanceEntryObjOPS.removeEntry(uniqueName);
			  instanceEntryObjOPS.deleteSidFromRegistry(uniqueName);
		  }
	  }
	  catch(InstanceAccessException e)
	  {
		  throw new InstanceCreationException(e);
	  }
  }
  

  public static void deletePasswordFiles(RAC rac)
  {
  }

  /**
   * This null check lets finally blocks pass a variable that was never assigned.
   */
  private static void done(DBInstance dbinstance)
  {
	  if(dbinstance != null)
		  dbinstance.done();
  }  

    static void createASMInstances (RACASM rac) throws InstanceCreationException
    {
        try
        {

          // The spfile location previously set on rac, for example by createASMSPFile, decides
          // which branch runs below.
          File spfile = new File(rac.getSPFileLocation());
          Trace.out("SPFile location :"+spfile.getAbsolutePath());

            // A shared spfile directory lets every node use small init files that point at the
            // spfile. Otherwise each node gets a pfile generated from it, and the spfile is
            // removed. If the sharing check throws SharedDeviceException, neither branch runs and
            // the step fails.
            if ( oracle.sysman.assistants.util.Storage.isSharedPath(spfile.getParent(),rac.getNodeList(),rac.getNodeList()[0]) )
            {
                Trace.out("SPFile location is shared, creating initfiles...");
                createInitFiles(rac);
            }
              
            else
            {
                Trace.out("SPFile location is not shared, creating pfiles...");
				createPFiles(rac);
                // The spfile is deleted only after the pfiles have been generated from it. The
                // boolean returned by delete is not checked.
                spfile.delete();
            }
          
        }
        catch (Exception e)
        {
	        Trace.out(e);
	        throw new InstanceCreationException(e);
        }
    }   
    
    /**
     * Backs up the existing ASM instance's current startup file and records the backup in the log.
     * The query yields isSPFILE 'true' when the spfile parameter has a value, plus that value.
     * When the spfile's directory is not shared by all nodes, a pfile is created from it and the
     * instance is shut down. The spfile is then deleted, the instance is remounted, and the new
     * ASM instance is marked as using a pfile.
     */
    static void createASMPFile(RACASM rac) throws StorageCreationException
    {
        ASMInstance asminstance = rac.getExistingASMInstance();
        ASMInstance new_asminstance = rac.getNewASMInstance();

        StepSQLInterface old_sql_engine = null;

        try
        {
        	old_sql_engine = asminstance.getSQLEngine();
        	String[][] result = old_sql_engine.getResultFromQuery("SELECT DECODE(VALUE,'', 'false', 'true') isSPFILE, VALUE FROM V$PARAMETER WHERE NAME = 'spfile'", 2);

            Trace.out("Startup file is about to backup ...");
            // result[0][0] chooses between spfile<name>.ora and init<name>.ora. Passing
            // dataTransferRequired true forces the home's standard directory.
            String startupFileLoc = getStdLocationForStartupFiles(asminstance.getOraHome().getHome() , asminstance.getName(),new Boolean(result[0][0]).booleanValue(),true,null);
		    SimpleDateFormat dtft = new SimpleDateFormat("MM_dd_yy_HH_mm_ss");
		    // The backup sits beside the startup file with a .<timestamp>.bak suffix. The pattern
		    // gives month, day, two-digit year, hour, minute and second, joined by underscores.
		    String backupStartupFileLoc = startupFileLoc + "." + dtft.format(new Date()) + ".bak";
            Trace.out("Startup file Backup location: "+backupStartupFileLoc);
		    OsUtilsBase.getOsUtils().copyFile(startupFileLoc,backupStartupFileLoc);
            Log.setStartupBackupFile(backupStartupFileLoc);
            Trace.out("Startup file Backup done.");

            // If current startup file is a spfile and not on shared location
            // create a normal pfile and delete spfile
        	if( result[0][0].equalsIgnoreCase("true") )
        	{
                File spfile = new File(result[0][1]);
                if (!ClusterUtils.isShared((new File(result[0][1])).getParent(),rac.getNodeList()))
                {
                    // The order is required: the pfile is written while the spfile is still
                    // readable, the instance stops, the spfile is deleted, and the restart can
                    // then read only the pfile.
                    old_sql_engine.executeSql("CREATE PFILE FROM SPFILE");
                    old_sql_engine.shutdown(0);
                    spfile.delete();
                    old_sql_engine.startup("mount");

                    // Since pfile is being used
                    new_asminstance.setIsSPFile(false);
                }

        	}
        }
        catch (Exception e)
        {
	        Trace.out(e);
	        throw new StorageCreationException(e);
        }
        finally
        {
            // Both instances are passed to done() whether or not the steps succeeded.
            done(asminstance);
            done(new_asminstance);
        }      
    }
    
    /**
     * Ensures the existing ASM instance runs from an spfile and resets its listener parameters,
     * then starts the new ASM instance from that spfile to write the cluster parameters. If no
     * spfile was in use, one is created at the standard spfile path from the pfile; otherwise the
     * current path is kept. Either way, that path becomes rac's spfile location. A pointer init
     * file for +ASM1 is then written in the new home.
     */
    static void createASMSPFile(RACASM rac) throws StorageCreationException
    {
        ASMInstance asminstance = rac.getExistingASMInstance();
        ASMInstance new_asminstance = null;
        StepSQLInterface old_sql_engine = null;

        try
        {
        	old_sql_engine = asminstance.getSQLEngine();

        	// If ASM instance running on local node is using spfile
        	// use its location
			String stdSPFileLoc = getStdLocationForStartupFiles(asminstance.getOraHome().getHome() , asminstance.getName(),true,false,null);
            
			String[][] result = old_sql_engine.getResultFromQuery("SELECT DECODE(VALUE,'', 'false', 'true') isSPFILE, VALUE FROM V$PARAMETER WHERE NAME = 'spfile'", 2);

            if( result[0][0].equalsIgnoreCase("false") )
            {
                Trace.out("Not using spfile, create spfile at="+stdSPFileLoc);
        		old_sql_engine.executeSql("create spfile="+XMLHelper.getQuotedValue(stdSPFileLoc) +" from pfile");

                rac.setSPFileLocation(stdSPFileLoc);
            }
            else
            {
                rac.setSPFileLocation(result[0][1]);
            }
		                         
		    // The restart in mount mode makes the instance read the spfile, so the reset
		    // statements below write into that file.
		    old_sql_engine.shutdown(0);
            
        	old_sql_engine.startup("mount");

            if(!rac.inPlaceConv()) // reset the listener parameters unless converting in place
		 {
		    Trace.out("**** alter system reset local_listener  scope=spfile sid=" + XMLHelper.getQuotedValue("*"));
    		old_sql_engine.executeSql("alter system reset local_listener  scope=spfile sid=" + XMLHelper.getQuotedValue("*"));
		    Trace.out("**** alter system reset remote_listener  scope=spfile sid=" + XMLHelper.getQuotedValue("*"));
    		old_sql_engine.executeSql("alter system reset remote_listener  scope=spfile sid=" + XMLHelper.getQuotedValue("*"));
		 }
        	old_sql_engine.shutdown(0);
			
            new_asminstance = rac.getNewASMInstance();

			// The pointer file is named for +ASM1 and holds only the spfile location stored on rac
			// just above.
			createInitFile(new_asminstance.getOraHome().getHome(),"+ASM1",rac.getSPFileLocation());

            Trace.out("Trying to startup ASM instance...");
			String versionString = new_asminstance.getASMVersion();
			Trace.out("ASMversion: " + versionString);
			// Pre-11 versions start through the default session. Later versions connect with the
			// credential's role and then grant sysasm to sys.
			boolean bIsPre11 = Environment.isPre11(versionString);
			StepSQLInterface new_sql_engine = null;
        	if (bIsPre11)
			{
				new_sql_engine = new_asminstance.getSQLEngine();
				new_sql_engine.startup("mount");
			}
			else
			{
				try
				{
					// The connection uses an empty user and password with the credential's role.
					// An ORA-01031 error under role sysasm is reported with the NO_ASM_ADMIN
					// message; any other failure is wrapped as it is.
					new_sql_engine = new_asminstance.getSQLEngine("","",new_asminstance.getCredentials().getRole());
				}
				catch (Exception e)
				{
					Trace.out(e);
					if ((e.getMessage().indexOf("ORA-01031") != -1) && (new_asminstance.getCredentials().getRole().equalsIgnoreCase("sysasm")))
						throw new StorageCreationException(RConfigResource.getString("NO_ASM_ADMIN"));
					else
						throw new StorageCreationException(e);
				}
				new_sql_engine.startup("mount");
				new_sql_engine.executeSql("grant sysasm to sys");				
			}
        	Trace.out("ASM Instance started ...");
        	
            new_sql_engine.executeSql("alter system set cluster_database=true scope=spfile");

            String[] instances = rac.getInstanceNames();
            Trace.out("Number of instances to be created="+instances.length);
            // Only instance_number is set here, one per name in order starting at 1. Unlike
            // createDBInstances, no thread values are written.
            for (int i=0; i<instances.length; i++)
            {
                new_sql_engine.executeSql("alter system set instance_number=" + (i+1) + " scope=spfile" + " sid=" +  XMLHelper.getQuotedValue(instances[i]));
                Trace.out("setting instance_number=" + (i+1) + " for instance="+instances[i]);
            }
            new_sql_engine.executeSql("alter system reset instance_name  scope=spfile sid=" +  XMLHelper.getQuotedValue("*"));
            new_sql_engine.executeSql("alter system reset instance_number  scope=spfile sid=" +  XMLHelper.getQuotedValue("*"));
            
            // Set remote_login_passwordfile=shared scope=spfile
            new_sql_engine.executeSql("alter system set remote_login_passwordfile=shared scope=spfile");
            
            StepSQLInterface ssqli = new_sql_engine;
        	new_sql_engine.shutdown(0);
        }
        catch (Exception e)
        {
	        Trace.out(e);
	        throw new StorageCreationException(e);
        }
        finally
        {
            done(asminstance);
            done(new_asminstance);
        }         
        
    }
    
    /**
     * This overload applies the same null check to any Instance, and the ASM methods use it in
     * their finally blocks.
     */
    static void done(Instance instance)
    {
        if(instance != null)
            instance.done();
    }

    /**
     * Tries up to five times to disable the given thread, sleeping
     * before each attempt, and then archives the current log of
     * that thread.
     */
    public static void disableThread(StepSQLInterface sql_engine, String threadNum) throws SQLFatalErrorException, InterruptedException
    {
		int c;
	    // Up to five attempts, each preceded by a 16 second sleep, so between 16 and 80 seconds
	    // are spent sleeping. A failed attempt is printed and retried, the last failure or an
	    // interrupt is thrown to the caller, and the loop stops at the first success.
	    for (c =0 ;c <5 ; c++)
	    {
	    	try
	    	{
				// The sleep comes before the statement, so even a first-attempt success waits 16
				// seconds before the thread is disabled.
				Thread.sleep(1000*16);
                sql_engine.executeSql("alter database disable thread " + threadNum);
				break;
			}
			catch (SQLFatalErrorException se) { se.printStackTrace(); if (c == 4) throw se; }
			catch (InterruptedException ie) { ie.printStackTrace(); throw ie; }
		}
		// This runs only after a disable attempt succeeded. A failure here is not caught and
		// reaches the caller.
		sql_engine.executeSql("alter system archive log thread " + threadNum + " current");		
		Trace.out("Disabled Thread : " + threadNum + " and made archivelog current");

    }

    /**
     * Sets initParam to initParamValue for the given sid ("*" when
     * updateForSid is null) in the pfile of the node's instance.
     * An existing entry for that sid and parameter is replaced,
     * otherwise the entry is appended to the pfile.
     */
     static void updatePFile(RAC rac, Node node,String oracleHome,String initParam, String initParamValue,
     String updateForSid) throws IOException,InstanceAccessException{
     // No entry to be added
     if(initParamValue==null || initParamValue.length()==0)
     {
     // A null or empty value leaves the file untouched, even when an entry for the parameter
     // already exists in it.
     return;
     }

      ArrayList nodes = rac.getNodes();
      // A node counts as remote when its instance name differs, ignoring case, from node 0's
      // instance name. The pfile path is built from the node's instance name under oracleHome.
      boolean isRemoteNode = !node.getInstance().equalsIgnoreCase(((Node)nodes.get(0)).getInstance());
      
      String initFileLoc = getStdLocationForPFiles(oracleHome, node.getInstance());
      
      if(updateForSid==null)
      {
      updateForSid = "*";	
      }

      Trace.out("Updating the entry in pfile, Location: "+ initFileLoc);
      Trace.out("OracleHome:"+ oracleHome);
      Trace.out("InitParam:"+ initParam);
      Trace.out("InitParamValue:"+ initParamValue);
      Trace.out("UpdateForSid:"+ updateForSid);
      
     if (isRemoteNode) // No need to worry for local node
     {
    	 // For remote copy init file to local dir for processing
    	 // For shared dest and source same so no problem
    	 // For nonshared copy to same location
         if (!rac.isSharedHome())
        	 OsUtilsBaseOPS.getOsUtilsOPS().copyFileFromNode(node.getNonQualifiedName(), initFileLoc, initFileLoc); 
     }
      
      // getInitFile checks that the pfile's directory is writable. The temporary file
      // initFileLoc.tmp is created beside it and collects the rewritten lines.
      File initFile = getInitFile(initFileLoc);

      File tempFile = getTempInitFile(initFileLoc);
      

      FileOutputStream outputStream = new FileOutputStream(tempFile);
      PrintWriter writer = new PrintWriter(outputStream);
      
      BufferedReader reader = null;
      try
      {
	  reader = new BufferedReader(new FileReader(getInitFile(initFileLoc)));
	  String initParamEntry;
	  
	  // With updateForSid null, initParam remote_listener and value L, the new entry is
	  // *.remote_listener= followed by getQuotedValue(L).
	  String newInitParamEntry = updateForSid+"."+initParam+"="+
	  	                                             XMLHelper.getQuotedValue(initParamValue);
      boolean  bEntryAdded = false;
      
      // Make all changes
	  while((initParamEntry = reader.readLine())!=null)
	  {
      	// A line is examined when it does not start with # and contains initParam anywhere in it.
      	// The text before the first '.' is taken as the sid, and the text from there up to '=',
      	// minus the dot, as the parameter. For example, orcl1.undo_tablespace=X gives sid orcl1
      	// and parameter undo_tablespace. Every line whose sid and parameter both match exactly,
      	// case-sensitively, is replaced; all other lines are copied unchanged.
      	if(!initParamEntry.startsWith("#") && initParamEntry.indexOf(initParam) != -1) // neglect comments lines
        {
          StringTokenizer st = new StringTokenizer(initParamEntry,".");
          // Grab sid
          String currSID = st.nextToken().trim();
          
          // See if the sid is matching and the init param is same which needs to be updated
          String currInitParam = st.nextToken("=").substring(1).trim();
          if(currSID.compareTo(updateForSid)==0 && currInitParam.compareTo(initParam)==0)
          {
            writer.println(newInitParamEntry);
            bEntryAdded = true;
          }
          else
            writer.println(initParamEntry);
        }
        else
          writer.println(initParamEntry);	  
      }

      // Append the entry if no existing one was replaced
      if(!bEntryAdded)
      {
          writer.println(newInitParamEntry);
      }
      writer.flush();
      }
      finally
      {
        writer.close();
        if (reader != null)
          reader.close();
      }

       try
       {
          // The temporary file's content is copied over the init file, and the temporary file is
          // deleted whether or not the copy worked. A failed copy is reported with the
          // FILE_COPY_ERR message naming both paths.
          FileCopy.copy(tempFile, initFile);
       }
       catch(IOException e)
       {
          String[] values = new String[2];
          values[0] = tempFile.getAbsolutePath();
          values[1] = initFileLoc; 
          ResourceBundle msgRbundle = UtilResource.getUtilResource().getMessageResource();
          throw new InstanceAccessException(MessageFormat.format(msgRbundle.getString("FILE_COPY_ERR"), (Object[]) values));
        }
        finally
        {
          tempFile.delete();
        }
        
        // For a remote node without a shared home, the edited file is pushed back to the same path
        // on that node and the local working copy is deleted.
        if (isRemoteNode)
        {
          if (!rac.isSharedHome())
          {
            // Copy from local to remote node
        	OsUtilsBaseOPS.getOsUtilsOPS().copyFileToNode(node.getNonQualifiedName(), initFileLoc, initFileLoc);
            // Delete local file
            OsUtilsBase.getOsUtils().deleteFile(initFileLoc);
          }
        }
      
	    Trace.out("Entry in pfile updated");
   }
   
   /**
    * Passes a null sid, so the entry is written for '*'.
    */
   static void updatePFile(RAC rac, Node node,String oracleHome,String initParam, String initParamValue) throws IOException,InstanceAccessException{
     updatePFile(rac,node,oracleHome,initParam, initParamValue, null);
   }

  static File getInitFile(String initFileLoc) throws InstanceAccessException
 {
 	File initFile = null;
 	try
 	{
 	  initFile = new File(initFileLoc);

 	  Trace.out("Init file: "+initFileLoc);
 	  // The check is on the directory rather than the file, because the file itself is replaced by
 	  // copying over it.
 	  if(!initFile.getParentFile().canWrite())
 	  	throw new IOException("Do not have write access to '" + initFile.getParent() + "'");
 	  return initFile;
 	}
 	catch(Exception e)
	{
	  throw new InstanceAccessException(e.getMessage());
    }
 }

  static File getTempInitFile(String initFileLoc) throws InstanceAccessException
  {

 	File tempFile = null;

 	try
 	{
 	  String tempFileName = initFileLoc + ".tmp";
 	  tempFile = new File(tempFileName);
 	  Trace.out("Temp inittab: "+tempFileName);
 	  // The .tmp file is created before the write check, so it can be left in place when the check
 	  // then fails.
 	  if(!tempFile.exists())
 	  	tempFile.createNewFile();

 	  if(!tempFile.getParentFile().canWrite())
 	  	throw new IOException("Do not have write access to '" + tempFile.getParent() + "'");
 	  return tempFile;
 	}
 	catch(Exception e)
	{
	  throw new InstanceAccessException(e.getMessage());
    }

  }

  /**
   * Returns list elements in the format x, y, z. If null/empty list, then
   * returns an empty string
   * @param list - list containing values
   * @return String - comma separted value of elements in input list
   */
  public static String convertListToString(List list)
  {
    if (list == null || list.isEmpty())
      return "";
     
    Iterator itr = list.iterator();
    StringBuffer buf = new StringBuffer();
     
    while(itr.hasNext())
    {
      // Each element is appended through its string form, and the separator is added only when
      // another element follows; the list [a, b] gives "a, b".
      buf.append(itr.next());
       
      if(itr.hasNext())
      {
        buf.append(", ");
      }
    }
    
    return buf.toString();
  }
  
  /**
   * Returns array elements in the format x, y, z. If the array is empty,
   * returns an empty string
   * @param strArray - array containing values
   * @return String - comma separted value of elements in input array
   */
  public static String convertStringArrayToString(String[] strArray)
  {
	// There is no null check here, unlike convertListToString. For the input {a, b} the separator
	// is skipped after the last index, giving "a, b".
	if (strArray.length == 0) 
	    return "";
    
    StringBuffer buf = new StringBuffer();
     
    for (int i = 0; i < strArray.length; i++)
    {
      buf.append(strArray[i]);
       
      if (i != (strArray.length-1))
      {
        buf.append(", ");
      }
    }
    
    return buf.toString();
  }

}
