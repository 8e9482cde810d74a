package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.SwbDialogController;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The workbench's home page of a target (its problems tab): the event search takes the form's
 * searchText, timeRange (the number of the choice: the last day, week, month, all) and activeOnly
 * and searches again; the event hideShow (source, state show or hide) shows or hides a section.
 */
public class ProblemsController extends SwbDialogController
{
  /** The days of the time range choices (-1 all). */
  private static final int[] TIME_RANGES = { 1, 7, 31, -1 };

  public ProblemsController()
  {
    super(SwbUrlFactory.PageID.HOME_TAB_PROBLEMS);
    addCommand(new ICommand()
    {
      public boolean match(String path, String event, PageInfo pageInfo)
      {
        return "search".equals(event);
      }

      public PageForward execute(PageInfo pageInfo) throws DiagException
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        ProblemsView view = (ProblemsView)getView(pageInfo);
        String text = request.getParameter("searchText");
        view.setSearchText(text == null ? "" : text.trim());
        int range = 0;
        try
        {
          range = Integer.parseInt(request.getParameter("timeRange"));
        }
        catch (NumberFormatException e)
        {
          range = 0;
        }
        if (range < 0 || range >= TIME_RANGES.length)
          range = 0;
        view.setCurrentTimeRange(range);
        view.setTimeInterval(TIME_RANGES[range]);
        view.setActiveOnly("true".equals(request.getParameter("activeOnly")));
        view.reset(pageInfo);
        return null;
      }
    });
    addCommand(new ICommand()
    {
      public boolean match(String path, String event, PageInfo pageInfo)
      {
        return "hideShow".equals(event);
      }

      public PageForward execute(PageInfo pageInfo) throws DiagException
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        ((ProblemsView)getView(pageInfo)).hideShow(request.getParameter("source"), 0,
                                                   "show".equals(request.getParameter("state")));
        return null;
      }
    });
  }

  /** The days of the time range choice (-1 all). */
  public static int getTimeRangeValue(int choice)
  {
    return TIME_RANGES[choice];
  }

  public ISwbPageView createView()
  {
    return new ProblemsView();
  }

  public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
  {
    return "SUPPORTWORKBENCH";
  }
}
