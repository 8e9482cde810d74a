// Stand-in for the widget kit's text input of grid cells: one text field edits the cells of the
// columns it is given to.
package oracle.ewt.grid;

import oracle.ewt.lwAWT.lwText.LWTextField;

public class TextFieldInputHandler
{
    private final LWTextField m_field = new LWTextField();

    public static TextFieldInputHandler createTextFieldInputHandler()
    {
        return new TextFieldInputHandler();
    }

    /** the field that edits the cell */
    public Object getEditControl(Grid grid, int column, int row)
    {
        return m_field;
    }

    LWTextField getField()
    {
        return m_field;
    }
}
