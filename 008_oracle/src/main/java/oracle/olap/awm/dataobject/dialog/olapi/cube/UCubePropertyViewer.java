package oracle.olap.awm.dataobject.dialog.olapi.cube;

import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.olapi.UGeneralPanel;
import oracle.olap.awm.dataobject.dialog.olapi.UModelPropertyViewer;
import oracle.olap.awm.dataobject.dialog.olapi.aggregate.UAggregatePanel;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The property viewer of a cube: its general page, its implementation details (the order and
 * sparsity of its dimensions, compression, the storage advisor), its partitioning (with the
 * partition advisor), its aggregation and its names in the workspace's
 * languages. While the cube is edited the
 * viewer keeps its dimensions, in the order the pages give them, and whether it is compressed.
 */
public class UCubePropertyViewer extends UModelPropertyViewer
{
  private List<UDimensionPreSummarizationDO> m_dimensions = new ArrayList<UDimensionPreSummarizationDO>();
  private boolean m_useCompress;
  private UAggregatePanel m_aggregatePanel;

  public UCubePropertyViewer(int mode)
  {
    super(mode, "awmmod_cs_prop_cube_gen_tab");
    addPanel(ResourceUtils.getString("PROPERTY_VIEWER.OLAP_CATALOG.DIMENSION.GENERAL.TAB.NAME"), new UGeneralPanel(this));
    addPanel(ResourceUtils.getString("PROPERTY_VIEWER.MODELER.DIMENSION.IMPLEMENTATION.TAB.NAME"), new UPhysicalPropCubePanel(this));
    addPanel(ResourceUtils.getString("PROPERTY_VIEWER.CUBE.PARTITIONING.TAB"), new UCubePartitionPanel(this));
    m_aggregatePanel = new UAggregatePanel(this);
    addPanel(ResourceUtils.getString("PROPERTY_VIEWER.CUBE.AGGREGATION.TAB"), m_aggregatePanel);
    addLanguagePanel("awmmod_cs_prop_cube_trans_tab");
  }

  public void initialise(DataObject dataObject)
  {
    UCubeDO cubeDO = (UCubeDO)dataObject;
    m_dimensions = new ArrayList<UDimensionPreSummarizationDO>(cubeDO.getDimensionDOs());
    m_useCompress = cubeDO.getSparse();
    super.initialise(dataObject);
  }

  /** The cube's dimensions as the pages show them. */
  public List<UDimensionPreSummarizationDO> getDimensions()
  {
    return m_dimensions;
  }

  /** Gives the cube the dimensions of the viewer where the pages left them out. */
  public void updateCubeDODimensionList()
  {
    List<UDimensionPreSummarizationDO> cubeDimensions = ((UCubeDO)getDataObject()).getDimensionDOs();
    for (UDimensionPreSummarizationDO dimension : m_dimensions)
    {
      if (!cubeDimensions.contains(dimension))
        cubeDimensions.add(dimension);
    }
  }

  /** The cube's aggregation page. */
  public UAggregatePanel getUAggregatePanel()
  {
    return m_aggregatePanel;
  }

  /** Whether the cube solves its aggregates when it is queried. */
  public boolean isAutoSolve()
  {
    return "YES".equalsIgnoreCase(((UCubeDO)getDataObject()).getAutoSolve());
  }

  /** Whether the cube is to be compressed. */
  public boolean isUseCompress()
  {
    return m_useCompress;
  }

  public void setUseCompress(boolean useCompress)
  {
    m_useCompress = useCompress;
  }
}
