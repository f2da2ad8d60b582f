package lanralix.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Byte counts written with the largest fitting binary unit.
 */
public class MIBTest
{
    @Test
    public void largestFittingUnitWins()
    {
        // Below 1024 the count is written bare, with no unit.
        assertEquals("1023", MIB.get(1023));
        // 1536 / 1024 = 1.5, written with two decimals.
        assertEquals("1.50 KB", MIB.get(1536));
        assertEquals("1.00 GB", MIB.get(MIB.GiB));
    }
}
