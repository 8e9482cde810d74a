package oracle.cluster.impl.remote;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.concurrency.ParallelCommand;
import oracle.cluster.concurrency.ParallelCommandFactory;
import oracle.cluster.impl.priv.ChannelFactoryImpl;
import oracle.cluster.impl.priv.JSChChannel;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.install.UserInfo;
import oracle.cluster.priv.ChannelException;
import oracle.cluster.remote.ExecException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.ConcurrencyException;
import oracle.cluster.util.ConcurrencyTimeoutException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.trace.Trace;

/**
 * Copies files between the local node and remote nodes. Without a remote auth plugin it runs one
 * JSch copy command per node in parallel; with a plugin it hands the whole copy to a factory class
 * loaded by name at runtime.
 */
public class CopyCommandNoUserEqImpl
{
    private static final String ROOT = Utils.getRootUserName();
    private static final String QUALIFIED_CLASSNAME_WITHIN_SRVM_JAR = "oracle.cluster.remote.ExecCommand";
    private String expectLocation = null;


    private String scriptLocalPath;



    public CopyCommandNoUserEqImpl() {



        String osName = DeterminePlatform.getOSName();

        // Solaris and SunOS hosts use the expect binary under /usr/local/bin; every other OS name
        // uses /usr/bin.
        if (osName.equals("Solaris") || osName.equals("SunOS")) {

            expectLocation = "/usr/local/bin/expect";

        } else {

            expectLocation = "/usr/bin/expect";

        }

        // The helper script path is relative and depends on whether the development environment is
        // detected.
        if (oracle.ops.util.Utils.isDevelopmentEnv()) {
            scriptLocalPath="opsm/admin/copyhelper.exp";
        } else {
            scriptLocalPath="srvm/admin/copyhelper.exp";
        }
    }


    /**
     * The copyFileFromNode method using JSCH package
     * copies a file from the specified node to the local node. The API
     * also ensures that the sudo password if provided, is handled appropriately
     * on the remote node
     *
     * @param sourceFile The name of the file on the remote node
     * @param node The name of the remote node
     * @param destFile The path where the file should be copied on the local node
     * @param userInfo The UserInfo object containing specific details on the
     *                 user to be used for the operation and optionally the sudo
     *                 password for sudo specific operations
     * @param timeout The timeout value
     * @throws InvalidArgsException if some of the input parameters are not correct/valid
     * @throws ExecException if the operation on the remote node(s) failed
     */
    public void copyFileFromNode( String sourceFile, String node,
            String destFile, UserInfo userInfo, int timeout )
            throws InvalidArgsException, ExecException {
        String user = userInfo.getUsername();
        // A null username falls back to the root user name. Later steps never check the username
        // itself.
        if (user == null)
            user = ROOT;
        String password = userInfo.getPassword();
        // Both paths are checked before the plugin branch, so the JSch path and the plugin path
        // reject them alike.
        Utils.assertInput(sourceFile, "sourceFile");
        Utils.assertInput(destFile, "destFile");

        // The single node is wrapped in an array so the same validation and parallel executor
        // serve this one-node copy. The array's only element pairs with the only command.
        String nodeList[] = {node};
        if (!userInfo.isRemoteAuthPlugin()){
            // The password must be non-null even in sudo mode; otherwise this rejects the call
            // before any channel work.
            validateUserPass(nodeList, user, password);
            List<String> failedNodes = new ArrayList<String>();
            Map<String, CommandResult> resultMap = new HashMap<String, CommandResult>();

            try {
                String sudoLocation = userInfo.getSudoLocation();
                // The default is ROOT mode. Any non-null sudo location switches to SUDO.
                JSChChannel.ChannelMode mode=JSChChannel.ChannelMode.ROOT;
                if(sudoLocation!=null)
                {
                    mode=JSChChannel.ChannelMode.SUDO;
                }


                // Decided from the path as seen by the local filesystem; a path that does not
                // exist locally yields false.
                boolean isRecursive = new File(sourceFile).isDirectory();
                ChannelFactoryImpl.getInstance();
                // Unlike copyFileToNodes, no per-node NOPASSWD probe is made here. Both flags stay
                // false in every mode.
                boolean isRequireTTY=false;
                boolean isNoPASSWDConfigured = false;



                boolean isCopyFrom = true;
                boolean noPreserve=false;
                String asUser=null;

                Trace.out("isRequireTTY " + isRequireTTY + " isNoPASSWDConfigured " + isNoPASSWDConfigured
                        + " sudoLocation :  "+ sudoLocation);
                JSCHCopyCommand cmd = new JSCHCopyCommand(sourceFile,
                        node,
                        destFile,
                        userInfo,
                        asUser,
                        sudoLocation,
                        timeout,
                        isCopyFrom,
                        isRecursive, noPreserve,isRequireTTY, isNoPASSWDConfigured, mode);
                Trace.out("execute copy from node " + node);
                // Throws CompositeOperationException when the single node reports a false status
                // or a non-zero OS error code.
                parallelExecute(new JSCHCopyCommand[]{cmd},timeout, nodeList, failedNodes, resultMap);
                Trace.out("execute ended successfully");
            } catch (InvalidArgsException e){
                Trace.out(15, "InvalidArgs exception caught: " + e.getMessage());
                throw new InvalidArgsException(e);
            } catch( ConcurrencyException e ){
                Trace.out(15, "Concurrency exception caught: " + e.getMessage());
                throw new ExecException(PrCfMsgID.COPY_FAILED_ON_NODE, e, new Object[]{node});
            } catch (ConcurrencyTimeoutException e) {
                Trace.out(15, "[REMOTE_COPY][FAIL][TIMEOUT]ConcurrencyTimeout exception caught: " + e.getMessage());
                throw new ExecException(PrCfMsgID.COPY_FAILED_ON_NODE, e, new Object[]{node});
            } catch (CompositeOperationException coe){
                Trace.out(15, "CompositeOperation exception caught: " + coe.getCompositeMessages());
                throw new ExecException(PrCfMsgID.COPY_FAILED_ON_NODE, coe.getCompositeMessages(), node);
            }
            return;

        }

        String authPlugin = userInfo.getPluginName();
        HashMap<String, String>  pluginArgs = userInfo.getPluginArgs();
        Trace.out("executing copy " + sourceFile + " file using plugin " + authPlugin + 
                " from node " + node + " to dest dir "+ destFile + " no local node");        
        try{
            // load the rhp auth class
            Class authFactory = Class.forName("oracle.cluster.remote.RhpAuthCommandFactory");
            Trace.out("Got RhpAuthCommandFactory class");


            // run copyFileFromNodes
            Method copyFileFromNodes = authFactory.getDeclaredMethod("copyFileFromNodes", 
                    new Class[] {String.class, String[].class, HashMap.class, String.class, String.class});
            Trace.out("Invoking copyFileFromNodes method ...");
            // A fresh factory instance is created for every call. The plugin receives the
            // one-element node array and the plugin args from userInfo.
            copyFileFromNodes.invoke(authFactory.newInstance(), authPlugin, nodeList, pluginArgs, sourceFile,destFile);

        }  catch( ClassNotFoundException | InstantiationException | IllegalAccessException 
                | IllegalArgumentException | NoSuchMethodException | ExceptionInInitializerError e){
            Trace.out("Exception : " + e.getClass() + " cause : " + e.getCause() + " Message : " + e.getMessage());
            throw new ExecException(e);
        } catch (InvocationTargetException ite){
            // The plugin's own exception is unwrapped and matched by simple class name only. Any
            // class with that simple name, from any package, takes the same branch.
            Throwable t = ite.getCause();
            String exceptionName = t.getClass().getSimpleName();
            Trace.out("Exception : " + exceptionName + " cause : " + t.getCause() + " Message : " + t.getMessage());

            if (exceptionName.equals("RhpAuthPluginException")){
                Trace.out(15, "[REMOTE_CONNECT][FAIL]authentication plugin failed: " + t.getMessage());
                // An authentication failure in the plugin is reported as invalid arguments; every
                // other plugin failure becomes ExecException.
                throw new InvalidArgsException(PrCfMsgID.COPY_FAILED_ON_NODE, t, new Object[]{node});                	
            } else if (exceptionName.equals("CompositeOperationException")){
                Trace.out(15, "[REMOTE_COPY][FAIL]Copy failed on some nodes: " + t.getMessage());
                throw new ExecException(PrCfMsgID.COPY_FAILED_ON_NODE, t, new Object[]{node});
            } else {
                throw new ExecException(PrCfMsgID.COPY_FAILED_ON_NODE, t, new Object[]{node});
            }

        }        
        Trace.out("copy file completed successfully");
    }
    
    /**
     * The copyFileToNodes method using JSCH package
     * copies a file to the specified nodes from the local node. The API
     * also ensures that the sudo password if provided, is handled appropriately
     * on the remote nodes
     *
     * @param sourceFile The name of the file on the local node
     * @param nodeList The list of remote nodes where the file needs to be copied to
     * @param destFile The path where the file should be copied to the remote nodes
     * @param noPreserve False in most cases, if True will try to copy without preserving permission bits
     * @param userInfo The UserInfo object containing specific details on the
     *                 user to be used for the operation and optionally the sudo
     *                 password for sudo specific operations
     * @param timeout The timeout value
     * @throws InvalidArgsException if some of the input parameters are not correct/valid
     * @throws ExecException if the operation on the remote node(s) failed
     */
    public void copyFileToNodes(String sourceFile, String[] nodeList,
            String destFile, boolean noPreserve, UserInfo userInfo, int timeout)
            throws InvalidArgsException, ExecException, CompositeOperationException {
        String user = userInfo.getUsername();
        if (user == null)
            user = ROOT;
        String password = userInfo.getPassword();
        Utils.assertInput(sourceFile, "sourceFile");
        Utils.assertInput(destFile, "destFile");

        if (!userInfo.isRemoteAuthPlugin()){
            // A null or empty nodeList is rejected here, before the command array is sized from
            // it.
            validateUserPass(nodeList, user, password);
            List<String> failedNodes = new ArrayList<String>();
            Map<String, CommandResult> resultMap = new HashMap<String, CommandResult>();

            try {
                // cmdArr[i] is built for nodeList[i]; parallelExecute relies on this index pairing
                // when recording results.
                JSCHCopyCommand[] cmdArr = new JSCHCopyCommand[nodeList.length];

                String sudoLocation = userInfo.getSudoLocation();
                ChannelFactoryImpl chFactImpl = ChannelFactoryImpl.getInstance();
                boolean isCopyFrom= false;
                String asUser=null;
                JSChChannel.ChannelMode mode=JSChChannel.ChannelMode.ROOT;
                if(sudoLocation!=null)
                {
                    mode=JSChChannel.ChannelMode.SUDO;
                }
                boolean isRecursive = new File(sourceFile).isDirectory();

                Trace.out("sudo path is " + sudoLocation + " mode " + mode + " isRecursive  " + isRecursive);

                for( int i = 0; i < nodeList.length; i++){

                    boolean isRequireTTY=false;
                    boolean isNoPASSWDConfigured=false;
                    // The remote NOPASSWD setting is probed per node, and only in SUDO mode. A
                    // probe failure arrives as ChannelException and is rethrown as ExecException.
                    if( mode==JSChChannel.ChannelMode.SUDO){
                        // check if nopasswd option is configured on remote for sudo
                        isNoPASSWDConfigured = chFactImpl.isNoPasswordConfigured(nodeList[i], userInfo);
                    }

                    cmdArr[i] = new JSCHCopyCommand(sourceFile,
                            nodeList[i],
                            destFile,
                            userInfo,
                            asUser,
                            sudoLocation,
                            timeout,
                            isCopyFrom,
                            isRecursive, noPreserve,isRequireTTY, isNoPASSWDConfigured, mode);

                }
                parallelExecute(cmdArr,  timeout, nodeList, failedNodes, resultMap);
                Trace.out("Parallel execute ended successfully");
            } catch (InvalidArgsException e){
                Trace.out(15, "InvalidArgs exception caught: " + e.getMessage());
                throw new InvalidArgsException(e);
            } catch( ConcurrencyException e ){
                Trace.out(15, "Concurrency exception caught: " + e.getMessage());
                // failedNodes holds only the nodes recorded before the exception, so the list may
                // be empty here.
                throw new ExecException(PrCfMsgID.COPY_FAILED_NODES, e,
                        new Object[]{ Utils.strListToList(failedNodes)});
            } catch (ConcurrencyTimeoutException e) {
                Trace.out(15, "[REMOTE_COPY][TIMEOUT]ConcurrencyTimeout exception caught: " + e.getMessage());
                throw new ExecException(PrCfMsgID.COPY_FAILED_NODES, e,
                        new Object[]{ Utils.strListToList(failedNodes)});
            } catch (ChannelException ce) {
                Trace.out(15, "ChannelException caught : " + ce.getMessage());
                throw new ExecException(ce);
            } catch (CompositeOperationException coe){
                Trace.out(15, "CompositeOperation exception caught: " + coe.getMessage());
                // The type is kept, with the per-node result map, so callers can inspect each
                // node's CommandResult.
                throw new CompositeOperationException(PrCfMsgID.COPY_FAILED_NODES, coe.getResultMap(),
                        Utils.strListToList(failedNodes));             
            }
            return;

        }

        String authPlugin = userInfo.getPluginName();
        HashMap<String, String>  pluginArgs = userInfo.getPluginArgs();
        Trace.out("executing copy " + sourceFile + " file using plugin " + authPlugin + 
                " to various nodes destination dir"+ destFile);        
        try{
            // load the rhp auth class
            Class authFactory = Class.forName("oracle.cluster.remote.RhpAuthCommandFactory");
            Trace.out("Got RhpAuthCommandFactory class");


            // run copyFileToNodes
            Method copyFileToNodes = authFactory.getDeclaredMethod("copyFileToNodes", 
                    new Class[] {String.class, String[].class, HashMap.class, String.class, String.class});
            Trace.out("Invoking copyFileToNodes method ...");
            copyFileToNodes.invoke(authFactory.newInstance(), authPlugin, nodeList, pluginArgs, sourceFile,destFile);

        }  catch( ClassNotFoundException | InstantiationException | IllegalAccessException 
                | IllegalArgumentException | NoSuchMethodException | ExceptionInInitializerError e){
            Trace.out("Exception : " + e.getClass() + " cause : " + e.getCause() + " Message : " + e.getMessage());
            throw new ExecException(e);
        } catch (InvocationTargetException ite){
            Throwable t = ite.getCause();
            String exceptionName = t.getClass().getSimpleName();
            Trace.out("Exception : " + exceptionName + " cause : " + t.getCause() + " Message : " + t.getMessage());

            if (exceptionName.equals("RhpAuthPluginException")){
                Trace.out(15, "[REMOTE_CONNECT][FAIL]authentication plugin failed: " + t.getMessage());
                // Nodes are joined with commas for the message, e.g. {"n1","n2"} becomes "n1,n2".
                throw new InvalidArgsException(PrCfMsgID.COPY_FAILED_ON_NODE, t, new Object[]{Utils.strArrToString(nodeList, ",")});                	
            } else if (exceptionName.equals("CompositeOperationException")){
                Trace.out(15, "[REMOTE_COPY][FAIL]Copy failed on some nodes: " + t.getMessage());
                throw new ExecException(PrCfMsgID.COPY_FAILED_ON_NODE, t, new Object[]{Utils.strArrToString(nodeList, ",")});
            } else {
                throw new ExecException(PrCfMsgID.COPY_FAILED_ON_NODE, t, new Object[]{Utils.strArrToString(nodeList, ",")});
            }

        }        
        Trace.out("copy file completed successfully");
    }
    /**
     * The parallelExecute method executes the command(s) 
     * in parallel
     * 
     * @param cmdArr  The list of copy command objects
     * @param timeout The timeout for the execution
     * @param nodeList The list of nodes on which the operation was executed
     * @param failedNodes The list of nodes for which  the operation failed
     * @param resultMap The Map containing detailed information on each node
     *                  and the result of the command executed on each node
     * @throws ConcurrencyException 
     * @throws CompositeOperationException if the copy failed on any node
     * @throws ConcurrencyTimeoutException
     */
    private void parallelExecute(JSCHCopyCommand[] cmdArr,  int timeout,
            String[] nodeList, List<String> failedNodes, Map resultMap)
    throws ConcurrencyException, CompositeOperationException, ConcurrencyTimeoutException{

        // Results are read only after submit returns. The loop runs over cmdArr, so nodeList must
        // have at least as many entries, in the same order.
        ParallelCommand threadExec = ParallelCommandFactory.getParallelCommand(cmdArr,  timeout, new Version());

        threadExec.submit();
        for( int i = 0; i < cmdArr.length; i++ )
        {

            CommandResult cr =  cmdArr[i].getCommandResult();
            resultMap.put(nodeList[i], cr);
            Trace.out("OS error code for node "+ nodeList[i] +":" + cr.getOSErrCode());
            // Either signal marks a failure: a true status with OS error code 1 still counts as
            // failed.
            if (( cr.getStatus() == false )|| (cr.getOSErrCode() != 0))
            {

                Trace.out(15, "The copy Command failed for node " +
                        nodeList[i]) ;
                failedNodes.add(nodeList[i]);

            }
        }
        // Every node is checked before throwing, so the exception lists all failed nodes.
        // resultMap also holds the successful ones.
        if( failedNodes.size() > 0 )
        {

            throw new CompositeOperationException
            ( PrCfMsgID.COPY_FAILED_NODES, resultMap, 
                    Utils.strListToList(failedNodes ));
        }
    }


    /**
     * The validateUserPass method 
     * validates the parameters to the APIs
     * 
     * @param nodeList The list of nodes on which the operation needs to be executed
     * @param username The username used for the operation
     * @param password The password used for the operation
     * @throws InvalidArgsException if some of the input parameters are not correct/valid
     */

    private void validateUserPass( String[ ] nodeList, String username,
            String password ) throws InvalidArgsException
            {
        // Only the node list and the password are checked; the username is accepted as given.
        if (( nodeList == null ) || ( nodeList.length < 1 ))
        {
            Trace.out(15, " exception: nodeList is null or empty");
            throw new InvalidArgsException(PrCcMsgID.INVALID_PARAM_VALUE,
                    new Object[]{"nodeList"});
        }

        // The username is not checked; the password check is still
        // required for the sudo/plugin password
        Utils.assertInputNotNull(password, "password");

        return;
    }

}
