package oracle.cluster.remote;

import java.util.Map;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.ops.mgmt.command.CommandResult;

/**
 * Each runCmd returns a map of String to CommandResult, so callers read one result per entry
 * rather than a single exit code.
 */
public interface ExecCommandNoUserEq
 {
   /**
    * This method invokes a command w/o using "user@node" notation.
    * When a parameter (String cmd) is passed to a resource, that 
    * paramter is replaced with the SSH command and appropriate nodelist.
    *
    * e.g
    * (a)   /homes/default/dumpnodelist 
    * Before    cmd referenced. 
    * After     ssh -n user1@node1,user2@node2,user3@node3  /share/dump_node_list 
    *
    * (b)   /homes/default/dumpnodelist -bin
    * Before cmd referenced
    * After  ssh -n user1_bar@node1,user2_bar@node2,user3_bar@node3  /share/dump_node_list -bin 
    */

   public Map<String, CommandResult> runCmd(String cmd,
                       String[] hosts,
                       String[] envConstructs,
                       String[] stdinentries,
                       int timeout)
   throws ExecException, CompositeOperationException, InvalidArgsException;

   /**
    * Same as the five-argument form, with useSudo and sudoLocation added at the end.
    */
   public Map<String, CommandResult> runCmd(String cmd,
                       String[] hosts,
                       String[] envConstructs,
                       String[] stdinentries,
                       int timeout,
		       boolean useSudo,
		       String sudoLocation)
   throws  ExecException, CompositeOperationException, InvalidArgsException;
   
   /**
    * Overload without envConstructs; the other arguments keep their order.
    */
   public Map<String, CommandResult> runCmd(String cmd,
                       String[] hosts,
                       String[] stdinentries,
                       int timeout)
   throws  ExecException, CompositeOperationException, InvalidArgsException;

   public void setPlatform(String platformName);
    
}
/****
NAME
  ExecCommandNoUserEq - Given a node list and their equivalent passwordless users, this resource
                        may be used to execute command on the nodes.

NOTES
  User equivalence must have been done with user[0} on on node[0], user[01] on node[1] and so on.

  Once equivalence is done, this class may be used to execute command on remote nodes.
****/
