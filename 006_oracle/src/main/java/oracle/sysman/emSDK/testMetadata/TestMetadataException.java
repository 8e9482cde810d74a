package oracle.sysman.emSDK.testMetadata;

/**
 * An error of the test metadata: a test type, property or metric that is missing or not valid.
 */
public class TestMetadataException extends Exception
{
  public TestMetadataException(String message)
  {
    super(message);
  }

  public TestMetadataException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
