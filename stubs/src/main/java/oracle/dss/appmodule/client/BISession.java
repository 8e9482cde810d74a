// Stand-in for the BI beans: a session of the BI beans' application module (the workspace manager only declares one).
package oracle.dss.appmodule.client;

public class BISession
{
}
