/*
 * Wires a password field and its confirmation field into inline validation, and provides
 * cursor-setting shortcuts. The password field gets the caller's validator. The confirmation field
 * gets a validator that compares it with the password field's current text. A document listener
 * empties the confirmation whenever the password text grows or shrinks.
 */
package oracle.install.library.util;

import java.awt.Component;
import java.awt.Cursor;

import javax.swing.JPasswordField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

import oracle.bali.ewt.validate.Validator;
import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.swing.validate.InlineValidationHelper;
import oracle.install.commons.swing.validate.SimpleInlineValidator;
import oracle.sysman.oii.oiif.oiifm.OiifmCursorUtil;

public class UIUtil {

	public static void registerInlineValidator(Component view,
			final JPasswordField txtPasswordField,
			final JPasswordField confirmPasswordField, final String passwdDesc,
			Validator inlineValidator, Object validationType) {
		InlineValidationHelper.registerInlineValidator(view, txtPasswordField, inlineValidator, validationType);

		InlineValidationHelper.registerInlineValidator(view,
				confirmPasswordField, new SimpleInlineValidator() {
			// Reads the password field at validation time, so the comparison always uses its
			// latest contents.
			public ValidationStatusMessage doValidate(Component component, Object data)
				throws ValidationException {
				ValidationStatusMessage message = null;
				String confirmPasswd = data.toString();
				char[] passwd = txtPasswordField.getPassword();
				String passwordText = new String(passwd);
				message = GenericValidation.validatePasswdMatch(passwordText,
						confirmPasswd, passwdDesc);
				return message;
			}
		}, validationType);

		// clear the confirmation whenever the password changes
		txtPasswordField.getDocument().addDocumentListener(
				new DocumentListener() {

					// Any insertion into the password empties the confirmation, forcing the user
					// to retype it against the new value.
					public void insertUpdate(DocumentEvent e) {
						try {
							String password = e.getDocument().getText(0, e
									.getDocument().getLength());
							if (password != null)
								confirmPasswordField.setText(null);
						} catch (BadLocationException e1) {
							e1.printStackTrace();
						}
					}

					// Deletions are handled the same way as insertions.
					public void removeUpdate(DocumentEvent e) {
						try {
							String password = e.getDocument().getText(0, e
									.getDocument().getLength());
							if (password != null)
								confirmPasswordField.setText(null);
						} catch (BadLocationException e1) {
							e1.printStackTrace();
						}
					}

					// Attribute changes leave the text as it is, so the confirmation is kept.
					public void changedUpdate(DocumentEvent e) {

					}
				});
	}

	/**
	 * Both setCursor overloads pass straight through to OiifmCursorUtil: one takes a cursor type
	 * number, the other a Cursor object.
	 */
	public static void setCursor(int cursor, Component component) {
		OiifmCursorUtil.setCursor(cursor, component);
	}

	public static void setCursor(Cursor cursor, Component component) {
		OiifmCursorUtil.setCursor(cursor, component);
	}
}
