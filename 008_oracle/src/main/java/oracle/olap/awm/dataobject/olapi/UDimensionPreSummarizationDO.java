/*
 * Holds a dimension's pre-summarization settings on top of its dimension wrapper: the operator
 * (default "SUM"), sparsity, a measure id, and the aggregation and physical order. It can also
 * pick levels automatically for each hierarchy. A value pre-summarization object is created on
 * first request.
 */
package oracle.olap.awm.dataobject.olapi;

import java.util.List;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mdm.MdmDimension;

public class UDimensionPreSummarizationDO extends UDimensionDO
{
  private UModelDO valuePreSumDO;
  private String operator = "SUM";
  private boolean sparse = false;
  private String measureID;
  private int aggOrder;
  private int physicalOrder;

  public UDimensionPreSummarizationDO(WorkspaceDO wdo, MdmDimension mdim)
  {
    super(wdo, mdim);
  }

  /**
   * For a non-time hierarchy, every other level is picked, counting from the end so the last level
   * is always included. Three levels start with i=1, so positions 0 and 2 are picked; four levels
   * start with i=0, so positions 1 and 3 are picked. For a time dimension only the last position
   * is picked.
   */
  public void autoSelectLevel()
  {
    //walk over all hierarchies and select every other level;
    //for a time dimension, select only the last level.
    for (UHierarchyDO hdo : getHierarchyDOs())
    {
      int i = 0;
      if (hdo.getHierarchyLevelDOs().size() % 2 == 1 && !isTime())
      {
        i = 1;
      }
      for (UHierarchyLevelDO hldo : hdo.getHierarchyLevelDOs())
      {
        if (i % 2 == 1 && !isTime())
        {
          //select this level
          selectLevelDO(hldo.getLevelDO());
        }
        if (i == hdo.getHierarchyLevelDOs().size() - 1 && isTime())
        {
          //select this level
          selectLevelDO(hldo.getLevelDO());
        }
        i++;
      }
    }
  }

  public void selectLevelDO(ULevelDO ldo)
  {
  }

  public void selectAllHierarchy(boolean b)
  {
    for (UHierarchyDO hdo : getHierarchyDOs())
    {
      hdo.setSelected(b);
    }
  }

  @Override
  public boolean getSparse()
  {
    return this.sparse;
  }

  public void setSparse(boolean b)
  {
    this.sparse = b;
  }

  public int getPhysicalOrder()
  {
    return physicalOrder;
  }

  public void setPhysicalOrder(int b)
  {
    this.physicalOrder = b;
  }

  public void readAggregationDetails(UAggregateDO ado)
  {
  }

  public boolean isValueBased()
  {
    return false;
  }

  /**
   * Returns the level DOs in their stored order, with no sorting.
   */
  public List getSortedLevelDOs()
  {
    return getLevelDOs();
  }

  public boolean isUIOperatorNoAgg()
  {
    return false;
  }

  /**
   * Created on the first call with null arguments and not selected. Later calls return the same
   * object.
   */
  public UModelDO getValuePreSumDO()
  {
    if (valuePreSumDO == null)
    {
      valuePreSumDO = new UModelDO(null, null);
      valuePreSumDO.setSelected(false);
    }
    return valuePreSumDO;
  }

  public String getOperator()
  {
    return operator;
  }

  public void setOperator(String id)
  {
    this.operator = id;
  }

  public String getMeasureId()
  {
    return this.measureID;
  }

  public void setMeasureId(String mid)
  {
    this.measureID = mid;
  }

  public void setAggregationOrder(int order)
  {
    this.aggOrder = order;
  }

  public int getAggregationOrder()
  {
    return aggOrder;
  }

  public void setUIOperator(String uiOperatorAlias)
  {
  }

  /**
   * The result depends on the current operator, so it changes after setOperator.
   */
  public boolean isWeightedOperator()
  {
    return UAggregateDO.IsWeightedOperator(operator);
  }
}
