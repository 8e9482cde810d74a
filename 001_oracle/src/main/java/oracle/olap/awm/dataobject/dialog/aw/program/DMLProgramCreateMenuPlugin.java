/*
 * Opens the program creation dialog for the workspace of the selected navigator node. handle
 * builds a WorkspaceDO from the current user and the bind map's aw_name, wraps it in a ProgramDO
 * and shows the dialog. refreshTree then asks that dialog whether a program was created.
 */
package oracle.olap.awm.dataobject.dialog.aw.program;

import java.awt.Frame;
import java.sql.Connection;
import java.util.Map;

import oracle.AWXML.AW;
import oracle.bali.ewt.util.WindowUtils;
import oracle.olap.awm.connection.ConnectionManager;
import oracle.olap.awm.dataobject.aw.ProgramDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.plugin.AWMPlugin;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;

public class DMLProgramCreateMenuPlugin implements AWMPlugin {
    //dialog
    private DMLProgramCreateDialog progDlg = null;
    public DMLProgramCreateMenuPlugin() {
        super();
    }

    public boolean isSupported(Connection connection, String itemName, Object dataObject, AW arg3,
                               Map params) {
        Object objTmp = params.get("TYPE");
        if(objTmp != null && ( ((String)objTmp).equalsIgnoreCase("program") || ((String)objTmp).equalsIgnoreCase("dmlprogram")) ) {
           
            return true;
        }
        
        return false;
    }

    public void handle(Frame frame, Connection connection, String itemName, Object dataObject,
                       AW arg4, Map params) {
        // The DATAPROVIDER entry is cast to MdmMetadataProvider when the dialog is built, so any
        // other type fails there.
        Object dp = params.get("DATAPROVIDER");
        String username = ConnectionManager.getInstance().getUsername().toUpperCase();
        
        Map      bindMap = (Map)params.get("BIND_MAP");
        String      awName  = (String)bindMap.get("aw_name");
        // The workspace is identified by the uppercased login name as owner and by the AW name
        // from the bind map.
        WorkspaceDO wdo = new WorkspaceDO();
            wdo.setOwner(username);
            wdo.setName(awName);
            wdo.setConnection(connection);
            wdo.setOwner(username);
            
        ProgramDO pgmDO = new ProgramDO();
            pgmDO.setWorkspaceDO(wdo);
            pgmDO.setConnection(connection);
            
        progDlg = new DMLProgramCreateDialog(frame, connection, (MdmMetadataProvider)dp, pgmDO);

        // Centers the dialog on the calling frame before it is shown.
        WindowUtils.centerWindow(progDlg, frame);

        progDlg.setVisible(true);
    }

    public String getMenu(Connection connection, String itemName, Object dataObject, AW arg3, Map params) {
        
        String awDOType = (String)params.get("AWSTATE");
        boolean menuEnabled = true;
        
        // An AWSTATE of "RO", in any case, disables the entry; a missing AWSTATE throws.
        if(awDOType.equalsIgnoreCase("RO")) {
            menuEnabled = false;
        }
         // The label resource receives the program tab name as its argument.
         return "1,"+
            ResourceUtils.getString("NAVIGATOR.POPUP_MENU.CREATE.LABEL", ResourceUtils.getString("PROPERTY_VIEWER.AW.PROGRAM.BODY.TAB.NAME"))+",{menuEnabled="+menuEnabled+"}";
    }
    
    public boolean refreshTree(Connection connection, String itemName, Object dataObject, AW arg3, Map params) {
        return progDlg.isCreateSuccessful();
    }
}
