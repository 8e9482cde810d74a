/*
 * Enriches every home being patched with cluster, ASM, RAC-instance, credential, OPatch-upgrade
 * and OS details read from the management repository, before later patching steps run. execute
 * first runs ComponentDownload, then walks each host in the runtime list "hostBeingPatched" and
 * each home in that host's "homeBeingPatched" list, running a chain of lookups in which each
 * result feeds the next query: version and node name, cluster name, ASM instance, RAC databases
 * and their instances. The results are stored as properties on the home target, and execute itself
 * returns null. Homes with no job credential record are queued per host and resolved in one batch
 * by fetchHomeCredentials, whose user names are matched back to the homes by position. Lookup
 * statements are prepared again for each host, and all of them are released in a single finally
 * block.
 */
package oracle.sysman.pp.pa;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Level;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sysman.db.pa.PAUtils;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emgc.provision.URN;
import oracle.sysman.emgc.provision.component.ComponentSummary;
import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.Procedure;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Pre-processing step for CRS homes being patched.
 */
public class CRSPreProcessor implements Function {
   /**
    * Joins three property rows of one host target: it picks the host by name (parameter 1) and by
    * its 'CRSHome' value (parameter 2, the home path), then returns that host's 'CRSVersion' and
    * 'NodeName' values; execute reads only the first row returned.
    */
   private static final String GET_CRS_VER_AND_NODE =
                          "select " +
                          "  ver.property_value as crs_version, " +
                          "  node.property_value as node_name " +
                          "from " +
                          "  mgmt_target_properties home, " +
                          "  mgmt_target_properties ver, " +
                          "  mgmt_target_properties node, " +
                          "  mgmt_targets tgt  " +
                          "where " +
                          "  tgt.target_name = ? and "+
                          "  tgt.target_type = 'host' and "+
                          "  tgt.target_guid = home.target_guid and "+
                          "  home.property_name = 'CRSHome' and "+
                          "  home.property_value = ? and "+
                          "  tgt.target_guid = ver.target_guid and  "+
                          "  ver.property_name = 'CRSVersion' and  "+
                          "  tgt.target_guid = node.target_guid and "+
                          "  node.property_name = 'NodeName'";

   /**
    * Returns every rac_database target whose ClusterName equals the parameter; execute binds the
    * cluster name produced by the GET_CRS_TGT_NAME then GET_CRS_NAME chain.
    */
   public static final String GET_RAC_NAMES = "SELECT distinct target_name " +
                                        "FROM mgmt$target_properties " +
                                        "WHERE target_type='rac_database' AND " +
                                        "property_name='ClusterName' AND " +
                                        "property_value=?";

   /**
    * The parameter is a database name matched against DBName; the subquery keeps only
    * oracle_database targets whose RACOption is 'YES', so a single-instance database with the same
    * DBName is not returned.
    */
   public static final String GET_RAC_INSTANCE_TARGET_NAMES = "SELECT distinct target_name " +
                                        "FROM mgmt$target_properties " +
                                        "WHERE target_type='oracle_database' AND " +
                                        "property_name='DBName' AND " +
                                        "property_value=? AND " +
                                        "target_name IN " +
                                            "(SELECT target_name " +
                                            "FROM mgmt$target_properties " +
                                            "WHERE target_type='oracle_database' AND " +
                                            "property_name='RACOption' AND " +
                                            "property_value='YES')";

   /**
    * Finds osm_instance targets whose HostName equals the parameter and whose cluster_database is
    * 'TRUE'; execute binds the node name from GET_CRS_VER_AND_NODE, not the host target name.
    */
   public static final String GET_ASM_INSTANCE_TARGET_NAME = "SELECT distinct target_name " +
                                        "FROM mgmt$target_properties " +
                                        "WHERE target_type='osm_instance' AND " +
                                        "property_name='HostName' AND " +
                                        "property_value=? AND " +
                                        "target_name IN " +
                                            "(SELECT target_name " +
                                            "FROM mgmt$target_properties " +
                                            "WHERE target_type='osm_instance' AND " +
                                            "property_name='cluster_database' AND " +
                                            "property_value='TRUE')";

   /**
    * This query and the two after it each read one property (OracleHome, InstanceName, SID) of a
    * named osm_instance target; execute keeps only the first row of each.
    */
   public static final String GET_ASM_INSTANCE_HOME = "SELECT distinct property_value " +
                                        "FROM mgmt$target_properties " +
                                        "WHERE target_name=? AND " +
                                        "target_type='osm_instance' AND " +
                                        "property_name='OracleHome'";

   public static final String GET_ASM_INSTANCE_NAME = "SELECT distinct property_value " +
                                        "FROM mgmt$target_properties " +
                                        "WHERE target_name=? AND " +
                                        "target_type='osm_instance' AND " +
                                        "property_name='InstanceName'";

   public static final String GET_ASM_INSTANCE_SID = "SELECT distinct property_value " +
                                        "FROM mgmt$target_properties " +
                                        "WHERE target_name=? AND " +
                                        "target_type='osm_instance' AND " +
                                        "property_name='SID'";

   /**
    * This query and the three after it each read one property (InstanceName, MachineName, SID,
    * OracleHome) of a named oracle_database target, that is, one RAC instance target found by
    * GET_RAC_INSTANCE_TARGET_NAMES.
    */
   public static final String GET_RAC_INSTANCE_NAMES = "SELECT distinct property_value " +
                                        "FROM mgmt$target_properties " +
                                        "WHERE target_name=? AND " +
                                        "target_type='oracle_database' AND " +
                                        "property_name='InstanceName'";

   public static final String GET_RAC_TARGET_MACHINE_NAMES = "SELECT distinct property_value " +
                                        "FROM mgmt$target_properties " +
                                        "WHERE target_name=? AND " +
                                        "target_type='oracle_database' AND " +
                                        "property_name='MachineName'";

   public static final String GET_RAC_INSTANCE_SID = "SELECT distinct property_value " +
                                        "FROM mgmt$target_properties " +
                                        "WHERE target_name=? AND " +
                                        "target_type='oracle_database' AND " +
                                        "property_name='SID'";

   public static final String GET_RAC_INSTANCE_HOME = "SELECT distinct property_value " +
                                        "FROM mgmt$target_properties " +
                                        "WHERE target_name=? AND " +
                                        "target_type='oracle_database' AND " +
                                        "property_name='OracleHome'";

   /**
    * Finds the cluster target that holds the host through a 'contains' association; the name it
    * returns is a target name, which GET_CRS_NAME then maps to the cluster's ClusterName property.
    */
   public static final String GET_CRS_TGT_NAME = "SELECT distinct source_target_name " +
                                        "FROM mgmt$target_associations " +
                                        "where assoc_def_name='contains' and " +
                                        "source_target_type='cluster' and " +
                                        "assoc_target_name=? and " +
                                        "assoc_target_type='host' and " +
                                        "association_type='contains'";
   
   public static final String GET_CRS_NAME =    "SELECT distinct property_value " +
                                      "FROM mgmt$target_properties " +
                                      "WHERE target_name=? AND " +
                                      "target_type='cluster' AND " +
                                      "property_name='ClusterName'";

   /**
    * execute method
    * @param ctx ExecutionContext
    * @param args Object[]
    * @return Object
    * @throws ProcedureException
    */
  public Object execute(ExecutionContext ctx, Object[] args) throws ProcedureException {
    // This single statement and result pair is reused for each home's GET_CRS_VER_AND_NODE query;
    // it is closed before each re-prepare and again in the finally block.
    Connection conn=null;
    PreparedStatement ps=null;
    ResultSet rs=null;
    // Every lookup keeps its statement and latest result set in method-scope variables so that the
    // per-host close and the finally block can release whatever is open, wherever an exception was
    // thrown.
    ResultSet getCrsNameRS = null;
    ResultSet getClusterNameRS = null;
    ResultSet getAsmNameRS = null;
    ResultSet getAsmHomeRS = null;
    ResultSet getAsmInstanceNameRS = null;
    ResultSet getAsmSIDRS = null;
    ResultSet getRacNameRS = null;
    ResultSet getRacInstanceTgtNamesRS = null;
    ResultSet getRacInstanceNamesRS = null;
    ResultSet getRacInstanceSidsRS = null;
    ResultSet getRacInstanceHomesRS = null;
    ResultSet getRacInstanceMcNamesRS = null;

    PreparedStatement getCrsNameStmt = null;
    PreparedStatement getClusterNameStmt = null;
    PreparedStatement getAsmNameStmt = null;
    PreparedStatement getAsmHomeStmt = null;
    PreparedStatement getAsmInstanceNameStmt = null;
    PreparedStatement getAsmSidStmt = null;
    PreparedStatement getRacNameStmt = null;
    PreparedStatement getRacInstanceTgtNamesStmt = null;
    PreparedStatement getRacInstanceNamesStmt = null;
    PreparedStatement getRacInstanceSidsStmt = null;
    PreparedStatement getRacInstanceHomesStmt = null;
    PreparedStatement getRacInstanceMcNamesStmt = null;

    try {
        // The component download runs to completion, with the same context and arguments, before
        // any repository lookup; an exception from it is turned into a ProcedureException by the
        // outer catch.
        ComponentDownload cd = new ComponentDownload();
        cd.execute(ctx, args);

        RuntimeData rd = ctx.getRuntimeData();
        TargetList outerTargets = (TargetList)rd.get("hostBeingPatched");
        Iterator outerTargetsList = outerTargets.targets();

        while (outerTargetsList.hasNext()) {
          Target aHost = (Target)outerTargetsList.next();
          String hostName = aHost.getName();
          // Each host carries its own list of homes; the same list object is walked a second time
          // below to assign repository credentials.
          TargetList innerTargets = (TargetList)aHost.get("homeBeingPatched");
          Iterator innerTargetsList = innerTargets.targets();

          // A connection is taken from the context once per host, and this method never closes it.
          conn = ctx.getRepositoryConnection();

          // A missing connection is raised as a plain Exception, which the outer catch rewraps as
          // a ProcedureException.
          if (conn == null) {
              throw new Exception("Connection was null");
          }

          // release the statements prepared for the previous host
          JDBCUtil.close(getCrsNameStmt,getCrsNameRS );
          JDBCUtil.close(getClusterNameStmt,getClusterNameRS);
          JDBCUtil.close(getRacNameStmt,getRacNameRS );
          JDBCUtil.close(getRacInstanceTgtNamesStmt,getRacInstanceTgtNamesRS );
          JDBCUtil.close(getRacInstanceNamesStmt,getRacInstanceNamesRS );
          JDBCUtil.close(getRacInstanceMcNamesStmt,getRacInstanceMcNamesRS );
          JDBCUtil.close(getAsmNameStmt,getAsmNameRS );
          JDBCUtil.close(getAsmHomeStmt,getAsmHomeRS );
          JDBCUtil.close(getAsmInstanceNameStmt,getAsmInstanceNameRS );
          JDBCUtil.close(getAsmSidStmt,getAsmSIDRS );
          JDBCUtil.close(getRacInstanceHomesStmt,getRacInstanceHomesRS );
          JDBCUtil.close(getRacInstanceSidsStmt,getRacInstanceSidsRS );

          // get the gi name
          getCrsNameStmt = conn.prepareStatement(GET_CRS_TGT_NAME);

          // get the cluster name
          getClusterNameStmt = conn.prepareStatement(GET_CRS_NAME);

          // get the asm instance names
          getAsmNameStmt = conn.prepareStatement(GET_ASM_INSTANCE_TARGET_NAME);
          // gets the asm target name's oracle home
          getAsmHomeStmt = conn.prepareStatement(GET_ASM_INSTANCE_HOME);
          // gets the asm target name's instance name
          getAsmInstanceNameStmt = conn.prepareStatement(GET_ASM_INSTANCE_NAME);
          // gets the asm target name's sid
          getAsmSidStmt = conn.prepareStatement(GET_ASM_INSTANCE_SID);

          // get the database target names
          getRacNameStmt = conn.prepareStatement(GET_RAC_NAMES);
          // RAC discovery works in two stages: the cluster name gives database names
          // (GET_RAC_NAMES), and each database name gives its RAC instance targets.
          getRacInstanceTgtNamesStmt = conn.prepareStatement(GET_RAC_INSTANCE_TARGET_NAMES);

          // get the database instance details for the matching machine name
          getRacInstanceNamesStmt = conn.prepareStatement(GET_RAC_INSTANCE_NAMES);
          getRacInstanceSidsStmt = conn.prepareStatement(GET_RAC_INSTANCE_SID);
          getRacInstanceHomesStmt = conn.prepareStatement(GET_RAC_INSTANCE_HOME);
          getRacInstanceMcNamesStmt = conn.prepareStatement(GET_RAC_TARGET_MACHINE_NAMES);

          // Parallel queues, kept index-aligned, of the home path and host name of each home that
          // has no credential record; the capacity of 2 is only the starting size.
          Vector aHomeListToFetchCreds = new Vector(2);
          Vector aHostListToFetchCreds = new Vector(2);
          // Becomes true when at least one home of this host was queued, and triggers a single
          // batch credential fetch after the loop.
          boolean getCredsFromRep = false;
          while (innerTargetsList.hasNext()) {
            Target aHome = (Target)innerTargetsList.next();
            String oraHome = (String)aHome.get("oraHome");
            // A blank or missing 'oraHome' aborts the whole run, not just this home.
            if (oraHome == null || oraHome.trim().equals("")) {
                throw new Exception("No value set for variable 'oraHome' in the target");
            }
            // Releases the previous home's statement and result before preparing a new one, so at
            // most one GET_CRS_VER_AND_NODE pair is open at a time.
            JDBCUtil.close(ps,rs);
            ps = conn.prepareStatement(GET_CRS_VER_AND_NODE);
            ps.setString(1,hostName);
            ps.setString(2,oraHome);

            rs = ps.executeQuery();
            String homeVersion = null;
            String nodeName = null;
            // Only the first row is read; when no row matches, both values stay null and the next
            // check aborts the run.
            if (rs.next()){
               homeVersion = rs.getString(1);
               nodeName = rs.getString(2);
            }
            if (homeVersion == null || nodeName == null) {
                throw new Exception("Could not get CRS version and node name info for host '"+hostName+"' and home '"+oraHome+"'");
            }

            // The vector holds the host target name, not the queried node name, as its only
            // element.
            Vector nodeNameVec = new Vector(1);
            nodeNameVec.addElement(hostName);
            aHome.set("homeVersion",homeVersion);
            aHome.set("nodeName",nodeName);
            aHome.set("nodeNameVec",nodeNameVec);

            // get the CRS name
            String crsName = null;
            // Parameters are cleared and bound again for each home, so every execution sees only
            // this home's values.
            getCrsNameStmt.clearParameters();
            getCrsNameStmt.setString(1,hostName);
            // Re-executing the same statement closes its previous result set under JDBC rules, so
            // overwriting the variable leaves nothing open across homes.
            getCrsNameRS = getCrsNameStmt.executeQuery();
            if (getCrsNameRS.next()){
               crsName = getCrsNameRS.getString(1);
            }
                     
            // The first query gave the cluster target name; this one replaces it with that
            // target's ClusterName property. For example, if the host is held by target T whose
            // ClusterName is C, crsName ends as C; if T has no ClusterName row, crsName stays T,
            // and with no containing cluster it stays null.
            getClusterNameStmt.clearParameters();
            getClusterNameStmt.setString(1,crsName);
            getClusterNameRS = getClusterNameStmt.executeQuery();
            if (getClusterNameRS.next()){
               crsName = getClusterNameRS.getString(1);
            }
         
            aHome.set("crsName",crsName);

            // get the asm instance name
            String asmTargetName = " ";
            getAsmNameStmt.clearParameters();
            getAsmNameStmt.setString(1, nodeName);
            getAsmNameRS = getAsmNameStmt.executeQuery();
            if (getAsmNameRS.next()) {
                asmTargetName = getAsmNameRS.getString(1);
            }
            aHome.set("asmTargetName", asmTargetName);
            if (asmTargetName != null) {
                // get the asm oracle home
                String asmTargetHome = " ";
                getAsmHomeStmt.clearParameters();
                getAsmHomeStmt.setString(1, asmTargetName);
                getAsmHomeRS = getAsmHomeStmt.executeQuery();
                if (getAsmHomeRS.next()) {
                    asmTargetHome = getAsmHomeRS.getString(1);
                }
                aHome.set("asmTargetHome", asmTargetHome);
                // get the asm instance name
                String asmInstanceName = " ";
                getAsmInstanceNameStmt.clearParameters();
                getAsmInstanceNameStmt.setString(1, asmTargetName);
                getAsmInstanceNameRS = getAsmInstanceNameStmt.executeQuery();
                if (getAsmInstanceNameRS.next()) {
                    asmInstanceName = getAsmInstanceNameRS.getString(1);
                }
                aHome.set("asmInstanceName", asmInstanceName);
                // get the asm instance SID
                String asmSID = " ";
                getAsmSidStmt.clearParameters();
                getAsmSidStmt.setString(1, asmTargetName);
                getAsmSIDRS = getAsmSidStmt.executeQuery();
                if (getAsmSIDRS.next()) {
                    asmSID = getAsmSIDRS.getString(1);
                }
                aHome.set("asmInstanceSID", asmSID);
            }
            
            // get the DB name for the cluster
            String tempDBNameVar = null;
            // Collects every RAC database name for the cluster, in the order the query returns
            // them; an empty vector skips the instance loop below.
            Vector globalDBNames = new Vector();
            getRacNameStmt.clearParameters();
            getRacNameStmt.setString(1,crsName);
            getRacNameRS = getRacNameStmt.executeQuery();            
            while (getRacNameRS.next()) {
                tempDBNameVar = getRacNameRS.getString(1);
                globalDBNames.addElement(tempDBNameVar);
            }
           
            // get the RAC DB instance details on this machine
            // crsRACDetails contains all db names, target names,
            // instance names and instance machine names
            StringBuffer crsRacDetails = new StringBuffer();
            
            // These four comma-separated lists cover only the instances whose machine matches this
            // home's node name.
            StringBuffer racInstanceNames = new StringBuffer();
            StringBuffer racInstanceHomes = new StringBuffer();
            StringBuffer racInstanceSIDs  = new StringBuffer();
            StringBuffer racInstanceTgtNames = new StringBuffer();
            
            String tempVar = null;
            crsRacDetails.append("I");
            // tempVar first holds the database name to bind, and inside the row loop it is
            // replaced by each instance target name.
            for (int i=0; i<globalDBNames.size(); i++) {
                tempVar = null;
                getRacInstanceTgtNamesStmt.clearParameters();
                // get the RAC DB target name
                tempVar = (String)globalDBNames.get(i);
                getRacInstanceTgtNamesStmt.setString(1,tempVar);
                getRacInstanceTgtNamesRS = getRacInstanceTgtNamesStmt.
                        executeQuery();
                while (getRacInstanceTgtNamesRS.next()) {
                    // get the names of the instances for this db running on
                    // the machine
                    tempVar = getRacInstanceTgtNamesRS.getString(1);

                    // The database name is read again from the vector because tempVar now holds
                    // the instance target name.
                    crsRacDetails.append(globalDBNames.get(i));
                    crsRacDetails.append(":");
                    crsRacDetails.append(tempVar);

                    getRacInstanceNamesStmt.clearParameters();
                    getRacInstanceNamesStmt.setString(1,tempVar);
                    getRacInstanceNamesRS = getRacInstanceNamesStmt.executeQuery();
                    // instName stays null when no row is found; a matching instance then adds the
                    // text "null" to racInstanceNames, because StringBuffer.append of a null
                    // String appends "null".
                    String instName = null;
                    if (getRacInstanceNamesRS.next()){
                        // instance separator
                        crsRacDetails.append(":");

                        // get the instance name
                        instName = getRacInstanceNamesRS.getString(1);
                        crsRacDetails.append(instName);
                    }
                    
                    getRacInstanceMcNamesStmt.clearParameters();
                    getRacInstanceMcNamesStmt.setString(1,tempVar);
                    getRacInstanceMcNamesRS = getRacInstanceMcNamesStmt.
                            executeQuery();
                    // The comma that separates entries in crsRacDetails is appended only when a
                    // machine-name row exists.
                    String mcName = null;
                    if (getRacInstanceMcNamesRS.next()){
                        // instance separator
                        crsRacDetails.append(":");

                        // get the hostname
                        mcName = getRacInstanceMcNamesRS.getString(1);
                        crsRacDetails.append(mcName);

                        // database separator
                        crsRacDetails.append(",");
                    }                    
                    // is it for this machine ?
                    if (mcName != null && (mcName.equals(nodeName) || mcName.startsWith(nodeName + "."))) {
                      // Names and target names always get an entry for a local instance, while
                      // homes and SIDs get one only when their row exists, so the four lists line
                      // up by position only when every lookup finds a row.
                      racInstanceNames.append(instName);
                      racInstanceNames.append(",");
                      racInstanceTgtNames.append(tempVar);
                      racInstanceTgtNames.append(",");
                      // get the instance oracle home
                      getRacInstanceHomesStmt.clearParameters();
                      getRacInstanceHomesStmt.setString(1, tempVar);
                      getRacInstanceHomesRS = getRacInstanceHomesStmt.
                              executeQuery();
                      String homeName = null;
                      if (getRacInstanceHomesRS.next()) {
                          // get the oracle home
                          homeName = getRacInstanceHomesRS.getString(1);
                          racInstanceHomes.append(homeName);
                          racInstanceHomes.append(",");
                      }

                      // get the instance sid
                      getRacInstanceSidsStmt.clearParameters();
                      getRacInstanceSidsStmt.setString(1, tempVar);
                      getRacInstanceSidsRS = getRacInstanceSidsStmt.
                              executeQuery();
                      String sid = null;
                      if (getRacInstanceSidsRS.next()) {
                          // get the sid
                          sid = getRacInstanceSidsRS.getString(1);
                          racInstanceSIDs.append(sid);
                          racInstanceSIDs.append(",");
                      }
                    }
                }
            }
            // remove extra comma
            if (crsRacDetails.length()>1)
            crsRacDetails.setLength(crsRacDetails.length()-1);
            crsRacDetails.append("I");
            // Each non-empty local list ends with a comma at this point, so trimming one character
            // turns "i1,i2," into "i1,i2"; an empty list is left as "".
            if (racInstanceNames.length()>1)
            racInstanceNames.setLength(racInstanceNames.length()-1);
            if (racInstanceTgtNames.length()>1)
            racInstanceTgtNames.setLength(racInstanceTgtNames.length()-1);
            if (racInstanceHomes.length()>1)
            racInstanceHomes.setLength(racInstanceHomes.length()-1);
            if (racInstanceSIDs.length()>1)
            racInstanceSIDs.setLength(racInstanceSIDs.length()-1);
             
            String  racInstanceDetails = new String(crsRacDetails);
            aHome.set("crsRACDetails",racInstanceDetails);
            
            String racVar1 = new String(racInstanceNames);
            aHome.set("racLocalInstanceNames",racVar1);
            String racVar2 = new String(racInstanceTgtNames);
            aHome.set("racLocalInstanceTgtNames",racVar2);
            String racVar3 = new String(racInstanceHomes);
            aHome.set("racLocalInstanceHomes",racVar3);
            String racVar4 = new String(racInstanceSIDs);
            aHome.set("racLocalInstanceSids",racVar4);
            

            // Credential precedence: the home's own record, then the record on the host's home
            // list, and only when both are missing is the home queued for the repository fetch.
            JobCredRecord jCredRec = null;
            jCredRec = aHome.getJobCredRecord();
            if (jCredRec == null)
              jCredRec = innerTargets.getJobCredRecord();
            if (jCredRec == null) {
              aHomeListToFetchCreds.addElement(oraHome);
              aHostListToFetchCreds.addElement(hostName);
              getCredsFromRep = true;
            } else {
              // Only the first credential row is read, and its value becomes the home's "crsUser".
              CredRowRecord crr = jCredRec.getValues()[0];
              String user = crr.getCredentialValue();
              aHome.set("crsUser",user);
            }
            // see if this is a patch job or an upgrade job
            boolean isUpgradeOpatchEnabled = "true".equalsIgnoreCase((String)rd.get("isUpgradeStepEnabled"));
            if (isUpgradeOpatchEnabled) {
                // look up the OPatch component in the software library
                // and set its details on the current crsHome target
                String user = ctx.getUserName();
                // The OPatch component is looked up with the current repository user and this
                // home's cluster name, so each home does its own lookup.
                ComponentSummary opatchComp = PAUtils.getOpatchComponent(conn, user,crsName,"CRSVersion");

                // A missing component logs the detailed message at SEVERE and then aborts the
                // whole run with a shorter message.
                if (opatchComp == null) {
                        String errorMessage = "The software components for OPatch upgrade was not found in the Software Library. The OPatch Update job must be run successfully to create these components. To run this job successfully please ensure that the Metalink credentials and Dump Directory are setup correctly in Setup-> Patching Setup.";
                        ctx.getCurrentState().log(Level.SEVERE, errorMessage);
                        throw new ProcedureException("Software Component to upgrade OPatch not found in Software Library");
                }

                // Three one-element vectors describe the OPatch upgrade: the component's product
                // name as patch id, its URN string as patch data, and "SWLIB" as the source.
                Vector patchIDs = new Vector(1); 
                patchIDs.addElement(opatchComp.getProductName()); 
                aHome.set("opatchUpgradePatchID",patchIDs); 
     
                Vector patchData = new Vector(1); 
                URN compUrn = opatchComp.getUrn();
                patchData.addElement(compUrn.toString()); 
                aHome.set("opatchUpgradePatchData",patchData); 
            
                Vector patchSrc = new Vector(1); 
                patchSrc.addElement("SWLIB"); 
                aHome.set("opatchUpgradePatchSrc",patchSrc);
            }
            // Any OS name other than "Windows" (case-insensitive), including null, is recorded as
            // "Unix".
            String targetOSname = PAUtils.getHostOSName(conn, aHost.getName());
            if ("Windows".equalsIgnoreCase(targetOSname))
                  aHome.set("TargetOSname", "Windows");
            else
                  aHome.set("TargetOSname", "Unix");
            
            // Blackout setup runs for each home only after every property above has been set on
            // it.
            PABlackout.initBlackoutForTgt(aHome,1);
          }
          // Runs once per host, after all of its homes were processed, so every queued home is
          // resolved in one repository call.
          if (getCredsFromRep) {
            String repUser = ctx.getUserName();
            // Both arrays are sized to the queue length; fetchHomeCredentials fills them in the
            // order its cursor returns rows, and only aUserNames is read below.
            String[] aUserNames = new String[aHostListToFetchCreds.size()];
            String[] aPasswords = new String[aHostListToFetchCreds.size()];
            try {
              fetchHomeCredentials(conn,repUser,aHostListToFetchCreds,aHomeListToFetchCreds,
                                   aUserNames,aPasswords);
            } catch (Exception e) {
              e.printStackTrace();
              throw new ProcedureException(e.toString());
            }
            // This walks every home of the host again and takes names by position. Homes with
            // their own credential record were not queued and are skipped.
            innerTargetsList = innerTargets.targets();
            int i = 0;
            while (innerTargetsList.hasNext()) {
              Target aHomes = (Target)innerTargetsList.next();
              if (aHomes.getJobCredRecord() != null)
                continue;
              // i advances only for queued homes, so aUserNames[i] is taken for the i-th queued
              // home; this relies on the cursor returning rows in the order of the queued hosts
              // and homes.
              String userName = aUserNames[i];
              // A null entry means the cursor returned fewer rows than homes were queued; the
              // whole run is then aborted.
              if (userName == null)
                throw new Exception("Could not find the userName for "+aHomeListToFetchCreds.get(i)+" home");
              aHomes.set("crsUser",userName);
              i++;
            }
          }
        }
    } catch (Exception e) {
        // Every exception from the run, including a ProcedureException thrown above, is rewrapped
        // with its toString() as the new message.
        e.printStackTrace();
        throw new ProcedureException(e.toString());
    } finally {
        // Releases the statements and result sets from the last host processed, or from whichever
        // point the run failed.
        JDBCUtil.close(ps,rs);
        JDBCUtil.close(getCrsNameStmt,getCrsNameRS );
        JDBCUtil.close(getClusterNameStmt,getClusterNameRS);
        JDBCUtil.close(getRacNameStmt,getRacNameRS );
        JDBCUtil.close(getRacInstanceTgtNamesStmt,getRacInstanceTgtNamesRS );
        JDBCUtil.close(getRacInstanceNamesStmt,getRacInstanceNamesRS );
        JDBCUtil.close(getRacInstanceMcNamesStmt,getRacInstanceMcNamesRS );
        JDBCUtil.close(getAsmNameStmt,getAsmNameRS );
        JDBCUtil.close(getAsmHomeStmt,getAsmHomeRS );
        JDBCUtil.close(getAsmInstanceNameStmt,getAsmInstanceNameRS );
        JDBCUtil.close(getAsmSidStmt,getAsmSIDRS );
        JDBCUtil.close(getRacInstanceHomesStmt,getRacInstanceHomesRS );
        JDBCUtil.close(getRacInstanceSidsStmt,getRacInstanceSidsRS );
    }
    // The method always returns null; its output is the properties set on the home targets.
    return null;
  }

  private void preProcessCRSRolling(ExecutionContext ctx, Procedure proc,
                                    RuntimeData rd) throws Exception {

  }

  /**
   * fetchHomecredentials method
   * @param conn Connection
   * @param repUser String
   * @param aHostNames Vector
   * @param aHomeNames Vector
   * @param aUserNames String[]
   * @param aPasswords String[]
   * @throws ProcedureException
   */
  private void fetchHomeCredentials(Connection conn,
                                    String repUser,
                                    Vector aHostNames,
                                    Vector aHomeNames,
                                    String[] aUserNames,
                                    String[] aPasswords) throws ProcedureException {
    // Calls the repository function get_target_credentials with two index-aligned string arrays
    // and the repository user, then copies each returned cursor row into the caller's arrays.
    OracleCallableStatement stmt = null;
    ResultSet rs = null;
    try {
      // anonymous plsql block to get the credential info from the repository
      String sql = "BEGIN ? := GET_HOMES_ALL.get_target_credentials(?,?,?); END; ";
      // The VARCHAR2_TABLE descriptor is needed to build the ARRAY objects that carry the Java
      // string arrays into the PL/SQL call.
      ArrayDescriptor descriptor =
          ArrayDescriptor.createDescriptor("VARCHAR2_TABLE", conn);
      String[] hosts = new String[aHostNames.size()];
      String[] homes = new String[aHomeNames.size()];
      // toArray keeps vector order, so index k of hosts and homes describes the same queued home.
      hosts = (String[])aHostNames.toArray(hosts);
      homes = (String[])aHomeNames.toArray(homes);
      // create Oracle specific array object to pass as input
      ARRAY hosts_to_pass = new ARRAY(descriptor, conn, hosts);
      ARRAY homes_to_pass = new ARRAY(descriptor, conn, homes);
      stmt = (OracleCallableStatement)conn.prepareCall(sql);
      // Out parameter 1 is a ref cursor, which getObject(1) returns as a ResultSet after execute.
      stmt.registerOutParameter(1, OracleTypes.CURSOR); // ResultSet out
      stmt.setArray(2, hosts_to_pass);
      stmt.setArray(3, homes_to_pass);
      stmt.setString(4, repUser);
      stmt.execute();
      rs = (ResultSet)stmt.getObject(1);

      // j fills the arrays from 0 in row order; a null column makes new String throw, and more
      // rows than queued homes overflow the arrays, and either failure is rethrown as a
      // ProcedureException.
      int j = 0;
      while (rs != null && rs.next()) {
        aUserNames[j] = new String(rs.getString(1));
        aPasswords[j] = new String(rs.getString(2));
        j++;
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new ProcedureException(e.toString());
    } finally {
      // Statement and cursor are closed whether or not the call succeeded.
      JDBCUtil.close(stmt, rs);
    }
  }
}
