/*
 * Loads one or more OLAP DML files that the user picks into an analytic workspace, from a
 * navigator popup menu entry. isSupported limits the entry to program nodes, and getMenu supplies
 * its label and enabled state. handle runs each selected file against the connection, then updates
 * and commits the workspace. refreshTree reports the flag that handle sets, so the navigator
 * reloads after a run.
 */
package oracle.olap.awm.dataobject.dialog.aw.program;

import java.awt.Frame;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.AWXML.AW;
import oracle.olap.app.db.DatabaseUtils;
import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.plugin.AWMPlugin;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olap.cubetemplate.DMLTemplate;

public class DMLProgramCreateFromFileMenuPlugin implements AWMPlugin {
    /**
     * Starts false and is set true at the end of every handle call that gets past the file
     * chooser, whether the files ran or failed; nothing resets it.
     */
    private boolean isRefreshNeeded = false;
    
    public DMLProgramCreateFromFileMenuPlugin() {
        super();
    }

    public boolean isSupported(Connection connection, String itemName, Object dataObject, AW arg3,
                               Map params) {
        Object objTmp = params.get("TYPE");
        // Compares TYPE case-insensitively, so "Program" and "DMLPROGRAM" both qualify; a missing
        // TYPE gives false.
        if(objTmp != null && ( ((String)objTmp).equalsIgnoreCase("program") || ((String)objTmp).equalsIgnoreCase("dmlprogram") )) {
            return true;
        }
        
        return false;
    }

    public void handle(Frame frame, Connection connection, String itemName, Object dataObject, AW arg4, Map params) {
        Map      bindMap = (Map)params.get("BIND_MAP");
        String      awName  = (String)bindMap.get("aw_name");
        String username = ConnectionManager.getInstance().getUsername().toUpperCase();
        // The workspace name is qualified with the uppercased login name, e.g. user scott and AW
        // sales give SCOTT.sales.
        String fullAwName = username+"."+awName;
        
        String title = ResourceUtils.getString("NAVIGATOR.MODELER.PROGRAM.CREATE.FROM.FILE.TITLE");
        String okButtonName = ResourceUtils.getString("NAVIGATOR.MODELER.TEMPLATE.CREATE.BUTTON");
        String filterDesc = ResourceUtils.getString("SAVE_TO_PROGRAM_FILE_DLG.PROGRAM_FILE_FILTER_DESC");
        String extension = "DML";
        boolean multipleSelection = true;
        String defaultPath = null;
        String rootPath = null;
        final String[] files = MiscUtils.getOpenFilesUsingFileChooser(AwmFrame.getInstance(),
            title, okButtonName, filterDesc, extension, multipleSelection, defaultPath, rootPath);
        // A null result means no files were chosen, so nothing runs and the refresh flag keeps its
        // value.
        if (files == null) {
            return;
        }
        
        List<String> dmlFiles = new ArrayList<String>();
        // This is prefixed to every file's text, so each file runs in its own call with the
        // workspace attached first.
        String dmlCommand = "aw attach "+fullAwName+" first \n";
        final String fileoutput = "";
        for (int i = 0; i < files.length; i++) {
            dmlFiles.add(files[i]);
        }
         
        try {
            Iterator<String> iter = dmlFiles.iterator();
            while(iter.hasNext()) {
                //run each DML file, once, after the attach
                DatabaseUtils.ExecuteSPL(connection, dmlCommand + DMLTemplate.readFile(iter.next()));
            }
                        
            //commit workspace state
            DatabaseUtils.ExecuteSPL(connection, "update "+fullAwName);
            // The update and commit run only after every file has run without an exception.
            connection.commit();
            
        } catch (Exception e2) {
            Logger.logError("DMLProgramCreateFromFileMenuPlugin.handle", e2);
            MiscUtils.showError(e2);
            //cleanup
            try {
                // The workspace is detached and reattached read-write first before the rollback;
                // any failure here is ignored, so the error already shown is the only one
                // reported.
                DatabaseUtils.ExecuteSPL(connection, "aw detach "+fullAwName+"; aw attach "+fullAwName+" rw first;");
                connection.rollback();
            } catch(Exception aex) {
                
            }
        }
        isRefreshNeeded = true;
    }

    public String getMenu(Connection connection, String itemName, Object dataObject, AW arg3,
                          Map params) {
        Object objTmp = params.get("TYPE");
        String awDOType = (String)params.get("AWSTATE");      

        boolean menuEnabled = true;
        // An AWSTATE of "RO", in any case, leaves the entry disabled; a missing AWSTATE throws
        // here.
        if(awDOType.equalsIgnoreCase("RO")) {
            menuEnabled = false;
        }
        
        // Only the "dmlprogram" node type gets a trailing newline after the menu entry.
        if(objTmp != null && ((String)objTmp).equalsIgnoreCase("dmlprogram")) {
            return "2,"+ResourceUtils.getString("NAVIGATOR.POPUP_MENU.CREATE_PROGRAM_FROM_FILE.LABEL")+",{menuEnabled="+menuEnabled+"}\n";
        } else {
            return "2,"+ResourceUtils.getString("NAVIGATOR.POPUP_MENU.CREATE_PROGRAM_FROM_FILE.LABEL")+",{menuEnabled="+menuEnabled+"}";
        }
    }
    
    public boolean refreshTree(Connection connection, String itemName, Object dataObject, AW arg3,
                               Map params) {
        return isRefreshNeeded;
    }
}
