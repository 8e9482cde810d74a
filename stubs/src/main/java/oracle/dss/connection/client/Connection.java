// Stand-in for the BI beans: a connection of the BI beans to the OLAP server (the workspace manager only declares one).
package oracle.dss.connection.client;

public class Connection
{
}
