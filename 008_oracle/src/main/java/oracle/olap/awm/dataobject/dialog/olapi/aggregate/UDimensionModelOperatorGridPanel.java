package oracle.olap.awm.dataobject.dialog.olapi.aggregate;

import oracle.olap.awm.util.Lookup;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The operators that aggregate a cube's data along a dimension.
 */
public class UDimensionModelOperatorGridPanel
{
    private static final String[] OPERATORS = {"SUM", "AVG", "MIN", "MAX", "FIRST", "LAST"};

    /** Each operator's id with the name it is shown under. */
    public static Lookup getAllOperatorLookup()
    {
        Lookup lookup = new Lookup();
        for (String operator : OPERATORS)
            lookup.add(operator, ResourceUtils.getString("MODELER.AGGREGATE.OPERATOR." + operator));
        return lookup;
    }
}
