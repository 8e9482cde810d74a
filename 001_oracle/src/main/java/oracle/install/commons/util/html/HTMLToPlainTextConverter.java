package oracle.install.commons.util.html;

import java.io.IOException;
import java.io.StringReader;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

/**
 * Turns an HTML text (the details of a message) into plain text: the text of its elements, a new
 * line for each line break, paragraph, list item, table row and heading.
 */
public class HTMLToPlainTextConverter {

    public String convert(String html) {
        if (html == null) {
            return null;
        }
        final StringBuilder text = new StringBuilder();
        HTMLEditorKit.ParserCallback callback = new HTMLEditorKit.ParserCallback() {
            public void handleText(char[] data, int pos) {
                text.append(data);
            }

            public void handleStartTag(HTML.Tag tag, MutableAttributeSet attributes, int pos) {
                if (tag.breaksFlow() && text.length() > 0 && text.charAt(text.length() - 1) != '\n') {
                    text.append('\n');
                }
                if (tag == HTML.Tag.LI) {
                    text.append("- ");
                }
            }

            public void handleSimpleTag(HTML.Tag tag, MutableAttributeSet attributes, int pos) {
                if (tag == HTML.Tag.BR) {
                    text.append('\n');
                }
            }
        };
        try {
            new ParserDelegator().parse(new StringReader(html), callback, true);
        } catch (IOException e) {
            return html;
        }
        return text.toString().trim();
    }
}
