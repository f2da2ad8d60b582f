/*
 * Holds a lens label, an id and a shot count; addCount grows the count when several counts for the
 * same lens are merged.
 */
package lanralix.data;

public class Lens
{
    private String label = "";
    private long count = 0;
    private long id = 0;

    public Lens(final String label, final long count, final long id)
    {
        this.label = label;
        this.count = count;
        this.id = id;
    }

    public void addCount(final long add)
    {
        count += add;
    }

    public long getId()
    {
        return id;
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
