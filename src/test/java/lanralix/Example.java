/*
 * Builds a made-up photo library as a map from key to list and shows it in a StatPanel inside a
 * window. StatPanelTest reuses sample() as its base data and swaps single keys. "count" and "size"
 * each hold one Long; the other keys hold Camera, ISO, Time, Lens or Pair records.
 */
package lanralix;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import lanralix.data.Camera;
import lanralix.data.ISO;
import lanralix.data.Lens;
import lanralix.data.Pair;
import lanralix.data.Time;
import lanralix.file.Libtype;

/**
 * Opens a window holding a StatPanel filled with a made-up Lightroom library.
 */
public class Example
{
    /**
     * A map with every key StatPanel reads; camera "Ricoh GR" holds under 1 % of the photos.
     */
    static HashMap<String, List<?>> sample()
    {
        // A new map on each call, so a test may put or remove keys without touching another test's
        // data.
        final HashMap<String, List<?>> data = new HashMap<String, List<?>>();
        data.put("count", Arrays.asList(Long.valueOf(1000)));
        // 5368709120 is 5 × 1024 × 1024 × 1024 bytes.
        data.put("size", Arrays.asList(Long.valueOf(5368709120L)));
        // The counts 600 + 395 + 5 add up to the 1000 under "count"; 5 of 1000 is 0.5 %.
        data.put("camera", Arrays.asList(new Camera("Canon EOS 5D", 600), new Camera("Nikon D700", 395),
                new Camera("Ricoh GR", 5)));
        data.put("iso", Arrays.asList(new ISO(100, 500), new ISO(400, 300), new ISO(1600, 200)));
        data.put("time", Arrays.asList(new Time(2025, 3, 200), new Time(2025, 7, 300), new Time(2026, 1, 500)));
        data.put("lens", Arrays.asList(new Lens("EF 50mm", 600, 1), new Lens("EF 24mm", 400, 2)));
        data.put("focal", Arrays.asList(new Pair(24.0, 400), new Pair(50.0, 600)));
        // Exposure times in seconds: 2.5 is above one second; 0.004 and 0.125 are the reciprocals
        // of 250 and 8.
        data.put("tv", Arrays.asList(new Pair(2.5, 50), new Pair(0.004, 700), new Pair(0.125, 250)));
        data.put("av", Arrays.asList(new Pair("f/1.8", 300), new Pair("f/4.0", 500), new Pair("f/8.0", 200)));
        return data;
    }

    public static void main(final String[] args)
    {
        // The Swing components are created and shown on the event dispatch thread.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                final StatPanel panel = new StatPanel();
                panel.setData(sample(), Libtype.LIGHTROOM);

                final JFrame frame = new JFrame("Library statistics");
                // Closing the window ends the program.
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.add(panel);
                frame.pack();
                frame.setVisible(true);
            }
        });
    }
}
