package oracle.install.commons.base.util.cli;

/**
 * Whether the arguments that depend on another must be passed with it or may be.
 */
public enum CommandArgDependencyType
{
  MANDATORY,
  OPTIONAL
}
