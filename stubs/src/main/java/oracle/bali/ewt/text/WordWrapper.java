// Stand-in for the widget kit: the word wrapper of its text package (the one of oracle.ewt.textWrapper).
package oracle.bali.ewt.text;

public class WordWrapper extends oracle.ewt.textWrapper.WordWrapper
{
}
