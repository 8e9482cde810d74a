package oracle.install.commons.base.util.cli;

/**
 * The kind of a command line argument (the type attribute of its definition): a flag that
 * switches a mode, a command, an option with a value, or an object a command works on.
 */
public enum CommandArgType
{
  FLAG,
  COMMAND,
  OPTION,
  OBJECT
}
