package oracle.cluster.adminhelper;

import java.util.List;
import java.util.Map;

import oracle.cluster.common.ProgressListener;
import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

/**
 * Provides the ability to perform administrative actions on resources. Provides
 * command execution functionality.
 */
public interface AdminHelper extends SoftwareModule 
{
   /**
    * Returns the managed CRS resource.
    * 
    * @return a resource representing the managed resource.
    * @throws NotExistsException
    * @throws AdminHelperException
    */
   public CRSResource crsResource() throws NotExistsException,
         AdminHelperException;

   /**
    * Starts the resource on the given nodes.
    * 
    * @param nodes - the nodes to start the resource on.
    * @throws AlreadyRunningException
    * @throws AdminHelperException
    * @throws CompositeOperationException
    */
   public void start(List<Node> nodes) throws AlreadyRunningException,
         AdminHelperException, CompositeOperationException;

   /**
    * Removes the resource.
    * 
    * @param force
    * @throws AlreadyRunningException
    * @throws AdminHelperException
    */
   public void remove(boolean force) throws AlreadyRunningException,
         AdminHelperException;

   /**
    * Stops the resource on the given nodes.
    * 
    * @param nodes - the nodes to stop the resource on.
    * @param force
    * @throws AlreadyStoppedException
    * @throws CompositeOperationException
    * @throws SoftwareModuleException
    */
   public void stop(List<Node> nodes, boolean force)
         throws AlreadyStoppedException, CompositeOperationException,
         SoftwareModuleException;

   /**
    * Enables the resource on the given nodes.
    * 
    * @param nodes - the nodes to enable the resource on.
    * @throws AlreadyEnabledException
    * @throws CompositeOperationException
    * @throws SoftwareModuleException
    */
   public void enable(List<Node> nodes) throws AlreadyEnabledException,
         CompositeOperationException, SoftwareModuleException;

   /**
    * Disables the resource on the given nodes.
    * 
    * @param nodes - the nodes to disable the resource on.
    * @throws AlreadyDisabledException
    * @throws CompositeOperationException
    * @throws SoftwareModuleException
    */
   public void disable(List<Node> nodes) throws AlreadyDisabledException,
         CompositeOperationException, SoftwareModuleException;

   /**
    * Executes the named action on the given nodes.
    * 
    * @param actionName - the name of the action to execute.
    * @param nodeNames - the nodes on which to execute the action.
    * @param timeout
    * @param workDir
    * @param protLevel
    * @param args - the arguments to the action. 
    * @param listener - receives progress messages.
    * @return - a Map from each node to its corresponding AdminResult.
    * @throws AdminHelperException
    * @throws AdminHelperWarningException 
    */
   public Map<String, AdminResult> executeAction(String actionName,
         List<String> nodeNames, int timeout, String workDir, int protLevel, String[] args,
         oracle.cluster.common.ProgressListener listener)
         throws AdminHelperException, AdminHelperWarningException;
   
   /**
    * Executes the named action on the given nodes, with verbose and dry-run
    * flags.
    * 
    * @param actionName
    * @param nodeNames
    * @param timeout
    * @param workDir
    * @param protLevel
    * @param args
    * @param listener
    * @param verbose
    * @param dryrun
    * @throws AdminHelperException
    * @throws AdminHelperWarningException
    */
   public Map<String, AdminResult> executeAction(String actionName,
           List<String> nodeNames, int timeout, String workDir, int protLevel, String[] args,
           oracle.cluster.common.ProgressListener listener, boolean verbose, boolean dryrun)
           throws AdminHelperException, AdminHelperWarningException;
          
   
   /**
    * Executes the named action on the given nodes as the given user,
    * optionally showing the action output on stdout.
    * 
    * @param actionName - the name of the action to execute.
    * @param nodeNames - the nodes on which to execute the action.
    * @param userName - Username to be used to run the action script.
    * @param timeout
    * @param args - the arguments to the action.
    * @param listener - receives progress messages.
    * @param cmdOutputDisplayInStdout : whether the action output needs to be displayed in the stdout or not.
    * @return - a Map from each node to its corresponding AdminResult.
    * @throws AdminHelperException
    * @throws AdminHelperWarningException 
    */
   public Map<String, AdminResult> executeAction(String actionName,
      List<String> nodeNames, String userName, int timeout,
      String[] args, oracle.cluster.common.ProgressListener listener, boolean cmdOutputDisplayInStdout)
      throws AdminHelperException, AdminHelperWarningException;
   
   /**
    * Returns the name of the resouce that this AdminHelper manages.
    * 
    * @return - the name of the resouce that this AdminHelper manages.
    */
   public String getAdminHelperResourceName();
}
