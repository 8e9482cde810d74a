// Stand-in for the SQLJ translator's host item: a host expression of a SQL operation and its Java type (the translator is not in the first commit).
package sqlj.framework.checker;

import sqlj.framework.JSClass;

public interface HostItem
{
    JSClass getHostItemType();
}
