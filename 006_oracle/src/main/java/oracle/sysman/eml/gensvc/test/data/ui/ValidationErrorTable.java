package oracle.sysman.eml.gensvc.test.data.ui;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.layout.StackLayoutBean;
import oracle.sysman.eml.gensvc.test.util.validation.ValidationError;
import oracle.sysman.eml.gensvc.test.util.validation.ValidationException;

/**
 * The errors of a test's validation as a table for its page: one row an error, with the step and
 * the property it concerns (where it concerns one) and its message in the user's language.
 */
public class ValidationErrorTable
{
  private final StackLayoutBean m_table = new StackLayoutBean();

  public ValidationErrorTable(ValidationException ve, HttpServletRequest request)
  {
    ValidationError[] errors = ve.getErrors();
    for (int i = 0; i < errors.length; i++)
    {
      ValidationError error = errors[i];
      StringBuffer row = new StringBuffer();
      if (error.getStep() != null)
        row.append(error.getStep().getName()).append(": ");
      if (error.getProperty() != null)
        row.append(error.getProperty().getDisplayName()).append(": ");
      row.append(ValidationException.getLocalizedMessage(request, error));
      StyledTextBean text = new StyledTextBean();
      text.setText(row.toString());
      m_table.addIndexedChild(text);
    }
  }

  public UINode getTableBean()
  {
    return m_table;
  }
}
