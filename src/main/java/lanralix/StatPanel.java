/*
 * Shows statistics of a photo library as a tabbed set of JFreeChart charts, with one tab per
 * statistic and a closing details tab. The caller passes setData a map of result lists keyed by
 * name (count, size, camera, iso, time, lens, focal, tv, av). setData stores the map, rebuilds the
 * tab pane and then runs each show method in turn. Each show method reads its own list, fills a
 * pie or category dataset and adds a chart tab, so tabs appear in call order. The lens tab is left
 * out for iPhoto libraries, and removeData empties both the map and the tabs.
 */
package lanralix;

import java.awt.Font;
import java.util.HashMap;
import java.util.List;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;

import lanralix.data.Camera;
import lanralix.data.ISO;
import lanralix.data.Lens;
import lanralix.data.Pair;
import lanralix.data.Time;
import lanralix.file.Libtype;
import lanralix.util.Perc;

public final class StatPanel extends javax.swing.JPanel
{
    /**
     * Holds the map handed in by setData, not a copy. Each list is cast to the element type its
     * show method expects, and the count and size lists each hold a single Long at index 0.
     */
    private HashMap<String, List<?>> data = null;

    /**
     * Clears the caller's own map, since the field holds the same reference, and drops every tab,
     * so the panel shows nothing until setData runs again.
     */
    public void removeData()
    {
        this.data.clear();
        this.jTabbedPane1.removeAll();
    }

    public void setData(HashMap<String, List<?>> data, final Libtype type)
    {
        this.data = data;

        // Discards the previous tab pane and builds a fresh one so that repeated calls do not pile
        // up tabs. This must come before the show methods, because they all add to jTabbedPane1.
        this.removeAll();
        this.initComponents();

        this.showCamera();
        this.showIso();
        this.showTime();

        // Lens data is charted only for libraries other than iPhoto, and in that case the lens key
        // is never read.
        if (type != Libtype.IPHOTO)
        {
            this.showLens();
        }

        this.showFocal();
        this.showTVSlow();
        this.showTVFast();
        this.showAV();
        this.showExtras();
    }

    /**
     * Creates the tab pane and lays it out with GroupLayout so it fills the panel inside the
     * default container gaps; 585 and 278 are its preferred width and height.
     */
    private void initComponents()
    {

        jTabbedPane1 = new javax.swing.JTabbedPane();

        setName("Form"); // NOI18N

        jTabbedPane1.setName("jTabbedPane1"); // NOI18N

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 585, Short.MAX_VALUE)
                    .addContainerGap())
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 278, Short.MAX_VALUE)
                    .addContainerGap())
        );
    }

    /**
     * Builds a 3D pie of shots per camera. Any camera below one percent of the total count goes
     * into a single other slice, which is rewritten with the running sum after each small camera
     * and so ends holding their total. With 1000 shots, a camera with 8 (0.8%) goes to other,
     * while one with 10 (1.0%) gets its own slice. If the total is 0, Perc yields NaN or Infinity,
     * neither of which is below 1, so every camera gets its own slice.
     */
    private void showCamera()
    {
        final DefaultPieDataset dataset = new DefaultPieDataset();

        Long total = (Long) this.data.get("count").get(0);
        Long other = 0L;

        final List<Camera> cameras = (List<Camera>) this.data.get("camera");
        for (final Camera camera : cameras)
        {
            if (Perc.get(camera.getCount(), total) < 1)
            {
                other = other + camera.getCount();
                dataset.setValue("other", other);
            }
            else
            {
                dataset.setValue(camera.getLabel(), camera.getCount());
            }
        }

        final JFreeChart chart = ChartFactory.createPieChart3D("Used camera's", dataset, false, false, false);
        jTabbedPane1.addTab("Camera", new ChartPanel(chart));
    }

    /**
     * Bar chart of shot counts per ISO value in a single series, with tilted labels so that
     * neighbouring ISO numbers stay readable.
     */
    private void showIso()
    {
        final DefaultCategoryDataset dataset = new DefaultCategoryDataset();

        final List<ISO> isos = (List<ISO>) this.data.get("iso");
        for (final ISO iso : isos)
        {
            // Columns are keyed by the ISO number, so the bars keep the order of the incoming list.
            dataset.addValue(Long.valueOf(iso.getCount()), "iso", Integer.valueOf(iso.getValue()));
        }

        final JFreeChart chart = ChartFactory.createBarChart3D("ISO speeds used", "ISO", "#", dataset,
                PlotOrientation.VERTICAL, false, false, false);

        CategoryPlot plot = chart.getCategoryPlot();
        CategoryAxis axis = plot.getDomainAxis();
        axis.setCategoryLabelPositions(CategoryLabelPositions.createUpRotationLabelPositions(Math.PI / 6.0)); // 30deg

        jTabbedPane1.addTab("ISO", new ChartPanel(chart));
    }

    /**
     * Bar chart of shots per month with one series per year, so bars for the same month in
     * different years sit side by side.
     */
    private void showTime()
    {
        final DefaultCategoryDataset dataset = new DefaultCategoryDataset();

        final List<Time> times = (List<Time>) this.data.get("time");

        // Seeding a dummy row 0 for months 1 to 12 creates the columns in calendar order before
        // any real data arrives, since columns keep the order in which their keys first appear.
        // Without it, months would follow the order of the time list.
        for (int i = 0; i < 12; i++)
        {
            dataset.addValue(Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(i + 1));
        }

        // Valid year keys are above 0, so they never collide with the dummy row 0.
        for (final Time t : times)
        {
            if (t.getYear()>0) // skip entries without a valid year
                dataset.addValue(Long.valueOf(t.getCount()), Integer.valueOf(t.getYear()), Integer.valueOf(t.getMonth()));
        }

        // Clears the dummy row's values again so that only the year data is charted.
        for (int i = 0; i < 12; i++)
        {
            dataset.removeValue(0, i + 1);
        }

        final JFreeChart chart = ChartFactory.createBarChart3D("Montly shots", "Month", "#", dataset,
                PlotOrientation.VERTICAL, true, false, false);

        jTabbedPane1.addTab("Month", new ChartPanel(chart));
    }

    /**
     * Applies the same one-percent grouping into an other slice as showCamera, this time to lens
     * counts measured against the same total.
     */
    private void showLens()
    {
        final DefaultPieDataset dataset = new DefaultPieDataset();

        Long total = (Long) this.data.get("count").get(0);
        Long other = 0L;

        final List<Lens> lenses = (List<Lens>) this.data.get("lens");
        for (final Lens lens : lenses)
        {
            if (Perc.get(lens.getCount(), total) < 1)
            {
                other = other + lens.getCount();
                dataset.setValue("other", other);
            }
            else
            {
                dataset.setValue(lens.getLabel(), lens.getCount());
            }
        }

        final JFreeChart chart = ChartFactory.createPieChart3D("Used lenses", dataset, false, false, false);
        jTabbedPane1.addTab("Lens", new ChartPanel(chart));
    }

    /**
     * Bar chart of shots per focal length in millimetres. Entries at 0 or below are left out, and
     * each length is truncated to a whole number for its column key, so 50.0 becomes 50. The
     * 8-point font and vertical labels fit the many narrow columns.
     */
    private void showFocal()
    {
        final DefaultCategoryDataset dataset = new DefaultCategoryDataset();

        final List<Pair> focals = (List<Pair>) this.data.get("focal");
        for (final Pair pair : focals)
        {
            if (pair.getValue() > 0)
                dataset.addValue(Long.valueOf(pair.getCount()), "focallength", Integer.valueOf((int) pair.getValue()));
        }

        final JFreeChart chart = ChartFactory.createBarChart3D("Focallengths used", "mm", "#", dataset, PlotOrientation.VERTICAL, false,
                false, false);

        CategoryPlot plot = chart.getCategoryPlot();
        CategoryAxis axis = plot.getDomainAxis();
        axis.setTickLabelFont(new Font("Arial", Font.PLAIN, 8));
        axis.setCategoryLabelPositions(CategoryLabelPositions.createUpRotationLabelPositions(Math.PI / 2.0)); // 90deg

        jTabbedPane1.addTab("Focallength", new ChartPanel(chart));
    }

    /**
     * Bar chart of shots per aperture, keyed by each Pair's label rather than its numeric value,
     * with the same small vertical labels as the focal chart.
     */
    private void showAV()
    {
        final DefaultCategoryDataset dataset = new DefaultCategoryDataset();

        final List<Pair> av = (List<Pair>) this.data.get("av");
        for (final Pair pair : av)
        {
            dataset.addValue(Long.valueOf(pair.getCount()), "aperatures", pair.getLabel());
        }

        final JFreeChart chart = ChartFactory.createBarChart3D("Apertures used", "f", "#", dataset, PlotOrientation.VERTICAL, false, false,
                false);

        CategoryPlot plot = chart.getCategoryPlot();
        CategoryAxis axis = plot.getDomainAxis();
        axis.setTickLabelFont(new Font("Arial", Font.PLAIN, 8));
        axis.setCategoryLabelPositions(CategoryLabelPositions.createUpRotationLabelPositions(Math.PI / 2.0)); // 90deg

        jTabbedPane1.addTab("Aperture", new ChartPanel(chart));
    }

    /**
     * Charts exposure times of one second or longer, labelled in seconds with one decimal, so 2.5
     * shows as 2.5 and 30 as 30.0. showTVFast takes every other entry of the same tv list, so each
     * entry lands in exactly one of the two charts.
     */
    private void showTVSlow()
    {
        final DefaultCategoryDataset dataset = new DefaultCategoryDataset();

        final List<Pair> tv = (List<Pair>) this.data.get("tv");
        for (final Pair pair : tv)
        {
            if (pair.getValue() >= 1) // slow shutterspeeds
                dataset.addValue(Long.valueOf(pair.getCount()), "shutterspeed", String.format("%.1f", pair.getValue()));
        }

        final JFreeChart chart = ChartFactory.createBarChart3D("Slow shutterspeeds used", "sec", "#", dataset, PlotOrientation.VERTICAL,
                false, false, false);

        CategoryPlot plot = chart.getCategoryPlot();
        CategoryAxis axis = plot.getDomainAxis();
        axis.setTickLabelFont(new Font("Arial", Font.PLAIN, 8));
        axis.setCategoryLabelPositions(CategoryLabelPositions.createUpRotationLabelPositions(Math.PI / 2.0)); // 90deg

        jTabbedPane1.addTab("Slow shutterspeed", new ChartPanel(chart));
    }

    /**
     * Charts times below one second by the denominator of their fraction, rounded to a whole
     * number: 0.004 gives 1 / 0.004 = 250, shown under the 1/sec axis.
     */
    private void showTVFast()
    {
        final DefaultCategoryDataset dataset = new DefaultCategoryDataset();

        final List<Pair> tv = (List<Pair>) this.data.get("tv");
        for (final Pair pair : tv)
        {
            if (pair.getValue() < 1) // fast shutterspeeds
                dataset.addValue(Long.valueOf(pair.getCount()), "shutterspeed", String.format("%.0f", 1 / pair.getValue()));
        }

        final JFreeChart chart = ChartFactory.createBarChart3D("Fast shutterspeeds used", "1/sec", "#", dataset, PlotOrientation.VERTICAL,
                false, false, false);

        CategoryPlot plot = chart.getCategoryPlot();
        CategoryAxis axis = plot.getDomainAxis();
        axis.setTickLabelFont(new Font("Arial", Font.PLAIN, 8));
        axis.setCategoryLabelPositions(CategoryLabelPositions.createUpRotationLabelPositions(Math.PI / 2.0)); // 90deg

        jTabbedPane1.addTab("Fast shutterspeed", new ChartPanel(chart));
    }

    /**
     * Adds the last tab, passing DetailPanel the total shot count and the file size, each read
     * from index 0 of its list.
     */
    private void showExtras()
    {
        final Long total = (Long) data.get("count").get(0);
        final Long filesize = (Long) data.get("size").get(0);

        jTabbedPane1.addTab("Details", new DetailPanel(total, filesize));
    }

    // jTabbedPane1
    private javax.swing.JTabbedPane jTabbedPane1;
}
