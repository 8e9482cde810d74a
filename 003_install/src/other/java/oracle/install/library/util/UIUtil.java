package oracle.install.library.util;

import java.awt.Component;
import java.awt.Cursor;

import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

import oracle.bali.ewt.validate.ValidationComponent;
import oracle.bali.ewt.validate.Validator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.validate.InlineValidationHelper;
import oracle.install.commons.swing.validate.SimpleInlineValidator;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;

/**
 * Swing helpers for installer screens: password confirmation and cursor changes.
 */
public class UIUtil {

    /**
     * This utility method registers inlinevalidation to the Password and correspoding confirm password filed.
     * @param view Component of the password field
     * @param txtPasswordField password TextField used for password field
     * @param confirmPasswordField TextField used for password confirmation
     * @param passwdDesc passwd Description used for string resource
     * @param inlineValidator Inline Validator used for password field
     * @param validationType Type of inline Validation
     */
    public static void registerInlineValidator(Component view,
                                               final JPasswordField txtPasswordField,
                                               final JPasswordField confirmPasswordField,
                                               final String passwdDesc,
                                               Validator inlineValidator,
                                               Object validationType) {
        // register Password Field
        InlineValidationHelper.registerInlineValidator(view, txtPasswordField,
                                                       inlineValidator,
                                                       validationType);
        //register Confirm Password Field
        InlineValidationHelper.registerInlineValidator(view, confirmPasswordField,
                                                       new SimpleInlineValidator() {
                                                           // Runs on model changes of the confirm field.
                                                           // Returns null (no status message) unless the
                                                           // confirm field has focus. Changes made while focus
                                                           // is elsewhere therefore produce no message.
                                                           public ValidationStatusMessage
                                                           doValidate(Component component,
                                                                      Object data) throws ValidationException {
                                                               ValidationStatusMessage message =
                                                                   null;
                                                               if (confirmPasswordField.hasFocus()) {
                                                                   String confirmPasswd =
                                                                       data.toString();
                                                                   // Reads the current password at validation time, so
                                                                   // the comparison always uses the latest text in the
                                                                   // password field.
                                                                   char[] passwd =
                                                                       txtPasswordField.getPassword();
                                                                   String passwordText =
                                                                       new String(passwd);
                                                                   ValidationStatusMessage validationStatusMessage =
                                                                       GenericValidation.validatePasswdMatch(passwordText,
                                                                                                             confirmPasswd,
                                                                                                             passwdDesc);
                                                                   message =
                                                                           validationStatusMessage;
                                                               }
                                                               return message;
                                                           }
                                                       },
                                                       ValidationComponent.MODEL_CHANGE_VALIDATOR);
        //register Document Listener for the password field to clear the Confirm password field whenever password get changed
        txtPasswordField.getDocument().addDocumentListener(new DocumentListener() {

            // Reports attribute changes only, not text edits, so the confirm field is left alone.
            @Override
            public void changedUpdate(DocumentEvent e) {
            }
            // Any insertion into the password empties the confirm field, so the user must retype
            // it after changing the password.
            @Override
            public void insertUpdate(DocumentEvent e) {
                try {
                    String password =
                        e.getDocument().getText(0, e.getDocument().getLength());
                    //set the text of the confirm password to null if password is not equal to null
                    if (password != null) {
                        confirmPasswordField.setText(null);
                    }
                } catch (BadLocationException e1) {
                    // The exception is only printed. The confirm field keeps its text in that
                    // case.
                    e1.printStackTrace();
                }
            }
            @Override
            public void removeUpdate(DocumentEvent e) {
                try {
                    String password =
                        e.getDocument().getText(0, e.getDocument().getLength());
                    //set the text of the confirm password to null if password is not equal to null
                    if (password != null) {
                        confirmPasswordField.setText(null);
                    }
                } catch (BadLocationException e1) {
                    e1.printStackTrace();
                }
            }
        });

    }
    
    public static void setCursor(final int cursor, final Component component) {
        OiifmCursorUtil.setCursor(cursor, component);
    }
    
    public static void setCursor(final Cursor cursor, final Component component) {
        OiifmCursorUtil.setCursor(cursor, component);
    }
}
