// Stand-in for the OLAP API: the map of a value hierarchy: its members' keys and their parents' keys.
package oracle.olapi.metadata.mapping;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.syntax.Expression;

public class SolvedValueHierarchyMap extends SolvedHierarchyMap
{
    public SolvedValueHierarchyMap(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public Expression getParentKeyExpression()
    {
        return (Expression)getProperty("ParentKeyExpression");
    }

    public void setParentKeyExpression(Expression expression)
    {
        setProperty("ParentKeyExpression", expression);
    }
}
