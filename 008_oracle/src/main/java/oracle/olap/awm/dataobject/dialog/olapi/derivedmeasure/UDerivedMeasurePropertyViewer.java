package oracle.olap.awm.dataobject.dialog.olapi.derivedmeasure;

import oracle.olap.awm.dataobject.dialog.olapi.UModelPropertyViewer;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The property viewer of a calculated measure: its general page, with its calculation, and its
 * names in the workspace's languages.
 */
public class UDerivedMeasurePropertyViewer extends UModelPropertyViewer
{
    public UDerivedMeasurePropertyViewer(int mode)
    {
        super(mode, "awmmod_cs_prop_calcmeas_gen_tab");
        addPanel(ResourceUtils.getString("PROPERTY_VIEWER.OLAP_CATALOG.DIMENSION.GENERAL.TAB.NAME"),
                 new UDerivedMeasureGeneralPanel(this));
        addLanguagePanel("awmmod_cs_prop_calcmeas_trans_tab");
    }
}
