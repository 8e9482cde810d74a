package oracle.install.commons.util;

/**
 * A state the application ends in; its code is the process's exit code. When several are added
 * the gravest (the highest code) is the one the process exits with.
 */
public interface ExitStatus
{
  int getIntValue();

  String name();
}
