package lanralix.data;

/**
 * One ISO speed and the number of photos taken at it.
 */
public class ISO
{
    private int value = 0;
    private long count = 0;

    /**
     * value is the speed itself, such as 100 or 1600. Neither field is checked.
     */
    public ISO(final int value, final long count)
    {
        this.value = value;
        this.count = count;
    }

    public int getValue()
    {
        return value;
    }

    public long getCount()
    {
        return count;
    }
}
