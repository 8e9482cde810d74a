package oracle.cluster.impl.remote;

import java.util.Map;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.remote.ExecException;
import oracle.cluster.remote.ExecCommandNoUserEq;
import oracle.cluster.remote.RemoteArgs;
import oracle.cluster.remote.RemoteUserInfo;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Makes and removes a directory on nodes: as a user through the given remote credentials, or
 * as the current user when there are none (then changing its owner to the user).
 */
class DirectoryImpl
{
    private static final int TIMEOUT = 120;

    DirectoryImpl()
    {
    }

    private Map<String, CommandResult> run(String[] nodes, String cmd, String[] args, RemoteUserInfo userInfo,
                                           String asUser)
        throws ExecException, InvalidArgsException, CompositeOperationException
    {
        if (userInfo != null)
        {
            ExecCommandNoUserEq exec = (asUser == null) ? new ExecCommandNoUserEqImpl(new RemoteArgs(userInfo))
                : new ExecCommandNoUserEqImpl(userInfo, asUser);
            return exec.runCmd(cmd, args, nodes, TIMEOUT);
        }
        return new ExecCommandImpl().runCmd(cmd, args, null, nodes, TIMEOUT);
    }

    /**
     * Makes the directory (and its parents) on the nodes; mode, when given, is its permissions
     * as chmod reads them (e.g. 770).
     */
    Map<String, CommandResult> createDirOnNodes(String[] nodeNames, String dirPathname, String asUser,
                                                RemoteUserInfo userInfo, Integer mode)
        throws ExecException, InvalidArgsException, CompositeOperationException
    {
        Utils.assertInput(dirPathname, "dirPathname");
        Trace.out("Creating directory " + dirPathname + " as " + asUser);
        Map<String, CommandResult> result = run(nodeNames, "/bin/mkdir", new String[] {"-p", dirPathname},
                                                userInfo, asUser);
        if (userInfo == null && asUser != null)
        {
            result = run(nodeNames, "/bin/chown", new String[] {asUser, dirPathname}, null, null);
        }
        if (mode != null)
        {
            result = run(nodeNames, "/bin/chmod", new String[] {String.valueOf(mode), dirPathname}, userInfo, asUser);
        }
        return result;
    }

    /** removes the directory on the nodes: with what it holds when recursive, else only if empty */
    Map<String, CommandResult> removeDirOnNodes(String[] nodeNames, String dirPathname, RemoteUserInfo userInfo,
                                                String asUser, boolean isRecursive)
        throws ExecException, InvalidArgsException, CompositeOperationException
    {
        Utils.assertInput(dirPathname, "dirPathname");
        Trace.out("Removing directory " + dirPathname + (isRecursive ? " recursively" : ""));
        return isRecursive ? run(nodeNames, "/bin/rm", new String[] {"-rf", dirPathname}, userInfo, asUser)
            : run(nodeNames, "/bin/rmdir", new String[] {dirPathname}, userInfo, asUser);
    }
}
