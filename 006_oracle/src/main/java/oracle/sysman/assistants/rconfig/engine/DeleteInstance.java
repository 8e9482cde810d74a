/*
 * Builds a silent DBCA command that deletes instances, and can first run DeleteCheck's checks as
 * prechecks. getCmd takes the first entry of the node list, the DBInstance's unique name and
 * credentials, and the instance names joined by getInstanceName; returnValueInText reports those
 * same names only after a successful run.
 */
package oracle.sysman.assistants.rconfig.engine;

import java.util.Iterator;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.rconfig.parser.ConfigElement;
import oracle.sysman.assistants.rconfig.util.RConfigResource;

import org.xml.sax.Attributes;

/**
 * Remove instance related infrastructure by calling DBCA.
 */
public class DeleteInstance extends ExternalStep
{
    public DeleteInstance ( String doCheck )
    {
	super( "DeleteInstanceFromRAC", doCheck );
    }

    public ConfigElement startChild( String uri,
				     String localName,
				     String qName,
				     Attributes attributes,
				     String      chData )
    {
	// Each child element start marks the step as not yet parsed before the superclass handles it.
	_isParsed = false;
	return super.startChild( uri, localName, qName, attributes, chData );
    }

    protected  String doPreChecks( List warnings ) throws InvalidConfigurationException
    {
      // Prechecks run only when the setting is YES or ONLY in any case; any other value returns
      // SUCCESS without checking.
      if (!_doPrechecks.equalsIgnoreCase( "YES" ) && !_doPrechecks.equalsIgnoreCase( "ONLY" ) )
      {
	return Step.SUCCESS;
      }		

      return DeleteCheck.checkDeleteEnv( _oldOrahome.getOracleHome() , _nodes, _dbinstance );
    }

    protected String[] getCmd() throws InvalidConfigurationException
    {
	int i=0;

	// 14 slots hold every argument: with a node list all 14 are filled and without one 12 are, and
	// the copy below trims the array to the count actually used.
	String[] cmd = new String[ 14 ];
	
	cmd[i++] = getDBCA();			
	cmd[i++] = "-silent";
	cmd[i++] = "-deleteInstance";

	if( _nodeList.length != 0 )
	{
	    cmd[i++] = "-nodeList";
	    cmd[i++] = _nodeList[0];
	}

	cmd[i++] = "-gdbName";
	// The unique name, not the global name, is passed after -gdbName.
	cmd[i++] = _dbinstance.getDBUniqueName();
	cmd[i++] = "-instanceName";
	cmd[i++] = getInstanceName();  
	cmd[i++] = "-sysDBAUserName";
	cmd[i++] = _dbinstance.getCredentials().getUser();
	cmd[i++] = "-sysDBAPassword";
	cmd[i++] = _dbinstance.getCredentials().getPassword();
	cmd[i++] = "-logToStdOut";

	String[] trmArray = new String[i];
 
	System.arraycopy( cmd, 0, trmArray, 0, i );
	return trmArray;
    }
    
    private String getInstanceName() throws InvalidConfigurationException
    {
        String instances = new String();
        Iterator iter = _nodes.iterator();
        while( iter.hasNext() )
        {
          Node node = (Node)iter.next();
          instances =instances + node.getInstance() + ",";
        }
        // Removes the trailing comma, so instances inst1 and inst2 give "inst1,inst2".
        instances = instances.substring( 0, instances.length() - 1);
        Trace.out( "instances to delete =" + instances );
        return instances;
    }

    protected String returnValueInText() throws Exception
    {
      // A failed run yields empty text instead of the deletion message.
      if( ! _isSuccess  )
        return "";

      return RConfigResource.getString( "INSTANCE_DELETED", new String[] { getInstanceName() } );
    }

    void cleanup()
    {
    }
}
