// Stand-in for the maker's UI kit servlet layer (oracle.cabo.servlet): an event of a page of the page flow, as its handlers receive it; only what the console's code calls (nothing of it).
package oracle.cabo.servlet.event;

public class PageEvent
{
}
