// Stand-in for the maker's UI kit (oracle.cabo): the data a controller hands a page (its messages and the values of the form it got), kept by key.
package oracle.cabo.ui.data;

/**
 * The data a controller hands its page: the page's messages and the form's values, by key.
 */
public class MessageData extends DictionaryData
{
}
