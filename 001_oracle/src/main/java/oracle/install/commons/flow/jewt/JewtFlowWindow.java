package oracle.install.commons.flow.jewt;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowControl;
import oracle.install.commons.flow.Route;
import oracle.install.commons.flow.View;
import oracle.install.commons.swing.StandardDialog;
import oracle.install.commons.swing.SwingUtils;

/**
 * The installer's wizard window, the control of a flow run with its screens: each state's view is
 * shown (told INIT the first time, LOAD each time, its texts localized) until the user chooses
 * Next, which goes on, or Cancel (or closes the window), which ends the flow. Stopping, forwarding
 * and routing go to the flow; the install option pages set the text of the last page's button.
 */
public class JewtFlowWindow implements JewtFlowControl
{
  private final FlowControl flow;
  private final JFrame frame;
  private final JLabel title = new JLabel();
  private final JPanel page = new JPanel(new BorderLayout());
  private final JButton next = new JButton();
  private final JButton cancel = new JButton("Cancel");
  private final BlockingQueue<Boolean> answers = new LinkedBlockingQueue<Boolean>();
  private String finishText = "&Install";

  public JewtFlowWindow(final String name, FlowControl flow)
  {
    this.flow = flow;
    frame = SwingUtils.invokeTask(new Callable<JFrame>()
    {
      public JFrame call()
      {
        JFrame window = new JFrame(name);
        window.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        window.addWindowListener(new WindowAdapter()
        {
          public void windowClosing(WindowEvent e)
          {
            answers.offer(Boolean.FALSE);
          }
        });
        next.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            answers.offer(Boolean.TRUE);
          }
        });
        cancel.addActionListener(new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            answers.offer(Boolean.FALSE);
          }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(next);
        buttons.add(cancel);
        title.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        page.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 20));
        window.getContentPane().add(title, BorderLayout.NORTH);
        window.getContentPane().add(page, BorderLayout.CENTER);
        window.getContentPane().add(buttons, BorderLayout.SOUTH);
        window.setSize(new Dimension(800, 600));
        window.setLocationRelativeTo(null);
        return window;
      }
    });
  }

  /**
   * Shows the state's view and waits for the user.
   *
   * @return true for Next, false for Cancel
   */
  public boolean show(final String state, final View view, final boolean first, final boolean last,
                      final FlowContext flowContext) throws InterruptedException
  {
    answers.clear();
    SwingUtils.invokeTask(new Callable<Void>()
    {
      public Void call()
      {
        if (first)
          view.onEvent(flowContext, EventType.INIT);
        view.localize(flowContext);
        view.onEvent(flowContext, EventType.LOAD);
        title.setText(state);
        page.removeAll();
        page.add(view.getView(), BorderLayout.CENTER);
        SwingUtils.setText(next, last ? finishText : "&Next >");
        page.revalidate();
        page.repaint();
        frame.setVisible(true);
        return null;
      }
    });
    return answers.take().booleanValue();
  }

  /**
   * Puts the user's input of the view into the flow's beans.
   */
  public void processInput(final View view, final FlowContext flowContext)
  {
    SwingUtils.invokeTask(new Callable<Void>()
    {
      public Void call()
      {
        view.processInput(flowContext);
        return null;
      }
    });
  }

  public void showError(Throwable t)
  {
    StandardDialog.showError(frame, t);
  }

  public void dispose()
  {
    SwingUtils.invokeTask(new Callable<Void>()
    {
      public Void call()
      {
        frame.dispose();
        return null;
      }
    });
  }

  public void setFinishButtonText(String text)
  {
    finishText = text;
  }

  public void stop()
  {
    flow.stop();
  }

  public void lock(boolean lock)
  {
    flow.lock(lock);
  }

  public void lookAhead(Route route)
  {
    flow.lookAhead(route);
  }

  public void forward()
  {
    flow.forward();
  }
}
