package oracle.install.commons.net.support;

/**
 * The steps of setting up passwordless SSH between the selected nodes that the installer reports
 * (their texts are keyed by these codes).
 */
public enum SSHSupportStatusCode
{
  CHECKING_PASSWORDLESS_SSH_CONNECTIVITY,
  PASSWORDLESS_SSH_CONNECTIVITY_EXIST,
  ESTABLISHING_PASSWORDLESS_SSH_CONNECTIVITY,
  PASSWORDLESS_SSH_CONNECTIVITY_ESTABLISHED
}
