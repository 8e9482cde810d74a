/*
 * Supplies the texts for each SSHSupportErrorCode as a ListResourceBundle, looked up by the keys
 * ResourceKey makes from a code: a message, and for some codes a cause and an action.
 */
package oracle.install.commons.net.support.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.net.support.SSHSupportErrorCode;
import oracle.install.commons.util.ResourceKey;

/**
 * English texts of the errors of checking passwordless SSH between the nodes.
 */
public class SSHSupportErrorResID extends ListResourceBundle {

  /**
   * SETUP_CHECK_DISABLED has only a message. The other two codes also have a cause and an action.
   * For PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP, {0} receives the comma-joined unreachable nodes,
   * for example "node2,node3".
   */
  private static final Object[][] contents = {
{ ResourceKey.value(SSHSupportErrorCode.SETUP_CHECK_DISABLED), "The check of passwordless SSH connectivity is disabled." },
{ ResourceKey.value(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS), "Unable to check passwordless SSH connectivity to the nodes: {0}" },
{ ResourceKey.cause(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS), "The SSH client of this system could not be run." },
{ ResourceKey.action(SSHSupportErrorCode.UNABLE_TO_GET_CONNECTIVITY_DETAILS), "Make sure that the SSH client (ssh) is installed and in the PATH." },
{ ResourceKey.value(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP), "Passwordless SSH connectivity is not set up between this node and the nodes: {0}" },
{ ResourceKey.cause(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP), "The current user could not sign in to the nodes through SSH without a password." },
{ ResourceKey.action(SSHSupportErrorCode.PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP), "Set up passwordless SSH (the user's key among the authorized keys of each node) for the current user between this node and the nodes." },
  };

  /**
   * The same shared array is returned on each call.
   */
  protected Object[][] getContents() {
    return contents;
  }
}
