/*
 * Every error, message and confirmation helper ends in showErrorMessage, showMessage or
 * showConfirmMessage. Each of these checks for a headless environment first, and otherwise puts
 * the text in the wrapped panel from getMessagePanel. Error helpers log the throwable before
 * showing the box. Overloads without a parent use AwmFrame.getInstance(). The label, button and
 * check box builders read their text through ResourceUtils and set the mnemonic that StringUtils
 * finds. Both file chooser methods get their chooser from newChooser.
 */
package oracle.olap.awm.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.io.File;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.filechooser.FileNameExtensionFilter;

import oracle.bali.share.nls.StringUtils;
import oracle.olap.awm.app.AwmFrame;

/**
 * Helpers of the workspace manager's windows: message boxes over the main frame, labelled
 * controls from resource keys, images and file choosers. Without a display, messages go to the
 * standard error stream and questions are answered with the first (default) choice.
 */
public class MiscUtils
{
    /**
     * The leading slash makes getResource search from the class path root rather than from this
     * class's package.
     */
    private static final String IMAGE_PATH = "/oracle/olap/awm/images/";

    public static void showError(Throwable e)
    {
        // Prefers the localized message and falls back to toString, so the box never shows "null"
        // for an exception without a message.
        showError(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString(), e);
    }

    public static void showError(String message, Throwable e)
    {
        // The stack trace is logged before the box, because the box blocks until the user closes
        // it.
        Logger.logError("MiscUtils.showError", e);
        showErrorMessage(message, ResourceUtils.getString("ERROR_DIALOG.TITLE"), AwmFrame.getInstance());
    }

    public static void showErrorMessage(String message, String title, Component parent)
    {
        // Without a display, errors go to System.err, while the plain message and confirmation
        // helpers print to System.out.
        if (GraphicsEnvironment.isHeadless())
            System.err.println(title + ": " + message);
        else
            JOptionPane.showMessageDialog(parent, getMessagePanel(message), title, JOptionPane.ERROR_MESSAGE);
    }

    public static void showMessage(String message, String title)
    {
        showMessage(message, title, AwmFrame.getInstance());
    }

    public static void showMessage(String message, String title, Component parent)
    {
        if (GraphicsEnvironment.isHeadless())
            System.out.println(title + ": " + message);
        else
            JOptionPane.showMessageDialog(parent, getMessagePanel(message), title, JOptionPane.INFORMATION_MESSAGE);
    }

    /** @return JOptionPane.YES_OPTION (0), NO_OPTION or CANCEL_OPTION */
    public static int showConfirmMessage(String message, String title)
    {
        return showConfirmMessage(message, title, AwmFrame.getInstance());
    }

    public static int showConfirmMessage(String message, String title, Component parent)
    {
        if (GraphicsEnvironment.isHeadless())
        {
            System.out.println(title + ": " + message);
            return JOptionPane.YES_OPTION;
        }
        // Shows only Yes and No buttons. Closing the box without choosing returns
        // JOptionPane.CLOSED_OPTION (-1).
        return JOptionPane.showConfirmDialog(parent, getMessagePanel(message), title, JOptionPane.YES_NO_OPTION);
    }

    /** A panel that shows the message wrapped on word boundaries. */
    public static JPanel getMessagePanel(String message)
    {
        // One row per 60 characters plus one, capped at 10, in 50 columns. A 130-character message
        // gives 130/60 + 1 = 3 rows; 1000 characters would give 17, capped to 10. message must not
        // be null, since length() is called on it.
        JTextArea text = new JTextArea(message, Math.min(10, message.length() / 60 + 1), 50);
        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        text.setEditable(false);
        // Not editable and not opaque, so the text looks like part of the box but can still be
        // selected and copied.
        text.setOpaque(false);
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(text, BorderLayout.CENTER);
        return panel;
    }

    /** The image of the workspace manager's image folder, or null when it has no such image. */
    public static ImageIcon getIcon(String fileName)
    {
        // getResource returns null for a missing file, so getIcon and getImage return null instead
        // of throwing.
        URL url = MiscUtils.class.getResource(IMAGE_PATH + fileName);
        return url == null ? null : new ImageIcon(url);
    }

    public static Image getImage(String fileName)
    {
        ImageIcon icon = getIcon(fileName);
        return icon == null ? null : icon.getImage();
    }

    /** A label of the key's text; an "&" in it marks the mnemonic. */
    public static JLabel NewJLabel(String key)
    {
        String text = ResourceUtils.getString(key);
        JLabel label = new JLabel(StringUtils.stripMnemonic(text));
        // An index below 0 means the text has no "&", and no mnemonic is set. A label also gets
        // the displayed index, so the underline falls on the marked letter.
        if (StringUtils.getMnemonicIndex(text) >= 0)
        {
            label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
            label.setDisplayedMnemonicIndex(StringUtils.getMnemonicIndex(text));
        }
        return label;
    }

    public static JButton NewJButton(String key)
    {
        String text = ResourceUtils.getString(key);
        JButton button = new JButton(StringUtils.stripMnemonic(text));
        // Buttons and check boxes get only the key code, so Swing underlines the first occurrence
        // of that letter in the text.
        if (StringUtils.getMnemonicIndex(text) >= 0)
            button.setMnemonic(StringUtils.getMnemonicKeyCode(text));
        return button;
    }

    public static JCheckBox NewJCheckBox(String key)
    {
        String text = ResourceUtils.getString(key);
        JCheckBox box = new JCheckBox(StringUtils.stripMnemonic(text));
        if (StringUtils.getMnemonicIndex(text) >= 0)
            box.setMnemonic(StringUtils.getMnemonicKeyCode(text));
        return box;
    }

    public static String[] getOpenFilesUsingFileChooser(Component parent, String title, String okButtonName,
                                                        String filterDesc, String extension, boolean multipleSelection)
    {
        // Passes no start folder, so the chooser opens in the user's default directory.
        return getOpenFilesUsingFileChooser(parent, title, okButtonName, filterDesc, extension, multipleSelection, null, null);
    }

    /** @return the chosen files' paths, or null when the user cancels */
    public static String[] getOpenFilesUsingFileChooser(Component parent, String title, String okButtonName,
                                                        String filterDesc, String extension, boolean multipleSelection,
                                                        String defaultPath, String rootPath)
    {
        // defaultPath wins over rootPath. When both are null, the chooser opens in the default
        // directory.
        JFileChooser chooser = newChooser(title, filterDesc, extension, defaultPath != null ? defaultPath : rootPath);
        chooser.setMultiSelectionEnabled(multipleSelection);
        if (chooser.showDialog(parent, okButtonName) != JFileChooser.APPROVE_OPTION)
            return null;
        // A single selection is wrapped in a one-element array, so both modes return arrays of
        // paths.
        File[] files = multipleSelection ? chooser.getSelectedFiles() : new File[] {chooser.getSelectedFile()};
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++)
            paths[i] = files[i].getPath();
        return paths;
    }

    /** @return the path to save to, with the extension added when it lacks one, or null when the user cancels */
    public static String getSaveFileUsingFileChooser(Component parent, String title, String fileName,
                                                     String filterDesc, String extension)
    {
        JFileChooser chooser = newChooser(title, filterDesc, extension, null);
        // Suggests fileName in the chooser's name field.
        chooser.setSelectedFile(new File(fileName));
        if (chooser.showSaveDialog(parent) != JFileChooser.APPROVE_OPTION)
            return null;
        String path = chooser.getSelectedFile().getPath();
        // The comparison ignores case. With extension "xml", "a.XML" is kept, "a" becomes "a.xml",
        // and "a.txt" becomes "a.txt.xml".
        if (extension != null && !path.toLowerCase().endsWith("." + extension.toLowerCase()))
            path = path + "." + extension;
        return path;
    }

    private static JFileChooser newChooser(String title, String filterDesc, String extension, String folder)
    {
        JFileChooser chooser = new JFileChooser(folder);
        chooser.setDialogTitle(title);
        // Without an extension, no filter is set, every file is listed and filterDesc is not used.
        if (extension != null)
            chooser.setFileFilter(new FileNameExtensionFilter(filterDesc, extension));
        return chooser;
    }
}
