/*
 * Converts APEX values to photographic units: Av to an f-number, and Tv to exposure seconds.
 */
package lanralix.data;

public class APEX
{
    /**
     * Computes f = sqrt(2)^Av, so Av 4 gives 4.0.
     */
    public static double getAperture(double aperture)
    {
        final double squareroot2 = Math.pow(2, 1 / 2.0);

        return Math.pow(squareroot2, aperture);
    }

    public static double getShutter(double shutter)
    {
        // Tv 7 gives 1/128 s.
        return 1 / Math.pow(2, shutter);
    }
}
