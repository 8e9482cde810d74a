package oracle.sysman.eml.gensvc.test.util.validation;

import java.util.MissingResourceException;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.testMetadata.TestPropertyReader;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.chronos.data.TransactionData;
import oracle.sysman.eml.gensvc.GenSvcException;
import oracle.sysman.resources.eml.gensvc.GensvcStr;

/**
 * The errors found in a test's definition. validate checks a test (or one of its steps) against its
 * test type's properties and throws this exception when there are errors.
 */
public class ValidationException extends GenSvcException
{
  private final ValidationError[] m_errors;

  public ValidationException(ValidationError[] errors)
  {
    super(errors.length > 0 ? errors[0].getMessage() : "invalid test");
    m_errors = errors;
  }

  /** Checks the test with the generic validator. */
  public static void validate(TransactionData txn, TestPropertyReader metadata) throws ValidationException
  {
    validate(txn, metadata, null);
  }

  /** Checks the test with the validator given (the generic one when none is given). */
  public static void validate(TransactionData txn, TestPropertyReader metadata, TestValidator validator)
    throws ValidationException
  {
    check((validator != null ? validator : new GenericTestValidator()).validateTest(txn, metadata));
  }

  /** Checks one step of the test. */
  public static void validate(TransactionData txn, TransactionData.Step step, TestPropertyReader metadata)
    throws ValidationException
  {
    check(new GenericTestValidator().validateStep(txn, step, metadata));
  }

  private static void check(ValidationError[] errors) throws ValidationException
  {
    if (errors != null && errors.length > 0)
      throw new ValidationException(errors);
  }

  public ValidationError[] getErrors()
  {
    return m_errors;
  }

  /** The first error's message in the user's language (the service pages' translation of its id, if any). */
  public String getShortMessage(HttpServletRequest request)
  {
    if (m_errors.length == 0)
      return getMessage();
    return getLocalizedMessage(request, m_errors[0]);
  }

  /** The error's message in the user's language. */
  public static String getLocalizedMessage(HttpServletRequest request, ValidationError error)
  {
    if (error.getNlsId() != null)
    {
      try
      {
        return GensvcStr.getMessage(request, error.getNlsId(), error.getArgs());
      }
      catch (MissingResourceException e)
      {
        // no translation: the validator's own text
      }
    }
    return error.getMessage();
  }
}
