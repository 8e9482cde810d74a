package oracle.cluster.verification;

/**
 * The login shells whose limits a check can be given for; the name is the shell's program name
 * in capitals, as the shell limits check reads the login shell of a node (/bin/bash: BASH).
 */
public enum ShellType
{
  BASH, SH, KSH, CSH, TCSH, ZSH;
}
