/*
 * Builds the query navigator tree: each node wraps a LeafDO, and getChildren asks a FolderDO for
 * its leaf objects through the stored DatabaseDO and makes a new FolderNode for each visible one.
 * Every child gets the same DatabaseDO, so a whole subtree reads from one database.
 * getPluginObject and getPluginType give the plugin layer the node's parameter map and a report
 * type key.
 */
package oracle.olap.awm.navigator.node.query;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.dataobject.query.FolderDO;
import oracle.olap.awm.dataobject.query.LeafDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.util.MiscUtils;

@SuppressWarnings("unchecked")
public class FolderNode extends BaseNode
{
    private DatabaseDO  databaseDO;

    public FolderNode(DatabaseDO databaseDO, LeafDO ldo, boolean isFolder)
    {
        // Every node starts with the view icon, and only folders switch to the folder icon below.
        super(ldo, "view.gif", isFolder);

        if (isFolder)
        {
            setIconFile("folder.gif");
        }

        this.databaseDO = databaseDO;
        setLabel(ldo.getName());
    }

    public Vector getChildren()
    {
        Object object = getDataObject();
        if (!(object instanceof FolderDO))
        {
            return new Vector();
        }

        final Vector children = new Vector();

        FolderDO folderDO = (FolderDO) getDataObject();
        try
        {
            List leafDOs = folderDO.getLeafDOs(databaseDO);
            if( leafDOs == null )
                return children;

            Iterator it = leafDOs.iterator();

            while (it.hasNext())
            {
                LeafDO child = (LeafDO) it.next();

                if (child.isHide()) continue; // filter out the hide objects

                boolean isFolder = false;
                // A child that is itself a FolderDO becomes an expandable node, so its own
                // getChildren later lists its contents.
                if (child instanceof FolderDO)
                {
                    isFolder = true;
                }
                children.add(new FolderNode(databaseDO, child, isFolder));
            }
        }

        catch (SQLException e)
        {
            // The error is shown, and the children gathered before it, possibly none, are still
            // returned.
            MiscUtils.showError(e);
        }

        return children;
    }

    public Object getPluginObject()
    {
        if (getDataObject() instanceof LeafDO)
        {
            return ((LeafDO) getDataObject()).getParamMap();
        }
        else
            return super.getPluginObject();
    }

    public String getPluginType()
    {
        String type = "";
        // Only folders get a suffix: a folder of type X yields AWMTREE_REPORT_X, while any other
        // node, or a folder whose type is null, yields plain AWMTREE_REPORT.
        if (getDataObject() instanceof FolderDO)
        {
            LeafDO leafDO = (LeafDO) getDataObject();
            if (leafDO.getType() != null)
                type = "_" + leafDO.getType();
        }

        return "AWMTREE_REPORT" + type;
    }
}
