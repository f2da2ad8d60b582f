/*
 * Formats a byte count with two decimals by dividing it by the largest binary unit it reaches, so
 * 1572864 gives 1.50 MB.
 */
package lanralix.util;

public class MIB
{
    public static long TiB = 1099511627776L;
    public static long GiB = 1073741824L;
    public static long MiB = 1048576L;
    public static long KiB = 1024L;

    /**
     * Below 1024 the plain number is returned with no unit, and each call also prints the raw
     * count to standard output.
     */
    public static String get(final long bytes)
    {
        System.out.println("Bytes: " + bytes);

        if (bytes >= TiB)
        {
            return String.format("%.2f TB", (double) bytes / TiB);
        }
        else if (bytes >= GiB)
        {
            return String.format("%.2f GB", (double) bytes / GiB);
        }
        else if (bytes >= MiB)
        {
            return String.format("%.2f MB", (double) bytes / MiB);
        }
        else if (bytes >= KiB)
        {
            return String.format("%.2f KB", (double) bytes / KiB);
        }

        return String.valueOf(bytes);
    }
}
