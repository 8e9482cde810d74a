package oracle.sysman.eml.gensvc.test.util.validation;

import oracle.sysman.emSDK.testMetadata.TestProperty;

/**
 * A property's own check of its value, after the checks of its type.
 */
public interface PropertyValidator
{
  /** The error of the value, null when it is accepted. */
  public ValidationError validateProperty(Object value, TestProperty property);
}
