// Stand-in for the GUI builder's runtime class of the same name (not served by any registry):
// a horizontal separator line, drawn lowered (bevel style 0) or raised.
package symantec.itools.awt.shape;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.beans.PropertyVetoException;

public class HorizontalLine extends Component {

    int bevelStyle;

    public void setBevelStyle(int style) throws PropertyVetoException {
        bevelStyle = style;
        repaint();
    }

    public Dimension getMinimumSize() {
        return new Dimension(2, 2);
    }

    public Dimension getPreferredSize() {
        return getMinimumSize();
    }

    public void paint(Graphics g) {
        int y = (getHeight() - 2) / 2;
        g.setColor(bevelStyle == 0 ? Color.gray : Color.white);
        g.drawLine(0, y, getWidth() - 1, y);
        g.setColor(bevelStyle == 0 ? Color.white : Color.gray);
        g.drawLine(0, y + 1, getWidth() - 1, y + 1);
    }
}
