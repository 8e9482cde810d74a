/*
 * Deletes an OLAP DML program from an analytic workspace after warning the user about objects that
 * use it. handle and getDependencyMessage both call generateConfirmationText, which collects the
 * workspace's cubes and passes them to getDepObject. getDepObject searches cube scripts, derived
 * measures, programs and other workspace objects for references while a busy bar is shown.
 * formatConfirmText turns that result into text, or null when nothing was found or the search
 * failed. doDelete attaches the workspace, deletes the program, updates and commits in one
 * command.
 */
package oracle.olap.awm.dataobject.dialog.aw.program;

import java.awt.Frame;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

import oracle.AWXML.AW;
import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UCubeScriptDO;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.plugin.AWMPlugin;
import oracle.olap.awm.plugin.IDeletablePlugin;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.ui.SwingWorker;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.cubetemplate.DMLObject;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.metadata.deployment.CubeOrganization;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmDatabaseSchema;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmRootSchema;
import oracle.olapi.metadata.mdm.MdmSchema;

public class DMLProgramDeleteMenuPlugin implements AWMPlugin, IDeletablePlugin {
    //flag to refresh tree
    private boolean isRefreshNeeded = false;
    public DMLProgramDeleteMenuPlugin() {
        super();
    }
    
    //get confirmation text.
    private String generateConfirmationText(Connection connection, String itemName, Object dataObject, 
                               AW arg3, Map params) {
        // Reads aw_name, schema and program from the bind map. The schema qualifies the workspace
        // name, while the uppercased login name goes into the DatabaseDO.
        Map      bindMap = (Map)params.get("BIND_MAP");
        String awName = (String)bindMap.get("aw_name");        
        String username = ConnectionManager.getInstance().getUsername().toUpperCase();
        String schemaName = bindMap.get("schema").toString();
        String fullAWName = schemaName+"."+awName;
        String progName = (String)bindMap.get("program");
        MdmMetadataProvider dp = (MdmMetadataProvider)params.get("DATAPROVIDER");
        DatabaseDO db = new DatabaseDO(connection);
            db.setMetadataProvider(dp);
       db.setUsername(username);
       
       // The WorkspaceDO is named after the AW alone, so _getCubeDOs keeps only cubes whose AW
       // name equals it.
       WorkspaceDO wdo = new WorkspaceDO(db);
           wdo.setName(awName);
       // Null means nothing depends on the program or the search raised an exception; callers use
       // that to pick the plain confirmation.
       String  chkRet=getProgramConfirmationText(connection, 
            fullAWName, progName, wdo, _getCubeDOs(dp, schemaName, wdo));
            
        return chkRet;
    }
    
    /**
     * Returns a label that lists the dependents, or null when there are none, in which case no
     * dependency message is shown.
     */
    public JComponent getDependencyMessage(
          Connection connection, String itemName, Object dataObject, AW arg3, Map params) {
        Map      bindMap = (Map)params.get("BIND_MAP");
        String      dmlProgramName  = (String)bindMap.get("program");
        String confirmTxt = generateConfirmationText(connection, itemName, dataObject, arg3, params);
        if (confirmTxt != null) {
                // TEXT1 is used as a MessageFormat pattern whose first argument is the program
                // name, and the dependency text is appended inside an html wrapper for the label.
                MessageFormat format = new MessageFormat
                    ("<html>"+ResourceUtils.getString("NAVIGATOR.DELETE_PROGRAM_CONFIRMATION.TEXT1")+"<br>"
                        +confirmTxt+"</html>");
                String text = format.format(new Object[] {dmlProgramName});
                return new JLabel(text);
        }
        return null;
    }

    public void doDeleteDependencies(
          Connection connection, String itemName, Object dataObject, AW arg3, Map params) throws Exception {
          
    }

    /**
     * Sends attach, delete, update and commit as one command string, e.g. schema S, AW A and
     * program P give "aw attach S.A first;delete P;update S.A;commit;".
     */
    public void doDelete(
          Connection connection, String itemName, Object dataObject, AW arg3, Map params) throws Exception {
          Map      bindMap = (Map)params.get("BIND_MAP");
          String awName = (String)bindMap.get("aw_name");        
          String schemaName = bindMap.get("schema").toString();
          String fullAWName = schemaName+"."+awName;
          String progName = (String)bindMap.get("program");
          String deleteCmd = "aw attach "+fullAWName+" first;";
            deleteCmd += "delete "+progName+";";
            deleteCmd += "update "+fullAWName+";commit;";
            
             try {
                //execute the delete command.
                DatabaseUtils.ExecuteSPL(connection, deleteCmd);
        
            } catch (Exception e3) {
                // On failure the workspace is detached and reattached read-write first; errors
                // from that step are ignored.
                Logger.logError("DMLProgramDeleteMenuPlugin.handle_2",e3);   
                String rollbackCmd = "aw detach "+fullAWName+";";
                    rollbackCmd +="aw attach "+fullAWName+" rw first";
                //rollback delete command.
                try {
                    DatabaseUtils.ExecuteSPL(connection, rollbackCmd);
                } catch (Exception e4) {
                
                }
                // Only a SQLException with an error code other than 34494 is rethrown. That code,
                // and any exception that is not a SQLException, ends here without reaching the
                // caller.
                if(e3 instanceof SQLException) {
                    SQLException sqle = (SQLException)e3;
                    if (34494 != sqle.getErrorCode()) {
                        throw e3;
                    }
                }
            }     
    }

    public boolean isSupported(Connection connection, String itemName, Object dataObject, AW arg3,
                               Map params) {
        Object objTmp = params.get("TYPE");
        // Only the "dmlprogram" type qualifies, case-insensitively; the create plugins also accept
        // "program".
        if(objTmp != null && ((String)objTmp).equalsIgnoreCase("dmlprogram")) {
            return true;
        }
        
        return false;
    }

    public void handle(Frame frame, Connection connection, String itemName, Object dataObject, AW arg3, Map params) {
        // An empty item name is passed because generateConfirmationText does not use it.
        String confirmTxt = generateConfirmationText(connection, "",  dataObject ,arg3, params);
        
        Map      bindMap = (Map)params.get("BIND_MAP");
        String      dmlProgramName  = (String)bindMap.get("program");
        
        String question = "";
        // With no dependents, the generic delete text is used, with the program type's display
        // name, the program name and an empty third argument.
        if (confirmTxt == null) {
            question = MessageFormat.format(ResourceUtils.getString("NAVIGATOR.DELETE_CONFIRMATION.TEXT"),
                 ResourceUtils.getString("DISPLAY_TYPE.ORACLE.OLAP.AWM.DATAOBJECT.AW.PROGRAMDO"),
                 dmlProgramName,"");
        } else {
                // With dependents, TEXT1, the dependency list and TEXT5 are joined by newlines,
                // and the program name fills the first argument.
                MessageFormat format = new MessageFormat
                    (ResourceUtils.getString("NAVIGATOR.DELETE_PROGRAM_CONFIRMATION.TEXT1")+"\n"+confirmTxt+"\n"+
                    ResourceUtils.getString("NAVIGATOR.DELETE_PROGRAM_CONFIRMATION.TEXT5"));
                question = format.format(new Object[] {dmlProgramName});
        }

        int retValue =  JOptionPane.showConfirmDialog(AwmFrame.getInstance(),
            MiscUtils.getMessagePanel(question),
            ResourceUtils.getString("NAVIGATOR.DELETE_CONFIRMATION.TITLE", ResourceUtils.getString("NAVIGATOR.NODE.AW.OLAPDMLPROGRAM_FOLDER.LABEL")),
                            JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        // Only a Yes answer deletes; errors from doDelete are shown, and the refresh flag is still
        // set.
        if (retValue == JOptionPane.YES_OPTION) {
            try {
                doDelete( connection,  "",  dataObject,  arg3,  params);
            } catch (Exception e) {
                MiscUtils.showError(e);               
            }
            isRefreshNeeded = true;
        }
    }

    public String getMenu(Connection connection, String itemName, Object dataObject, AW arg3, Map params) {
        Map      bindMap = (Map)params.get("BIND_MAP");
        String      programName  = (String)bindMap.get("program");
        String awDOType = (String)params.get("AWSTATE");
        boolean menuEnabled = true;
        
        // Read-only workspaces, AWSTATE "RO" in any case, get a disabled entry; a missing AWSTATE
        // throws.
        if(awDOType.equalsIgnoreCase("RO")) {
            menuEnabled = false;
        }
        
        return "4,"+ResourceUtils.getString("NAVIGATOR.POPUP_MENU.DELETE_PROGRAM.LABEL",
            programName)+",{menuEnabled="+menuEnabled+"}";
    }
    
    public boolean refreshTree(Connection connection, String itemName, Object dataObject, AW arg3,
                               Map params) {
        return isRefreshNeeded;
    }

    /**
     * Programs that reference this one are moved into the AW object list before formatting, so
     * they appear under the AW object heading instead of on the comma-separated program line.
     */
    public String getProgramConfirmationText(Connection connection,
                                       String fullAwName, String programName,WorkspaceDO dbo, List<UCubeDO> cubeDOs) {
        // With a null exclusion name, getDepObject does not seed the program list with this
        // program and its own dependencies, so the list holds only the programs the search adds.
        depObject deps = getDepObject(connection,  fullAwName, programName, dbo, cubeDOs,null);
        //dependent programs are listed together with the other AW objects
        deps.depAWObjectNames.addAll(deps.depAWProgramObjectNames);
        deps.depAWProgramObjectNames.clear();
        return formatConfirmText(deps);
    }
    
    /**
     * Used when a derived measure is removed. The named measure is skipped among each cube's
     * derived measures, and the program list is seeded with the target and its dependencies before
     * filtering.
     */
    public String getDerivedMeasureConfirmationText(Connection connection,
                                       String fullAwName, String derivedMeasureName,WorkspaceDO dbo, List<UCubeDO> cubeDOs, String excludeThisDerivedMeasure) {
        depObject deps = getDepObject(connection,  fullAwName, derivedMeasureName, dbo, cubeDOs,excludeThisDerivedMeasure);
        return formatConfirmText(deps);
    }
    /**
     * Returns null if the search raised an exception or all four lists are empty. Otherwise the
     * sections appear in this order: comma-joined programs, derived measures, cube scripts, then
     * other AW objects. Each non-program section has a resource heading indented four spaces and
     * one entry per line indented eight.
     */
    private String formatConfirmText(depObject deps){
        if (!deps.isException && 
            (!deps.depCubeScriptNames.isEmpty() || !deps.depDerivedMeasNames.isEmpty() || 
             !deps.depAWProgramObjectNames.isEmpty() || !deps.depAWObjectNames.isEmpty())) {
            StringBuffer rtnStr = new StringBuffer();
            StringBuffer depDerivedMeasuresStr = new StringBuffer();
            StringBuffer cubeScriptsStr = new StringBuffer();
            StringBuffer depAWObjectsStr    = new StringBuffer();
            StringBuffer depAWProgramsStr   = new StringBuffer();
            
            String tab1 = "    ";
            String tab2 = tab1+"    ";
        
            if (!deps.depDerivedMeasNames.isEmpty()) {
                depDerivedMeasuresStr.append(tab1+
                  ResourceUtils.getString("NAVIGATOR.DELETE_PROGRAM_CONFIRMATION.TEXT2"));
                for (Iterator iter = deps.depDerivedMeasNames.iterator();iter.hasNext();){
                    depDerivedMeasuresStr.append(tab2+((String)iter.next())+"\n");
                }
            }
                
            if (!deps.depCubeScriptNames.isEmpty()) {
                cubeScriptsStr.append(tab1+
                  ResourceUtils.getString("NAVIGATOR.DELETE_PROGRAM_CONFIRMATION.TEXT3"));
                for (Iterator iter = deps.depCubeScriptNames.iterator();iter.hasNext();){
                    cubeScriptsStr.append(tab2+((String)iter.next())+"\n");
                }
            }
            
            if (!deps.depAWObjectNames.isEmpty()) {
                depAWObjectsStr.append(tab1+
                  ResourceUtils.getString("NAVIGATOR.DELETE_PROGRAM_CONFIRMATION.TEXT4"));
                for (Iterator iter = deps.depAWObjectNames.iterator();iter.hasNext();){
                    depAWObjectsStr.append(tab2+((String)iter.next())+"\n");
                }
            }
            
            // Programs form a single line, e.g. [A, B] gives "A, B\n".
            if (!deps.depAWProgramObjectNames.isEmpty()) {
                for (String obje : deps.depAWProgramObjectNames) {
                    if (depAWProgramsStr.length() == 0) {
                        depAWProgramsStr.append(obje);
                    } else {
                        depAWProgramsStr.append(", "+obje);
                    }
                }
                depAWProgramsStr.append("\n");
            }
                
            rtnStr.append(depAWProgramsStr.toString()+depDerivedMeasuresStr.toString()+
                cubeScriptsStr.toString()+depAWObjectsStr.toString());
            return rtnStr.toString();
        } else {
            return null;
        }
        
    }
    /**
     * Holds the result that getDepObject fills once; when isException is true the lists may be
     * incomplete, and formatConfirmText ignores them.
     */
    public class depObject {
        boolean isException;
        List<String> depCubeScriptNames;
        List<String> depDerivedMeasNames;
        List<String> depAWProgramObjectNames;
        List<String> depAWObjectNames;
    }
  
    /**
     * Runs the search inside a SwingWorker while a modal busy bar is shown, then copies the four
     * lists into a depObject. construct catches exceptions and returns them instead of throwing;
     * this method shows and logs them and sets isException.
     */
    public depObject getDepObject(Connection connection, final String fullAwName,
                                       String programName,final WorkspaceDO dbo, List<UCubeDO> cubeDOs, String excludeThisDerivedMeasure) {
        boolean isException = false;
      
        // The name is uppercased once; both the busy bar title and the DMLObject use this form.
        final String programNameUC = programName.toUpperCase();
        
        String busyTitle = ResourceUtils.getString("NAVIGATOR.POPUP_MENU.DELETE_PROGRAM.LABEL",programNameUC);
        
        BusyBarDialog bBar = new BusyBarDialog(AwmFrame.getInstance(), busyTitle,
                                        ResourceUtils.getString("NAVIGATOR.DELETE_PROGRAM_BUSYBAR.TEXT"));
        // The lists are final locals so the anonymous worker can fill them; they are read back
        // only after startModal returns.
        final List<UCubeDO> cubeDOs_ = cubeDOs;
        final ArrayList<String> depCubeScriptNames_   = new ArrayList<String>();
        final ArrayList<String> depDerivedMeasNames_  = new ArrayList<String>();
        final ArrayList<String> depAWProgramObjectNames = new ArrayList<String>();
        final ArrayList<String> depAWObjectNames_      = new ArrayList<String>();
        
        final DMLObject progObject = new DMLObject(connection,fullAwName,programNameUC);
        SwingWorker sw = new SwingWorker() {
            public Object construct() {
                String cubeScriptName ;
                try {
                    //CubeScript
                    for (UCubeDO cdo : cubeDOs_) {
                        List<UCubeScriptDO> csdos = new ArrayList<UCubeScriptDO>();
                        csdos = cdo.getCubeScriptDOs();
                        for(UCubeScriptDO csdo : csdos){
                            String[] olapdmlExprs = csdo.getOLAPDMLExpr();
                            for (String olapdmlExpr : olapdmlExprs) {
                                // Cube script expressions are compared as returned, while the
                                // derived measure expressions below are uppercased first; each
                                // match adds a "cube.script" name.
                                if(progObject.equals(olapdmlExpr)) {
                                    cubeScriptName = cdo.getName()+"."+csdo.getName();
                                    depCubeScriptNames_.add(cubeScriptName);
                                }

                            }
                        }
                        List <UDerivedMeasureDO> dmdos = cdo.getDerivedMeasureDOs();
                        for (Iterator it1 = dmdos.iterator(); it1.hasNext();) {
                            UDerivedMeasureDO dmdo = (UDerivedMeasureDO)it1.next();
                            
                            // The derived measure being removed, matched case-insensitively, is
                            // skipped so it is not reported as depending on itself.
                            if (excludeThisDerivedMeasure != null && excludeThisDerivedMeasure.equalsIgnoreCase(dmdo.getName())) {
                                continue;
                            }
                            String[] olapdmlExprs = dmdo.getOLAPDMLExpr();
                            for (String olapdmlExpr : olapdmlExprs) {
                                olapdmlExpr = olapdmlExpr.toUpperCase();
                                if(progObject.equals(olapdmlExpr)) {
                                   String derivedMeasureName = cdo.getName()+"."+dmdo.getName();
                                   depDerivedMeasNames_.add(derivedMeasureName);
                                }
                            }
                        }
                    }
                    
                    //awobjects/programs
                    String localShowCommand = "aw attach "+fullAwName+" rw first;";
                        // Lists the names of programs that are neither lockdfn nor inaccessible,
                        // one per output line.
                        localShowCommand+= "lmt name to obj(lockdfn name) eq no and obj(inaccessible name) eq no and obj(type) eq 'PROGRAM';";
                        //dont change values(name) because this aw obj/prog name will be used for later command
                        localShowCommand+= "show values(name)";
                    String  programsNameString   = DatabaseUtils.ExecuteSPL(connection, localShowCommand);
                    
                    // An output of "NA" skips the whole program search, and the program list then
                    // stays empty.
                    if (!programsNameString.equals("NA")) {
                        String[] programNames = programsNameString.split("\n");     
                            // Seeding happens only for a derived measure lookup: the target's name
                            // plus each of its dependencies that is neither lockdfn nor
                            // inaccessible.
                            if (excludeThisDerivedMeasure != null) {
                                depAWProgramObjectNames.add(progObject.getName());
                                //check whether the workspace supports recursive dependency lookup
                                List<DMLObject> dmlDeps =progObject.getDependencies(dbo.isSupported("OLAPDML_OBJ_REFERS_RECURSIVE"));
                                for (DMLObject dependency : dmlDeps) {
                                    if (!dependency.isLockDfn() && !dependency.isInaccessible()) {
                                        depAWProgramObjectNames.add(dependency.getName());
                                    }                               
                                }
                            }
                    
                        String nameMatch = null;
                        boolean patternMatch = false;
                        // Names that match no listed program, ignoring case, are collected first
                        // and removed after the loop, because removing inside the for-each would
                        // throw ConcurrentModificationException.
                        List<String> removeList = new ArrayList<String>();
                        for (final String pname: depAWProgramObjectNames) {
                            patternMatch = false;
                            for (int i = 0; i < programNames.length; i++) {
                                nameMatch = programNames[i];
                                if (pname.equalsIgnoreCase(nameMatch)) {
                                    patternMatch = true;
                                    break;
                                } 
                            }
                            if (!patternMatch) {
                                removeList.add(pname);
                            }
                        } 
                        for (String pname :removeList) {
                            depAWProgramObjectNames.remove(pname);
                        }                 
                        // Look through the list of Oracle OLAP AW objects and see if they have a direct dependency on the object being dropped
                        boolean depAdded = true;
                        List<DMLObject> dmlObjects = null;
                        // Repeats passes over all programs until a pass adds no new name. Each
                        // name is added at most once and the program list is finite, so the loop
                        // ends; e.g. a pass that adds A sets depAdded and forces one more pass.
                        while (depAdded) {
                            depAdded = false;
                            for (int i = 0; i < programNames.length; i++) {
                                // Each program's dependency list is fetched again on every pass,
                                // recursively when the workspace supports
                                // OLAPDML_OBJ_REFERS_RECURSIVE.
                                dmlObjects = new DMLObject(connection, dbo.getQualifiedName(), programNames[i]).getDependencies(dbo.isSupported("OLAPDML_OBJ_REFERS_RECURSIVE"));
                                
                                // A copy is taken before the inner loop, so names added while
                                // checking this program are not seen until the next one.
                                List<String> depObjects = new ArrayList<String>(depAWProgramObjectNames);
                                                                    
                                for (DMLObject nextDmlObject : dmlObjects) {
                                    if (depObjects.contains(nextDmlObject)) {
                                        if (!depAWProgramObjectNames.contains(programNames[i])) {
                                            depAWProgramObjectNames.add(programNames[i]);
                                            depAdded = true;
                                        }
                                    }
                                }
                                
                                // A program whose dependencies contain progObject is added once.
                                if (dmlObjects.contains(progObject)) {
                                    if (!depAWProgramObjectNames.contains(programNames[i])) {
                                        depAWProgramObjectNames.add(programNames[i]);
                                        depAdded = true;
                                    }
                                }
                            }
                        }
                    }
                    //other then program
                    localShowCommand = "aw attach "+fullAwName+" rw first;";
                        // The second query lists every accessible, non-lockdfn object whose type
                        // is not PROGRAM.
                        localShowCommand+= "lmt name to obj(lockdfn name) eq no and obj(inaccessible name) eq no ";
                        localShowCommand+= "and obj(type) ne 'PROGRAM';";
                        localShowCommand+= "show values(name)";
                    String awObjectsNameString   = DatabaseUtils.ExecuteSPL(connection, localShowCommand);
                    if (!awObjectsNameString.equals("NA")) {
                        String[] awObjectsNames = awObjectsNameString.split("\n");
                        for (int i = 0; i < awObjectsNames.length; i++) {
                            //get all the dependencies
                            DMLObject possibleDep = new DMLObject(connection, dbo.getQualifiedName(), awObjectsNames[i]);
                            List<DMLObject> dmlObjects = possibleDep.getDependencies(dbo.isSupported("OLAPDML_OBJ_REFERS_RECURSIVE"));
                            // Checked in a single pass with no transitive step; a match is kept
                            // only if the object itself is neither lockdfn nor inaccessible.
                            if (dmlObjects.contains(progObject)) {
                                //now we know this has dependencies.
                                if (!possibleDep.isLockDfn() && !possibleDep.isInaccessible()) {
                                    depAWObjectNames_.add(possibleDep.getName());
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // The first exception stops the whole search; the lists filled so far are
                    // still returned, marked by isException.
                    return e;
                }
                return null;
            }
            public void finished() {
                // Stops the busy bar that getDepObject starts modally after the worker.
                bBar.stop();
            }
        };
        sw.start();
        bBar.startModal();
        
        //show exception
        if (sw.get() != null) {
            isException = true;
            Exception e = (Exception)sw.get();
            MiscUtils.showError(e);
            Logger.logError("DMLProgramDeleteMenuPlugin.handle_1",e);
        }
        
        depObject returnObject = new depObject();
        returnObject.isException = isException;
        returnObject.depCubeScriptNames = depCubeScriptNames_;
        returnObject.depDerivedMeasNames = depDerivedMeasNames_;
        returnObject.depAWProgramObjectNames = depAWProgramObjectNames;
        returnObject.depAWObjectNames = depAWObjectNames_;
    
      return returnObject;
    }
    
    //--------------------------------------------------------------
    // Name: _getCubeDOs(MdmMetadataProvider, String, WorkspaceDO)
    //
    // Desc: This routine is used to get all the cubes on an AW UCUBEDO level
    //-------------------------------------------------------------
    private List<UCubeDO> _getCubeDOs(MdmMetadataProvider dp, String schemaName, WorkspaceDO dbo) {
        // Returns an empty list when the schema cannot be read.
        List<UCubeDO> cubeDOs = new ArrayList<UCubeDO>();
        MdmSchema schema = _getSchema(dp, schemaName);
        // A schema that cannot be read makes _getSchema return null, and then no cubes are listed.
        if (schema == null) {
            return cubeDOs;
        }
        List<MdmCube> cubes = (List<MdmCube>) schema.getCubes();
        for (MdmCube cube : cubes) {
            if (cube == null) {
                continue;
            }
            CubeOrganization co = cube.getOrganization();
            // Only cubes with an AW organization are kept; a cube whose AW is null is kept without
            // the name check.
            if (co instanceof AWCubeOrganization) {
                oracle.olapi.metadata.deployment.AW aw = ((AWCubeOrganization)co).getAW();
                if (aw != null) {
                    //skip cubes of other workspaces
                    if (!aw.getName().equals(dbo.getName())) {
                        continue;
                    }
                }
                UCubeDO cdo = new UCubeDO(dbo, cube);
                cubeDOs.add(cdo);
            }
        }
        return cubeDOs;
    
    }
  
  //--------------------------------------------------------------
  // Name: _getSchema(MdmMetadataProvider, String)
  //
  // Desc: This routine is used to get the MdmDatabaseSchema object.
  //-------------------------------------------------------------
    private MdmDatabaseSchema _getSchema(MdmMetadataProvider dp, String schemaName) {
        // Looks up the schema under its uppercased name through the root schema; any exception is
        // shown to the user and yields null.
        MdmDatabaseSchema schema = null;
        try {
            //Get root schema
            MdmRootSchema rootSchema = dp.getRootSchema();
 
            //Get Schema
            schema = rootSchema.getDatabaseSchema(schemaName.toUpperCase());
        } catch (Exception e) {
            MiscUtils.showError(e);
            return null;
        }
        return schema;
    }

}
