package oracle.install.commons.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * A toggle (radio button or check box) with the content that belongs to it below, indented: the
 * content is enabled only while the toggle is selected, unless the pane is told that its view
 * enables the content itself.
 */
public class TogglePane extends JPanel
{
  private final JToggleButton toggle;
  private final JComponent content;
  private final boolean enablesContent;

  public TogglePane(JToggleButton toggle, JComponent content)
  {
    this(toggle, content, true);
  }

  public TogglePane(JToggleButton toggle, JComponent content, boolean enablesContent)
  {
    super(new BorderLayout());
    this.toggle = toggle;
    this.content = content;
    this.enablesContent = enablesContent;
    add(toggle, BorderLayout.NORTH);
    content.setBorder(BorderFactory.createEmptyBorder(0, 20, 0, 0));
    add(content, BorderLayout.CENTER);
    toggle.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        update();
      }
    });
    update();
  }

  private void update()
  {
    if (enablesContent)
      setEnabled(content, toggle.isSelected() && toggle.isEnabled());
    revalidate();
  }

  private static void setEnabled(Component component, boolean enabled)
  {
    component.setEnabled(enabled);
    if (component instanceof Container)
    {
      for (Component child : ((Container)component).getComponents())
        setEnabled(child, enabled);
    }
  }
}
