package lanralix.data;

/**
 * One camera model and the number of photos taken with it.
 */
public class Camera
{
    private String label = "";
    private long count = 0;

    /**
     * Neither argument is checked; a null label is kept as given.
     */
    public Camera(final String label, final long count)
    {
        this.label = label;
        this.count = count;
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
