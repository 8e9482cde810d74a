package oracle.olap.awm.dataobject.dialog.olapi.dimensionmap;

import oracle.olap.awm.dataobject.dialog.olapi.UModelPropertyViewer;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The property viewer of a dimension's mappings: its mapping page, the levels, hierarchies and
 * attributes of the dimension drawn against the columns of its source tables.
 */
public class UDimMappingPropertyViewer extends UModelPropertyViewer
{
    public UDimMappingPropertyViewer(int mode)
    {
        super(mode, "awmmod_cs_prop_dim_map_tab");
        addPanel(ResourceUtils.getString("NAVIGATOR.NODE.MODELER.MAPPINGS.LABEL"), new UDimMappingPanel(this));
    }
}
