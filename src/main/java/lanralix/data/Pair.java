/*
 * Carries a shot count plus one key, either a label, a numeric value or a date, set by the
 * matching constructor while the other keys keep their initial values. Overloading picks the
 * constructor by the type of the first argument, so an int or long selects the date form.
 */
package lanralix.data;

public class Pair
{
    private String label = "";
    private long count = 0;
    private double value = 0;
    private long date = 0;

    public Pair(final String label, final long count)
    {
        this.label = label;
        this.count = count;
    }

    public Pair(final double value, final long count)
    {
        this.value = value;
        this.count = count;
    }

    public Pair(final long date, final long count)
    {
        this.date = date;
        this.count = count;
    }

    public long getDate()
    {
        return date;
    }

    public double getValue()
    {
        return value;
    }

    public long getCount()
    {
        return count;
    }

    public String getLabel()
    {
        return label;
    }
}
