// Stand-in for the management client kit's mnemonic helper: buttons and labels under a container whose text marks a letter with '&' get that letter as their mnemonic.
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Component;
import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JLabel;

import oracle.bali.share.nls.StringUtils;

public class MnemonicUtils
{
    public static void processMnemonic(Container container)
    {
        if (container == null)
            return;
        Component[] children = (container instanceof javax.swing.RootPaneContainer)
            ? ((javax.swing.RootPaneContainer) container).getContentPane().getComponents()
            : container.getComponents();
        for (Component child : children)
        {
            if (child instanceof AbstractButton)
            {
                AbstractButton button = (AbstractButton) child;
                String text = button.getText();
                int index = StringUtils.getMnemonicIndex(text);
                if (index >= 0)
                {
                    button.setText(StringUtils.stripMnemonic(text));
                    button.setMnemonic(StringUtils.getMnemonicKeyCode(text));
                    button.setDisplayedMnemonicIndex(index);
                }
            }
            else if (child instanceof JLabel)
            {
                JLabel label = (JLabel) child;
                String text = label.getText();
                int index = StringUtils.getMnemonicIndex(text);
                if (index >= 0)
                {
                    label.setText(StringUtils.stripMnemonic(text));
                    label.setDisplayedMnemonic(StringUtils.getMnemonicKeyCode(text));
                    label.setDisplayedMnemonicIndex(index);
                }
            }
            if (child instanceof Container)
                processMnemonic((Container) child);
        }
    }
}
