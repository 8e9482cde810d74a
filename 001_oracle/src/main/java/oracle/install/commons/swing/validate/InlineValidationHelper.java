package oracle.install.commons.swing.validate;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

import oracle.bali.ewt.validate.AbstractValidationComponent;
import oracle.bali.ewt.validate.ValidationComponent;
import oracle.bali.ewt.validate.Validator;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.StatusMessages;

/**
 * The inline validation of the installer's screens: a field's validators run when the focus leaves
 * it (FOCUS_CHANGE_VALIDATOR) or its text changes (MODEL_CHANGE_VALIDATOR); the messages that they
 * find are shown on the field (its tool tip, a red border) until its value is valid again.
 */
public class InlineValidationHelper
{
  private static final String BORDER_PROPERTY = "InlineValidationHelper.border";

  private InlineValidationHelper()
  {
  }

  /**
   * Registers the validator of the type on the text field of the view.
   */
  public static void registerInlineValidator(Component view, final JTextComponent textComponent,
                                             Validator validator, Object validationType)
  {
    AbstractValidationComponent validationComponent = new AbstractValidationComponent(textComponent)
    {
      public Object getData()
      {
        return textComponent.getText();
      }
    };
    validationComponent.addValidator(validationType, validator);
    textComponent.getDocument().addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        validationComponent.validateComponent(ValidationComponent.MODEL_CHANGE_VALIDATOR);
      }

      public void removeUpdate(DocumentEvent e)
      {
        validationComponent.validateComponent(ValidationComponent.MODEL_CHANGE_VALIDATOR);
      }

      public void changedUpdate(DocumentEvent e)
      {
      }
    });
    registerInlineValidator(view, validationComponent);
  }

  /**
   * Registers the validation component on the view; its focus change validators run when the focus
   * leaves its component.
   */
  public static void registerInlineValidator(Component view, final ValidationComponent validationComponent)
  {
    validationComponent.getComponent().addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent e)
      {
        validationComponent.validateComponent(ValidationComponent.FOCUS_CHANGE_VALIDATOR);
      }
    });
  }

  /**
   * Shows the messages on the component (none: the component is shown as valid).
   */
  static void showMessages(Component component, StatusMessages<ValidationStatusMessage> messages)
  {
    if (!(component instanceof JComponent))
      return;
    JComponent jcomponent = (JComponent) component;
    if (jcomponent.getClientProperty(BORDER_PROPERTY) == null && jcomponent.getBorder() != null)
      jcomponent.putClientProperty(BORDER_PROPERTY, jcomponent.getBorder());
    if (messages == null || messages.isEmpty())
    {
      jcomponent.setToolTipText(null);
      Border border = (Border) jcomponent.getClientProperty(BORDER_PROPERTY);
      if (border != null)
        jcomponent.setBorder(border);
      return;
    }
    StringBuilder text = new StringBuilder();
    for (ValidationStatusMessage message : messages)
      text.append((text.length() == 0) ? "" : "\n").append(message.getMessage());
    jcomponent.setToolTipText(text.toString());
    jcomponent.setBorder(BorderFactory.createLineBorder(Color.RED));
  }
}
