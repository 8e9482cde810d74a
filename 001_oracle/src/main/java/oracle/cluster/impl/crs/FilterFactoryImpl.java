package oracle.cluster.impl.crs;

import java.util.List;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.impl.crs.cops.ExpressionFilter;
import oracle.cluster.impl.crs.cops.SimpleFilter;

/**
 * Makes the filters that select clusterware entities.
 */
public class FilterFactoryImpl
{
  private FilterFactoryImpl()
  {
  }

  /**
   * @return "(attrName comparator attrValue)"
   */
  public static Filter getSimpleFilter(Filter.Comparator comparator, String attrName, String attrValue)
    throws CRSException
  {
    return new SimpleFilter(comparator, attrName, attrValue);
  }

  /**
   * @return the filters joined by the operator, left to right
   */
  public static Filter getExpressionFilter(Filter.Operator operator, Filter first, Filter... others)
    throws CRSException
  {
    Filter filter = first;
    for (Filter f : others)
    {
      filter = new ExpressionFilter(operator, filter, f);
    }
    return filter;
  }

  /**
   * @return a filter true when the attribute compares to any of the values
   */
  public static Filter getORFilter(String attrName, Filter.Comparator comparator, String... values)
    throws CRSException
  {
    Filter filter = null;
    for (String v : values)
    {
      Filter f = getSimpleFilter(comparator, attrName, v);
      filter = (filter == null) ? f : new ExpressionFilter(Filter.Operator.OR, filter, f);
    }
    return filter;
  }

  /**
   * @return the entity of the given name
   */
  public static Filter getFilter4ResourceName(String name) throws CRSException
  {
    return getSimpleFilter(Filter.Comparator.EQ, ResourceLiterals.NAME.name(), name);
  }

  /**
   * @return the entities of the given names (server pools, services, ...)
   */
  public static Filter getFilter4ResourceNames(List<? extends ManageableEntity> entities)
    throws CRSException
  {
    String[] names = new String[entities.size()];
    for (int i = 0; i < names.length; i++)
    {
      names[i] = entities.get(i).getName();
    }
    return getORFilter(ResourceLiterals.NAME.name(), Filter.Comparator.EQ, names);
  }

  /**
   * @return the resources of the given type
   */
  public static Filter getFilter4ResourceType(String typeName) throws CRSException
  {
    return getSimpleFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), typeName);
  }

  /**
   * @return the instances that run (their state is ONLINE or INTERMEDIATE)
   */
  public static Filter getFilter4RunningState() throws CRSException
  {
    return getORFilter(ResourceLiterals.STATE_ATTR_NAME.toString(), Filter.Comparator.EQ,
                       ResourceLiterals.ONLINE.toString().toUpperCase(), "INTERMEDIATE");
  }

  /**
   * @return the instances of a resource
   */
  public static Filter getFilter4ResourceInstances(CRSResource resource) throws CRSException
  {
    return getFilter4ResourceName(resource.getName());
  }

  /**
   * @return the running instances of a resource, on the given node (on any when null)
   */
  public static Filter getFilter4RunningResource(CRSResource resource, String nodeName)
    throws CRSException
  {
    Filter filter = getExpressionFilter(Filter.Operator.AND,
                                        getFilter4ResourceInstances(resource),
                                        getFilter4RunningState());
    if (nodeName != null)
    {
      filter = getExpressionFilter(Filter.Operator.AND, filter,
                                   getSimpleFilter(Filter.Comparator.EQ,
                                                   ResourceLiterals.CRS_LAST_SERVER.toString(),
                                                   nodeName));
    }
    return filter;
  }

  /**
   * @return the entities whose attribute starts and ends with the given texts
   */
  public static Filter getFilter2StopResources(String attrName, String startsWith, String endsWith)
    throws CRSException
  {
    return getExpressionFilter(Filter.Operator.AND,
                               getSimpleFilter(Filter.Comparator.STARTS_WITH, attrName, startsWith),
                               getSimpleFilter(Filter.Comparator.ENDS_WITH, attrName, endsWith));
  }

  /**
   * @return the entity of the given name, where it runs on the given node (anywhere when null)
   */
  public static Filter getFilter2RelocateEntity(String name, String srcNodeName) throws CRSException
  {
    Filter filter = getFilter4ResourceName(name);
    if (srcNodeName != null)
    {
      filter = getExpressionFilter(Filter.Operator.AND, filter,
                                   getSimpleFilter(Filter.Comparator.EQ,
                                                   ResourceLiterals.CRS_LAST_SERVER.toString(),
                                                   srcNodeName));
    }
    return filter;
  }
}
