// Stand-in for the SQLJ translator's SQL operation: the SQL text of a #sql statement, its host items (1 to count), its result type and the vendor's description of its columns (the translator is not in the first commit).
package sqlj.framework.checker;

import sqlj.framework.JSClass;

public interface SQLOperation
{
    String getSQLString();

    int hostItemCount();

    HostItem hostItem(int i);

    JSClass getResultType();

    void setVendorDescriptor(Object descriptor);
}
