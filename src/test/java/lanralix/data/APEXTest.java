package lanralix.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * APEX values turned into f-numbers and exposure times.
 */
public class APEXTest
{
    @Test
    public void apexValuesGiveApertureAndShutter()
    {
        // f-number = 2^(Av / 2), so Av 4 gives 2² = f/4.
        assertEquals(4.0, APEX.getAperture(4), 1e-9);
        // Time = 2^-Tv, so Tv 8 gives 1/256 s.
        assertEquals(1 / 256.0, APEX.getShutter(8), 1e-12);
    }
}
