package oracle.sysman.eml.gensvc.test.util.validation;

import oracle.sysman.emSDK.testMetadata.TestPropertyReader;
import oracle.sysman.eml.chronos.data.TransactionData;

/**
 * Checks a test's definition (a transaction) against the metadata of its test type.
 */
public interface TestValidator
{
  /** Every error found; none: an empty array. */
  public ValidationError[] validateTest(TransactionData transaction, TestPropertyReader metadata);
}
