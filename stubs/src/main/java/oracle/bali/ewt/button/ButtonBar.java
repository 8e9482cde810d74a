// Stand-in for the widget kit: the button bar of its button package (the one of oracle.ewt.button).
package oracle.bali.ewt.button;

public class ButtonBar extends oracle.ewt.button.ButtonBar
{
}
