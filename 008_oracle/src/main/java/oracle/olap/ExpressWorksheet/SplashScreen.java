/*
 * Shows a centred splash window sized to a third of the screen width and a quarter of its height,
 * visible once constructed; each repaint draws a formatted message and, beneath it, the version
 * string given to the constructor.
 */
package oracle.olap.ExpressWorksheet;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;

class SplashScreen extends BufferedFrame {
  private String version_;

  public SplashScreen(String version_, Image icon) {
    this.version_ = version_;
    Dimension desktop = Toolkit.getDefaultToolkit().getScreenSize();
    setSize(desktop.width / 3, desktop.height / 4);
    setIconImage(icon);
    WindowUtils.centerWindow(this);
    setBackground(UIManager.getColor(LookAndFeel.INFO));
    setVisible(true);
  }

  public void paint(Graphics g) {
    super.paint(g);
    g.setFont(new Font("monospaced", Font.BOLD, 24));
    g.setColor(UIManager.getColor(LookAndFeel.INFO_TEXT));
    // Both text lines hang off this half-height baseline; the second sits 30 pixels lower and
    // starts at mid-width.
    int top = getSize().height / 2;
    final String version = "11.1.0.3.0";
    g.drawString(Global.getMessage("00004", version), 10, top);
    g.setFont(new Font("monospaced", Font.BOLD, 16));
    g.drawString(version_, getSize().width / 2, top + 30);
  }
}
