// Stand-in for the BI beans: the query manager of a BI beans session (the workspace manager only declares one).
package oracle.dss.dataSource.client;

public class QueryManager
{
}
