// Stand-in for the management client kit's key listener that presses a button when its key is typed (e.g. Escape for Cancel).
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;

public class ButtonKeyListener extends KeyAdapter
{
    private final int m_keyCode;
    private final AbstractButton m_button;

    public ButtonKeyListener(int keyCode, AbstractButton button)
    {
        m_keyCode = keyCode;
        m_button = button;
    }

    public void keyPressed(KeyEvent e)
    {
        if (e.getKeyCode() == m_keyCode && m_button != null && m_button.isEnabled())
        {
            m_button.doClick();
            e.consume();
        }
    }
}
