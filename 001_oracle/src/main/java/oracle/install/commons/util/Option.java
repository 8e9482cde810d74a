package oracle.install.commons.util;

/**
 * A choice offered to the user (an answer of a prompt or an error dialog).
 */
public interface Option
{
  String name();
}
