package oracle.sysman.emSDK.testMetadata;

/**
 * A test's collection could not be generated for a beacon (a value it needs is missing, ...).
 */
public class CollectionGeneratorException extends Exception
{
  public CollectionGeneratorException(String message)
  {
    super(message);
  }
}
