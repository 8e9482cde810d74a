package oracle.olap.awm.navigator.node.olapi;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UCubeScriptDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.deployment.AWCubeOrganization;
import oracle.olapi.syntax.BuildSpecification;

/**
 * Folder node that lists the cube scripts (build specifications) of a cube.
 */
public class UCubeScriptFolderNode extends BaseNode
{
    /**
     * No data object class is given because the folder uses its parent cube's data object.
     */
    public static final NodeInfo NODE_INFO =
        new NodeInfo(UCubeScriptFolderNode.class,
                     null,
                     new NodeInfo[] { UCubeScriptNode.NODE_INFO });


    private static final String ICON_FILENAME = "calculationPlanFolder.gif";

    /**
     * The constructor
     * 
     * @param parentDO 
     * the parent data object 
     */
    public UCubeScriptFolderNode(DataObject parentDO)
    {
        // parent is a cube, children are the cube scripts
        super("", true);
        // set the label to be displayed for this folder
        setLabel(ResourceUtils.getString("NAVIGATOR.NODE.MODELER.CUBE_SCRIPTS_FOLDER.LABEL"));
        // get the icon for the folder
        setIconFile(ICON_FILENAME);
        // set the dataobject
        setDataObject(parentDO);
    }


    /**
     * Returns the flag that indicates whether this node can be refreshed
     * 
     * @return boolean always false
     */
    public boolean canRefresh()
    {
        // The folder never refreshes itself.
        return false;
    }


    public boolean canDelete()
    {
        // The folder itself cannot be deleted, only the scripts under it.
        return false;
    }


    /**
     * Retrieves this node children
     * 
     * @return a Vector list of the children
     */
    public Vector getChildren()
    {
        BuildSpecification buildSpec = null;
        Vector childVector = new Vector();
        // The data object is the parent cube, not a script.
        UCubeDO cubeDO = (UCubeDO)getDataObject();

        // Assumes an analytic workspace organization. Any other organization type throws
        // ClassCastException at this cast.
        AWCubeOrganization organization =
            (AWCubeOrganization)cubeDO.getCube().getOrganization();
        List buildSpecs = organization.getBuildSpecifications();
        Iterator iterator = buildSpecs.iterator();

        // One script node is created per build specification, in the order the organization
        // returns them. An empty list gives an empty folder.
        while (iterator.hasNext())
        {
            buildSpec = (BuildSpecification)iterator.next();
            UCubeScriptDO cubeScriptDO =
                new UCubeScriptDO(cubeDO.getWorkspaceDO(), cubeDO, buildSpec);
            childVector.add(new UCubeScriptNode(cubeScriptDO));
        }

        return childVector;
    }


    /**
     * Creates a new cube script data object for the parent cube.
     * 
     * @param label 
     * The node's label (ignored)
     * @return the new cube script data object
     */
    public DataObject getNewDataObject(String label) throws Exception
    {
        Logger.logDebug("ModelerCalcPlansFolderNode.getNewDataObject", "(" +
                                                                       label +
                                                                       ")");
        UCubeDO cubeDO = (UCubeDO)getDataObject();
        // A null build specification marks a script that is not yet saved.
        UCubeScriptDO scriptDO =
            new UCubeScriptDO(cubeDO.getWorkspaceDO(), cubeDO, null);

        return  scriptDO;
    }


    public Class[] getCreateDataObjectTypes()
    {
        return new Class[] { UCubeScriptDO.class };
    }

}
