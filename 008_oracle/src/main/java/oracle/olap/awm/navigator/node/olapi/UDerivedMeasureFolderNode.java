package oracle.olap.awm.navigator.node.olapi;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.CreateDialogHost;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.PropertyViewerFactory;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDerivedMeasureDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The derived (calculated) measures of a cube; the folder's data object is the cube's. Its
 * context menu creates a calculated measure: the measure's property viewer in CREATE mode, where
 * the calculation plug-ins build its expression; OK makes it in the cube.
 */
public class UDerivedMeasureFolderNode extends BaseNode
{
    public static final NodeInfo NODE_INFO =
        new NodeInfo(UDerivedMeasureFolderNode.class, null, new NodeInfo[] {UDerivedMeasureNode.NODE_INFO});

    private static final String ACTION_CREATE = "action_create";

    public UDerivedMeasureFolderNode(DataObject cubeDO)
    {
        super(ResourceUtils.getString("NAVIGATOR.NODE.MODELER.CALCULATED_MEASURES_FOLDER.LABEL"), true);
        setDataObject(cubeDO);
        setIconFile("folder.gif");
    }

    public Vector getChildren()
    {
        Vector children = new Vector();
        for (UDerivedMeasureDO measureDO : ((UCubeDO)getDataObject()).getDerivedMeasureDOs())
            children.add(new UDerivedMeasureNode(measureDO));
        return children;
    }

    public Class[] getCreateDataObjectTypes()
    {
        return new Class[] {UDerivedMeasureDO.class};
    }

    /** A new derived measure of the cube. */
    public DataObject getNewDataObject(String label) throws Exception
    {
        UCubeDO cubeDO = (UCubeDO)getDataObject();
        return new UDerivedMeasureDO(cubeDO.getWorkspaceDO(), cubeDO, null);
    }

    /** The plug-ins' items and "Create Calculated Measure...". */
    public JPopupMenu getPopupMenu(InputEvent ev)
    {
        JPopupMenu popupMenu = super.getPopupMenu(ev);
        JMenuItem menuItem = popupMenu.add(new JMenuItem(ResourceUtils.getString("NAVIGATOR.POPUP_MENU.CREATE.LABEL",
            ResourceUtils.getString("NAVIGATOR.MODELER.DERIVEDMEASURE.TYPE"))));
        menuItem.setActionCommand(ACTION_CREATE);
        menuItem.addActionListener(this);
        return popupMenu;
    }

    public void actionPerformed(ActionEvent ae)
    {
        if (ACTION_CREATE.equals(ae.getActionCommand()))
            createDerivedMeasure();
    }

    /**
     * Shows the new measure's property viewer in a dialog; on OK the measure is made in the cube
     * (and committed) with the calculation built in the viewer, and the folder shows it. A
     * calculation not complete is refused.
     */
    private void createDerivedMeasure()
    {
        try
        {
            UDerivedMeasureDO measureDO = (UDerivedMeasureDO)getNewDataObject(null);
            PropertyViewer viewer = PropertyViewerFactory.getInstance().create(UDerivedMeasureDO.class, PropertyViewer.CREATE);
            viewer.initialise(measureDO);
            CreateDialogHost dialog = new CreateDialogHost(AwmFrame.getInstance(), viewer, false);
            dialog.setTitle(ResourceUtils.getString("NAVIGATOR.MODELER.DERIVEDMEASURE.CREATE.TEMPLATE.TITLE"));
            if (!dialog.runDialog())
                return;
            if (measureDO.getCalcExpression() == null)
            {
                MiscUtils.showErrorMessage(ResourceUtils.getString("MODELER.DERIVEDMEASURE.NO_EXPRESSION"),
                                           dialog.getTitle(), AwmFrame.getInstance());
                return;
            }
            measureDO.create(getConnection());
            getNavigator().refreshNode(this);
        }
        catch (Exception e)
        {
            Logger.logError("UDerivedMeasureFolderNode.createDerivedMeasure", e);
            MiscUtils.showError(e);
        }
    }
}
