// Stand-in for the widget kit's header (a table's column headers): the mouse on its items goes
// to the handler given.
package oracle.ewt.header;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;

public class Header
{
    private final JTableHeader m_header;
    private HeaderItemInputHandler m_handler;

    public Header(JTableHeader header)
    {
        m_header = header;
        // Only clicks, presses and releases reach the item handler in this stub, and its drag,
        // enter, exit and move methods are never called, whereas the kit's header passes those to
        // the handler too.
        MouseAdapter mouse = new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                if (m_handler != null)
                    m_handler.mouseClicked(e, Header.this, item(e));
            }

            public void mousePressed(MouseEvent e)
            {
                if (m_handler != null)
                    m_handler.mousePressed(e, Header.this, item(e));
            }

            public void mouseReleased(MouseEvent e)
            {
                if (m_handler != null)
                    m_handler.mouseReleased(e, Header.this, item(e));
            }
        };
        header.addMouseListener(mouse);
    }

    private int item(MouseEvent e)
    {
        return m_header.getTable().convertColumnIndexToModel(m_header.columnAtPoint(e.getPoint()));
    }

    public void setItemInputHandler(HeaderItemInputHandler handler)
    {
        m_handler = handler;
    }
}
