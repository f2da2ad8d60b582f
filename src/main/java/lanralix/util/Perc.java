/*
 * Returns current as a percentage of total, so 5 of 400 gives 1.25.
 */
package lanralix.util;

public class Perc
{
    public static double get(final double current, final double total)
    {
        return (current / total) * 100;
    }
}
