/*
 * Wraps a measure folder's organizational schema and builds UI objects for the measures it lists,
 * on demand.
 */
package oracle.olap.awm.dataobject.olapi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmOrganizationalSchema;

/**
 * UI equivalent of a measure folder of the schema: the measures it lists, each with its cube.
 */
public class UMeasureFolderDO extends UModelDO
{
    public UMeasureFolderDO(WorkspaceDO workspaceDO, MdmOrganizationalSchema folder)
    {
        super(workspaceDO, folder);
    }

    public MdmOrganizationalSchema getOrganizationalSchema()
    {
        return (MdmOrganizationalSchema)getMetadataObject();
    }

    public List<UMeasureDO> getMeasureDOs()
    {
        // Rebuilt on every call. Each measure gets a new UMeasureDO and a new UCubeDO for its
        // cube, so two measures of the same cube get separate cube objects.
        List<UMeasureDO> measureDOs = new ArrayList<UMeasureDO>();
        for (Iterator it = getOrganizationalSchema().getMeasures().iterator(); it.hasNext();)
        {
            MdmMeasure measure = (MdmMeasure)it.next();
            measureDOs.add(new UMeasureDO(getWorkspaceDO(), new UCubeDO(getWorkspaceDO(), measure.getCube()), measure));
        }
        return measureDOs;
    }
}
