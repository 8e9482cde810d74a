package oracle.olap.awm.dataobject.dialog.olapi.attribute;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.olapi.UModelPropertyViewer;
import oracle.olap.awm.dataobject.olapi.UAttributeDO;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The property viewer of an attribute: its general page and its names in the workspace's
 * languages. The classification chosen on the general page (user, end date, unique key...)
 * is kept here while the attribute is edited.
 */
public class UAttributePropertyViewer extends UModelPropertyViewer
{
  private UAttributeGeneralPanel m_generalPanel;
  private String m_memberClassification;

  public UAttributePropertyViewer(int mode)
  {
    super(mode, "awmmod_cs_prop_attribute_gen_tab");
    m_generalPanel = new UAttributeGeneralPanel(this);
    addPanel(ResourceUtils.getString("PROPERTY_VIEWER.OLAP_CATALOG.DIMENSION.GENERAL.TAB.NAME"), m_generalPanel);
    addLanguagePanel("awmmod_cs_prop_attribute_trans_tab");
  }

  public void initialise(DataObject dataObject)
  {
    m_memberClassification = ((UAttributeDO)dataObject).getClassification().name();
    super.initialise(dataObject);
  }

  /** The classification (a UAttributeDO.Classification name) chosen for the attribute. */
  public String getMemberClassification()
  {
    return m_memberClassification;
  }

  public void setMemberClassification(String classification)
  {
    m_memberClassification = classification;
  }
}
