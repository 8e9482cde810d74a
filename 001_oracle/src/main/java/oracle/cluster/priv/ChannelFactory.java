/*
 * Gives callers one process-wide entry point for running a command line on a set of cluster nodes
 * and for checking root, sudo and PBRun access on them. The instance methods pass their arguments
 * on to the single ChannelFactoryImpl fetched when the factory was built and return its results
 * directly. The two shorter overloads that take no noPasswordConfigNodes list pass null for it.
 * Construction first asks the native system whether it is Unix and refuses otherwise, so
 * getInstance must succeed before any channel call. The two static logging methods need no
 * instance.
 */
package oracle.cluster.priv;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.cluster.impl.priv.ChannelFactoryImpl;
import oracle.cluster.install.ConfigurationSetup;
import oracle.cluster.install.UserInfo;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * The <code>ChannelFactory</code> class provides a singleton that allows to
 * execute commands and perform password check on nodes.
 * 
 * 
 */
public class ChannelFactory implements Constants {
    /**
     * Created lazily by getInstance and then reused. It stays null if construction throws, so a
     * later getInstance call runs the platform check again.
     */
    private static ChannelFactory s_instance;
    /**
     * Set once in the constructor and read by every instance method. Because the constructor is
     * private and only getInstance calls it, this one delegate serves the whole process.
     */
    private ChannelFactoryImpl s_channelFactoryImpl;

    private ChannelFactory() throws ChannelException {
        NativeSystem nativeSys = (new SystemFactory()).CreateSystem();
        // The platform check comes before the delegate is requested, so on a non-Unix system no
        // ChannelFactoryImpl is fetched and construction fails with INVALID_PLATFORM.
        if (!nativeSys.isUnixSystem()) {
            throw new ChannelException(PrCzMsgID.INVALID_PLATFORM);
        }

        s_channelFactoryImpl = ChannelFactoryImpl.getInstance();
    }

    /**
     * Synchronizing on the class makes the null check and the assignment one step, so concurrent
     * first callers cannot build two factories.
     */
    public synchronized static ChannelFactory getInstance()
            throws ChannelException {

        if (null == s_instance) {
            s_instance = new ChannelFactory();
        }
        return s_instance;
    }

    /**
     * Returns nothing, so a failed check shows up only as a thrown exception.
     * CompositeOperationException is declared alongside ChannelException for failures across the
     * given nodes.
     */
    public void checkRootPassword(String[] nodes, String password, int timeout)
            throws ChannelException, CompositeOperationException {
        s_channelFactoryImpl.checkRootPassword(nodes, password, timeout);
    }
    
    public void checkSudoExistence(String[] nodes, String sudoPath, String user, String password)
            throws ChannelException, CompositeOperationException {
      // Passing null for noPasswordConfigNodes makes this call identical to the five-argument
      // overload with no node list.
      checkSudoExistence(nodes, sudoPath, user, password, null);
    }    

    public void checkSudoExistence(String[] nodes, String sudoPath, String user, String password, List<String> noPasswordConfigNodes)
    		throws ChannelException, CompositeOperationException {
      s_channelFactoryImpl.checkSudoExistence(nodes, sudoPath, user, password, noPasswordConfigNodes);
    }    

    public void checkSudoExecution(String[] nodes, String sudoPath, String user, String password, int timeout)
    		throws ChannelException, CompositeOperationException {
      // Also passes null as the final node list, the same as calling the six-argument overload
      // with null.
      s_channelFactoryImpl.checkSudoExecution(nodes, sudoPath, user, password, timeout, null);
    }
    
    public void checkSudoExecution(String[] nodes, String sudoPath, String user, String password, int timeout, List<String> noPasswordConfigNodes)
    		throws ChannelException, CompositeOperationException {
      s_channelFactoryImpl.checkSudoExecution(nodes, sudoPath, user, password, timeout, noPasswordConfigNodes);
    }
    
    public void checkPBRunExistence(String[] nodes, String pbPathLoc, String user, String password)
            throws ChannelException, CompositeOperationException {
      // Like the other checks, this one returns nothing, and a failure reaches the caller only as
      // an exception.
      s_channelFactoryImpl.checkPBRunExistence(nodes, pbPathLoc, user, password);
    }

    public void checkPBRunExecution(String[] nodes, String pbPathLoc, String user, String password, String command, int timeout)
            throws ChannelException, CompositeOperationException {
      s_channelFactoryImpl.checkPBRunExecution(nodes, pbPathLoc, user, password, timeout);
    }

    /**
     * The executeCommand overloads add optional parts in a fixed order: env and args arrays, then
     * a ConfigMethod with its location, then userInfo and timeout, then a ChannelProgressListener,
     * then execUser. Each forwards its parameters in that order to the delegate overload of the
     * same shape and returns its map of CommandResult directly.
     */
    public Map<String, CommandResult> executeCommand(String[] nodes,
            String commandLine, UserInfo userInfo, int timeout)
            throws ChannelException, CompositeOperationException {

        return s_channelFactoryImpl.executeCommand(nodes, commandLine,
                userInfo, timeout);
    }

    /**
     * The env and args arrays are passed through ahead of userInfo and timeout.
     */
    public Map<String, CommandResult> executeCommand(String[] nodes,
            String commandLine, String[] env, String[] args,
            UserInfo userInfo, int timeout) throws ChannelException,
            CompositeOperationException {

        return s_channelFactoryImpl.executeCommand(nodes, commandLine, env,
                args, userInfo, timeout);
    }

    /**
     * Takes a setup method and its location in place of the env and args arrays.
     */
    public Map<String, CommandResult> executeCommand(String[] nodes,
            String commandLine, ConfigurationSetup.ConfigMethod method, String location,
            UserInfo userInfo, int timeout) throws ChannelException,
            CompositeOperationException {
        return s_channelFactoryImpl.executeCommand(nodes, commandLine, method,
                location, userInfo, timeout);
    }

    /**
     * Combines both option groups, with env and args coming before the method and location.
     */
    public Map<String, CommandResult> executeCommand(String[] nodes,
            String commandLine, String[] env, String[] args,
            ConfigurationSetup.ConfigMethod method, String location, UserInfo userInfo, int timeout)
            throws ChannelException, CompositeOperationException {

        return s_channelFactoryImpl.executeCommand(nodes, commandLine, env,
                args, method, location, userInfo, timeout);
    }

    /**
     * The listener is handed to the delegate as the last argument; this factory does not call it
     * itself.
     */
    public Map<String, CommandResult> executeCommand(String[] nodes,
            String commandLine, UserInfo userInfo, int timeout,
            ChannelProgressListener cpListener) throws ChannelException,
            CompositeOperationException {

        return s_channelFactoryImpl.executeCommand(nodes, commandLine,
                userInfo, timeout, cpListener);
    }

    public Map<String, CommandResult> executeCommand(String[] nodes,
            String commandLine, String[] env, String[] args,
            UserInfo userInfo, int timeout, ChannelProgressListener cpListener)
            throws ChannelException, CompositeOperationException {

        return s_channelFactoryImpl.executeCommand(nodes, commandLine, env,
                args, userInfo, timeout, cpListener);
    }

    public Map<String, CommandResult> executeCommand(String[] nodes,
            String commandLine, ConfigurationSetup.ConfigMethod method, String location,
            UserInfo userInfo, int timeout, ChannelProgressListener cpListener)
            throws ChannelException, CompositeOperationException {
        return s_channelFactoryImpl.executeCommand(nodes, commandLine, method,
                location, userInfo, timeout, cpListener);
    }

    public Map<String, CommandResult> executeCommand(String[] nodes,
            String commandLine, String[] env, String[] args,
            ConfigurationSetup.ConfigMethod method, String location, UserInfo userInfo,
            int timeout, ChannelProgressListener cpListener)
            throws ChannelException, CompositeOperationException {

        return s_channelFactoryImpl.executeCommand(nodes, commandLine, env,
                args, method, location, userInfo, timeout, cpListener);
    }

    /**
     * execUser goes last, after the listener. The overloads further down accept execUser without a
     * listener.
     */
    public Map<String, CommandResult> executeCommand(String[] nodes,
            String commandLine, ConfigurationSetup.ConfigMethod method, String location,
            UserInfo userInfo, int timeout, ChannelProgressListener cpListener,
            String execUser) throws ChannelException,
            CompositeOperationException {
        return s_channelFactoryImpl.executeCommand(nodes, commandLine, method, 
            location, userInfo, timeout, cpListener, execUser);
    }

    public Map<String, CommandResult> executeCommand(String[] nodes,
            String commandLine, String[] env, String[] args,
            ConfigurationSetup.ConfigMethod method, String location, UserInfo userInfo,
            int timeout, ChannelProgressListener cpListener, String execUser)
            throws ChannelException, CompositeOperationException {

        return s_channelFactoryImpl.executeCommand(nodes, commandLine, env,
                args, method, location, userInfo, timeout, cpListener, execUser);
    }
    
    /**
     * Forwards the nodes, the sudo path and userInfo to the delegate, and failures surface as the
     * same two exception types as the checks.
     */
    public void invalidateSudoCredentialsCache(String[] nodes, String sudoPath, UserInfo userInfo) 
    	throws ChannelException, CompositeOperationException {
        s_channelFactoryImpl.invalidateSudoCredentialsCache(nodes,
                sudoPath, userInfo);
    }

    /**
     * Same as the listener form with execUser, but with no listener argument.
     */
    public Map<String, CommandResult> executeCommand(String[] nodes,
            String commandLine, ConfigurationSetup.ConfigMethod method, String location,
            UserInfo userInfo, int timeout, String execUser) throws ChannelException,
            CompositeOperationException {
        return s_channelFactoryImpl.executeCommand(nodes, commandLine, method, 
            location, userInfo, timeout, execUser);
    }

    public Map<String, CommandResult> executeCommand(String[] nodes,
            String commandLine, String[] env, String[] args,
            ConfigurationSetup.ConfigMethod method, String location, UserInfo userInfo,
            int timeout, String execUser)
            throws ChannelException, CompositeOperationException {

        return s_channelFactoryImpl.executeCommand(nodes, commandLine, env,
                args, method, location, userInfo, timeout, execUser);
    }

    /**
     * @param logLevel the minaTraceLevel to set
     */
    public static void setLoggingLevel(Level logLevel) {
        // Static and independent of the singleton, so it works even where getInstance would throw.
        // It changes the Mina trace level kept by Trace, which every caller shares.
        Trace.setMinaTraceLevel(logLevel);
    }

    /**
     * @return the minaTraceLevel
     */
    public static Level getLoggingLevel() {
        // Reads back the level that Trace holds right now, including any value set by
        // setLoggingLevel.
        return Trace.getMinaTraceLevel();
    }
}
