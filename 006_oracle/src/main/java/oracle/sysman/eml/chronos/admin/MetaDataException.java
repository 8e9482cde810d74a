package oracle.sysman.eml.chronos.admin;

/**
 * The repository's data about a transaction's target (its metadata, the user's privileges on it)
 * could not be read.
 */
public class MetaDataException extends Exception
{
  public MetaDataException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
