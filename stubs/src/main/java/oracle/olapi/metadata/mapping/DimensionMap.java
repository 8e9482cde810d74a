// Stand-in for the OLAP API: the map of dimension members to a query: their key expression, the join of its tables and the maps of their attributes.
package oracle.olapi.metadata.mapping;

import java.util.Iterator;
import java.util.List;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.MdmBaseAttribute;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.Query;

public class DimensionMap extends BaseMetadataObject
{
    public DimensionMap(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public Expression getKeyExpression()
    {
        return (Expression)getProperty("KeyExpression");
    }

    public void setKeyExpression(Expression expression)
    {
        setProperty("KeyExpression", expression);
    }

    /** The table or view the members come from. */
    public Query getQuery()
    {
        return (Query)getProperty("Query");
    }

    public void setQuery(Query query)
    {
        setProperty("Query", query);
    }

    public Condition getJoinCondition()
    {
        return (Condition)getProperty("JoinCondition");
    }

    public void setJoinCondition(Condition condition)
    {
        setProperty("JoinCondition", condition);
    }

    public List getAttributeMaps()
    {
        return getOwned("AttributeMap");
    }

    /** The map of the attribute, made when there is none. */
    public AttributeMap findOrCreateAttributeMap(MdmBaseAttribute attribute)
    {
        for (Iterator it = getAttributeMaps().iterator(); it.hasNext();)
        {
            AttributeMap map = (AttributeMap)it.next();
            if (map.getAttribute() == attribute)
                return map;
        }
        AttributeMap map = addOwned("AttributeMap", new AttributeMap(attribute.getName(), this));
        map.setAttribute(attribute);
        return map;
    }

    public void removeAttributeMap(AttributeMap map)
    {
        removeOwned("AttributeMap", map);
    }
}
