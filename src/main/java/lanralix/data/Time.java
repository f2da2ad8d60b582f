package lanralix.data;

/**
 * The number of photos taken in one month (1 to 12) of one year.
 */
public class Time
{
    private int year = 0;
    private int month = 0;
    private long count = 0;

    /**
     * The month is not checked against 1 to 12. StatPanelTest passes years 0 and -1 and expects
     * them left out of the Month chart.
     */
    public Time(final int year, final int month, final long count)
    {
        this.year = year;
        this.month = month;
        this.count = count;
    }

    public int getYear()
    {
        return year;
    }

    public int getMonth()
    {
        return month;
    }

    public long getCount()
    {
        return count;
    }
}
