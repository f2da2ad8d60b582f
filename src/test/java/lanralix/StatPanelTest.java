/*
 * Fills StatPanel with Example.sample(), or with a copy where single keys are replaced, and reads
 * the results back through its tabbed pane. The checks cover tab titles and their order for
 * Lightroom and iPhoto data, the datasets behind the pie and bar charts, and the labels on the
 * Details tab. Each dataset lookup builds a new panel, so tests share no state.
 */
package lanralix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.PiePlot;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.general.PieDataset;
import org.junit.Test;

import lanralix.data.Camera;
import lanralix.data.Lens;
import lanralix.data.Pair;
import lanralix.data.Time;
import lanralix.file.Libtype;
import lanralix.util.MIB;

/**
 * StatPanel filled the way a caller fills it, read back through its tabs.
 */
public class StatPanelTest
{
    /**
     * Expects the panel's only child to be the tabbed pane; any other layout fails here or at the
     * cast.
     */
    private static JTabbedPane tabs(final StatPanel panel)
    {
        assertEquals(1, panel.getComponentCount());
        return (JTabbedPane) panel.getComponent(0);
    }

    /**
     * Collects tab titles in display order so a whole list can be compared at once.
     */
    private static List<String> titles(final StatPanel panel)
    {
        final JTabbedPane pane = tabs(panel);
        final List<String> titles = new ArrayList<String>();
        for (int i = 0; i < pane.getTabCount(); i++)
        {
            titles.add(pane.getTitleAt(i));
        }
        return titles;
    }

    /**
     * Looks a tab up by its title; if no tab has that title, indexOfTab returns -1 and
     * getComponentAt throws. Pie charts return their PieDataset and all other charts the dataset
     * of their category plot.
     */
    private static Object dataset(final HashMap<String, List<?>> data, final String tab)
    {
        final StatPanel panel = new StatPanel();
        panel.setData(data, Libtype.LIGHTROOM);
        final JTabbedPane pane = tabs(panel);
        final ChartPanel chart = (ChartPanel) pane.getComponentAt(pane.indexOfTab(tab));
        if (chart.getChart().getPlot() instanceof PiePlot)
        {
            return ((PiePlot) chart.getChart().getPlot()).getDataset();
        }
        return chart.getChart().getCategoryPlot().getDataset();
    }

    @Test
    public void lightroomShowsEveryTabInOrder()
    {
        final StatPanel panel = new StatPanel();
        panel.setData(Example.sample(), Libtype.LIGHTROOM);

        assertEquals(Arrays.asList("Camera", "ISO", "Month", "Lens", "Focallength", "Slow shutterspeed",
                "Fast shutterspeed", "Aperture", "Details"), titles(panel));
    }

    /**
     * After removeData the same pane must be empty, and iPhoto data without a "lens" key must
     * yield every tab except Lens.
     */
    @Test
    public void newDataReplacesTheOldTabsAndIphotoHasNoLensTab()
    {
        final StatPanel panel = new StatPanel();
        panel.setData(Example.sample(), Libtype.LIGHTROOM);
        panel.removeData();
        assertEquals(0, tabs(panel).getTabCount());

        final HashMap<String, List<?>> iphoto = Example.sample();
        iphoto.remove("lens");
        panel.setData(iphoto, Libtype.IPHOTO);

        assertEquals(Arrays.asList("Camera", "ISO", "Month", "Focallength", "Slow shutterspeed",
                "Fast shutterspeed", "Aperture", "Details"), titles(panel));
    }

    /**
     * B and C are expected to merge: B has 3 and D has 7 of 1000 photos, so "other" holds 3 + 7 =
     * 10 and appears where B stood, between A and C. The lens count 600 plus addCount(100) must
     * show as 700.
     */
    @Test
    public void piesShowCountsAndMergeSmallOnesIntoOther()
    {
        final HashMap<String, List<?>> data = Example.sample();
        data.put("camera", Arrays.asList(new Camera("A", 600), new Camera("B", 3), new Camera("C", 390),
                new Camera("D", 7)));
        final Lens lens = new Lens("EF 50mm", 600, 1);
        lens.addCount(100);
        data.put("lens", Arrays.asList(lens, new Lens("EF 24mm", 300, 2)));

        final PieDataset cameras = (PieDataset) dataset(data, "Camera");
        assertEquals(Arrays.asList("A", "other", "C"), cameras.getKeys());
        assertEquals(600L, cameras.getValue("A").longValue());
        assertEquals(10L, cameras.getValue("other").longValue());

        final PieDataset lenses = (PieDataset) dataset(data, "Lens");
        assertEquals(700L, lenses.getValue("EF 50mm").longValue());
    }

    /**
     * Years 0 and -1 are expected to drop out, so months 5 and 6 vanish with them. The remaining
     * years become rows 2025 and 2026, and months 2 and 7 become columns in ascending order,
     * although 7 came first in the input.
     */
    @Test
    public void monthTabHasOneSeriesPerYearAndMonthsInOrder()
    {
        final HashMap<String, List<?>> data = Example.sample();
        data.put("time", Arrays.asList(new Time(2025, 7, 300), new Time(0, 5, 99), new Time(-1, 6, 99),
                new Time(2026, 2, 500), new Time(2025, 2, 100)));

        final CategoryDataset months = (CategoryDataset) dataset(data, "Month");
        assertEquals(Arrays.asList(2025, 2026), months.getRowKeys());
        assertEquals(Arrays.asList(2, 7), months.getColumnKeys());
        assertEquals(500L, months.getValue(Integer.valueOf(2026), Integer.valueOf(2)).longValue());
    }

    /**
     * Only 2.5 s counts as slow; 0.004 s and 0.125 s are labelled by their reciprocals, "250" and
     * "8".
     */
    @Test
    public void shutterSpeedsSplitAtOneSecond()
    {
        final HashMap<String, List<?>> data = Example.sample();

        assertEquals(Arrays.asList("2.5"), ((CategoryDataset) dataset(data, "Slow shutterspeed")).getColumnKeys());
        assertEquals(Arrays.asList("250", "8"), ((CategoryDataset) dataset(data, "Fast shutterspeed")).getColumnKeys());
    }

    /**
     * 35.7 mm is expected to become 35, cut off rather than rounded, and the 0.0 mm entry to be
     * dropped.
     */
    @Test
    public void focalLengthsAreWholeMillimetresAndPositive()
    {
        final HashMap<String, List<?>> data = Example.sample();
        data.put("focal", Arrays.asList(new Pair(35.7, 10), new Pair(0.0, 5)));

        assertEquals(Arrays.asList(35), ((CategoryDataset) dataset(data, "Focallength")).getColumnKeys());
    }

    /**
     * The cast in the loop assumes every child of DetailPanel is a JLabel; the texts must include
     * the count "1000" and the size in MIB.get form.
     */
    @Test
    public void detailsShowCountAndSize()
    {
        final StatPanel panel = new StatPanel();
        panel.setData(Example.sample(), Libtype.LIGHTROOM);
        final JTabbedPane pane = tabs(panel);

        final List<String> texts = new ArrayList<String>();
        for (final Component label : ((DetailPanel) pane.getComponentAt(pane.indexOfTab("Details"))).getComponents())
        {
            texts.add(((JLabel) label).getText());
        }
        assertTrue(texts.contains("1000"));
        assertTrue(texts.contains(MIB.get(5368709120L)));
    }
}
