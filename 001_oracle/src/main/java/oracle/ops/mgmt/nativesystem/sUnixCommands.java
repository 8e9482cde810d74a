package oracle.ops.mgmt.nativesystem;

/**
 * Options of the Unix commands that the native system runs: the secure shell is used without
 * falling back to the remote shell and without asking for a password, so that it fails at once
 * where user equivalence is not set up.
 */
public interface sUnixCommands
{
  /** do not fall back to rsh */
  String NO_FALLBACK_TO_RSH = " -o FallBackToRsh=no ";

  /** do not ask for a password */
  String NO_PW_AUTHENTICATION = " -o PasswordAuthentication=no ";

  /** refuse hosts whose key is not known */
  String STRICT_HOST_KEY_CHECKING = " -o StrictHostKeyChecking=yes ";

  /** no password prompt */
  String NUM_PW_PROMPTS = " -o NumberOfPasswordPrompts=0 ";

  /** the Korn shell */
  String KSH = "/bin/ksh";
}
