/*
 * Checks whether a requested instance deletion can proceed, returning a message string when it
 * cannot. checkDeleteEnv lists the running instances from gv$instance, refuses to remove the last
 * one, and requires every node to name an existing instance; only after those checks and done()
 * does it pass the node names to ClusterCheck.checkCluster and return its result. The static
 * method is also used by DeleteInstance for its prechecks, while runStep calls it with this step's
 * own fields.
 */
package oracle.sysman.assistants.rconfig.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.assistants.rconfig.util.RConfigResource;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.step.StepSQLInterface;

/**
 * Instance deletion specific prerequisite checks in addition to the basic checks
 */
public class DeleteCheck extends ClusterStep
{

  private String _instanceToDelete = null;

  public DeleteCheck() 
  {
    super( "DeleteInstanceFromRAC" );
  }

  protected String runStep( List warnings ) throws InvalidConfigurationException
  {
    return checkDeleteEnv( _oldOrahome.getOracleHome(), _nodes, _dbinstance );
  }

  public static String checkDeleteEnv( OracleHome oracle_home, ArrayList nodes, DBInstance dbinstance ) 
    throws InvalidConfigurationException
  {     
    try
    {
      //check if we are deleting last instance
	StepSQLInterface sql_engine = dbinstance.getSQLEngine();
        String[] instances = sql_engine.executeQuery( "select instance_name from gv$instance" );
        // Exactly one row means the deletion would leave no instance running.
        if( instances.length == 1  )
        {
	  return RConfigResource.getString( "CANNOT_DELETE_LAST_INSTANCE" );
        }

        //check if instances to be deleted actually exists
        for( int i=0; i<nodes.size(); i++ )
        {
          Node node = (Node) nodes.get(i);
          // the node may have no instance specified
          if( node.getInstance() == null  )
          {
            // The first node without an instance stops the loop, and its name is placed into the
            // message.
            String[] value = { node.getNonQualifiedName() };
            return RConfigResource.getString( "SPECIFY_INSTANCE TO BE DELETED", value );
          }

          List inst = Arrays.asList( instances );
          // Outside Unix the names are compared ignoring case, so "INST2" matches "inst2"; on Unix
          // List.contains requires an exact match.
          if( !OsUtilsBase.isUnix() )
          {
            boolean bIsInstanceExisit = false;
            Iterator itr = inst.iterator();
            while( itr.hasNext() )
            {
              String _instance = (String) itr.next();
              if( _instance.equalsIgnoreCase( node.getInstance() ) )
              {
                bIsInstanceExisit  = true;
                break;
              }
            }
            if( !bIsInstanceExisit )
            {
              String[] values = { (node.getInstance() ) };
              return RConfigResource.getString( "INSTANCE_DOES_NOT_EXIST", values );
            }
          }
          else if( !inst.contains( node.getInstance() ) )
          {
            String[] values = { (node.getInstance() ) };
            return RConfigResource.getString( "INSTANCE_DOES_NOT_EXIST", values );
          }
        }
    }
    catch( Exception se )
    {
      // Any failure during the queries or checks is rethrown as InvalidConfigurationException.
      throw new InvalidConfigurationException( se );
    }	
    finally
    {
	// Runs before the cluster check below, both on an early message return and after an exception.
	dbinstance.done();
    }

    //check if cluster and instance is good
    String[] nodeList = new String[ nodes.size() ];
    for( int i=0; i<nodes.size(); i++ )
    {
      nodeList[i] = ((Node) nodes.get(i)).getNonQualifiedName();
    }
    return ClusterCheck.checkCluster( oracle_home, nodeList, dbinstance );
  }
  
  protected String returnValueInXML() throws Exception
  {
	return NO_RETURN_VALUE;
  }
    
  protected void checkNodeList() throws InvalidConfigurationException
  {
    // An empty node list is rejected before the single-node rule below is applied.
    if( _nodeList.length == 0 )
    {
	throw new InvalidConfigurationException( RConfigResource.getString( "EMPTY_NODELIST" ) );
    }		

    // only one node per deletion is supported
    if( _nodeList.length > 1 )
    {
	throw new InvalidConfigurationException( RConfigResource.getString( "ONLY_ONE_NODE_SUPPORTED" ) );
    }
  }
}
