// Stand-in for the widget kit: a button that opens a popup menu under it when pressed.
package oracle.bali.ewt.button;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPopupMenu;

public class PopupButton extends JButton
{
    private JPopupMenu m_menu;
    private int m_delay;

    public PopupButton(String text, Icon icon)
    {
        super(text, icon);
        setHorizontalTextPosition(LEADING);
        addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                if (m_menu != null)
                    m_menu.show(PopupButton.this, 0, getHeight());
            }
        });
    }

    public void setPopupMenu(JPopupMenu menu)
    {
        m_menu = menu;
    }

    public JPopupMenu getPopupMenu()
    {
        return m_menu;
    }

    /** Milliseconds the button waits before it opens its menu. */
    public void setDelay(int delay)
    {
        m_delay = delay;
    }
}
