package oracle.glcm.opatch.common.api;

/**
 * The outcome of checking one component of a patch against a home.
 */
public interface ComponentCheckResult
{
  void setResult(Result result);
}
