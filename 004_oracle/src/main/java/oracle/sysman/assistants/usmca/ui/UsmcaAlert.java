/*
 * Shows error and yes-or-no message boxes through JOptionPane from one shared instance, wrapping
 * long texts so the boxes stay narrow.
 */
package oracle.sysman.assistants.usmca.ui;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;

/**
 * The assistant's message boxes. showConfirmDialog answers YES or NO.
 */
public class UsmcaAlert
{
    /**
     * The class's own answer codes, not JOptionPane's, so callers compare with UsmcaAlert.YES.
     */
    public static final int YES = 3;
    public static final int NO  = 4;

    private static UsmcaAlert s_instance;

    public static synchronized UsmcaAlert getInstance()
    {
        if (s_instance == null)
        {
            s_instance = new UsmcaAlert();
        }
        return s_instance;
    }

    /** the message broken between words into lines of a readable width */
    private static JTextArea wrapped(String message)
    {
        // Zero rows lets the area grow with the text; 50 columns set the width the words wrap at.
        JTextArea text = new JTextArea(message, 0, 50);
        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        text.setEditable(false);
        text.setOpaque(false);
        return text;
    }

    public void showErrorMessage(Component parent, String title, String message)
    {
        JOptionPane.showMessageDialog(parent, wrapped(message), title, JOptionPane.ERROR_MESSAGE);
    }

    public int showConfirmDialog(Component parent, String title, String message)
    {
        int answer = JOptionPane.showConfirmDialog(parent, wrapped(message), title, JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE);
        // Only an explicit yes gives YES; closing the box without answering counts as NO.
        return (answer == JOptionPane.YES_OPTION) ? YES : NO;
    }
}
