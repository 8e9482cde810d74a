// Stand-in for the widget kit: a field that edits a date (or time) in a format, over a Swing date spinner; a change of the date is told as the property "date".
package oracle.bali.ewt.dateEditor;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DateEditor extends JSpinner
{
    private final DateFormat m_format;
    private Date m_date;

    public DateEditor(Date date, Calendar calendar, DateFormat format)
    {
        super(new SpinnerDateModel(date, null, null, Calendar.DAY_OF_MONTH));
        m_format = (DateFormat)format.clone();
        m_format.setCalendar((Calendar)calendar.clone());
        m_date = date;
        if (format instanceof SimpleDateFormat)
            setEditor(new JSpinner.DateEditor(this, ((SimpleDateFormat)format).toPattern()));
        addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                Date old = m_date;
                m_date = (Date)getValue();
                firePropertyChange("date", old, m_date);
            }
        });
    }

    /** The date in the editor's format. */
    public String getDateString()
    {
        return m_format.format((Date)getValue());
    }
}
