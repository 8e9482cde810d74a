// Stand-in for the widget kit's push button: a Swing button; an '&' in the label marks its mnemonic.
package oracle.ewt.button;

import javax.swing.JButton;

import oracle.bali.share.nls.StringUtils;

public class PushButton extends JButton
{
    public PushButton()
    {
        super();
    }

    public PushButton(String label)
    {
        super();
        setLabel(label);
    }

    public void setLabel(String label)
    {
        if (label == null)
        {
            super.setText(null);
            return;
        }
        int index = StringUtils.getMnemonicIndex(label);
        String text = StringUtils.stripMnemonic(label);
        super.setText(text);
        if (index >= 0 && index < text.length())
        {
            setMnemonic(text.charAt(index));
            setDisplayedMnemonicIndex(index);
        }
    }

    public String getLabel()
    {
        return getText();
    }
}
